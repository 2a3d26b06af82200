package com.garnovex.southcloud.network.utils;

import androidx.annotation.NonNull;

import logging.DebugLog;

public class HttpLogger implements SouthHttpLoggingInterceptor.LogListener {
    private static final String TAG = "SouthHttpLogger";
    @Override
    public void log(@NonNull String message) {
       DebugLog.log(TAG,message);
    }
}
