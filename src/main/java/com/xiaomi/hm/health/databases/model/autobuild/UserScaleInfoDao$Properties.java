package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.f_2;

/** User scale info
 * Can be used for referencing column names.*/
public class UserScaleInfoDao$Properties {
        /**
         * The entry flagged true is a String in column ID. The two int entries repeat columns of
         * UserInfosDao$Properties.
         */
        public final static f_2 Id = new f_2(0, String.class, "id", true, "ID");
        public final static f_2 AvatarIdOfScale = new f_2(1, int.class, "avatarIdOfScale", false, "AVATAR_ID_OF_SCALE");
        public final static f_2 MeasureMode = new f_2(2, int.class, "measureMode", false, "MEASURE_MODE");
    }
