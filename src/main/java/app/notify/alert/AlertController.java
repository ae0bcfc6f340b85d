/*
 * Routes an alert request to one of two device profiles built on the same BleDevice:
 * BandAlertProfile, which writes short byte commands after looking up its characteristic, or
 * DataFormat, which encodes and writes richer notifications. handleAlert picks the path from the
 * alert mode and from the generic profile's capabilities, while triggerAlert and triggerWithValue
 * handle the band-profile cases. Each band-profile call holds the bandProfile lock, so the
 * characteristic lookup and the write that depends on it happen together.
 */
package app.notify.alert;

import app.cache.log.Logger;
import bluetooth.callback.BleDevice;

public class AlertController {
    /**
     * Both profiles are created once in the constructor and shared by every call; band calls lock
     * on bandProfile, and the fallback generic path locks on genericProfile.
     */
    public BandAlertProfile bandProfile = null;
    public DataFormat genericProfile = null;

    public AlertController(BleDevice manager) {
        bandProfile = new BandAlertProfile(manager);
        genericProfile = new DataFormat(manager);
    }

    public void cancelAll() {
        if (genericProfile != null) {
            genericProfile.release();
        }
    }

    /**
     * Returns false when the characteristic can't be found or when the mode has no case below,
     * such as ALERT_EMAIL. ALERT_THIRD_APP sends the same find command as ALERT_FIND.
     */
    public boolean triggerAlert(AlertType mode) {
        boolean ret = false;
        Logger.logInfo("HMAlertController", "alert:" + mode);
        synchronized (bandProfile) {
            // The lookup refreshes the characteristic that every band send method checks, so it
            // must run inside the lock before any write.
            if (!bandProfile.initCharacteristic()) {
                return ret;
            }

            switch (mode) {
                case ALERT_FIND:
                case ALERT_THIRD_APP:
                    ret = bandProfile.alertFind();
                    break;

                case ALERT_INCALL:
                    ret = bandProfile.alertInCall();
                    break;

                case ALERT_PACE:
                    ret = bandProfile.alertPace();
                    break;

                case ALERT_HR:
                    ret = bandProfile.alertHeartRate();
                    break;

                case ALERT_SMS:
                    ret = bandProfile.alertSms();
                    break;

                case ALERT_STOP:
                    ret = bandProfile.alertStop();
                    break;

                case ALERT_LOVE:
                    ret = bandProfile.alertLove();
                    break;
                default:
                    break;
            }
            bandProfile.isReady();
        }
        return ret;
    }

    /**
     * Copies the generic profile's max-length setting onto the model, so this call changes the
     * model. ALERT_HR goes to triggerWithValue with the model's dataId here, not to alertHeartRate
     * as it does in triggerAlert.
     */
    public boolean handleAlert(AlertModel model, boolean isHMProtocol, boolean isNeededToHandelNoti) {
        Logger.logInfo("HMAlertController", "alert:" + model);
        boolean ret = false;

        model.setAlterMaxLength(genericProfile.isAlterMaxLengthEnabled());
        AlertType mode = model.getMode();
        if (mode == AlertType.ALERT_FIND || mode == AlertType.ALERT_LOVE) {
            ret = triggerAlert(mode);
        } else if (mode == AlertType.ALERT_PACE || mode == AlertType.ALERT_HR) {
            ret = triggerWithValue(mode, model.getDataId());
        } else if (genericProfile.isCustomFormat()) {
            byte[] datas = genericProfile.encode(model, isNeededToHandelNoti);
            ret = genericProfile.write(datas, 0);
        } else if (isHMProtocol && genericProfile.supportsSimpleAlert()) {
            byte[] buf = DataFormat.toBytes(model, 1);
            // A null or empty encoding skips the write, and the method returns false.
            if (buf != null && buf.length > 0) {
                ret = genericProfile.write(buf, 0);
            }
        } else {
            synchronized (genericProfile) {
                // In the fallback path a profile that isn't ready sends nothing; flush runs after
                // sendAlert while the lock is still held.
                if (!genericProfile.isReady()) {
                    return false;
                }
                ret = genericProfile.sendAlert(model);
                genericProfile.flush();
            }
        }
        return ret;
    }

    /**
     * PACE writes dataId through sendEmpty and HR writes it through sendEmptyCode; any other type
     * writes nothing and returns false.
     */
    public final boolean triggerWithValue(AlertType type, int dataId) {
        boolean ret = false;
        synchronized (bandProfile) {
            if (!bandProfile.initCharacteristic()) {
                return ret;
            }

            if (type == AlertType.ALERT_PACE) {
                ret = bandProfile.sendEmpty(dataId);
            } else if (type == AlertType.ALERT_HR) {
                ret = bandProfile.sendEmptyCode(dataId);
            }
            bandProfile.isReady();
        }
        return ret;
    }
}
