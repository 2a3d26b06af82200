package com.garnovex.southcloud.network.base;

import com.google.gson.JsonObject;

import io.reactivex.z_2;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 通用Get请求
     */
    @GET
    z_2<JsonObject> getJson(@Url String url, @QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    z_2<JsonObject> postForm(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * Parameters go in the query string, and the PUT is sent without a body.
     */
    @PUT
    z_2<JsonObject> putJson(@Url String url, @QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    z_2<JsonObject> postFormWithQuery(@Url String url, @QueryMap Map<String, Object> paramsQuery, @FieldMap Map<String, Object> paramsBody);
    @DELETE
    z_2<JsonObject> deleteJson(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * Retrofit URL-encodes phone and inserts it as a path segment.
     */
    @GET("admin/mobile/check/{phone}")
    z_2<JsonObject> checkMobileRegistered(@Path("phone") String phone);

    /**
     * 通用Get请求
     * 返回原始的ResponseBody流
     */

    @GET
    @Streaming
    z_2<ResponseBody> getFileStream(@Url String url);

    @GET
    @Streaming
    z_2<ResponseBody> getStreamWithQuery(@Url String url, @QueryMap Map<String, Object> map);

    @Multipart
    @POST
    z_2<JsonObject> uploadParts(@Url String url, @Part List<MultipartBody.Part> parts);

    /**
     * Call variants are run by the caller with execute or enqueue, not through RxJava.
     */
    @DELETE
    Call<JsonObject> deleteCall(@Url String url, @QueryMap Map<String, Object> map);

    @Headers("Content-Type: application/json")
    @POST
    z_2<JsonObject> postJsonBody(@Url String url, @Body RequestBody map);

    @Multipart
    @POST
    Call<JsonObject> uploadPartsCall(@Url String url, @Part List<MultipartBody.Part> parts);

    @FormUrlEncoded
    @POST
    Call<JsonObject> postFormCall(@Url String url, @FieldMap Map<String, Object> map);

    @PUT
    Call<JsonObject> putCall(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * The map parameters go to the query string and the form body separately. The raw body is
     * returned unparsed.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postFormForResponseBody(@Url String url, @QueryMap Map<String, Object> paramsQuery, @FieldMap Map<String, Object> paramsBody);

    @GET
    Call<JsonObject> getCall(@Url String url, @QueryMap Map<String, Object> map);

    @Headers("Content-Type: application/json")
    @POST
    Call<JsonObject> postJsonCall(@Url String url, @Body RequestBody map);

    @GET
    @Multipart
    z_2<JsonObject> getMultipart(@Url String url, @Part List<MultipartBody.Part> parts);
}
