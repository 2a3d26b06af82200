/*
 * Callbacks for a request's JSON string result, error text and completion.
 */
package com.garnovex.southcloud.network.base;

public interface ResultCallback {
    void onSuccess(String jsonObject);

    void onError(String e);

    void onComplete();
}
