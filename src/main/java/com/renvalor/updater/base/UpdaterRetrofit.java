/*
 * Holds one Retrofit instance and its ApiService in static fields, both built on first use. The
 * base URL is the test or production host, chosen by the SDK's debug flag when first built, or the
 * host passed to resetHostUrl, which rebuilds both. Clients use 30-second connect, read and write
 * timeouts and log headers only in debug mode, so setDebugMode must run before the first request
 * for it to take effect.
 */
package com.renvalor.updater.base;

import com.renvalor.updater.UpdaterSDK;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UpdaterRetrofit {

    private OkHttpClient getOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);

        // The debug flag is read only when a client is built, so a later change has no effect
        // until resetHostUrl rebuilds the instance.
        if (UpdaterSDK.getInstance().isDebug()) {
            builder.addInterceptor(loggingInterceptor);
        }
        return builder.build();
    }

    private static Retrofit sRetrofit = null;
    /**
     * retrofit apiService
     */
    private static ApiService sApiService = null;

    /**
     * Gets Api  ApiService
     */
    public static ApiService getApiService() {
        if (sApiService == null) {
            sApiService = UpdaterRetrofit.getInstance().create(ApiService.class);
        }
        return sApiService;
    }

    /**
     * get Retrofit instance
     *
     * @return Retrofit instance
     */
    private static Retrofit getInstance() {
        if (sRetrofit == null) {
            sRetrofit = new UpdaterRetrofit().getRetrofit();
        }
        return sRetrofit;
    }

    /**
     * Both cached objects are replaced, so later getApiService calls use the new host, as
     * CheckUpdateRepository does per request, while an ApiService obtained earlier keeps the old
     * one. The host must end with "/", as the ApiConfig constants do, or Retrofit.Builder rejects
     * it.
     */
    public static void resetHostUrl(String hostUrl) {
        sRetrofit = new UpdaterRetrofit().getRetrofit(hostUrl);
        sApiService = UpdaterRetrofit.getInstance().create(ApiService.class);
    }




    public Retrofit getRetrofit(String host) {
        return new Retrofit.Builder()
                .baseUrl(host)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient())
                .build();
    }

    public Retrofit getRetrofit() {
        // Used only for the first lazy build; the debug flag picks the test host over production.
        return new Retrofit.Builder()
                .baseUrl(UpdaterSDK.getInstance().isDebug() ? ApiConfig.HOST_UPDATER_DEBUG : ApiConfig.HOST_UPDATER_RELEASE)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient())
                .build();
    }

}
