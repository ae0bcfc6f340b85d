/*
 * Static holder for the DeviceBridge. setInstance must run before any getInstance call, which
 * throws IllegalArgumentException while no bridge is set.
 */
package app.lab.device;

public class LabHolder {
    public static DeviceBridge instance;


    public static void setInstance(DeviceBridge bridge) {
        instance = bridge;
    }


    public static DeviceBridge getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException("LabInit must init");
        }
        return instance;
    }
}
