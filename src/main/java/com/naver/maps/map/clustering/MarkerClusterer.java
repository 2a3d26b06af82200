package com.naver.maps.map.clustering;

import androidx.annotation.Dimension;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.internal.PublicApi;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 마커 클러스터 객체입니다.
 * <p>
 * {@link NaverMap}에 클러스터 마커를 제공합니다.
 * <p>
 *
 * @see MarkerPool
 * @see DefaultMarkerPool
 * @see MarkerUpdater
 * @see MarkerUpdater2
 */
@UiThread
@PublicApi
public class MarkerClusterer<T extends ClusterItem> {
    /**
     * 기본 클러스터 반경 값입니다.
     */
    @Dimension(unit = 0)
    public static final double defaultRadius = 70.;
    /**
     * 기본 패딩 값입니다.
     */
    public static final int defaultPadding = 300;

    /**
     * This is the last map given to setMap. It is compared by reference to skip redundant
     * dispatches.
     */
    @Nullable
    private com.naver.maps.map.NaverMap map;

    /**
     * This mirrors the tracked items on the UI thread, so contains and isEmpty answer at once
     * without waiting for the worker. It is changed only by the public UI-thread methods.
     */
    @NonNull
    private final Set<T> items = new HashSet<>();

    @NonNull
    private final ClusterDispatcher<T> dispatcher;

    /**
     * 클러스터 마커를 지도에 추가합니다.
     *
     * @param icon 마커 아이콘
     */
    public void add(@NonNull T item, @Nullable Object icon) {
        addWithCallback(item, icon, null);
    }

    /**
     * 클러스터 마커를 지도에 추가합니다.
     *
     * @param icon 마커 아이콘
     * @param callback 클러스터가 완료된 후 호출할 콜백 함수입니다.
     */
    public void addWithCallback(@NonNull T item, @Nullable Object icon, @Nullable Refreshable callback) {
        // Adding an item that is already present is a no-op, and nothing is sent to the
        // dispatcher.
        if (contains(item)) {
            return;
        }
        // The item is recorded locally before dispatch, so an immediately following contains
        // returns true even though clustering has not run yet.
        items.add(item);
        dispatcher.addItem(item, icon, callback);
    }

    /**
     * 클러스터 마커를 지도에 추가합니다.
     *
     * @param icons 지도에 추가 할 마커의 아이콘을 가진 map
     */
    public void putAll(@NonNull Map<T, ?> icons) {
        putAllWithCallback(icons, null);
    }

