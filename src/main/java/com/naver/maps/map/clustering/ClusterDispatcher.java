/*
 * Carries every call from the UI thread over to one worker thread, where the `Clusterer` changes
 * its state, and carries the worker's results back to the main looper, where
 * `ClusterMarkerUpdater` changes markers. The executor has a single thread, so jobs run one at a
 * time in the order they were sent. Clustering calls from this class therefore never overlap.
 * Results go back through a main-looper `Handler`, whose messages also keep their order. So marker
 * updates appear in the same order as the clustering work that produced them.
 */
package com.naver.maps.map.clustering;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Dimension;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.core.util.Pair;

import com.naver.maps.geometry.MathUtils;
import com.naver.maps.map.NaverMap;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class ClusterDispatcher<T extends ClusterItem> {
    @NonNull
    private final Executor executor;
    @NonNull
    private final Handler handler;

    @NonNull
    private final Clusterer<T> clusterer;
    @NonNull
    private final ClusterMarkerUpdater renderer;

    ClusterDispatcher(
            @NonNull ZoomFunction projection,
            @NonNull DistanceFunction distanceMetric,
            @NonNull Centroid clusterFactory,
            @NonNull DataProvider clusterMapper,
            @NonNull MarkerPool clusterRenderer,
            @NonNull MarkerUpdater markerUpdater,
            @NonNull MarkerUpdater2 clusterFilter,
            @IntRange(from = 0, to = 21) int minZoomInput,
            @IntRange(from = 0, to = 21) int maxZoomInput,
            @IntRange(from = 0, to = 21) int minClusterZoomInput,
            @IntRange(from = 0, to = 21) int maxClusterZoomInput,
            @Dimension(unit = 0) double radius,
            int padding, boolean animate) {
        // Clamps the inputs to 0..21, then widens the cluster range so it always covers the
        // display range. For example, minZoom 5 with minClusterZoomInput 8 gives minClusterZoom
        // min(8, 5) = 5. maxZoom 20 with maxClusterZoomInput 25 gives max(21, 20) = 21.
        int minZoom = MathUtils.clamp(minZoomInput, 0, 21);
        int maxZoom = MathUtils.clamp(maxZoomInput, 0, 21);
        int minClusterZoom = Math.min(MathUtils.clamp(minClusterZoomInput, 0, 21), minZoom);
        int maxClusterZoom = Math.max(MathUtils.clamp(maxClusterZoomInput, 0, 21), maxZoom);
        // One thread means a call such as `removeItem` cannot run before an `addItem` that was
        // sent earlier.
        executor = Executors.newSingleThreadExecutor();
        handler = new Handler(Looper.getMainLooper());
        // The clusterer only learns whether padding is positive, while the renderer receives the
        // raw padding value.
        clusterer = new Clusterer<>(this, projection, distanceMetric,
                clusterFactory, clusterMapper, minZoom, maxZoom, minClusterZoom, maxClusterZoom,
                radius, padding > 0);
        renderer = new ClusterMarkerUpdater(this, clusterRenderer,
                markerUpdater, clusterFilter,
                minClusterZoom, maxClusterZoom, padding, animate);
    }

    @UiThread
    void clear() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                clusterer.clear();
            }
        });
    }

    @UiThread
    void updateTiles(int zoom, @NonNull Collection<Long> clearTiles, @NonNull Collection<Long> addTiles) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                clusterer.changeZoom(zoom, clearTiles, addTiles);
            }
        });
    }

    @UiThread
    void setMap(@Nullable final NaverMap map) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Goes through the worker first and only then to the main thread. The map change
                // therefore reaches the renderer after every clustering job queued before it has
                // run and posted its own results.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        renderer.setMap(map);
                    }
                });
            }
        });
    }

    @UiThread
    void removeItem(@NonNull final T item, @Nullable final Refreshable callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                clusterer.removeItem(item, callback);
            }
        });
    }

    @UiThread
    void addItem(@NonNull final T item, @Nullable final Object icon, @Nullable final Refreshable callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                clusterer.addItem(item, icon, callback);
            }
        });
    }

    @UiThread
    void reset(@Nullable final Refreshable callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                clusterer.reset(callback);
            }
        });
    }

    @UiThread
    void removeItems(@NonNull final Collection<T> items, @Nullable final Refreshable callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                clusterer.removeItems(items, callback);
            }
        });
    }

    /**
     * Runs on the worker and hands the diff to the renderer on the main thread. The runnable reads
     * these same collections later, so the caller must not change them after this call.
     */
    @WorkerThread
    void applyDiff(@NonNull final Collection<Pair<ClusterKey, Long>> inserted,
                   @NonNull final Collection<Pair<Long, Long>> removed,
                   @NonNull final Map<Long, ClusterKey> changed) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                renderer.animateChanges(inserted, removed, changed);
            }
        });
    }

    @UiThread
    void putItems(@NonNull final Map<T, ?> items, @Nullable final Refreshable callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                clusterer.update(items, callback);
            }
        });
    }

    /**
     * Marker clearing touches overlays, so it is posted to the main thread rather than run on the
     * worker.
     */
    @WorkerThread
    void refresh(@Nullable final Refreshable callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                renderer.clearMarkers(callback);
            }
        });
    }

    /**
     * Icons and callback pass unchanged to `updateMarkers` on the main thread. As with
     * `applyDiff`, the collection is read later and must not be changed after the call.
     */
    @WorkerThread
    void notifyChanges(@Nullable final Collection<Object> keepedIcons, @Nullable final Refreshable callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                renderer.updateMarkers(keepedIcons, callback);
            }
        });
    }
}
