package app.device;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Each constant pairs a device family with its own code. The code is not the lookup key: models
 * are found through modelsByKey, keyed by product and fork id.
 */
public enum DeviceModel implements Serializable {
    VDEVICE(DeviceType.VDevice, -1),
    MILI(DeviceType.MILI, 0),
    MILI_1A(DeviceType.MILI, 5),
    MILI_1S(DeviceType.MILI, 4),
    WEIGHT(DeviceType.WEIGHT, 1),
    WEIGHT_BODYFAT(DeviceType.WEIGHT, 101),
    WEIGHT_BFS(DeviceType.WEIGHT, 102),
    WEIGHT_SCALE2(DeviceType.WEIGHT, 103),
    WEIGHT_AMAZFIT_SCALE(DeviceType.WEIGHT, 104),
    SENSORHUB(DeviceType.SENSORHUB, 2),
    SHOES(DeviceType.SHOES, 3),
    SHOES_CHILD(DeviceType.SHOES, 304),
    SHOES_LIGHT(DeviceType.SHOES, 305),
    SHOES_SPRANDI(DeviceType.SHOES, 306),
    SHOES_MARS(DeviceType.SHOES, 307),
    /*智能手表/手环*/
    WATCH_AMAZFIT(DeviceType.WATCH, 400), //AMAZFIT
    WATCH_EVEREST(DeviceType.WATCH, 401), //EVEREST
    WATCH_EVEREST_2S(DeviceType.WATCH, 402), //EVEREST
    WATCH_AMAZFIT_QOG(DeviceType.WATCH, 403), //Qog
    WATCH_AMAZFIT_XIHU(DeviceType.WATCH, 404), //XIHU
    WATCH_AMAZFIT_XIHU_E(DeviceType.WATCH, 407), //XIHU-E
    WATCH_AMAZFIT_XIHU_EA(DeviceType.WATCH, 408), //XIHU-EA
    WATCH_AMAZFIT_XIHU_DISNEY(DeviceType.WATCH, 409), //XIHU-DISNEY
    /*智能手表*/
    SMART_WATCH_EVEREST_2(DeviceType.WATCH, 405),
    SMART_WATCH_EVEREST_2S(DeviceType.WATCH, 410),
    SMART_WATCH_EVEREST_2W(DeviceType.WATCH, 411),
    SMART_WATCH_EVEREST_2SW(DeviceType.WATCH, 412),
    SMART_WATCH_EVEREST_2_STAR_WAR(DeviceType.WATCH, 413),

    MILI_AMAZFIT(DeviceType.MILI, 6),//AMAZFIT
    MILI_PRO_OLD(DeviceType.MILI, 7),//MILI PRO-OLD
    MILI_PRO(DeviceType.MILI, 8),//MILI PRO
    MILI_ROCKY(DeviceType.MILI, 9),//MILI ROCKY
    MILI_NFC(DeviceType.MILI, 10),//MILI NFC
    MILI_QINLING(DeviceType.MILI, 11),//MILI QINLING
    MILI_PEYTO(DeviceType.MILI, 12),//MILI PEYTO
    MILI_TEMPO(DeviceType.MILI, 13),//MILI TEMPO
    MILI_PRO_I(DeviceType.MILI, 14),//MILI PRO-I
    MILI_WUHAN(DeviceType.MILI, 15),//MILI WUHAN
    MILI_BEATS(DeviceType.MILI, 16),//MILI Beats
    MILI_CHONGQING(DeviceType.MILI, 17),//MILI ChongQing
    MILI_BEATS_P(DeviceType.MILI, 18),//MILI Beats+

    MILI_DTH(DeviceType.MILI, 20),//MILI DTH
    MILI_BEATS_W(DeviceType.MILI, 21),//MILI Beats W
    MILI_DTH_W(DeviceType.MILI, 22),//MILI DTH W

