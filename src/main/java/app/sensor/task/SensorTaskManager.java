/*
 * Keeps one cached thread pool and at most one current DataDealTask for each record type:
 * SampleRecordA, SampleRecordB, SampleRecordC, LabelHolder, TimeRange and SampleBuffer. Each start
 * method builds a new task, stores it in its field and submits it to the pool unless the pool is
 * shut down; each stop method stops the stored task and clears the field. Every method is
 * synchronized on the manager, so starts and stops from different threads do not interleave on the
 * fields.
 */
package app.sensor.task;

import app.lab.entity.BehaviorTagEntity;
import app.lab.entity.LabelHolder;
import app.lab.entity.SampleBuffer;
import app.lab.entity.SampleRecordA;
import app.lab.entity.SampleRecordB;
import app.lab.entity.SampleRecordC;
import app.lab.entity.SensorRecord;
import app.lab.entity.TimeRange;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SensorTaskManager {
    /**
     * A cached pool creates threads as needed, so each long-running task gets its own thread
     * instead of waiting in a queue.
     */
    public ExecutorService executor;
    public DataDealTask<SampleRecordA> gSensorTask;
    public DataDealTask<SampleRecordB> gSensorTaskTwo;
    public DataDealTask<SampleRecordC> gSensorTaskThree;
    public DataDealTask<LabelHolder> gSensorTaskFour;
    public DataDealTask<TimeRange> ppgSensorTask;
    public DataDealTask<SampleBuffer> commonSensorTask;

    public SensorTaskManager() {
        executor = Executors.newCachedThreadPool();
    }

    /**
     * After shutdown nothing is created and whatever the field already held is returned, possibly
     * null. The field keeps only the latest task, so each start is paired with the matching stop.
     */
    public synchronized DataDealTask<SampleRecordA> startGSensorTask(BehaviorTagEntity handler, SensorRecord scheduler) {
        if (!executor.isShutdown()) {
            gSensorTask = new DataDealTask<>(handler, scheduler);
            gSensorTask.setName("gSensorDealTask");
            executor.submit(gSensorTask);
        }
        return gSensorTask;
    }

    /**
     * The stopped task still runs its final drain, so queued data is written; clearing the field
     * makes a repeated stop do nothing.
     */
    public synchronized void stopGSensorTask() {
        if (gSensorTask != null) {
            gSensorTask.stopTask();
            gSensorTask.interrupt();
            gSensorTask = null;
        }
    }

    public synchronized void stopGSensorTaskTwo() {
        if (gSensorTaskTwo != null) {
            gSensorTaskTwo.stopTask();
            gSensorTaskTwo.interrupt();
            gSensorTaskTwo = null;
        }
    }

    public synchronized void stopGSensorTaskThree() {
        if (gSensorTaskThree != null) {
            gSensorTaskThree.stopTask();
            gSensorTaskThree.interrupt();
            gSensorTaskThree = null;
        }
    }

    public synchronized DataDealTask<TimeRange> startPpgSensorTask(BehaviorTagEntity handler, SensorRecord scheduler) {
        if (!executor.isShutdown()) {
            ppgSensorTask = new DataDealTask<>(handler, scheduler);
            ppgSensorTask.setName("ppgSensorDealTask");
            executor.submit(ppgSensorTask);
        }
        return ppgSensorTask;
    }

    public synchronized void stopPpgSensorTask() {
        if (ppgSensorTask != null) {
            ppgSensorTask.stopTask();
            ppgSensorTask.interrupt();
            ppgSensorTask = null;
        }
    }

    public synchronized void stopCommonSensorTask() {
        if (commonSensorTask != null) {
            commonSensorTask.stopTask();
            commonSensorTask.interrupt();
            commonSensorTask = null;
        }
    }

    /**
     * Only blocks new submissions; tasks already running continue until their stop methods are
     * called.
     */
    public synchronized void shutdown() {
        executor.shutdown();
    }

    /**
     * Returns the raw DataDealTask type, unlike the other start methods, so callers get no
     * compile-time check of the record type.
     */
    public synchronized DataDealTask startGSensorTaskTwo(BehaviorTagEntity handler, SensorRecord scheduler) {
        if (!executor.isShutdown()) {
            gSensorTaskTwo = new DataDealTask<>(handler, scheduler);
            gSensorTaskTwo.setName("gSensorDealTask");
            executor.submit(gSensorTaskTwo);
        }
        return gSensorTaskTwo;
    }

    public synchronized DataDealTask<SampleRecordC> startGSensorTaskThree(BehaviorTagEntity handler, SensorRecord scheduler) {
        if (!executor.isShutdown()) {
            gSensorTaskThree = new DataDealTask<>(handler, scheduler);
            gSensorTaskThree.setName("gSensorDealTask");
            executor.submit(gSensorTaskThree);
        }
        return gSensorTaskThree;
    }

    public synchronized DataDealTask<LabelHolder> startGSensorTaskFour(BehaviorTagEntity handler, SensorRecord scheduler) {
        if (!executor.isShutdown()) {
            gSensorTaskFour = new DataDealTask<>(handler, scheduler);
            gSensorTaskFour.setName("gSensorDealTask");
            executor.submit(gSensorTaskFour);
        }
        return gSensorTaskFour;
    }

    public synchronized void stopGSensorTaskFour() {
        if (gSensorTaskFour != null) {
            gSensorTaskFour.stopTask();
            gSensorTaskFour.interrupt();
            gSensorTaskFour = null;
        }
    }

    /**
     * Same pattern as the other start methods, for the SampleBuffer stream.
     */
    public synchronized DataDealTask<SampleBuffer> startCommonSensorTask(BehaviorTagEntity handler, SensorRecord scheduler) {
        if (!executor.isShutdown()) {
            commonSensorTask = new DataDealTask<>(handler, scheduler);
            commonSensorTask.setName("CommonSensorDealTask");
            executor.submit(commonSensorTask);
        }
        return commonSensorTask;
    }


}
