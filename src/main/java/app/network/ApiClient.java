/*
 * Keeps one ReportApi and rebuilds it whenever ServiceHub's host changes, so later calls go to the
 * new host. The method is synchronized, which makes the host check and the rebuild one step across
 * threads.
 */
package app.network;

import app.api.HeaderInterceptor;
import app.api.ReportApi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import service.ServiceHub;

/** The analytics server's client: ReportApi on ServiceHub's host, every request carrying the app's headers. */
public class ApiClient {
    private static ReportApi service;
    private static String serviceHost;

    public static synchronized ReportApi getService() {
        String host = ServiceHub.getInstance().host;
        // host must not be null, and Retrofit's baseUrl needs it to end in a slash.
        if (service == null || !host.equals(serviceHost)) {
            ApiClient client = new ApiClient();
            service = new Retrofit.Builder().baseUrl(host)
                    .client(new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(client)).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ReportApi.class);
            serviceHost = host;
        }
        return service;
    }
}
