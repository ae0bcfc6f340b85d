/*
 * Turns arbitrary objects into strings using Converter instances kept in a shared, thread-safe map
 * keyed by class.
 */
package util.convert;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Stringifier {
    /**
     * Static, so every registration is global to the process.
     */
    public final static Map<Class, Converter> converters = new ConcurrentHashMap<>();

    /**
     * Null yields null and Strings pass through unchanged. Otherwise an exact class match wins;
     * failing that, the first converter in map iteration order whose type is a supertype of the
     * value's class is used, and with none found the result is toString().
     */
    @SuppressWarnings("rawtypes,unchecked")
    public static <T> String stringify(T data) {
        String title = null;
        if (data != null) {
            if (data instanceof String) {
                title = (String) data;
            } else {
                Class<? extends Object> clazz = data.getClass();
                Converter converter = converters.get(clazz);
                if (converter == null) {
                    for (Class o : converters.keySet()) {
                        Converter converter1 = converters.get(o);
                        if (converter1.getType().isAssignableFrom(clazz)) {
                            converter = converter1;
                            break;
                        }
                    }
                }
                if (converter != null) {
                    title = converter.convert(data);
                } else {
                    title = data.toString();
                }
            }
        }
        return title;
    }
}
