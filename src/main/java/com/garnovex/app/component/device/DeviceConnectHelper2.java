/*
 * Static helpers around the shared GNSS device in DeviceManager.gnss. They rebuild and connect the
 * last-used receiver from SettingStore, connect or drop a broadcast-receiver link, pick the active
 * data source by link type, and read the latest NMEA fix either as raw data or as a transformed
 * coordinate. autoConnect turns the stored brand, link and model strings into a content store and
 * adds the decoder version and authorization through fillDecoderConfig. It then configures the
 * device and attaches a one-shot listener before starting the connection. Other helpers compare
 * yyyyMMdd integers taken from the device time against CORS account permit and overdue fields, and
 * map model prefixes and solution codes to labels.
 */
package com.garnovex.app.component.device;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.core.AppBootstrap;
import com.blankj.utilcode.util.SPUtils;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.app.component.decoder.HandbookOnlineRegister;
import com.garnovex.app.component.device.config.ConnectConfigInfo2;
import com.garnovex.app.component.device.config.ConnectConfigStore;
import com.garnovex.app.model.system.SettingStore;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceModelRegistry;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.utils.object.NumberParser;
import app.util.DataUtils;
import com.garnovex.device.DeviceHandle;

import java.sql.Date;
import java.text.SimpleDateFormat;

import org.locationtech.jts.geom.Coordinate;

public class DeviceConnectHelper2 {

