package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.f_2;

/** Properties of the entity.
     * Can be used for referencing column names.*/
public class TrainingItemDao$Properties {
        /**
         * As in TrainingDetailDao$Properties, TrainingId is the one entry flagged true and is
         * stored in the "_id" column, not "TRAINING_ID".
         */
        public final static f_2 TrainingId = new f_2(0, Long.class, "trainingId", true, "_id");
        public final static f_2 Name = new f_2(1, String.class, "name", false, "NAME");
        public final static f_2 ParticipantNumber = new f_2(2, Long.class, "participantNumber", false, "PARTICIPANT_NUMBER");
        public final static f_2 Instrument = new f_2(3, String.class, "instrument", false, "INSTRUMENT");
        public final static f_2 Location = new f_2(4, String.class, "location", false, "LOCATION");
        public final static f_2 Time = new f_2(5, String.class, "time", false, "TIME");
        public final static f_2 DifficultyDegree = new f_2(6, Integer.class, "difficultyDegree", false, "DIFFICULTY_DEGREE");
        public final static f_2 ListPageIllustrated = new f_2(7, String.class, "listPageIllustrated", false, "LIST_PAGE_ILLUSTRATED");
        public final static f_2 Status = new f_2(8, Integer.class, "status", false, "STATUS");
        public final static f_2 UpdateTime = new f_2(9, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static f_2 LastTrainingTime = new f_2(10, Long.class, "lastTrainingTime", false, "LAST_TRAINING_TIME");
        public final static f_2 IsParticipate = new f_2(11, Boolean.class, "isParticipate", false, "IS_PARTICIPATE");
        /**
         * ListImgUrl and DetailImgUrl are separate String columns beside ListPageIllustrated. Each
         * index from 0 to 15 is used once, so a new entry takes 16.
         */
        public final static f_2 ListImgUrl = new f_2(12, String.class, "listImgUrl", false, "LIST_IMG_URL");
        public final static f_2 DetailImgUrl = new f_2(13, String.class, "detailImgUrl", false, "DETAIL_IMG_URL");
        public final static f_2 TrainingType = new f_2(14, String.class, "trainingType", false, "TRAINING_TYPE");
        public final static f_2 ActionAmount = new f_2(15, Integer.class, "actionAmount", false, "ACTION_AMOUNT");
    }
