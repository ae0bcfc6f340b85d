/*
 * Tracks a usable payload size behind synchronized accessors; the default is 20.
 */
package app.device.profile;

/**
 * MTU Parameter
 */
public class MtuConfig {
    public int mtu = 20;

    public MtuConfig(int mtu) {
        // The constructor stores its argument unchanged, unlike setMtu, which subtracts 3.
        this.mtu = mtu;
    }

    public static MtuConfig createDefault() {
        return new MtuConfig(20);
    }

    public synchronized int getMtu() {
        return mtu;
    }

    public synchronized void setMtu(int mtu) {
        // Values outside 23..247 are ignored; 247 stores 244 and 23 stores 20.
        if (mtu < 23 || mtu > 247) return;
        this.mtu = mtu - 3;
    }
}
