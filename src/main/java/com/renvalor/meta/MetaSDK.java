package com.renvalor.meta;

import com.renvalor.meta.business.CollectEventApi;
import com.renvalor.meta.business.ConfigApi;
import com.renvalor.meta.business.LifeCycleApi;
import com.renvalor.meta.database.DatabaseManager;
import com.renvalor.meta.database.model.CustomEventModel;
import com.renvalor.meta.database.model.LifeCycleInfoModel;
import com.renvalor.meta.database.model.base.BaseModel;
import com.renvalor.meta.service.MetaService;

import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

import service.ServiceHub;
import util.AppContext;

/**
 * Entry of the usage-analytics SDK: the app sets its ids and position (ConfigApi), reports events
 * (CollectEventApi) and screen resume/pause (LifeCycleApi); events and screen times are stored
 * in the analytics database (DatabaseManager) for MetaService to upload. setSDCardReadWritePermission
 * records that the storage permission was granted and starts MetaService.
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
        AppContext.current().startService(new Intent(AppContext.current(), MetaService.class));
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

    /** Each reported event is stored as a row (name, value, where and when), waiting for upload. */
    public static final class Events implements CollectEventApi {
        @Override
        public void onEvent(String tag) {
            onEvent(tag, "");
        }

        @Override
        public void onEvent(String tag, String content) {
            DatabaseManager db = DatabaseManager.getInstance();
            db.dao.save(located(new CustomEventModel(tag, content, -1, db.appInfoId, db.configId)));
        }
    }

    private static BaseModel located(BaseModel model) {
        double[] location = ServiceHub.getInstance().getLocation();
        model.setLatitude(location[0]);
        model.setLongitude(location[1]);
        model.setAltitude(location[2]);
        return model;
    }

    /** Time spent on a screen class, in ms from resume to pause, stored as a row per visit; the app is in the foreground while a screen is resumed. */
    public static final class LifeCycle implements LifeCycleApi {
        private final Map<Class, Long> resumedAt = new LinkedHashMap<>();

        @Override
        public synchronized void onResume(Class clazz) {
            resumedAt.put(clazz, System.currentTimeMillis());
            SessionState.getInstance().isForeground = true;
        }

        @Override
        public synchronized void onPause(Class clazz) {
            Long start = resumedAt.remove(clazz);
            SessionState.getInstance().isForeground = !resumedAt.isEmpty();
            if (start != null) {
                long end = System.currentTimeMillis();
                DatabaseManager db = DatabaseManager.getInstance();
                db.dao.save(located(new LifeCycleInfoModel(clazz.getName(), start, end, end - start, -1, db.appInfoId, db.configId)));
            }
        }
    }
}
