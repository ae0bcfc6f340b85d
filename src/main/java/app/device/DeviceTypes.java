/*
 * Sorts device models into four fixed membership groups, answers whether a model belongs to each,
 * and decides whether a device is supported. Membership tests scan an array and compare with ==,
 * and a model can sit in several groups at once; for example MILI_PEYTO appears in groups one, two
 * and three. isSupportedDevice combines FirmwareVersionChecker with the group-three list, so group
 * three marks models that are unsupported unless a version rule says otherwise.
 */
package app.device;

import app.device.profile.DeviceInfo;

import java.util.Arrays;
import java.util.List;

public class DeviceTypes {
    /**
     * Unlike the other three arrays this field is not final, so it can be reassigned and
     * isGroupOne reads whatever array it holds at call time.
     */
    public static DeviceModel[] groupOneTypes = new DeviceModel[]{DeviceModel.MILI_PEYTO, DeviceModel.MILI_TEMPO,
            DeviceModel.MILI_BEATS,
            DeviceModel.MILI_BEATS_P,
            DeviceModel.MILI_BEATS_W,
            DeviceModel.MILI_DTH,
            DeviceModel.MILI_DTH_W,
            DeviceModel.MILI_CINCO,
            DeviceModel.MILI_CINCO_L,
            DeviceModel.MILI_TONLESAP,
            DeviceModel.MILI_TONLESAP_L,
            DeviceModel.MILI_TONLESAP_O,
            DeviceModel.MILI_TONLESAP_OL,
            DeviceModel.MILI_PEYTO_L,
            DeviceModel.MILI_PEYTO_WL,
            DeviceModel.MILI_ANETO,
            DeviceModel.MILI_KONGMING,
            DeviceModel.MILI_KONGMING_L};

    /**
     * Group two overlaps the others: MILI_FALCON is in groups two and four, and MILI_BEATS_P is in
     * groups one, two and three.
     */
    public static final DeviceModel[] groupTwoTypes = new DeviceModel[]{DeviceModel.MILI_PEYTO,
            DeviceModel.MILI_BEATS_P,
            DeviceModel.MILI_DTH,
            DeviceModel.MILI_DTH_W,
            DeviceModel.MILI_TONLESAP,
            DeviceModel.MILI_TONLESAP_O,
            DeviceModel.MILI_PYH,
            DeviceModel.MILI_PYH_W,
            DeviceModel.MILI_FALCON,
            DeviceModel.MILI_FALCON_DISNEY,
            DeviceModel.MILI_FALCON_W,
            DeviceModel.MILI_HAWK,
            DeviceModel.MILI_HAWK_W,
            DeviceModel.MILI_KESTREL,
            DeviceModel.MILI_KESTREL_W,
            DeviceModel.MILI_HAWK_SWK,
            DeviceModel.MILI_HAWK_SWK_W,
            DeviceModel.MILI_VULTURE,
            DeviceModel.MILI_VENICE,
            DeviceModel.MILI_VENICE_W,
            DeviceModel.MILI_OSPREY,
            DeviceModel.MILI_OSPREY_W,
            DeviceModel.MILI_LISBON,
            DeviceModel.MILI_LISBON_W,
            DeviceModel.TIMEX_SIMPLY_GPS,
            DeviceModel.TIMEX_CROSS_FIT_GPS,
            DeviceModel.TIMEX_FALCON,
            DeviceModel.TIMEX_HAWK,
            DeviceModel.TIMEX_KESTREL,
            DeviceModel.TIMEX_HEARTFIT_ZONE,
            DeviceModel.MILI_ANETO,
            DeviceModel.MILI_KONGMING_PRO,
            DeviceModel.MILI_COMO,
            DeviceModel.MILI_COMO_W,
            DeviceModel.MILI_NESS,
            DeviceModel.MILI_NESS_W,
            DeviceModel.MILI_NEWTON,
            DeviceModel.MILI_NEWTON_W,
            DeviceModel.MILI_LINCS,
            DeviceModel.MILI_LINCS_W,
            DeviceModel.MILI_PRAGUE,
            DeviceModel.MILI_PRAGUE_W,
            DeviceModel.MILI_VOLGA,
            DeviceModel.MILI_VOLGA_W,
            DeviceModel.MILI_BLANC,
            DeviceModel.MILI_BLANC_W,
            DeviceModel.MILI_HAMBURG,
            DeviceModel.MILI_BONN,
            DeviceModel.MILI_LONDON,
            DeviceModel.MILI_HAMBURG_W,
            DeviceModel.MILI_BONN_W,
            DeviceModel.MILI_LONDON_W
    };

