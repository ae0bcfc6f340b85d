/*
 * Runs the last upload step as a Runnable that handleUploadResponse posts to the main looper. It
 * PUTs the lab zip to the server-given putURI and leaves the outcome to UploadResponseHandler,
 * which reads the manager, context, file, record and EventBus kept here.
 */
package app.behavior.tagging2;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import app.health.dao.TrainingRecord;

import de.greenrobot.event.EventBus;

import java.io.File;

import org.apache.http.entity.FileEntity;

public class FileUploadTask implements Runnable {

    public final BehaviorTagManager manager;
    public final File file;
    public final Context context;
    public final String uploadUrl;
    public final TrainingRecord record;
    public final EventBus notifier;

    public FileUploadTask(BehaviorTagManager manager, File labZip, Context context, String putURI, TrainingRecord trainingRecord, EventBus mTxh) {
        this.manager = manager;
        file = labZip;
        this.context = context;
        uploadUrl = putURI;
        record = trainingRecord;
        notifier = mTxh;
    }

    @Override
    public void run() {
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(30000);//设置超时时间
        // Allows up to two retries, 5000 ms apart, besides the 30000 ms timeout.
        client.setMaxRetriesAndTimeout(2, 5000);
        FileEntity entity = new FileEntity(file, null);
        client.put(context, uploadUrl, entity, null, new UploadResponseHandler(this));
    }
}
