/*
 * Holds two ints, txPhy and rxPhy, both 0 by default; the two-argument constructor takes txPhy
 * first.
 */
package bluetooth.callback;

import androidx.annotation.NonNull;

public class PhyInfo {
    public int rxPhy = 0;
    public int txPhy = 0;

    public PhyInfo() {
    }

    public PhyInfo(int txPhy, int rxPhy) {
        this.txPhy = txPhy;
        this.rxPhy = rxPhy;
    }

    @NonNull
    @Override
    public String toString() {
        return "{txPhy=" + txPhy +  ", rxPhy=" + rxPhy + "}";
    }
}
