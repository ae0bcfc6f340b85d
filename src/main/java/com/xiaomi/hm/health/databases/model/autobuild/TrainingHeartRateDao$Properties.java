package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.f_2;

/** Properties of the entity.
     * Can be used for referencing column names.*/
public class TrainingHeartRateDao$Properties {
        public final static f_2 Id = new f_2(0, Long.class, "id", true, "_id");
        public final static f_2 TrainingId = new f_2(1, Long.class, "trainingId", false, "TRAINING_ID");
        public final static f_2 TrainingPlanId = new f_2(2, Long.class, "trainingPlanId", false, "TRAINING_PLAN_ID");
        public final static f_2 TrainingStartTime = new f_2(3, Long.class, "trainingStartTime", false, "TRAINING_START_TIME");
        /**
         * INDEX is also an SQL keyword, so hand-written SQL against this column must quote the
         * name. Numbering still runs 0 to 6 in declaration order.
         */
        public final static f_2 Index = new f_2(4, Long.class, "index", false, "INDEX");
        public final static f_2 RecordTime = new f_2(5, Long.class, "recordTime", false, "RECORD_TIME");
        public final static f_2 HeartRate = new f_2(6, Integer.class, "heartRate", false, "HEART_RATE");
    }
