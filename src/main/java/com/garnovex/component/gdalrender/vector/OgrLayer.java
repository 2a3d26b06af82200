/*
 * Presents one OGR layer as a FeatureTable. It reads the schema, extent and CRS, counts and
 * queries features, and inserts, updates and deletes them through the native layer. The schema is
 * read once in the constructor and cached. The optional listener is told when that happens, and
 * again for each feature a query returns. countFeatures and queryFeatures both rewind the layer
 * and walk it with GetNextFeature, so they share the layer's read cursor and spatial filter and
 * must not run interleaved on one layer.
 */
package com.garnovex.component.gdalrender.vector;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.vector.Feature2;
import com.garnovex.core.vector.FeatureQuery;
import com.garnovex.core.vector.FeatureTable;
import com.garnovex.core.vector.Schema;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.gdal.ogr.Feature;
import org.gdal.ogr.Layer;
import org.gdal.ogr.ogrConstants;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;

public class OgrLayer implements FeatureTable {
    public Layer layer;

    // 图层基本信息
    private String layerName;
    private Schema schemaInfo;

    private VectorEventListener listener; // 可为 null

    /**
     * Rewinds the layer, caches its name and schema, and notifies the listener synchronously.
     * onSchemaLoaded therefore runs while OgrDataSource is still building its layer map.
     */
    public OgrLayer(Layer layer, VectorEventListener listener) {
        this.layer = layer;
        this.listener = listener;
        layer.ResetReading();

        // 提取图层名称
        this.layerName = layer.GetName();

        // 分析并读取图层架构
        this.schemaInfo = OgrConverter.readLayerSchema(layer);

        // 通知图层架构已加载
        if (listener != null)
            listener.onSchemaLoaded(schemaInfo);
    }

    @Override
    public String name() {
        return layerName;
    }

    @Override
    public Schema schema() {
        return schemaInfo;
    }

    @Override
    public Bounds getBounds() {
        // GetExtent returns minX, maxX, minY, maxY, which is the same argument order that Bounds
        // takes.
        double[] extent = layer.GetExtent();
        return new Bounds(extent[0], extent[1], extent[2], extent[3]);
    }

    @Override
    public CoordinateReferenceSystem crs() {
        // The CRS comes from the cached schema, so it reflects the spatial reference as it was at
        // construction.
        return schemaInfo.getCrs();
    }

    @Override
    public long countFeatures(FeatureQuery query) {
        // 获取图层中的要素数量
        layer.ResetReading();
        long count = 0;
        Feature feature = null;
        // Scans the whole layer. Every fetched feature is freed in finally, including ones skipped
        // with continue, because continue in this do-while still runs finally before the
        // while(true) test fetches the next feature.
        do {
            feature = layer.GetNextFeature();
            if (null == feature) break;
            try {
                // ID过滤器
                if (query.getIds() != null && !query.getIds().isEmpty()) {
                    // A null or empty ID list means no ID filtering. Otherwise a feature counts
                    // only if its FID is in the list.
                    long fid = feature.GetFID();
                    if (!query.getIds().contains(fid)) {
                        continue; // 跳过不在过滤ID列表中的要素
                    }
                }

                // 空间过滤器
                if (query.getBounds() != null) {
                    // When bounds are given, a feature with no geometry or an empty geometry is
                    // never counted. The bounds are tested against the feature's envelope, not its
                    // exact outline.
                    org.gdal.ogr.Geometry geometry = feature.GetGeometryRef();
                    if (null == geometry || geometry.IsEmpty()) {
                        continue; // 跳过没有几何数据的要素
                    }
                    // GetEnvelope fills minX, maxX, minY, maxY, which matches the Envelope(x1, x2,
                    // y1, y2) argument order.
                    double[] extent = new double[4];
                    geometry.GetEnvelope(extent);
                    Envelope envelope = new Envelope(extent[0], extent[1], extent[2], extent[3]);
                    if (!query.getBounds().intersects(envelope)) {
                        continue; // 跳过不在边界内的要素
                    }
                }
                count++;
            } finally {
                feature.delete(); // 释放要素内存
                feature = null;
            }

        } while (true);
        return count;
    }

