/*
 * Exposes two handlers, for ProgressInfo and for ValueHolder, whose bodies return without using
 * their argument.
 */
package app.scale.measure;

import util.holder.ValueHolder;
import app.heartrate.uuid.progress.ProgressInfo;

public class ProfileHandler {
    public ProfileHandler() {
        new ValueHolder(0);
    }

    public void handleProgress(ProgressInfo info) {
    }

    public void handleConfig(ValueHolder valueHolder) {
    }
}