    MILI_CINCO(DeviceType.MILI, 24),//MILI Cinco
    MILI_CINCO_L(DeviceType.MILI, 25),//MILI Cinco L

    MILI_TONLESAP(DeviceType.MILI, 26),//MILI Tonlesap
    MILI_TONLESAP_L(DeviceType.MILI, 27),//MILI Tonlesap L

    MILI_TONLESAP_O(DeviceType.MILI, 28),//MILI Tonlesap O
    MILI_TONLESAP_OL(DeviceType.MILI, 29),//MILI Tonlesap OL

    MILI_PYH(DeviceType.MILI, 30),//MILI PYH
    MILI_RIO(DeviceType.MILI, 31),//MILI RIO
    MILI_JIUHUASHAN(DeviceType.MILI, 32),//MILI JIUHUASHAN
    MILI_QINLING_S2(DeviceType.MILI, 33),//MILI QINLING S2

    MILI_PYH_W(DeviceType.MILI, 34),//MILI PYH-W
    MILI_FALCON(DeviceType.MILI, 35),//MILI FALCON
    MILI_FALCON_W(DeviceType.MILI, 36),//MILI FALCON-W
    MILI_HAWK(DeviceType.MILI, 37),//MILI HAWK
    MILI_HAWK_W(DeviceType.MILI, 38),//MILI HAWK W
    MILI_PEYTO_L(DeviceType.MILI, 39),//MILI PEYTO-L
    MILI_KESTREL(DeviceType.MILI, 40),//MILI KESTREL
    MILI_KESTREL_W(DeviceType.MILI, 41),//MILI KESTREL-W
    MILI_PEYTO_WL(DeviceType.MILI, 42),//MILI PEYTO-WL

    MILI_HAWK_L(DeviceType.MILI, 43),//MILI HAWK-L
    MILI_HAWK_WL(DeviceType.MILI, 44),//MILI HAWK-WL

    MILI_FALCON_L(DeviceType.MILI, 45),//MILI FALCON-L
    MILI_FALCON_WL(DeviceType.MILI, 46),//MILI FALCON-WL

    MILI_KESTREL_L(DeviceType.MILI, 47),//MILI KESTREL-L
    MILI_KESTREL_WL(DeviceType.MILI, 48),//MILI KESTREL-WL

    MILI_ATHENS(DeviceType.MILI, 49),//ATHENS
    MILI_VULTURE(DeviceType.MILI, 50),//MILI VULTURE

    MILI_HAWK_SWK(DeviceType.MILI, 51),//MILI HAWK-SWK
    MILI_HAWK_SWK_W(DeviceType.MILI, 52),//MILI HAWK-SWK-W

