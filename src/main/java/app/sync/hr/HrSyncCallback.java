/*
 * Receives sync start, the fetched heart-rate records, and whether the sync succeeded.
 */
package app.sync.hr;

import java.util.ArrayList;

public interface HrSyncCallback {
    void onSyncStart();
    void onRecords(ArrayList<HrRecord> records);
    void onSyncFinished(boolean success);
}
