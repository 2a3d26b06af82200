/*
 * Declares the Retrofit endpoints used by this network layer, which are created from the Retrofit
 * instance in BaseRetrofit so that every call passes through its auth interceptor. Most methods
 * take the target URL at call time through @Url and take their parameters as maps. Methods
 * returning Observable run through the RxJava2 call adapter. Methods returning Call can be
 * executed synchronously or enqueued. Streaming methods hand back the raw ResponseBody.
 */
package com.garnovex.southcloud.network.base;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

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
import retrofit2.http.HeaderMap;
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
    Observable<JsonObject> get(@Url String url, @QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<JsonObject> post(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * PUT sends its parameters in the query string, not in a body.
     */
    @PUT
    Observable<JsonObject> put(@Url String url, @QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<JsonObject> postFormWithHeaders(@Url String url, @FieldMap Map<String, Object> map, @HeaderMap Map<String, String> headers);

    /**
     * Sends one request with paramsQuery appended to the URL and paramsBody as form fields.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonObject> postFormWithQuery(@Url String url, @QueryMap Map<String, Object> paramsQuery, @FieldMap Map<String, Object> paramsBody);
    @DELETE
    Observable<JsonObject> delete(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * The path is relative, so it resolves against the base URL set in
     * BaseRetrofit.createRetrofit, with phone substituted into the last segment.
     */
    @GET("admin/mobile/check/{phone}")
    Observable<JsonObject> checkMobileRegistered(@Path("phone") String phone);

    /**
     * 通用Get请求
     * 返回原始的ResponseBody流
     */

    @GET
    @Streaming
    Observable<ResponseBody> getFileStream(@Url String url);

    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url, @QueryMap Map<String, Object> map);

    @Multipart
    @POST
    Observable<JsonObject> upload(@Url String url, @Part List<MultipartBody.Part> parts);

    /**
     * The Call variants below let the caller execute on its own thread, outside the RxJava chain.
     */
    @DELETE
    Call<JsonObject> deleteCall(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * The caller builds the RequestBody, and the annotation fixes the Content-Type to JSON for it.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<JsonObject> postBody(@Url String url, @Body RequestBody map);

    @Multipart
    @POST
    Call<JsonObject> postMultipart(@Url String url, @Part List<MultipartBody.Part> parts);

    @FormUrlEncoded
    @POST
    Call<JsonObject> postFormCall(@Url String url, @FieldMap Map<String, Object> map);

    @PUT
    Call<JsonObject> putCall(@Url String url, @QueryMap Map<String, Object> map);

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
    Observable<JsonObject> getMultipart(@Url String url, @Part List<MultipartBody.Part> parts);
}
