/*
 * Keeps one band connection (connection2) and routes app requests to it. createProfile builds that
 * connection and every helper controller over it, so most methods depend on it having run first.
 * Synchronous methods check availability and then call the connection or a SettingsModule
 * component; the async variants wrap them in a background or device-thread job that posts an empty
 * result and then the value to a MainThreadCallback. The connect hooks reset DFU state, read
 * settings for one model group, and start LF and speech profiles whose events come back through
 * process and onSpeechEvent. Firmware upgrades choose one of three task types by feature and
 * device type.
 */
package app.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import device.crypto.Command;
import app.auth.CommandSender;
import device.crypto.Crypto;
import app.bluetooth.settings.SettingsModule;
import app.cache.log.Logger;
import app.device.callback.ResultCallback;
import app.device.data.ProSyncDataTask;
import app.device.data.SyncTaskCallback;
import app.device.feature.DeviceFeatures;
import app.device.profile.BaseProfile;
import app.device.profile.DeviceInfo;
import app.device.profile.HmOtherVersion;
import app.device.profile.ProfileUtils;
import app.device.profile.RealtimeStep;
import app.device.rawdata.GdspRawData;
import app.device.rawdata.SyncRawDataTask;
import app.device.settings.PaiData;
import app.device.settings.PaiSyncTask;
import app.dfu.DfuController;
import app.dfu.DfuTask;
import app.dfu.DfuTask2;
import app.dfu.FirmwareInfo;
import app.dfu.FirmwareType;
import app.dfu.FirmwareUpgradeTask;
import app.dfu.NewDfuProfile;
import app.dfu.UpgradeListener;
import app.dfu.UpgradeMode;
import app.lf.event.HMLFEvent;
import app.lf.event.LFProfile;
import app.lf.event.LfEventType;
import app.lf.event.Listener;
import app.heart.HealthModule;
import app.heart.impl.HeartHealthImpl;
import app.heartrate.control.HeartRateController;
import app.heartrate.control.HeartRateController2;
import app.heartrate.uuid.progress.ProgressInfo;
import app.notify.alert.AlertController;
import app.notify.alert.AlertModel;
import app.notify.alert.AlertType;
import app.notify.alert.AppSource;
import app.proto.payload.BleChannelImpl;
import app.proto.payload.ChannelApi;
import app.scale.measure.Language;
import app.scale.measure.LiftWristConfig;
import app.scale.measure.UserInfo;
import app.scale.measure.WatchSettings;
import app.settings.protocol.DisplayAndBrightness;
import app.settings.protocol.SettingsLanguage;
import app.settings.protocol.WearingWay;
import app.sensor.data.ProSensorDataController;
import app.sensor.data.SensorListener;
import app.lf.speech.SpeechEvent;
import app.lf.speech.SpeechListener;
import app.lf.speech.SpeechProfile;
import app.sync.hr.HrSyncCallback;
import app.sync.hr.HrSyncTask;
import app.lf.sport.SportManager;
import ble.callback.LoggingCallback;
import ble.profile.ProfileStarter;
import ble.userinfo.UserInfoCallback;
import ble.userinfo.UserInfoModule;
import config.maps.ProxyHolder;
import kotlin.Unit;
import profile.user.WearInfo;
import profile.user.WearPositionProfile;
import util.holder.ValueHolder;
import wearable.ble.device.WearableDevice;
import watch.settings.data.EnumData;
import watch.settings.data.Time;
import watch.settings.data.TypedPayload;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.Future;

public class MiliBleDevice2 extends MiliBleDevice implements Listener, SpeechListener {

    /**
     * Assigned by createProfile; many methods dereference it with no null check.
     */
    public WearableDevice connection2 = null;
    /**
     * Started by startSyncTask and asked to stop by requestSync.
     */
    public ProSensorDataController requestHandler = null;
    public SportManager alarmManager = null;
    /**
     * Receives every HMLFEvent passed to process; while null, events are only logged.
     */
    public MainThreadCallback<HMLFEvent> eventListener = null;
    /**
     * Created on connect only when the connection supports speech; otherwise it keeps any earlier
     * value.
     */
    public SpeechProfile sessionManager;
    public MainThreadCallback<SpeechEvent> syncListener = null;
    /**
     * Replaced on each authenticate call with a valid command, so checkAuth always uses the sender
     * from the latest such call.
     */
    public CommandSender authModule = null;
    public WearPositionProfile userProfile = null;
    public DfuController dfuApi = null;

