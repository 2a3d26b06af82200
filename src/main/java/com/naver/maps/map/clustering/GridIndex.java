package com.naver.maps.map.clustering;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.naver.maps.geometry.WebMercatorCoord;
import com.naver.maps.map.TileId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This is a per-zoom spatial hash. Each zoom from minZoom to maxZoom has its own sparse map from a
 * packed column/row cell key to the nodes in that tile.
 */
class GridIndex {
    @NonNull
    private final List<LongSparseArray<List<Node2>>> levels;
    private final int minZoom;

    GridIndex(int minZoom, int maxZoom) {
        this.minZoom = minZoom;
        // For example, zooms 0..20 give 21 levels. Level index = zoom - minZoom, so a zoom outside
        // the range throws from List.get.
        int levelCount = maxZoom - minZoom + 1;
        this.levels = new ArrayList<>(levelCount);
        for (int i = 0; i < levelCount; ++i) {
            levels.add(new LongSparseArray<>());
        }
    }

    private static int toGridX(int zoom, double mercatorX) {
        // The x value is shifted so the west edge of the world becomes 0, then divided by the tile
        // span. For example, at zoom 1, x = 0 gives column 1.
        return (int) ((mercatorX + 2.0037508342789244E07) / ZoomScales.metersPerTile[zoom]);
    }

    private static long cellKeyOf(int level, @NonNull WebMercatorCoord q) {
        return packKey(
                toGridX(level, q.x),
                toGridY(level, q.y));
    }

    /**
     * Node2 리스트 참조를 반환합니다.
     */
    @NonNull
    private List<Node2> getCellItems(int level, long cellKey) {
        // Returns the live list when the cell exists, so changes to it show up in the index.
        // Otherwise it returns an immutable empty list.
        List<Node2> result = levels.get(level - minZoom).get(cellKey);
        return result == null ? Collections.<Node2>emptyList() : result;
    }

    private static int toGridY(int zoom, double mercatorY) {
        // Rows count downward from the north edge, so row 0 is the top row.
        return (int) ((2.0037508342789244E07 - mercatorY) / ZoomScales.metersPerTile[zoom]);
    }

    @NonNull
    public LongSparseArray<List<Node2>> getLevel(int level) {
        return levels.get(level - minZoom);
    }

    /**
     * Node2 아이템 리스트 동일 참조를 반환합니다.
     *
     * @param level zoom level of item
     */
    @NonNull
    public List<Node2> getItems(int level, int column, int row) {
        return getCellItems(level, packKey(column, row));
    }

    /**
     * 특정 픽셀거리 만큼 떨어진 주변 Node2 아이템을 반환합니다.
     * <p>
     * 픽셀거리는 {@link ZoomFunction}과 {@link DistanceFunction}의 구현에 따라 달라 집니다.
     * <p>
     * @param node {@link Node2} for find a nearby items
     * @param zoom zoom level of function
     */
    @NonNull
    public List<Node2> findWithin(int zoom, @NonNull Node2 node,
                                  @Dimension(unit = 0) double radius,
                                  @NonNull ZoomFunction function, @NonNull DistanceFunction metric) {
        List<Node2> accumulator = new ArrayList<>();
        WebMercatorCoord coord = node.computeMercatorCoord();
        // The pixel radius is converted to meters at this zoom. For example, 70 px at zoom 0 is 70
        // × 78271.5 ≈ 5.48e6 m.
        radius *= ZoomScales.metersPerPixel[zoom];
        int column1 = toGridX(zoom, coord.x - radius);
        // Rows grow southward, so the top row comes from y + radius and the bottom row from y -
        // radius.
        int row1 = toGridY(zoom, coord.y + radius);
        int column2 = toGridX(zoom, coord.x + radius);
        int row2 = toGridY(zoom, coord.y - radius);
        LongSparseArray<List<Node2>> level = getLevel(zoom);
        // The box only limits which cells are scanned. Membership is decided by the metric against
        // the function value, so a threshold wider than the radius can miss items in cells outside
        // the box.
        double maxDist = function.getValue(zoom);
        for (int column = column1; column <= column2; ++column) {
            for (int row = row1; row <= row2; ++row) {
                long cellKey = packKey(column, row);
                List<Node2> cellItems = level.get(cellKey);
                if (cellItems == null) {
                    continue;
                }
                for (Node2 other : cellItems) {
                    // The bound is inclusive. The node itself is returned if it is indexed at this
                    // level.
                    if (metric.getDistance(zoom, node, other) <= maxDist) {
                        accumulator.add(other);
                    }
                }
            }
        }
        return accumulator;
    }

