/*
 * Callback that delivers one list of HrRecord entries to its receiver.
 */
package app.device.data;

import app.sync.hr.HrRecord;

import java.util.ArrayList;

public interface ListCallback {
    void onListReceived(ArrayList<HrRecord> list);
}
