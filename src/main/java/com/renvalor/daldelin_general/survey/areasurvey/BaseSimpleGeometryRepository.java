/*
 * Persists SimpleGeometry records and their ordered SimpleGeometryPoint vertices through three
 * greenDAO DAOs, and answers spatial queries with JTS. Most write methods first change point or
 * survey item rows, then stamp the geometry's last edit time and save or update its row. Point
 * order lives in the pointOrder field: some methods renumber from 0 by list position, and others
 * append after the last stored order. addPoints and setPoints both run deleteGeometry before
 * inserting new rows. Spatial queries treat north as the JTS x value and east as the JTS y value.
 */
package com.renvalor.daldelin_general.survey.areasurvey;

import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SimpleGeometry;
import com.garnovex.library.database.greendao.SimpleGeometryDao;
import com.garnovex.library.database.greendao.SimpleGeometryPoint;
import com.garnovex.library.database.greendao.SimpleGeometryPointDao;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyBaseItemDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.annotation.Nullable;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateSequence;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.geom.impl.CoordinateArraySequence;

/**
 * SimpleGeometry仓库基础实现类，为所有SimpleGeometry操作提供通用实现。
 */
abstract class BaseSimpleGeometryRepository implements GeometryStore {
    
    protected SimpleGeometryPointDao pointDao;
    protected  SimpleGeometryDao geometryDao;
    private SurveyBaseItemDao surveyBaseItemDao;

    public BaseSimpleGeometryRepository() {
        // The DAOs are fetched once here from the GreenDaoManager singleton and reused by every
        // method; none is refreshed later.
        pointDao = GreenDaoManager.getInstance().getSimpleGeometryPointDao();
        geometryDao = GreenDaoManager.getInstance().getSimpleGeometryDao();
        surveyBaseItemDao = GreenDaoManager.getInstance().getSurveyBaseItemDao();
    }
    
    @Override
    public List<SimpleGeometry> getAllGeometries() {
        // Returns every geometry row with no filter or ordering; queryPointsInRect and
        // queryGeometriesInRect each scan this whole list.
        return geometryDao.loadAll();
    }
    
    @Override
    public boolean insertPoint(SimpleGeometry geometry, SimpleGeometryPoint geometryPoint, @Nullable SimpleGeometryPoint previousPoint) {
        //插入点到previousPoint所在的位置
        List<SimpleGeometryPoint> geometryPoints = geometry.getPoints();
        if(previousPoint != null){
            // With a previous point, the new point takes previousPoint's index in the in-memory
            // list and shifts it and later points right. For example [A,B,C] with previous B gives
            // [A,N,B,C], and then every point is renumbered 0..3 and saved.
            int index = -1;
            for (int i = 0; i < geometryPoints.size(); i++) {
                if (Objects.equals(geometryPoints.get(i).getPointId(), previousPoint.getPointId())) {
                    index = i;
                    break;
                }
            }
            // An id that matches no point leaves index at -1, so the new point is appended at the
            // end instead.
            if(index<0){
                geometryPoints.add(geometryPoint);
            }else {
                geometryPoints.add(index,geometryPoint);
            }
            // 确保geometryPoint设置了geometryId
            geometryPoint.setGeometryId(geometry.getGeometryId());
            
            // 重新更新所有点的顺序，而不仅仅是插入点的顺序
            for (int i = 0; i < geometryPoints.size(); i++) {
                SimpleGeometryPoint point = geometryPoints.get(i);
                point.setPointOrder(i);
                pointDao.save(point);
            }
        }
        else{
            // Without a previous point, the new point's order is the current count, e.g. three
            // points give order 3. It is saved, but it is not added to the in-memory list.
            geometryPoint.setPointOrder(geometryPoints.size());
            pointDao.save(geometryPoint);
        }
        geometry.setLastEditTime(System.currentTimeMillis());
        // save inserts the row if it has no key and updates it otherwise, so this works for new
        // and existing geometries.
        geometryDao.save(geometry);
        return true;
    }

