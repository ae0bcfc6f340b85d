package app.http.model;

import net.braretro.model.HttpMethod;
import net.braretro.model.HttpRequest;

import java.util.Map;
import java.util.Set;

/** The request model under the name the dispatcher uses. */
public class Request extends HttpRequest {
    public Request(String url, Map<String, Object> params, HttpMethod method) {
        super(url, params, method);
    }

    public Request(String url, Set<Object> bodyParts, HttpMethod method) {
        super(url, bodyParts, method);
    }
}
