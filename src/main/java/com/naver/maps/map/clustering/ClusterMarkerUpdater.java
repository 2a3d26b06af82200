/*
 * Keeps the markers on the map in step with the cluster tree, on the UI thread. A
 * VisibleTileTracker watches the camera and reports tiles that come into or leave view. These go
 * to the host dispatcher together with the camera zoom truncated to an int. updateMarkers applies
 * in-place changes and animateChanges plays split and merge transitions. Both work on markersById,
 * where getOrCreateMarker creates or replaces markers and removeMarker detaches them. At most one
 * AnimatorSet is tracked at a time, and every update first ends or cancels it.
 */
package com.naver.maps.map.clustering;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.collection.LongSparseArray;
import androidx.core.util.Pair;

import com.naver.maps.geometry.WebMercatorCoord;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.util.VisibleTileTracker;

import java.util.Collection;
import java.util.List;
import java.util.Map;

@UiThread
class ClusterMarkerUpdater {

    /**
     * Linear interpolation in mercator space. For example, at fraction 0.5 from (0,0) to (10,4) it
     * yields (5,2).
     */
    @NonNull
    private static final TypeEvaluator<WebMercatorCoord> coordEvaluator =
            new TypeEvaluator<WebMercatorCoord>() {
                @Override
                public WebMercatorCoord evaluate(float fraction, WebMercatorCoord startValue, WebMercatorCoord endValue) {
                    double x = startValue.x + (endValue.x - startValue.x) * fraction;
                    double y = startValue.y + (endValue.y - startValue.y) * fraction;
                    return new WebMercatorCoord(x, y);
                }
            };

    /**
     * Markers currently on the map, keyed by cluster node id. A marker being merged away stays
     * here until its animator ends or is cancelled.
     */
    private final LongSparseArray<ItemMarker> markersById;

    @NonNull
    private final VisibleTileTracker visibleRangeTracker;

    @NonNull
    private final ClusterDispatcher<?> host;

    @NonNull
    private final MarkerPool iconProvider;

    @NonNull
    private final MarkerUpdater markerFactory;

    @NonNull
    private final MarkerUpdater2 overlayStyle;

    private final int animationDuration;

    @Nullable
    private NaverMap map;

    @Nullable
    private Animator animator;

    ClusterMarkerUpdater(@NonNull ClusterDispatcher<?> host,
            @NonNull MarkerPool iconProvider,
            @NonNull MarkerUpdater markerFactory,
            @NonNull MarkerUpdater2 overlayStyle,
            @IntRange(from = 0, to = 21)
                    int minTrackingZoom,
            @IntRange(from = 0, to = 21)
                    int maxTrackingZoom,
            int animationDuration, boolean withTransitionAnimation) {
        this.host = host;
        this.iconProvider = iconProvider;
        this.markerFactory = markerFactory;
        this.overlayStyle = overlayStyle;
        this.animationDuration = animationDuration;

        markersById = new LongSparseArray<>();

        visibleRangeTracker = new VisibleTileTracker();
        visibleRangeTracker.setMinZoom(minTrackingZoom);
        visibleRangeTracker.setMaxZoom(maxTrackingZoom + 1);
        visibleRangeTracker.setTransitionAnimation(withTransitionAnimation);
        visibleRangeTracker.setListener(new VisibleTileTracker.Listener() {
            @Override
            public void onTileChanged(@NonNull List<Long> tilesToAdd, @NonNull List<Long> tilesToRemove) {
                // Tile events that arrive with no map attached are dropped. Otherwise the zoom is
                // truncated, so 14.7 is passed as 14.
                if (map == null) {
                    return;
                }
                host.updateTiles((int) map.getCameraPosition().zoom, tilesToAdd, tilesToRemove);
            }
        });
    }

    @NonNull
    MarkerPool getIconProvider() {
        return iconProvider;
    }

    @NonNull
    MarkerUpdater getMarkerUpdater() {
        return markerFactory;
    }

    @NonNull
    MarkerUpdater2 getOverlayStyle() {
        return overlayStyle;
    }

    void setMap(@Nullable NaverMap map) {
        // Setting the same map again does nothing, so existing markers and host state survive.
        if (this.map == map) {
            return;
        }

        // Markers are cleared while the old map is still set, because clearMarkers only detaches
        // markers when a map is present. The host is cleared afterwards so the new map starts with
        // no markers.
        clearMarkers(null);
        this.map = map;
        this.host.clear();

        visibleRangeTracker.setMap(map);
    }

    void clearMarkers(@Nullable Refreshable refreshable) {
        if (map != null) {
            // Cancelling fires the set's listeners, which may recreate markers for merged
            // clusters. The loop below then detaches those markers as well.
            finishAnimation(false);

            for (int i = 0, count = markersById.size(); i < count; i++) {
                markersById.valueAt(i).updateMap(null);
            }
            markersById.clear();
        }

        // refreshable runs even when no map is attached, so the caller is always notified.
        if (refreshable != null) {
            refreshable.refresh();
        }
    }

    @SuppressWarnings("unused")
    void updateMarkers(@Nullable Collection<Object> changedAndRemoved,
                       @Nullable Refreshable refreshable) {
        if (map != null && changedAndRemoved != null) {
            // Ending the running transition jumps it to its final state and runs its end listeners
            // before the new changes are applied on top.
            finishAnimation(true);

            int visibleCount = markersById.size();

            // ClusterKey entries are shown or replaced, and Long entries are ids to remove. Any
            // other entry type is ignored.
            for (Object e : changedAndRemoved) {
                if (e instanceof ClusterKey) {
                    getOrCreateMarker((ClusterKey) e);
                } else if (e instanceof Long) {
                    removeMarker((Long) e);
                }
            }
        }

        if (refreshable != null) {
            refreshable.refresh();
        }
    }

