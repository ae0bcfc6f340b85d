package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.f_2;

/** Properties of the entity.
     * Can be used for referencing column names.*/
public class WeightGoalsDao$Properties {
        public final static f_2 Id = new f_2(0, Long.class, "id", true, "_id");
        /**
         * UID is a String but FUID is a Long. They are separate columns, and neither is converted
         * into the other here.
         */
        public final static f_2 UID = new f_2(1, String.class, "UID", false, "UID");
        public final static f_2 FUID = new f_2(2, Long.class, "FUID", false, "FUID");
        public final static f_2 GoalType = new f_2(3, Integer.class, "GoalType", false, "GOAL_TYPE");
        public final static f_2 CurrentVal = new f_2(4, Float.class, "CurrentVal", false, "CURRENT_VAL");
        public final static f_2 Goal = new f_2(5, Float.class, "Goal", false, "GOAL");
        public final static f_2 DateTime = new f_2(6, Long.class, "DateTime", false, "DATE_TIME");
        /**
         * Height is an Integer, while CurrentVal and Goal are Float.
         */
        public final static f_2 Height = new f_2(7, Integer.class, "Height", false, "HEIGHT");
        public final static f_2 Synced = new f_2(8, Integer.class, "Synced", false, "SYNCED");
    }
