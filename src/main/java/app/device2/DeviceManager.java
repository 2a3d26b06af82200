/*
 * Holds the app's current device and a second device in static fields, creates them through
 * DeviceCreator builders, and calls every registered DeviceListener when the current device is set
 * by openBradeLio or replaceDevice. All state is static, so the singleton instance and the static
 * methods share it. Drivers are kept in a map from DeviceKey to builder class, which the static
 * initializer fills with one BradeLio Bluetooth key.
 */
package app.device2;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.DeviceType;
import com.garnovex.device.DeviceManager.DeviceKey;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.utils.content.MemoryKeyValueStore;
import app.device.session.RemoteBradeLioBuilder;
import app.survey2.DeviceSettings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceManager {

    public final static DeviceManager instance = new DeviceManager();

    /**
     * Insertion-ordered; registering the same key again replaces its class but keeps its first
     * position.
     */
    private static Map<DeviceKey, Class<? extends DeviceCreator>> drivers = new LinkedHashMap<DeviceKey, Class<? extends DeviceCreator>>();

    /**
     * 当前设备
     */
    public static Device device = null;

    public static Device otherDevice = null;

    private static List<DeviceListener> listeners = new ArrayList<>();

    /**
     * Does nothing while a device exists, so it never replaces one; otherwise it builds a device
     * for the model from fresh settings over a new in-memory store and then notifies listeners.
     */
    public static void openBradeLio(BradeLioEnum.BradeLioModelEnum model){
        if (device != null) {
            return;
        }
        RemoteBradeLioBuilder remoteBradeLioBuilder = new RemoteBradeLioBuilder();
        remoteBradeLioBuilder.setModel(model);
        DeviceSettings deviceSettings = new DeviceSettings(new MemoryKeyValueStore());
        remoteBradeLioBuilder.configure(deviceSettings);
        device = remoteBradeLioBuilder.create();

        for (DeviceListener listener : listeners) {
            listener.onDeviceChanged(device);
        }
    }


    /**
     * Duplicates are skipped by an equals check, so each listener is called once per change.
     */
    public static void addListener(DeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    static {
        // Runs after drivers is assigned because it is declared below it; moved above that field,
        // registerDriver would meet a null map.
        registerModel("NTS-500");
    }
    private static void registerModel(String model) {
        DeviceKey lastDeviceKey = new DeviceKey(model, "", DeviceType.BradeLio, DeviceType.Bluetooth);
        instance.registerDriver(lastDeviceKey, RemoteBradeLioBuilder.class);
    }


    public static void removeListener(DeviceListener listener) {
        listeners.remove(listener);
    }

    /**
     * Destroys the old device before creating the new one; if create throws, the field is not
     * updated and listeners hear nothing.
     */
    public void replaceDevice(DeviceCreator builder) {
        if (device != null) {
            device.destroy();
        }
        device = builder.create();

        for (DeviceListener listener : listeners) {
            listener.onDeviceChanged(device);
        }
    }

    /**
     * Same replace order as replaceDevice, but no listener is told.
     */
    public void replaceOtherDevice(DeviceCreator builder) {
        if (otherDevice != null) {
            otherDevice.destroy();
        }
        otherDevice = builder.create();
    }

    public void registerDriver(DeviceKey key, Class<? extends DeviceCreator> type) {
        drivers.put(key, type);
    }

    public interface DeviceListener {

        void onDeviceChanged(Device device);
    }



}
