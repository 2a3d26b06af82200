package com.renvalor.daldelin_general.survey.photogrammetry.tools;

import androidx.annotation.NonNull;

import com.garnovex.library.http.ServerUrls;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.StringUtil;
import com.renvalor.daldelin_general.survey.photogrammetry.PhotogrammetryApi;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PunctumApiClient {

    /**
     * Created when the class loads, so the base URL is read once and later changes in ServerUrls
     * do not reach service.
     */
    private static final PunctumApiClient INSTANCE = new PunctumApiClient();
    private final String apiKey = "YOUR_API_KEY";
    private final String appSecret = "YOUR_APP_SECRET";

    public static final String DOWNLOAD_PATH = "punctum/punctum/downloadZip?id=";

    protected PhotogrammetryApi service;

    public PhotogrammetryApi getService() {
        return service;
    }

    public static PunctumApiClient getInstance() {
        return INSTANCE;
    }

    private PunctumApiClient() {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.connectTimeout(300, TimeUnit.SECONDS);
        okHttpClient.readTimeout(300, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(300, TimeUnit.SECONDS);
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(getBaseUrl())
                .build();
        service = retrofit.create(PhotogrammetryApi.class);
    }

    /**
     * Hashes the file in 1024-byte chunks and returns the digest as lowercase hex; any exception,
     * such as a missing file, gives null. BigInteger drops leading zero digits, so a digest whose
     * first byte is 0x0a yields a string starting with "a" and only 31 characters long.
     */
    public static String computeFileMd5(String filePath) {
        MessageDigest messagedigest;
        byte[] buffer = new byte[1024];
        try {
            InputStream is = new FileInputStream(filePath);
            messagedigest = MessageDigest.getInstance("MD5");
            int len = 0;
            while ((len = is.read(buffer)) > 0) {
                messagedigest.update(buffer, 0, len);
            }
            is.close();
        } catch (Exception e) {
            System.out.println("error");
            return null;
        }
        return new BigInteger(1, messagedigest.digest()).toString(16);
    }

    public String getBaseUrl() {
        return ServerUrls.getApiBaseUrl();
    }

    public RequestBody createFileBody(File file) {
        return RequestBody.create(file,
                MediaType.parse("*/*"));
    }

    @NonNull
    public List<MultipartBody.Part> buildSignedParts(File file) {
        // Integer division drops the milliseconds: 1700000000123 ms gives 1700000000 seconds.
        final String now = ConverterUtils.toString(System.currentTimeMillis() / 1000);
        String method = "ls4d";
        String key = "YOUR_APP_SECRET";
        // If computeFileMd5 fails, its null is appended to the signed string as the text "null",
        // so a sign is still produced.
        String mode = "async";

        // 签名：key + mode + method + now + 文件MD5
        String sign = StringUtil.calculateMD5Safe(key + mode + method + now + computeFileMd5(file.getPath()));
        List<MultipartBody.Part> parts = new ArrayList<>();

        // The key field carries apiKey, which is not part of the signed string; no file part is
        // added here.
        parts.add(MultipartBody.Part.createFormData("key", apiKey));
        parts.add(MultipartBody.Part.createFormData("sign", sign));
        parts.add(MultipartBody.Part.createFormData("mode", mode));
        parts.add(MultipartBody.Part.createFormData("now", now));
        parts.add(MultipartBody.Part.createFormData("method", method));
        return parts;
    }
}
