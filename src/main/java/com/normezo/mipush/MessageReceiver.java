package com.normezo.mipush;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.base.util.ConnectionUtils;
import d.u.e.a.o_2;
import d.u.e.a.p_2;
import d.u.e.a.t;

import h.a.e.a.i_2;

import java.util.HashMap;
import java.util.Map;

public class MessageReceiver extends t {
  public static i_2 callback;

  public static i_2 getCallback() {
    return callback;
  }

  @Override
  public void d(Context context, p_2 message) {
  }

  @Override
  public void b(Context context, p_2 message) {
    // When offline, the click callback is posted 5000 ms later instead of at once.
    int dealy = 0;
    if (!ConnectionUtils.isConnected(context)) {
      dealy = 5000;
    }
    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.normezo.norex");
    context.startActivity(launchIntent);
    final Map<String, String> extra = message.d();
    // Copied into a new map so the Integer flag fits and the message's own map stays unchanged.
    final Map<String, Object> data = new HashMap<>(extra);
    data.put("needReloadData", 1);
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {
        // Read when the runnable runs, not when the message arrives; with no callback set, the
        // event is dropped.
        if (getCallback() != null) {
          getCallback().a("onNotificationClick", data);
        }
      }
    }, dealy);
  }

  public static void setCallback(i_2 callback) {
    MessageReceiver.callback = callback;
  }

  @Override
  public void a(Context context, p_2 message) {
    final Map<String, String> extra = message.d();
    final Map<String, Object> data = new HashMap<>(extra);
    data.put("needReloadData", 1);
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (getCallback() != null) {
          getCallback().a("onReceiveNotification", data);
        }
      }
    });
  }

  @Override
  public void a(Context context, o_2 message) {
  }

  @Override
  public void b(Context context, o_2 message) {
  }
}
