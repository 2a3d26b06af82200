/*
 * Reads and writes device and network settings in one private SharedPreferences file, through a
 * lazily created object bound to the application context. The constructor loads the network
 * connect type, cloud address and cloud port into fields once; their setters update both field and
 * file, and their getters return the cached copy. Every other setting is read from the file on
 * each call and written with commit, which writes to disk before returning. Two static helpers
 * translate between correction data type names and source node names.
 */
package com.garnovex.app.component.device;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.core.AppBootstrap;

public class DeviceSettings {
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile DeviceSettings instance;
    private String cachedText = "";
    private String cloudIp = "";
    private SharedPreferences prefs = null;
    private ContextWrapper contextWrapper = null;
    private int cloudPort = 0;
    private int netConnectType = 0;

    /**
     * Public, so an object on another context can exist beside the shared one; both use the same
     * preferences file but cache the three loaded fields separately, so a setter on one leaves the
     * other's cached copy unchanged.
     */
    public DeviceSettings(Context context) {
        ContextWrapper contextWrapper = new ContextWrapper(context);
        this.contextWrapper = contextWrapper;
        this.prefs = contextWrapper.getSharedPreferences("south_app", Context.MODE_PRIVATE);
        this.netConnectType = this.prefs.getInt("Config_NetConnectType", 0);
        this.cloudIp = this.prefs.getString("Config_cloudIP", "");
        this.cloudPort = this.prefs.getInt("Config_cloudPort", 0);
    }

    public static DeviceSettings getInstance() {
        if (instance == null) {
            synchronized (DeviceSettings.class) {
                if (instance == null) {
                    instance = new DeviceSettings(AppBootstrap.application);
                }
            }
        }
        return instance;
    }

    // Maps a correction data type to its source node; unknown types fall back to NODE4.
    public static String typeToNode(String dataType) {
        // A null argument throws NullPointerException from the String switch. The four names
        // round-trip with nodeToType, e.g. RTCM30_GR gives NODE8 and NODE8 gives back RTCM30_GR,
        // while an unmatched name such as RTCM33_GRCEpro falls to NODE4, which maps back to
        // RTCM33_GRCEpro.
        switch (dataType) {
            case "RTCM33_GRCEJ":
                return "NODE11";
            case "RTCM30_GR":
                return "NODE8";
            case "RTCM33_GRC":
                return "NODE1";
            default:
                return "NODE4";
        }
    }

    // Maps a source node back to its correction data type; unknown nodes fall back to RTCM33_GRCEJ.
    public static String nodeToType(String sourceNode) {
        // Also throws on null; an unmatched node such as NODE11 falls to the default, which
        // typeToNode sends back to NODE11.
        switch (sourceNode) {
            case "NODE1":
                return "RTCM33_GRC";
            case "NODE4":
                return "RTCM33_GRCEpro";
            case "NODE8":
                return "RTCM30_GR";
            default:
                return "RTCM33_GRCEJ";
        }
    }

    public String getCmccNtripMount() {
        SharedPreferences sharedPreferences = this.prefs;
        // Reads with empty as fallback; the source node and system type getters below fall back to
        // NODE11 and CGCS2000 instead.
        return sharedPreferences != null ? sharedPreferences.getString("Config_CMCCNtripMount", "") : "";
    }

    public String getCmccSourceNode() {
        SharedPreferences sharedPreferences = this.prefs;
        return sharedPreferences != null ? sharedPreferences.getString("Config_CMCCSourceNode", "NODE11") : "NODE11";
    }

    public String getCmccSystemType() {
        SharedPreferences sharedPreferences = this.prefs;
        return sharedPreferences != null ? sharedPreferences.getString("Config_CMCCSystemType", "CGCS2000") : "CGCS2000";
    }

    public String getCloudIp() {
        return this.cloudIp;
    }

    public int getCloudPort() {
        return this.cloudPort;
    }

    public String getCorsNtripPassword() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getString("CorsClientNtripPsw", "");
        }
        return "";
    }

    public int getDecodeAlgSelectIndex() {
        // Read from the file on each call; 0 when nothing was stored.
        return this.prefs.getInt("Config_DecodeAlgSelectIndex", 0);
    }

    // Types above 5 are not known and are reported as 0.
    public int getNetConnectType() {
        // Reads the cached field: a stored 7 reads as 0 while 3 is returned as is, and negative
        // values are not changed.
        int type = this.netConnectType;
        return type > 5 ? 0 : type;
    }

    public boolean isShowAllAdapter() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("Config_ShowAllAdapter", false);
        }
        return false;
    }

    public boolean isShowAllBluetooth() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("Config_ShowAllBluetooth", false);
        }
        return false;
    }

    public void setCmccNtripMount(String mountPoint) {
        // Null or empty input is ignored, so this setter cannot clear a stored mount point; the
        // other text setters guarded by TextUtils.isEmpty behave the same way.
        if (!TextUtils.isEmpty(mountPoint)) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString("Config_CMCCNtripMount", mountPoint);
            edit.commit();
        }
    }

    public void setCmccSourceNode(String sourceNode) {
        if (!TextUtils.isEmpty(sourceNode)) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString("Config_CMCCSourceNode", sourceNode);
            edit.commit();
        }
    }

    public void setCmccSystemType(String systemType) {
        if (!TextUtils.isEmpty(systemType)) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString("Config_CMCCSystemType", systemType);
            edit.commit();
        }
    }

    public void setCloudIp(String ip) {
        // Unlike the guarded text setters, the value is cached and written with no check.
        this.cloudIp = ip;
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString("Config_cloudIP", ip);
        edit.commit();
    }

    public void setCloudPort(int port) {
        // Field first, then file, keeping the cached copy and the stored value in step; the port
        // is not range-checked.
        this.cloudPort = port;
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putInt("Config_cloudPort", port);
        edit.commit();
    }

    public void setCorsNtripPassword(String password) {
        if (!TextUtils.isEmpty(password)) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString("CorsClientNtripPsw", password);
            edit.commit();
        }
    }

    public void setDecodeAlgSelectIndex(int index) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putInt("Config_DecodeAlgSelectIndex", index);
        edit.commit();
    }

    public void setNetConnectType(int type) {
        // The raw type is cached and stored even above 5; only getNetConnectType maps such values
        // to 0.
        this.netConnectType = type;
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("Config_NetConnectType", type);
            edit.commit();
        }
    }

    public void setShowAllAdapter(boolean show) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("Config_ShowAllAdapter", show);
            edit.commit();
        }
    }

    public void setShowAllBluetooth(boolean show) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("Config_ShowAllBluetooth", show);
            edit.commit();
        }
    }
}
