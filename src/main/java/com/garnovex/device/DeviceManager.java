/*
 * Maps device keys (brand name, address, category and sub type) to DeviceCreator classes and
 * builds devices from them. A static block fills the registry when the class loads: ten GNSS sub
 * types for each of five brands, plus one Cors entry. The query methods walk the registry in
 * insertion order to list names, addresses and sub types. DeviceBuilder assembles a key and a
 * content store, looks the key up and instantiates the creator reflectively. Separately, initCors
 * and initGnss each set a process-wide device only once.
 */
package com.garnovex.device;

import android.content.Context;
import android.text.TextUtils;

import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.cors.CorsDevice;
import com.garnovex.device.imp.cors.CorsDeviceLink;
import com.garnovex.device.imp.cors.base.CorsDeviceBase;
import com.garnovex.device.imp.cors.imp.CorsDeviceBuilder;
import com.garnovex.device.imp.gnss.GnssClientDevice;
import com.garnovex.device.imp.gnss.NmeaGnssDevice;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.imp.BleDeviceFactory;
import com.garnovex.device.imp.gnss.imp.BluetoothGnssDeviceFactory;
import com.garnovex.device.imp.gnss.imp.BroadcastReceiverDeviceFactory;
import com.garnovex.device.imp.gnss.imp.ContextGnssDeviceFactory;
import com.garnovex.device.imp.gnss.imp.DemoGnssDeviceFactory;
import com.garnovex.device.imp.gnss.imp.IoAdapterDeviceFactory;
import com.garnovex.device.imp.gnss.imp.LocationReceiverDeviceFactory;
import com.garnovex.device.imp.gnss.imp.SerialPortGnssDeviceFactory;
import com.garnovex.device.imp.gnss.imp.SocketGnssDeviceFactory;
import com.garnovex.device.imp.gnss.imp.VirtualSocketGnssDeviceFactory;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DeviceManager {
    private static final String TAG = "DeviceManager";
    /**
     * Created before the static block runs, because that block calls register on it.
     */
    public static final DeviceManager INSTANCE = new DeviceManager();
    public static BaseGnssDevice gnss = null;
    public static CorsDeviceBase cors = null;
    /**
     * Declared above the static block, so it is initialized before registerBrand fills it.
     * LinkedHashMap keeps registration order, which the query methods return. Keys are hashed by
     * their fields, so a key changed after it is put here can no longer be found.
     */
    private static Map<DeviceKey, Class<? extends DeviceCreator>> factories = new LinkedHashMap<>();

    static {
        registerBrand("South");
        registerBrand("Kolida");
        registerBrand("Sanding");
        registerBrand("Rentalix");
        registerBrand("tianyu");

        // This key uses the South brand, so getNames(DeviceType.Cors) returns only South, while
        // getNames(DeviceType.Gnss) returns all five brands in the order above.
        DeviceManager.INSTANCE.register(new DeviceManager.DeviceKey("South", "", DeviceType.Cors, DeviceType.Ntrip), CorsDeviceBuilder.class);
    }

    public static DeviceKey selectedKey = null;


    /**
     * Sets cors only on the first call; later calls return without change, even with a different
     * type. A null or empty type selects CorsDeviceLink, and any other value selects CorsDevice
     * with that type.
     */
    public static void initCors(Context context, String type) {
        if (cors != null) return;
        if (TextUtils.isEmpty(type)) {
            cors = new CorsDeviceLink();
        } else cors = new CorsDevice(context, type);

    }

    /**
     * Same once-only rule as initCors: a null or empty type gives NmeaGnssDevice, otherwise
     * GnssClientDevice with that type.
     */
    public static void initGnss(Context context, String type) {
        if (gnss != null) return;
        if (TextUtils.isEmpty(type)) {
            gnss = new NmeaGnssDevice();
        } else
            gnss = new GnssClientDevice(context, type);
    }

    /**
     * Registers ten GNSS keys for the brand, all with an empty address. For example,
     * getSubTypes("South", Gnss, "") returns these ten sub types in this order, Bluetooth first.
     */
    private static void registerBrand(String brand) {
        INSTANCE.register(new DeviceKey(brand, "", DeviceType.Gnss, DeviceType.Bluetooth), BluetoothGnssDeviceFactory.class);
        INSTANCE.register(new DeviceKey(brand, "", DeviceType.Gnss, DeviceType.Demo), DemoGnssDeviceFactory.class);
        INSTANCE.register(new DeviceKey(brand, "", DeviceType.Gnss, DeviceType.LocalGps), ContextGnssDeviceFactory.class);
        INSTANCE.register(new DeviceKey(brand, "", DeviceType.Gnss, DeviceType.SerialPort), SerialPortGnssDeviceFactory.class);
        INSTANCE.register(new DeviceKey(brand, "", DeviceType.Gnss, DeviceType.WLAN), SocketGnssDeviceFactory.class);
        INSTANCE.register(new DeviceKey(brand, "", DeviceType.Gnss, DeviceType.IOAdapter), IoAdapterDeviceFactory.class);
        INSTANCE.register(new DeviceKey(brand, "", DeviceType.Gnss, DeviceType.Virtual), VirtualSocketGnssDeviceFactory.class);
        INSTANCE.register(new DeviceKey(brand, "", DeviceType.Gnss, DeviceType.BroadcastReceiver), BroadcastReceiverDeviceFactory.class);
        INSTANCE.register(new DeviceKey(brand, "", DeviceType.Gnss, DeviceType.LocationReceiver), LocationReceiverDeviceFactory.class);
        INSTANCE.register(new DeviceKey(brand, "", DeviceType.Gnss, DeviceType.BLE), BleDeviceFactory.class);
    }


    /**
     * Collects the distinct names in the category, in first-registration order; result.contains
     * makes each duplicate check a linear scan.
     */
    public List<String> getNames(DeviceType category) {
        List<String> result = new LinkedList<>();
        for (DeviceKey key : factories.keySet()) {
            if (key.category == category && !result.contains(key.name)) {
                result.add(key.name);
            }
        }
        return result;
    }

    /**
     * Matches name and address exactly; a null name or address matches nothing, because equals is
     * called on the stored value.
     */
    public List<DeviceType> getSubTypes(String name, DeviceType category, String address) {
        List<DeviceType> result = new LinkedList<>();
        for (DeviceKey key : factories.keySet()) {
            if (key.category == category && key.name.equals(name) && key.address.equals(address)) {
                if (!result.contains(key.subType)) {
                    result.add(key.subType);
                }
            }
        }
        return result;
    }

    /**
     * With only the static entries, this returns a single empty string for a registered brand and
     * an empty list for any other name.
     */
    public List<String> getAddresses(DeviceType category, String name) {
        List<String> result = new LinkedList<>();
        for (DeviceKey key : factories.keySet()) {
            if (key.category == category) {
                if (key.name.equals(name)) {
                    if (!result.contains(key.address)) {
                        result.add(key.address);
                    }
                }
            }
        }
        return result;
    }

    /**
     * A key equal to an existing one replaces its class but keeps its original position in
     * iteration order.
     */
    public void register(DeviceKey key, Class<? extends DeviceCreator> cls) {
        DeviceManager.factories.put(key, cls);
    }

    /**
     * Lookup key whose equality and hash use all four fields. A default key has an empty name and
     * address, sub type None and a null category, so it matches no registered entry until it is
     * filled in.
     */
    public static class DeviceKey {
        String name = "";

        public DeviceKey(String name, String address, DeviceType category, DeviceType subType) {
            this.name = name;
            this.subType = subType;
            this.address = address;
            this.category = category;
        }

        public String getName() {
            return name;
        }

        public DeviceType getSubType() {
            return subType;
        }

        public DeviceType getCategory() {
            return category;
        }

        public String getAddress() {
            return address;
        }

        public DeviceKey() {


        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DeviceKey key = (DeviceKey) o;
            return Objects.equals(name, key.name) &&
                    Objects.equals(address, key.address) &&
                    category == key.category &&
                    subType == key.subType;
        }

        DeviceType subType = DeviceType.None;

        DeviceType category;

        String address = "";

        public void setSubType(DeviceType subType) {
            this.subType = subType;
        }

        public void setCategory(DeviceType category) {
            this.category = category;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, address, category, subType);
        }
    }

    public static class DeviceBuilder {

        /**
         * Starts as an empty key; the with methods change this object in place.
         */
        DeviceKey key = new DeviceKey();
        DefaultContentStore content = new DefaultContentStore();

        public DeviceBuilder withName(String name) {
            key.setName(name);
            return this;
        }

        /**
         * Looks up the creator class for the current key, creates it through its no-argument
         * constructor, passes the content store to configure and returns the device from create.
         * Returns null when no class is registered for the key, or when instantiation throws
         * IllegalAccessException or InstantiationException.
         */
        public Device build() {
            Class<? extends DeviceCreator> cls = DeviceManager.factories.get(key);
            if (cls != null) {
                try {
                    DeviceCreator creator = cls.newInstance();
                    creator.configure(content);
                    return creator.create();
                } catch (IllegalAccessException | InstantiationException e) {
                    e.printStackTrace();
                }

            }
            return null;
        }

        public DeviceBuilder withContent(DefaultContentStore content) {
            this.content = content;
            return this;
        }

        public DeviceBuilder withSubType(DeviceType subType) {
            this.key.setSubType(subType);
            return this;
        }

        /**
         * Keeps the given key object itself, so later withName, withSubType, withCategory or
         * withAddress calls change the caller's key.
         */
        public DeviceBuilder withKey(DeviceKey key) {
            this.key = key;
            return this;
        }

        public DeviceBuilder withCategory(DeviceType category) {
            this.key.setCategory(category);
            return this;
        }

        public DeviceBuilder withAddress(String address) {
            this.key.setAddress(address);
            return this;
        }

        // Checks that the connection parameters required by the sub type are present.
        public boolean isConfigured() {
            // Each sub type needs its own entries in the content store: a string counts as missing
            // when null or empty, and a number counts as missing when zero. Sub types not tested
            // here, such as Demo, always report configured.
            if (this.key.subType == DeviceType.Bluetooth) {
                return !TextUtils.isEmpty(content.getValue("bt_address", ""));
            } else if (this.key.subType == DeviceType.Socket) {
                String ip = content.getValue("host", "");
                // Example: with host set but port left at its default of 0, the method returns
                // false.
                int port = content.getValue("port", 0);
                return !(TextUtils.isEmpty(ip) || port == 0);
            } else if (this.key.subType == DeviceType.SerialPort) {
                String path = content.getValue("SERIALPORT_PATH", "");
                // A baud rate of 0, the default when SERIALPORT_BAUD is absent, counts as
                // unconfigured.
                int baud = content.getValue("SERIALPORT_BAUD", 0);
                return !(TextUtils.isEmpty(path) || baud == 0);
            } else if (this.key.subType == DeviceType.BLE) {
                // BLE needs the device address plus all four service and characteristic UUID
                // strings; any one of them empty gives false.
                String address = content.getValue("bt_address", "");
                String uuidServiceRead = content.getValue("ble_uuid_service_read", "");
                String uuidServiceWrite = content.getValue("ble_uuid_service_write", "");
                String uuidRead = content.getValue("ble_uuid_read", "");
                String uuidWrite = content.getValue("ble_uuid_write", "");
                return !(TextUtils.isEmpty(address) || TextUtils.isEmpty(uuidServiceRead)
                        || TextUtils.isEmpty(uuidServiceWrite) || TextUtils.isEmpty(uuidRead)
                        || TextUtils.isEmpty(uuidWrite));
            }
            return true;
        }
    }
}
