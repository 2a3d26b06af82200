/*
 * Holds one process-wide object with UI state shared by the device screens: a theme number, a
 * connection provider, a pending action and two listener lists. Each open and start method copies
 * the current theme into its launch intent, so setTheme must run before opening for a screen to
 * receive the new value. Positions passed to notifySettingsListeners reach every registered
 * SettingsListener. The provider and pending action are only stored and handed back here.
 */
package com.garnovex.app.component.device;

import android.content.Intent;

import com.garnovex.app.component.device.connect.DeviceConnectActivity;
import com.garnovex.app.component.device.setting.RtkGnssInfoActivity;
import com.garnovex.device.Device;
import com.garnovex.utils.android.ActivityLauncher;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.core.AppBootstrap;

public class DeviceManager {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile DeviceManager instance;
    private ConnectionProvider connectionProvider;
    private PendingAction pendingAction;
    private int theme = 0;
    private List<SettingsListener> settingsListeners = new ArrayList<>();
    /**
     * Package-private, unlike the other fields, and filled without null or duplicate checks by
     * registerDeviceListener.
     */
    List<DeviceListener> deviceListeners = new LinkedList<DeviceManager.DeviceListener>();

    public static DeviceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Mutable position record built by chaining setters that each return this, e.g. new
     * PositionInfo().setLatitude(a).setLongitude(b).setValid(true); any field never set stays 0 or
     * false.
     */
    public static class PositionInfo {
        private double latitude, longitude, altitude;
        private double speed;
        private double hdop;
        private boolean valid;
        private boolean fixed;
        private double heading;

        public PositionInfo() {
        }

        public PositionInfo(boolean fixed) {
            this.fixed = fixed;
        }

        public double getAltitude() {
            return altitude;
        }

        public double getSpeed() {
            return speed;
        }

        public double getHdop() {
            return hdop;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getHeading() {
            return heading;
        }

        public boolean isValid() {
            return valid;
        }

        public boolean isFixed() {
            return fixed;
        }

        public PositionInfo setAltitude(double altitude) {
            this.altitude = altitude;
            return this;
        }

        public PositionInfo setSpeed(double speed) {
            this.speed = speed;
            return this;
        }

        public PositionInfo setHdop(double hdop) {
            this.hdop = hdop;
            return this;
        }

        public PositionInfo setValid(boolean valid) {
            this.valid = valid;
            return this;
        }

        public PositionInfo setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public PositionInfo setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public PositionInfo setHeading(double heading) {
            this.heading = heading;
            return this;
        }

        public PositionInfo setFixed(boolean fixed) {
            this.fixed = fixed;
            return this;
        }
    }

    /**
     * Stored by setPendingAction and read back by getPendingAction; execute is never called in
     * this class, and clearPendingAction only drops the reference without running it.
     */
    public interface PendingAction {
        void execute();
    }

    public interface SettingsListener {
        void onPositionSelected(PositionInfo position);
    }

    public void addSettingsListener(SettingsListener l) {
        // Skips null and any listener already present by equals, so adding the same listener twice
        // still gives one callback per notification.
        if (l == null || settingsListeners.contains(l)) {
            return;
        }
        settingsListeners.add(l);
    }

    public int getTheme() {
        return theme;
    }

    public ConnectionProvider getConnectionProvider() {
        return connectionProvider;
    }

    public PendingAction getPendingAction() {
        return pendingAction;
    }

    @Deprecated
    public void notifyDeviceListeners(Device device) {
        // Calls listeners in registration order on the caller's thread; a listener that registers
        // or unregisters during its callback changes the list under the fail-fast iterator, which
        // then throws ConcurrentModificationException.
        for (DeviceListener l : deviceListeners) {
            l.onDeviceChanged(device);
        }
    }

    public void notifySettingsListeners(PositionInfo position) {
        // Same order and thread rules as device notification; a null position is passed on as is.
        for (SettingsListener l : settingsListeners) {
            l.onPositionSelected(position);
        }
    }

    @Deprecated
    public void registerDeviceListener(DeviceListener l) {
        // Adds without any check, so a listener registered twice is called twice per notification.
        deviceListeners.add(l);
    }

    public void removeSettingsListener(SettingsListener l) {
        // Removes one occurrence matched by equals; a listener not in the list leaves it
        // unchanged.
        if (l != null) {
            settingsListeners.remove(l);
        }
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setConnectionProvider(ConnectionProvider provider) {
        connectionProvider = provider;
    }

    public void setPendingAction(PendingAction action) {
        pendingAction = action;
    }

    public void startActivity(Class<?> cls) {
        // Targets the given class from the application context; the theme is copied into the
        // extras at call time, so a later setTheme does not change intents already built.
        Intent intent = new Intent(AppBootstrap.application, cls);
        intent.putExtra("sth_theme", theme);
        ActivityLauncher.start(intent, AppBootstrap.application);
    }

    public void openDeviceConnect() {
        // Same three steps as startActivity with the target class fixed, as in the two open
        // methods below.
        Intent intent = new Intent(AppBootstrap.application, DeviceConnectActivity.class);
        intent.putExtra("sth_theme", theme);
        ActivityLauncher.start(intent, AppBootstrap.application);
    }

    public void openRtkGnssInfo(){
        Intent intent = new Intent(AppBootstrap.application, RtkGnssInfoActivity.class);
        intent.putExtra("sth_theme", theme);
        ActivityLauncher.start(intent, AppBootstrap.application);
    }

    public void openDevice(){
        Intent intent = new Intent(AppBootstrap.application, DeviceActivity.class);
        intent.putExtra("sth_theme", theme);
        ActivityLauncher.start(intent, AppBootstrap.application);
    }

    @Deprecated
    public void unregisterDeviceListener(DeviceListener l) {
        deviceListeners.remove(l);
    }

    public void clearPendingAction() {
        this.pendingAction = null;
    }

    @Deprecated
    public interface DeviceListener {
        void onDeviceChanged(Device d);
    }

    /**
     * Only held and returned by this class; none of its methods are called here.
     */
    public interface ConnectionProvider {
        boolean isConnected();
        String getName();
        boolean isEnabled();
        String getAddress();
    }
}
