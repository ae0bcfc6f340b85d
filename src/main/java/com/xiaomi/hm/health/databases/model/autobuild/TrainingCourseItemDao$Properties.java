package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.f_2;

/** Properties of the entity.
     * Can be used for referencing column names.*/
public class TrainingCourseItemDao$Properties {
        /**
         * Entries are numbered 0 to 11 in declaration order. A new entry takes the next free
         * number, 12, so each existing number keeps pointing at the same column.
         */
        public final static f_2 Id = new f_2(0, Long.class, "id", true, "_id");
        public final static f_2 TrainingId = new f_2(1, Long.class, "trainingId", false, "TRAINING_ID");
        public final static f_2 Name = new f_2(2, String.class, "name", false, "NAME");
        public final static f_2 DayOfWeek = new f_2(3, Integer.class, "dayOfWeek", false, "DAY_OF_WEEK");
        /**
         * Time is an Integer here, while TrainingDetailDao$Properties stores Time as a String.
         */
        public final static f_2 Time = new f_2(4, Integer.class, "time", false, "TIME");
        public final static f_2 Consumption = new f_2(5, Integer.class, "consumption", false, "CONSUMPTION");
        public final static f_2 IsFinished = new f_2(6, Boolean.class, "isFinished", false, "IS_FINISHED");
        public final static f_2 IsToday = new f_2(7, Boolean.class, "isToday", false, "IS_TODAY");
        public final static f_2 DayIndex = new f_2(8, Integer.class, "dayIndex", false, "DAY_INDEX");
        public final static f_2 ArticleTitle = new f_2(9, String.class, "articleTitle", false, "ARTICLE_TITLE");
        public final static f_2 ArticleLink = new f_2(10, String.class, "articleLink", false, "ARTICLE_LINK");
        public final static f_2 ArticleImgUrl = new f_2(11, String.class, "articleImgUrl", false, "ARTICLE_IMG_URL");
    }
