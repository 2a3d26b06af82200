package com.garnovex.pnsurvey.network;

/** The answer of a request to the attribute-configuration server, delivered on the main thread. */
public interface ResultCallback<T> {
    void onSuccess(T mode);

    void onFail(String msg);
}