    /**
     * Node2 아이템 리스트 동일 참조를 반환합니다.
     *
     * @param cellKey 줌 레벨과 열, 행을 담은 타일 키
     */
    @NonNull
    public List<Node2> getItemsByKey(long cellKey) {
        // The key is decoded as a tile id and then repacked with packKey, so the two key formats
        // are not interchangeable.
        int level = TileId.zoom(cellKey);
        int column = TileId.x(cellKey);
        int row = TileId.y(cellKey);
        return getItems(level, column, row);
    }

    public void clear() {
        for (LongSparseArray<List<Node2>> level : levels) {
            level.clear();
        }
    }

    /**
     * Add a {@link Node2} object on {@link GridIndex}
     *
     * @param minZoom minimum level of tree
     * @param maxZoom maximum level of tree
     * @param node    {@link Node2} for add level
     */
    public void add(int minZoom, int maxZoom, @NonNull Node2 node) {
        // Add and remove both use the stored coordinate, so a node is removed from the same cells
        // it was added to.
        WebMercatorCoord coord = node.getMercatorCoord();
        // These are absolute zooms and must lie within the range given to the constructor.
        for (int level = minZoom; level <= maxZoom; ++level) {
            long cellKey = cellKeyOf(level, coord);
            LongSparseArray<List<Node2>> grid = levels.get(level - this.minZoom);
            List<Node2> cellItems = grid.get(cellKey);
            if (cellItems == null) {
                cellItems = new ArrayList<>();
                grid.put(cellKey, cellItems);
            }
            cellItems.add(node);
        }
    }

    /**
     * 가장 가까운 Node2 아이템을 반환합니다.
     * <p>
     * 픽셀거리는 {@link ZoomFunction}과 {@link DistanceFunction}의 구현에 따라 달라 집니다.
     * </p>
     * @param item {@link Node2} for find a nearest item
     * @param zoom zoom level of function
     */
    @Nullable
    public Node2 findNearest(int zoom, @NonNull Node2 item,
                             @Dimension(unit = 0) double searchRadius,
                             @NonNull ZoomFunction function, @NonNull DistanceFunction metric) {
        WebMercatorCoord q = item.computeMercatorCoord();
        double searchRadiusProj = searchRadius * ZoomScales.metersPerPixel[zoom];
        int column1 = toGridX(zoom, q.x - searchRadiusProj);
        int row1 = toGridY(zoom, q.y + searchRadiusProj);
        int column2 = toGridX(zoom, q.x + searchRadiusProj);
        int row2 = toGridY(zoom, q.y - searchRadiusProj);
        LongSparseArray<List<Node2>> level = getLevel(zoom);

        Node2 nearest = null;
        double maxDist = function.getValue(zoom);
        for (int column = column1; column <= column2; ++column) {
            for (int row = row1; row <= row2; ++row) {
                long cellKey = packKey(column, row);
                List<Node2> cellItems = level.get(cellKey);
                if (cellItems == null) {
                    continue;
                }
                for (Node2 other : cellItems) {
                    double dist = metric.getDistance(zoom, item, other);
                    if (dist <= maxDist) {
                        // The threshold shrinks to each match, so later candidates must be at
                        // least as close. Because the test is <=, ties go to the candidate scanned
                        // last.
                        maxDist = dist;
                        nearest = other;
                    }
                }
            }
        }
        // Returns null when nothing lies within the threshold.
        return nearest;
    }

    /**
     * Remove a {@link Node2} object from {@link GridIndex}
     * @param minLevel minimum level of tree
     * @param maxLevel maximum level of tree
     * @param item {@link Node2} for remove
     */
    public void remove(int minLevel, int maxLevel, @NonNull Node2 item) {
        WebMercatorCoord coord = item.getMercatorCoord();
        for (int level = minLevel; level <= maxLevel; ++level) {
            long cellKey = cellKeyOf(level, coord);
            LongSparseArray<List<Node2>> cellLevel = levels.get(level - this.minZoom);
            List<Node2> cellItems = cellLevel.get(cellKey);
            if (cellItems == null) {
                continue;
            }
            for (Node2 p : cellItems) {
                // Matching uses equals, and only the first equal element in each cell is removed.
                // The break stops iteration right after the list is modified.
                if (item.equals(p)) {
                    cellItems.remove(item);
                    if (cellItems.isEmpty()) {
                        cellLevel.remove(cellKey);
                    }
                    break;
                }
            }
        }
    }

    /**
     * 열을 상위 32비트, 행을 하위 비트에 담은 셀 키를 만듭니다.
     */
    private static long packKey(int column, int row) {
        // For example, column 3 and row 5 give 0x0000000300000005.
        return ((long) column << 32) | row;
    }
}
