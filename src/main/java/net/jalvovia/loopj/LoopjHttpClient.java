/*
 * Sends requests with loopj's SyncHttpClient and turns the results into HttpResponse objects.
 * doExecute picks a path from the request's body kind: a parameter map, a set of one or two body
 * parts, or a download to a file. Each path builds an HttpResponse with newResponse, turns headers
 * and body into Apache types, and hands loopj a handler that fills that response through
 * fillResponse. SyncHttpClient runs the call on the calling thread, so the response is filled by
 * the time the method returns it. Gzip, https, response codes and success flags have empty hooks
 * here.
 */
package net.jalvovia.loopj;

import android.text.TextUtils;

import app.log2.Log2;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import net.braretro.model.HttpMethod;
import net.braretro.model.HttpRequest;
import net.braretro.model.HttpResponse;
import net.braretro.util.ContentUtils;
import net.jalvovia.base.BaseHttpClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;

public class LoopjHttpClient extends BaseHttpClient<SyncHttpClient, RequestParams, HttpEntity, Header[]> {

    public final String tag = LoopjHttpClient.class.getCanonicalName();

    @Override
    public HttpResponse doExecute(SyncHttpClient request, HttpRequest hmRequest, HttpMethod hmMethod, Map<String, String> header) {
        // The checks run in this order, so a request for which more than one check is true takes
        // the first matching path.
        if (hmRequest.isMapBody()) {
            return executeRaw(request, hmRequest, hmMethod, header);
        } else if (hmRequest.isSetBody()) {
            return executeEntity(request, hmRequest, hmMethod, header);
        } else if (hmRequest.isRawBody()) {
            return executeToFile(request,hmRequest,hmMethod,header);
        }else {
            // An unknown body kind gives back a response that carries the error instead of
            // throwing.
            HttpResponse response = newResponse(hmRequest);
            Exception error = new Exception("Not support type.");
            response.handleError(error);
            return response;
        }
    }

    @Override
    public void setGzip(SyncHttpClient request, boolean enabled) {
    }

    @Override
    public void setHttps(SyncHttpClient request, boolean enabled) {
    }

    // loopj's client keeps no response code or result: the response handler fills the HttpResponse
    @Override
    public void notifyResponseCode(SyncHttpClient request, int code) {
    }

    @Override
    public void notifySuccess(SyncHttpClient request, boolean success) {
    }

    @Override
    public void setResponseCode(SyncHttpClient request, int code) {
    }

    @Override
    public void setSuccess(SyncHttpClient request, boolean success) {
    }

    @Override
    public void setRetries(SyncHttpClient request, int retries) {
        // A negative count becomes 1, while 0 is passed through unchanged.
        if (retries < 0) {
            retries = 1;
        }
        // The second argument of 0 is the timeout loopj uses between retries.
        request.setMaxRetriesAndTimeout(retries, 0);
    }

    @Override
    public void setTimeout(SyncHttpClient request, int timeout) {
        // Zero or negative timeouts fall back to 20 * 1000 ms; for example a timeout of 0 becomes
        // 20000.
        if (timeout <= 0) {
            timeout = 20 * 1000;
        }
        request.setTimeout(timeout);
    }

    @Override
    public SyncHttpClient nextRequest() {
        return new SyncHttpClient();
    }

    @Override
    public RequestParams toParams(Map<String, Object> bodyParams) {
        // A null map yields empty params, so the request still goes out with no body fields.
        RequestParams params = new RequestParams();
        if (null == bodyParams) {
            return params;
        }

        Set<String> keys = bodyParams.keySet();
        for (String key : keys) {
            Object object = bodyParams.get(key);
            if (object instanceof String) {
                params.put(key, String.valueOf(object));
            } else if (object instanceof File) {
                try {
                    params.put(key, (File) object);
                } catch (FileNotFoundException e) {
                    Log2.wtf(tag, key + ":" + ((File) object).getAbsolutePath() + " FileNotFoundException!!!!!!");
                    throw new IllegalArgumentException(key + ":" + ((File) object).getAbsolutePath(), e);
                }
            } else if (object instanceof InputStream) {
                params.put(key, (InputStream) object);
            } else if (object instanceof Integer) {
                params.put(key, (Integer) object);
            } else if (object instanceof Long) {
                params.put(key, (Long) object);
            } else {
                // Values of any other type go through loopj's generic put overload.
                params.put(key, object);
            }
        }

        return params;
    }

    @Override
    public HttpEntity toEntity(Set<Object> bodyParts) {
        // A null or empty set gives no entity, and so does a set of more than two parts, because
        // only sizes 1 and 2 are handled below.
        if (null == bodyParts || bodyParts.isEmpty()) {
            return null;
        }

        Iterator<Object> objectIterator = bodyParts.iterator();
        HttpEntity bodyEntity = null;
        if (bodyParts.size() == 1) {
            Object object = objectIterator.next();
            bodyEntity = bodyEntity(object);
        } else if (bodyParts.size() == 2) {
            // The order of a Set's iterator depends on its implementation, which is why pairEntity
            // accepts the media type in either position.
            Object object1 = objectIterator.next();
            Object object2 = objectIterator.next();
            bodyEntity = pairEntity(object1, object2);
        }

        return bodyEntity;
    }

