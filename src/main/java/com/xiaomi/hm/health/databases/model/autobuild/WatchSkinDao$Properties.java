package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.f_2;

/** Properties of the entity.
     * Can be used for referencing column names.*/
public class WatchSkinDao$Properties {
        /**
         * Every entry is a primitive or a String, so the numeric and boolean fields cannot hold
         * null. The flagged entry Id is an int, not a Long.
         */
        public final static f_2 Id = new f_2(0, int.class, "id", true, "ID");
        public final static f_2 Name = new f_2(1, String.class, "name", false, "NAME");
        public final static f_2 Description = new f_2(2, String.class, "description", false, "DESCRIPTION");
        public final static f_2 IsFree = new f_2(3, boolean.class, "isFree", false, "IS_FREE");
        public final static f_2 Price = new f_2(4, float.class, "price", false, "PRICE");
        public final static f_2 Downloadable = new f_2(5, boolean.class, "downloadable", false, "DOWNLOADABLE");
        public final static f_2 Size = new f_2(6, int.class, "size", false, "SIZE");
        public final static f_2 Customizable = new f_2(7, boolean.class, "customizable", false, "CUSTOMIZABLE");
        public final static f_2 Image = new f_2(8, String.class, "image", false, "IMAGE");
        public final static f_2 DownloadUrl = new f_2(9, String.class, "downloadUrl", false, "DOWNLOAD_URL");
    }
