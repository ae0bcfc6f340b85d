package com.normezo.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.Parcel;

import app.device.BaseDevice;
import app.device.DualEarbudDevice;
import app.device.peer.Peers;
import app.gatt.manager.DeviceHolder;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;

/**
 * Plays the Dart side of the app under Robolectric: starts MainActivity, sends method calls and
 * messages through its engine's messenger as Dart would, waits for the replies, keeps what native
 * code sends to Dart, and launches the activities that native code starts. The start (Start) and
 * the tests drive the program through it.
 */
public final class DartSide {
    public final Deque<Activity> activities = new ArrayDeque<>();
    public final FlutterEngine engine;
    /** What native code sent to Dart, one line each: "CHANNEL METHOD ARGUMENTS". */
    public final ConcurrentLinkedQueue<String> received = new ConcurrentLinkedQueue<>();
    /** Activities of other apps (the system's settings) that native code started; not brought up. */
    public final List<Intent> elsewhere = new ArrayList<>();

    public DartSide() {
        createProviders();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        activities.push(main);
        engine = main.getFlutterEngine();
        engine.getDartExecutor().setDartSide((channel, message, reply) -> {
            String text;
            try {
                MethodCall call = StandardMethodCodec.INSTANCE.decodeMethodCall(message);
                text = channel + " " + call.method + " " + render(call.arguments);
            } catch (RuntimeException notACall) {
                text = channel + " - " + render(StandardMessageCodec.INSTANCE.decodeMessage(message));
            }
            received.add(text);
            if (reply != null) reply.reply(StandardMethodCodec.INSTANCE.encodeSuccessEnvelope(null));
        });
    }

    /** The program started with the device of this kind at this address in its settings; MainActivity holds and connects it. */
    public static DartSide holding(String address, String kind) {
        RuntimeEnvironment.getApplication().getSharedPreferences("device", 0).edit()
                .putString("address", address).putString("kind", kind).commit();
        return new DartSide();
    }

    /** As {@link #holding}, once MainActivity has connected the device (an earbud pair: both buds). */
    public static DartSide connected(String address, String kind) throws InterruptedException {
        DartSide dart = holding(address, kind);
        BaseDevice device = DeviceHolder.INSTANCE.getDevice();
        BooleanSupplier up = device instanceof DualEarbudDevice ? ((DualEarbudDevice) device)::isBothConnected : device::isDeviceAvailable;
        assertTrue(kind + " at " + address + " connected", Peers.waitFor(up));
        return dart;
    }

    /** Android creates the providers the manifest declares as the process starts; Robolectric only on first use. */
    private static void createProviders() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                app.getContentResolver().acquireContentProviderClient(p.authority).close();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A method call; the answer is "success VALUE", "error CODE MESSAGE DETAILS" or "notImplemented". */
    public String call(String channel, String method, Object arguments, long timeoutMs) {
        String[] answer = new String[1];
        ByteBuffer message = StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments));
        engine.getDartExecutor().handleMessageFromDart(channel, message, reply ->
                StandardMethodCodec.INSTANCE.decodeEnvelope(reply, new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer[0] = "success " + render(result);
                    }

                    @Override
                    public void error(String code, String errorMessage, Object details) {
                        answer[0] = "error " + code + " " + errorMessage + " " + render(details);
                    }

                    @Override
                    public void notImplemented() {
                        answer[0] = "notImplemented";
                    }
                }));
        return await(answer, timeoutMs);
    }

    /** A plain message on a message channel (standard codec); the answer is the reply value. */
    public String send(String channel, Object value, long timeoutMs) {
        String[] answer = new String[1];
        engine.getDartExecutor().handleMessageFromDart(channel, StandardMessageCodec.INSTANCE.encodeMessage(value),
                reply -> answer[0] = "reply " + render(StandardMessageCodec.INSTANCE.decodeMessage(reply)));
        return await(answer, timeoutMs);
    }

    private String await(String[] answer, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            idle();
            synchronized (answer) {
                if (answer[0] != null) return answer[0];
            }
            if (System.currentTimeMillis() > end) return "no reply";
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return "no reply";
            }
        }
    }

    /** Runs the main looper and brings up each activity that native code started. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                elsewhere.add(next);
                continue;
            }
            // an activity gets its intent through a parcel, as on a device: the extras it changes are its own
            Parcel parcel = Parcel.obtain();
            next.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            next = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activities.push(Robolectric.buildActivity(type, next).setup().get());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing()) it.remove();
        }
    }

    public Activity front() {
        return activities.peek();
    }

    /** JSON text to the channel value types: objects to maps, arrays to lists, <HEX> (as render writes bytes) to bytes. */
    public static Object fromJson(Object json) {
        if (json instanceof String && ((String) json).matches("<(\\p{XDigit}{2})*>")) {
            byte[] bytes = new byte[((String) json).length() / 2 - 1];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(((String) json).substring(1 + 2 * i, 3 + 2 * i), 16);
            return bytes;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(fromJson(((JSONArray) json).opt(i)));
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    public static String render(Object value) {
        if (value instanceof String) return JSONObject.quote((String) value);
        if (value instanceof byte[]) {
            StringBuilder hex = new StringBuilder("<");
            for (byte b : (byte[]) value) hex.append(String.format("%02x", b));
            return hex.append('>').toString();
        }
        if (value instanceof List) {
            List<String> items = new ArrayList<>();
            for (Object item : (List<?>) value) items.add(render(item));
            return "[" + String.join(",", items) + "]";
        }
        if (value instanceof Map) {
            List<String> items = new ArrayList<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) items.add(render(e.getKey()) + ":" + render(e.getValue()));
            return "{" + String.join(",", items) + "}";
        }
        return String.valueOf(value);
    }
}
