package app.device.profile;

public interface ResultListener {
    /**
     * Single-method callback that receives one BatteryInfo, so it can be a lambda.
     */
    void onResult(BatteryInfo batteryInfo);
}
