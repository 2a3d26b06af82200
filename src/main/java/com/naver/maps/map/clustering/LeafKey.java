/*
 * Key for a single clustered item: a ClusterKey that also carries its ClusterItem. It is built by
 * LeafNode.toKey and handed to MarkerUpdater2. The item takes part in equality and hashing, so
 * leaf keys with equal base fields but different items stay distinct.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.AnyThread;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.WebMercatorCoord;
import com.naver.maps.map.internal.PublicApi;

@AnyThread
@PublicApi
public class LeafKey extends ClusterKey {
    @NonNull
    private final ClusterItem cluster;

    LeafKey(long id, @Nullable Object tag,
            @NonNull WebMercatorCoord mercatorCoord, @NonNull LatLng latLng,
            int minZoom, int maxZoom,
            @NonNull ClusterItem cluster) {

        super(id, tag, mercatorCoord, latLng, minZoom, maxZoom);
        this.cluster = cluster;
    }

    /**
     * This override and getTag only pass through to ClusterKey and return the same values.
     */
    @NonNull
    @Override
    public LatLng getLatLng() {
        return super.getLatLng();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Base fields are compared first; the item is compared only when they all match.
        if (!super.equals(o)) return false;

        LeafKey leafKey = (LeafKey) o;

        return cluster.equals(leafKey.cluster);
    }

    @Override
    @Nullable
    public Object getTag() {
        return super.getTag();
    }

    @NonNull
    public ClusterItem getCluster() {
        return cluster;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Extends the base hash with the item's hash, using the same multiplier 31 as ClusterKey.
        result = 31 * result + cluster.hashCode();
        return result;
    }
}
