/*
 * Callbacks for the start, progress and final result of an upgrade batch.
 */
package app.dfu;

import app.heartrate.uuid.progress.ProgressInfo;

public interface UpgradeListener {
    void onStart(int totalCount);

    void onProgress(ProgressInfo progressInfo);

    void onResult(boolean result);
}