    /**
     * Models listed here are unsupported by isSupportedDevice unless FirmwareVersionChecker has a
     * version for them; the scale and shoe models here appear in no other group.
     */
    public static final DeviceModel[] groupThreeTypes = new DeviceModel[]{DeviceModel.MILI,
            DeviceModel.MILI_1A,
            DeviceModel.MILI_1S,
            DeviceModel.MILI_AMAZFIT,
            DeviceModel.WEIGHT,
            DeviceModel.WEIGHT_BFS,
            DeviceModel.WEIGHT_BODYFAT,
            DeviceModel.WEIGHT_SCALE2,
            DeviceModel.MILI_BEATS,
            DeviceModel.MILI_BEATS_P,
            DeviceModel.MILI_BEATS_W,
            DeviceModel.MILI_PRO,
            DeviceModel.MILI_PRO_I,
            DeviceModel.MILI_PRO_OLD,
            DeviceModel.MILI_CHONGQING,
            DeviceModel.MILI_WUHAN,
            DeviceModel.SHOES,
            DeviceModel.SHOES_CHILD,
            DeviceModel.SHOES_LIGHT,
            DeviceModel.SHOES_SPRANDI,
            DeviceModel.SHOES_MARS,
            DeviceModel.MILI_ROCKY,
            DeviceModel.MILI_NFC,
            DeviceModel.MILI_QINLING,
            DeviceModel.MILI_PEYTO,
            DeviceModel.MILI_TEMPO,
            DeviceModel.MILI_RIO,
            DeviceModel.OTHER_BM,
            DeviceModel.MILI_PEYTO_L,
            DeviceModel.MILI_PEYTO_WL,
            DeviceModel.TIMEX_SIMPLY_GPS,
            DeviceModel.TIMEX_CROSS_FIT_ENTRY,
            DeviceModel.TIMEX_CROSS_FIT_GPS,
            DeviceModel.SMART_WATCH_EVEREST_2,
            DeviceModel.SMART_WATCH_EVEREST_2_STAR_WAR,
            DeviceModel.SMART_WATCH_EVEREST_2S,
            DeviceModel.SMART_WATCH_EVEREST_2SW,
            DeviceModel.SMART_WATCH_EVEREST_2W
    };

    /**
     * Group four shares many entries with group two but not all: the _L and _WL variants,
     * MILI_CORSICA and MILI_ONYX are only here, while group two alone has MILI_COMO and MILI_NESS.
     */
    public static final DeviceModel[] groupFourTypes = new DeviceModel[]{DeviceModel.MILI_PYH,
            DeviceModel.MILI_PYH_W,
            DeviceModel.MILI_FALCON,
            DeviceModel.MILI_FALCON_DISNEY,
            DeviceModel.MILI_FALCON_W,
            DeviceModel.MILI_HAWK,
            DeviceModel.MILI_HAWK_W,
            DeviceModel.MILI_KESTREL,
            DeviceModel.MILI_KESTREL_W,
            DeviceModel.MILI_KESTREL_L,
            DeviceModel.MILI_KESTREL_WL,
            DeviceModel.MILI_FALCON_L,
            DeviceModel.MILI_FALCON_WL,
            DeviceModel.MILI_HAWK_L,
            DeviceModel.MILI_HAWK_WL,
            DeviceModel.MILI_HAWK_SWK,
            DeviceModel.MILI_HAWK_SWK_W,
            DeviceModel.MILI_VULTURE,
            DeviceModel.MILI_VENICE,
            DeviceModel.MILI_VENICE_W,
            DeviceModel.TIMEX_FALCON,
            DeviceModel.TIMEX_HAWK,
            DeviceModel.TIMEX_KESTREL,
            DeviceModel.MILI_OSPREY,
            DeviceModel.MILI_OSPREY_W,
            DeviceModel.MILI_CORSICA,
            DeviceModel.MILI_CORSICA_W,
            DeviceModel.MILI_LISBON,
            DeviceModel.MILI_LISBON_W,
            DeviceModel.MILI_ONYX,
            DeviceModel.MILI_ONYX_W,
            DeviceModel.MILI_LINCS,
            DeviceModel.MILI_LINCS_W,
            DeviceModel.MILI_NEWTON,
            DeviceModel.MILI_NEWTON_W,
            DeviceModel.MILI_PRAGUE,
            DeviceModel.MILI_PRAGUE_W,
            DeviceModel.MILI_VOLGA,
            DeviceModel.MILI_VOLGA_W,
            DeviceModel.MILI_BLANC,
            DeviceModel.MILI_BLANC_W,
            DeviceModel.MILI_HAMBURG,
            DeviceModel.MILI_BONN,
            DeviceModel.MILI_LONDON,
            DeviceModel.MILI_HAMBURG_W,
            DeviceModel.MILI_BONN_W,
            DeviceModel.MILI_LONDON_W
    };

