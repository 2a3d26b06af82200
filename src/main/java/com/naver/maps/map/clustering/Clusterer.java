/*
 * Builds and maintains a zoom-level hierarchy of clusters over items, on a worker thread. Leaves
 * and ClusterGroup nodes are stored in a GridIndex over zoom ranges. A group covers zooms up to
 * its max, and its children take over from max + 1. The nodes at baseZoom hang under a root set to
 * zoom -1. update clusters every item in bulk when the tree is empty and otherwise inserts items
 * one by one. Edits on observed tiles are sent to host.notifyChanges as keys or removed ids, and
 * changeZoom sends host.applyDiff the added and removed nodes along with the ancestors they split
 * from or merge into.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.Dimension;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.LongSparseArray;
import androidx.core.util.Pair;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.MathUtils;
import com.naver.maps.map.TileId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@WorkerThread
class Clusterer<T extends ClusterItem> {

    /**
     * Node lists cached per observed tile id at currentZoom. An edit is reported only if the
     * node's tile has an entry here.
     */
    private final LongSparseArray<List<Node2>> nodesByKey;

    @NonNull
    private final Map<T, Node2> nodesByItem;

    /**
     * Tile ids currently in view. When this set is empty, createChangeMap returns null and edits
     * skip change tracking.
     */
    @NonNull
    private final Set<Long> observedIds;

    @NonNull
    private final ClusterDispatcher<T> host;

    @NonNull
    private final ZoomFunction distanceCalculator;

    @NonNull
    private final DistanceFunction projectionProvider;

    @NonNull
    private final Centroid centroidCalculator;

    @NonNull
    private final DataProvider dataFactory;

    @NonNull
    private final GridIndex grid;

    @IntRange(from = 0, to = 21)
    private final int minZoom;

    @IntRange(from = 0, to = 21)
    private final int maxZoom;

    @IntRange(from = 0, to = 21)
    private final int baseZoom;

    @IntRange(from = 0, to = 21)
    private final int topZoom;

    private final double clusterRadius;
    private final boolean animated;

    private ClusterGroup rootCluster;
    /**
     * Ids only increase and are never reset, not even by reset, so ids from before a reset are not
     * reused.
     */
    private int nextNodeId;
    private int currentZoom;

    Clusterer(@NonNull ClusterDispatcher<T> host,
              @NonNull ZoomFunction distanceCalculator,
              @NonNull DistanceFunction projectionProvider,
              @NonNull Centroid centroidCalculator,
              @NonNull DataProvider dataFactory,
              @IntRange(from = 0, to = 21) int minZoom,
              @IntRange(from = 0, to = 21) int maxZoom,
              @IntRange(from = 0, to = 21) int baseZoom,
              @IntRange(from = 0, to = 21) int topZoom,
              @Dimension(unit = Dimension.DP) double clusterRadius, boolean animated) {
        this.host = host;
        this.distanceCalculator = distanceCalculator;
        this.projectionProvider = projectionProvider;
        this.centroidCalculator = centroidCalculator;
        this.dataFactory = dataFactory;

        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.baseZoom = baseZoom;
        this.topZoom = topZoom;
        this.clusterRadius = clusterRadius;
        this.animated = animated;

        // The grid's range ends at topZoom + 1, the max zoom every leaf receives.
        grid = new GridIndex(baseZoom, topZoom + 1);
        nodesByItem = new HashMap<>();
        nodesByKey = new LongSparseArray<>();
        observedIds = new HashSet<>();

        // no zoom level has been applied yet
        currentZoom = -2;

        initRoot();
    }

    private long getCacheKey(@NonNull Node2 node) {
        // Tile id of the node's position at currentZoom, used as the key into nodesByKey.
        return TileId.from(currentZoom, node.getMercatorCoord());
    }

    /**
     * Walks from node up to the root, excluding the root, and recomputes each group's data. A
     * group visible at currentZoom whose tile is cached is reported as a fresh snapshot, for
     * example with its new count.
     */
    private void refreshAncestors(@NonNull ClusterGroup node,
                                  @Nullable Map<Long, Object> changes) {
        while (node != rootCluster) {
            assert node != null;

            node.setData(dataFactory.createData(node));

            if (changes != null
                    && (currentZoom >= node.getMinZoom() && currentZoom <= node.getMaxZoom())
                    && nodesByKey.containsKey(getCacheKey(node))) {
                changes.put(node.getId(), node.createSnapshot());
            }

            node = node.getParent();
        }
    }

    private void addItemInternal(@NonNull T item, @Nullable Object data,
                                 @Nullable Map<Long, Object> changes) {
        // An item that is already indexed is ignored.
        if (nodesByItem.containsKey(item)) {
            return;
        }

        LatLng coord = item.getPosition();
        GridIndex grid = this.grid;
        Node2 node = new LeafNode(nextNodeId++, item, coord);
        node.setData(data);

        Node2 minDistCluster = null;
        int actualMaxZoom;
        // Searches from maxZoom down to the first level that has a node near the new leaf. If none
        // is found, actualMaxZoom ends at minZoom - 1. For example, with minZoom 5 and maxZoom 10,
        // a first match at 8 leaves actualMaxZoom at 8.
        for (actualMaxZoom = maxZoom; actualMaxZoom >= minZoom; actualMaxZoom--) {
            minDistCluster = grid.findNearest(actualMaxZoom, node, clusterRadius, distanceCalculator, projectionProvider);

            if (minDistCluster != null) {
                break;
            }
        }

        // With no neighbor at any level, the leaf becomes a direct child of the root and is
        // visible from baseZoom.
        if (minDistCluster == null) {
            rootCluster.addChild(node);
            node.setMinZoom(baseZoom);
        } else if (minDistCluster instanceof ClusterGroup && minDistCluster.getMaxZoom() == actualMaxZoom) {
            ClusterGroup cgForParent = (ClusterGroup) minDistCluster;
            cgForParent.addChild(node);
            refreshAncestors(cgForParent, changes);
            node.setMinZoom(actualMaxZoom + 1);
        } else {
            // Otherwise the neighbor is a leaf or a group that extends past this level, and it is
            // split. A new group takes over its range from groupMinZoom to actualMaxZoom, and the
            // neighbor keeps only actualMaxZoom + 1 upward. For example, a leaf from 3 matched at
            // 8 yields a group covering 3..8, and both the old and new leaves show from 9.
            ClusterGroup cgForParent = minDistCluster.getParent();
            assert cgForParent != null;
            cgForParent.removeChild(minDistCluster);

            int groupMinZoom = minDistCluster.getMinZoom();
            minDistCluster.setMinZoom(actualMaxZoom + 1);
            // Only the lower part of the neighbor's grid range is removed, so observed tiles
            // report its id before the new group is inserted over those zooms.
            removeFromGrid(minDistCluster, groupMinZoom, actualMaxZoom, changes);

            ClusterGroup group = new ClusterGroup(nextNodeId++, centroidCalculator);
            group.setMinZoom(groupMinZoom);
            group.setMaxZoom(actualMaxZoom);
            group.addChild(minDistCluster);
            group.addChild(node);
            group.setData(dataFactory.createData(group));
            insertNode(group, changes);
            // The group joins the neighbor's former parent after it is inserted, then the
            // ancestors are refreshed because their data now covers one more item.
            cgForParent.addChild(group);
            refreshAncestors(cgForParent, changes);

            node.setMinZoom(actualMaxZoom + 1);
        }

        // Every leaf stays in the grid up to topZoom + 1.
        node.setMaxZoom(topZoom + 1);
        insertNode(node, changes);
        nodesByItem.put(item, node);
    }

    private void removeItemInternal(@NonNull T item, @Nullable Map<Long, Object> changes) {
        Node2 node = nodesByItem.get(item);

        if (node == null) {
            return;
        }

        // The leaf leaves the grid first, so an observed tile reports its id as removed.
        detachNode(node, changes);
        nodesByItem.remove(item);

        ClusterGroup cgForParent = node.getParent();
        assert cgForParent != null;
        cgForParent.removeChild(node);

        // Nodes directly under the root are never collapsed, and no ancestor is refreshed for
        // them.
        if (cgForParent != rootCluster) {
            if (cgForParent.getChildren().size() == 1) {
                // if the cluster containing the item, after removing the item, is left with only one child item,
                // replace the cluster to the child item
                ClusterGroup grandParent = cgForParent.getParent();
                assert grandParent != null;
                Node2 child = cgForParent.getChildren().get(0);
                // The surviving child takes over the group's min zoom and grid range. For example,
                // a group covering 4..7 with a child from 8 leaves the child spanning from 4
                // upward.
                child.setMinZoom(cgForParent.getMinZoom());
                detachNode(cgForParent, changes);
                insertIntoGrid(child, cgForParent.getMinZoom(),
                        cgForParent.getMaxZoom(), changes);

                grandParent.removeChild(cgForParent);
                grandParent.addChild(child);
                // Refreshing continues from the grandparent, because the collapsed group is gone.
                cgForParent = grandParent;
            }

            refreshAncestors(cgForParent, changes);
        }
    }

    private void insertIntoGrid(@NonNull Node2 node, int minZoom, int maxZoom,
                                @Nullable Map<Long, Object> changes) {
        grid.add(minZoom, maxZoom, node);
        // Reported only when currentZoom falls in [minZoom, maxZoom] and the node's tile is
        // already cached. Nodes in tiles that are not observed are added to the grid without a
        // report.
        if (changes != null
                && (currentZoom >= minZoom && currentZoom <= maxZoom)) {
            List<Node2> nodes = nodesByKey.get(getCacheKey(node));
            if (nodes != null && nodes.add(node)) {
                changes.put(node.getId(), node.createKey());
            }
        }
    }

    private void insertNode(@NonNull Node2 node, @Nullable Map<Long, Object> changes) {
        insertIntoGrid(node, node.getMinZoom(), node.getMaxZoom(), changes);
    }

    private void initRoot() {
        // the root sits outside every zoom level
        rootCluster = new ClusterGroup(nextNodeId++, centroidCalculator);
        rootCluster.setMinZoom(-1);
        rootCluster.setMaxZoom(-1);
    }

    private void removeFromGrid(@NonNull Node2 node, int minZoom, int maxZoom,
                                @Nullable Map<Long, Object> changes) {
        grid.remove(minZoom, maxZoom, node);
        if (changes != null
                && (currentZoom >= minZoom && currentZoom <= maxZoom)) {
            List<Node2> nodes = nodesByKey.get(getCacheKey(node));
            // A removal is reported only if the node was in that tile's cached list. The Long id
            // tells the marker side to drop it.
            if (nodes != null && nodes.remove(node)) {
                changes.put(node.getId(), node.getId());
            }
        }
    }

    private void detachNode(@NonNull Node2 node, @Nullable Map<Long, Object> changes) {
        removeFromGrid(node, node.getMinZoom(), node.getMaxZoom(), changes);
    }

    private void addAllItems(@NonNull Map<T, ?> items,
                             @Nullable Refreshable set) {
        // Phase one: each new non-null item becomes a leaf spanning maxZoom + 1 to topZoom + 1,
        // with no change tracking.
        for (Map.Entry<T, ?> e : items.entrySet()) {
            T item = e.getKey();
            if (item != null && !nodesByItem.containsKey(item)) {
                LatLng coord = item.getPosition();
                Node2 node = new LeafNode(nextNodeId++, item, coord);
                node.setData(e.getValue());
                node.setMinZoom(maxZoom + 1);
                node.setMaxZoom(topZoom + 1);
                nodesByItem.put(item, node);
                insertNode(node, null);
            }
        }

        // from maxZoom to minZoom
        for (int z = maxZoom; z >= minZoom; z--) {
            // For each level z, the distance functions are wrapped with z. Nodes at level z + 1
            // that still have no parent are grouped with neighbors found within 2 * clusterRadius.
            ZoomFunction distanceCalculator = new FixedZoomFunction(this.distanceCalculator, z);
            DistanceFunction projectionProvider = new ParentDistanceFunction(this.projectionProvider, z);
            GridIndex grid = this.grid;
            List<Node2> clustered;
            // Shadows the field. This is the level just above z that is being scanned.
            int currentZoom = z + 1;
            LongSparseArray<List<Node2>> clusters = grid.getLevel(currentZoom);

            // minTarget: if z == minZoom, the clustering target should be the baseZoom node
            int minTarget = z == minZoom ? baseZoom : z;

            for (int i = 0; i < clusters.size(); i++) {
                List<Node2> item = clusters.valueAt(i);
                for (Node2 node : item) {
                    // skip if node is already clustered
                    if (node.getParent() != null) {
                        continue;
                    }
                    // find the neighbors within twice the 'clusterRadius'
                    clustered = grid.findWithin(currentZoom, node, 2.0 * clusterRadius, distanceCalculator, projectionProvider);

                    // A lone node extends its own grid range down to minTarget..z instead of
                    // getting a wrapper group.
                    if (clustered.size() <= 1) {
                        // if there is no neighbor or single item, update and re-insert
                        node.setMinZoom(minTarget);
                        grid.add(minTarget, z, node);
                    } else {
                        // if there is several items to clustering
                        ClusterGroup group = new ClusterGroup(nextNodeId++, centroidCalculator);
                        // The group covers minTarget..z, and its children keep their ranges from z
                        // + 1, so they show above it.
                        group.setMinZoom(minTarget);
                        group.setMaxZoom(z);

                        for (Node2 child : clustered) {
                            group.addChild(child);
                        }

                        group.setData(dataFactory.createData(group));
                        insertNode(group, null);
                    }
                }
            }
        }

        // attach the nodes of the base level to the root
        LongSparseArray<List<Node2>> baseNodes = grid.getLevel(baseZoom);
        // Nodes at baseZoom are the top of the hierarchy once all levels have been built.
        for (int i = 0; i < baseNodes.size(); i++) {
            for (Node2 node : baseNodes.valueAt(i)) {
                rootCluster.addChild(node);
            }
        }

        Map<Long, Object> changes = createChangeMap();

        // refresh
        if (changes != null) {
            // Tile caches are rebuilt from the finished grid for every observed tile, and all
            // their nodes are reported as keys.
            for (long id : observedIds) {
                List<Node2> nodes = grid.getItemsByKey(id);
                nodesByKey.put(id, new ArrayList<Node2>(nodes));
                for (Node2 node : nodes) {
                    changes.put(node.getId(), node.createKey());
                }
            }
        }

        notifyChanges(changes, set);
    }

    @Nullable
    private Map<Long, Object> createChangeMap() {
        // null means no tile is in view, so callers skip change tracking entirely.
        return observedIds.isEmpty() ? null : new HashMap<Long, Object>();
    }

    private void updateItems(@NonNull Map<T, ?> itemsToChanged,
                             @Nullable Refreshable set) {
        Map<Long, Object> changes = createChangeMap();

        for (Map.Entry<T, ?> e : itemsToChanged.entrySet()) {
            addItemInternal(e.getKey(), e.getValue(), changes);
        }

        notifyChanges(changes, set);
    }

    private void notifyChanges(@Nullable Map<Long, Object> changes,
                               @Nullable Refreshable set) {
        // With no change map, the host still receives the refreshable so the caller is notified.
        if (changes != null) {
            host.notifyChanges(changes.values(), set);
        } else if (set != null) {
            host.notifyChanges(null, set);
        }
    }

    void clear() {
        // Forgets the observed tiles but keeps the tree. Later changeZoom calls fill them again.
        nodesByKey.clear();
        observedIds.clear();
    }

    void changeZoom(int zoom,
                    @NonNull Collection<Long> entered,
                    @NonNull Collection<Long> left) {
        // Zoom is clamped into baseZoom..topZoom + 1. For example, 25 with topZoom 21 becomes 22.
        zoom = MathUtils.clamp(zoom, baseZoom, topZoom + 1);

        Set<Node2> addedNodes = new HashSet<>();
        Set<Node2> removedNodes = new HashSet<>();
        Set<Node2> mixedNodes = new HashSet<>();

        for (long id : entered) {
            observedIds.add(id);

            // Each entered tile is cached with its nodes at the new zoom. Each left tile
            // contributes the nodes cached when it entered.
            List<Node2> nodes = grid.getItemsByKey(id);
            addedNodes.addAll(nodes);
            nodesByKey.put(id, new ArrayList<>(nodes));
        }

        for (long id : left) {
            observedIds.remove(id);

            List<Node2> nodes = nodesByKey.get(id);
            if (nodes != null) {
                removedNodes.addAll(nodes);
            }

            nodesByKey.remove(id);
        }

        // A node found both in an entered tile and in a left tile stays visible. It is removed
        // from both sets so its marker is left alone.
        Set<Node2> mixedEnterAndLeft = new HashSet<>(addedNodes);
        mixedEnterAndLeft.retainAll(removedNodes);

        addedNodes.removeAll(mixedEnterAndLeft);
        removedNodes.removeAll(mixedEnterAndLeft);

        List<Pair<ClusterKey, Long>> added = new ArrayList<>();
        List<Pair<Long, Long>> removed = new ArrayList<>();

        // Animation needs a previous zoom, which currentZoom lacks at its starting value of -2,
        // and an actual zoom change. Otherwise every change is passed on without root ids.
        if (animated && currentZoom >= 0 && zoom != currentZoom) {
            // Zooming in splits clusters: each added node is paired with its nearest ancestor that
            // is being removed, if any. Removed nodes have no target.
            if (zoom > currentZoom) {
                // zooming in and some items are now visible
                for (Node2 child : addedNodes) {
                    Node2 parent = child.getParent();
                    Long rootId = null;
                    while (parent != null) {
                        // 제거될 조상 클러스터가 있으면 그 위치에서 나타나도록 ID를 기록
                        if (removedNodes.contains(parent)) {
                            rootId = parent.getId();
                            break;
                        }
                        parent = parent.getParent();
                    }
                    added.add(new Pair<ClusterKey, Long>(child.createKey(), rootId));
                }

                // zooming in and some items are now invisible
                for (Node2 node : removedNodes) {
                    removed.add(new Pair<>(node.getId(), null));
                }
            } else {
                // zooming out and some items are now invisible
                for (Node2 child : removedNodes) {
                    Node2 parent = child.getParent();
                    Long rootId = null;
                    while (parent != null) {
                        // 추가될 조상 클러스터가 있으면 그 위치로 합쳐지도록 ID를 기록
                        if (addedNodes.contains(parent)) {
                            mixedNodes.add(parent);
                            rootId = parent.getId();

                            break;
                        }
                        parent = parent.getParent();
                    }

                    removed.add(new Pair<>(child.getId(), rootId));
                }

                // zooming out and some items are now visible
                for (Node2 node : addedNodes) {
                    // Ancestors that children merge into are left out here. Their markers appear
                    // only when the merge animation finishes.
                    if (!mixedNodes.contains(node)) {
                        added.add(new Pair<>(node.createKey(), null));
                    }
                }
            }
        } else {
            for (Node2 node : addedNodes) {
                added.add(new Pair<ClusterKey, Long>(node.createKey(), null));
            }
            for (Node2 node : removedNodes) {
                removed.add(new Pair<Long, Long>(node.getId(), null));
            }
        }

        Map<Long, ClusterKey> changedNodes = new HashMap<>();
        for (Node2 node : mixedNodes) {
            changedNodes.put(node.getId(), node.createKey());
        }

        // Set before applyDiff, so later edits are checked against the new level.
        currentZoom = zoom;
        host.applyDiff(added, removed, changedNodes);
    }

    void removeItem(@NonNull T item,
                    @Nullable Refreshable set) {
        Map<Long, Object> changes = createChangeMap();
        removeItemInternal(item, changes);
        notifyChanges(changes, set);
    }

    void addItem(@NonNull T item, @Nullable Object data,
                 @Nullable Refreshable set) {
        Map<Long, Object> changes = createChangeMap();
        addItemInternal(item, data, changes);
        notifyChanges(changes, set);
    }

    void reset(@Nullable Refreshable set) {
        // The old tree is discarded but observedIds is kept, so the next bulk build refills
        // nodesByKey for the tiles still in view.
        initRoot();

        grid.clear();
        nodesByItem.clear();
        nodesByKey.clear();

        host.refresh(set);
    }

    void removeItems(@NonNull Collection<T> items,
                     @Nullable Refreshable set) {
        Map<Long, Object> changes = createChangeMap();
        for (T item : items) {
            removeItemInternal(item, changes);
        }
        notifyChanges(changes, set);
    }

    void update(@NonNull Map<T, ?> items,
                @Nullable Refreshable set) {
        // An empty index takes the bulk path, which clusters every level in one pass. Otherwise
        // each entry is inserted on its own, and items already present are skipped.
        if (nodesByItem.isEmpty()) {
            addAllItems(items, set);
        } else {
            updateItems(items, set);
        }
    }
}
