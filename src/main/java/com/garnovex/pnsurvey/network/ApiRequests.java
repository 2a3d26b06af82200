/*
 * Runs two asynchronous HTTP calls through one shared OkHttp client and reports each result to a
 * ResultCallback as onSuccess or onFail. OkHttp runs the call and its Callback off the main
 * thread. The outcomes below are posted through a Handler on the main looper, so the
 * ResultCallback runs on the UI thread. fetchInfo parses its JSON answer before posting. postForm
 * hands over the raw response body.
 */
package com.garnovex.pnsurvey.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import model.AttrListResponse;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Requests to the attribute-configuration server: the list of attribute packages (GET
 * {server}pnattr/list, JSON) and a package's zip (form POST {server}pnattr/download with its id).
 * Answers come back on the main thread.
 */
public class ApiRequests {
    /** The server's address; this machine unless set otherwise. */
    public static volatile String server = "http://127.0.0.1/";

    /**
     * One client serves every request, so both calls share its connection pool and dispatcher
     * threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void fetchInfo(final ResultCallback<AttrListResponse> callback) {
        Request request = new Request.Builder().url(server + "pnattr/list").build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // An IOException's message may be null, and onFail then receives null.
                main.post(() -> callback.onFail(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is closed when this block ends, including the early returns. Only the
                // parsed object or a message crosses to the main thread.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx answer reports its HTTP status as text, so a 404 gives
                        // onFail("404").
                        int code = response.code();
                        main.post(() -> callback.onFail(String.valueOf(code)));
                        return;
                    }
                    AttrListResponse list;
                    try {
                        // Reading and parsing happen here on OkHttp's thread. Only a
                        // JsonParseException is turned into onFail.
                        list = new Gson().fromJson(body.string(), AttrListResponse.class);
                    } catch (JsonParseException e) {
                        main.post(() -> callback.onFail(e.getMessage()));
                        return;
                    }
                    main.post(() -> callback.onSuccess(list));
                }
            }
        });
    }

    public static void postForm(Map<String, Object> params, final ResultCallback<ResponseBody> callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // Each value is sent as its String.valueOf text, so 12 becomes "12" and a null value
            // becomes "null".
            form.add(param.getKey(), String.valueOf(param.getValue()));
        }
        Request request = new Request.Builder().url(server + "pnattr/download").post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFail(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    int code = response.code();
                    // A failed answer is closed here because onFail receives only the status code.
                    response.close();
                    main.post(() -> callback.onFail(String.valueOf(code)));
                    return;
                }
                // The body is handed over unread and still open. Reading and closing it is left to
                // the callback, since nothing here closes a successful response.
                main.post(() -> callback.onSuccess(response.body()));
            }
        });
    }
}