    MILI_VENICE(DeviceType.MILI, 53),//MILI VENICE
    MILI_LONDON(DeviceType.MILI, 95),//MILI LONDON
    MILI_LONDON_W(DeviceType.MILI, 208),//MILI LONDON-W
    MILI_FALCON_DISNEY(DeviceType.MILI, 54),//MILI FALCON-DISNEY
    MILI_JIUHUASHAN_PRO(DeviceType.MILI, 55),//MILI JIUHUASHAN-PRO
    MILI_OSPREY(DeviceType.MILI, 56),//MILI OSPREY
    MILI_OSPREY_W(DeviceType.MILI, 76),//MILI OSPREY_W
    MILI_ONYX(DeviceType.MILI, 57),//MILI ONYX
    MILI_CORSICA(DeviceType.MILI, 61),//MILI CORSICA
    MILI_LISBON(DeviceType.MILI, 63),//MILI LISBON
    MILI_LISBON_W(DeviceType.MILI, 64),//MILI LISBON_W
    MILI_VENICE_W(DeviceType.MILI, 71),//MILI VENICE_W
    MILI_KONGMING(DeviceType.MILI, 58),//MILI KONGMING
    MILI_KONGMING_L(DeviceType.MILI, 59),//MILI KONGMING_L
    MILI_KONGMING_PRO(DeviceType.MILI, 60),//MILI KONGMING_PRO
    MILI_TOKYO(DeviceType.MILI, 62),//MILI TOKYO
    MILI_ANETO(DeviceType.MILI, 65),//MILI ANETO
    MILI_COMO(DeviceType.MILI, 67),//MILI COMO
    MILI_COMO_L(DeviceType.MILI, 68),//MILI COMO_L
    MILI_COMO_W(DeviceType.MILI, 69),//MILI COMO_W
    MILI_COMO_WL(DeviceType.MILI, 70),//MILI COMO_WL
    MILI_YORK(DeviceType.MILI, 73),//MILI YORK
    MILI_ONYX_W(DeviceType.MILI, 81),//MILI ONYX_W
    MILI_CORSICA_W(DeviceType.MILI, 82),//MILI CORSICA_W
    MILI_GARDA(DeviceType.MILI, 75),//MILI GARDA
    MILI_JIUHUASHAN_NOREX(DeviceType.MILI, 74),//MILI JIUHUASHAN-NOREX
    MILI_NEWTON(DeviceType.MILI, 77),//MILI NEWTON
    MILI_NEWTON_W(DeviceType.MILI, 78),//MILI NEWTON W
    MILI_LINCS(DeviceType.MILI, 79),// MILI LINCS
    MILI_LINCS_W(DeviceType.MILI, 80),// MILI LINCS_W
    MILI_PRAGUE(DeviceType.MILI, 88),// MILI PRAGUE
    MILI_PRAGUE_W(DeviceType.MILI, 89),// MILI PRAGUE_W
    MILI_NESS(DeviceType.MILI, 91),// MILI NESS
    MILI_NESS_W(DeviceType.MILI, 92),// MILI NESS_W
    MILI_NESS_L(DeviceType.MILI, 93),// MILI NESS_L
    MILI_NESS_WL(DeviceType.MILI, 94),// MILI NESS_WL
    MILI_VOLGA(DeviceType.MILI, 98),// MILI VOLGA
    MILI_VOLGA_W(DeviceType.MILI, 99),// MILI VOLGA_W
    MILI_BLANC(DeviceType.MILI, 83),//MILI BLANC
    MILI_BLANC_W(DeviceType.MILI, 200),//MILI BLANC_W
    MILI_HAMBURG(DeviceType.MILI, 206),//MILI HAMBURG
    MILI_BONN(DeviceType.MILI, 207),//MILI BONN
    MILI_HAMBURG_W(DeviceType.MILI, 209),//MILI HAMBURG_W
    MILI_BONN_W(DeviceType.MILI, 210),//MILI BONN_W

    FITBIT_IONIC(DeviceType.MILI, 220),// Fitbit Ionic
    FITBIT_VERSA(DeviceType.MILI, 221),// Fitbit Versa
    FITBIT_VERSA_2(DeviceType.MILI, 222),// Fitbit Versa 2
    FITBIT_VERSA_LITE(DeviceType.MILI, 223),// Fitbit Versa Lite
    TIMEX_SIMPLY_GPS(DeviceType.MILI, 1000),
    TIMEX_CROSS_FIT_ENTRY(DeviceType.MILI, 1001),
    TIMEX_CROSS_FIT_GPS(DeviceType.MILI, 1002),
    TIMEX_FALCON(DeviceType.MILI, 1003),
    TIMEX_HAWK(DeviceType.MILI, 1004),
    TIMEX_KESTREL(DeviceType.MILI, 1005),
    TIMEX_HEARTFIT_ZONE(DeviceType.MILI, 1006),

