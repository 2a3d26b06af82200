/*
 * Declares the paged GET request for the server list. Retrofit builds its implementation, and the
 * body arrives as a raw Gson JsonObject.
 */
package com.garnovex.app.component.device.setting.template.utils;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServerApi {

    @GET("grant/softwareVersionInfo/cORSServerList")
    Call<JsonObject> getServerList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


}
