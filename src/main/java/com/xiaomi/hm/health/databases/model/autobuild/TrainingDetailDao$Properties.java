package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.f_2;

/** Properties of the entity.
     * Can be used for referencing column names.*/
public class TrainingDetailDao$Properties {
        /**
         * TrainingId is the only entry flagged true, and it maps to the column "_id", not
         * "TRAINING_ID". Queries by training id must use this constant rather than a hand-written
         * column name.
         */
        public final static f_2 TrainingId = new f_2(0, Long.class, "trainingId", true, "_id");
        public final static f_2 Name = new f_2(1, String.class, "name", false, "NAME");
        public final static f_2 Consumption = new f_2(2, Integer.class, "consumption", false, "CONSUMPTION");
        public final static f_2 ParticipantNumber = new f_2(3, Long.class, "participantNumber", false, "PARTICIPANT_NUMBER");
        public final static f_2 Instrument = new f_2(4, String.class, "instrument", false, "INSTRUMENT");
        public final static f_2 SuitableGender = new f_2(5, String.class, "suitableGender", false, "SUITABLE_GENDER");
        public final static f_2 Function = new f_2(6, String.class, "function", false, "FUNCTION");
        public final static f_2 Location = new f_2(7, String.class, "location", false, "LOCATION");
        /**
         * Time is a String here, unlike the Integer Time in TrainingCourseItemDao$Properties, so
         * values do not carry over between the two.
         */
        public final static f_2 Time = new f_2(8, String.class, "time", false, "TIME");
        public final static f_2 UpdateTime = new f_2(9, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static f_2 DetailsPageIllustrated = new f_2(10, String.class, "detailsPageIllustrated", false, "DETAILS_PAGE_ILLUSTRATED");
        public final static f_2 ListPageIllustrated = new f_2(11, String.class, "listPageIllustrated", false, "LIST_PAGE_ILLUSTRATED");
        public final static f_2 Introduction = new f_2(12, String.class, "introduction", false, "INTRODUCTION");
        public final static f_2 DifficultyDegree = new f_2(13, Integer.class, "difficultyDegree", false, "DIFFICULTY_DEGREE");
        public final static f_2 CoachGender = new f_2(14, Integer.class, "coachGender", false, "COACH_GENDER");
        public final static f_2 Status = new f_2(15, Integer.class, "status", false, "STATUS");
        public final static f_2 FinishNumber = new f_2(16, Integer.class, "finishNumber", false, "FINISH_NUMBER");
        public final static f_2 CoachId = new f_2(17, Long.class, "coachId", false, "COACH_ID");
        public final static f_2 TrainingType = new f_2(18, String.class, "trainingType", false, "TRAINING_TYPE");
        public final static f_2 YogaUrl = new f_2(19, String.class, "yogaUrl", false, "YOGA_URL");
        /**
         * VideoSize alone uses the primitive long.class. Every other number here is boxed and may
         * be null, while VideoSize cannot.
         */
        public final static f_2 VideoSize = new f_2(20, long.class, "videoSize", false, "VIDEO_SIZE");
    }
