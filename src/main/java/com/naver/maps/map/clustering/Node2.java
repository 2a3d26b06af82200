/*
 * Base of the clustering tree nodes, used on a worker thread. Each node has a fixed id, and
 * package code sets its parent group, data object and zoom range after construction. Subclasses
 * supply position, count and key, and getMercatorCoord caches the first position computed.
 * LeafNode turns this state into a LeafKey.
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
public abstract class Node2 {
    private final long id;
    @Nullable
    private ClusterGroup parent;
    @Nullable
    private Object data;

    /**
     * Both zoom bounds stay 0 until their setters run.
     */
    private int minZoom;
    private int maxZoom;
    @Nullable
    private WebMercatorCoord mercatorCoord;

    Node2(long id) {
        this.id = id;
    }

    @NonNull
    abstract ClusterKey createKey();

    @NonNull
    public abstract WebMercatorCoord computeMercatorCoord();

    @NonNull
    public abstract LatLng getLatLng();

    public abstract int getCount();

    void setMinZoom(int minZoom) {
        this.minZoom = minZoom;
    }

    void setParent(@Nullable ClusterGroup parent) {
        this.parent = parent;
    }

    void setData(@Nullable Object data) {
        this.data = data;
    }

    void setMaxZoom(int maxZoom) {
        this.maxZoom = maxZoom;
    }

    long getId() {
        return id;
    }

    @Nullable
    ClusterGroup getParent() {
        return parent;
    }

    @NonNull
    WebMercatorCoord getMercatorCoord() {
        // Keeps the first result, so later calls return it even if computeMercatorCoord would now
        // give another value.
        if (mercatorCoord == null) {
            mercatorCoord = computeMercatorCoord();
        }
        return mercatorCoord;
    }

    public int getMaxZoom() {
        return maxZoom;
    }

    public int getMinZoom() {
        return minZoom;
    }

    @Nullable
    public Object getData() {
        return data;
    }
}
