/*
 * Reuses Marker instances through a bounded stack. obtain takes the most recently recycled marker
 * or builds a new one. recycle keeps a marker only while fewer than capacity are held. Both ignore
 * the key, so any marker may serve any cluster key.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.naver.maps.map.internal.PublicApi;
import com.naver.maps.map.overlay.Marker;

import java.util.ArrayDeque;
import java.util.Deque;

@PublicApi
public class DefaultMarkerPool implements MarkerPool {
    public static final int DEFAULT_CAPACITY = 200;

    @NonNull
    private final Deque<Marker> markers;
    private final int capacity;

    public DefaultMarkerPool() {
        this(DEFAULT_CAPACITY);
    }

    public DefaultMarkerPool(int capacity) {
        this.capacity = capacity;
        // Capacity is only the deque's initial size here; the bound itself is enforced in recycle.
        markers = new ArrayDeque<>(capacity);
    }

    @UiThread
    @NonNull
    @Override
    public final Marker obtain(@NonNull ClusterKey key) {
        // poll takes from the head, where push stores recycled markers, so the pool is last-in
        // first-out.
        Marker marker = markers.poll();
        if (marker != null) {
            return marker;
        }

        // Never returns null, though MarkerPool allows it.
        return createMarker();
    }

    @UiThread
    @Override
    public final void recycle(@NonNull ClusterKey key, @NonNull Marker marker) {
        // Once capacity markers are held, further recycled markers are dropped instead of stored.
        if (markers.size() < capacity) {
            markers.push(marker);
        }
    }

    @UiThread
    @NonNull
    public Marker createMarker() {
        return new Marker();
    }
}
