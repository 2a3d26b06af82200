/*
 * Anything whose refresh is triggered on the UI thread.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.UiThread;

import com.naver.maps.map.internal.PublicApi;

@PublicApi
public interface Refreshable {
    @UiThread
    void refresh();
}
