package app.http;

import net.jalvovia.api.RequestExecutor;
import net.jalvovia.base.BaseHttpClient;
import net.jalvovia.loopj.LoopjHttpClient;
import net.jalvovia.callback.Callback;
import net.braretro.model.HttpMethod;
import net.braretro.model.HttpResponse;
import app.http.model.Request;
import net.braretro.util.ContentUtils;

import app.log2.Log2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpRequest {
    public static HttpRequest instance;
    public RequestExecutor interceptor;
    /**
     * Each instance gets its own LoopjHttpClient; init configures the engine of the new instance.
     */
    public BaseHttpClient engine = new LoopjHttpClient();

    /**
     * Every call replaces instance with a fresh object, so an interceptor set on the previous one
     * is dropped.
     */
    public static void init(HttpConfig config) {
        synchronized (HttpRequest.class) {
            instance = new HttpRequest();
            instance.engine.init(config);
        }
    }

    /**
     * Only logs while instance is null and returns null until init has run.
     */
    public static HttpRequest getInstance() {
        if (instance == null) {
            synchronized (HttpRequest.class) {
                Log2.debug("HMHttpRequest", "wait http init");
            }
        }
        return instance;
    }


    public void setInterceptor(RequestExecutor interceptor) {
        this.interceptor = interceptor;
    }

    public void request(String url, Set<Object> params, HttpMethod method, boolean server, Callback callback, HttpConfig... configs) {
        Request single = new Request(url, params, method);
        requestSingle(single, server, callback, configs);
    }

    /**
     * Wraps one request as a list. verify is always true and no headers are passed, so headers
     * come from the interceptor.
     */
    public final void requestSingle(final Request request, boolean server, Callback callback, HttpConfig... configs) {
        List<Request> requests = new ArrayList<>();
        requests.add(request);
        dispatch(requests, null, true, server, callback, configs);
    }

    /**
     * Like requestSingle but with no configs, so the engine's plain execute is used.
     */
    public void requestMap(String url, Map<String, Object> params, HttpMethod method, boolean server, Callback callback) {
        Request single = new Request(url, params, method);
        List<Request> requests = new ArrayList<>();
        requests.add(single);
        dispatch(requests, null, true, server, callback);
    }

    public final HttpResponse execute(Map<String, String> authHeaders, boolean verify, Request request, HttpConfig... config) {
        // when verifying, the interceptor supplies the headers in place of the given ones
        if (verify) {
            if (interceptor != null) {
                try {
                    authHeaders = interceptor.getAuthHeaders();
                } catch (Exception e) {
                    // A failure while fetching headers becomes an error response tagged with the
                    // request id instead of a thrown exception.
                    HttpResponse response = errorResponse(request);
                    response.handleError(e);
                    return response;
                }
            } else {
                // Verifying without an interceptor sends no headers at all, whatever was passed
                // in.
                authHeaders = null;
            }
        }
        // prepareRequest returning false aborts before the engine runs and yields the standard
        // interrupt error response.
        if (interceptor != null && !interceptor.prepareRequest(authHeaders, request)) {
            return errorResponse(request);
        }

        // A config is applied only when exactly one non-null config is given; zero or several fall
        // back to plain execute.
        return config != null && config.length == 1 && config[0] != null ?
                engine.executeWithConfig(request, request.getMethod(), authHeaders, config[0]) :
                engine.execute(request, request.getMethod(), authHeaders);
    }


    /**
     * Runs execute once per request through flatMap; the scheduler the work subscribes on is
     * chosen by server, and results arrive on scheduler(server).
     */
    public void dispatch(final List<Request> requests, Map<String, String> authHeaders, boolean verify, boolean server, final Callback callback, HttpConfig... config) {
        Observable.fromIterable(requests)
                .flatMap(request -> Observable.fromArray(execute(authHeaders, verify, request, config)))
                .subscribeOn(server ? Schedulers.trampoline() : Schedulers.io())
                .observeOn(scheduler(server))
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        // onSuccess sees every response, even ones the interceptor then consumes.
                        if (interceptor != null) {
                            interceptor.onSuccess(response);
                        }
                        // If the interceptor's execute returns true it has handled the response,
                        // and the callback is skipped.
                        if (interceptor != null && interceptor.execute(findRequest(response), response, callback)) {
                            return;
                        }
                        if (callback != null) {
                            if (response.isSuccess()) {
                                callback.onComplete(response);
                            } else {
                                callback.onSuccess(response);
                            }
                        }
                    }

                    // Matches the request id against the response tag, skipping null entries;
                    // returns null when nothing matches.
                    public final Request findRequest(HttpResponse response) {
                        for (Request request : requests) {
                            if (request != null && request.getRequestId().equals(response.getTag())) {
                                return request;
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Logs the throwable and its whole stack trace line by line before the
                        // callback sees the failure.
                        Log2.debug("HMHttpRequest", ">>>> onError <<<<");
                        if (throwable != null) {
                            Log2.debug("HMHttpRequest", throwable.toString());
                            StackTraceElement[] errStackTrace = throwable.getStackTrace();
                            for (StackTraceElement trace : errStackTrace) {
                                Log2.debug("HMHttpRequest", trace.toString());
                            }
                        }
                        if (callback != null) {
                            callback.onFailure(throwable);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log2.debug("HMHttpRequest", ">>>> onCompleted <<<<");
                        if (callback != null) {
                            callback.onStart();
                        }
                    }
                });
    }

    public final Scheduler scheduler(boolean server) {
        // Server calls observe on the same scheduler they subscribe on; otherwise the main thread
        // is used only when the caller is on it.
        return server ? Schedulers.trampoline() : ContentUtils.isMainThread() ? AndroidSchedulers.mainThread() : Schedulers.trampoline();
    }

    /**
     * request may be null, in which case url and tag are empty strings. Status 0 and success false
     * mark the response as failed.
     */
    public static HttpResponse errorResponse(Request request) {
        HttpResponse response = new HttpResponse();
        if (request == null) {
            response.setUrl("");
            response.setTag("");
        } else {
            response.setUrl(request.getUrl());
            response.setTag(request.getRequestId());
        }

        response.setBody((byte[]) null);
        response.setStatusCode(0);
        response.setSuccess(false);
        response.setHeaders((Map) null);
        response.handleError(new Exception("Http request interrupt."));
        return response;
    }
}
