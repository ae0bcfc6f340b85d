/*
 * Delivers results to overridable hooks, either by posting coded messages to a Handler on the main
 * looper or, when immediate is false, by calling the hook directly on the caller's thread.
 * Subclasses override only the hooks they need; the defaults do nothing.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.heartrate.uuid.progress.ProgressInfo;

public class MainThreadCallback<T> {
    /**
     * True sends every post through the main-thread handler; false runs hooks synchronously on the
     * posting thread.
     */
    public boolean immediate = true;
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            // Message codes: 0 empty, 1 update or boolean, 2 result, 3 progress
            switch (msg.what) {
                case 1:
                    Object obj = msg.obj;

                    // Code 1 is shared, so the payload's type picks the hook: when T is Boolean,
                    // postUpdate(true) reaches onBoolean, not onUpdate.
                    if (obj instanceof Boolean) {
                        onBoolean((Boolean) obj);
                    } else {
                        onUpdate((T) obj);
                    }
                    break;

                case 2:
                    onResult((T) msg.obj);
                    break;

                // A code-3 message must carry a ProgressInfo in obj, or this cast throws
                // ClassCastException.
                case 3:
                    onProgress((ProgressInfo) msg.obj);
                    break;

                case 0:
                    onEmpty();
                    break;
            }
        }
    };

    public void postEmpty() {
        if (immediate) {
            Message msg = handler.obtainMessage(0);
            handler.sendMessage(msg);
        } else {
            onEmpty();
        }
    }

    public void postResult(T result) {
        if (immediate) {
            Message msg = handler.obtainMessage(2);
            msg.obj = result;
            handler.sendMessage(msg);
        } else {
            onResult(result);
        }
    }

    public void postUpdate(T result) {
        if (immediate) {
            Message msg = handler.obtainMessage(1);
            msg.obj = result;
            handler.sendMessage(msg);
        } else {
            onUpdate(result);
        }
    }

    public void postBoolean(boolean result) {
        if (immediate) {
            Message msg = handler.obtainMessage(1);
            msg.obj = result;
            handler.sendMessage(msg);
        } else {
            onBoolean(result);
        }
    }

    public void onEmpty() {

    }

    public void onResult(T result) {

    }

    public void onBoolean(boolean result) {

    }

    public void onUpdate(T result) {

    }

    public void onProgress(ProgressInfo info) {

    }
}
