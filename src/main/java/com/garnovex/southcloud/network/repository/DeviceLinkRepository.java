/*
 * Sends four GET requests that bind, list, update and remove links between the user and devices,
 * all through BaseRetrofit.getApiService(). A link is addressed by linkType plus machineSn. No
 * state is kept between calls.
 */
package com.garnovex.southcloud.network.repository;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.garnovex.southcloud.network.base.BaseRetrofit;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class DeviceLinkRepository {
    /**
     * All three values are sent as given, with no checks.
     */
    public Observable<JsonObject> bindLinkDevice(String linkInfo,
                                             String linkType,
                                             String machineSn) {
        Map<String, Object> map = new HashMap<>();
        map.put("linkInfo", linkInfo);
        map.put("linkType", linkType);
        map.put("machineSn", machineSn);
        return BaseRetrofit.getApiService().get("location/deviceInfo/extend/bindLinkDevice", map);
    }

    /**
     * Sends an empty parameter map; the reply lists the links.
     */
    public Observable<JsonObject> getDeviceLinkList() {
        Map<String, Object> map = new HashMap<>();
        return BaseRetrofit.getApiService().get("location/deviceInfo/extend/getDeviceLinkList", map);
    }

    /**
     * Removes a binding, addressed by the same linkType and machineSn pair used when binding.
     */
    public Observable<JsonObject> untieLinkDevice(String linkType, String machineSn) {
        Map<String, Object> map = new HashMap<>();
        map.put("linkType", linkType);
        map.put("machineSn", machineSn);
        return BaseRetrofit.getApiService().get("location/deviceInfo/extend/untieLinkDeviceBind", map);
    }

    /**
     * machineSn may be null and is still put in the map; how a null value is sent depends on the
     * API service.
     */
    public Observable<JsonObject> updateLinkDevice(String deviceName, String linkType, @Nullable String machineSn) {
        Map<String, Object> map = new HashMap<>();
        map.put("machineSn", machineSn);
        map.put("linkType", linkType);
        map.put("deviceName", deviceName);
        return BaseRetrofit.getApiService().get("location/deviceInfo/extend/updateLinkDeviceBind", map);
    }
}
