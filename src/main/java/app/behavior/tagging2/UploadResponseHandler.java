/*
 * Finishes a FileUploadTask's PUT by setting the record's final level and posting the record on
 * the task's EventBus. onSuccess sets level 2 first, so only a 200 status whose body decodes as
 * UTF-8 reaches level 3. On that path the tag counts from BehaviorTaggingHelper are reported
 * through the manager and the zip is deleted. Any other success status, and every failure, posts
 * level 2 and keeps the zip. Progress callbacks are only logged before the base handler runs.
 */
package app.behavior.tagging2;

import com.loopj.android.http.AsyncHttpResponseHandler;

import app.log2.Log2;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class UploadResponseHandler extends AsyncHttpResponseHandler {

    public final FileUploadTask task;

    public UploadResponseHandler(FileUploadTask fileUploadTask) {
        task = fileUploadTask;

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        task.record.setLevel(2);
        if (statusCode == 200) {
            //上传成功回调
            try {
                String s1 = new String(responseBody, "utf-8");

                Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
                    @Override
                    public String get() {
                        return "labs \u6587\u4ef6\u4e0a\u4f20\u5b8c\u6210\uff1a" + s1;
                    }
                });

                task.manager.reportTagCount(BehaviorTaggingHelper.exportCountsAsJson(task.context));
                task.record.setLevel(3);
                task.manager.deleteFileIfExists(task.file);
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }finally {
                // The finally block posts the record however the 200 path ends, including after
                // the encoding exception.
                task.notifier.post(task.record);
            }
        }else {
            task.notifier.post(task.record);
        }

    }

    @Override
    public void onFailure(final int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
            @Override
            public String get() {
                return "labs \u6587\u4ef6\u4e0a\u4f20\u5931\u8d25\uff1a" + statusCode;
            }
        });
        task.record.setLevel(2);
        task.notifier.post(task.record);
        error.printStackTrace();

    }

    @Override
    public void onProgress(final long bytesWritten, final long totalSize) {
        Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
            @Override
            public String get() {
                return "labs \u6587\u4ef6\u4e0a\u4f20\u4e2d bytesWritten\uff1a" + bytesWritten + "   totalSize:" + totalSize;
            }
        });

        super.onProgress(bytesWritten, totalSize);
    }
}
