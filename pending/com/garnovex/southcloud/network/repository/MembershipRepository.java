package com.garnovex.southcloud.network.repository;

import com.google.gson.JsonObject;
import com.garnovex.southcloud.network.base.BaseRetrofit;

import io.reactivex.z_2;

import java.util.HashMap;
import java.util.Map;

public class MembershipRepository {
    /**
     * The product number is converted to a string here, while MessageRepository sends it as an
     * int.
     */
    public z_2<JsonObject> getAuthByUserAndProductNumber(int productNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", String.valueOf(productNumber));

        return BaseRetrofit.getInstance().get("grant/membership/authorization/getAuthByUserAndProductNumber", params);
    }

    /**
     * These calls send no parameters, so the user is not named in the request.
     */
    public z_2<JsonObject> getAuthorizationInfoByUserName() {
        return BaseRetrofit.getInstance().get("grant/membership/authorization/getAuthorizationInfoByUserName", new HashMap<>());
    }

    public z_2<JsonObject> getMemberInfoByUserName() {
        HashMap<String, Object> parms = new HashMap<>();

        return BaseRetrofit.getInstance().get("grant/membership/authorization/getMemberInfoByUserName", parms);
    }

    public z_2<JsonObject> getMembershipServiceInfos() {
        HashMap<String, Object> parms = new HashMap<>();

        return BaseRetrofit.getInstance().get("grant/membership/getMembershipServiceInfos", parms);
    }

}
