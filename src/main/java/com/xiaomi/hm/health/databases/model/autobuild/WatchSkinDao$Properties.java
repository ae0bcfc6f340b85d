/*
 * Declares greenDAO Property constants for the watch skin table, one per column, each giving its
 * ordinal, Java type, entity field name, primary-key flag and database column name, so that
 * queries can name columns through these constants.
 */
package com.xiaomi.hm.health.databases.model.autobuild;

import org.greenrobot.greendao.Property;

/** Properties of the entity.
     * Can be used for referencing column names.*/
public class WatchSkinDao$Properties {
        /**
         * Id is the only property marked as primary key, and it sits at ordinal 0.
         */
        public final static Property Id = new Property(0, int.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property IsFree = new Property(3, boolean.class, "isFree", false, "IS_FREE");
        public final static Property Price = new Property(4, float.class, "price", false, "PRICE");
        public final static Property Downloadable = new Property(5, boolean.class, "downloadable", false, "DOWNLOADABLE");
        public final static Property Size = new Property(6, int.class, "size", false, "SIZE");
        public final static Property Customizable = new Property(7, boolean.class, "customizable", false, "CUSTOMIZABLE");
        public final static Property Image = new Property(8, String.class, "image", false, "IMAGE");
        /**
         * Ordinals run without gaps from 0 to 9, with DownloadUrl last.
         */
        public final static Property DownloadUrl = new Property(9, String.class, "downloadUrl", false, "DOWNLOAD_URL");
    }
