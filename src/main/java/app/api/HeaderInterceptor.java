/*
 * Copies each outgoing request with three extra headers (client, Content-Type, appId) and sends
 * the copy down the chain. The ApiClient given to the constructor is not kept.
 */
package app.api;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import service.ServiceHub;
import app.network.ApiClient;

public class HeaderInterceptor implements Interceptor {
    public HeaderInterceptor(ApiClient client) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // add appends rather than replaces, so a request that already has one of these headers
        // will carry both values. appId is read from the ServiceHub singleton on every request.
        Headers headers = original.headers().
                newBuilder().add("client", "android").
                add("Content-Type", "application/json").
                add("appId", ServiceHub.getInstance().appId).build();
        return chain.proceed(original.newBuilder().headers(headers).build());
    }
}
