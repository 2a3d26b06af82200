/*
 * Tree node for one ClusterItem at a fixed latitude/longitude. Its count is always 1, and its Web
 * Mercator position is computed once, in the constructor. toKey copies id, data, coordinates, zoom
 * range and item into an immutable LeafKey, which reflects the node only as of that call.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.WebMercatorCoord;
import com.naver.maps.map.internal.PublicApi;

@WorkerThread
@PublicApi
public class LeafNode extends Node2 {
    @NonNull
    private final ClusterItem cluster;
    @NonNull
    private final WebMercatorCoord mercatorCoord2;
    @NonNull
    private final LatLng latLng;

    LeafNode(long id, @NonNull ClusterItem cluster,
                    @NonNull LatLng latLng) {

        super(id);
        this.cluster = cluster;
        // Converted once here, so computeMercatorCoord returns the same instance on every call.
        this.mercatorCoord2 = WebMercatorCoord.fromLatLng(latLng);
        this.latLng = latLng;
    }

    @Override
    @NonNull
    ClusterKey createKey() {
        // A new key is built on each call, so setData or zoom changes show up only in keys made
        // afterwards.
        return toKey();
    }

    @NonNull
    @Override
    public WebMercatorCoord computeMercatorCoord() {
        return mercatorCoord2;
    }

    @Override
    @NonNull
    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    @Nullable
    public Object getData() {
        return super.getData();
    }

    @NonNull
    LeafKey toKey() {
        // The node's data becomes the key's tag.
        return new LeafKey(getId(), getData(),
                computeMercatorCoord(),
                getLatLng(),
                getMinZoom(), getMaxZoom(),
                getCluster());
    }

    @NonNull
    public ClusterItem getCluster() {
        return cluster;
    }
}
