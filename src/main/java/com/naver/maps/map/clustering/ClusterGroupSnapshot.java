/*
 * Value object that captures a ClusterGroup at one moment and adds its item count to the
 * ClusterKey fields. equals and hashCode extend the base comparison with itemCount, so two
 * snapshots of the same group differ once its count changes. ClusterMarkerUpdater compares keys
 * with equals to decide whether to rebuild a marker, so a count change rebuilds it.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.AnyThread;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.WebMercatorCoord;
import com.naver.maps.map.internal.PublicApi;

/**
 * {@link ClusterGroup}를 캡처한 스냅샷
 */
@AnyThread
@PublicApi
public class ClusterGroupSnapshot extends ClusterKey {

    private final int itemCount;

    ClusterGroupSnapshot(long id, @Nullable Object tag, @NonNull WebMercatorCoord mercatorCoord,
                         @NonNull LatLng latLng, int minZoom, int maxZoom, int itemCount) {
        super(id, tag, mercatorCoord, latLng, minZoom, maxZoom);
        this.itemCount = itemCount;
    }

    @Override
    @NonNull
    public LatLng getLatLng() {
        return super.getLatLng();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a snapshot never equals a plain ClusterKey or another
        // subclass, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ClusterGroupSnapshot snapshot = (ClusterGroupSnapshot) o;

        // After the base fields match, only the count can still tell two snapshots apart.
        return itemCount == snapshot.itemCount;
    }

    @Override
    @Nullable
    public Object getTag() {
        return super.getTag();
    }

    /**
     * 클러스터 그룹 노드가 감싸고 있는 항목들의 개수
     *
     * @return 그룹 안의 항목들 개수
     */
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int hashCode() {
        // Folds itemCount into the base hash with the usual 31 multiplier, keeping it consistent
        // with equals.
        int result = super.hashCode();
        result = 31 * result + itemCount;
        return result;
    }
}
