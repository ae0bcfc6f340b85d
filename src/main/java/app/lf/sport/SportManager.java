/*
 * Keeps a heartbeat going while a sport session is paused. The manager registers itself as the
 * SportProfile listener, sends a HEART command every five seconds after PAUSE and cancels it on
 * RESUME or STOP, then forwards each state to its own listener. Timer fields are only changed
 * under lock, because both onStateChanged and stop() replace them.
 */
package app.lf.sport;

import bluetooth.callback.BleDevice;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;

public class SportManager implements StateListener {
    public SportProfile profile = null;
    public StateListener listener = null;
    public Timer timer = null;
    public TimerTask timerTask = null;
    public Object lock = new Object();

    public SportManager(BleDevice host) {
        Executors.newSingleThreadExecutor();
        this.profile = new SportProfile(host);
        this.profile.setListener(this);
    }

    /**
     * Any previous timer is cancelled first, so repeated PAUSE pushes leave only one heartbeat
     * running.
     */
    public final void startHeartTimer() {
        synchronized (lock) {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }

            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }

            timer = new Timer("sport");
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    profile.sendSportCommand(SportState.HEART, null);
                }
            };
            // The first HEART is sent after 5 s and then every 5 s; sendSportCommand sends HEART
            // with writeAsync, so a tick does not wait for a reply.
            timer.schedule(timerTask, 5000, 5000);
        }
    }

    public void stopHeartTimer() {
        synchronized (lock) {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }

            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }

            timer = null;
            timerTask = null;
        }
    }

    @Override
    public void onStateChanged(SportState state) {
        // A null state, which SportState.fromCode returns for unknown codes, matches no branch but
        // is still forwarded.
        if (state == SportState.PAUSE) {
            startHeartTimer();
        } else if (state == SportState.RESUME || state == SportState.STOP) {
            stopHeartTimer();
        }

        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    public void stop() {
        stopHeartTimer();
    }
}
