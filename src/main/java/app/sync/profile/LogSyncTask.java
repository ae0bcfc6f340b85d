/*
 * Downloads a device log into a file and reports the outcome and progress through a
 * ResultCallback<File>. execute registers notifications and fetches a header with
 * ProfileFetcher.fetchHeader. If the header reports data, each chunk is streamed into the file as
 * text while progress is reported. Every exit path calls onSuccess with the file and a status
 * code: 0 for success or cancellation, 2 for a registration or header failure, the header's data
 * type when it is not ok, 4 for an empty log, or an error passed up by the fetcher.
 */
package app.sync.profile;

import app.cache.log.Logger;
import app.device.callback.ResultCallback;
import app.device.data.DataHeader;
import app.device.profile.BaseTask;
import app.heartrate.uuid.progress.ProgressInfo;
import bluetooth.callback.BleDevice;
import util.holder.ValueHolder;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class LogSyncTask extends BaseTask {
    public ProfileFetcher fetcher = null;
    public java.io.File file = null;
    public ResultCallback<File> callback = null;
    /**
     * Running byte count, reset at each transfer and sent with every progress report.
     */
    public int bytesTransferred = 0;
    /**
     * Checked only before the transfer starts. fetchData's wait loop watches ProfileFetcher's own
     * cancelled flag instead of this one.
     */
    public AtomicBoolean cancelled = new AtomicBoolean(false);

    public LogSyncTask(BleDevice device, java.io.File file, ResultCallback<File> callback) {
        fetcher = new ProfileFetcher(device);
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // onDone fires first, even when the task is already cancelled.
        callback.onDone();
        if (cancelled.get()) {
            callback.onSuccess(file, new ValueHolder(0));
            return;
        }
        if (!fetcher.registerNotifications()) {
            callback.onSuccess(file, new ValueHolder(2));
            return;
        }
        if (cancelled.get()) {
            fetcher.disableNotifications();
            callback.onSuccess(file, new ValueHolder(0));
            return;
        }
        DataHeader header = fetcher.fetchHeader(Calendar.getInstance());
        if (header == null) {
            fetcher.disableNotifications();
            callback.onSuccess(file, new ValueHolder(2));
        } else if (!header.isOk()) {
            fetcher.disableNotifications();
            callback.onSuccess(file, new ValueHolder(header.getDataType()));
        } else {
            int size = header.size;
            if (size == 0) {
                fetcher.disableNotifications();
                callback.onSuccess(file, new ValueHolder(4));
            } else {
                final ValueHolder result = new ValueHolder(0);
                if (cancelled.get()) {
                    fetcher.disableNotifications();
                    callback.onSuccess(file, result);
                    return;
                }
                // The writer is closed by try-with-resources after fetchData returns. If the file
                // cannot be opened, the exception is logged and onSuccess still receives result 0.
                try (FileWriter writer = new FileWriter(file)) {
                    long startTime = System.currentTimeMillis();
                    bytesTransferred = 0;

                    fetcher.fetchData(new ProfileFetcher.Listener() {
                        @Override
                        public void onData(byte[] data) {
                            String data_temp = null;
                            try {
                                data_temp = new String(data, Charset.defaultCharset());
                                writer.write(data_temp);
                                // The count grows only after a successful write. A failed chunk is
                                // logged but still triggers a progress report with the unchanged
                                // count.
                                bytesTransferred += data.length;

                            } catch (Exception e1) {
                                Logger.logToFile(
                                        "log.HMSyncLogTask", "Exception:" + e1.getMessage()
                                );
                            }
                            // Progress is reported through onFailure with the header size and the
                            // bytes written so far, for example 4000 of 20000.
                            callback.onFailure(new ProgressInfo(size, bytesTransferred));
                        }

                        @Override
                        public void onError(int error) {
                            // Only the most recent error is kept. ProfileFetcher reports 1 for a
                            // sequence gap, and that code reaches onSuccess.
                            result.setValue(error);
                        }
                    });

                    writer.flush();

                    // Header size divided by elapsed milliseconds gives bytes per millisecond,
                    // which is roughly kilobytes per second. For example, 50000 bytes in 2000 ms
                    // logs 25.0.
                    float rate = size / (float) (System.currentTimeMillis() - startTime);
                    Logger.logToFile("log.HMSyncLogTask", String.format(Locale.getDefault(), "LOG transfer rate: %.1f KBps", rate));
                } catch (Exception e) {
                    Logger.logToFile("log.HMSyncLogTask", "Exception:" + e.getMessage());
                }
                // onSuccess runs before confirmEnd and disableNotifications, so the callback
                // receives the file before the session is closed.
                callback.onSuccess(file, result);
                fetcher.confirmEnd();
                fetcher.disableNotifications();
            }
        }
    }


}
