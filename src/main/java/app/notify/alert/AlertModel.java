/*
 * Holds one notification to send: its mode, text, app source, numeric data and flags, with field
 * defaults that a constructor may override. The message field has two uses: for ALERT_INCALL it
 * carries the caller's number. For that reason getMessage and getCallNumber each return it only in
 * their own case and return null otherwise.
 */
package app.notify.alert;

public class AlertModel {

    public AlertType mode = AlertType.ALERT_FIND;
    public String title = "";
    public String message = "";
    public String appName = "";
    public int dataId = 0;
    public int dataCode;
    public byte type = 1;
    public AppSource app = AppSource.GENERIC;
    public boolean supportHangUp = true;
    public boolean alterMaxLength = false;

    public AlertModel(AlertType mode) {
        // Passes a null title and message, which replace the "" field defaults, and a type of 1.
        this(mode, null, null);
    }

    public AlertModel(AlertType mode, String title, String message) {
        this(mode, title, message, (byte) 1);
    }

    public AlertModel(AlertType mode, String title, String message, byte alertType) {
        this.mode = mode;
        this.title = title;
        this.message = message;
        this.type = (byte) alertType;
    }

    /**
     * Sets the mode to ALERT_THIRD_APP; type keeps its default of 1 and appName stays "".
     */
    public AlertModel(AppSource app, String title, String message) {
        this.mode = AlertType.ALERT_THIRD_APP;
        this.app = app;
        this.title = title;
        this.message = message;
    }

    public AppSource getApp() {
        return this.app;
    }

    public String getAppName() {
        return appName;
    }

    public int getDataCode() {
        return dataCode;
    }

    public String getMessage() {
        if (this.mode != AlertType.ALERT_INCALL) {
            return this.message;
        }
        return null;
    }

    public AlertType getMode() {
        return this.mode;
    }

    public String getCallNumber() {
        if (this.mode == AlertType.ALERT_INCALL) {
            return this.message;
        }
        return null;
    }

    public String getTitle() {
        return this.title;
    }

    public byte getType() {
        return this.type;
    }

    public boolean isSupportHangUp() {
        return supportHangUp;
    }

    public int getDataId() {
        return dataId;
    }

    /**
     * AlertController.handleAlert sets this from the generic profile before the model is encoded.
     */
    public void setAlterMaxLength(boolean isAlterMaxLength) {
        this.alterMaxLength = isAlterMaxLength;
    }

    public boolean isAlterMaxLength() {
        return this.alterMaxLength;
    }

    @Override
    public String toString() {
        return "HMAlertModeExt{" +
                "mode=" + mode +
                ", mTitle='" + title + '\'' +
                ", message='" + message + '\'' +
                ", appName='" + appName + '\'' +
                ", data=" + dataId + "" + dataCode +
                ", type=" + type +
                ", mApp=" + app +
                ", supportHangUp=" + supportHangUp +
                ", isAlterMaxLength" + alterMaxLength +
                '}';
    }

}
