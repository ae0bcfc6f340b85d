/*
 * Runs one behavior-tagging session screen: a countdown reveal, then a chronometer, while sensor
 * batches from the SensorListener callbacks are routed by type into per-sensor DataDealTask
 * streams that a shared SensorTaskManager opens lazily. A session ends by a long press on the
 * pause ring, by the configured end time, or through dialogs. The timer and streams are then
 * stopped, and the recording is either zipped, saved and uploaded, or its sensor files are
 * deleted. Mutable flags (timerRunning, deviceConnected, taggingStarted, the per-sensor started
 * flags, dataSaved, finishRequested, needsHistoryRefresh) link the UI callbacks, connection events
 * and database updates. Subclasses supply the device type, stopTagging and stopDataCollection.
 * Upload results come back as TrainingRecord events, which decide whether the screen closes and
 * the history list opens.
 */
package app.behavior.tagging;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import app.lab.entity.*;
import app.lab.device.*;
import app.lab.option.LabOptions;
import app.sensor.task.*;
import app.sensor.chart.SensorChartFragment;
import app.sensor.data.*;
import app.behavior.tagging2.*;
import app.cache.AppStorage;
import app.ui.TitleBarActivity;
import util.time.TimeUtil;

import com.xiaomi.hm.health.databases.model.LabActionDao;
import com.xiaomi.hm.health.databases.model.SensorDataDao;
import com.xiaomi.hm.health.lab.activity.BehaviorTagsHistoryActivity;
import com.xiaomi.hm.health.lab.view.CustomRoundProgressBar;
import com.xiaomi.hm.health.lab.view.CountDownTextView;
import com.xiaomi.hm.health.lab.view.RevealFrameLayout;
import com.xiaomi.hm.health.lab.view.TypefaceChronometer;

import app.log2.Log2;
import app.network.NetworkMonitor;
import app.ui.BaseActivity;
import app.analytics.Analytics;
import app.analytics.builder.CountEventBuilder;
import app.dialog.AlertDialogFragment;
import app.loading.LoadingDialogWrapper;

import app.db.migration.DatabaseManager;
import app.health.dao.SensorData;
import app.health.dao.TrainingRecord;
import app.device.DeviceType;
import app.sensor.data.GyroData;
import app.sensor.data.PpgData;
import app.sensor.data.SensorBatch;
import app.device.profile.DeviceInfo;
import app.health.lab.core.device.sensor.info.FirmwareInfo;
import app.health.lab.core.ui.R;
import app.sensor.chart.CountDownFragment;
import app.lab.picker.TemperaturePickerDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.greenrobot.greendao.query.LazyList;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Abstract base for the tagging screen. onCreate wires the layout, event buses and session, the
 * countdown leads into timing, the sensor callbacks feed the streams, and endTagging or the
 * dialogs lead to finishTagging and then either finalizeTagging or deleteAllTaggingData.
 */
public abstract class BaseBehaviorTaggingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SensorListener {

    /**
     * Entity read from the "LAB_ACTION" intent extra in onCreate. It collects the SensorRecord
     * list, the start times and the device details that later go into the export zip.
     */
    public BehaviorTagEntity labAction;

    /**
     * Database row for this session. TaggingFileUtils.saveLabAction replaces it when the countdown
     * ends and on retagging, and every later status or end-time change is written through it.
     */
    public TrainingRecord labActionData = new TrainingRecord();

    /**
     * Each stream stays null until the first batch of its sensor arrives while the timer runs. A
     * non-null value means disposeSensorStreams must stop the matching task.
     */
    public DataDealTask<SampleBuffer> tempStream;//温度
    public DataDealTask<SampleRecordA> accStream; //ACC
    public DataDealTask<TimeRange> ppgStream;
    public DataDealTask<SampleRecordB> gyroStream;
    public DataDealTask<SampleRecordC> magnStream;
    public DataDealTask<LabelHolder> gpsStream;


    /**
     * Created in onCreate only when stopTagging returns true, and again on retagging. It is shut
     * down once saving or deleting completes.
     */
    public SensorTaskManager taggingSession;
    public AlertDialogFragment alertDialog;

    public TypefaceChronometer chronometer;
    /**
     * Recorded milliseconds up to the last stop. startChronometer subtracts it from the new base
     * so that paused time is not counted.
     */
    public long tagElapsedTime = 0L;
    /**
     * Wall-clock end time from LabHolder. A value of zero or less turns off the automatic end in
     * checkEndTime.
     */
    public long tagEndTime = 0L;
    public long animDuration = 300L;
    /**
     * Remembers whether the pause ring was showing when hideControls ran, so that showControls
     * restores the same layout.
     */
    public boolean pauseViewVisible = true;
    /**
     * Set once at least 10 s have been recorded and the row has been marked with status -1. It
     * stops the per-batch checks from writing again.
     */
    public boolean dataSaved;
    public boolean deviceConnected = true;
    /**
     * Set when the countdown container is hidden and the session row exists. onData drops every
     * batch that arrives before this.
     */
    public boolean taggingStarted;
    public boolean accStarted;
    public boolean ppgStarted;
    public boolean gyroStarted;
    public boolean magnStarted;
    public boolean gpsStarted;
    public boolean tempStarted;
    /**
     * Gates uploadIfNeeded and the close-after-dismiss in UploadDialogListener. Dialogs clear it
     * when the flow stops before an upload.
     */
    public boolean finishRequested;
    public boolean uploadCancelled = false;
    public SimpleDateFormat timeFormat;
    /**
     * True only between chronometer.start and stopTimer. The per-sensor handlers open streams only
     * while it is true, and startChronometer uses it to avoid a second start.
     */
    public boolean timerRunning = false;

    public PowerManager.WakeLock wakeLock = null;
    public int temperatureDeviceOption = 0;
    public int temperaturePartOption = 0;
    public boolean needsHistoryRefresh = false;

    /**
     * Holds the last finished or stopped countdown state. The container's hidden callback reads it
     * to decide whether timing may begin.
     */
    public int countdownState = CountDownTextView.STATE_STARTED;
    public LoadingDialogWrapper progressDialog;
    public TextView longPressTip;
    public ImageView finishMarkButton;
    public ImageView resumeMarkButton;
    public FrameLayout pauseView;
    public TextView deviceStatusText;
    public CustomRoundProgressBar pauseProgressBar;
    public RevealFrameLayout countdownContainer;
    public SensorChartFragment chartFragment;

    public RevealFrameLayout chartContainer;
    public ValueAnimator progressAnimator;
    public CheckBox titleCheckBox;//右上角checkBox按钮


    /**
     * Compared with the device type of each connection event and used to pick the device icon and
     * device name.
     */
    public abstract DeviceType getDeviceType();


    /**
     * Called on resume, on reconnect, on cancel and on retagging. The returned flag is only read
     * in onCreate, where it decides whether a SensorTaskManager is created.
     */
    public abstract boolean stopTagging();

    /**
     * Called from endTagging, finishTagging, on device disconnect and in onDestroy, so it may run
     * more than once per session.
     */
    public abstract void stopDataCollection();


    /**
     * Chains three callbacks. When the container is fully shown, the countdown starts. When the
     * countdown finishes or stops, its state is stored and the container collapses toward the
     * finish button. When the container is hidden, the fragment resets and timing begins.
     */
    public final void initCountDownFragment() {

        final CountDownFragment countDownFragment = new CountDownFragment();
        countDownFragment.setStateListener(state -> {
            // Intermediate countdown states are ignored, so the container collapses only on one of
            // these two.
            if (state == CountDownTextView.STATE_FINISHED || state == CountDownTextView.STATE_STOPPED) {
                countdownState = state;
                countdownContainer.setBackgroundResource(android.R.color.transparent);
                countdownContainer.dismiss(finishMarkButton);
            }
        });

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.fl_countdown_container, countDownFragment);
        beginTransaction.commit();