    // Builds the device model table once at class load; the map itself is not kept.
    static {
        new HashMap<String, DeviceModel>() {
            {
                putAll(ProxyHolder.getProxy().getDeviceMap());
            }
        };
    }

    /**
     * Assigned on connect only for group-one models and not cleared otherwise.
     */
    public WatchSettings watchSettings = null;

    public MiliBleDevice2(Context context, BluetoothDevice btDevice) {
        super(context, btDevice);
    }

    /**
     * Extra feature 34 selects HeartRateController2; both controllers work over connection2.
     */
    @Override
    public synchronized HeartRateController createHeartRateController() {
        if (isFeatureSupported(34)) {
            return new HeartRateController2(connection2);
        }
        return new HeartRateController(connection2);
    }

    /**
     * Only asks the sensor data controller to stop; it does nothing before createProfile has set
     * requestHandler.
     */
    @Override
    public void requestSync() {
        if (requestHandler != null) {
            requestHandler.requestStop();
        }
    }

    /**
     * Goes through getDfuApi so the lookup is logged; onDeviceConnected calls it first.
     */
    public final void clearDfuApi() {
        DfuController dfuApi = getDfuApi();
        if (dfuApi != null) {
            Logger.logToFile("HMBaseBleDevice", "clear DfuApi");
            dfuApi.clear();
        }
    }

    public DfuController getDfuApi() {
        Logger.logToFile("HMBaseBleDevice", dfuApi == null ? "DfuApi is null" : "DfuApi:" + dfuApi.hashCode());
        return dfuApi;
    }

    /**
     * Any exception, including one from a null connection2, is logged and turned into null, so
     * callers must treat null as a failed read.
     */
    public final WatchSettings readSettingsSync() {
        try {
            return this.connection2.getSettings();
        } catch (Exception e) {
            Logger.logInfo("HMBaseBleDevice", "getPeytoSettingSync exception:" + e.getMessage());
        }
        return null;
    }

    /**
     * Returns -1 when the device is not available, otherwise the connection's realtime value.
     */
    public int getBatteryLevel() {
        if (!isDeviceAvailable()) {
            return -1;
        }
        return this.connection2.getRealtimeValue();
    }

    /**
     * When disconnected this returns userProfile, which is null before createProfile runs. When
     * connected, userProfile must already exist because its characteristic is looked up. Without
     * that characteristic on the device, the UserInfoModule component is returned instead.
     */
    public final UserInfoCallback getUserProfile() {
        if (!isDeviceAvailable()) {
            Logger.logToFile("HMBaseBleDevice", "return userProfile for not connected.");
            return userProfile;
        } else if (userProfile.findCharacteristic() == null) {
            Logger.logToFile("HMBaseBleDevice", "return UserInfoModule");
            return this.getComponent(UserInfoModule.class);
        }
        Logger.logToFile("HMBaseBleDevice", "return userProfile");
        return userProfile;
    }

    /**
     * The connection is built first because each controller below takes it; the ProfileStarter is
     * constructed and not kept, and activityController is an inherited field assigned here.
     */
    @Override
    public BaseProfile createProfile(Context context, BluetoothDevice btDevice) {
        connection2 = newConnection(context, btDevice);
        new ProfileStarter(this.connection2);
        requestHandler = new ProSensorDataController(connection2);
        alarmManager = new SportManager(connection2);
        activityController = new AlertController(connection2);
        userProfile = new WearPositionProfile(connection2);
        dfuApi = new NewDfuProfile(connection2);
        return connection2;
    }

