/*
 * Listener for a sync task: start, a status code, progress updates and the collected timed data
 * sets.
 */
package app.device.data;

import app.heartrate.uuid.progress.ProgressInfo;
import util.holder.BooleanValueHolder;

import java.util.List;

public interface SyncTaskCallback {
    void onStart();

    void onStatus(BooleanValueHolder result);

    void onProgress(ProgressInfo progressInfo);

    void onItems(List<TimedDataSet> items);
}
