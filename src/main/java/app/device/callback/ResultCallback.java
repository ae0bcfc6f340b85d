/*
 * Callback for an operation's outcome: a result with a value holder on success, progress info on
 * failure, and a done signal.
 */
package app.device.callback;

import app.heartrate.uuid.progress.ProgressInfo;
import util.holder.ValueHolder;

/**
 * 执行结果回调
 */
public interface ResultCallback<T> {
	void onSuccess(T result, ValueHolder valueHolder);

	void onFailure(ProgressInfo error);

	/**
	 * 操作结束
	 */
	void onDone();
}
