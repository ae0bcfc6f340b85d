/*
 * Logs a sensor's sample rate once per second while samples are counted through addSamples.
 */
package app.sensor.data;

import app.cache.log.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class FrequencyCounter {
    public volatile long samples = 0L;
    public volatile long lastSamples = 0L;

    public int rawFreq;
    public int actualFreq;

    public long startTime;

    public Timer timer;
    public TimerTask task;

    public SensorType type;

    public FrequencyCounter(SensorType type) {
        this.type = type;
    }

    public void start() {
        startTime = System.currentTimeMillis();
        actualFreq = 0;
        rawFreq = 0;
        samples = 0L;
        lastSamples = 0L;

        timer = new Timer();
        task = new TimerTask() {

            @Override
            public void run() {
                // Counts samples added since the previous tick; e.g. 25 new samples give rawFreq
                // 25.
                rawFreq = (int) (samples - lastSamples);
                // Average rate over the whole run: 75 samples after 3000 ms give 75*1000/3000 = 25
                // per second.
                actualFreq = (int) (samples * 1000 / (System.currentTimeMillis() - startTime));

                Logger.logInfo("SensorFrequency", "type:" + type + ",rFreq:" + rawFreq + ",aFreq:" + actualFreq + ",samples:" + samples);

                lastSamples = samples;
            }
        };
        // The first tick comes after 1 s, so the divisor above is at least about 1000 ms.
        timer.schedule(task, 1000, 1000);
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    public void addSamples(long size) {
        samples += size;
    }
}
