package com.renvalor.meta;

import com.renvalor.meta.business.CollectEventApi;
import com.renvalor.meta.business.ConfigApi;
import com.renvalor.meta.business.LifeCycleApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry of the usage-analytics SDK: the app sets its ids and position (ConfigApi), reports events
 * (CollectEventApi) and screen resume/pause (LifeCycleApi); what is reported is kept in memory.
 * setSDCardReadWritePermission records that the storage permission was granted.
 */
public final class MetaSDK {

    private static volatile boolean sdCardPermitted;
    private static final Config CONFIG = new Config();
    private static final Events EVENTS = new Events();
    private static final LifeCycle LIFE_CYCLE = new LifeCycle();

    private MetaSDK() {
    }

    /** Called once the storage permission is granted. */
    public static void setSDCardReadWritePermission() {
        sdCardPermitted = true;
    }

    public static ConfigApi getConfigApi() {
        return CONFIG;
    }

    public static CollectEventApi getCollectEventApi() {
        return EVENTS;
    }

    public static LifeCycleApi getLifeCycleApi() {
        return LIFE_CYCLE;
    }

    /** The ids and the last WGS84 position the app reported. */
    public static final class Config implements ConfigApi {
        public volatile String androidUniqueId;
        public volatile String linkedDeviceUniqueId;
        public volatile double[] wgs84Location;

        @Override
        public void setThirdPartyAndroidUniqueId(String thirdPartyAndroidUniqueId) {
            androidUniqueId = thirdPartyAndroidUniqueId;
        }

        @Override
        public void setThirdPartyLinkedDeviceUniqueId(String thirdPartyLinkedDeviceUniqueId) {
            linkedDeviceUniqueId = thirdPartyLinkedDeviceUniqueId;
        }

        @Override
        public void setCurrentWGS84Location(double latitude, double longitude, double altitude) {
            wgs84Location = new double[]{latitude, longitude, altitude};
        }
    }

    /** Reported events ("tag" or "tag/content"), oldest first, waiting for upload. */
    public static final class Events implements CollectEventApi {
        private final List<String> pending = Collections.synchronizedList(new ArrayList<>());

        @Override
        public void onEvent(String tag) {
            pending.add(tag);
        }

        @Override
        public void onEvent(String tag, String content) {
            pending.add(tag + "/" + content);
        }
    }

    /** Time spent on each screen class, in ms, counted from resume to pause. */
    public static final class LifeCycle implements LifeCycleApi {
        private final Map<Class, Long> resumedAt = new LinkedHashMap<>();
        private final Map<Class, Long> usage = new LinkedHashMap<>();

        @Override
        public synchronized void onResume(Class clazz) {
            resumedAt.put(clazz, System.currentTimeMillis());
        }

        @Override
        public synchronized void onPause(Class clazz) {
            Long start = resumedAt.remove(clazz);
            if (start != null) {
                Long sum = usage.get(clazz);
                usage.put(clazz, (sum == null ? 0L : sum) + System.currentTimeMillis() - start);
            }
        }
    }
}
