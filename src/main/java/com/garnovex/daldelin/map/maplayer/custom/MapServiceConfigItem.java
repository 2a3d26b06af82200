/*
 * Holds one map service's connection and display settings as a Gson-mapped, Serializable bean. Its
 * defaults are zoom 0 to 22, 256-pixel tiles and a transparent layer. The password, user layers,
 * user name and WMS pair getters turn a stored null into an empty value and keep it, so callers
 * need no null checks. When no explicit service type was stored, it is resolved lazily from the
 * deprecated type field, so entries that hold only the old field still map to a current service
 * type.
 */
package com.garnovex.daldelin.map.maplayer.custom;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.garnovex.daldelin.map.maplayer.custom.wms.WmsLayerPair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MapServiceConfigItem implements Serializable {
    @SerializedName("zoomMinLevel")
    private int zoomMinLevel = 0;
    @SerializedName("zoomMaxLevel")
    private int zoomMaxLevel = 22;
    @SerializedName("tileSizePixels")
    private int tileSizePixels = 256;
    @SerializedName("imageFilenameEnding")
    private String imageFilenameEnding = "";
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("type")
    @Deprecated
    private int type = 0;
    @SerializedName("transparent")
    private boolean transparent = true;
    @SerializedName("userLayers")
    private String userLayers = "";
    @SerializedName("userName")
    private String userName = "";
    @SerializedName("password")
    private String password = "";

    @SerializedName("mSrs")
    private String mSrs = "";

    /**
     * The value -1 marks the type as unresolved; getServiceType replaces it on its first call.
     */
    @SerializedName("mServiceType")
    private int mServiceType = -1;

    public static final int SERVICE_TYPE_0 = 0;
    public static final int SERVICE_TYPE_1 = 1;
    public static final int SERVICE_TYPE_2 = 2;
    public static final int SERVICE_TYPE_3 = 3;

    @SerializedName("mWmsLayerPairs")
    private List<WmsLayerPair> mWmsLayerPairs = new ArrayList<>();

    public MapServiceConfigItem(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /**
     * With a no-argument constructor, the field initializers supply defaults for any keys missing
     * from the stored data.
     */
    public MapServiceConfigItem()
    {

    }

    public void setZoomMinLevel(int zoomMinLevel) {
        this.zoomMinLevel = zoomMinLevel;
    }

    public String getImageFilenameEnding() {
        return imageFilenameEnding;
    }

    /**
     * Writes the empty string back, so a null from deserialization is cleared once; userLayers,
     * userName and the WMS list follow the same pattern.
     */
    public String getPassword() {
        if (password == null)
            password = "";
        return password;
    }

    /**
     * Legacy mapping: while mServiceType is still -1, type 1 becomes SERVICE_TYPE_2 and any other
     * type value becomes SERVICE_TYPE_0, and the result is cached. For example, an entry holding
     * only type 1 returns 2 now and on later calls, even if setType changes type afterwards.
     */
    public int getServiceType() {

        if(mServiceType == -1){
            if(type == 0){
                mServiceType =SERVICE_TYPE_0;
            }else if(type == 1){
                mServiceType =SERVICE_TYPE_2;
            }else{
                mServiceType =SERVICE_TYPE_0;
            }
        }
        return mServiceType;
    }

    public String getSrs() {
        return mSrs;
    }

    public int getTileSizePixels() {
        return tileSizePixels;
    }

    @Deprecated
    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getUserLayers() {
        if (userLayers == null)
            userLayers = "";
        return userLayers;
    }

    public String getUserName() {
        if (userName == null)
            userName = "";
        return userName;
    }

    @NonNull
    public List<WmsLayerPair> getWmsLayerPairs() {
        if (mWmsLayerPairs == null)
            mWmsLayerPairs = new ArrayList<>();
        return mWmsLayerPairs;
    }

    public int getZoomMaxLevel() {
        return zoomMaxLevel;
    }

    public int getZoomMinLevel() {
        return zoomMinLevel;
    }

    public boolean isTransparent() {
        return transparent;
    }

    public void setImageFilenameEnding(String imageFilenameEnding) {
        this.imageFilenameEnding = imageFilenameEnding;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    /**
     * Passing -1 makes the next getServiceType call derive the value from type again.
     */
    public void setServiceType(int mServiceType) {
        this.mServiceType = mServiceType;
    }

    public void setSrs(String mSrs) {
        this.mSrs = mSrs;
    }

    public void setTileSizePixels(int tileSizePixels) {
        this.tileSizePixels = tileSizePixels;
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    @Deprecated
    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserLayers(String userLayers) {
        this.userLayers = userLayers == null ? "" : userLayers;
    }

    public void setUserName(String userName) {
        this.userName = userName == null ? "" : userName;
    }

    /**
     * Stores the given list itself; a null is accepted and is replaced by a new empty list on the
     * next getWmsLayerPairs call.
     */
    public void setWmsLayerPairs(List<WmsLayerPair> wmsLayerPairs) {
        mWmsLayerPairs = wmsLayerPairs;
    }

    public void setZoomMaxLevel(int zoomMaxLevel) {
        this.zoomMaxLevel = zoomMaxLevel;
    }
}