    static {
        Arrays.asList(DeviceModel.TIMEX_SIMPLY_GPS, DeviceModel.TIMEX_CROSS_FIT_ENTRY,
                DeviceModel.TIMEX_CROSS_FIT_GPS,
                DeviceModel.TIMEX_HEARTFIT_ZONE);
        Arrays.asList(DeviceModel.TIMEX_SIMPLY_GPS, DeviceModel.TIMEX_CROSS_FIT_ENTRY,
                DeviceModel.TIMEX_CROSS_FIT_GPS,
                DeviceModel.MILI_ATHENS,
                DeviceModel.TIMEX_FALCON,
                DeviceModel.TIMEX_HAWK,
                DeviceModel.TIMEX_KESTREL,
                DeviceModel.TIMEX_HEARTFIT_ZONE);
    }

    /**
     * Arrays.asList gives a fixed-size list: elements can be replaced with set, but add or remove
     * throws UnsupportedOperationException.
     */
    public static List<DeviceModel> supportedTypes = Arrays.asList(DeviceModel.TIMEX_SIMPLY_GPS, DeviceModel.TIMEX_CROSS_FIT_ENTRY,
            DeviceModel.TIMEX_CROSS_FIT_GPS,
            DeviceModel.MILI_ATHENS,
            DeviceModel.TIMEX_FALCON,
            DeviceModel.TIMEX_HAWK,
            DeviceModel.TIMEX_KESTREL,
            DeviceModel.TIMEX_HEARTFIT_ZONE);

    /**
     * Linear scan with ==; no entry is null, so a null model gives false. Example: MILI_TEMPO
     * gives true here but false for isGroupTwo.
     */
    public static boolean isGroupOne(DeviceModel deviceModel) {
        for (DeviceModel type : groupOneTypes) {
            if (deviceModel == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan over groupFourTypes; MILI_ONYX gives true, MILI_PEYTO false.
     */
    public static boolean isGroupFour(DeviceModel deviceModel) {
        for (DeviceModel type : groupFourTypes) {
            if (deviceModel == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan over groupTwoTypes; MILI_ANETO gives true here and also in isGroupOne.
     */
    public static boolean isGroupTwo(DeviceModel deviceModel) {
        for (DeviceModel type : groupTwoTypes) {
            if (deviceModel == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: WEIGHT gives true, MILI_FALCON gives false.
     */
    public static boolean isGroupThree(DeviceModel deviceModel) {
        for (DeviceModel type : groupThreeTypes) {
            if (deviceModel == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Because no entry is null, a null model counts as outside group three and gives true.
     */
    public static boolean isNotGroupThree(DeviceModel deviceModel) {
        return !isGroupThree(deviceModel);
    }

    /**
     * deviceInfo must be non-null, since getModel is called on it unconditionally. When
     * FirmwareVersionChecker has a version for the model its isSupported decides; otherwise the
     * group-three list does, e.g. WEIGHT gives false and MILI_FALCON gives true.
     */
    public static boolean isSupportedDevice(DeviceInfo deviceInfo) {
        boolean hasVersion = FirmwareVersionChecker.INSTANCE.hasVersion(deviceInfo.getModel());

        if (hasVersion) {
            return FirmwareVersionChecker.INSTANCE.isSupported(deviceInfo);
        }

        return isNotGroupThree(deviceInfo.getModel());
    }
}