    @Override
    public Header[] toHeaders(Map<String, String> headers) {
        if (null == headers || headers.size() == 0) {
            return null;
        }

        // The array is sized from the map and filled in key-set order, one BasicHeader for each
        // entry.
        Header[] tmpH = new Header[headers.size()];
        int i = 0;
        Set<String> keys = headers.keySet();
        for (String key : keys) {
            Header header = new BasicHeader(key, headers.get(key));
            tmpH[i++] = header;
        }
        return tmpH;
    }

    public final HttpResponse executeRaw(SyncHttpClient request, HttpRequest hmRequest, HttpMethod hmMethod,
                                    Map<String, String> header) {
        HttpResponse response = newResponse(hmRequest);
        AsyncHttpResponseHandler handler = responseHandler(response);

        RequestParams params;
        try {
            // toParams signals a missing file with IllegalArgumentException; catching it here
            // turns it into an error response rather than a thrown exception.
            params = toParams(hmRequest.getParams());
        } catch (IllegalArgumentException e) {
            response.handleError(e);
            return response;
        }
        Header[] headers = toHeaders(header);

        if (HttpMethod.POST == hmMethod) {
            request.post(null, hmRequest.getUrl(), headers, params, null, handler);
        } else if (HttpMethod.PUT == hmMethod) {
            HttpEntity entity;
            try {
                // PUT has no RequestParams overload here, so the params are first encoded into an
                // entity built with this same handler.
                entity = params.getEntity(handler);
            } catch (IOException e) {
                response.handleError(e);
                return response;
            }
            // response.getUrl() holds the request's URL, because newResponse copied it.
            request.put(null, response.getUrl(), headers, entity, null, handler);
        } else if (HttpMethod.DELETE == hmMethod) {
            // DELETE carries its params in the URL: they are appended as an encoded query string.
            String url = AsyncHttpClient.getUrlWithQueryString(true, hmRequest.getUrl(), params);
            request.delete(null, url, headers, handler);
        } else if (HttpMethod.GET == hmMethod) {
            request.get(null, hmRequest.getUrl(), headers, params, handler);
        } else if (HttpMethod.HEAD == hmMethod) {
            request.head(null, hmRequest.getUrl(), headers, params, handler);
        } else {
            // Unlike the unknown body kind in doExecute, an unsupported method throws rather than
            // returning an error response.
            Log2.wtf(tag, "request failed:support error");
            throw new IllegalArgumentException();
        }
        return response;
    }

    public final HttpResponse executeToFile(SyncHttpClient request,HttpRequest hmRequest, HttpMethod hmMethod,
                                    Map<String, String> header){
        HttpResponse response = newResponse(hmRequest);
        // The body is handled through the file given to FileAsyncHttpResponseHandler, so both callbacks fill the response
        // with a null body.
        FileAsyncHttpResponseHandler handler = fileHandler(response,hmRequest.getFile());

        Header[] headers = toHeaders(header);

        if (HttpMethod.POST == hmMethod) {
            // The cast picks the RequestParams overload of post, since a bare null would fit more
            // than one overload.
            request.post(null, hmRequest.getUrl(), headers, (RequestParams) null, null, handler);
        } else if (HttpMethod.PUT == hmMethod) {
            request.put(null, response.getUrl(), headers, null, null, handler);
        } else if (HttpMethod.DELETE == hmMethod) {
            String url = AsyncHttpClient.getUrlWithQueryString(true, hmRequest.getUrl(), null);
            request.delete(null, url, headers, handler);
        } else if (HttpMethod.GET == hmMethod) {
            request.get(null, hmRequest.getUrl(), headers, null, handler);
        } else if (HttpMethod.HEAD == hmMethod) {
            request.head(null, hmRequest.getUrl(), headers, null, handler);
        } else {
            Log2.wtf(tag, "request failed:support error");
            throw new IllegalArgumentException();
        }
        return response;

    }

    public final HttpResponse executeEntity(SyncHttpClient request, HttpRequest hmRequest,
                                       HttpMethod hmMethod, Map<String, String> header) {
        HttpResponse response = newResponse(hmRequest);
        AsyncHttpResponseHandler handler = responseHandler(response);

        // The entity can be null when the parts match no case in toEntity, bodyEntity or
        // pairEntity; the request is still sent.
        HttpEntity entity = toEntity(hmRequest.getBodyParts());
        Header[] headers = toHeaders(header);

        if (HttpMethod.POST == hmMethod) {
            request.post(null, hmRequest.getUrl(), headers, entity, null,
                    handler);
        } else if (HttpMethod.PUT == hmMethod) {
            request.put(null, hmRequest.getUrl(), headers, entity, null,
                    handler);
        } else {
            // Only POST and PUT can carry an entity on this path; every other method throws.
            throw new IllegalStateException();
        }
        return response;
    }

