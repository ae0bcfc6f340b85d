package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.f_2;

/** Properties of the entity.
     * Can be used for referencing column names.*/
public class TrainingRecordDao$Properties {
        /**
         * The only entry flagged true is a String stored in TRAINING_RECORD_ID, not a Long in
         * "_id" as in the other training tables, so lookups by record pass a String.
         */
        public final static f_2 TrainingRecordId = new f_2(0, String.class, "trainingRecordId", true, "TRAINING_RECORD_ID");
        public final static f_2 TrainingId = new f_2(1, Long.class, "trainingId", false, "TRAINING_ID");
        public final static f_2 TrainingPlanId = new f_2(2, Long.class, "trainingPlanId", false, "TRAINING_PLAN_ID");
        public final static f_2 FinishNumber = new f_2(3, Integer.class, "finishNumber", false, "FINISH_NUMBER");
        public final static f_2 Name = new f_2(4, String.class, "name", false, "NAME");
        public final static f_2 StartTime = new f_2(5, Long.class, "startTime", false, "START_TIME");
        public final static f_2 EndTime = new f_2(6, Long.class, "endTime", false, "END_TIME");
        public final static f_2 AverageHeartRate = new f_2(7, Integer.class, "averageHeartRate", false, "AVERAGE_HEART_RATE");
        public final static f_2 MaxHeartRate = new f_2(8, Integer.class, "maxHeartRate", false, "MAX_HEART_RATE");
        /**
         * HeartRate here is a single String column. TrainingHeartRateDao$Properties instead keeps
         * an Integer HeartRate per row, along with Index and RecordTime.
         */
        public final static f_2 HeartRate = new f_2(9, String.class, "heartRate", false, "HEART_RATE");
        public final static f_2 ActionNumber = new f_2(10, Integer.class, "actionNumber", false, "ACTION_NUMBER");
        public final static f_2 Consumption = new f_2(11, Integer.class, "consumption", false, "CONSUMPTION");
        public final static f_2 Duration = new f_2(12, Long.class, "duration", false, "DURATION");
        public final static f_2 Time = new f_2(13, String.class, "time", false, "TIME");
        public final static f_2 CreateTime = new f_2(14, Long.class, "createTime", false, "CREATE_TIME");
        public final static f_2 Status = new f_2(15, Integer.class, "status", false, "STATUS");
        public final static f_2 DetailsPageIllustrated = new f_2(16, String.class, "detailsPageIllustrated", false, "DETAILS_PAGE_ILLUSTRATED");
        public final static f_2 Pause = new f_2(17, String.class, "pause", false, "PAUSE");
        public final static f_2 TrainingPlanDayIndex = new f_2(18, Integer.class, "trainingPlanDayIndex", false, "TRAINING_PLAN_DAY_INDEX");
        /**
         * HasBoundHrDevice is a boxed Boolean, so a row may hold null as well as true or false. It
         * must not be unboxed without a check.
         */
        public final static f_2 HasBoundHrDevice = new f_2(19, Boolean.class, "hasBoundHrDevice", false, "HAS_BOUND_HR_DEVICE");
        public final static f_2 TrainingType = new f_2(20, String.class, "trainingType", false, "TRAINING_TYPE");
        public final static f_2 FinishedVideos = new f_2(21, String.class, "finishedVideos", false, "FINISHED_VIDEOS");
    }
