/*
 * Callback for a sync stream: one header per block, then sample batches, then a finish flag.
 */
package app.device.data;

import java.util.ArrayList;

public interface ProDataCallback {
    void onHeaderReceived(DataHeader dataHeader);

    void onDataReceived(ArrayList<ActivityData> dataPacks);

    // 数据收集完成
    void onDataFinished(boolean success);
}
