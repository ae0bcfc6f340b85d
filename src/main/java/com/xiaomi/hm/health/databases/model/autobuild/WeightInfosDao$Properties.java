package com.xiaomi.hm.health.databases.model.autobuild;

import o.b.a.f_2;

/** Properties of the entity.
     * Can be used for referencing column names.*/
public class WeightInfosDao$Properties {
        public final static f_2 Id = new f_2(0, Long.class, "id", true, "_id");
        public final static f_2 Weight = new f_2(1, Float.class, "Weight", false, "WEIGHT");
        public final static f_2 Timestamp = new f_2(2, Long.class, "Timestamp", false, "TIMESTAMP");
        public final static f_2 Type = new f_2(3, Integer.class, "Type", false, "TYPE");
        /**
         * Constant names differ in case from property names: Sync maps to "sync" and Time_zone to
         * "time_zone". The quoted string, not the constant name, must match.
         */
        public final static f_2 Sync = new f_2(4, Integer.class, "sync", false, "SYNC");
        public final static f_2 Sync_qqhealth = new f_2(5, Integer.class, "sync_qqhealth", false, "SYNC_QQHEALTH");
        public final static f_2 Time_zone = new f_2(6, Integer.class, "time_zone", false, "TIME_ZONE");
        /**
         * Fat_percentage is stored as a String while Body_fat is a Float. The two columns are
         * independent, and neither is derived from the other here.
         */
        public final static f_2 Fat_percentage = new f_2(7, String.class, "fat_percentage", false, "FAT_PERCENTAGE");
        public final static f_2 Source = new f_2(8, Integer.class, "source", false, "SOURCE");
        public final static f_2 Impedance = new f_2(9, Integer.class, "impedance", false, "IMPEDANCE");
        public final static f_2 Bmi = new f_2(10, Float.class, "bmi", false, "BMI");
        public final static f_2 Height = new f_2(11, Integer.class, "height", false, "HEIGHT");
        public final static f_2 Body_fat = new f_2(12, Float.class, "body_fat", false, "BODY_FAT");
        public final static f_2 Muscle = new f_2(13, Float.class, "muscle", false, "MUSCLE");
        public final static f_2 Body_shape_type = new f_2(14, Integer.class, "body_shape_type", false, "BODY_SHAPE_TYPE");
        public final static f_2 Moisture = new f_2(15, Float.class, "moisture", false, "MOISTURE");
        public final static f_2 Basal_metabolism = new f_2(16, Integer.class, "basal_metabolism", false, "BASAL_METABOLISM");
        public final static f_2 Visceral_fat = new f_2(17, Float.class, "visceral_fat", false, "VISCERAL_FAT");
        public final static f_2 Bone_mass = new f_2(18, Float.class, "bone_mass", false, "BONE_MASS");
        public final static f_2 Score = new f_2(19, Integer.class, "score", false, "SCORE");
        public final static f_2 Device_id = new f_2(20, String.class, "device_id", false, "DEVICE_ID");
        /**
         * UserId here is a Long, whereas UserInfosDao$Properties stores UserId as a String, so
         * joining the two needs a conversion.
         */
        public final static f_2 UserId = new f_2(21, Long.class, "UserId", false, "USER_ID");
        public final static f_2 Ofmt = new f_2(22, Float.class, "ofmt", false, "OFMT");
        public final static f_2 Ma = new f_2(23, Integer.class, "ma", false, "MA");
        public final static f_2 Pmr = new f_2(24, Float.class, "pmr", false, "PMR");
        public final static f_2 Sbw = new f_2(25, Float.class, "sbw", false, "SBW");
        /**
         * Entries 26 to 29 use primitive int and float and cannot be null, unlike the boxed
         * entries around them, including the Integer EncryptImpedance at 30.
         */
        public final static f_2 HeartRate = new f_2(26, int.class, "heartRate", false, "HEART_RATE");
        public final static f_2 Pressure = new f_2(27, int.class, "pressure", false, "PRESSURE");
        public final static f_2 SkeletalMuscle = new f_2(28, float.class, "skeletalMuscle", false, "SKELETAL_MUSCLE");
        public final static f_2 SubcutaneousFat = new f_2(29, float.class, "subcutaneousFat", false, "SUBCUTANEOUS_FAT");
        public final static f_2 EncryptImpedance = new f_2(30, Integer.class, "encryptImpedance", false, "ENCRYPT_IMPEDANCE");
    }
