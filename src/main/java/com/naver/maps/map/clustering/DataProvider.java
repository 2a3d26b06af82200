/*
 * Supplies the optional data object for a ClusterGroup on a worker thread; it may return null.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.maps.map.internal.PublicApi;

@PublicApi
public interface DataProvider {
    @WorkerThread
    @Nullable
    Object createData(@NonNull ClusterGroup parent);
}