    /**
     * Factory for the connection that createProfile stores in connection2 and passes to every
     * controller; it hands this object to the connection.
     */
    public WearableDevice newConnection(Context context, BluetoothDevice btDevice) {
        return new WearableDevice(context, btDevice, this);
    }

    /**
     * The settings map's channel: on a band with extra feature 19 that has the channel's
     * characteristics.
     */
    @Override
    public boolean supportsChannel() {
        return isFeatureSupported(19) && BleChannelImpl.SupportChecker.isChannelSupported(connection2);
    }

    /**
     * The channel over the band's own connection.
     */
    @Override
    public ChannelApi getChannelConfig() {
        return new BleChannelImpl(connection2);
    }

    /**
     * Posts an empty result first and then getBatteryLevel, which is -1 when the device is
     * unavailable.
     */
    public void reportRssi(final MainThreadCallback<Integer> resultHolder) {
        runInBackground(() -> {
            resultHolder.postEmpty();
            resultHolder.postUpdate(getBatteryLevel());
        });
    }

    public boolean setWearDetection(boolean enabled) {
        if (!isDeviceAvailable()) {
            return false;
        }
        return connection2.setWearDetection(enabled);
    }

    /**
     * Order matters: DFU state is cleared before anything else, LF events are routed to process
     * and speech events to onSpeechEvent, and the base handling runs last. When device info is
     * null, none of these profiles start, but super still runs. The LFProfile is not stored in any
     * field.
     */
    @Override
    public void onDeviceConnected() {
        clearDfuApi();
        final DeviceInfo deviceInfo = getDeviceInfo();
        if (deviceInfo != null) {
            if (DeviceTypes.isGroupOne(deviceInfo.getModel())) {
                watchSettings = readSettingsSync();
                Logger.logToFile("HMBaseBleDevice", "settings:" + watchSettings);
            }

            if (LFProfile.isSupported(connection2)) {
                LFProfile lfProfile = new LFProfile(connection2, this.getWorkMode());
                lfProfile.setListener(this);
                lfProfile.start();
            }
            if (SpeechProfile.isSupported(connection2)) {
                sessionManager = new SpeechProfile(connection2);
                sessionManager.setListener(this);
                sessionManager.enable();
            }
        }
        super.onDeviceConnected();
    }

    /**
     * Stops sport handling and cancels pending alerts before the base class handles connecting;
     * the null checks cover a call before createProfile.
     */
    @Override
    public void onDeviceConnecting() {
        if (alarmManager != null) {
            alarmManager.stop();
        }
        if (activityController != null) {
            activityController.cancelAll();
        }
        super.onDeviceConnecting();
    }

    /**
     * Returns null with no task when device info is missing; otherwise the Future of the submitted
     * sync task.
     */
    @Override
    public Future createSyncTask(Calendar limit, SyncTaskCallback callback) {
        DeviceInfo deviceInfo = getDeviceInfo();
        if (deviceInfo == null) return null;
        return submitTask(new ProSyncDataTask(this.connection2, deviceInfo, limit, callback));
    }

    /**
     * Passes the flag to setWristWear and returns its result, or false when unavailable.
     */
    public boolean isCharging(boolean charging) {
        if (!isDeviceAvailable()) return false;
        return this.connection2.setWristWear(charging);
    }

    /**
     * If handleUnavailable returns true, this returns at once and the callback is not touched
     * here. Results map as follows: done goes to onEmpty, failure goes to onProgress, and success
     * goes to postUpdate. The ValueHolder is dropped.
     */
    public void syncPai(Calendar calendar, final MainThreadCallback<ArrayList<PaiData>> callback) {
        if (handleUnavailable(callback)) return;
        runOnDeviceThread(new PaiSyncTask(this.connection2, calendar, new ResultCallback<ArrayList<PaiData>>() {
            @Override
            public void onDone() {
                callback.onEmpty();
            }

            @Override
            public void onFailure(ProgressInfo values) {
                callback.onProgress(values);
            }

            @Override
            public void onSuccess(ArrayList<PaiData> result, ValueHolder values) {
                callback.postUpdate(result);
            }
        }));
    }

