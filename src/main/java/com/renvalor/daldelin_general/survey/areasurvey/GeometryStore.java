/*
 * Declares storage and editing operations for survey geometries and their points: fetching by id
 * or name, finding points or geometries inside a longitude/latitude rectangle, deleting
 * geometries, and adding, inserting, updating, removing or replacing points. It also answers shape
 * questions, namely whether a geometry is closed and whether it contains a point, and reports the
 * store's geometry type, its save tag and whether anything has changed. Every point edit takes the
 * owning geometry as its first argument. Most edits return a boolean result.
 */
package com.renvalor.daldelin_general.survey.areasurvey;

import androidx.annotation.Nullable;

import com.garnovex.library.database.greendao.SimpleGeometry;
import com.garnovex.library.database.greendao.SimpleGeometryPoint;

import java.util.List;

/**
 * 几何对象的存取接口。
 */
public interface GeometryStore {

    /** 按 ID 获取几何。 */
    SimpleGeometry getGeometryById(Long id);

    /** 插入点到几何中，afterPoint 可为 null。 */
    boolean insertPoint(SimpleGeometry geometry, SimpleGeometryPoint point, @Nullable SimpleGeometryPoint afterPoint);

    /** 按名称查询几何列表。 */
    List<SimpleGeometry> findGeometriesByName(String name);

    /** 矩形范围查询，返回范围内的点。 */
    List<SimpleGeometryPoint> queryPointsInRect(double minLon, double minLat, double maxLon, double maxLat,
            boolean onlyCurrentProject);

    /** 矩形范围查询，返回范围内的几何。 */
    List<SimpleGeometry> queryGeometriesInRect(double minLon, double minLat, double maxLon, double maxLat);

    /** 删除几何。 */
    boolean deleteGeometry(SimpleGeometry geometry);

    /** 按 ID 删除几何。 */
    void deleteGeometryById(Long id);

    /** 向几何添加单个点。 */
    boolean addPoint(SimpleGeometry geometry, SimpleGeometryPoint point);

    /** 从几何中删除指定点。 */
    boolean removePoint(SimpleGeometry geometry, SimpleGeometryPoint point);

    /** 向几何添加多个点。 */
    boolean addPoints(SimpleGeometry geometry, @Nullable List<SimpleGeometryPoint> points);

    /** 设置几何的点列表。 */
    boolean setPoints(SimpleGeometry geometry, @Nullable List<SimpleGeometryPoint> points);

    /** 判断几何是否为闭合形状 */
    boolean isClosed(SimpleGeometry geom);

    /** 判断几何是否包含指定点 */
    boolean containsPoint(SimpleGeometry geom, SimpleGeometryPoint point);

    /** 替换几何的点列表 */
    boolean replacePoints(SimpleGeometry geom, @Nullable List<SimpleGeometryPoint> points);

    /**
     * Takes no argument, so it reports one geometry type for the whole store rather than a type
     * for each geometry.
     */
    SimpleGeometryTypeEnum getGeometryType();

    /** 当前几何集的保存 TAG */
    SimpleGeometrySaveTAGEnum getSaveTag();

    /** 更新几何中的点 */
    boolean updatePoint(SimpleGeometry geom, SimpleGeometryPoint point);

    /** 是否有变更 */
    boolean isModified();

    /** 返回全部几何 */
    List<SimpleGeometry> getAllGeometries();
}
