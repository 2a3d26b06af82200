/*
 * Retrofit endpoints relative to the base URL: a multipart upload that starts photo processing,
 * queries for the result and details by id, and a download of a file.
 */
package com.renvalor.daldelin_general.survey.photogrammetry;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface PhotogrammetryApi {

    @Multipart
    @POST("punctum/punctum/process")
    Call<JsonObject> processPhotos(@Part List<MultipartBody.Part> files);

    @GET("punctum/punctum/queryById")
    Call<JsonObject> queryProcessResult(@Query("id") String id);

    /**
     * 查询解算详细信息。
     */
    @GET("punctum/punctum/queryDetail")
    Call<JsonObject> queryProcessDetail(@Query("id") String id);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
