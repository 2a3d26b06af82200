/*
 * Downloads a URL to a file and reports progress to a DownloadListener2 on the UI thread.
 * downloadFile builds a one-off Retrofit client whose interceptor wraps each response body in
 * ProgressResponseBody, so that ProgressSource reports progress as bytes arrive. The body is then
 * saved on a new thread by DownloadTask2 through saveToFile. saveToFile reports start, progress,
 * completion or error, each posted to the UI thread.
 */
package com.garnovex.southcloud.network.repository;

import android.net.Uri;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.southcloud.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class FileDownloader {
    /**
     * onProgress gets two kinds of calls: network reads send (percent, -1) and the file writer in
     * saveToFile sends (-1, percent).
     */
    public interface DownloadListener2 {
        void onStart();

        void onProgress(int currentLength, int percent);

        void onComplete(String path);

        void onError(String error);
    }

    private interface DownloadService2 {
        @Streaming
        @GET
        Call<ResponseBody> download(@Url String url);
    }

    /**
     * Wraps a response body so that its source counts bytes through ProgressSource. It is an inner
     * class, so a FileDownloader instance must exist to build one.
     */
    public class ProgressResponseBody extends ResponseBody {
        private BufferedSource bufferedSource;
        final ResponseBody responseBody;
        final DownloadListener2 listener;

        public ProgressResponseBody(ResponseBody responseBody, DownloadListener2 listener) {
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        private Source wrapSource(Source source) {
            return new ProgressSource(this, source);
        }

        @Override
        public BufferedSource source() {
            // The wrapped source is made once and reused, so every read goes through the same
            // ProgressSource and its running byte count.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
            }
            return bufferedSource;
        }
    }

    /**
     * Runs saveToFile off the Retrofit callback thread. Despite its name, the url field holds the
     * save path passed in by downloadFile.
     */
    private class DownloadTask2 implements Runnable {
        private String url;
        private Response<ResponseBody> response;
        private DownloadListener2 listener;

        public DownloadTask2(String url, Response<ResponseBody> response, DownloadListener2 listener) {
            this.url = url;
            this.response = response;
            this.listener = listener;
        }

        @Override
        public void run() {
            saveToFile(url, response.body(), listener);
        }
    }

    /**
     * A URL without a host ends at once with a "file not found" error and makes no request.
     */
    public void downloadFile(String url, String savePath, DownloadListener2 listener) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null) {
            if (listener != null)
                listener.onError(Utils.getApp().getResources().getString(R.string.error_file_not_found));
            return;
        }
        // The base URL is the text of url up to the end of the first occurrence of its host, plus
        // a slash. The full url is still passed to download below.
        Retrofit retrofit = createRetrofit(url.substring(0, url.indexOf(host) + host.length()) + "/", listener);
        DownloadService2 downloadService = retrofit.create(DownloadService2.class);
        downloadService.download(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // Only a successful response is saved; the body is read on a new thread so the
                // callback thread is not blocked by file I/O.
                if (response.isSuccessful()) {
                    new Thread(new DownloadTask2(savePath, response, listener)).start();
                } else {
                    // An HTTP error reports the status message on the UI thread and writes
                    // nothing.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(response.message());
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, final Throwable t) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(t.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Every call builds a fresh client, so each download has its own progress listener bound into
     * the interceptor.
     */
    public Retrofit createRetrofit(String baseUrl, final DownloadListener2 listener) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        okhttp3.Response response = chain.proceed(chain.request());
                        return response.newBuilder()
                                .body(new ProgressResponseBody(response.body()
                                        , listener))
                                .build();
                    }
                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Copies the body to path in 1024-byte chunks. It returns true when the copy completes and
     * false when an IOException is raised.
     */
    private boolean saveToFile(String path, ResponseBody responseBody, DownloadListener2 listener) {
        if (listener != null)
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onStart();
                }
            });

        InputStream inputStream = null;
        OutputStream outputStream = null;
        // A failure while closing the streams also ends in false.
        try {
            try {
                final File file = new File(path);
                // Any existing file at path is removed before writing.
                if (file.exists()) {
                    file.delete();
                }

                byte[] fileReader = new byte[1024];

                // Used as the divisor for the percentage, so it must be read before the loop.
                final long fileSize = responseBody.contentLength();

                long fileSizeDownloaded = 0;

                inputStream = responseBody.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;
                    // Copied to a final local because the runnable that runs later on the UI
                    // thread cannot capture the changing counter. For example, 512 of 2048 bytes
                    // gives 25.
                    final long fileSizeDownloadedFinal = fileSizeDownloaded;
                    if (listener != null)
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(-1, (int) (fileSizeDownloadedFinal * 100 / fileSize));
                            }
                        });
                }
                // onComplete is posted once the loop sees end of stream.
                if (listener != null)
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onComplete(file.getPath());
                        }
                    });
                outputStream.flush();
                return true;
            } catch (final IOException e) {
                if (listener != null)
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError("" + e.getMessage());
                        }
                    });

                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException ignored) {
            // reported as a failed save below
        }
        return false;
    }

}