    /**
     * No handleUnavailable check here; setWearDetection itself returns false when unavailable, so
     * the callback then receives false.
     */
    public void setEnabledAsync(final boolean enabled, final MainThreadCallback resultHolder) {
        runInBackground(() -> {
            resultHolder.postEmpty();
            resultHolder.postUpdate(setWearDetection(enabled));
        });
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {
        super.onDeviceDisconnected(device);
    }

    /**
     * Builds a settings map with key 7 holding the language code as an EnumData value. The result
     * is false when no SettingsModule component exists, even though the payload is still built.
     */
    public final boolean sendLanguageSetting(Language language) {
        SettingsModule settingsModule = getComponent(SettingsModule.class);
        HashMap<Byte, TypedPayload> settings = new HashMap<>();
        SettingsLanguage languageSetting = new SettingsLanguage();
        EnumData enumData = new EnumData();
        enumData.setValue(Integer.valueOf(language.getLanguageCode()));
        languageSetting.setLanguage(enumData);
        settings.put((byte) 7, languageSetting);
        return settingsModule != null && settingsModule.writeSettingSync(settings);
    }

    /**
     * Accepts every requested connection interval and latency without changing anything.
     */
    @Override
    public boolean isSupported(int connInt, int slaveLatency) {
        return true;
    }

    /**
     * The listener field is copied to a local first so a concurrent reset between the null check
     * and the call cannot cause a NullPointerException. A WAKE_UP event also triggers a background
     * read of the step data, and onStep is fed only a non-null result.
     */
    @Override
    public void process(HMLFEvent event) {
        Logger.logToFile("HMBaseBleDevice", "HMLFEvent:" + event);
        MainThreadCallback<HMLFEvent> listener = this.eventListener;
        if (listener != null) {
            listener.postResult(event);
        }
        if (event.getType() == LfEventType.WAKE_UP) {
            runInBackground(() -> {
                RealtimeStep step = getStepData();
                Logger.logToFile("HMBaseBleDevice", "WAKE_UP step:" + step);
                if (step != null) {
                    onStep(step);
                }
            });
        }
    }

    /**
     * Same local-copy pattern as process: the event goes to syncListener only when it is set.
     */
    @Override
    public void onSpeechEvent(SpeechEvent event) {
        MainThreadCallback<SpeechEvent> listener = this.syncListener;
        if (listener != null) {
            listener.postResult(event);
        }
    }

    /**
     * An invalid command returns 0 and leaves authModule untouched; a valid one creates a new
     * CommandSender, stores it and returns its authenticate result.
     */
    @Override
    public int authenticate(Command lf, Crypto crypto) {
        return lf.isValid()?(this.authModule = new CommandSender(this.connection2)).authenticate(lf, crypto):0;
    }

    /**
     * False when unavailable or when no valid authenticate call has yet set authModule.
     */
    public boolean checkAuth(Command authLF) {
        if (!isDeviceAvailable()) return false;
        return this.authModule != null && this.authModule.checkAuth(authLF);
    }

    /**
     * When unavailable, the callback still gets the start and finish pair, with finish false, on
     * the caller's thread.
     */
    public void syncHr(Calendar calendar, HrSyncCallback callback) {
        if (!isDeviceAvailable()) {
            callback.onSyncStart();
            callback.onSyncFinished(false);
        } else {
            this.runOnDeviceThread(new HrSyncTask(this.connection2, calendar, callback));
        }
    }

    public void writePaiData(PaiData data, MainThreadCallback callback) {
        if (handleUnavailable(callback)) {
            return;
        }
        this.runInBackground(() -> {
            callback.postEmpty();
            callback.postUpdate(connection2.writePaiData(data));
        });
    }

    /**
     * Runs the raw-data task on the device thread without checking availability first.
     */
    public void syncRawData(Calendar calendar, int dataType, MainThreadCallback<GdspRawData> callback) {
        Logger.logToFile("HMBaseBleDevice", "同步Raw数据");
        runOnDeviceThread(new SyncRawDataTask(connection2, calendar, dataType, callback));
    }

    /**
     * Refreshes the stored device info from the profile only after a successful upgrade of a
     * syncable firmware type.
     */
    public final void handleFirmwareResult(boolean res, FirmwareType type) {
        if (res && isSyncableFirmware(type)) {
            setDeviceInfo(profile.getDeviceInfo());
        }
    }

    /**
     * For CONTINUE uploads, the refresh runs only after the part marked last; for example, in
     * three continued parts only the third result can update device info. Any other upload
     * refreshes after each result.
     */
    public void upgradeFirmware(FirmwareInfo firmwareInfo, UpgradeListener listener) {
        LoggingCallback callback = new LoggingCallback(listener, res -> {
            if (firmwareInfo.getContinueFlag() == FirmwareInfo.ContinueFlag.CONTINUE) {
                if (firmwareInfo.getExtraInfo().isLast()) {
                    handleFirmwareResult(res, firmwareInfo.getType());
                }
            } else {
                handleFirmwareResult(res, firmwareInfo.getType());
            }

            return Unit.INSTANCE;
        });
        DeviceInfo deviceInfo = getDeviceInfo();
        // Without device info the listener gets an immediate start of 0 and a false result.
        if (deviceInfo == null) {
            Logger.logToFile("HMBaseBleDevice", "device info is null!!!");
            listener.onStart(0);
            listener.onResult(false);
            return;
        }
        // With feature 3, the DFU controller task is used. A null controller returns with no
        // listener call. BACKGROUND priority runs off the device thread.
        if (deviceInfo.getFeatures().isFeatureSupported(3)) {
            DfuController dfuController = getDfuApi();
            if (dfuController == null) return;
            if (firmwareInfo.getPriority() == UpgradeMode.BACKGROUND) {
                runInBackground(new DfuTask2(dfuController, firmwareInfo, callback));
            } else {
                runOnDeviceThread(new DfuTask2(dfuController, firmwareInfo, callback));
            }
        } else if (DeviceTypes.isSupportedDevice(deviceInfo)) {
            runOnDeviceThread(new DfuTask(profile, firmwareInfo, callback));
        } else {
            runOnDeviceThread(new FirmwareUpgradeTask(profile, firmwareInfo, callback));
        }
    }

    /**
     * A batch counts as syncable only while the device is available; the six listed types always
     * count, and every other type never does.
     */
    public final boolean isSyncableFirmware(FirmwareType type) {
        if (type == FirmwareType.FIRMWARE_BATCH) {
            return isDeviceAvailable();
        }
        return (type == FirmwareType.FIRMWARE_GPS
                || type == FirmwareType.FONT
                || type == FirmwareType.FONT_LATIN
                || type == FirmwareType.RESOURCE
                || type == FirmwareType.RESOURCE_COMPRESS
                || type == FirmwareType.RESOURCE_BASE);
    }

    /**
     * The five listed models form a group; with no device info, grouped stays false.
     */
    public boolean syncAlert(AlertModel alertModel) {
        if (!isDeviceAvailable()) {
            Logger.logToFile("HMBaseBleDevice", "alertSync return as no connection!!!");
            return false;
        }
        boolean grouped = false;
        DeviceInfo deviceInfo = getDeviceInfo();
        if (deviceInfo != null) {
            DeviceModel model = deviceInfo.getModel();
            if (model == DeviceModel.MILI_QINLING || model == DeviceModel.MILI_PRO
                    || model == DeviceModel.MILI_NFC || model == DeviceModel.MILI_ROCKY
                    || model == DeviceModel.MILI_PRO_I) {
                grouped = true;
            }
        }
        AlertModel alert = alertModel;
        // For models outside the group, an ALERT_LOVE alert is resent as a CARE alert with the
        // same title and message.
        if (alertModel.getMode() == AlertType.ALERT_LOVE) {
            if (!grouped) {
                alert = new AlertModel(AppSource.CARE, alertModel.getTitle(), alertModel.getMessage());
            }
        }
        // Outside the group this is true without reading deviceInfo, which may be null; inside the
        // group it needs firmware at or above V1.0.1.63.
        boolean fwNotified = !grouped || deviceInfo.getVersion() >= ProfileUtils.parseFwVersion("V1.0.1.63");
        return this.activityController != null
                && this.activityController.handleAlert(alert, fwNotified, isFeatureSupported(26));
    }

    /**
     * Runs on the device thread with no handleUnavailable check; the synchronous overload returns
     * false when unavailable.
     */
    public void setUserInfo(UserInfo userInfo, MainThreadCallback callback) {
        runOnDeviceThread(() -> {
            callback.postEmpty();
            callback.postUpdate(setUserInfo(userInfo));
        });
    }

    public boolean setUserInfo(UserInfo userInfo) {
        if (!isDeviceAvailable()) {
            return false;
        }
        // getUserProfile picks userProfile or the UserInfoModule component, depending on the
        // characteristic lookup.
        return getUserProfile().setUserInfo(userInfo);
    }

    /**
     * When it cannot start, the listener gets onDone and then onStarted(false).
     */
    @Override
    public void startSyncTask(int type, SensorListener listener) {
        if (isDeviceAvailable()
                && requestHandler != null) {
            this.requestHandler.start(type, listener);
        } else {
            listener.onDone();
            listener.onStarted(false);
        }
    }

    public void setLiftWristConfig(final LiftWristConfig config, final MainThreadCallback callback) {
        if (handleUnavailable(callback)) {
            return;
        }

        this.runInBackground(() -> {
            callback.postEmpty();
            callback.postUpdate(setLiftWristConfigSync(config));
        });
    }

    /**
     * Three paths: extra feature 19 sends the full config through the settings map with no
     * sensitivity; the five listed models send only the enabled flag; other models send the full
     * config directly. Missing device info gives false.
     */
    public final boolean setLiftWristConfigSync(LiftWristConfig config) {
        DeviceInfo deviceInfo = getDeviceInfo();
        DeviceFeatures features = deviceInfo == null ? null : deviceInfo.getFeatures();
        if (features != null && features.isExtraFeatureSupported(19)) {
            return sendLiftWristConfig(config, null);
        } else if (deviceInfo != null) {
            DeviceModel model = deviceInfo.getModel();
            if (model == DeviceModel.MILI_PRO
                    || model == DeviceModel.MILI_NFC
                    || model == DeviceModel.MILI_PRO_I
                    || model == DeviceModel.MILI_QINLING
                    || model == DeviceModel.MILI_ROCKY) {
                return connection2.setWristWearAlt(config.isEnabled());
            }
            return connection2.setLiftWristConfig(config);
        }
        return false;
    }

    /**
     * The mode is 2 for all-day, 1 for enabled and 0 for disabled, and all-day wins. For example,
     * all-day with enabled false still sends 2. A null config sends only the sensitivity; with
     * both null, an empty DisplayAndBrightness is written under key 1.
     */
    public final boolean sendLiftWristConfig(LiftWristConfig config, Integer sensitivity) {
        SettingsModule settings = this.getComponent(SettingsModule.class);
        if (settings == null) return false;
        HashMap<Byte, TypedPayload> data = new HashMap<>();
        DisplayAndBrightness liftingScreenOn = new DisplayAndBrightness();
        if (config != null) {
            EnumData state = new EnumData();
            if (config.isAllDay()) {
                state.setValue(Integer.valueOf(2));
            } else {
                if (config.isEnabled()) {
                    state.setValue(Integer.valueOf(1));
                } else {
                    state.setValue(Integer.valueOf(0));
                }
            }
            Time startTime = new Time(config.getStartHour(), config.getStartMinutes());
            Time endTime = new Time(config.getStopHour(), config.getStopMinutes());
            liftingScreenOn.setScreenOnByTurningWristMode(state);
            liftingScreenOn.setScreenOnByTurningWristBeginTime(startTime);
            liftingScreenOn.setScreenOnByTurningWristEndTime(endTime);
        }
        if (sensitivity != null) {
            EnumData sensitivityData = new EnumData();
            sensitivityData.setValue(sensitivity);
            liftingScreenOn.setScreenOnByTurningWristActiveSpeed(sensitivityData);
        }
        data.put((byte) 1, liftingScreenOn);
        return settings.writeSettingSync(data);
    }

    /**
     * Extra feature 19 routes the write through the settings map; otherwise it goes through the
     * user profile's setLocation.
     */
    public void setWearInfo(final WearInfo info, final MainThreadCallback callback) {
        if (handleUnavailable(callback)) {
            return;
        }

        this.runInBackground(() -> {
            callback.postEmpty();
            DeviceInfo deviceInfo = getDeviceInfo();
            DeviceFeatures features = deviceInfo == null ? null : deviceInfo.getFeatures();
            callback.postUpdate(features != null && features.isExtraFeatureSupported(19)
                    ? setWearInfoSync(info)
                    : getUserProfile().setLocation(info));
        });
    }

    /**
     * getWearPosition must not be null. Only WRIST and CHEST set a value, so any other side sends an
     * EnumData with no value under key 5.
     */
    public final boolean setWearInfoSync(WearInfo info) {
        SettingsModule settings = this.getComponent(SettingsModule.class);
        if (settings == null) return false;
        HashMap<Byte, TypedPayload> data = new HashMap<>();
        WearingWay method = new WearingWay();
        EnumData wearingWay = new EnumData();
        if (info.getWearPosition().equals(WearInfo.WearPosition.WRIST)
                || info.getWearPosition().equals(WearInfo.WearPosition.CHEST)) {
            wearingWay.setValue(Integer.valueOf(info.getWearPosition().getCode()));
        }
        method.setWearingWay(wearingWay);
        data.put((byte) 5, method);
        return settings.writeSettingSync(data);
    }

    /**
     * No availability check here; setLanguageSync returns false when unavailable.
     */
    public void setLanguage(final Language language, final MainThreadCallback callback) {
        this.runInBackground(() -> {
            callback.postEmpty();
            callback.postUpdate(setLanguageSync(language));
        });
    }

    /**
     * Speech mode is checked first, so it wins if the mode also reports watch. Watch mode sends
     * the Language object, and any other mode sends only its language tag.
     */
    public boolean setLanguageSync(Language language) {
        if (!isDeviceAvailable()) return false;
        boolean result;
        if (deviceState.getConnectionMode().isSpeech()) {
            result = sendLanguageSetting(language);
        } else if (deviceState.getConnectionMode().isWatch()) {
            result = connection2.setLanguage(language);
        } else {
            result = connection2.setLanguage(language.getLanguageTag());
        }
        // After a successful change, the resource version info is reread for the model; a null
        // result keeps the old value.
        if (result) {
            HmOtherVersion version = connection2.getResInfoForState(deviceState.getModel());
            if (version != null) {
                this.deviceState.setOtherVersion(version);
            }
        }
        return result;
    }

    public void checkAuthAsync(final Command authCommand, MainThreadCallback resultHolder) {
        runInBackground(() -> {
            resultHolder.postEmpty();
            resultHolder.postUpdate(checkAuth(authCommand));
        });
    }

    public void isChargingAsync(final boolean charging, MainThreadCallback resultHolder) {
        runInBackground(() -> {
            resultHolder.postEmpty();
            resultHolder.postUpdate(isCharging(charging));
        });
    }

    /**
     * A new HealthModule is built on each request. Missing device info falls back to an empty
     * DeviceFeatures, and connection2 must already exist. Every other class is looked up by the
     * base class.
     */
    @Override
    public <T> T findComponent(Class<T> runnable) {
        if (runnable == HealthModule.class) {
            DeviceInfo deviceInfo = getDeviceInfo();
            DeviceFeatures features = (deviceInfo != null ? deviceInfo.getFeatures() : new DeviceFeatures());
            return (T) new HealthModule(new HeartHealthImpl(this.connection2.getSensor(), getHeartRateController(), features));
        }
        return super.findComponent(runnable);
    }
}
