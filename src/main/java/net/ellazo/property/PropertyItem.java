/*
 * A property name and value, rendered either as query params for a read or as a JSON body for a
 * batch write.
 */
package net.ellazo.property;

import android.text.TextUtils;

import net.ellazo.web.WebUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class PropertyItem {
    public String name;
    public String value;

    public PropertyItem(String str) {
        this.name = str;
    }

    public Map<String, Object> toQueryParams() {
        // Starts from the common params, userid included, then adds the property name and SINGLE
        // mode.
        Map<String, Object> buildParams = WebUtil.buildParams();
        buildParams.put("propertyName", name);
        buildParams.put("mode", "SINGLE");
        return buildParams;
    }

    public PropertyItem(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    public static Set<Object> toPayload(List<PropertyItem> list) {
        // The result is either empty or holds two unordered strings, a content type and the JSON
        // text. Example: items a=1 and b with an empty value give {"properties":{"a":"1"}}.
        HashSet payload = new HashSet();
        JSONObject root = new JSONObject();
        JSONObject properties = new JSONObject();
        for (PropertyItem next : list) {
            // Null or empty values are skipped, and when a name repeats the later value replaces
            // the earlier one.
            if (TextUtils.isEmpty(next.value)) {
                continue;
            }
            try {
                properties.put(next.name, next.value);
            } catch (Exception ignored) {
            }
        }
        if (properties.length() <= 0) {
            return payload;
        }
        try {
            root.put("properties", properties);
            payload.add("application/json");
            payload.add(root.toString());
        } catch (Exception ignored) {
        }
        return payload;
    }
}
