/*
 * Immutable value describing one clustered map item: its id, optional tag, position in both Web
 * Mercator and latitude/longitude, and the zoom range from 0 to 21 it applies to. Keys are built
 * from tree nodes, as LeafNode.toKey does, and passed to MarkerPool and MarkerUpdater2. Equality
 * and hashing cover every field, so two keys match only when all of them agree.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.AnyThread;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.WebMercatorCoord;
import com.naver.maps.map.internal.PublicApi;

@AnyThread
@PublicApi
public abstract class ClusterKey {
    private final long id;
    @Nullable
    private final Object tag;
    @NonNull
    private final WebMercatorCoord mercatorCoord;
    @NonNull
    private final LatLng latLng;
    @IntRange(from = 0, to = 21)
    private final int minZoom;
    @IntRange(from = 0, to = 21)
    private final int maxZoom;

    /**
     * Package-private, so only this package creates keys. Values are stored as given, with no
     * range check on the zooms.
     */
    ClusterKey(long id, @Nullable Object tag,
                      @NonNull WebMercatorCoord mercatorCoord, @NonNull LatLng latLng,
                      int minZoom, int maxZoom) {
        this.id = id;
        this.tag = tag;
        this.mercatorCoord = mercatorCoord;
        this.latLng = latLng;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    long getId() {
        return id;
    }

    @NonNull
    WebMercatorCoord getMercatorCoord() {
        return mercatorCoord;
    }

    @IntRange(from = 0, to = 21)
    public int getMaxZoom() {
        return maxZoom;
    }

    @IntRange(from = 0, to = 21)
    public int getMinZoom() {
        return minZoom;
    }

    @NonNull
    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison keeps keys of different subclasses unequal, even with identical
        // fields.
        if (o == null || getClass() != o.getClass()) return false;

        ClusterKey that = (ClusterKey) o;

        if (id != that.id) return false;
        if (minZoom != that.minZoom) return false;
        if (maxZoom != that.maxZoom) return false;
        // A null tag equals only another null tag.
        if (tag != null ? !tag.equals(that.tag) : that.tag != null)
            return false;
        if (!mercatorCoord.equals(that.mercatorCoord)) return false;
        return latLng.equals(that.latLng);
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits. For id 0x100000001 the shift gives 0x1, the xor gives
        // 0x100000000, and the int cast leaves 0.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + mercatorCoord.hashCode();
        result = 31 * result + latLng.hashCode();
        result = 31 * result + minZoom;
        result = 31 * result + maxZoom;
        return result;
    }
}