    public final HttpEntity bodyEntity(Object object) {
        if (object instanceof byte[]) {
            return new ByteArrayEntity((byte[]) object);
        } else if (object instanceof File) {
            // The file is sent with no content type set on the entity.
            return new FileEntity((File) object, null);
        } else if (object instanceof String) {
            try {
                // Strings are encoded as UTF-8; any type other than byte[], File or String gives
                // null.
                return new StringEntity((String) object, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return null;
            }
        }
        return null;
    }

    public final HttpEntity pairEntity(Object object1, Object object2) {
        // Exactly one of the two strings must be a media type according to
        // ContentUtils.isMediaType, for example "application/json" paired with "{\"a\":1}" gives a
        // UTF-8 body labelled application/json, whichever order they came in.
        if (object1 instanceof String && object2 instanceof String) {
            String media;
            String content;
            if (ContentUtils.isMediaType((String) object1) && !ContentUtils.isMediaType((String) object2)) {
                media = (String) object1;
                content = (String) object2;
            } else {
                // Reached when object1 is not a lone media type; it returns null when both or
                // neither are media types, leaving only the case where object2 is the media type.
                if (!ContentUtils.isMediaType((String) object2) || ContentUtils.isMediaType((String) object1)) {
                    return null;
                }
                media = (String) object2;
                content = (String) object1;
            }
            try {
                StringEntity entity = new StringEntity(content, "UTF-8");
                entity.setContentType(media);
                return entity;
            } catch (UnsupportedEncodingException e) {
                return null;
            }
        }
        return null;
    }

    public final AsyncHttpResponseHandler responseHandler(final HttpResponse responseCallback) {
        return new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Success and failure both go through fillResponse, so the caller always reads
                // status, headers and body from the same response object.
                fillResponse(responseCallback, statusCode, headers, responseBody, true, null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                fillResponse(responseCallback, statusCode, headers, responseBody, false, error);
                // The error is logged after the response is filled, so a logging failure cannot
                // leave the response empty.
                logError(error);
            }
        };
    }

    public final FileAsyncHttpResponseHandler fileHandler(final HttpResponse responseCallback,File file){
        return new FileAsyncHttpResponseHandler(file) {
            @Override
            public void onSuccess(int i, Header[] headers, File file) {
                fillResponse(responseCallback,i,headers,null,true,null);
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, File file) {
                fillResponse(responseCallback,i,headers,null,false,throwable);
                logError(throwable);
            }
        };
    }

    public final void logError(Throwable e){
        if (null != e) {
            Log2.wtf(tag, e.toString());
            // Each stack frame is logged as its own line under this class's tag.
            for (StackTraceElement traceElement : e.getStackTrace()) {
                Log2.wtf(tag, traceElement.toString());
            }
        }
    }

    public final void fillResponse(HttpResponse response, int statusCode, Header[] headers, byte[] responseBody,
                              boolean isSuccess, Throwable error) {
        // Every field is overwritten on each call, and handleError gets null on success.
        response.setBody(responseBody);
        response.setStatusCode(statusCode);
        response.setSuccess(isSuccess);
        response.setHeaders(headersToMap(headers));
        response.handleError(wrapError(error));
    }

    public final Throwable wrapError(Throwable error) {
        if (null == error) {
            return null;
        }

        // An UnknownHostException is returned unchanged.
        if (error instanceof UnknownHostException) {
            return error;
        }

        // Other IOExceptions whose text names UnknownHostException are replaced by a new
        // UnknownHostException carrying that text, so callers can detect a failed host lookup with
        // one type check.
        if (error instanceof IOException && !TextUtils.isEmpty(error.toString()) &&
                error.toString().contains(UnknownHostException.class.getSimpleName())) {
            return new UnknownHostException(error.toString());
        }

        return error;
    }

    public final Map<String, String> headersToMap(Header[] headers) {
        if (null == headers) {
            return null;
        }

        // When a header name appears more than once, the last value wins, because later puts
        // overwrite earlier ones.
        Map<String, String> headerMap = new HashMap<>();
        for (Header header : headers) {
            headerMap.put(header.getName(), header.getValue());
        }

        return headerMap;
    }

    public final HttpResponse newResponse(HttpRequest hmRequest) {
        HttpResponse response = new HttpResponse();
        // The request's id becomes the response tag, which lets a caller match responses to
        // requests.
        response.setUrl(hmRequest.getUrl());
        response.setTag(hmRequest.getRequestId());
        return response;
    }
}