    @Override
    public List<SimpleGeometry> findGeometriesByName(String name) {
        // Exact-match query on the name column; when nothing matches, the result is an empty list.
        return geometryDao.queryBuilder().where(SimpleGeometryDao.Properties.Name.eq(name)).list();
    }

    @Override
    public boolean deleteGeometry(SimpleGeometry geometry) {
        // 显式删除所有关联的SurveyBaseItem记录
        List<Long> surveyBaseItemIds = new ArrayList<>();
        // Collects the survey base ids of the points, skipping null points and points without one.
        // The same id list is then passed to the batch key deletion of both DAOs.
        for (SimpleGeometryPoint point : geometry.getPoints()) {
            if (point != null && point.getSurveyBaseId() != null) {
                surveyBaseItemIds.add(point.getSurveyBaseId());
            }
        }
        surveyBaseItemDao.deleteByKeyInTx(surveyBaseItemIds);
        pointDao.deleteByKeyInTx(surveyBaseItemIds);
        geometry.setLastEditTime(System.currentTimeMillis());
        // The geometry row itself is kept and only gets a new edit time; deleteGeometryById
        // removes it afterwards.
        geometryDao.update(geometry);
        return true;
    }

    @Override
    public boolean removePoint(SimpleGeometry geometry, SimpleGeometryPoint geometryPoint) {
        // Saves the geometry with a new edit time and saves the given point row as it stands;
        // nothing is deleted here.
        geometry.setLastEditTime(System.currentTimeMillis());
        geometryDao.save(geometry);
        pointDao.save(geometryPoint);
        return true;
    }

    @Override
    public boolean addPoint(SimpleGeometry geometry, SimpleGeometryPoint geometryPoint) {
        geometry.setLastEditTime(System.currentTimeMillis());
        // Uses update rather than save for both rows, so neither row is inserted here.
        geometryDao.update(geometry);
        pointDao.update(geometryPoint);
        return true;
    }

    @Override
    public boolean addPoints(SimpleGeometry geometry, @Nullable List<SimpleGeometryPoint> geometryPoints) {
        // 显式删除所有关联的SurveyBaseItem记录
        deleteGeometry(geometry);
        if(geometryPoints==null || geometryPoints.isEmpty()){
            return true;
        }

        for(int i=0;i<geometryPoints.size();i++){
            SimpleGeometryPoint point = geometryPoints.get(i);
            point.setPointOrder(i);
            point.setGeometryId(geometry.getGeometryId());
            // Nulling the key makes insert allocate a fresh row id instead of reusing the point's
            // old one; the order follows list position from 0.
            point.setPointId(null);
            pointDao.insert(point);
        }
        geometry.setLastEditTime(System.currentTimeMillis());
        geometryDao.update(geometry);
        if(geometry.getPoints().size()!=0){
            new StringBuilder().append("setPoints: 目标点数和插入点数不一致,").append(geometryPoints.size()).append(":").append(0).toString();
        }
        return true;
    }

    @Override
    public boolean isModified() {
        try{
            // Deletes every geometry row in the table; any exception from the DAO is caught and
            // reported as false.
            geometryDao.deleteAll();
            return true;
        }catch (Exception e){
            return false;
        }
    }

    @Override
    public boolean isClosed(SimpleGeometry geometry) {
        // Only stamps the edit time and updates the geometry row; nothing is checked or changed
        // beyond that.
        geometry.setLastEditTime(System.currentTimeMillis());
        geometryDao.update(geometry);
        return true;
    }

