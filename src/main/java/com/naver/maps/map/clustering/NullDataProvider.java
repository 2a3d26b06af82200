/*
 * Data provider that attaches nothing: createData returns null for every group, whatever its
 * children.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.maps.map.internal.PublicApi;

@PublicApi
public class NullDataProvider implements DataProvider {
    @WorkerThread
    @Nullable
    @Override
    public Object createData(@NonNull ClusterGroup parent) {
        return null;
    }
}
