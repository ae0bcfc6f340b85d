/*
 * Callback pair that receives batches of activity samples, then a completion signal.
 */
package app.device.data;

import java.util.ArrayList;

public interface DataReceiveCallback {
    void onDataReceived(ArrayList<ActivityData> dataPacks);

    void onComplete();
}