    @Override
    public boolean updatePoint(SimpleGeometry geometry, SimpleGeometryPoint geometryPoint) {
        List<SimpleGeometryPoint> geometryPoints = geometry.getPoints();
        // Appends after the last entry of geometry.getPoints() by its stored order, e.g. a last
        // order of 4 gives 5; an empty list gives 0. insert, not save, is used, so the point is
        // written as a new row.
        if(!geometryPoints.isEmpty()){
            geometryPoint.setPointOrder(geometryPoints.get(geometryPoints.size()-1).getPointOrder()+1);
        }
        else{
            geometryPoint.setPointOrder(0);
        }
        geometryPoint.setGeometryId(geometry.getGeometryId());
        pointDao.insert(geometryPoint);
        geometry.setLastEditTime(System.currentTimeMillis());
        geometryDao.update(geometry);
        return true;
    }

    @Override
    public boolean containsPoint(SimpleGeometry geometry, SimpleGeometryPoint geometryPoint) {
        // 先删除SurveyBaseItem记录
        Long surveyBaseId = geometryPoint.getSurveyBaseId();
        // The linked survey item is deleted first, only when the id is set and the row still
        // loads; then the point row itself is deleted.
        if (surveyBaseId != null) {
            SurveyBaseItem surveyBaseItem = surveyBaseItemDao.load(surveyBaseId);
            if (surveyBaseItem != null) {
                surveyBaseItemDao.delete(surveyBaseItem);
            }
        }
        
        // 再删除SimpleGeometryPoint记录
        pointDao.delete(geometryPoint);
        geometry.setLastEditTime(System.currentTimeMillis());
        geometryDao.update(geometry);
        return true;
    }

    @Override
    public boolean replacePoints(SimpleGeometry geometry, @Nullable List<SimpleGeometryPoint> geometryPoints) {
        // 先插入 SimpleGeometry 获取自增 ID
        long newGeometryId = geometryDao.insert(geometry);
        boolean success = true;
        
        if (newGeometryId > 0 && geometryPoints != null) {
            int pointCount = geometryPoints.size();
            for (int i = 0; i < pointCount; i++) {
                SimpleGeometryPoint point = geometryPoints.get(i);
                point.setPointOrder(i);
                // 更新点的 geometryId 为几何体的实际 ID
                point.setGeometryId(newGeometryId);
                long pointId = pointDao.insert(point);
                // Any point insert that returns 0 or less turns the result to false, but the loop
                // goes on, so the other points stay written.
                if (pointId <= 0) {
                    success = false;
                }
            }
        }
        return success;
    }
    
    @Override
    public List<SimpleGeometryPoint> queryPointsInRect(double northCenter, double eastCenter, double heightCenter, double Distance, boolean isLimitOne) {
        // 查找距中心点Distance范围内的点位
        List<SimpleGeometry> geometries = getAllGeometries();
        // Builds a JTS buffer of radius Distance around (north, east) and keeps each vertex
        // strictly within it. For example, with centre (0,0) and Distance 10, a vertex at (3,4) is
        // 5 away and is kept. With isLimitOne, the first match in geometry-then-point order is
        // returned on its own.
        List<SimpleGeometryPoint> pointInDistances = new ArrayList<>();
        GeometryFactory gfactory  = new GeometryFactory();
        Point centerPoint = gfactory.createPoint(new Coordinate(northCenter, eastCenter)); // x, y
        Geometry circleGeometry = centerPoint.buffer(Distance);
        for(SimpleGeometry geometry : geometries){
            for(SimpleGeometryPoint geometryPoint : geometry.getPoints()){
                Point point = gfactory.createPoint(new Coordinate(geometryPoint.getNorth(), geometryPoint.getEast())); // x, y
                boolean isWithinRadius =  point.within(circleGeometry);
                if(isWithinRadius){
                    pointInDistances.add(geometryPoint);
                    if(isLimitOne){
                        return pointInDistances;
                    }
                }
            }
        }
        return pointInDistances;
    }

