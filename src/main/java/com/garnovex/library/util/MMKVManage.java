/*
 * Wraps a single MMKV key-value store behind a lazily created singleton, giving typed reads with
 * fixed defaults and one write method that picks the storage type from the value's runtime class.
 * The first getInstance call initializes MMKV in the project's software configuration directory
 * and opens the default store. The store handle is kept in a static field shared by every caller.
 * close releases that handle and clears the singleton, so the next getInstance opens the store
 * again. Two settings, map layer config and point library show type, are kept under fixed keys
 * with a default of 2.
 */
package com.garnovex.library.util;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

import app.project.ProjectManager;

public class MMKVManage {

    /**
     * Static, so the handle is shared by all callers; it is null before the first getInstance and
     * after close.
     */
    static private MMKV mmkv;

    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * instance.
     */
    private static volatile MMKVManage mInstance = null;

    // 这里完成初始化
    private MMKVManage() {
        // MMKV must be given its root directory before any store is opened; here the root is the
        // project's software configuration directory.
        MMKV.initialize(ProjectManager.getInstance().getSoftwareConfigDir());
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * Clears both fields, so the next getInstance runs the constructor again and reopens the
     * store.
     */
    public static void close() {
        if (mmkv != null) {
            mmkv.close();
        }
        mmkv = null;
        mInstance = null;
    }

    public static MMKVManage getInstance() {
        if (mInstance == null) {
            synchronized (MMKVManage.class) {
                if (mInstance == null) {
                    mInstance = new MMKVManage();
                }
            }
        }
        return mInstance;
    }

    public void clearAll(){
        mmkv.clearAll();
    }

    /**
     * A missing key reads as false; the other one-argument getters likewise fall back to 0, 0.0 or
     * an empty string.
     */
    public Boolean getDecodeBoolean(String key){
        return mmkv.decodeBool(key, false);
    }

    public byte[] getDecodeBytes(String key){
        return mmkv.decodeBytes(key);
    }

    public Double getDecodeDouble(String key){
        return mmkv.decodeDouble(key, 0.0d);
    }

    public Float getDecodeFloat(String key){
        return mmkv.decodeFloat(key, 0.0f);
    }

    public Integer getDecodeInt(String key){
        return mmkv.decodeInt(key, 0);
    }

    public Long getDecodeLong(String key){
        return mmkv.decodeLong(key, 0L);
    }

    public Parcelable getDecodeParcelable(String key, Class<? extends Parcelable> data){
        return mmkv.decodeParcelable(key, data);
    }

    public String getDecodeString(String key){
        return mmkv.decodeString(key,"");
    }

    /**
     * A missing key returns an immutable empty set, so callers must copy it before adding entries.
     */
    public Set<String> getDecodeStringSet(String key){
        Set<String> set = Collections.<String> emptySet();
        return mmkv.decodeStringSet(key, set);
    }

    public Boolean getDecodeBoolean(String key, boolean defaultValue){
        return mmkv.decodeBool(key, defaultValue);
    }

    public Double getDecodeDouble(String key, double defaultValue){
        return mmkv.decodeDouble(key, defaultValue);
    }

    public Integer getDecodeInt(String key, int defaultValue){
        return mmkv.decodeInt(key, defaultValue);
    }

    public String getDecodeString(String key, String defaultValue){
        return mmkv.decodeString(key, defaultValue);
    }

    public int getMapLayerConfig(){
        // Reads 2 when the key has never been written.
        return getDecodeInt("MapLayerConfig", 2);
    }

    public void setMapLayerConfig(int nLayerConfig){
        putEncode("MapLayerConfig", nLayerConfig);
    }

    public int getPointLibShowType(){
        return getDecodeInt("PointLibShowType", 2);
    }

    public void setPointLibShowType(int nShowType){
        putEncode("PointLibShowType", nShowType);
    }

    /**
     * A null value is ignored, so it cannot delete a key; removeKey does that.
     */
    public void putEncode(String key, Object object) {
        if (null == object) {
            return;
        }

        if (object instanceof String) {
            mmkv.encode(key, (String) object);
        } else if (object instanceof Integer) {
            mmkv.encode(key, (int) object);
        } else if (object instanceof Boolean) {
            mmkv.encode(key, (boolean) object);
        } else if (object instanceof Float) {
            mmkv.encode(key, (float) object);
        } else if (object instanceof Long) {
            mmkv.encode(key, (long) object);
        } else if (object instanceof Double) {
            mmkv.encode(key, (double) object);
        } else if (object instanceof byte[]) {
            mmkv.encode(key, (byte[]) object);
        } else {
            // Any other type, such as a Short, is stored as its toString text and has to be read
            // back as a string.
            mmkv.encode(key, object.toString());
        }
    }

    public void putEncodeParcelable(String key, Parcelable obj){
        if (null == obj) {
            return;
        }
        mmkv.encode(key, obj);
    }

    /**
     * A null set is ignored, leaving any stored value in place.
     */
    public void putEncodeSet(String key, Set<String> sets){
        if (null == sets) {
            return;
        }
        mmkv.encode(key, sets);
    }

    public void removeKey(String key){
        mmkv.removeValueForKey(key);
    }
}
