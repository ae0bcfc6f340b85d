package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.f_2;

/** Properties of the entity.
     * Can be used for referencing column names.*/
public class UserInfosDao$Properties {
        /**
         * Property names keep their case as written. The first ten start upper-case ("UserId",
         * "Name") and later ones start lower-case ("city"), so lookups by property name must match
         * exactly.
         */
        public final static f_2 UserId = new f_2(0, String.class, "UserId", true, "USER_ID");
        public final static f_2 Name = new f_2(1, String.class, "Name", false, "NAME");
        public final static f_2 Birthday = new f_2(2, String.class, "Birthday", false, "BIRTHDAY");
        public final static f_2 AvatarUrl = new f_2(3, String.class, "AvatarUrl", false, "AVATAR_URL");
        public final static f_2 AvatarPath = new f_2(4, String.class, "AvatarPath", false, "AVATAR_PATH");
        public final static f_2 Gender = new f_2(5, Integer.class, "Gender", false, "GENDER");
        public final static f_2 Height = new f_2(6, Integer.class, "Height", false, "HEIGHT");
        public final static f_2 Synced = new f_2(7, Integer.class, "Synced", false, "SYNCED");
        public final static f_2 Weight = new f_2(8, Float.class, "Weight", false, "WEIGHT");
        public final static f_2 TargetWeight = new f_2(9, Float.class, "TargetWeight", false, "TARGET_WEIGHT");
        public final static f_2 City = new f_2(10, String.class, "city", false, "CITY");
        public final static f_2 Longitude = new f_2(11, String.class, "longitude", false, "LONGITUDE");
        public final static f_2 Latitude = new f_2(12, String.class, "latitude", false, "LATITUDE");
        /**
         * Column CREAT_TIME is named exactly as here, and stored tables use this spelling.
         */
        public final static f_2 Creat_time = new f_2(13, String.class, "creat_time", false, "CREAT_TIME");
        public final static f_2 Last_login_time = new f_2(14, String.class, "last_login_time", false, "LAST_LOGIN_TIME");
        public final static f_2 Downloaded = new f_2(15, Boolean.class, "downloaded", false, "DOWNLOADED");
        public final static f_2 Location = new f_2(16, String.class, "location", false, "LOCATION");
        public final static f_2 UserIntroduction = new f_2(17, String.class, "userIntroduction", false, "USER_INTRODUCTION");
        /**
         * The last two entries use primitive int.class, so unlike the boxed Gender, Height and
         * Synced they cannot be null. They repeat the columns of UserScaleInfoDao$Properties.
         */
        public final static f_2 AvatarIdOfScale = new f_2(18, int.class, "avatarIdOfScale", false, "AVATAR_ID_OF_SCALE");
        public final static f_2 MeasureMode = new f_2(19, int.class, "measureMode", false, "MEASURE_MODE");
    }