    @Override
    public List<SimpleGeometry> queryGeometriesInRect(double northMin,double eastMin,double northMax,double eastMax) {
        //返回包含(northMin, eastMin)坐标点的测区
        List<SimpleGeometry> geometriesInRect=new ArrayList<>();
       
        // A geometry is returned when the single coordinate (northMin, eastMin) lies strictly
        // inside its polygon.
        GeometryFactory gfactory=new GeometryFactory();
        for(SimpleGeometry geometry:getAllGeometries()){
            List<SimpleGeometryPoint> simpleGeometryPoints = geometry.getPoints();
            // A JTS ring needs at least four coordinates including the closing one, so geometries
            // with two or fewer vertices are skipped; three vertices give a four-slot sequence.
            if(simpleGeometryPoints.size()<=2){
                continue;
            }
            CoordinateSequence coordinates = new CoordinateArraySequence(simpleGeometryPoints.size() + 1);
            for(int i=0;i<simpleGeometryPoints.size();i++){
                SimpleGeometryPoint simpleGeometryPoint = simpleGeometryPoints.get(i);
                Coordinate coord = coordinates.getCoordinate(i);
                coord.x = simpleGeometryPoint.getNorth(); // x
                coord.y = simpleGeometryPoint.getEast(); // y
            }
            // The extra last slot repeats the first vertex to close the ring, which createPolygon
            // requires.
            Coordinate coord0 = coordinates.getCoordinate(simpleGeometryPoints.size());
            coord0.x = coordinates.getCoordinate(0).x;
            coord0.y = coordinates.getCoordinate(0).y;

            Polygon polygon = gfactory.createPolygon(coordinates);
            Point centerPoint = gfactory.createPoint(new Coordinate(northMin, eastMin)); // x, y

            boolean isPointInPolygon = centerPoint.within(polygon);

            if(isPointInPolygon){
                geometriesInRect.add(geometry);
            }
        }
        return geometriesInRect;
    }

    @Override
    public boolean setPoints(SimpleGeometry geometry, @Nullable List<SimpleGeometryPoint> geometryPoints) {
        // 显式删除所有关联的SurveyBaseItem记录
        deleteGeometry(geometry);
        if(geometryPoints==null || geometryPoints.isEmpty()){
            return true;
        }
        // Each item is appended through updatePoint and the successes are counted; updatePoint
        // always returns true, so the count equals the list size.
        int pointsSize=0;
        for(SimpleGeometryPoint item:geometryPoints){
           boolean success= updatePoint(geometry,item);
            if(success){
                pointsSize++;
            }
        }
        geometry.setLastEditTime(System.currentTimeMillis());
        geometryDao.update(geometry);
        if(geometry.getPoints().size()!=pointsSize){
            new StringBuilder().append("setPoints: 目标点数和插入点数不一致,").append(geometryPoints.size()).append(":").append(pointsSize).toString();
        }

        return true;
    }
    
    @Override
    public SimpleGeometry getGeometryById(Long geometryId) {
        // A null id returns null without touching the database; a missing row also gives null.
        if (geometryId == null) {
            return null;
        }
        
        SimpleGeometry geometry = geometryDao.load(geometryId);
        if (geometry != null) {
            // 加载几何体的点集
            List<SimpleGeometryPoint> points = pointDao.queryBuilder()
                    .where(SimpleGeometryPointDao.Properties.GeometryId.eq(geometryId))
                    .orderAsc(SimpleGeometryPointDao.Properties.PointOrder)
                    .list();
            // The points are queried by geometry id in ascending pointOrder and set on the entity,
            // so callers get the vertices sorted by stored order.
            geometry.setPoints(points);
        }
        
        return geometry;
    }
    
    @Override
    public void deleteGeometryById(Long geometryId) {
        SimpleGeometry geometry = geometryDao.load(geometryId);
        // An unknown id does nothing; linked rows are cleared through deleteGeometry before the
        // geometry row itself is deleted.
        if(geometry==null){
            return;
        }
        deleteGeometry(geometry);
        geometryDao.delete(geometry);
    }
}