    OTHER_BM(DeviceType.OTHER, 500),//BM
    OTHER_BOLT(DeviceType.TREADMILL, 600),//BOLT
    OTHER_MOZART(DeviceType.HEADSET, 700),//MOZART
    OTHER_HAYDN(DeviceType.HEADSET, 701),//HAYDN
    EARBUD_CHOPIN(DeviceType.EARBUD, 900);//CHOPIN
    /**
     * Enum constants are single shared instances, so assigning these public fields changes them
     * for every holder of the constant.
     */
    public DeviceType type;
    public int code;

    private DeviceModel(DeviceType type, int code) {
        this.type = type;
        this.code = code;
    }

    /**
     * Puts productId in the high 16 bits and forkId in the low 16, e.g. (40, 256) gives 40 * 65536
     * + 256 = 2621696. forkId must stay within 0..65535: 65536 with product 40 yields the key of
     * (41, 0), and a negative forkId fills the high bits, so -1 gives -1 for any productId.
     * productId 65536 and up is shifted out of the int, so 65536 packs like 0.
     */
    public static int packKey(int productId, int forkId) {
        return (productId << 16) | forkId;
    }

    /**
     * Same result as packKey. The map below is built with this name.
     */
    public static int makeKey(int productId, int forkId) {
        return packKey(productId, forkId);
    }

    /**
     * Returns null for any pair with no entry. Constants that are never put in the map, such as
     * MILI_FALCON_L or the WATCH and SHOES models, are never returned here.
     */
    public static DeviceModel findModel(int productId, int forkId) {
        return modelsByKey.get(packKey(productId, forkId));
    }