        // The view already exists in the inflated layout, so it can be looked up even though the
        // fragment commit above is applied later.
        countdownContainer = (RevealFrameLayout) findViewById(R.id.fl_countdown_container);
        countdownContainer.setOnStateChangeListener(state -> {
            if (state == RevealFrameLayout.STATE_SHOWN) {
                countDownFragment.startCountDown();
            } else if (state == RevealFrameLayout.STATE_HIDDEN) {
                countdownContainer.setVisibility(View.GONE);
                countDownFragment.reset();

                // The chronometer starts only once the countdown has finished or stopped and the
                // timer is not already running. This keeps a second hidden callback from
                // restarting the clock.
                if ((countdownState == CountDownTextView.STATE_FINISHED || countdownState == CountDownTextView.STATE_STOPPED) && !timerRunning) {
                    //开始记录时间
                    startChronometer();


                    // Calendar millis are epoch time, so the locale passed here does not change
                    // the stored start value.
                    Calendar instance = Calendar.getInstance(Locale.getDefault());
                    final long timeInMillis = instance.getTimeInMillis();

                    Log2.info("BaseBehaviorTaggingActivity", () -> "labs setStartClickTime" + timeInMillis);

                    labAction.setStartClickTime(timeInMillis);
                    taggingStarted = true;
                    // The returned record replaces labActionData, and later status updates, end
                    // times and the 10 s save all write to this row.
                    labActionData = TaggingFileUtils.saveLabAction(labAction);
                }
            }
        });
        countdownContainer.setVisibility(View.VISIBLE);
        // Posted so the reveal runs after the container has been laid out. It grows from the pause
        // ring's position.
        countdownContainer.post(new Runnable() {
            @Override
            public void run() {
                countdownContainer.reveal(pauseProgressBar, 10L);
            }
        });
    }

    /**
     * Installs one listener on the app's EventBus. Bluetooth on/off flags go to
     * onBluetoothStateChanged and device connection changes go to handleConnectionEvent.
     * unregisterEventListeners resets the bus in onDestroy.
     */
    public final void registerEventListeners() {
        EventBus.getInstance().setListener(new ConnectionListener() {

            @Override

            public void onEvent(ConnectionFlag event) {
                BaseBehaviorTaggingActivity.this.onBluetoothStateChanged(event);
            }

            @Override

            public void onEvent(ConnectionEvent event1) {
                BaseBehaviorTaggingActivity.this.handleConnectionEvent(event1);
            }

            public void onEvent(DeviceStub event) {
                handleSensorError(event);
                throw null;
            }
        });

    }

    /**
     * A null behavior key gives false, because the constant is the receiver of equals.
     */
    public final boolean isNmeaMode() {
        return "nmea".equals(labAction.getBehaviorKey());
    }

    public final boolean isTemperatureMode() {
        return "temperature".equals(labAction.getBehaviorKey());
    }

    /**
     * Binds the views, sets the long-press behavior of the pause ring, starts the countdown, adds
     * the chart fragment, fills the title, icons and temperature labels, and sets up the
     * chronometer. onCreate prepares the session only when this returns true.
     */
    public final boolean initViews() {
        View tileLayout = findViewById(R.id.tile_layout);
        int statusBarHeight = TitleBarActivity.getStatusBarHeight(this);
        tileLayout.setPadding(0, statusBarHeight, 0, 0);
        finishMarkButton = (ImageView) findViewById(R.id.btn_finish_mark);
        resumeMarkButton = (ImageView) findViewById(R.id.btn_resume_mark);
        longPressTip = (TextView) findViewById(R.id.long_press_tip);
        pauseProgressBar = (CustomRoundProgressBar) findViewById(R.id.btn_pause_mark);
        pauseView = (FrameLayout) findViewById(R.id.fl_pause_view);
        // In these two modes the ring shows the finish icon and the end-now tip, because a
        // completed long press ends the session directly.
        if (isNmeaMode() || isTemperatureMode()) {
            pauseProgressBar.setCenterDrawableId(R.drawable.icon_lab_finish_now);
            longPressTip.setText(R.string.lab_long_press_end);
        }
        // A press starts a 0→100 run over 1000 ms, and a release rewinds from the current progress
        // to 0 over 100 ms. Only the 1000 ms run can trigger onProgressComplete, so the finger
        // must stay down for the full second. All other touch actions are ignored, but still
        // consumed.
        pauseProgressBar.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.performClick();
                int action = event.getAction();
                // MotionEvent action 0 is ACTION_DOWN and 1 is ACTION_UP.
                if (action != 0) {
                    if (action == 1) {

                        Log2.info("BaseBehaviorTaggingActivity", () -> "labs playValueAnimator ACTION_UP");

                        // The running animator is cancelled first so that two animators never
                        // write progress to the ring at the same time.
                        if (BaseBehaviorTaggingActivity.this.progressAnimator != null) {
                            BaseBehaviorTaggingActivity.this.progressAnimator.cancel();
                            pauseProgressBar.clearAnimation();
                        }
                        BaseBehaviorTaggingActivity.this.startProgressAnimation(100L, new int[]{pauseProgressBar.getProgress(), 0});
                    }
                } else {

                    Log2.info("BaseBehaviorTaggingActivity", () -> "labs playValueAnimator ACTION_DOWN");

                    if (progressAnimator != null) {
                        progressAnimator.cancel();
                        pauseProgressBar.clearAnimation();
                    }
                    startProgressAnimation(1000L, new int[]{0, 100});
                }
                return true;
            }
        });

        deviceStatusText = (TextView) findViewById(R.id.tx_device_connect_status);
        initCountDownFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.rfl_chart_container, this.chartFragment = new SensorChartFragment());
        // Without addToBackStack, commit returns a negative number, so setup continues past this
        // check.
        if (transaction.commit() > 0) {
            return false;
        }

        TextView title = (TextView) findViewById(R.id.common_title_text);
        if (!TextUtils.isEmpty(labAction.getCustomizeBehaviorName()))
            title.setText(labAction.getCustomizeBehaviorName());
        else
            title.setText(labAction.getBehaviorNameStrId());
        ImageView image = (ImageView) findViewById(R.id.imv_action_image);
        image.setImageResource(labAction.getBehaviorBigImgResId());

        ImageView imvDeviceType = (ImageView) findViewById(R.id.imv_device_type);
        // The band icon is the default. Shoes, then OTHER or TREADMILL, then a watch from
        // LabHolder are checked in that order.
        int draw = R.drawable.icon_marking_band;
        if (getDeviceType() == DeviceType.SHOES)
            draw = R.drawable.icon_marking_shoes;
        else if (getDeviceType() == DeviceType.OTHER || getDeviceType() == DeviceType.TREADMILL)
            draw = R.drawable.icon_marking_bluemonkey;
        else if (LabHolder.getInstance().isWatch())
            draw = R.drawable.icon_marking_watch;
        imvDeviceType.setImageResource(draw);

        finishMarkButton.setOnClickListener(this);
        resumeMarkButton.setOnClickListener(this);
        chartContainer = (RevealFrameLayout) findViewById(R.id.rfl_chart_container);
        chronometer = (TypefaceChronometer) findViewById(R.id.chronometer);

        // Elapsed milliseconds are formatted as a time of day in GMT so that no zone offset is
        // added. For example, 3,725,000 ms shows as 01:02:05. Durations of 24 h or more wrap
        // around.
        timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        timeFormat.setTimeZone(new SimpleTimeZone(0, "GMT"));
        chronometer.setText(timeFormat.format(0));
        // Each tick recomputes the elapsed time from the base rather than counting ticks, then
        // checks the automatic end time.
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                updateChronometerText(SystemClock.elapsedRealtime() - chronometer.getBase());
                checkEndTime();
            }
        });
        titleCheckBox = (CheckBox) findViewById(R.id.cb_title_right);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleCheckBox.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        if (titleCheckBox != null)
            titleCheckBox.setOnCheckedChangeListener(this);

        final TextView temperatureMsg = (AppCompatTextView) findViewById(R.id.lab_tagging_temperature_msg);
        final TextView temperatureSelect = (AppCompatTextView) findViewById(R.id.lab_tagging_temperature_select);

        if (isTemperatureMode()) {
            // Missing extras default to option 0. Both values are persisted before the label uses
            // them as list indices.
            temperatureDeviceOption = getIntent().getIntExtra("temperature.device.option.key", 0);
            temperaturePartOption = getIntent().getIntExtra("temperature.part.option.key", 0);
            TagPreferences.setTemperatureOptions(temperatureDeviceOption, temperaturePartOption);
            titleCheckBox.setVisibility(View.GONE);
            temperatureMsg.setVisibility(View.VISIBLE);
            temperatureSelect.setVisibility(View.VISIBLE);

            String deviceStr = (String) LabOptions.getTemperatureNames(this).get(temperatureDeviceOption);
            // The part list is chosen by the device option and then indexed by the part option, so
            // both must be in range of the LabOptions lists.
            String partStr = (String) ((ArrayList) LabOptions.getItemNames(this).get(temperatureDeviceOption)).get(temperaturePartOption);
            String formatStr = getResources().getString(R.string.lab_temperature_select_content);

            temperatureSelect.setText(String.format(formatStr, deviceStr, partStr));
        }
        // Posted so the chart is hidden only after the first layout pass. In NMEA mode its log
        // view is also prepared here.
        chartContainer.post(new Runnable() {
            @Override
            public void run() {
                chartContainer.setVisibility(View.GONE);

                if (isNmeaMode()) {
                    chartFragment.setupNmeaLog();
                }
            }
        });
        // Visibility follows the reveal animation: the chart becomes visible as soon as revealing
        // starts and is removed once hidden.
        chartContainer.setOnStateChangeListener(state -> {
            if (state == RevealFrameLayout.STATE_REVEALING) {
                chartContainer.setVisibility(View.VISIBLE);
            } else if (state == RevealFrameLayout.STATE_HIDDEN) {
                chartContainer.setVisibility(View.GONE);
            }
        });
        return true;
    }

    /**
     * The elapsed time comes from the chronometer base, so paused time is excluded. For example, a
     * base of 5,000 and a current clock of 15,500 give 10,500 ≥ 10,000, so the row gets status -1
     * and the behavior count goes up. Callers check dataSaved first, so this normally writes once.
     */
    public final void saveIfElapsed() {

        if (SystemClock.elapsedRealtime() - chronometer.getBase() >= 10000L) {

            labActionData.setStatus(-1);
            DatabaseManager.getInstance().getDaoSession().getLabActionDao().update(labActionData);
            dataSaved = true;

            BehaviorTaggingHelper.incrementBehaviorCount(BaseBehaviorTaggingActivity.this, labAction.getBehaviorKey());
        }
    }

    /**
     * Called by the pause ring when a full 1000 ms press completes. It ends the session as a
     * manual end.
     */
    public void onProgressComplete() {
        endTagging(false);
    }

    /**
     * Uses the first row whose lab action id matches. The row must name a zip in Extra that still
     * exists on disk. Otherwise the rows are deleted and nothing is uploaded. Upload outcomes come
     * back through onEventMainThread.
     */
    public final void uploadLabData() {

        Log2.info("BaseBehaviorTaggingActivity", () -> "labs 文件上传");


        QueryBuilder<TrainingRecord> qb = DatabaseManager.getInstance().getDaoSession().getLabActionDao().queryBuilder();
        TrainingRecord trainingRecord = null;
        qb.where(LabActionDao.Properties.LabActionId.eq(labAction.getLabActionId()));
        LazyList<TrainingRecord> trainingRecords = qb.listLazy();
        boolean hasCache = false;
        if (trainingRecords.size() > 0) {
            trainingRecord = trainingRecords.get(0);
            if (!TextUtils.isEmpty(trainingRecord.getExtra())) {
                File file = AppStorage.getLabFile(trainingRecord.getExtra());
                if (file != null && file.exists()) {
                    hasCache = true;
                }
            }
        }

        if (!hasCache) {

            Log2.info("BaseBehaviorTaggingActivity", () -> "labs 存储数据丢失");
            // The id is taken from labActionData, the row saved for this session, not from the
            // query result.
            clearLabData(labActionData.getLabActionId());
            return;
        }

        BehaviorTagManager uploader = new BehaviorTagManager();

        uploader.uploadBehaviorTags(this, trainingRecord);
    }

    /**
     * Runs on every chronometer tick. With tagEndTime 500 ms ahead nothing happens. The first tick
     * at or past the end calls endTagging with autoFinish set.
     */
    public final void checkEndTime() {

        if (tagEndTime <= 0L) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        long deviation = tagEndTime - currentTime;
        if (deviation <= 0L) {
            endTagging(true);
        }
    }

    /**
     * The work is delayed by 100 ms, then streams, chronometer and collection are stopped and the
     * end time is stored. For an automatic end, 10 s or less opens the finish dialog and anything
     * longer uploads. For a manual end, temperature mode asks for a value, NMEA mode uploads at
     * once, and other modes slide out the resume and finish buttons.
     */
    public void endTagging(final boolean autoFinish) {

        // A no-argument Handler binds to the calling thread's looper. The callers here are touch,
        // tick and animator callbacks.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                disposeSensorStreams();
                chronometer.stop();
                // When called on the UI thread, runOnUiThread runs at once, so tagElapsedTime is
                // updated before the 10 s branch below reads it.
                stopTimer();
                stopDataCollection();
                labActionData.setEndClickTime(Long.valueOf(Calendar.getInstance(Locale.getDefault()).getTimeInMillis()));
                // The analytics event name depends on whether the chart checkbox is checked.
                CountEventBuilder builder = new CountEventBuilder(titleCheckBox.isChecked() ? "DataCollection_Break" : "BehaviorMark_Break");
                Analytics.track(builder);

                if (autoFinish) {
                    if (tagElapsedTime <= 10000L) {
                        showFinishDialog();
                    } else {
                        finishRequested = true;
                        finishTagging(true);
                    }

                } else {
                    if (isTemperatureMode()) {
                        showTemperaturePicker();
                    } else if (isNmeaMode()) {
                        finishRequested = true;
                        finishTagging(true);

                    } else {

                        animateButtonsOut();
                    }
                }
            }
        }, 100L);
    }

    /**
     * When uploading, the progress dialog appears before the background save so that
     * finalizeTagging and the upload callbacks have a dialog to update. Without upload, only the
     * sensor files are deleted before the screen closes.
     */
    public final void finishTagging(boolean uploadData) {
        stopTimer();
        disposeSensorStreams();
        stopDataCollection();

        if (uploadData) {
            showProgress(R.string.lab_uploading);
            saveTaggingDataAsync();
        } else {
            deleteAllTaggingData();
        }
    }

    /**
     * Looks up the row by lab action id and current user and requires its zip to exist. A missing
     * file shows the failure dialog. No network marks the history for opening and fails the
     * progress dialog. A mobile connection with a large file asks first. Otherwise it uploads if a
     * finish was requested.
     */
    public final void finalizeTagging() {

        QueryBuilder<TrainingRecord> qb = DatabaseManager.getInstance().getDaoSession().getLabActionDao().queryBuilder();
        qb.where(LabActionDao.Properties.LabActionId.eq(labAction.getLabActionId()), LabActionDao.Properties.UserId.eq(LabHolder.getInstance().getUserId()));
        LazyList<TrainingRecord> trainingRecords = qb.listLazy();

        boolean hasCache = false;
        TrainingRecord trainingRecord = null;
        File file = null;
        if (trainingRecords.size() > 0) {
            trainingRecord = trainingRecords.get(0);
            if (!TextUtils.isEmpty(trainingRecord.getExtra())) {
                file = AppStorage.getLabFile(trainingRecord.getExtra());
                if (file != null && file.exists()) {
                    hasCache = true;
                }
            }
        }

        if (!hasCache) {
            Log2.info("BaseBehaviorTaggingActivity", () -> "labs 存储数据丢失");
            finishRequested = false;
            dismissProgressDialog();
            showTaggingFailedDialog();
        } else {

            if (!NetworkMonitor.Companion.getInstance().isConnected()) {
                needsHistoryRefresh = true;
                showUploadResult(R.string.no_network_connection);
            } else {

                // 500L * 1024 is 512,000 bytes, so a 600 KB zip (614,400 bytes) on a non-Wi-Fi
                // network triggers the warning. file is non-null here because hasCache required
                // it.
                if (!NetworkMonitor.Companion.getInstance().isWifi() && file.length() > 500L * 1024) {
                    finishRequested = false;
                    dismissProgressDialog();
                    showMobileNetworkWarning();
                } else {
                    uploadIfNeeded();
                }
            }
        }
    }

    /**
     * Runs on a computation thread. If any sensor records exist, they are zipped and the zip name
     * goes into Extra. The row is set to status 0 only when the named file exists.
     */
    public final void prepareTaggingData() {

        List<SensorRecord> sensorList = labAction.getSensorRecords();
        if (sensorList != null && sensorList.size() > 0) {
            File file = TaggingFileUtils.buildExportZip(this, labAction);
            if (file != null) {
                labActionData.setExtra(file.getName());
            }
        }

        if (!TextUtils.isEmpty(labActionData.getExtra())) {
            File file = AppStorage.getLabFile(labActionData.getExtra());
            if (file != null && file.exists()) {
                labActionData.setStatus(0);
                DatabaseManager.getInstance().getDaoSession().getLabActionDao().update(labActionData);
            }
        }
    }

    /**
     * A single-item Flowable moves prepareTaggingData off the main thread and returns to the main
     * thread for the result. Exactly one of the error or completion callbacks runs, and both shut
     * down the session and call finalizeTagging, which detects a missing zip on its own.
     */
    public final void saveTaggingDataAsync() {
        io.reactivex.Flowable.just(Integer.valueOf(1)).map(integer -> {
            prepareTaggingData();
            return true;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                }, throwable -> {
                    Log2.info("BaseBehaviorTaggingActivity", () -> "saveTaggingData error:" + throwable.getMessage());
                    if (taggingSession != null) {
                        taggingSession.shutdown();
                    }
                    finalizeTagging();
                },
                () -> {
                    if (taggingSession != null) {
                        taggingSession.shutdown();
                    }
                    finalizeTagging();
                });
    }

    /**
     * Stops only the tasks whose streams were opened. The fields are not cleared, so a later call
     * stops the same tasks again. Only the retag path resets them to null.
     */
    public final void disposeSensorStreams() {
        if (taggingSession != null) {
            if (accStream != null) {
                taggingSession.stopGSensorTask();
            }
            if (ppgStream != null) {
                taggingSession.stopPpgSensorTask();
            }
            if (gyroStream != null) {
                taggingSession.stopGSensorTaskTwo();
            }
            if (magnStream != null) {
                taggingSession.stopGSensorTaskThree();
            }
            if (gpsStream != null) {
                taggingSession.stopGSensorTaskFour();
            }
            if (tempStream != null) {
                taggingSession.stopCommonSensorTask();
            }
        }
    }

    /**
     * 10 s is the boundary. At 8,000 ms the too-short message shows and Finish calls
     * finishTagging(false), which deletes the files. At exactly 10,000 ms the message also shows
     * and nothing is uploaded.
     */
    public final void showFinishDialog() {

        final boolean spendTenSec = tagElapsedTime > 10000L;
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(R.string.is_tagging_finish);
        if (!spendTenSec) {
            builder.setMessage(R.string.tagging_time_too_short);
        }
        builder.setPositiveButton(getString(R.string.finish_tagging), (dialog, which) -> {
            finishRequested = true;
            finishTagging(spendTenSec);
            dialog.dismiss();
        });
        builder.setNegativeButton(getString(R.string.cancel_tagging), (dialog, which) -> {
            stopTagging();

            Analytics.track(new CountEventBuilder("DataCollection_Break"));
            dialog.dismiss();
        });
        AlertDialogFragment fragment = builder.build();
        fragment.show(getSupportFragmentManager());
    }

    /**
     * Continue uploads over the current network. The Wi-Fi option closes the screen into the
     * history list without uploading, leaving the saved row and its zip.
     */
    public final void showMobileNetworkWarning() {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(BaseBehaviorTaggingActivity.this);
        builder.setCancelable(false);
        builder.setMessage(R.string.do_not_upload_in_mobile_network);

        builder.setPositiveButton(R.string.btn_upload_continue, (dialog, which) -> {
            finishRequested = true;
            showProgress(R.string.lab_uploading);
            uploadIfNeeded();
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.btn_upload_inwifi, (dialog, which) -> {
            finishRequested = true;
            needsHistoryRefresh = true;
            finishAndOpenHistory();

            dialog.dismiss();
        });
        builder.show(getSupportFragmentManager());
    }

    /**
     * Confirm deletes this session's rows and leaves. Retag clears the sensor records, elapsed
     * time, started flags and stream references, builds a fresh SensorTaskManager, calls
     * stopTagging, and saves a new row with fresh start times.
     */
    public final void showTaggingFailedDialog() {

        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(BaseBehaviorTaggingActivity.this);
        builder.setCancelable(false);
        builder.setMessage(R.string.tagging_fail_and_not_save);

        builder.setPositiveButton(R.string.btn_confirm, (dialog, which) -> {
            clearLabData(labActionData.getLabActionId());
            finishRequested = true;
            finishAndOpenHistory();
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.btn_retagging, (dialog, which) -> {
            labAction.setStartClickTime(Calendar.getInstance(Locale.getDefault()).getTimeInMillis());
            labAction.clearSensorRecords();

            tagElapsedTime = 0L;
            accStarted = ppgStarted = gyroStarted = magnStarted = gpsStarted = tempStarted = false;
            accStream = null;
            ppgStream = null;
            gyroStream = null;
            magnStream = null;
            gpsStream = null;
            tempStream = null;
            taggingSession = new SensorTaskManager();
            stopTagging();
            dialog.dismiss();

            labAction.setStartElapsedTime(SystemClock.elapsedRealtime());
            labActionData = TaggingFileUtils.saveLabAction(labAction);
        });
        builder.show(getSupportFragmentManager());
    }

    /**
     * The first column lists units and the second lists values per unit. Cancel goes through the
     * resume path. Confirm stores the chosen temperature and finishes with upload.
     */
    public final void showTemperaturePicker() {
        ArrayList<String> unit = LabOptions.getTemperatureUnits();
        final ArrayList tempData = LabOptions.getTemperatureValues();

        TemperaturePickerDialog.Builder builder = new TemperaturePickerDialog.Builder();
        builder.setTitle(getResources().getString(R.string.lab_temperature_select));
        builder.setLeftTitle(getResources().getString(R.string.lab_temperature_continue));
        builder.setLeftTextColor(R.color.lab_temperature_black);
        builder.setRightTitle(getResources().getString(R.string.lab_temperature_done));
        builder.setOptions1(unit);
        builder.setOptions2(tempData);

        TemperaturePickerDialog dialog = builder.build();
        dialog.setListener(new TemperaturePickerDialog.OnPickerClickListener() {
            @Override
            public void onCancel(int itemNumber, int itemPosition) {
                handleResumeMark();
            }

            @Override
            public void onConfirm(int itemNumber, int itemPosition) {
                // The value list is picked by the unit index, then indexed by the value position,
                // and parsed from its string form.
                float value = Float.parseFloat((String) ((ArrayList) tempData.get(itemNumber)).get(itemPosition));
                // Index 1 is converted from Fahrenheit to Celsius and rounded to one decimal. US
                // symbols keep a '.' separator so parseFloat accepts the result. For example, 98.6
                // gives 66.6 × 5 / 9 = 37.0.
                if (itemNumber == 1) {
                    DecimalFormat format = new DecimalFormat(".0", new DecimalFormatSymbols(Locale.US));
                    value = Float.parseFloat(format.format((value - 32) * 5f / 9f));
                }
                TagPreferences.setTemperatureOption(value);

                finishRequested = true;
                finishTagging(true);
            }
        });
        dialog.show(getSupportFragmentManager(), "lab.temperature.picker.dialog");
    }

    /**
     * The new base is the current clock minus the recorded time, so display and elapsed values
     * continue from the pause. For example, 12,000 ms recorded and a clock of 500,000 give a base
     * of 488,000, shown as 00:00:12. Nothing happens while the device is disconnected.
     */
    public final void startChronometer() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (chronometer != null && deviceConnected) {
                    chronometer.setBase(SystemClock.elapsedRealtime() - tagElapsedTime);
                    chronometer.start();

                    timerRunning = true;
                    updateChronometerText(tagElapsedTime);
                    animateButtonsBack();
                }
            }
        });
    }

    /**
     * Does nothing unless a dialog or end path has set finishRequested first.
     */
    public final void uploadIfNeeded() {
        if (finishRequested) {
            uploadLabData();
        }
    }

    /**
     * Attached to the progress dialog's success or failure state. After it closes, the screen
     * leaves only when a finish was requested and the upload was not cancelled.
     */
    public class UploadDialogListener implements LoadingDialogWrapper.DismissListener {

        @Override
        public void onBeforeDismiss(LoadingDialogWrapper dialog) {
        }

        @Override
        public void onAfterDismiss(LoadingDialogWrapper dialog) {
            if (finishRequested && !uploadCancelled) {
                finishAndOpenHistory();
            }
        }
    }


    /**
     * The elapsed time is captured before the chronometer stops, so the next startChronometer
     * resumes from it. The check is skipped when the timer is not running or the device is already
     * marked disconnected.
     */
    public final void stopTimer() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (chronometer != null && deviceConnected && timerRunning) {
                    tagElapsedTime = SystemClock.elapsedRealtime() - chronometer.getBase();

                    Log2.info("BaseBehaviorTaggingActivity", () -> "labs stopTimeCount taggingCountTime" + tagElapsedTime);

                    chronometer.stop();
                    timerRunning = false;
                    updateChronometerText(tagElapsedTime);
                }
            }
        });
    }


    /**
     * The dialog is kept in alertDialog so that dismissBluetoothDialog can close it once Bluetooth
     * comes back.
     */
    public final void showBluetoothDialog(int msg) {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(BaseBehaviorTaggingActivity.this);
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.open, (dialog, which) -> {
            requestBluetoothEnable();
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        alertDialog = builder.build();
        alertDialog.show(getSupportFragmentManager());
    }

    /**
     * An existing dialog is reused with its message replaced, so repeated calls never stack
     * dialogs.
     */
    public final void showProgress(int msg) {
        if (progressDialog == null) {
            progressDialog = LoadingDialogWrapper.show(this, getString(msg));
        }
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(msg));
        progressDialog.show();
    }

    /**
     * Clearing the field makes the next showProgress create a new dialog.
     */
    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;

        }
    }


    /**
     * Does nothing when no dialog is shown. Otherwise the dialog switches to a failure message,
     * and UploadDialogListener decides whether to leave after it closes.
     */
    public final void showUploadResult(int msg) {
        if (progressDialog != null) {
            progressDialog.fail(getString(msg), new BaseBehaviorTaggingActivity.UploadDialogListener());
        }
    }

    public final void dismissBluetoothDialog() {
        if (alertDialog != null && alertDialog.isAdded()) {
            alertDialog.dismiss();
        }
    }

    /**
     * An empty or null record list is filtered out, so the chain completes at once and the screen
     * still closes. Each existing sensor file is deleted on the calling thread, and both end
     * callbacks shut down the session and leave.
     */
    public final void deleteAllTaggingData() {
        io.reactivex.Observable.just(labAction)
                .filter(action -> {
                    List<SensorRecord> sensorInfos = action.getSensorRecords();
                    return sensorInfos != null && !sensorInfos.isEmpty();
                })
                .flatMap(action -> io.reactivex.Observable.fromIterable(action.getSensorRecords()))
                .doOnNext(sensorInfo -> {
                    File file = AppStorage.getLabFile(((SensorRecord) sensorInfo).getFileName());
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(sensorInfo -> {
                }, throwable -> {
                    Log2.info("BaseBehaviorTaggingActivity", () -> "deleteAllTaggingData error:" + ((Throwable) throwable).getMessage());
                    if (taggingSession != null) {
                        taggingSession.shutdown();
                    }
                    finishAndOpenHistory();
                }, () -> {
                    if (taggingSession != null) {
                        taggingSession.shutdown();
                    }
                    finishAndOpenHistory();
                });
    }

    public final void unregisterEventListeners() {
        EventBus.getInstance().reset();
    }

    /**
     * Writes the status through labActionData, the row saved for this session.
     */
    public final void updateLabStatus(int labStatus) {
        labActionData.setStatus(labStatus);
        DatabaseManager.getInstance().getDaoSession().getLabActionDao().update(labActionData);
    }

    /**
     * Returns false when it had to launch the system enable request, with request code 8193. It
     * returns true when Bluetooth is already on.
     */
    public final boolean requestBluetoothEnable() {

        if (!LabHolder.getInstance().isBluetoothEnabled()) {
            startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 8193);
            return false;
        }
        return true;
    }


    /**
     * The history list opens only after the paths that set needsHistoryRefresh. The screen always
     * finishes with the custom transition.
     */
    public final void finishAndOpenHistory() {
        if (needsHistoryRefresh) {
            Intent intent = new Intent();
            intent.setClass(this, BehaviorTagsHistoryActivity.class);
            startActivity(intent);
        }

        finish();
        overridePendingTransition(R.anim.running_main_enter, R.anim.running_main_exit);
    }

    /**
     * Events for other device types are ignored. On reconnect the status text hides, and
     * stopTagging runs if the pause ring is showing.
     */
    public final void handleConnectionEvent(ConnectionEvent event) {
        if (event.getDeviceType() == getDeviceType()) {
            if (event.isConnected()) {

                Log2.info("BaseBehaviorTaggingActivity", () -> "labs 设备自动连接");
                deviceConnected = true;
                deviceStatusText.setVisibility(View.INVISIBLE);
                if (pauseView.getVisibility() == View.VISIBLE) {
                    stopTagging();
                }
            } else {

                Log2.info("BaseBehaviorTaggingActivity", () -> "labs 设备自动断开");
                deviceStatusText.setVisibility(View.VISIBLE);
                // stopTimer is called before deviceConnected is cleared, because it skips its work
                // once the device counts as disconnected.
                stopTimer();
                deviceConnected = false;
                disposeSensorStreams();
                stopDataCollection();
            }
        }
    }


    public final void handleSensorError(DeviceStub event) {
        event.getCode();
        throw null;
    }

    /**
     * Bluetooth off shows the enable dialog. Bluetooth on closes that dialog if it is still
     * attached.
     */
    public final void onBluetoothStateChanged(ConnectionFlag event) {
        if (!event.connected) {

            Log2.info("BaseBehaviorTaggingActivity", () -> "labs 蓝牙断开");
            showBluetoothDialog(R.string.bluetooth_is_off);
        } else {

            Log2.info("BaseBehaviorTaggingActivity", () -> "labs 蓝牙连接");
            dismissBluetoothDialog();
        }
    }


    public final void appendNmea(String nmea) {
        chartFragment.appendNmeaLog(nmea);
    }

    /**
     * Deletes both the session rows and the sensor rows for the id.
     * executeDeleteWithoutDetachingEntities leaves any cached entities in the greenDAO session.
     */
    public final void clearLabData(long labActionId) {
        QueryBuilder<TrainingRecord> batchTrainingRecordDeleteQuery = DatabaseManager.getInstance().getDaoSession().getLabActionDao().queryBuilder();
        batchTrainingRecordDeleteQuery.where(LabActionDao.Properties.LabActionId.eq(Long.valueOf(labActionId)));
        batchTrainingRecordDeleteQuery.buildDelete().executeDeleteWithoutDetachingEntities();
        QueryBuilder<SensorData> batchSensorDeleteQuery = DatabaseManager.getInstance().getDaoSession().getSensorDataDao().queryBuilder();
        batchSensorDeleteQuery.where(SensorDataDao.Properties.LabActionId.eq(Long.valueOf(labActionId)));
        batchSensorDeleteQuery.buildDelete().executeDeleteWithoutDetachingEntities();
    }


    /**
     * With false it does nothing, as in onCreate. With true it hides every control and first
     * remembers whether the pause ring was visible.
     */
    public void hideControls(boolean hideAll) {
        if (hideAll) {
            pauseViewVisible = pauseView.getVisibility() == View.VISIBLE;
            finishMarkButton.setVisibility(View.GONE);
            pauseView.setVisibility(View.INVISIBLE);
            longPressTip.setVisibility(View.INVISIBLE);
            resumeMarkButton.setVisibility(View.GONE);
            titleCheckBox.setVisibility(View.GONE);
            deviceStatusText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Restores either the pause ring with its tip, or the resume and finish pair, according to the
     * state saved by hideControls. The status text reappears only while disconnected.
     */
    public void showControls(boolean showAll) {
        if (showAll) {
            if (pauseViewVisible) {
                pauseView.setVisibility(View.VISIBLE);
                longPressTip.setVisibility(View.VISIBLE);
                finishMarkButton.setVisibility(View.GONE);
                resumeMarkButton.setVisibility(View.GONE);
            } else {
                resumeMarkButton.setVisibility(View.VISIBLE);
                finishMarkButton.setVisibility(View.VISIBLE);
                pauseView.setVisibility(View.INVISIBLE);
                longPressTip.setVisibility(View.INVISIBLE);
            }
            if (!deviceConnected) {
                deviceStatusText.setVisibility(View.VISIBLE);
            }
            titleCheckBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * lab_white70 is used while the chart is revealed and white100 when it is hidden, for both
     * buttons and the tip.
     */
    public final void updateIconTint(boolean isAtTop) {
        //更新按钮图片颜色
        if (isAtTop) {
            finishMarkButton.setColorFilter(ContextCompat.getColor(this, R.color.lab_white70));
            resumeMarkButton.setColorFilter(ContextCompat.getColor(this, R.color.lab_white70));
            longPressTip.setTextColor(ContextCompat.getColor(this, R.color.lab_white70));

        } else {

            finishMarkButton.setColorFilter(ContextCompat.getColor(this, R.color.white100));
            resumeMarkButton.setColorFilter(ContextCompat.getColor(this, R.color.white100));
            longPressTip.setTextColor(ContextCompat.getColor(this, R.color.white100));
        }

    }

    /**
     * Uses the GMT formatter from initViews, so it must not run before initViews has set
     * timeFormat.
     */
    public final void updateChronometerText(final long elapsedTime) {
        final String time = timeFormat.format(elapsedTime);
        Log2.info("BaseBehaviorTaggingActivity", () -> "labs setFormatChronometer" + time);
        chronometer.setText(time);
    }


    /**
     * Slides both buttons back to the center over animDuration. When the slide ends, they hide and
     * the pause ring with its tip takes their place.
     */
    public final void animateButtonsBack() {

        ObjectAnimator finishButtonAnimator = ObjectAnimator.ofFloat(finishMarkButton, "translationX", 0);
        ObjectAnimator resumeButtonAnimator = ObjectAnimator.ofFloat(resumeMarkButton, "translationX", 0);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(animDuration);
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(finishButtonAnimator, resumeButtonAnimator);
        set.start();
        set.addListener(new Animator.AnimatorListener() {


            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finishMarkButton.setVisibility(View.GONE);
                resumeMarkButton.setVisibility(View.GONE);
                pauseView.setVisibility(View.VISIBLE);
                longPressTip.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }

    /**
     * Posted so the button width has been measured. For example, a 120 px button at density 2
     * gives dx = 60 + 80 / 2 = 100 px. Resume moves by dx and finish by -dx, and both directions
     * swap in right-to-left layouts.
     */
    public final void animateButtonsOut() {
        pauseView.setVisibility(View.INVISIBLE);
        longPressTip.setVisibility(View.INVISIBLE);
        pauseProgressBar.setProgress(0);
        finishMarkButton.setVisibility(View.VISIBLE);
        resumeMarkButton.setVisibility(View.VISIBLE);
        resumeMarkButton.post(new Runnable() {
            public void run() {
                float halfGap = TitleBarActivity.dpToPx(BaseBehaviorTaggingActivity.this, 40.0F) / 2.0F;
                float dx = (float) resumeMarkButton.getWidth() / 2.0f + halfGap;
                if ((getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)) {
                    dx = -dx;
                }

                ObjectAnimator resumeBtnAnim = ObjectAnimator.ofFloat(resumeMarkButton, "translationX",
                        new float[]{dx});
                ObjectAnimator finishBtnAnim = ObjectAnimator.ofFloat(finishMarkButton, "translationX",
                        new float[]{-dx});
                AnimatorSet set = new AnimatorSet();
                set.setDuration(animDuration);
                set.setInterpolator(new LinearInterpolator());
                set.playTogether(finishBtnAnim, resumeBtnAnim);
                set.start();
            }
        });
    }

    /**
     * The animator is stored in progressAnimator so that the next touch can cancel it. The end
     * fires only when progress reaches the ring's total during a 1000 ms run, so the 100 ms rewind
     * never ends the session, and the total must be 100 for the press run to reach it.
     */
    public final ValueAnimator startProgressAnimation(long duration, int... value) {

        progressAnimator = ValueAnimator.ofInt(value).setDuration(duration);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final int progress = (Integer) animation.getAnimatedValue();

                Log2.info("BaseBehaviorTaggingActivity", () -> "labs onAnimationUpdate" + progress);

                pauseProgressBar.setProgress(progress);
                if (progress == pauseProgressBar.getTotal() && animation.getDuration() == 1000L) {
                    onProgressComplete();
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.start();
        return progressAnimator;
    }

    /**
     * Only logs the flag.
     */
    @Override
    public void onStarted(boolean motion) {

        Log2.info("BaseBehaviorTaggingActivity", () -> "labs onSensorStop:" + motion);

    }

    @Override
    public void onRawData(byte[] nmeaBytes) {
        if (!"nmea".equals(labAction.getBehaviorKey()) || nmeaBytes == null || nmeaBytes.length == 0) {
            return;
        }
        String nmeaStr = new String(nmeaBytes, 2, nmeaBytes.length - 2, StandardCharsets.UTF_8);
        handleGpsData(nmeaStr);
        appendNmea(nmeaStr);

        if (dataSaved) {
            return;
        }
        // Saving is checked only once a GPS stream is open.
        if (gpsStream != null) {
            saveIfElapsed();
        }
    }

    @Override
    public void onDone() {

        if (taggingStarted && !timerRunning) {
            Log2.info("BaseBehaviorTaggingActivity", () -> "labs onSensorStart");
            startChronometer();
        }
    }

    @Override
    public void onData(SensorBatch batch) {
        if (batch == null) {
            return;
        }

        if (!taggingStarted) {
            return;
        }
        switch (batch.getType()) {
            case PPG:
                handlePpgData(batch.getList());
                updatePpgChart(batch.getList());
                break;
            case GSENSOR:
                handleAccData(batch.getList());
                updateAccChart(batch.getList());
                break;
            case GYRO:
                handleGyroData(batch.getList());
                break;
            case GEO:
                handleMagnetometerData(batch.getList());
                break;
            case BODY_TEMPERATURE:
                handleTemperatureData(batch.getList());
                break;
            default:
                break;
        }
        if (dataSaved) {
            return;
        }
        // The save check runs only once at least one sensor stream is open.
        if (ppgStream != null || accStream != null || gyroStream != null
                || magnStream != null || tempStream != null) {
            saveIfElapsed();
        }
    }

    /**
     * Each sample becomes a three-value x, y, z array for the chart.
     */
    public final void updateAccChart(List<GsensorData> data) {
        ArrayList<float[]> accChartData = new ArrayList<>();
        for (GsensorData acc : data) {
            float[] accValues = new float[]{acc.getX(), acc.getY(), acc.getZ()};

            accChartData.add(accValues);
        }
        chartFragment.addGsensorSamples(accChartData);
    }

    public final void handleTemperatureData(List<CommonSensorData> data) {
        // The first batch after the timer runs registers a SensorRecord and opens the stream once.
        // The start time is wall-clock time plus RecordUtils' offset. Batches arriving before the
        // timer runs are not written. The flag is set even without a session, so the stream is
        // then never opened for this run. Temperature is recorded at frequency 1.
        if (!tempStarted && timerRunning) {
            // Marks the start as current time plus the TaggingFileUtils offset.
            SensorRecord sensorData = new SensorRecord();
            long currentTime = Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
            currentTime += TaggingFileUtils.getTagOffsetMillis();
            sensorData.setLabActionId(labAction.getLabActionId());
            sensorData.setStartTaggingTime(currentTime);
            sensorData.setSensorType("TEMPERATURE");
            sensorData.setSamplingRate((short) 1);
                        labAction.addSensorRecord(sensorData);

            if (taggingSession != null) {
                tempStream = taggingSession.startCommonSensorTask(labAction, sensorData);
            }

            tempStarted = true;
        }
        if (tempStream != null) {
            tempStream.addData(BehaviorTaggingHelper.toTimestampEntities(data));
        }
    }

    /**
     * Same one-time open as temperature, tagged MAGN at rate 25. Batches arriving before the timer
     * runs are not written.
     */
    public final void handleMagnetometerData(List<GeoData> data) {
        if (!magnStarted && timerRunning) {
            SensorRecord sensorData = new SensorRecord();
            long currentTime = Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
            currentTime += TaggingFileUtils.getTagOffsetMillis();
            sensorData.setLabActionId(labAction.getLabActionId());
            sensorData.setStartTaggingTime(currentTime);
            sensorData.setSensorType("MAGN");
            sensorData.setSamplingRate((short) 25);
                        labAction.addSensorRecord(sensorData);

            if (taggingSession != null) {
                magnStream = taggingSession.startGSensorTaskThree(labAction, sensorData);
            }

            magnStarted = true;
        }
        if (magnStream != null) {
            magnStream.addData(BehaviorTaggingHelper.toFixedEntities(data));
        }
    }

    /**
     * Opened once as GYRO at rate 100 on the first batch while the timer runs. Earlier batches are
     * not written.
     */
    public final void handleGyroData(List<GyroData> data) {
        if (!gyroStarted && timerRunning) {
            SensorRecord sensorData = new SensorRecord();
            long currentTime = Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
            currentTime += TaggingFileUtils.getTagOffsetMillis();
            sensorData.setLabActionId(labAction.getLabActionId());
            sensorData.setStartTaggingTime(currentTime);
            sensorData.setSensorType("GYRO");
            sensorData.setSamplingRate((short) 100);
                        labAction.addSensorRecord(sensorData);

            if (taggingSession != null) {
                gyroStream = taggingSession.startGSensorTaskTwo(labAction, sensorData);
            }

            gyroStarted = true;
        }
        if (gyroStream != null) {
            gyroStream.addData(BehaviorTaggingHelper.toBehaviorEntities(data));
        }
    }


    /**
     * Called for each decoded NMEA string. The stream opens once as GPS at rate 100, and each
     * string is then added as its own single-item list.
     */
    public final void handleGpsData(String msgPayload) {
        if (!gpsStarted && timerRunning) {
            SensorRecord sensorData = new SensorRecord();
            long currentTime = Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
            currentTime += TaggingFileUtils.getTagOffsetMillis();
            sensorData.setLabActionId(labAction.getLabActionId());
            sensorData.setStartTaggingTime(currentTime);
            sensorData.setSensorType("GPS");
            sensorData.setSamplingRate((short) 100);
                        labAction.addSensorRecord(sensorData);

            if (taggingSession != null) {
                gpsStream = taggingSession.startGSensorTaskFour(labAction, sensorData);
            }

            gpsStarted = true;
        }
        if (gpsStream != null) {
            gpsStream.addData(BehaviorTaggingHelper.toSingleTagList(msgPayload));
        }
    }

    /**
     * Each PPG sample becomes a one-value array for the chart.
     */
    public final void updatePpgChart(List<PpgData> list) {
        ArrayList<float[]> ppgData = new ArrayList<>();
        for (PpgData ppg : list) {
            float[] ppgValue = new float[]{ppg.getValue()};
            ppgData.add(ppgValue);
        }
        chartFragment.addPpgSamples(ppgData);
    }

    /**
     * Opened once as PPG at rate 25 on the first batch while the timer runs.
     */
    public final void handlePpgData(List<PpgData> data) {

        if (!ppgStarted && timerRunning) {
            SensorRecord sensorData = new SensorRecord();
            long currentTime = Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
            currentTime += TaggingFileUtils.getTagOffsetMillis();
            sensorData.setLabActionId(labAction.getLabActionId());
            sensorData.setStartTaggingTime(currentTime);
            sensorData.setSensorType("PPG");
            sensorData.setSamplingRate((short) 25);
                        labAction.addSensorRecord(sensorData);
            if (taggingSession != null) {
                ppgStream = taggingSession.startPpgSensorTask(labAction, sensorData);
            }

            ppgStarted = true;
        }
        if (ppgStream != null) {
            ppgStream.addData(BehaviorTaggingHelper.toSampleEntities(data));
        }

    }

    /**
     * Opened once as ACC at rate 25. After writing, it repeats the 10 s save check inline, so
     * accelerometer data alone can mark the row as saved.
     */
    public final void handleAccData(List<GsensorData> data) {

        if (!accStarted && timerRunning) {
            SensorRecord sensorData = new SensorRecord();
            long currentTime = Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
            currentTime += TaggingFileUtils.getTagOffsetMillis();
            sensorData.setLabActionId(labAction.getLabActionId());
            sensorData.setStartTaggingTime(currentTime);
            sensorData.setSensorType("ACC");
            sensorData.setSamplingRate((short) 25);
                        labAction.addSensorRecord(sensorData);
            if (taggingSession != null) {
                accStream = taggingSession.startGSensorTask(labAction, sensorData);
            }

            accStarted = true;
        }
        if (accStream != null) {
            accStream.addData(BehaviorTaggingHelper.toMotionEntities(data));

            if (!dataSaved && SystemClock.elapsedRealtime() - chronometer.getBase() >= 10000L) {

                labActionData.setStatus(-1);
                DatabaseManager.getInstance().getDaoSession().getLabActionDao().update(labActionData);
                dataSaved = true;

                BehaviorTaggingHelper.incrementBehaviorCount(BaseBehaviorTaggingActivity.this, labAction.getBehaviorKey());
            }
        }
    }




    /**
     * Releases the wake lock only if it is still held, and tears down both event buses along with
     * data collection.
     */
    @Override
    public void onDestroy() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        LabHolder.getInstance().setActive(false);
        stopDataCollection();
        unregisterEventListeners();
        super.onDestroy();
    }

    /**
     * A lab action id equal to the stored last id closes the screen at once. Otherwise the id is
     * stored, the views and session are set up, and a wake lock is taken.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        hideControls(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_marking);
        de.greenrobot.event.EventBus.getDefault().register(this);
        LabHolder.getInstance().setActive(true);
        registerEventListeners();
        labAction = (BehaviorTagEntity) getIntent().getSerializableExtra("LAB_ACTION");

        if (!BehaviorTaggingHelper.isLastLabaction(this, labAction.getLabActionId())) {
            BehaviorTaggingHelper.saveLastLabactionId(this, labAction.getLabActionId());
        } else {
            finish();

            return;
        }

        if (initViews()) {

            // The subclass result decides whether a fresh SensorTaskManager is created.
            boolean initSession = stopTagging();

            // The current zone offset in milliseconds, including daylight saving at this instant,
            // is stored through TimeUtil.
            labAction.setTimeZone(TimeUtil.toTimeZoneQuarters(TimeZone.getDefault().getOffset(System.currentTimeMillis())));
            if (initSession)
                taggingSession = new SensorTaskManager();


        }
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);

        if (powerManager != null) {
            // Level 1 is PowerManager.PARTIAL_WAKE_LOCK. The timeout of Integer.MAX_VALUE ms is
            // about 24.8 days, and onDestroy releases the lock earlier.
            wakeLock = powerManager.newWakeLock(1, BaseBehaviorTaggingActivity.class.getSimpleName());
            if (wakeLock != null) {
                wakeLock.acquire(2147483647L);
            }
        }

        showControls(false);
        // A positive end time already in the past throws, which aborts onCreate. Zero or a
        // negative value means no automatic end.
        tagEndTime = LabHolder.getInstance().getLastUpdateTime();
        if (tagEndTime > 0 && tagEndTime - System.currentTimeMillis() < 0) {
            throw new IllegalArgumentException("BehaviorTagEndTime必须大于当前系统时间");
        }
    }

    /**
     * Back only clears a chart selection. super is never called, so back does not close the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (this.chartFragment.hasSelection()) {
            this.chartFragment.restoreSelection();
            return;
        }
    }

    public void updateChart(int labActionType, int labActionHashCode) {


        // Ignored until the chart fragment has been created in initViews.
        if (chartFragment != null) {
            chartFragment.setPendingSize(labActionType, labActionHashCode);
        }
    }


    /**
     * Copies the device identifiers into labAction. The firmware version is copied only when the
     * device reports firmware info.
     */
    public void applyDeviceInfo(DeviceInfo deviceInfo) {

        labAction.setDeviceId(deviceInfo.getDeviceId());
        FirmwareInfo firmwareInfo = deviceInfo.getFirmwareInfo();
        if (firmwareInfo != null) {
            labAction.setFirmwareVersion(firmwareInfo.version);
        }
        labAction.setSerialNumber(deviceInfo.getSerialNumber());
        labAction.setHardwareVersion(deviceInfo.getHardwareVersion());
    }


    /**
     * Only the title checkbox is handled. The icon tint follows whether the chart is being
     * revealed or collapsed.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


        if (compoundButton.getId() == R.id.cb_title_right) {

            // Hidden or idle allows a reveal and shown allows a dismiss. In any other state the
            // box is flipped back so it keeps matching the chart.
            if (b && (chartContainer.getState() == RevealFrameLayout.STATE_HIDDEN || chartContainer.getState() == RevealFrameLayout.STATE_IDLE)) {
                chartContainer.reveal(titleCheckBox);
                updateIconTint(true);
            } else if (!b && chartContainer.getState() == RevealFrameLayout.STATE_SHOWN) {
                chartContainer.dismiss(titleCheckBox);//收缩动画
                updateIconTint(false);
            } else {
                compoundButton.setChecked(!b);
            }
        }

    }

    /**
     * greenrobot EventBus delivers posted TrainingRecord objects here on the main thread. Level 21
     * marks a tagging failure, 3 a success, 2 an upload failure with history refresh, and 5 a
     * cancellation that also stops the close-after-dismiss. Other levels are ignored.
     */
    public void onEventMainThread(final TrainingRecord TagEventResult) {

        switch (TagEventResult.getLevel()) {
            case 21:
                updateLabStatus(21);
                showUploadResult(R.string.lab_tagging_fail);

                return;

            case 3:
                updateLabStatus(3);
                // The success path uses progressDialog directly, since showProgress created it
                // before the upload began.
                progressDialog.success(getString(R.string.lab_upload_success), new UploadDialogListener());
                return;
            case 2:
                updateLabStatus(2);
                showUploadResult(R.string.lab_upload_fail);
                needsHistoryRefresh = true;
                return;
            case 5:
                showUploadResult(R.string.lab_upload_cancel);
                uploadCancelled = true;
                needsHistoryRefresh = true;
                return;

        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_finish_mark) {

            showFinishDialog();

        } else if (view.getId() == R.id.btn_resume_mark) {
            handleResumeMark();

        }
    }

    /**
     * A disconnected device first needs Bluetooth on, then a connection to the named device. When
     * connected, the subclass's stopTagging runs.
     */
    public final void handleResumeMark() {
        if (!deviceConnected) {
            String deviceName = LabHolder.getInstance().getDeviceName(getDeviceType());
            if (!LabHolder.getInstance().isBluetoothEnabled()) {
                showBluetoothDialog(R.string.bluetooth_is_off);

            } else {
                showConnectDialog(deviceName);
            }
        } else {
            stopTagging();
        }
    }


    /**
     * The message names the disconnected device, and the only button just closes the dialog.
     */
    public final void showConnectDialog(final String deviceName) {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(this);
        builder.setCancelable(false);

        String format = getString(R.string.some_device_disconnect, deviceName);
        builder.setMessage(format);
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> dialog.dismiss());
        builder.show(getSupportFragmentManager());
    }
}
