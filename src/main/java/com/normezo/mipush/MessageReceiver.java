/*
 * Receives MiPush SDK events and forwards notification arrivals and clicks to Flutter through a
 * static MethodChannel. Both handlers copy the message extras into a new map, add needReloadData
 * set to 1, and post the call to the main looper, where MethodChannel calls must run. A click
 * first starts the app's launch intent. Events are dropped while no channel has been set through
 * setCallback. Pass-through messages, command results and registration results are ignored.
 */
package com.normezo.mipush;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import analytics.core.util.time.NetworkUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class MessageReceiver extends PushMessageReceiver {
  public static MethodChannel callback;

  public static MethodChannel getCallback() {
    return callback;
  }

  @Override
  public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
  }

  @Override
  public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    // Wait 0 ms when connected and 5000 ms when offline before notifying Flutter.
    int dealy = 0;
    if (!NetworkUtil.isConnected(context)) {
      dealy = 5000;
    }
    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.normezo.norex");
    context.startActivity(launchIntent);
    final Map<String, String> extra = message.getExtra();
    // Copy into an Object-valued map so the integer flag can be added without changing the
    // message's own extras.
    final Map<String, Object> data = new HashMap<>(extra);
    data.put("needReloadData", 1);
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {
        // The channel is read when the task runs, so one set during the delay is still used.
        if (getCallback() != null) {
          getCallback().invokeMethod("onNotificationClick", data);
        }
      }
    }, dealy);
  }

  public static void setCallback(MethodChannel callback) {
    MessageReceiver.callback = callback;
  }

  @Override
  public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    final Map<String, String> extra = message.getExtra();
    final Map<String, Object> data = new HashMap<>(extra);
    data.put("needReloadData", 1);
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (getCallback() != null) {
          getCallback().invokeMethod("onReceiveNotification", data);
        }
      }
    });
  }

  @Override
  public void onCommandResult(Context context, MiPushCommandMessage message) {
  }

  @Override
  public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
  }
}
