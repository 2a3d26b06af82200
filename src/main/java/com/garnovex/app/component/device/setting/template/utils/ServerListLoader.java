/*
 * Fetches the server list over HTTP and hands it to a listener. loadServers builds a fresh OkHttp
 * client and Retrofit instance on each call, reading the base URL from the static field at that
 * moment. It asks for page 1 with a page size of 9999 and returns at once while the request runs
 * asynchronously. The callback turns each record into a DeviceInfo2 and reports through either
 * onLoaded or onError.
 */
package com.garnovex.app.component.device.setting.template.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garnovex.app.component.device.setting.template.database.DeviceInfo2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServerListLoader {

    private static final int TIMEOUT_SECONDS = 10;
    private ServerListListener listener;
    //服务器接口地址root
    static String baseUrl = "http://server.example:15020/";

    public static void setBaseUrl(String baseUrl) {
        ServerListLoader.baseUrl = baseUrl;
    }

    public interface ServerListListener {
        void onError();

        void onLoaded(List<DeviceInfo2> servers);
    }


    public ServerListLoader(ServerListListener listener) {
        this.listener = listener;
    }

    public void loadServers() {
        // Filled only by the callback; this same list is passed to onLoaded.
        final List<DeviceInfo2> result = new ArrayList<>();
        // Connect, read and write are each limited to TIMEOUT_SECONDS, which is 10 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
        ServerApi mServerApi = retrofit.create(ServerApi.class);

        Call<JsonObject> call = mServerApi.getServerList(1, 9999);
        if (call == null) {
            return;
        }

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Called for network errors and for bodies Gson cannot convert.
                listener.onError();
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only the two listener calls report back. A non-200 status, another code or a
                // missing data object are reported through onError.
                if (response.code() == 200) {
                    JsonObject ret = response.body();
                    // JsonElement.toString gives JSON text, so this matches the number 0; a string
                    // "0" would print with quotes and not match.
                    if (ret != null && ret.get("code").toString().equals("0")) {
                        JsonObject data = ret.getAsJsonObject("data");
                        if (data == null) {
                            listener.onError();
                            return;
                        }
                        int totalmount = data.get("total").getAsInt();
                        JsonArray records = data.getAsJsonArray("records");
                        // When total is 0 or less, records are not read and onLoaded gets an empty
                        // list. Otherwise every element of records is mapped, whatever total says.
                        if (totalmount > 0) {
                            for (int temp = 0; temp < records.size(); temp++) {
                                JsonObject object = records.get(temp).getAsJsonObject();
                                DeviceInfo2 deviceInfo = new DeviceInfo2();
                                // The fields are mapped across: serverName goes into
                                // deviceAddress, serverIp into deviceName, serverPort into
                                // deviceType and serverType into deviceRemark.
                                deviceInfo.setDeviceAddress(object.get("serverName").getAsString());
                                deviceInfo.setDeviceName(object.get("serverIp").getAsString());
                                deviceInfo.setDeviceType(object.get("serverPort").getAsString());
                                deviceInfo.setDeviceRemark(object.get("serverType").getAsString());

                                result.add(deviceInfo);
                            }

                        }
                        listener.onLoaded(result);
                        return;
                    }
                }
                listener.onError();
            }
        });
    }
}
