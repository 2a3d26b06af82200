package com.garnovex.southcloud.network.repository;

import androidx.annotation.n0_2;

import com.google.gson.JsonObject;
import com.garnovex.southcloud.network.base.BaseRetrofit;

import io.reactivex.z_2;

import java.util.HashMap;
import java.util.Map;

/**
 * All device link calls, including bind, unbind and update, go out as GET with the arguments
 * passed straight through.
 */
public class DeviceLinkRepository {
    public z_2<JsonObject> bindLinkDevice(String linkInfo,
                                             String linkType,
                                             String machineSn) {
        Map<String, Object> map = new HashMap<>();
        map.put("linkInfo", linkInfo);
        map.put("linkType", linkType);
        map.put("machineSn", machineSn);
        return BaseRetrofit.getApiService().get("location/deviceInfo/extend/bindLinkDevice", map);
    }

    /**
     * No parameters; the map is sent empty.
     */
    public z_2<JsonObject> getDeviceLinkList() {
        Map<String, Object> map = new HashMap<>();
        return BaseRetrofit.getApiService().get("location/deviceInfo/extend/getDeviceLinkList", map);
    }

    public z_2<JsonObject> untieLinkDevice(String linkType, String machineSn) {
        Map<String, Object> map = new HashMap<>();
        map.put("linkType", linkType);
        map.put("machineSn", machineSn);
        return BaseRetrofit.getApiService().get("location/deviceInfo/extend/untieLinkDeviceBind", map);
    }

    public z_2<JsonObject> updateLinkDevice(String deviceName, String linkType, @n0_2 String machineSn) {
        Map<String, Object> map = new HashMap<>();
        map.put("machineSn", machineSn);
        map.put("linkType", linkType);
        map.put("deviceName", deviceName);
        return BaseRetrofit.getApiService().get("location/deviceInfo/extend/updateLinkDeviceBind", map);
    }
}
