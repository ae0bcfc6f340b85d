/*
 * Describes one outgoing request: its URL, HTTP method, a random UUID id, and a body given either
 * as a parameter map or as a set of body parts. The constructor chosen records the body kind in
 * bodyType, which isMapBody, isSetBody and isRawBody compare against the private constants. The
 * URL-and-method constructor leaves bodyType at zero, so such a request also reports a map body,
 * with null params.
 */
package net.braretro.model;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class HttpRequest {
    private static final int TYPE_MAP = 0;
    private static final int TYPE_SET = 1;
    private static final int TYPE_RAW = 2;
    public String requestId;
    public Map<String, Object> params;
    public Set<Object> bodyParts;
    public HttpMethod method;
    public int bodyType;
    public String url;
    public File file;

    public HttpRequest(String url, Map<String, Object> params, HttpMethod method) {
        this(url, method);
        this.params = params;
        this.bodyType = TYPE_MAP;
    }

    public HttpRequest(String url, Set<Object> bodyParts, HttpMethod method) {
        this(url, method);
        this.bodyParts = bodyParts;
        this.bodyType = TYPE_SET;
    }

    public HttpRequest(String url, HttpMethod method) {
        this.url = url;
        this.method = method;
        // Each instance gets a new random UUID, so two requests with equal URLs still have
        // distinct ids.
        this.requestId = UUID.randomUUID().toString();
    }

    public File getFile() {
        return this.file;
    }

    public Set<Object> getBodyParts() {
        return this.bodyParts;
    }

    public Map<String, Object> getParams() {
        return this.params;
    }

    public HttpMethod getMethod() {
        return this.method;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isRawBody() {
        return this.bodyType == TYPE_RAW;
    }

    public boolean isSetBody() {
        return this.bodyType == TYPE_SET;
    }

    public boolean isMapBody() {
        return this.bodyType == TYPE_MAP;
    }
}