    @SuppressWarnings("UnusedAssignment")
    void animateChanges(@NonNull Collection<Pair<ClusterKey, Long>> added,
                        @NonNull Collection<Pair<Long, Long>> removed,
                        @NonNull Map<Long, ClusterKey> changedNodes) {
        if (map == null) {
            return;
        }

        finishAnimation(false);

        AnimatorSet animatorSet = null;

        // With a duration of zero or less, animatorSet stays null. Additions then appear at their
        // final position and removals happen at once.
        if (animationDuration > 0) {
            animatorSet = new AnimatorSet();
        }

        int visibleCount = markersById.size();

        // Each added key gets its marker first. If the key has a root id, meaning an ancestor
        // marker is splitting, the marker slides from that ancestor's current position to its own.
        for (Pair<ClusterKey, Long> a : added) {
            final ItemMarker marker = getOrCreateMarker(a.first);
            Long rootId = a.second;

            if (rootId != null && animatorSet != null) {
                ItemMarker rootMarker = markersById.get(rootId);

                // A root id with no marker makes assertUnreachable throw an AssertionError, so the
                // continue is never reached.
                if (rootMarker == null) {
                    assertUnreachable();
                    continue;
                }

                ValueAnimator animator = ValueAnimator.ofObject(
                        coordEvaluator,
                        rootMarker.getCoord(), marker.getNode().getMercatorCoord());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        marker.setCoord((WebMercatorCoord) animation.getAnimatedValue());
                    }
                });

                // Resets the marker's coordinate override to null whether the slide finishes or is
                // cancelled.
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        marker.setCoord(null);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        marker.setCoord(null);
                    }
                });

                animatorSet.play(animator);
                // The start position is set right away so the marker matches the animator's start
                // value before the first frame.
                marker.setCoord(rootMarker.getCoord());
            }
        }

        for (Pair<Long, Long> r : removed) {
            Long rootId = r.second;

            // A removal with no root id, or with animation off, is detached at once. Otherwise the
            // marker slides into the merged cluster's position from changedNodes.
            if (rootId == null || animatorSet == null) {
                removeMarker(r.first);
            } else {
                final ItemMarker marker = markersById.get(r.first);

                if (marker == null) {
                    assertUnreachable();
                    continue;
                }

                ClusterKey rootNode = changedNodes.get(rootId);

                if (rootNode == null) {
                    assertUnreachable();
                    continue;
                }

                ValueAnimator animator = ValueAnimator.ofObject(coordEvaluator,
                        marker.getCoord(), rootNode.getMercatorCoord());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        marker.setCoord((WebMercatorCoord) animation.getAnimatedValue());
                    }
                });

                // A merging marker is detached and removed from markersById only when its slide
                // ends or is cancelled, so it stays visible while it moves.
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        marker.updateMap(null);
                        markersById.remove(marker.getNode().getId());
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        marker.updateMap(null);
                        markersById.remove(marker.getNode().getId());
                    }
                });

                animatorSet.play(animator);
                marker.setCoord(marker.getCoord());
            }
        }

        // An empty set is not started, which happens when no pair had a root id, so this.animator
        // stays null.
        if (animatorSet != null && !animatorSet.getChildAnimations().isEmpty()) {
            animatorSet.setDuration(animationDuration);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            // The merged clusters in changedNodes get their markers only after the children have
            // converged on them, or right away if the transition is cancelled.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    ClusterMarkerUpdater.this.animator = null;

                    for (ClusterKey cluster : changedNodes.values()) {
                        getOrCreateMarker(cluster);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ClusterMarkerUpdater.this.animator = null;

                    for (ClusterKey cluster : changedNodes.values()) {
                        getOrCreateMarker(cluster);
                    }
                }
            });
            animatorSet.start();

            // Kept so the next update can end or cancel this transition. The set's own listeners
            // reset it to null when it finishes.
            this.animator = animatorSet;
        }
    }

    @NonNull
    private ItemMarker getOrCreateMarker(@NonNull ClusterKey node) {
        // An existing marker is kept only if its node equals the new key. For group snapshots that
        // includes the item count, so a count change rebuilds the marker. Otherwise the old marker
        // is detached and a new one is attached to the current map.
        ItemMarker marker = markersById.get(node.getId());

        if (marker != null) {
            if (node.equals(marker.getNode())) {
                return marker;
            } else {
                markersById.remove(node.getId());
                marker.updateMap(null);
            }
        }

        marker = new ItemMarker(this, node);
        markersById.put(node.getId(), marker);
        marker.updateMap(map);

        return marker;
    }

    private void removeMarker(long id) {
        ItemMarker marker = markersById.get(id);

        // Unknown ids are ignored, so removing the same id twice has no effect.
        if (marker == null) {
            return;
        }

        marker.updateMap(null);
        markersById.remove(id);
    }

    private void finishAnimation(boolean theEnd) {
        if (animator == null) {
            return;
        }

        // true jumps to the final values with end(), and false stops with cancel(). Both run the
        // set's listeners before the reference is dropped.
        if (theEnd) {
            animator.end();
        } else {
            animator.cancel();
        }

        animator = null;
    }

    private static void assertUnreachable() {
        throw new AssertionError();
    }
}
