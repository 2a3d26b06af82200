/*
 * Forwards each line that OkHttp's logging interceptor emits to the app's LogUtils, under the tag
 * SouthHttpLogger.
 */
package com.garnovex.southcloud.network.utils;

import androidx.annotation.NonNull;

import com.garnovex.utils.android.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    private static final String TAG = "SouthHttpLogger";
    @Override
    public void log(@NonNull String message) {
       LogUtils.log(TAG,message);
    }
}
