/*
 * Turns the result of an asynchronous HTTP request into an empty message on the activity's
 * handler. A 200 success sends 11, and any other success status or any failure sends 20, so the
 * meaning of each code rests with that handler.
 */
package app.behavior.tagging;

import com.xiaomi.hm.health.lab.activity.BehaviorTaggingSwimmingActivity;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public class SwimmingResponseHandler extends AsyncHttpResponseHandler {

    public final BehaviorTaggingSwimmingActivity activity;

    public SwimmingResponseHandler(BehaviorTaggingSwimmingActivity weakActivity) {
        this.activity = weakActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        int message;
        if (statusCode == 200) {
            message = 11;
        } else {
            message = 20;
        }
        activity.handler.sendEmptyMessage(message);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.handler.sendEmptyMessage(20);
    }
}
