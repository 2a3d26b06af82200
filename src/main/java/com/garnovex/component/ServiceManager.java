package com.garnovex.component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the services components offer each other: a service is registered under every
 * Service interface it implements and found by that interface.
 */
public final class ServiceManager {
    private static final Map<Class<?>, Service> SERVICES = new ConcurrentHashMap<>();

    private ServiceManager() {
    }

    public static void registerService(Service service) {
        for (Class<?> type : serviceInterfaces(service.getClass())) {
            SERVICES.put(type, service);
        }
    }

    public static void unregisterService(Service service) {
        SERVICES.values().removeIf(s -> s == service);
    }

    /** The service registered for type, or null when no component offers it. */
    public static <T extends Service> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }

    private static List<Class<?>> serviceInterfaces(Class<?> c) {
        List<Class<?>> out = new ArrayList<>();
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            collect(k, out);
        }
        return out;
    }

    private static void collect(Class<?> c, List<Class<?>> out) {
        for (Class<?> i : c.getInterfaces()) {
            if (Service.class.isAssignableFrom(i) && i != Service.class && !out.contains(i)) {
                out.add(i);
            }
            collect(i, out);
        }
    }
}