    @Override
    public Iterator<Feature2> queryFeatures(FeatureQuery query) {
        // Collects every match into a list before returning its iterator, so the whole result is
        // held in memory and the layer cursor is no longer in use once this returns.
        List<Feature2> list = new ArrayList<>();

        // 应用空间过滤器
        if (query.getBounds() != null) {
            // 创建多边形几何作为空间过滤器
            org.gdal.ogr.Geometry spatialFilter = new org.gdal.ogr.Geometry(ogrConstants.wkbPolygon);

            // 从边界创建多边形环
            double minX = query.getBounds().getMinX();
            double maxX = query.getBounds().getMaxX();
            double minY = query.getBounds().getMinY();
            double maxY = query.getBounds().getMaxY();

            // 创建线性环几何
            org.gdal.ogr.Geometry ring = new org.gdal.ogr.Geometry(ogrConstants.wkbLinearRing);
            // Bounds of x 0..10 and y 0..5 give the ring (0,0), (0,5), (10,5), (10,0), (0,0).
            ring.AddPoint(minX, minY); // 左下
            ring.AddPoint(minX, maxY); // 左上
            ring.AddPoint(maxX, maxY); // 右上
            ring.AddPoint(maxX, minY); // 右下
            ring.AddPoint(minX, minY); // 闭合环

            // 将环添加到多边形
            spatialFilter.AddGeometry(ring);

            // 设置图层的空间过滤器
            layer.SetSpatialFilter(spatialFilter);
        } else {
            // Without bounds the filter is cleared, because a filter set by an earlier query stays
            // on the layer and would still limit this one. In either case the filter is still in
            // place when this method returns and also applies to later countFeatures scans.
            layer.SetSpatialFilter(null);
        }

        // 重置读取并迭代要素
        layer.ResetReading();
        Feature feature = null;
        do {
            feature = layer.GetNextFeature();
            if (null == feature) break;
            try {
                // 如果指定了ID，则应用ID过滤器
                if (query.getIds() != null && !query.getIds().isEmpty()) {
                    // IDs are filtered in Java after the layer's spatial filter, with the same
                    // rule as countFeatures that a null or empty list filters nothing.
                    long fid = feature.GetFID();
                    if (!query.getIds().contains(fid)) {
                        continue; // 跳过不在过滤ID列表中的要素
                    }
                }

                // The record is built from a clone, and the original feature returned by
                // GetNextFeature is deleted in finally.
                Feature2 feature1 = OgrConverter.toRecord(feature.Clone(), schemaInfo);

                // 通知要素已选择
                if (listener != null)
                    listener.onFeatureSelected(feature1);

                // 添加至列表
                list.add(feature1);
            } finally {
                feature.delete(); // 释放要素内存
                feature = null;
            }
        } while (true);
        return list.iterator();
    }

    @Override
    public boolean insertFeature(Feature2 feature) {
        // Converts the record through OgrConverter.toOgrFeature and reports success only when
        // CreateFeature returns 0, the OGR no-error code.
        return layer.CreateFeature(OgrConverter.toOgrFeature(feature, layer)) == 0;
    }

    @Override
    public boolean updateFeature(long id, Geometry geometry, Map<String, Object> changes) {
        // Returns false only when no feature has this ID. Otherwise the geometry is replaced when
        // one is given, and each change is written as the string form of its value for OGR to
        // convert to the field's type.
        Feature ogrFeature = layer.GetFeature(id);

        if (null == ogrFeature) {
            return false;
        }

        // 更新几何
        if (geometry != null) {
            ogrFeature.SetGeometry(OgrConverter.toOgrGeometry(geometry));
        }

        // 更新属性
        if (changes != null) {
            for (Map.Entry<String, Object> entry : changes.entrySet()) {
                String name = entry.getKey();
                Object value = entry.getValue();
                ogrFeature.SetField(name, value.toString());
            }
        }

        layer.SetFeature(ogrFeature);

        return true;
    }

    @Override
    public boolean removeById(long i) {
        // DeleteFeature returns 0 on success, so any OGR error code becomes false.
        return layer.DeleteFeature(i) == 0;
    }

    public Schema getSchemaInfo() {
        return schemaInfo;
    }
}
