// Stand-in for the host IDE's class: one registered instance a type.
package oracle.ide.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SingletonProvider
{
    private static final Map<Class<?>, Object> singletons = new ConcurrentHashMap<>();

    public static void register(Class<?> type, Object singleton)
    {
        singletons.put(type, singleton);
    }

    /** The instance registered for type, or null. */
    public static Object find(Class<?> type)
    {
        return singletons.get(type);
    }
}