    /**
     * Synchronized on the class, so two concurrent calls cannot both pass the status check and
     * configure the device twice. The callbacks run later, from the listener, and not on this
     * call's return path, unless setup fails early.
     */
    public static synchronized void autoConnect(@Nullable Runnable successRunnable, @Nullable Runnable failedRunnable) {
        // A connect already in progress or finished is left alone, and neither callback runs in
        // that case.
        if (DeviceManager.gnss.getConnectionStatus() == Device.ConnectionStatus.CONNECTING || DeviceManager.gnss.getConnectionStatus() == Device.ConnectionStatus.CONNECTED) {
            return;
        }
        SettingStore store = SettingStore.getInstance();
        String brand = store.getString("strLastDeviceDefineBrand");
        String linkType = store.getString("strLastDeviceDefineDataLink");
        String productModel = store.getString("strLastDeviceDefineProductType");
        String deviceType = store.getString("strLastDeviceDefineDeviceType");
        // Product model is not checked because it is only used in the DeviceKey. A missing brand,
        // link type or device type ends the attempt through failedRunnable.
        if (TextUtils.isEmpty(brand) || TextUtils.isEmpty(linkType) || TextUtils.isEmpty(deviceType)) {
            StringBuilder append = new StringBuilder().append("自动连接失败，品牌：").append(brand).append("，数据链：").append(linkType).append("，产品型号：").append(productModel).append("设备类型：").append(deviceType);
            if (failedRunnable != null) {
                failedRunnable.run();
            }
            return;
        }
        try {
            // valueOf throws IllegalArgumentException for a stored name that no constant matches.
            // The catch block below turns that into a failure callback.
            DeviceType deviceTypeEnum = DeviceType.valueOf(deviceType);
            DeviceType linkTypeEnum = DeviceType.valueOf(linkType);
            DefaultContentStore params = new DefaultContentStore();
            // Each link type needs different content keys. A link type matched by none of these
            // branches goes ahead with only the decoder entries added below.
            if (linkTypeEnum == DeviceType.Bluetooth) {
                params.put("bt_address", store.getString("strLastDeviceBluetoothAddress"));
            } else if (linkTypeEnum == DeviceType.Demo) {
                ConnectConfigInfo2.DemoConfig demoConfig = ConnectConfigStore.getInstance().getConfig().getDemoConfig();
                params.put("DEMO_B", demoConfig.getLatitude());
                params.put("DEMO_L", demoConfig.getLongitude());
                params.put("DEMO_H", demoConfig.getHeight());
                params.put("DEMO_S", demoConfig.getNoiseLevel());
                params.put("DEMO_A", demoConfig.getSpeed());
            } else if (linkTypeEnum == DeviceType.LocalGps) {
                params.put("context", AppBootstrap.application);
                params.put("NMEA_PARSE_TYPE", 10);
            } else if (linkTypeEnum == DeviceType.SerialPort) {
                String serialPort = store.getString("strLastDeviceSerialPath");
                // Serial settings fall back to a 38400 baud when none is stored.
                int baud = store.getInt("intLastDeviceSerialBaud", 38400);
                params.put("SERIALPORT_PATH", serialPort);
                params.put("SERIALPORT_BAUD", baud);
                params.put("NMEA_PARSE_TYPE", 10);
            } else if (linkTypeEnum == DeviceType.WLAN) {
                // TCP host and port have fixed fallbacks when no value was saved for the WLAN
                // link.
                String host = store.getString("strLastDeviceTcpHost", "10.1.1.1");
                int port = store.getInt("intLastDeviceTcpPort", 65432);
                params.put("host", host);
                params.put("port", port);
            } else if (linkTypeEnum == DeviceType.IOAdapter) {
                String iOAdapterName = store.getString("last_device_mode_name", null);
                String iOAdapterSecondName = store.getString("last_device_mode_second_name", null);
                DeviceModelRegistry.DeviceModel deviceModel = new DeviceModelRegistry.DeviceModel(iOAdapterName, iOAdapterSecondName);
                // The registry builds a transport for the saved adapter names. When it finds one,
                // that transport's own content replaces params and the transport is opened before
                // the GNSS connect. When it finds none, params stays empty.
                DeviceBase foundTransport = DeviceModelRegistry.getInstance().create(deviceModel);
                if (foundTransport != null) {
                    params = foundTransport.getContent();
                    foundTransport.open();
                }
            }
            // The key records which brand, model and link were chosen, and it is also stored in
            // selectedKey below.
            DeviceManager.DeviceKey key = new DeviceManager.DeviceKey(brand, productModel, deviceTypeEnum, linkTypeEnum);
            // Runs after the branch above, so an IOAdapter transport's content store also gets the
            // decoder entries.
            fillDecoderConfig(params);
            // This call only hands over content, name, key and type. The argument-less connect()
            // further down is the one issued after the listener is attached, so events raised by
            // that call reach it.
            DeviceManager.gnss.connect(new DeviceManager.DeviceBuilder()
                    .withContent(params)
                    .withName(brand)
                    .withKey(key)
                    .withCategory(DeviceType.Gnss)
                    .withSubType(linkTypeEnum));
            DeviceManager.selectedKey = key;
            DeviceListener connectMonitor = new DeviceListener() {
                @Override
                public void onEvent(DeviceEvent event, DeviceInfo info, String name, int errorCode, Object... msg) {
                    // The listener removes itself on the first connected or failed event, so each
                    // attempt fires at most one of the two callbacks.
                    if (event == DeviceEvent.DEVICE_CONNECTED) {
                        // Fully qualified because this is the app-level DeviceManager, not the
                        // imported device-library one. It tells app listeners that the GNSS device
                        // is ready.
                        com.garnovex.app.component.device.DeviceManager.getInstance().notifyDeviceListeners(DeviceManager.gnss);
                        DeviceManager.gnss.removeListener(this);
                        // 启动数据源
                        if (linkTypeEnum == DeviceType.Bluetooth || linkTypeEnum == DeviceType.WLAN || linkTypeEnum == DeviceType.SerialPort) {
                            DeviceManager.gnss.getSource().sendInitCommand();
                        }

                        if (successRunnable != null) {
                            successRunnable.run();
                        }
                    } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED) {
                        DeviceManager.gnss.removeListener(this);
                        if (failedRunnable != null) {
                            failedRunnable.run();
                        }
                    }
                }
            };
            DeviceManager.gnss.addListener(connectMonitor);
            DeviceManager.gnss.connect();
        } catch (Exception unused) {
            StringBuilder append = new StringBuilder().append("自动连接失败，品牌：").append(brand).append("，数据链：").append(linkType).append("，产品型号：").append(productModel).append("设备类型：").append(deviceType);
            if (failedRunnable != null) {
                failedRunnable.run();
            }
        }
    }

    /**
     * Replaces any current GNSS link with a BroadcastReceiver link that takes the given context.
     * No listener is attached, so callers learn the result only from the device's own events.
     */
    public static void GnssConnectSnappingH30(Context mContext) {
        if (DeviceManager.gnss.isConnected()) {
            DeviceManager.gnss.disconnect();
        }

        DeviceManager.DeviceKey key = new DeviceManager.DeviceKey("South", "", DeviceType.Gnss, DeviceType.BroadcastReceiver);
        DefaultContentStore params = new DefaultContentStore();
        params.put("context", mContext);
        fillDecoderConfig(params);
        DeviceManager.gnss.connect(new DeviceManager.DeviceBuilder()
                .withContent(params)
                .withKey(key)
                .withName("South")
                .withCategory(DeviceType.Gnss)
                .withSubType(DeviceType.BroadcastReceiver));
        DeviceManager.gnss.connect();
    }

    /**
     * Disconnects only when the active link is the broadcast receiver, so Bluetooth, serial or
     * other links stay connected.
     */
    public static void GnssDisconnectSnappingH30() {

        if (DeviceManager.gnss.isConnected() && DeviceManager.gnss.getDeviceType() == DeviceType.BroadcastReceiver){
            DeviceManager.gnss.disconnect();
        }

    }

    /**
     * Turns the device time into a yyyyMMdd integer and compares the account's permit value with
     * it. If parsing gives 0, the fallback time from SystemClock is used instead. The result is
     * true only when today's value is positive, the permit value is below today's, and the permit
     * value is below the overdue value. For example, permit 100, overdue 200 and today 150 gives
     * true, while permit 100 and overdue 90 gives false.
     */
    public static boolean isPermitExpired(_CorsData corsData, Long deviceTime) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");//设置日期格式
        int currentTimeYYYYMMDD = NumberParser.parseInt(formatter.format(new Date(deviceTime)));
        if (currentTimeYYYYMMDD == 0) {
            Long mLocalTime = SystemClock.currentThreadTimeMillis();
            currentTimeYYYYMMDD = NumberParser.parseInt(formatter.format(new Date(mLocalTime)));
        }

        return currentTimeYYYYMMDD > 0 && corsData.getAccount_permit_time() < currentTimeYYYYMMDD
                && corsData.getAccount_permit_time() < corsData.getAccount_overdue_time();

    }

    /**
     * An account with both dates at 0 that has a user name (types 1 or 2) or an id (type 0) counts
     * as not valid. Any other account with overdue 0 counts as valid. Otherwise the result is
     * permit value below today's yyyyMMdd value, and false when no positive date could be formed.
     */
    public static boolean isOverdueValid(_CorsData corsData, Long deviceTime) {
        if (corsData.getAccount_overdue_time() == 0 && corsData.getAccount_permit_time() == 0) {
            if (corsData.getAccount_type() == 1 || corsData.getAccount_type() == 2) {
                if (!TextUtils.isEmpty(corsData.getAccount_user())) {
                    return false;
                }
            } else if (corsData.getAccount_type() == 0 && !TextUtils.isEmpty(corsData.getAccount_id())) {
                return false;
            }
        }
        if (corsData.getAccount_overdue_time() == 0) {
            return true;
        }


        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");//设置日期格式
        int currentTimeYYYYMMDD = NumberParser.parseInt(formatter.format(new Date(deviceTime)));
        if (currentTimeYYYYMMDD == 0) {
            Long mLocalTime = SystemClock.currentThreadTimeMillis();
            currentTimeYYYYMMDD = NumberParser.parseInt(formatter.format(new Date(mLocalTime)));
        }

        if (currentTimeYYYYMMDD > 0) {
            return corsData.getAccount_permit_time() < currentTimeYYYYMMDD;
        }

        return false;
    }


    /**
     * Uses the same credential guard as isOverdueValid, but it has no shortcut for an overdue
     * value of 0. It returns true when the overdue value is earlier than today's yyyyMMdd integer,
     * so an overdue value of 0 with a positive date gives true.
     */
    public static boolean isOverdueNotExpired(_CorsData corsData, Long deviceTime) {
        if (corsData.getAccount_overdue_time() == 0 && corsData.getAccount_permit_time() == 0) {
            if (corsData.getAccount_type() == 1 || corsData.getAccount_type() == 2) {
                if (!TextUtils.isEmpty(corsData.getAccount_user())) {
                    return false;
                }
            } else if (corsData.getAccount_type() == 0 && !TextUtils.isEmpty(corsData.getAccount_id())) {
                return false;
            }
        }


        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");//设置日期格式
        int currentTimeYYYYMMDD = NumberParser.parseInt(formatter.format(new Date(deviceTime)));
        if (currentTimeYYYYMMDD == 0) {
            Long mLocalTime = SystemClock.currentThreadTimeMillis();
            currentTimeYYYYMMDD = NumberParser.parseInt(formatter.format(new Date(mLocalTime)));
        }

        if (currentTimeYYYYMMDD > 0) {
            return corsData.getAccount_overdue_time() < currentTimeYYYYMMDD;
        }

        return false;
    }

    /**
     * 已连接设备的数据源
     */
    public static DeviceHandle getActiveDevice() {
        // Returns null unless the device is connected over one of the six listed link types. WLAN,
        // IOAdapter and BroadcastReceiver links give null here.
        DeviceHandle device = null;
        if (DeviceManager.gnss.isConnected() && (DeviceManager.gnss.getDeviceType() == DeviceType.Bluetooth ||
                DeviceManager.gnss.getDeviceType() == DeviceType.Socket ||
                DeviceManager.gnss.getDeviceType() == DeviceType.Demo ||
                DeviceManager.gnss.getDeviceType() == DeviceType.LocalGps ||
                DeviceManager.gnss.getDeviceType() == DeviceType.SerialPort ||
                DeviceManager.gnss.getDeviceType() == DeviceType.LocationReceiver)) {
            device = DeviceManager.gnss.getSource();
        }
        return device;
    }

    /**
     * Accepts the same six link types as getActiveDevice. The radio manager uses it as the target
     * for correction bytes.
     */
    public static DeviceHandle getStreamDevice() {
        DeviceHandle device = null;
        if (DeviceManager.gnss.isConnected() && (DeviceManager.gnss.getDeviceType() == DeviceType.Bluetooth ||
                DeviceManager.gnss.getDeviceType() == DeviceType.Socket ||
                DeviceManager.gnss.getDeviceType() == DeviceType.LocalGps ||
                DeviceManager.gnss.getDeviceType() == DeviceType.SerialPort ||
                DeviceManager.gnss.getDeviceType() == DeviceType.Demo ||
                DeviceManager.gnss.getDeviceType() == DeviceType.LocationReceiver)) {
            device = DeviceManager.gnss.getSource();
        }
        return device;
    }

    /**
     * The type check comes first, so any other link type returns false even when it is connected.
     */
    public static boolean isBluetoothOrSocketConnected() {
        if ((DeviceManager.gnss.getDeviceType() == DeviceType.Bluetooth || DeviceManager.gnss.getDeviceType() == DeviceType.Socket)) {
            return DeviceManager.gnss.isConnected();
        }
        return false;
    }


    /**
     * 系统定位是否开启
     */
    public static boolean isLocationModeOn(Context context) {
        // A null context, or a LOCATION_MODE that reads as or defaults to LOCATION_MODE_OFF, gives
        // false.
        if (context != null) {
            if (android.provider.Settings.Secure.getInt(context.getContentResolver(),
                    android.provider.Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) != android.provider.Settings.Secure.LOCATION_MODE_OFF) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * On API levels above 30 this asks LocationManager about the GPS provider, and a missing
     * service gives false. Older levels look for "gps" in the allowed-providers setting string. A
     * null context returns true.
     */
    public static boolean isGpsEnabled(Context context) {
        if (context != null) {
            if (Build.VERSION.SDK_INT > 30) {
                LocationManager locationManager
                        = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null) {
                    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                }
                return false;

            } else {
                String str = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                return str.contains("gps");
            }
        }

        return true;
    }

    /**
     * A model is accepted only when it has at least 10 characters, contains no "Android" or
     * "ANDROID", and starts with one of the listed letters or with "P30". For example, "S"
     * followed by nine characters passes, while a 9-character "S..." string or any "X..." string
     * fails.
     */
    public static boolean isSupportedModel(String model) {
        if (model.length() < 10) {
            return false;
        }

        if (model.contains("Android")) {
            return false;
        }

        if (model.contains("ANDROID")) {
            return false;
        }

        boolean result = false;
        if (model.startsWith("S")) {
            result = true;

        } else if (model.startsWith("K") || model.startsWith("A")) {
            result = true;

        } else if (model.startsWith("C")) {
            result = true;

        } else if (model.startsWith("D")) {
            result = true;

        } else if (model.startsWith("R")) {
            result = true;

        } else if (model.startsWith("P30")) {
            result = true;

        } else if (model.startsWith("Q")) {
            result = true;

        } else if (model.startsWith("N")) {
            result = true;

        } else if (model.startsWith("G")) {
            result = true;

        }
        return result;
    }

    /**
     * Maps the first letter of the product type to a brand label, and "S" and "Q" share a label.
     * Any other leading letter, "P" included, leaves the empty string.
     */
    public static String getBrandByPrefix(String productDeviceType) {
        String productDeviceBrand = "";
        if (productDeviceType.startsWith("S")) {
            productDeviceBrand = "SOUTH";
        } else if (productDeviceType.startsWith("K") || productDeviceType.startsWith("A")) {
            productDeviceBrand = "KOLIDA";
        } else if (productDeviceType.startsWith("C")) {
            productDeviceBrand = "TIANYU";
        } else if (productDeviceType.startsWith("D")) {
            productDeviceBrand = "SANDING";
        } else if (productDeviceType.startsWith("R")) {
            productDeviceBrand = "RENTALIX";
        } else if (productDeviceType.startsWith("Q")) {
            productDeviceBrand = "SOUTH";
        } else if (productDeviceType.startsWith("N")) {
            productDeviceBrand = "NMP";
        } else if (productDeviceType.startsWith("G")) {
            productDeviceBrand = "GINTEC";
        }

        return productDeviceBrand;
    }

    /**
     * Maps a solution-limit code to a string resource: 1 gives the 3D text, 2 and 3 share the
     * differential text, and 4, 5, 7 and 8 each have their own. Codes such as 0 or 6, and the case
     * of a null application, keep the "none" text.
     */
    public static String getStatusLimitText(int limitType) {
        String limitValue = AppBootstrap.application.getString(R.string.sthlib_app_status_limit_none);
        Application application = AppBootstrap.application;
        if (application != null) {
            switch (limitType) {
                case 1:
                    limitValue = AppBootstrap.application.getString(R.string.sthlib_app_status_limit_3d);
                    break;
                case 2:
                case 3:
                    limitValue = AppBootstrap.application.getString(R.string.sthlib_app_status_limit_diff);
                    break;
                case 4:
                    limitValue = AppBootstrap.application.getString(R.string.sthlib_app_status_limit_fix);
                    break;
                case 5:
                    limitValue = AppBootstrap.application.getString(R.string.sthlib_app_status_limit_float);
                    break;
                case 7:
                    limitValue = AppBootstrap.application.getString(R.string.sthlib_app_status_fixedpos);
                    break;
                case 8:
                    limitValue = AppBootstrap.application.getString(R.string.sthlib_app_status_rtx);
                    break;
            }
        }
        return limitValue;
    }

    /**
     * First takes onlineAccountLimitedTime when it parses later than lastDate. It then returns
     * "-1" when that date is before today's yyyyMMdd integer, or "" when no positive date could be
     * formed. Otherwise the date string comes back unchanged. For example, lastDate "150" with
     * today 160 gives "-1".
     */
    public static String checkLastDate(String lastDate, String onlineAccountLimitedTime, Long deviceTime) {
        if (!TextUtils.isEmpty(onlineAccountLimitedTime) && DataUtils.parseDate(onlineAccountLimitedTime) - DataUtils.parseDate(lastDate) > 0) {
            lastDate = onlineAccountLimitedTime;
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");//设置日期格式
        int currentTimeYYYYMMDD = NumberParser.parseInt(formatter.format(new Date(deviceTime)));
        if (currentTimeYYYYMMDD == 0) {
            Long mLocalTime = SystemClock.currentThreadTimeMillis();
            currentTimeYYYYMMDD = NumberParser.parseInt(formatter.format(new Date(mLocalTime)));
        }

        if (currentTimeYYYYMMDD > 0) {
            if (NumberParser.parseInt(lastDate) < currentTimeYYYYMMDD) {
                lastDate = "-1";
            }
        } else {
            lastDate = "";
        }

        return lastDate;
    }

    public static DeviceHandle getBluetoothOrSocketDevice() {
        DeviceHandle device = null;
        // Narrower than getActiveDevice, because only a connected Bluetooth or socket link yields
        // a source.
        if (DeviceManager.gnss.isConnected() && (DeviceManager.gnss.getDeviceType() == DeviceType.Bluetooth ||
                DeviceManager.gnss.getDeviceType() == DeviceType.Socket)) {
            device = DeviceManager.gnss.getSource();
        }
        return device;
    }

    /**
     * The NMEA fields are WGS84 longitude, latitude and altitude, placed as X, Y and Z.
     * transformCoordinate then rewrites the same object into the default CRS before it is
     * returned. Without an active device the result is null.
     */
    public static Coordinate getGnssCoordinate() {
        GnssData data = getNmeaData();
        if (data != null) {
            Coordinate cr = new Coordinate();
            cr.setX(data.longitude);
            cr.setY(data.latitude);
            cr.setZ(data.altitude);
            CoordinateTransformManager.transformCoordinate(cr, CoordinateTransformManager.wgs84, CoordinateTransformManager.defaultCrs);
            return cr;
        } else {
            return null;
        }
    }

    /**
     * Gives 0 when there is no active device or no data, so callers can compare it with a previous
     * value to see whether new data arrived.
     */
    public static long getNmeaCounter() {
        Nmea0183Data data = getNmeaData();
        return data != null ? data.timeMillis : 0;
    }

    /**
     * The source data is cast to Nmea0183Data, so it depends on getActiveDevice filtering to link
     * types whose data is NMEA.
     */
    @Nullable
    public static Nmea0183Data getNmeaData() {
        DeviceHandle source = getActiveDevice();
        if (source != null) {
            return (Nmea0183Data) source.getData();
        } else {
            return null;
        }
    }

    public static void registerOnline(HandbookOnlineRegister.ResultCallback handbookResultCallback) {
        // Only trial mode sends a registration, and in any other mode the callback is never
        // attached.
        if (DecoderManage.getInstance().trial) {
            double lat = 0;
            double lon = 0;

            if (DeviceManager.gnss.isConnected()) {
                GnssData sd = DeviceConnectHelper2.getNmeaData();
                if (sd != null) {
                    lat = sd.latitude;
                    lon = sd.longitude;
                } else {
                    // With no live fix, the last saved SDK position is used, or fixed defaults
                    // when none was saved.
                    lat = SPUtils.getInstance().getFloat("sdkLastLat", 23.0F);
                    lon = SPUtils.getInstance().getFloat("sdkLastLon", 113.0F);
                }
            } else {
                lat = SPUtils.getInstance().getFloat("sdkLastLat", 23.0F);
                lon = SPUtils.getInstance().getFloat("sdkLastLon", 113.0F);
            }

            HandbookOnlineRegister handbook = HandbookOnlineRegister.getInstance();
            handbook.setListener(handbookResultCallback);
            handbook.sendPosition(lat, lon, "", "", 0, "");
        }
    }

    /**
     * The device date wins only when it is non-empty and parses strictly later. Equal dates, or an
     * empty device date, return sdkLimitedTime.
     */
    public static String pickLaterDate(String sdkLimitedTime, String deviceLimitedTime) {
        if (!TextUtils.isEmpty(deviceLimitedTime) && DataUtils.parseDate(deviceLimitedTime) - DataUtils.parseDate(sdkLimitedTime) > 0) {
            return deviceLimitedTime;
        } else {
            return sdkLimitedTime;
        }
    }

    /**
     * Always writes the decoder version and adds the authorization only when it is non-empty. It
     * returns true on every path.
     */
    public static boolean fillDecoderConfig(DefaultContentStore params) {
        boolean add = true;
        params.put("GNSS_DECODER_SOFTWARE_VER", DecoderManage.getInstance().getFullVersion());
        final String authorization = DecoderManage.getInstance().getAuthorization();
        if (!TextUtils.isEmpty(authorization)) {
            params.put("GNSS_DECODER_AUTHORIZATION", authorization);
            add = true;
        }
        return add;
    }
}
