package core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Plugins are registered with @AutoService; the first implementation found is loaded once and kept.
 */
public class PluginManager {

    public static PluginManager instance;

    public final Map<Class<?>, Object> plugins = new HashMap<>();

    public static PluginManager getInstance() {
        if (instance == null) {
            synchronized (PluginManager.class) {
                if (instance == null) {
                    instance = new PluginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when no implementation of type is registered.
     */
    public synchronized <T> T getPlugin(Class<T> type) {
        if (!plugins.containsKey(type)) {
            Iterator<T> found = ServiceLoader.load(type).iterator();
            plugins.put(type, found.hasNext() ? found.next() : null);
        }
        return type.cast(plugins.get(type));
    }
}
