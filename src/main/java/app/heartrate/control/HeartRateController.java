/*
 * Drives heart-rate measurement on a BLE device through a HeartRateProfile, with realtime start
 * and stop requests queued as messages on a dedicated HandlerThread so they run one at a time in
 * arrival order. A realtime session opens the profile, switches the mode on, installs a callback
 * that forwards each heart rate to the caller's listener, and then starts a watchdog that queries
 * status every 10 seconds. The watchdog keeps running while the volatile realtimeRunning flag is
 * set. Manual configuration instead runs on the calling thread: configureMeasure opens the profile
 * session, writes mode and interval, and closes the session again.
 */
package app.heartrate.control;

import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.ble.mode.ModeController;
import app.cache.log.Logger;
import bluetooth.callback.BleDevice;

import java.util.Calendar;

public class HeartRateController {
  private static final String TAG = "HMHeartRateController";

  public interface MeasureListener {

    void onResult(boolean result);

    void onHeartRate(int HeartRate);
  }

  /**
   * Values for Message.what; the start and stop requests remove each other's pending messages
   * before queueing, so a quick start, stop, start sequence leaves only the last request waiting.
   */
  private static final int WatchDogMsg = 0;
  private static final int DelayStartRealtimeMeasureMsg = 1;
  private static final int StopAllMeasureMsg = 2;

  public HeartRateProfile profile;
  public ConditionVariable manualMeasureLock = null;
  public Handler handler;
  /**
   * Volatile because it is written on the handler thread and by stopAll on the caller's thread,
   * and watchDog reads it to decide whether to reschedule itself.
   */
  public volatile boolean realtimeRunning = false;

  public HeartRateController(BleDevice bleDevice) {
    profile = new HeartRateProfile(bleDevice);
    initHandler();
  }

  /**
   * Re-posts itself every 10000 ms only while realtime is running; stopRealtimeMeasure removes any
   * pending WatchDogMsg, which ends the chain.
   */
  public final void watchDog() {
    boolean ret = profile.queryStatus();
    Logger.logToFile(TAG,"watchDog ret:"+ret);
    if(realtimeRunning && handler!=null){
      handler.sendEmptyMessageDelayed(WatchDogMsg, 10000);
    }
  }

  public final void initHandler() {
    // The constructor calls this once, so each controller owns one thread that processes all of
    // its queued messages in order.
    HandlerThread thread = new HandlerThread(TAG);
    thread.start();
    handler = new Handler(thread.getLooper()) {
      @Override
      public void handleMessage(Message msg) {
        switch (msg.what) {
          case DelayStartRealtimeMeasureMsg:
            startRealtimeMeasure((MeasureListener) msg.obj);
            break;
          case WatchDogMsg:
            watchDog();
            break;
          case StopAllMeasureMsg:
            stopRealtimeMeasure();
            break;
          default:
        }
      }
    };
  }

  /**
   * The interval is sent only when realtime is enabled: (true, 30) sends 30, while (false, 30)
   * sends 0.
   */
  public synchronized boolean startManualMeasure(boolean enableRealtime, int interval) {
    int temp = 0;
    if (enableRealtime) {
      temp = interval;
    }
    return configureMeasure(ModeController.ModeByte.ModeOff.INSTANCE,ModeController.OperationByte.OperationOff.INSTANCE, temp);
  }

  /**
   * If opening the session fails, it returns false without calling stopMeasurement; otherwise the
   * returned value is the result of setInterval, and setMode's result is only logged.
   */
  public final boolean configureMeasure(ModeController.ModeByte mode, ModeController.OperationByte operation,int interval) {
    boolean ret = false;
    boolean initSucceed = profile.startMeasurement();
    if (!initSucceed) {
      Logger.logToFile(TAG, "profile init failed!!!");
      return ret;
    }
    ret = profile.setMode(mode,operation);
    Logger.logToFile(TAG, "setHeartRateMode mode:" + mode +",operation:"+operation+ ",ret:" + ret);
    ret = profile.setInterval(interval);
    Logger.logToFile(TAG, "setRealtimeHeartRateInterval interval:" + interval + ",ret:" + ret);
    profile.stopMeasurement();
    return ret;
  }

  public void startRealtimeMeasureNow(MeasureListener listener) {
    handler.removeMessages(DelayStartRealtimeMeasureMsg);
    handler.removeMessages(StopAllMeasureMsg);
    Message msg = new Message();
    msg.what = DelayStartRealtimeMeasureMsg;
    msg.obj = listener;
    handler.sendMessage(msg);
  }

  /**
   * Runs on the handler thread. The listener must be non-null, because onResult is called on it
   * exactly once on every path: false if init or setMode fails, otherwise true.
   */
  public final boolean startRealtimeMeasure(MeasureListener listener) {
    Logger.logToFile(TAG, "startRealtimeMeasure");
    if (realtimeRunning) {
      stopRealtimeMeasure();
    }
    boolean ret = false;
    boolean initSucceed = profile.startMeasurement();
    if (!initSucceed) {
      Logger.logToFile(TAG, "init profile failed!!!");
      listener.onResult(ret);
      return ret;
    }
    ret = profile.setMode( ModeController.ModeByte.ModeOn.INSTANCE,ModeController.OperationByte.OperationOn.INSTANCE);
    if (!ret) {
      Logger.logToFile(TAG, "return as command failed!!!");
      profile.stopMeasurement();
      listener.onResult(ret);
      return ret;
    }
    listener.onResult(ret);
    // Installed only after onResult(true), so heart rates arrive after the success result.
    profile.setCallback(heartRate -> {
      Logger.logToFile(TAG, "HR_Log Realtime:"+heartRate+"("+ Calendar.getInstance().getTime() +")");
      if (listener != null) {
        listener.onHeartRate(heartRate);
      }
    });

    realtimeRunning = true;
    // The first status query comes 10 s after a successful start.
    handler.sendEmptyMessageDelayed(WatchDogMsg, 10000);
    Logger.logToFile(TAG, "startRealtimeMeasure out");
    return ret;
  }

  /**
   * Stops asynchronously: stopRealtimeMeasure runs later on the handler thread, after any message
   * already being handled.
   */
  public void requestStop() {
    handler.removeMessages(DelayStartRealtimeMeasureMsg);
    handler.removeMessages(StopAllMeasureMsg);
    handler.sendEmptyMessage(StopAllMeasureMsg);
  }

  public final boolean stopRealtimeMeasure() {
    Logger.logToFile(TAG, "stopRealtimeMeasure");

    // Keeps the mode on with the operation off. The flag is cleared and the watchdog removed even
    // if this command fails; the result reflects only this setMode call.
    boolean ret = profile.setMode( ModeController.ModeByte.ModeOn.INSTANCE,ModeController.OperationByte.OperationOff.INSTANCE);
    realtimeRunning = false;
    handler.removeMessages(WatchDogMsg);
    profile.stopMeasurement();
    profile.clearCallback();
    Logger.logToFile(TAG, "stopRealtimeMeasure out");
    return ret;
  }

  public boolean stopManualMeasure() {
    Logger.logToFile(TAG, "stopManualMeasure");

    if (manualMeasureLock != null) {
      manualMeasureLock.open();
    }
    return true;
  }

  /**
   * Drops every pending message, including watchdog, start and stop, but sends no command to the
   * device and does not close the profile session or clear its callback.
   */
  public void stopAll() {
    realtimeRunning = false;
    handler.removeCallbacksAndMessages(null);
    stopManualMeasure();
  }
}