    public DeviceType getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    /**
     * The anonymous HashMap subclass fills itself in its initializer and declares no
     * serialVersionUID, hence the suppression. As a static field it runs after every enum constant
     * exists, so the puts can refer to them. Calling findModel from the enum constructor would see
     * it still null. The map is public and mutable, so any caller can add or replace entries.
     */
    @SuppressWarnings("serial")
    public static final HashMap<Integer, DeviceModel> modelsByKey = new HashMap<Integer, DeviceModel>() {
        {
            // Fork ids here start at 256. The key alone picks the model: neither the enum code nor
            // the declaration order is consulted.
            put(DeviceModel.makeKey(40, 259), DeviceModel.MILI_FALCON_DISNEY);//MILI FALCON-DISNEY
            put(DeviceModel.makeKey(40, 256), DeviceModel.MILI_FALCON);//MILI FALCON
            put(DeviceModel.makeKey(41, 256), DeviceModel.MILI_FALCON_W);//MILI FALCON-W
            put(DeviceModel.makeKey(40, 258), DeviceModel.MILI_FALCON_WL);//MILI FALCON-WL
            put(DeviceModel.makeKey(42, 256), DeviceModel.MILI_HAWK);//MILI HAWK
            put(DeviceModel.makeKey(42, 257), DeviceModel.MILI_HAWK_W);//MILI HAWK W
            put(DeviceModel.makeKey(42, 258), DeviceModel.MILI_HAWK_L);//MILI HAWK-L
            put(DeviceModel.makeKey(42, 259), DeviceModel.MILI_HAWK_WL);//MILI HAWK-WL
            put(DeviceModel.makeKey(46, 256), DeviceModel.MILI_KESTREL);//MILI KESTREL
            put(DeviceModel.makeKey(46, 257), DeviceModel.MILI_KESTREL_W);//MILI KESTREL-W
            put(DeviceModel.makeKey(46, 258), DeviceModel.MILI_KESTREL_L);//MILI KESTREL-L
            put(DeviceModel.makeKey(46, 259), DeviceModel.MILI_KESTREL_WL);//MILI KESTREL-WL
            put(DeviceModel.makeKey(52, 256), DeviceModel.MILI_VULTURE);//MILI VULTURE
            put(DeviceModel.makeKey(56, 256), DeviceModel.MILI_ANETO);//MILI ANETO
            put(DeviceModel.makeKey(42, 260), DeviceModel.MILI_HAWK_SWK);//MILI HAWK-SWK
            put(DeviceModel.makeKey(42, 261), DeviceModel.MILI_HAWK_SWK_W);//MILI HAWK-SWK-W
            put(DeviceModel.makeKey(53, 256), DeviceModel.MILI_VENICE);//MILI VENICE
            put(DeviceModel.makeKey(53, 257), DeviceModel.MILI_VENICE_W);//MILI VENICE_W
            put(DeviceModel.makeKey(50, 256), DeviceModel.OTHER_MOZART);//OTHER MOZART
            put(DeviceModel.makeKey(33, 256), DeviceModel.TIMEX_SIMPLY_GPS); // [33, 256, "MILI (Timex Simply GPS)"],
            put(DeviceModel.makeKey(33, 257), DeviceModel.TIMEX_CROSS_FIT_ENTRY); // [33, 257, "MILI (Timex Cross Fit Entry)"],
            put(DeviceModel.makeKey(33, 258), DeviceModel.TIMEX_CROSS_FIT_GPS); // [33, 258, "MILI (Timex Cross Fit GPS)"],
            put(DeviceModel.makeKey(51, 256), DeviceModel.EARBUD_CHOPIN); // [51, 256, "Earbud (CHOPIN)"]
            // (41, 256) maps to MILI_FALCON_W but (41, 257) maps to a Timex model. Neighbouring
            // fork ids under one product can name models of another brand.
            put(DeviceModel.makeKey(41, 257), DeviceModel.TIMEX_FALCON); // [41, 257, "MILI Timex Falcon"],
            put(DeviceModel.makeKey(42, 262), DeviceModel.TIMEX_HAWK); // [42, 262, "MILI Timex HAWK"],
            put(DeviceModel.makeKey(46, 260), DeviceModel.TIMEX_KESTREL); // [46, 260, "MILI Timex Kestrel"],
            put(DeviceModel.makeKey(66, 256), DeviceModel.TIMEX_HEARTFIT_ZONE); // [66, 256, "Timex Heartfit Zone(WATCH)"]
            put(DeviceModel.makeKey(68, 256), DeviceModel.WEIGHT_AMAZFIT_SCALE);// {68,256,"Weight Amazfit Scale"}
            put(DeviceModel.makeKey(59, 256), DeviceModel.MILI_OSPREY);//MILI OSPREY
            put(DeviceModel.makeKey(59, 257), DeviceModel.MILI_OSPREY_W);//MILI OSPREY_W
            put(DeviceModel.makeKey(60, 256), DeviceModel.MILI_ONYX);//MILI ONYX
            put(DeviceModel.makeKey(61, 256), DeviceModel.MILI_KONGMING);//MILI KONGMING
            put(DeviceModel.makeKey(61, 257), DeviceModel.MILI_KONGMING_L);//MILI KONGMING-L
            put(DeviceModel.makeKey(62, 256), DeviceModel.MILI_KONGMING_PRO);//MILI KONGMING-PRO
            put(DeviceModel.makeKey(67, 256), DeviceModel.MILI_TOKYO);//MILI TOKYO
            put(DeviceModel.makeKey(69, 256), DeviceModel.MILI_YORK);//MILI YORK
            put(DeviceModel.makeKey(58, 256), DeviceModel.MILI_DTH);//MILI DTH
            put(DeviceModel.makeKey(35, 258), DeviceModel.MILI_TONLESAP_O);//MILI TONLESAP-O
            put(DeviceModel.makeKey(35, 259), DeviceModel.MILI_TONLESAP_OL);//MILI TONLESAP-OL
            put(DeviceModel.makeKey(65, 256), DeviceModel.MILI_CORSICA);//MILI CORSICA
            put(DeviceModel.makeKey(64, 256), DeviceModel.MILI_LISBON);//MILI LISBON
            put(DeviceModel.makeKey(64, 257), DeviceModel.MILI_LISBON_W);//MILI LISBON_W
            put(DeviceModel.makeKey(71, 256), DeviceModel.MILI_COMO);//MILI COMO
            put(DeviceModel.makeKey(71, 257), DeviceModel.MILI_COMO_W);//MILI COMO_W
            put(DeviceModel.makeKey(71, 258), DeviceModel.MILI_COMO_L);//MILI COMO_L
            put(DeviceModel.makeKey(71, 259), DeviceModel.MILI_COMO_WL);//MILI COMO_WL
            put(DeviceModel.makeKey(73, 256), DeviceModel.MILI_NESS);//MILI NESS
            put(DeviceModel.makeKey(73, 257), DeviceModel.MILI_NESS_W);//MILI NESS_W
            put(DeviceModel.makeKey(73, 258), DeviceModel.MILI_NESS_L);//MILI NESS_L
            put(DeviceModel.makeKey(73, 259), DeviceModel.MILI_NESS_WL);//MILI NESS_WL
            put(DeviceModel.makeKey(60, 257), DeviceModel.MILI_ONYX_W);//MILI ONYX_W
            put(DeviceModel.makeKey(65, 257), DeviceModel.MILI_CORSICA_W);//MILI CORSICA_W
            put(DeviceModel.makeKey(81, 256), DeviceModel.MILI_LINCS);// MILI LINCS
            put(DeviceModel.makeKey(81, 257), DeviceModel.MILI_LINCS_W);// MILI LINCS_W
            put(DeviceModel.makeKey(38, 257), DeviceModel.MILI_JIUHUASHAN_NOREX);// MILI JIUHUASHAN-NOREX
            put(DeviceModel.makeKey(82, 256), DeviceModel.MILI_NEWTON);//MILI NEWTON
            put(DeviceModel.makeKey(82, 257), DeviceModel.MILI_NEWTON_W);//MILI NEWTON_W
            put(DeviceModel.makeKey(84, 256), DeviceModel.MILI_PRAGUE);// MILI PRAGUE
            put(DeviceModel.makeKey(84, 257), DeviceModel.MILI_PRAGUE_W);// MILI PRAGUE_W
            put(DeviceModel.makeKey(86, 256), DeviceModel.MILI_VOLGA);// MILI VOLGA
            put(DeviceModel.makeKey(86, 257), DeviceModel.MILI_VOLGA_W);// MILI VOLGA_W
            put(DeviceModel.makeKey(83, 256), DeviceModel.MILI_BLANC);// MILI BLANC
            put(DeviceModel.makeKey(83, 257), DeviceModel.MILI_BLANC_W);// MILI BLANC_W
            // put replaces the value of an existing key, so for any key the last put wins. These
            // three keys were already set above to the same models, which leaves the map
            // unchanged.
            put(DeviceModel.makeKey(58, 256), DeviceModel.MILI_DTH);//MILI DTH
            put(DeviceModel.makeKey(35, 258), DeviceModel.MILI_TONLESAP_O);//MILI TONLESAP-O
            put(DeviceModel.makeKey(35, 259), DeviceModel.MILI_TONLESAP_OL);//MILI TONLESAP-OL
            put(DeviceModel.makeKey(88, 256), DeviceModel.MILI_HAMBURG);// MILI HAMBURG
            put(DeviceModel.makeKey(89, 256), DeviceModel.MILI_BONN);// MILI BONN
            put(DeviceModel.makeKey(85, 256), DeviceModel.MILI_LONDON);// MILI LONDON
            put(DeviceModel.makeKey(85, 257), DeviceModel.MILI_LONDON_W);// MILI LONDON_W
            put(DeviceModel.makeKey(88, 257), DeviceModel.MILI_HAMBURG_W);// MILI HAMBURG_W
            put(DeviceModel.makeKey(89, 257), DeviceModel.MILI_BONN_W);// MILI BONN_W
            put(DeviceModel.makeKey(90, 256), DeviceModel.OTHER_HAYDN);//OTHER HAYDN
        }
    };

}
