/*
 * Wraps the membership and authorization queries of the grant/membership API: each method fills a
 * parameter map and sends it as a GET through the shared BaseRetrofit instance, returning the
 * reply as an Observable of raw JSON for the caller to map and subscribe to.
 */
package com.garnovex.southcloud.network.repository;

import com.google.gson.JsonObject;
import com.garnovex.southcloud.network.base.BaseRetrofit;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MembershipRepository {
    public Observable<JsonObject> getAuthByUserAndProductNumber(int productNumber) {
        Map<String, Object> params = new HashMap<>();
        // The number is stored as its decimal string, so 42 is sent as "42" rather than as an
        // Integer.
        params.put("productNumber", String.valueOf(productNumber));

        return BaseRetrofit.getInstance().get("grant/membership/authorization/getAuthByUserAndProductNumber", params);
    }

    public Observable<JsonObject> getAuthorizationInfoByUserName() {
        return BaseRetrofit.getInstance().get("grant/membership/authorization/getAuthorizationInfoByUserName", new HashMap<>());
    }

    public Observable<JsonObject> getMemberInfoByUserName() {
        HashMap<String, Object> parms = new HashMap<>();

        return BaseRetrofit.getInstance().get("grant/membership/authorization/getMemberInfoByUserName", parms);
    }

    public Observable<JsonObject> getMembershipServiceInfos() {
        HashMap<String, Object> parms = new HashMap<>();

        return BaseRetrofit.getInstance().get("grant/membership/getMembershipServiceInfos", parms);
    }

}
