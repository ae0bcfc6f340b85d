/*
 * Collects a device log and the app's log directory, zips them and uploads the archive; it also
 * shows and sets a device-side switch. Tapping upload checks the network, then
 * `createLogAndUpload` runs a `LogSyncTask` on the device thread. `TransferListener` turns the
 * device callbacks into `ActivityHandler` messages, which drive the UI on the main thread. Message
 * 2 chains to message 10, which zips and requests an upload on the single-thread executor.
 * `UploadCallback` then either passes the returned put URI to `uploadToServer` or posts failure
 * message 20. Connection events from `EventBus` keep `device` and `deviceEnabled` current.
 */
package com.xiaomi.hm.health.lab.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xiaomi.hm.health.lab.view.LabItemView;

import app.behavior.tagging.SwimmingResponseHandler;
import app.behavior.tagging2.TaggingFileUtils;
import app.cache.AppStorage;
import app.device.DeviceType;
import app.device.MainThreadCallback;
import app.device.MiliBleDevice2;
import app.device.callback.ResultCallback;
import app.heartrate.uuid.progress.ProgressInfo;
import app.lab.R;
import app.lab.device.ConnectionEvent;
import app.lab.device.ConnectionFlag;
import app.lab.device.ConnectionListener;
import app.lab.device.DeviceStub;
import app.lab.device.EventBus;
import app.lab.device.LabHolder;
import app.lab.feedback.FeedbackApi;
import app.loading.LoadingDialogWrapper;
import app.network.NetworkMonitor;
import app.sync.profile.LogSyncTask;
import app.toast.ToastHelper;
import app.ui.TitleBarActivity;
import net.ellazo.callback.WebCallback;
import net.ellazo.web.WebResponse;
import net.braretro.model.HttpResponse;
import util.holder.ValueHolder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class BehaviorTaggingSwimmingActivity extends TitleBarActivity {

    /**
     * `maxProgress` is the progress bar's maximum. `minProgress` is the floor that `applyProgress`
     * clamps to, so a reported progress of 3 is drawn as 10.
     */
    public int maxProgress = 100;
    public int minProgress = 10;

    public ActivityHandler handler;
    /**
     * Runs `uploadTask` off the main thread, one job at a time. It is shut down in `onDestroy`, so
     * work cannot be queued on it after that.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public LoadingDialogWrapper loadingDialog;

    public MiliBleDevice2 device;
    /**
     * Gates the upload button and user taps on the switch item. It is set true only when a device
     * is found available or a connect event arrives, and set false on a missing device or a
     * disconnect.
     */
    public boolean deviceEnabled;

    public LabItemView deviceLogItem;
    public Button uploadButton;
    public ProgressBar progressBar;
    public TextView uploadingText;
    public TextView announceText;

    public TransferListener transferListener;
    /**
     * `uploadFile` receives the log pulled from the device, and `logFile` is the zip that gets
     * uploaded. Both are deleted by `deleteTempFiles` after every upload outcome and on
     * disconnect.
     */
    public File uploadFile;
    public File logFile;

    /**
     * Keeps the checked-change listener from being attached more than once, because
     * `fetchDeviceSwitch` runs again on every connect event.
     */
    public boolean listenerRegistered;

    /**
     * Holds the activity only weakly, so queued messages do not keep it alive. Messages that
     * arrive after the activity is collected are ignored.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<BehaviorTaggingSwimmingActivity> activityRef;

        public ActivityHandler(BehaviorTaggingSwimmingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BehaviorTaggingSwimmingActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    // file transfer from the device started
                    case 0:
                        activity.showProgressView();
                        break;
                    // file transfer progress, obj holds the percentage
                    case 1:
                        activity.applyProgress((Integer) msg.obj);
                        break;
                    // file transfer from the device finished
                    case 2:
                        activity.sendUploadRequest();
                        break;
                    // start zipping and uploading the logs
                    case 10:
                        activity.startUploadTask();
                        break;
                    // upload succeeded
                    case 11:
                        activity.onUploadSuccess();
                        break;
                    // upload failed
                    case 20:
                        activity.onUploadFail();
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the lab as active for the lifetime of this screen; `onDestroy` clears the flag
        // again.
        LabHolder.getInstance().setActive(true);
        registerDeviceEvents();
        setContentView(R.layout.behavior_mark_activity_swimming);
        // The handler and transfer listener must exist before `refreshDeviceState` or an upload
        // can post messages through them.
        handler = new ActivityHandler(this);
        transferListener = new TransferListener();
        initViews();
        // Runs after `initViews` because it writes to `deviceLogItem`.
        refreshDeviceState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LabHolder.getInstance().setActive(false);
        // Pending messages are dropped and the handler lets go of the activity, so none reach a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        handler.activityRef.clear();
        unregisterDeviceEvents();
        executor.shutdown();
    }

    public final void registerDeviceEvents() {
        // Only the `ConnectionEvent` overload acts; the other two callbacks are left empty.
        EventBus.getInstance().setListener(new ConnectionListener() {
            public void onEvent(ConnectionFlag event) {

            }

            public void onEvent(DeviceStub event) {

            }

            @Override
            public void onEvent(ConnectionEvent event) {
                handleDeviceEvent(event);
            }
        });
    }

    public final void unregisterDeviceEvents() {
        // Resets the shared `EventBus` rather than removing a single listener.
        EventBus.getInstance().reset();
    }

    public final void initViews() {
        initActionBar();
        uploadButton = findViewById(R.id.btn_upload);
        // A disabled device only shows a toast. Otherwise the network check runs before any
        // transfer starts.
        uploadButton.setOnClickListener(v -> {
            if (!deviceEnabled) {
                showDeviceConnectFailed();
            } else {
                checkNetworkAndUpload();
            }
        });
        deviceLogItem = findViewById(R.id.device_log_collection);
        // Starts unchecked until the device reports its real switch state in `fetchDeviceSwitch`.
        deviceLogItem.setChecked(false);
        progressBar = findViewById(R.id.task_pb);
        progressBar.setMax(maxProgress);
        uploadingText = findViewById(R.id.task_uploading);
        announceText = findViewById(R.id.lab_swimming_announce);
        if (LabHolder.getInstance().isWatch()) {
            announceText.setText(R.string.device_log_watch_collection_announce);
        } else {
            announceText.setText(R.string.device_log_band_collection_announce);
        }
    }

    public final void initActionBar() {
        setStyle(TitleStyle.BACK_AND_TITLE,
                ContextCompat.getColor(this, R.color.lab_swimming),
                getString(R.string.action_swim), false);
    }

    public final void sendUploadRequest() {
        // Reached from message 2, once the device transfer has finished. It re-posts as message
        // 10, so the upload starts from the handler queue.
        handler.sendEmptyMessage(10);
    }

    public final void checkNetworkAndUpload() {
        if (!NetworkMonitor.Companion.getInstance().isConnected()) {
            ToastHelper.showErrorToast(getApplicationContext(), R.string.no_network_connection);
        } else {
            createLogAndUpload();
        }
    }

    public final void showDeviceConnectFailed() {
        ToastHelper.showErrorToast(getApplicationContext(), R.string.device_connect_failed);
    }

    public final void showProgressView() {
        uploadButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        uploadingText.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
    }

    public final void applyProgress(int progress) {
        // Values at or below `minProgress` are raised to it. Values above `maxProgress` are passed
        // through unchanged.
        if (progress <= minProgress) {
            progress = minProgress;
        }
        progressBar.setProgress(progress);
    }

    public final void startUploadTask() {
        // The dialog is shown before the job is queued, and every upload outcome dismisses it.
        showLoading(getString(R.string.lab_uploading));
        executor.execute(uploadTask);
    }

    /**
     * Runs on the executor thread. It zips the whole app log directory, which holds `uploadFile`
     * written by the device transfer, into `logFile`, then asks `FeedbackApi` for an upload
     * target. `UploadCallback` receives the response.
     */
    public Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            String appLogDir = AppStorage.getLogDir(BehaviorTaggingSwimmingActivity.this);
            TaggingFileUtils.zipDirectory(appLogDir, logFile);
            FeedbackApi.uploadLogFile(BehaviorTaggingSwimmingActivity.this.getApplicationContext(),
                    "", "android swim behavior tagging", "", logFile, new UploadCallback());
        }
    };

    public final void createLogAndUpload() {
        // `logFile` goes in internal storage, named `log_` plus a fourteen-digit local timestamp
        // plus `.zip`. `uploadFile` goes in the app log directory, so the later zip picks it up.
        // Both paths are fixed here before the device transfer starts.
        String logDirStr = getFilesDir().getAbsoluteFile() + File.separator + "log_";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String timestamp = sdf.format(new Date());
        logFile = new File(logDirStr + timestamp + ".zip");
        String fileName = AppStorage.getLogDir(this) + File.separator
                + TaggingFileUtils.buildLogFileName(LabHolder.getInstance().getDeviceId(DeviceType.MILI));
        uploadFile = new File(fileName);
        // Needs a non-null `device`. The button only reaches this method when `deviceEnabled` is
        // true.
        device.runOnDeviceThread(new LogSyncTask(device.profile, uploadFile, transferListener));
    }

    /**
     * Forwards device-thread callbacks to the handler, so all view work happens on the main
     * thread. `onDone` maps to message 0, `onFailure` to message 1 and `onSuccess` to message 2.
     */
    public class TransferListener implements ResultCallback {
        @Override
        public void onDone() {
            handler.sendEmptyMessage(0);
        }

        @Override
        public void onFailure(ProgressInfo value) {
            Message message = handler.obtainMessage();
            message.what = 1;
            message.obj = value.getProgress();
            handler.sendMessage(message);
        }

        @Override
        public void onSuccess(Object o, ValueHolder valueHolder) {
            handler.sendEmptyMessage(2);
        }
    }

    public class UploadCallback extends WebCallback {
        @Override
        public void handleResponse(WebResponse response, HttpResponse httpResponse) {
            // Only a non-null response that reports success continues. The next step reads
            // `putURI` from the JSON body.
            boolean uploadResult =
                    (response != null && response.isSuccess());
            if (uploadResult) {
                // If there is no data or the JSON does not parse, message 20 is posted.
                if (response.data != null) {
                    try {
                        JSONObject jb = new JSONObject(response.data);
                        // `optString` gives an empty string when the key is absent, so
                        // `uploadToServer` can receive an empty URI.
                        String putUri = jb.optString("putURI");
                        uploadToServer(putUri, logFile);
                    } catch (JSONException ignored) {
                        handler.sendEmptyMessage(20);
                    }
                } else {
                    handler.sendEmptyMessage(20);
                }
            } else {
                handler.sendEmptyMessage(20);
            }
        }

        @Override
        public void onSuccess(HttpResponse response) {
            handler.sendEmptyMessage(20);
        }

        @Override
        public void onRetry(int retryNo) {
            super.onRetry(retryNo);
            handler.sendEmptyMessage(20);
        }
    }

    public final void uploadToServer(final String putUri, final File file) {
        // Posts the file upload to the main looper; `SwimmingResponseHandler` receives its result
        // with a reference to this activity.
        Handler postHandler = new Handler(getMainLooper());
        postHandler.post(() -> {
            FeedbackApi.uploadFile(getApplicationContext(),
                    putUri, file, new SwimmingResponseHandler(BehaviorTaggingSwimmingActivity.this));
        });
    }

    public final void onUploadSuccess() {
        // Restores the button view and deletes both temporary files, just as `onUploadFail` does.
        // Only the toast differs.
        dismissLoading();
        progressBar.setVisibility(View.GONE);
        uploadingText.setVisibility(View.GONE);
        uploadButton.setVisibility(View.VISIBLE);
        deleteTempFiles();
        ToastHelper.showToast(getApplicationContext(), R.string.lab_upload_success);
    }

    public final void onUploadFail() {
        dismissLoading();
        progressBar.setVisibility(View.GONE);
        uploadingText.setVisibility(View.GONE);
        uploadButton.setVisibility(View.VISIBLE);
        deleteTempFiles();
        ToastHelper.showToast(getApplicationContext(), R.string.lab_upload_fail);
    }

    public final void deleteTempFiles() {
        // Both files are null until the first `createLogAndUpload`, and either may already be
        // gone, hence the checks.
        if (uploadFile != null && uploadFile.exists()) {
            uploadFile.delete();
        }
        if (logFile != null && logFile.exists()) {
            logFile.delete();
        }
    }

    public final void refreshDeviceState() {
        device = (MiliBleDevice2) LabHolder.getInstance().getDevice(DeviceType.MILI);
        // A present but unavailable device leaves `deviceEnabled` as it was, false on first
        // creation, and leaves the item untouched.
        if (device != null) {
            if (device.isDeviceAvailable()) {
                deviceEnabled = true;
                fetchDeviceSwitch();
            }
        } else {
            deviceEnabled = false;
            deviceLogItem.setChecked(false);
        }
    }

    public final void fetchDeviceSwitch() {
        showLoading(getString(R.string.fetch_device_switch_loading));
        // The callback reports the switch state: 1 checks the item, while 0 or any other value
        // unchecks it.
        device.reportRssi(new MainThreadCallback<Integer>() {
            @Override
            public void onUpdate(Integer status) {
                dismissLoading();
                switch (status) {
                    case 0:
                        deviceLogItem.setChecked(false);
                        break;
                    case 1:
                        deviceLogItem.setChecked(true);
                        break;
                    default:
                        deviceLogItem.setChecked(false);
                        break;
                }
            }
        });
        if (!listenerRegistered) {
            deviceLogItem.setOnCheckedChangeListener((view, isChecked, isClick) -> {
                // `isClick` separates user taps from programmatic `setChecked` calls, which would
                // otherwise re-trigger this. Without a device, the toggle is reverted at once.
                if (isClick) {
                    if (!deviceEnabled) {
                        showDeviceConnectFailed();
                        view.setChecked(!isChecked);
                    } else {
                        setDeviceSwitch(isChecked);
                    }
                }
            });
            listenerRegistered = true;
        }
    }

    public final void setDeviceSwitch(boolean enable) {
        showLoading(getString(enable ? R.string.open_device_switch_loading : R.string.close_device_switch_loading));
        // On failure the item is set back to its previous state. On success it keeps the state the
        // user chose.
        device.setEnabledAsync(enable, new MainThreadCallback() {
            @Override
            public void onBoolean(boolean success) {
                dismissLoading();
                if (success) {
                    ToastHelper.showToast(getApplicationContext(),
                            enable ? R.string.open_device_switch_success : R.string.close_device_switch_success);
                } else {
                    deviceLogItem.setChecked(!enable);
                    ToastHelper.showErrorToast(getApplicationContext(),
                            enable ? R.string.open_device_switch_fail : R.string.close_device_switch_fail);
                }
            }
        });
    }

    public final void handleDeviceEvent(ConnectionEvent event) {
        // Events for other device types are ignored. A connect reloads `device` and re-reads the
        // switch; a disconnect disables actions and deletes the temporary files.
        if (event.getDeviceType() == DeviceType.MILI) {
            if (event.isConnected()) {
                device = (MiliBleDevice2) LabHolder.getInstance().getDevice(DeviceType.MILI);
                deviceEnabled = true;
                fetchDeviceSwitch();
            } else {
                deviceEnabled = false;
                deleteTempFiles();
            }
        }
    }

    public final void showLoading(String msg) {
        // Posted to the UI thread, so callers on any thread can use it.
        runOnUiThread(() -> {
            // A dialog still showing is closed first, so dismissLoading always closes the one on
            // screen.
            dismissLoading();
            loadingDialog = LoadingDialogWrapper.show(this, msg);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        });
    }

    public final void dismissLoading() {
        // Does nothing when no dialog was ever shown or it is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