    /**
     * 클러스터 마커를 지도에 추가합니다.
     *
     * @param icons 지도에 추가 할 마커의 아이콘을 가진 map
     * @param callback 클러스터가 완료된 후 호출할 콜백 함수입니다.
     */
    public void putAllWithCallback(@NonNull Map<T, ?> icons, @Nullable Refreshable callback) {
        // Filtering works on a copy, so the caller's map is never modified. Null keys and items
        // already present are dropped from the copy.
        Map<T, Object> added = new HashMap<>(icons);
        Iterator<Map.Entry<T, Object>> iterator = added.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<T, Object> entry = iterator.next();
            if (entry.getKey() == null || contains(entry.getKey())) {
                iterator.remove();
            }
        }
        // Only newly seen keys join the tracked set.
        items.addAll(added.keySet());
        dispatcher.putItems(icons, callback);
    }

    /**
     * 모든 클러스터 마커를 지도에서 제거합니다.
     */
    public void clear() {
        clearWithCallback(null);
    }

    /**
     * 모든 클러스터 마커를 지도에서 제거합니다.
     *
     * @param callback 클러스터가 완료된 후 호출할 콜백 함수입니다.
     */
    public void clearWithCallback(@Nullable Refreshable callback) {
        // The local set empties immediately. The worker reset runs after any operations queued
        // before it.
        items.clear();
        dispatcher.reset(callback);
    }

    /**
     * 클러스터에 추가 된 클러스터 아이템인지 여부를 반환합니다.
     *
     * @param item 클러스터 아이템
     * @return 클러스터 아이템 포함 여부
     */
    public boolean contains(@NonNull T item) {
        return items.contains(item);
    }

    /**
     * 클러스터 마커가 추가된 지도를 반환합니다.
     *
     * @return {@link com.naver.maps.map.NaverMap}
     */
    @Nullable
    public com.naver.maps.map.NaverMap getMap() {
        return map;
    }

    /**
     * 클러스터 마커가 추가되었는지 여부를 반환합니다.
     *
     * @return 클러스터 마커 존재 여부
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * 클러스터 마커를 지도에서 제거합니다.
     *
     * @param item 클러스터 아이템
     */
    public void remove(@NonNull T item) {
        removeWithCallback(item, null);
    }

    /**
     * 클러스터 마커를 지도에서 제거합니다.
     *
     * @param item 클러스터 아이템
     * @param callback 클러스터가 완료된 후 호출할 콜백 함수입니다.
     */
    public void removeWithCallback(@NonNull T item, @Nullable Refreshable callback) {
        // Removing an unknown item is a no-op and is not dispatched.
        if (!items.remove(item)) {
            return;
        }
        dispatcher.removeItem(item, callback);
    }

    /**
     * 클러스터 마커를 지도에서 제거합니다.
     *
     * @param collection 지도에서 제거 할 클러스터 아이템의 집합
     */
    public void removeAll(@NonNull Collection<T> collection) {
        removeAllWithCallback(collection, null);
    }

    /**
     * 클러스터 마커를 지도에서 제거합니다.
     *
     * @param collection 지도에서 제거 할 클러스터 아이템의 집합
     * @param callback 클러스터가 완료된 후 호출할 콜백 함수입니다.
     * @see #remove
     */
    public void removeAllWithCallback(@NonNull Collection<T> collection, @Nullable Refreshable callback) {
        // Copying into a set drops duplicates in the argument. Nulls and untracked items are then
        // discarded, so the dispatcher only receives items that were tracked at this moment.
        Set<T> removed = new HashSet<>(collection);
        Iterator<T> iterator = removed.iterator();
        while (iterator.hasNext()) {
            ClusterItem node = iterator.next();
            if (node == null || !contains((T) node)) {
                iterator.remove();
            }
        }
        for (T item : removed) {
            items.remove(item);
        }
        dispatcher.removeItems(removed, callback);
    }

    /**
     * 지도에 클러스터 마커를 추가합니다.
     *
     * @param map {@link com.naver.maps.map.NaverMap}
     */
    public void setMap(@Nullable com.naver.maps.map.NaverMap map) {
        // Passing the same map again does nothing. Passing null detaches the clusterer from its
        // current map.
        if (this.map == map) {
            return;
        }
        this.map = map;
        dispatcher.setMap(map);
    }

    /**
     * The constructor is private, so instances come only from Builder.build.
     */
    private MarkerClusterer(
            @NonNull ZoomFunction projection,
            @NonNull DistanceFunction distanceMetric,
            @NonNull Centroid clusterFactory,
            @NonNull DataProvider clusterMapper,
            @NonNull MarkerPool clusterRenderer,
            @NonNull MarkerUpdater markerUpdater,
            @NonNull MarkerUpdater2 clusterFilter,
            @IntRange(from = 0, to = 21) int minZoom,
            @IntRange(from = 0, to = 21) int maxZoom,
            @IntRange(from = 0, to = 21) int minClusterZoom,
            @IntRange(from = 0, to = 21) int maxClusterZoom,
            @Dimension(unit = 0) double radius, int padding, boolean animate) {
        // Each clusterer owns its own dispatcher, and with it its own worker thread.
        dispatcher = new ClusterDispatcher<>(
                projection, distanceMetric, clusterFactory, clusterMapper,
                clusterRenderer, markerUpdater, clusterFilter,
                minZoom, maxZoom,
                minClusterZoom, maxClusterZoom,
                radius, padding, animate);
    }

    /**
     * {@link MarkerClusterer} 객체 생성을 위한 builder 입니다.
     * <p>
     * 이 객체를 생성하라면 {@link SimpleBuilder}를 사용하는 것이 더 쉽습니다.
     * </p>
     *
     * <p>제공하는 Cluster 관련 기능<br>
     * <ul>
     *     <li>{@link #setClusterFactory} : 클러스터 그룹의 중심 위치를 계산합니다.</li>
     *     <li>{@link #setClusterMapper} : 클러스터 그룹에 Icon 및 Datum 추가 작업을 제공합니다.</li>
     *     <li>{@link #setProjection} : 설정한 줌 레벨에 따른 클러스터할 픽셀 값을 계산합니다.</li>
     *     <li>{@link #setDistanceMetric} : 지정한 두점의 거리를 계산합니다. cluster까지의 거리값으로 사용 합니다.</li>
     *     <li>{@link #setClusterRenderer} : ClusterMarker 및 SingleNodeMarker Pool을 제공합니다.</li>
     *     <li>{@link #setMarkerUpdater} : ClusterMarker 아이콘과 GroupTap에 대한 Listener를 설정 할 수 있습니다.</li>
     *     <li>{@link #setClusterFilter} : 단일 아이템 마커 UI를 설정합니다.</li>
     *     <li>{@link #setMaxZoom}/{@link #setMinZoom} : ClusterMarker가 제거 될 Zoom 레벨을 변경합니다.</li>
     *     <li>{@link #setMaxClusterZoom}/{@link #setMinClusterZoom} : ClusterMarker가 생성 되는 Zoom 레벨을 변경합니다.</li>
     *     <li>{@link #setRadius} : NodeMarker 클러스터할 기본 픽셀 값을 설정합니다.</li>
     *     <li>{@link #setPadding} : 패딩 값을 설정합니다.</li>
     * </ul>
     *
     * @param <T> 클러스터 타입
     *
     * @see DataProvider for generate cluster
     * @see ZoomOnTapListener
     */
    @PublicApi
    public static class Builder<T extends ClusterItem> {
        @NonNull
        private ZoomFunction projection;
        @NonNull
        private DistanceFunction distanceMetric;
        @NonNull
        private Centroid clusterFactory;
        @NonNull
        private DataProvider clusterMapper;
        @NonNull
        private MarkerPool clusterRenderer;
        @NonNull
        private MarkerUpdater markerUpdater;
        @NonNull
        private MarkerUpdater2 clusterFilter;
        @IntRange(from = 0, to = 21)
        private int minZoom;
        @IntRange(from = 0, to = 21)
        private int maxZoom;
        @IntRange(from = 0, to = 21)
        private int minClusterZoom;
        @IntRange(from = 0, to = 21)
        private int maxClusterZoom;
        @Dimension(unit = 0)
        private double radius;
        private int padding;
        private boolean animate;

        /**
         * Defaults are the zoom range 0..20 for both items and clusters, a radius of 70 px,
         * padding of 300 and no animation.
         */
        public Builder() {
            // Both the projection and the radius start from defaultRadius. Builder.setRadius alone
            // does not change the projection, while SimpleBuilder.setRadius updates both.
            projection = new ConstantZoomFunction(defaultRadius);
            distanceMetric = new MercatorDistance();
            clusterFactory = new CenterCalculator();
            clusterMapper = new NullDataProvider();
            clusterRenderer = new DefaultMarkerPool();
            markerUpdater = new DefaultMarkerUpdater();
            clusterFilter = new DefaultMarkerUpdater2();
            minZoom = 0;
            maxZoom = 20;
            minClusterZoom = 0;
            maxClusterZoom = 20;
            radius = defaultRadius;
            padding = defaultPadding;
        }

        @NonNull
        public Builder<T> setClusterMapper(@NonNull DataProvider clusterMapper) {
            this.clusterMapper = clusterMapper;
            return this;
        }

        @NonNull
        public Builder<T> setProjection(@NonNull ZoomFunction projection) {
            this.projection = projection;
            return this;
        }

        /**
         * NodeMarker를 애니메이션으로 표시할 여부를 지정합니다.
         * <p>
         * <b>기본값은 <i>false</i> 입니다.</b>
         *
         * @param enabled 애니메이션 여부
         */
        @NonNull
        public Builder<T> setAnimate(boolean enabled) {
            animate = enabled;
            return this;
        }

        /**
         * Any positive padding turns on the padding flag passed to the clusterer. Zero or a
         * negative value turns it off.
         */
        @NonNull
        public Builder<T> setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        @NonNull
        public MarkerClusterer<T> build() {
            // Every call creates a new clusterer with its own worker thread. The builder can be
            // reused afterwards.
            return new MarkerClusterer<>(
                    projection, distanceMetric, clusterFactory,
                    clusterMapper, clusterRenderer,
                    markerUpdater, clusterFilter,
                    minZoom, maxZoom, minClusterZoom, maxClusterZoom,
                    radius, padding, animate);
        }

        @NonNull
        public Builder<T> setMarkerUpdater(@NonNull MarkerUpdater markerUpdater) {
            this.markerUpdater = markerUpdater;
            return this;
        }

        /**
         * 두 아이템 사이의 거리를 지도 픽셀 값으로 반환하는 클래스를 설정합니다.
         * <p>
         * NodeMarker 클러스터 알고리즘에서 사용 합니다.
         * <p>
         * <b>기본값은 {@link MercatorDistance}이고 보통 이 기본값을 사용합니다.</b>
         *
         * @param func Distance function for mercator projection
         */
        @NonNull
        public Builder<T> setDistanceMetric(@NonNull DistanceFunction func) {
            distanceMetric = func;
            return this;
        }

        /**
         * {@link #setPadding}에 설정된 값을 반환합니다.
         */
        public int getPadding() {
            return padding;
        }

        /**
         * {@link #setDistanceMetric}에 설정된 값을 반환합니다.
         */
        @NonNull
        public DistanceFunction getDistanceMetric() {
            return distanceMetric;
        }

        /**
         * {@link #setMarkerUpdater}에 설정된 값을 반환합니다.
         */
        @NonNull
        public MarkerUpdater getMarkerUpdater() {
            return markerUpdater;
        }

        /**
         * {@link #setClusterFilter(MarkerUpdater2)} 에 설정된 값을 반환합니다.
         */
        @NonNull
        public MarkerUpdater2 getClusterFilter() {
            return clusterFilter;
        }

        /**
         * {@link #setClusterRenderer}에 설정된 값을 반환합니다.
         */
        @NonNull
        public MarkerPool getClusterRenderer() {
            return clusterRenderer;
        }

        /**
         * {@link #setMaxZoom}에 설정된 값을 반환합니다.
         */
        @IntRange(from = 0, to = 21)
        public int getMaxZoom() {
            return maxZoom;
        }

        /**
         * {@link #setMaxClusterZoom(int)} 에 설정된 값을 반환합니다.
         */
        @IntRange(from = 0, to = 21)
        public int getMaxClusterZoom() {
            return maxClusterZoom;
        }

        /**
         * {@link #setRadius}에 설정된 값을 반환합니다.
         */
        @Dimension(unit = 0)
        public double getRadius() {
            return radius;
        }

        /**
         * {@link #setMinZoom}에 설정된 값을 반환합니다.
         */
        @IntRange(from = 0, to = 21)
        public int getMinZoom() {
            return minZoom;
        }

        /**
         * {@link #setMinClusterZoom(int)}에 설정된 값을 반환합니다.
         */
        @IntRange(from = 0, to = 21)
        public int getMinClusterZoom() {
            return minClusterZoom;
        }

        /**
         * {@link #setClusterFactory(Centroid)}에 설정된 값을 반환합니다.
         */
        @NonNull
        public Centroid getClusterFactory() {
            return clusterFactory;
        }

        /**
         * {@link #setClusterMapper(DataProvider)}에 설정된 값을 반환합니다.
         */
        @NonNull
        public DataProvider getClusterMapper() {
            return clusterMapper;
        }

        /**
         * {@link #setProjection(ZoomFunction)}에 설정된 값을 반환합니다.
         */
        @NonNull
        public ZoomFunction getProjection() {
            return projection;
        }

        /**
         * {@link #setAnimate}에 설정된 값을 반환합니다.
         */
        public boolean isAnimate() {
            return animate;
        }

        /**
         * 단일 아이템 마커 UI를 설정하는 {@link MarkerUpdater2}를 지정합니다.
         * <p>
         * <b>기본값은 {@link DefaultMarkerUpdater2} 이고 보통 이 값을 사용합니다.</b>
         * </p>
         *
         * @param clusterFilter 단일 아이템 마커 UI를 설정하는 {@link MarkerUpdater2}
         * @see DefaultMarkerUpdater2
         */
        @NonNull
        public Builder<T> setClusterFilter(@NonNull MarkerUpdater2 clusterFilter) {
            this.clusterFilter = clusterFilter;
            return this;
        }

        /**
         * 마커를 제공하는 {@link MarkerPool}을 설정합니다.
         * <p>
         * <b>기본값은 {@link DefaultMarkerPool}입니다.</b>
         * </p>
         *
         * @param clusterRenderer a {@link MarkerPool}
         */
        @NonNull
        public Builder<T> setClusterRenderer(@NonNull MarkerPool clusterRenderer) {
            this.clusterRenderer = clusterRenderer;
            return this;
        }

        /**
         * ClusterMarker 의 MaxZoom 레벨을 지정합니다.
         *
         * @param zoom ClusterMarker 의 MaxZoom
         */
        @NonNull
        public Builder<T> setMaxZoom(@IntRange(from = 0, to = 21) int zoom) {
            // The zoom is not validated here. It is clamped to 0..21 when the dispatcher is built.
            this.maxZoom = zoom;
            return this;
        }

        /**
         * ClusterMarker 가 생성되는 최대 줌을 설정합니다.
         * <p>
         * {@link #setMaxZoom}보다 작으면 {@link #setMaxZoom} 값이 사용됩니다.
         *
         * @param zoom max cluster level
         * @see #setMaxZoom
         */
        @NonNull
        public Builder<T> setMaxClusterZoom(@IntRange(from = 0, to = 21) int zoom) {
            // A value below maxZoom is replaced by maxZoom at build time.
            this.maxClusterZoom = zoom;
            return this;
        }

        /**
         * ClusterMarker 생성에 사용할 반경을 설정합니다.
         * <p>
         * <b>기본값은 <i>{@value defaultRadius}</i>(pixel) 입니다.</b>
         *
         * @param radius radius of cluster (pixel)
         */
        @NonNull
        public Builder<T> setRadius(@Dimension(unit = 0) double radius) {
            // Only the search radius is stored here. The projection keeps its own value until
            // setProjection is called.
            this.radius = radius;
            return this;
        }

        /**
         * ClusterMarker 의 MinZoom 레벨을 지정합니다.
         *
         * @param zoom MinZoom of cluster marker
         */
        public Builder<T> setMinZoom(@IntRange(from = 0, to = 21) int zoom) {
            this.minZoom = zoom;
            return this;
        }

        /**
         * ClusterMarker 생성을 위해 클러스터링이 시작될 Zoom 을 설정합니다.
         * {@link #setMinZoom}보다 크면 {@link #setMinZoom} 값이 사용됩니다.
         *
         * @param zoom min cluster level
         * @see #setMinZoom
         */
        @NonNull
        public Builder<T> setMinClusterZoom(@IntRange(from = 0, to = 21) int zoom) {
            // A value above minZoom is replaced by minZoom at build time.
            this.minClusterZoom = zoom;
            return this;
        }

        /**
         * 클러스터내의 아이템의 클러스터 중심 위치를 계산하기 위해서 사용합니다.
         * <p>
         * <b>기본값은 {@link CenterCalculator}이고 보통 이 기본값을 사용합니다.</b>
         *
         * @param factory 클러스터 중심점 알고리즘을 위한 {@link Centroid}
         * @see CenterCalculator
         */
        @NonNull
        public Builder<T> setClusterFactory(@NonNull Centroid factory) {
            this.clusterFactory = factory;
            return this;
        }
    }

    /**
     * {@link MarkerClusterer} 객체 생성을 위한 simple builder 입니다.
     * {@link ClusterItem}을 구현한 객체를 사용할 수 있습니다.
     * 더 많은 설정이 필요하다면 {@link MarkerClusterer.Builder}를 사용해야 합니다.
     *
     * @param <T> 클러스터 타입
     */
    @PublicApi
    public static class SimpleBuilder<T extends ClusterItem> {
        @NonNull
        private final Builder<T> builder;

        /**
         * This wraps a Builder with default settings and exposes only a subset of its setters.
         */
        public SimpleBuilder() {
            this.builder = new Builder<>();
        }

        /**
         * 활성화 여부에 따라 패딩을 {@link MarkerClusterer#defaultPadding} 또는 0으로 설정합니다.
         *
         * @param enabled 활성화 여부
         */
        @NonNull
        public SimpleBuilder<T> setEnabled(boolean enabled) {
            // Enabled maps to padding 300 and disabled maps to padding 0.
            builder.setPadding(enabled ? MarkerClusterer.defaultPadding : 0);
            return this;
        }

        @NonNull
        public MarkerClusterer<T> build() {
            return builder.build();
        }

        @NonNull
        public SimpleBuilder<T> setMarkerUpdater(@NonNull MarkerUpdater markerUpdater) {
            builder.setMarkerUpdater(markerUpdater);
            return this;
        }

        @NonNull
        public MarkerUpdater getMarkerUpdater() {
            return builder.getMarkerUpdater();
        }

        @NonNull
        public MarkerUpdater2 getClusterFilter() {
            return builder.getClusterFilter();
        }

        @IntRange(from = 0, to = 21)
        public int getMaxZoom() {
            return builder.getMaxZoom();
        }

        @IntRange(from = 0, to = 21)
        public int getMinZoom() {
            return builder.getMinZoom();
        }

        @Dimension(unit = 0)
        public double getRadius() {
            return builder.getRadius();
        }

        /**
         * 패딩이 0보다 큰지 여부를 반환합니다.
         */
        public boolean isEnabled() {
            // Any positive padding counts as enabled, not only defaultPadding.
            return builder.getPadding() > 0;
        }

        @NonNull
        public SimpleBuilder<T> setClusterFilter(@NonNull MarkerUpdater2 clusterFilter) {
            builder.setClusterFilter(clusterFilter);
            return this;
        }

        @NonNull
        public SimpleBuilder<T> setMaxZoom(@IntRange(from = 0, to = 21) int zoom) {
            builder.setMaxZoom(zoom);
            return this;
        }

        @NonNull
        public SimpleBuilder<T> setMinZoom(@IntRange(from = 0, to = 21) int zoom) {
            builder.setMinZoom(zoom);
            return this;
        }

        @NonNull
        public SimpleBuilder<T> setRadius(@Dimension(unit = 0) double radius) {
            // The projection is replaced too, so the grid search radius and the distance threshold
            // stay equal. Candidate cells then always cover every item within the threshold.
            builder.setProjection(new ConstantZoomFunction(radius));
            builder.setRadius(radius);
            return this;
        }
    }
}
