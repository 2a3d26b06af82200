package com.garnovex.southcloud.network.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.garnovex.southcloud.network.base.DownloadListener2;

public class MultipartUtils {
    /**
     * 创建文件上传部分
     * @param name 表单字段名
     * @param file 要上传的文件
     * @param listener 进度监听器
     */
    public static MultipartBody.Part createFilePart(String name, File file, DownloadListener2 listener) {
        // Returns null for a null or missing file, so callers must check the result before adding
        // it to a request.
        if (file == null || !file.exists()) {
            return null;
        }

        RequestBody fileBody = RequestBody.create(file, MediaType.parse("*/*"));

        // 使用进度回调的RequestBody
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(fileBody, listener);
        return MultipartBody.Part.createFormData(name, file.getName(), progressRequestBody);
    }
}
