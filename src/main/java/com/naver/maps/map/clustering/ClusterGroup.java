/*
 * Represents an inner node of the cluster tree. It holds child nodes, which may be leaves or other
 * groups, and lazily caches its item count, mercator centroid and LatLng. addChild and removeChild
 * change the child list and the child's parent link, then call invalidate. invalidate clears the
 * caches on this group and on every ancestor up the parent chain, so the next getters recompute
 * them. The centroid comes from the Centroid given at construction. createSnapshot copies the
 * current values into a ClusterGroupSnapshot, which also serves as this node's key.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.WebMercatorCoord;
import com.naver.maps.map.internal.PublicApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 클러스터 그룹 노드
 * <p>
 * 클러스터 계층 구조의 일부로서, 클러스터 노드를 나타냅니다.
 * 클러스터 그룹은 {@link LeafNode}와 다른 클러스터 그룹을 자식으로 포함할 수 있습니다.
 *
 * @see Node2
 */
@WorkerThread
@PublicApi
public class ClusterGroup extends Node2 {

    @NonNull
    private final List<Node2> children;

    @NonNull
    private final Centroid centroidCalculator;

    /**
     * -1 marks the count as stale. A new group starts at 0, which matches its empty child list,
     * and addChild marks it stale.
     */
    private int cachedItemCount;

    @Nullable
    private WebMercatorCoord cachedCoord;

    @Nullable
    private LatLng cachedLatLng;

    ClusterGroup(long id, @NonNull Centroid centroidCalculator) {
        super(id);
        this.centroidCalculator = centroidCalculator;
        children = new ArrayList<>();
    }

    private void invalidate() {
        cachedItemCount = -1;
        cachedCoord = null;
        cachedLatLng = null;

        // Propagates upward because each ancestor's count and centroid include this group's.
        // Stopping here would leave stale totals higher in the tree.
        if (getParent() != null) {
            getParent().invalidate();
        }
    }

    @Override
    @NonNull
    ClusterKey createKey() {
        return createSnapshot();
    }

    @Override
    @NonNull
    public WebMercatorCoord computeMercatorCoord() {
        // Computed once and reused until a child change calls invalidate. getLatLng is derived
        // from this value.
        if (cachedCoord == null) {
            cachedCoord = centroidCalculator.computeCenter(this);
        }
        return cachedCoord;
    }

    @Override
    @NonNull
    public LatLng getLatLng() {
        if (cachedLatLng == null) {
            cachedLatLng = computeMercatorCoord().toLatLng();
        }
        return cachedLatLng;
    }

    @Override
    public int getCount() {
        // Sums the children's counts recursively. For example, children counting 2 and 3 give 5.
        if (cachedItemCount < 0) {
            cachedItemCount = 0;
            for (Node2 child : children) {
                cachedItemCount += child.getCount();
            }
        }
        return cachedItemCount;
    }

    @Override
    @Nullable
    public Object getData() {
        return super.getData();
    }

    @NonNull
    ClusterGroupSnapshot createSnapshot() {
        return new ClusterGroupSnapshot(getId(), getData(), computeMercatorCoord(), getLatLng(),
                getMinZoom(), getMaxZoom(), getCount());
    }

    void addChild(@NonNull Node2 node) {
        // Adding a node that is already a child does nothing, so this path never puts the same
        // child in the list twice.
        if (node.getParent() == this) {
            return;
        }

        children.add(node);
        node.setParent(this);
        invalidate();
    }

    void removeChild(@NonNull Node2 node) {
        // A node whose parent is not this group is ignored. The parent link is cleared before the
        // list entry is removed.
        if (node.getParent() != this) {
            return;
        }

        node.setParent(null);
        children.remove(node);
        invalidate();
    }

    /**
     * 클러스터 그룹 노드가 포함하는 자식들
     *
     * @return 그룹 노드가 포함하는 자식들
     */
    @NonNull
    public List<Node2> getChildren() {
        // Returns the live list, not a copy. Changes made through it skip the parent links and
        // cache invalidation done by addChild and removeChild.
        return children;
    }
}
