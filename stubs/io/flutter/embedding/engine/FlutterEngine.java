// Stand-in for Flutter's embedding: an engine with its messenger and the registry that attaches
// plugins to it (and to the host activity, for plugins that are ActivityAware). No Dart runs here.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins = new PluginRegistry();
    private Activity activity;

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext();
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /** The host activity, handed to plugins that are ActivityAware. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        for (FlutterPlugin plugin : plugins.plugins.values()) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(new ActivityPluginBinding(activity));
            }
        }
    }

    public void detachFromActivity() {
        for (FlutterPlugin plugin : plugins.plugins.values()) {
            if (plugin instanceof ActivityAware) ((ActivityAware) plugin).onDetachedFromActivity();
        }
        activity = null;
    }

    /**
     * Only unhooks plugins here. Unlike the library's destroy, it doesn't tell ActivityAware
     * plugins they have left an activity that is still attached, and it shuts down no native
     * engine. So call detachFromActivity first, as FlutterActivity does.
     */
    public void destroy() {
        for (FlutterPlugin plugin : plugins.plugins.values()) {
            plugin.onDetachedFromEngine(new FlutterPlugin.FlutterPluginBinding(context, this));
        }
        plugins.plugins.clear();
    }

    public final class PluginRegistry {
        private final Map<Class<?>, FlutterPlugin> plugins = new LinkedHashMap<>();

        public void add(FlutterPlugin plugin) {
            if (plugins.containsKey(plugin.getClass())) return;
            plugins.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, FlutterEngine.this));
            if (activity != null && plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(new ActivityPluginBinding(activity));
            }
        }

        public boolean has(Class<? extends FlutterPlugin> pluginClass) {
            return plugins.containsKey(pluginClass);
        }

        public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
            return plugins.get(pluginClass);
        }
    }
}
