package app.device.profile;

public interface RealtimeStepListener {
    /**
     * Single-method callback that receives one RealtimeStep, so it can be a lambda.
     */
    void onStep(RealtimeStep realtimeStep);
}
