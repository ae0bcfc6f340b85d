/*
 * Reads and writes the signed-in user's properties at users/{id}/properties under the API base. A
 * read sends the property name as GET query params through execute. A write bundles items into one
 * JSON body and POSTs it through executeBody, and both paths require a valid token. Both return
 * without calling the callback when no user is logged in.
 */
package net.ellazo.property;

import net.ellazo.url.UrlBuilder;
import net.ellazo.web.WebUtil;
import net.jalvovia.callback.Callback;
import net.braretro.model.HttpMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PropertyApi {
    public static void getProperty(PropertyItem item, boolean requestFlag, Callback callback) {
        if (!WebUtil.isAuthenticated()) {
            return;
        }
        WebUtil.execute(UrlBuilder.formatUrl("users/%s/properties", new Object[]{WebUtil.getUserId()}), item.toQueryParams(), HttpMethod.GET, requestFlag, callback);
    }

    public static void setProperty(PropertyItem item, boolean requestFlag, Callback callback) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(item);
        setProperties(arrayList, requestFlag, callback);
    }

    public static void setProperties(List<PropertyItem> list, boolean requestFlag, Callback callback) {
        if (!WebUtil.isAuthenticated()) {
            return;
        }
        Set<Object> payload = PropertyItem.toPayload(list);
        // When every item has an empty value the payload is empty, so nothing is sent and the
        // callback is never called.
        if (payload.size() <= 0) {
            return;
        }
        WebUtil.executeBody(UrlBuilder.formatUrl("users/%s/properties", new Object[]{WebUtil.getUserId()}), payload, HttpMethod.POST, true, requestFlag, callback);
    }
}
