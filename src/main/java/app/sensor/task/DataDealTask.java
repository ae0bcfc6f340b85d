/*
 * Buffers lists of sensor records handed in by other threads and writes them out in batches from
 * its own loop. addData queues non-empty lists; about once a second run drains the queue, merges
 * all waiting lists, and dispatch picks the writer from the type of the first record. stopTask
 * ends the loop, and run then drains once more, so lists queued before the stop are still written.
 */
package app.sensor.task;

import app.behavior.tagging2.TaggingFileUtils;
import app.log2.Log2;
import app.lab.entity.BehaviorTagEntity;
import app.lab.entity.LabelHolder;
import app.lab.entity.SampleBuffer;
import app.lab.entity.SampleRecordA;
import app.lab.entity.SampleRecordB;
import app.lab.entity.SampleRecordC;
import app.lab.entity.SensorRecord;
import app.lab.entity.TimeRange;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 数据处理线程
 */
public class DataDealTask<T> extends Thread {
    public final LinkedBlockingQueue<List<T>> dataQueue = new LinkedBlockingQueue();
    /**
     * volatile so a stopTask call from another thread is seen by the loop.
     */
    public volatile boolean running = true;
    public BehaviorTagEntity handler;
    public SensorRecord scheduler;

    public DataDealTask(BehaviorTagEntity handler, SensorRecord scheduler) {
        this.handler = handler;
        this.scheduler = scheduler;
    }

    public void stopTask() {
        running = false;
        interrupt();
    }

    @Override
    public void run() {
        Log2.info("SensorDataDealTask", () -> "in SensorDataDealTask");
        while (running) {
            // Any exception from writing or sleeping is logged and the loop continues, so one
            // failed batch does not end the task.
            try {
                dealPending();
                sleep(1000);
            } catch (Exception e) {
                Log2.info("SensorDataDealTask", () -> "InterruptedException:" + e.getMessage());
            }
        }
        // The final drain writes lists added before stopTask cleared the flag.
        dealPending();
        Log2.info("SensorDataDealTask", () -> "out SensorDataDealTask");
    }

    public final void dealPending() {
        List<T> pending = new ArrayList<>();
        ArrayList<List<T>> pendingList = new ArrayList<>();
        // drainTo takes everything queued at this moment in one step; later lists wait for the
        // next pass.
        dataQueue.drainTo(pendingList);
        for (List<T> list : pendingList) {
            pending.addAll(list);
        }
        dispatch(pending);
    }

    @SuppressWarnings("unchecked")
    public final void dispatch(List<T> pending) {
        if (pending == null || pending.size() == 0) {
            return;
        }
        // Only the first record is checked, so each task's queue holds one record type; a batch of
        // SampleRecordA, for instance, goes to writeAccelRecords.
        T data = pending.get(0);
        //加速度计数据
        if (data instanceof SampleRecordA) {
            TaggingFileUtils.writeAccelRecords((List<SampleRecordA>) pending, handler, scheduler);
        } else if (data instanceof TimeRange) {
            //心率数据数据
            TaggingFileUtils.writePpgRecords((List<TimeRange>) pending, handler, scheduler);
        } else if (data instanceof SampleRecordB) {
            TaggingFileUtils.writeGyroRecords((List<SampleRecordB>) pending, handler, scheduler);
        } else if (data instanceof SampleRecordC) {
            TaggingFileUtils.writeMagRecords((List<SampleRecordC>) pending, handler, scheduler);
        } else if (data instanceof LabelHolder) {
            TaggingFileUtils.writeNmeaRecords((List<LabelHolder>) pending, handler, scheduler);
        } else if (data instanceof SampleBuffer) {
            TaggingFileUtils.writeThermometerRecords((List<SampleBuffer>) pending, handler, scheduler);
        }

        // After every non-empty batch the end tagging time moves to the current time plus the tag
        // offset.
        this.scheduler.setEndTaggingTime(Calendar.getInstance(Locale.getDefault()).getTimeInMillis() + TaggingFileUtils.getTagOffsetMillis());
        TaggingFileUtils.removeLabAction(this.scheduler);
    }

    public void addData(List<T> data) {
        if (data != null && data.size() > 0) {
            dataQueue.offer(data);
        }
    }
}
