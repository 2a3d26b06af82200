/*
 * Geometry helpers that tie JTS coordinates, CAD drawing entities read through the cadx bindings,
 * and the survey coordinate system together. The distance and local-coordinate helpers pass each
 * point through CoordTransformManager before they measure or swap axes. The sampling, vertex,
 * length and reverse helpers look up or take an entity's type name, open the matching entity
 * class, read or change it, and release it. Sampled points go through convertToUcs, whose result
 * depends on the CAD CRS setting in SurveyConfigManager, and then through OdaCoordinateTransformer
 * scaling. replaceEntityGeometry builds on these pieces: it rebuilds a vertex list with a new end
 * point, erases the old entity, adds a new one and reports the outcome through an RxJava Single.
 */
package com.garnovex.daldelin.oda.utils;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.garnovex.cadx.BaseObjectArray;
import com.garnovex.cadx.Db2dPolylineEntity;
import com.garnovex.cadx.Db3dPolylineEntity;
import com.garnovex.cadx.DbArcEntity;
import com.garnovex.cadx.DbCircleEntity;
import com.garnovex.cadx.DbCurveEntity;
import com.garnovex.cadx.DbLineEntity;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbPolylineEntity;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.OpenMode;
import com.garnovex.cadx.ScFunction;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.daldelin.oda.consts.GraphGeometryType;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineSegment;
import org.locationtech.jts.geom.LineString;

/**
 * Holds only static methods and a log tag constant, so callers never create an instance.
 */
public class CadCalculateUtil {
  public static final String TAG = "CadCalculateUtil";

  /**
   * Passes each point's y, x and z, in that order, to blh2nehArray and returns the Euclidean
   * length of the difference of all three returned components, so a height difference adds to the
   * result.
   */
  public static double distance3d(Coordinate coordinate1, Coordinate coordinate2){
    double coordinate1NEH[] = CoordTransformManager.getInstance().blh2nehArray(coordinate1.y, coordinate1.x, coordinate1.z);
    double coordinate2NEH[] = CoordTransformManager.getInstance().blh2nehArray(coordinate2.y, coordinate2.x, coordinate2.z);
    double x = coordinate1NEH[0] - coordinate2NEH[0];
    double y = coordinate1NEH[1] - coordinate2NEH[1];
    double z = coordinate1NEH[2] - coordinate2NEH[2];
    return Math.sqrt((x * x + y * y + z * z ));
  }

  /**
   * Uses the same conversion as distance3d but takes the difference of only the first two returned
   * components, so height is left out. Example: component differences of 3 and 4 give 5 whatever
   * the heights are.
   */
  public static double distance2d(Coordinate coordinate1, Coordinate coordinate2){
    double coordinate1NEH[] = CoordTransformManager.getInstance().blh2nehArray(coordinate1.y, coordinate1.x, coordinate1.z);
    double coordinate2NEH[] = CoordTransformManager.getInstance().blh2nehArray(coordinate2.y, coordinate2.x, coordinate2.z);
    double x = coordinate1NEH[0] - coordinate2NEH[0];
    double y = coordinate1NEH[1] - coordinate2NEH[1];
    return Math.sqrt((x * x + y * y ));
  }

  /**
   * 沿最后一段延长margin距离（闭合时跳过最后的闭合点）
   */
  @Nullable
  public static org.locationtech.jts.geom.Coordinate extendLastSegment(@NonNull List<Coordinate> polygon,
                                                                       double margin) {
    // A list with fewer than two points has no segment to extend and gives null.
    if (polygon.isEmpty() || polygon.size() < 2) {
      return null;
    }
    int size = polygon.size();
    // A list whose first and last points match in 2D counts as closed, so its repeated closing
    // point is skipped and the segment before it is extended. Example: [A,B,C,A] and [A,B,C] both
    // extend B→C beyond C.
    boolean isClose = polygon.get(0).equals2D(polygon.get(size - 1));
    int secondIndex = size - (isClose ? 3 : 2);
    int lastIndex = size - (isClose ? 2 : 1);
    return pointBeyond(polygon.get(secondIndex),
            polygon.get(lastIndex), margin);
  }

  /**
   * 求pnt1到pnt2方向上pnt2之后margin距离的点
   */
  @NonNull
  public static org.locationtech.jts.geom.Coordinate pointBeyond(@NonNull org.locationtech.jts.geom.Coordinate pnt1,
                                                                 @NonNull org.locationtech.jts.geom.Coordinate pnt2,
                                                                 double margin) {
    // Example: if pnt1 and pnt2 give x/y values (0,0) and (3,4), the length is 5 and the unit step
    // is (0.6, 0.8), so a margin of 5 gives (6, 8). A negative margin steps back toward pnt1.
    // Equal x/y values give length 0, which makes the results NaN.
    double deltaX = pnt2.getX() - pnt1.getX();
    double deltaY = pnt2.getY() - pnt1.getY();
    double length = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    double normX = deltaX / length;
    double normY = deltaY / length;
    double newX = pnt2.getX() + normX * margin;
    double newY = pnt2.getY() + normY * margin;
    // The result is always 2D with Z set to 0, and pnt2's Z is not carried over.
    org.locationtech.jts.geom.Coordinate coordinate = new org.locationtech.jts.geom.Coordinate();
    coordinate.setX(newX);
    coordinate.setY(newY);
    coordinate.setZ(0);
    return coordinate;
  }

  /**
   * 按间距采样
   */
  public static List<com.garnovex.library.data.Coordinate> sampleByInterval(DbObjectId entityId, double interval) {
    List<com.garnovex.library.data.Coordinate> points = new ArrayList<>();
    // A null, null-valued or erased id gives an empty list. So does a type name that is empty or
    // is not one of the five curve types below.
    if (entityId == null || entityId.isNull() || entityId.isErased()) {
      return points;
    }
    String cadEntityObjectName = ScFunction.getTypeName(entityId);
    if (TextUtils.isEmpty(cadEntityObjectName)) {
      return points;
    }
    switch (cadEntityObjectName) {
      case "AcDbArc": {
        DbCurveEntity curveEntity = DbArcEntity.open(entityId);
        // Points are taken at interval, 2×interval, … count×interval along the curve, so the start
        // point is never included and any remainder at the end is dropped. Example: length 10 and
        // interval 3 give count 3 and points at 3, 6 and 9.
        int count = (int) (curveEntity.length() / interval);
        for (int i = 0; i < count; i++) {
          // The point from getPointAtDist is converted in place by convertToUcs and then passed to
          // scalePoint3d before its X, Y and Z are read.
          GePoint3d entPos = convertToUcs(curveEntity.getPointAtDist((i + 1) * interval));
          OdaCoordinateTransformer.INSTANCE.scalePoint3d(entPos);
          com.garnovex.library.data.Coordinate coordinate = new com.garnovex.library.data.Coordinate();
          // North comes from Y and East from X, and every case below uses the same mapping.
          coordinate.setNorth(entPos.getY());
          coordinate.setEast(entPos.getX());
          coordinate.setHigh(entPos.getZ());
          points.add(coordinate);
        }
        // The entity is released only after all points are read, because each getPointAtDist call
        // needs it open.
        curveEntity.release();
      }
      break;
      // This case and the three after it repeat the arc steps; only the class used to open the
      // entity differs.
      case "AcDbCircle": {
        DbCurveEntity curveEntity = DbCircleEntity.open(entityId);
        int count = (int) (curveEntity.length() / interval);
        for (int i = 0; i < count; i++) {
          GePoint3d entPos = convertToUcs(curveEntity.getPointAtDist((i + 1) * interval));
          OdaCoordinateTransformer.INSTANCE.scalePoint3d(entPos);
          com.garnovex.library.data.Coordinate coordinate = new com.garnovex.library.data.Coordinate();
          coordinate.setNorth(entPos.getY());
          coordinate.setEast(entPos.getX());
          coordinate.setHigh(entPos.getZ());
          points.add(coordinate);
        }
        curveEntity.release();
      }
      break;
      case "AcDbLine": {
        DbCurveEntity curveEntity = DbLineEntity.open(entityId);
        int count = (int) (curveEntity.length() / interval);
        for (int i = 0; i < count; i++) {
          GePoint3d entPos = convertToUcs(curveEntity.getPointAtDist((i + 1) * interval));
          OdaCoordinateTransformer.INSTANCE.scalePoint3d(entPos);
          com.garnovex.library.data.Coordinate coordinate = new com.garnovex.library.data.Coordinate();
          coordinate.setNorth(entPos.getY());
          coordinate.setEast(entPos.getX());
          coordinate.setHigh(entPos.getZ());
          points.add(coordinate);
        }
        curveEntity.release();
      }
      break;
      case "AcDbPolyline": {
        DbCurveEntity curveEntity = DbPolylineEntity.open(entityId);
        int count = (int) (curveEntity.length() / interval);
        for (int i = 0; i < count; i++) {
          GePoint3d entPos = convertToUcs(curveEntity.getPointAtDist((i + 1) * interval));
          OdaCoordinateTransformer.INSTANCE.scalePoint3d(entPos);
          com.garnovex.library.data.Coordinate coordinate = new com.garnovex.library.data.Coordinate();
          coordinate.setNorth(entPos.getY());
          coordinate.setEast(entPos.getX());
          coordinate.setHigh(entPos.getZ());
          points.add(coordinate);
        }
        curveEntity.release();
      }
      break;
      case "AcDb3dPolyline": {
        DbCurveEntity curveEntity = Db3dPolylineEntity.open(entityId);
        int count = (int) (curveEntity.length() / interval);
        for (int i = 0; i < count; i++) {
          GePoint3d entPos = convertToUcs(curveEntity.getPointAtDist((i + 1) * interval));
          OdaCoordinateTransformer.INSTANCE.scalePoint3d(entPos);
          com.garnovex.library.data.Coordinate coordinate = new com.garnovex.library.data.Coordinate();
          coordinate.setNorth(entPos.getY());
          coordinate.setEast(entPos.getX());
          coordinate.setHigh(entPos.getZ());
          points.add(coordinate);
        }
        curveEntity.release();
      }
      break;
      default:
        break;
    }
    return points;
  }

  /**
   * 按个数采样
   */
  public static List<com.garnovex.library.data.Coordinate> sampleByCount(DbObjectId entityId, int count) {
    List<com.garnovex.library.data.Coordinate> points = new ArrayList<>();
    // Uses the same early exits as sampleByInterval.
    if (entityId == null || entityId.isNull() || entityId.isErased()) {
      return points;
    }
    String cadEntityObjectName = ScFunction.getTypeName(entityId);
    if (TextUtils.isEmpty(cadEntityObjectName)) {
      return points;
    }
    switch (cadEntityObjectName) {
      case "AcDbArc": {
        DbCurveEntity curveEntity = DbArcEntity.open(entityId);
        // The length is split into count equal parts and the loop runs count - 1 times, so only
        // the inner division points are returned and both ends are left out. Example: length 12
        // and count 4 give interval 3 and points at 3, 6 and 9. A count of 1 or less gives no
        // points.
        double interval = curveEntity.length() / (double) count;
        for (int i = 0; i < count - 1; i++) {
          GePoint3d entPos = convertToUcs(curveEntity.getPointAtDist((i + 1) * interval));
          OdaCoordinateTransformer.INSTANCE.scalePoint3d(entPos);
          com.garnovex.library.data.Coordinate coordinate = new com.garnovex.library.data.Coordinate();
          coordinate.setNorth(entPos.getY());
          coordinate.setEast(entPos.getX());
          coordinate.setHigh(entPos.getZ());
          points.add(coordinate);
        }
        curveEntity.release();
      }
      break;
      // The remaining cases repeat the arc steps with a different entity class.
      case "AcDbCircle": {
        DbCurveEntity curveEntity = DbCircleEntity.open(entityId);
        double interval = curveEntity.length() / (double) count;
        for (int i = 0; i < count - 1; i++) {
          GePoint3d entPos = convertToUcs(curveEntity.getPointAtDist((i + 1) * interval));
          OdaCoordinateTransformer.INSTANCE.scalePoint3d(entPos);
          com.garnovex.library.data.Coordinate coordinate = new com.garnovex.library.data.Coordinate();
          coordinate.setNorth(entPos.getY());
          coordinate.setEast(entPos.getX());
          coordinate.setHigh(entPos.getZ());
          points.add(coordinate);
        }
        curveEntity.release();
      }
      break;
      case "AcDbLine": {
        DbCurveEntity curveEntity = DbLineEntity.open(entityId);
        double interval = curveEntity.length() / (double) count;
        for (int i = 0; i < count - 1; i++) {
          GePoint3d entPos = convertToUcs(curveEntity.getPointAtDist((i + 1) * interval));
          OdaCoordinateTransformer.INSTANCE.scalePoint3d(entPos);
          com.garnovex.library.data.Coordinate coordinate = new com.garnovex.library.data.Coordinate();
          coordinate.setNorth(entPos.getY());
          coordinate.setEast(entPos.getX());
          coordinate.setHigh(entPos.getZ());
          points.add(coordinate);
        }
        curveEntity.release();
      }
      break;
      case "AcDbPolyline": {
        DbCurveEntity curveEntity = DbPolylineEntity.open(entityId);
        double interval = curveEntity.length() / (double) count;
        for (int i = 0; i < count - 1; i++) {
          GePoint3d entPos = convertToUcs(curveEntity.getPointAtDist((i + 1) * interval));
          OdaCoordinateTransformer.INSTANCE.scalePoint3d(entPos);
          com.garnovex.library.data.Coordinate coordinate = new com.garnovex.library.data.Coordinate();
          coordinate.setNorth(entPos.getY());
          coordinate.setEast(entPos.getX());
          coordinate.setHigh(entPos.getZ());
          points.add(coordinate);
        }
        curveEntity.release();
      }
      break;
      case "AcDb3dPolyline": {
        DbCurveEntity curveEntity = Db3dPolylineEntity.open(entityId);
        double interval = curveEntity.length() / (double) count;
        for (int i = 0; i < count - 1; i++) {
          GePoint3d entPos = convertToUcs(curveEntity.getPointAtDist((i + 1) * interval));
          OdaCoordinateTransformer.INSTANCE.scalePoint3d(entPos);
          com.garnovex.library.data.Coordinate coordinate = new com.garnovex.library.data.Coordinate();
          coordinate.setNorth(entPos.getY());
          coordinate.setEast(entPos.getX());
          coordinate.setHigh(entPos.getZ());
          points.add(coordinate);
        }
        curveEntity.release();
      }
      break;
      default:
        break;
    }
    return points;
  }


  public static double[] intersectLines(double a1, double b1, double a2, double b2, double c1, double d1, double c2, double d2) {
    //直线1的关系式为y=kx+b，直线2的关系式为y=mx+n。
    double k = (a2 - a1) / (b2 - b1);
    double b = a1 - b1 * k;
    double m = (c2 - c1) / (d2 - d1);
    double n = c1 - d1 * m;
    // The vertical cases are checked before the slopes are used. Equal x values make k or m a
    // division by zero, which in double arithmetic gives infinity or NaN instead of throwing. Two
    // vertical lines give null; with one vertical line, its x is fixed and the other line's
    // equation supplies y.
    if (Double.compare(b1, b2) == 0) {
      return Double.compare(d1, d2) == 0 ? null : new double[]{m * b1 + n, b1};
    }
    if (Double.compare(d1, d2) == 0) {
      return new double[]{k * d1 + b, d1};
    }
    //求两直线交点，m*x+n=k*x+b——x=(b-n)/(m-k)
    if (Double.compare(k, m) == 0) {
      return null;
    }
    double x2 = (n - b) / (k - m);
    double y2 = k * x2 + b;
    return new double[]{y2, x2};
  }

  /**
   * Copies X, Y and Z into a new JTS coordinate without changing the axis order.
   */
  @NonNull
  private static Coordinate toCoordinate(@NonNull GePoint3d gePoint3d) {
    return new Coordinate(gePoint3d.getX(), gePoint3d.getY(), gePoint3d.getZ());
  }

  /**
   * 获取多义线所有的顶点
   */
  @NonNull
  public static List<Coordinate> getPolylineVertices(@NonNull DbObjectId objectId, String type) {
    // Only the two polyline type names are read; any other type returns an empty list without
    // opening the entity.
    List<Coordinate> points = new ArrayList<>();
    if (TextUtils.equals("AcDbPolyline", type)) {
      DbPolylineEntity polyline = DbPolylineEntity.open(objectId);
      long numVerts = polyline.numVerts();
      // A closed polyline returns every vertex in order, and no closing point is added here.
      if (polyline.isClosed()) {
        for (int i = 0; i < numVerts; i++) {
          points.add(toCoordinate(polyline.getPointAt(i)));
        }
      } else {
        // An open polyline counts only when it has more than three vertices and its first and last
        // points are equal in 2D. The last vertex is then left out. Any other open polyline gives
        // an empty list.
        if (numVerts > 3) {
          GePoint3d startPoint = polyline.getPointAt(0);
          GePoint3d endPoint = polyline.getPointAt(numVerts - 1);
          Coordinate start = toCoordinate(startPoint);
          Coordinate end = toCoordinate(endPoint);
          if (start.equals2D(end)) {
            points.add(start);
            for (int i = 1; i < numVerts - 1; i++) {
              points.add(toCoordinate(polyline.getPointAt(i)));
            }
          }
        }
      }
      polyline.release();
    } else if (TextUtils.equals("AcDb3dPolyline", type)) {
      Db3dPolylineEntity polyline = Db3dPolylineEntity.open(objectId);
      int numVerts = polyline.vertexNumber();
      if (polyline.isClosed()) {
        for (int i = 0; i < numVerts; i++) {
          points.add(toCoordinate(polyline.vertexAt(i).position()));
        }
      } else {
        // The open case follows the same rule as the lightweight polyline above, reading positions
        // through vertexAt.
        if (numVerts > 3) {
          GePoint3d startPoint = polyline.vertexAt(0).position();
          GePoint3d endPoint = polyline.vertexAt(numVerts - 1).position();
          Coordinate start = toCoordinate(startPoint);
          Coordinate end = toCoordinate(endPoint);
          if (start.equals2D(end)) {
            points.add(start);
            for (int i = 1; i < numVerts - 1; i++) {
              points.add(toCoordinate(polyline.vertexAt(i).position()));
            }
          }
        }
      }
      polyline.release();
    }
    return points;
  }

  /**
   * 捕捉多段线顶点或者线段
   *
   * @return 最近顶点的序号，或最近线段两端的序号
   */
  @NonNull
  public static List<Integer> nearestVertexOrSegment(@NonNull CoordinateList linearRing,
                                                     @NonNull Coordinate pnt) {
    // Distances here are JTS Coordinate distances, which use only x and y.
    List<Integer> nearestIndexs = new ArrayList<>();
    int closeIndex = -1;
    double closeDist = Double.MAX_VALUE;
    // The first pass finds the closest vertex and skips null entries. On a tie the earlier index
    // wins, because the comparison is strict.
    for (int i = 0; i < linearRing.size(); i++) {
      Coordinate pnt1 = linearRing.get(i);
      if (pnt1 == null) {
        continue;
      }
      double dist = pnt1.distance(pnt);
      if (dist < closeDist) {
        closeDist = dist;
        closeIndex = i;
      }
    }
    if (closeIndex != -1) {
      nearestIndexs.add(closeIndex);
    }

    // The second pass compares each segment's midpoint with the best distance so far, including
    // the vertex distance, and a closer midpoint replaces the result with that segment's two end
    // indices. The modulo wraps the last index to 0, so the segment from the last point back to
    // the first is also tried. Example: for the square (0,0),(10,0),(10,10),(0,10) and point
    // (5,1), vertex 0 is about 5.10 away but midpoint (5,0) is 1 away, so [0, 1] is returned.
    for (int i = 0; i < linearRing.size(); i++) {
      int index0 = i;
      Coordinate pnt1 = linearRing.get(index0);
      int index1 = (index0 + 1) % linearRing.size();
      Coordinate pnt2 = linearRing.get(index1);
      double dist = new LineSegment(pnt1, pnt2).midPoint().distance(pnt);
      if (dist < closeDist) {
        closeDist = dist;
        nearestIndexs.clear();
        nearestIndexs.add(index0);
        nearestIndexs.add(index1);
      }
    }
    // The result holds one index, two indices, or none for an empty list. A single point gives
    // [0], because its zero-length segment's midpoint ties with the vertex.
    return nearestIndexs;
  }

  /**
   * 顶点排列(X,Y)
   */
  public static Coordinate[] toCoordinateArray(CoordinateList points) {
    // Each element is a new Coordinate, so changing the array leaves the list's coordinates
    // untouched; x and y keep their order.
    Coordinate[] coordinates = new Coordinate[points.size()];
    for (int i = 0; i < points.size(); i++) {
      coordinates[i] = new Coordinate(points.get(i).x, points.get(i).y, points.get(i).z);
    }
    return coordinates;
  }

  /**
   * 顶点排列(Y,X)
   */
  public static Coordinate[] toLocalCoordinates(CoordinateList blhPoints, boolean transferBlhList) {
    Coordinate[] coordinates = new Coordinate[blhPoints.size()];
    for (int i = 0; i < blhPoints.size(); i++) {
      // Each point's y, x and z are passed to blh2neh in that order.
      Coordinate neh = CoordTransformManager.getInstance()
              .blh2neh(blhPoints.get(i).y, blhPoints.get(i).x, blhPoints.get(i).z);
      // When the flag is set, every component of the converted point goes through scaleValue
      // before the axes are swapped.
      if (transferBlhList) {
        neh.x = OdaCoordinateTransformer.INSTANCE.scaleValue(neh.x);
        neh.y = OdaCoordinateTransformer.INSTANCE.scaleValue(neh.y);
        neh.z = OdaCoordinateTransformer.INSTANCE.scaleValue(neh.z);
      }
      // The x and y of the converted point are swapped in the output: output x holds neh.y and
      // output y holds neh.x.
      coordinates[i] = new Coordinate(neh.y, neh.x, neh.z);
    }
    return coordinates;
  }

  /**
   * Does the same conversion and axis swap as toLocalCoordinates, without scaling.
   */
  private static Coordinate[] toNehArray(@NonNull CoordinateList blhPoints) {
    Coordinate[] coordinates = new Coordinate[blhPoints.size()];
    for (int i = 0; i < blhPoints.size(); i++) {
      Coordinate neh = CoordTransformManager.getInstance()
              .blh2neh(blhPoints.get(i).y, blhPoints.get(i).x, blhPoints.get(i).z);
      coordinates[i] = new Coordinate(neh.y, neh.x, neh.z);
    }
    return coordinates;
  }

  /**
   * 顶点排列(Y,X)
   */
  @NonNull
  private static Coordinate toBlhCoordinate(@NonNull Coordinate blhPoints) {
    // Height is always passed as 0. The two-argument Coordinate constructor leaves Z as NaN, so
    // only the first two returned values reach the result, swapped: blh[1] becomes x and blh[0]
    // becomes y.
    double[] blh = CoordTransformManager.getInstance().neh2blhArray(blhPoints.getY(), blhPoints.getX(), 0);
    return new Coordinate(blh[1], blh[0]);
  }

  /**
   * 获取cad实体顶点
   */
  @NonNull
  public static List<Coordinate> getEntityVertices(@NonNull DbObjectId objectId, @NonNull String type) {
    List<Coordinate> points = new ArrayList<>();
    // The type comes from the caller and is not checked against the entity. It must not be null,
    // because a switch on a null String throws NullPointerException. An unlisted type gives an
    // empty list, and a line always gives exactly two points, start then end.
    switch (type) {
      case "AcDbLine":
        DbLineEntity line = DbLineEntity.open(objectId);
        GePoint3d startPoint = line.startPoint();
        GePoint3d endPoint = line.endPoint();
        points.add(toCoordinate(startPoint));
        points.add(toCoordinate(endPoint));
        line.release();
        break;
      case "AcDbPolyline":
        DbPolylineEntity polyline = DbPolylineEntity.open(objectId);
        long numVerts = polyline.numVerts();
        for (int i = 0; i < numVerts; i++) {
          points.add(toCoordinate(polyline.getPointAt(i)));
        }
        polyline.release();
        break;
      case "AcDb3dPolyline":
        Db3dPolylineEntity polyline3d = Db3dPolylineEntity.open(objectId);
        int numVerts3d = polyline3d.vertexNumber();
        for (int j = 0; j < numVerts3d; j++) {
          points.add(toCoordinate(polyline3d.vertexAt(j).position()));
        }
        polyline3d.release();
        break;
    }
    return points;
  }

  /**
   * 获取cad实体长度
   */
  public static double getEntityLength(@NonNull DbObjectId entityId) {
    String cadEntityObjectName = ScFunction.getTypeName(entityId);
    // A missing type name is replaced with the empty string so the switch below cannot throw on
    // null. The empty string matches no case, so the length stays 0.
    if (TextUtils.isEmpty(cadEntityObjectName)) {
      cadEntityObjectName = "";
    }
    // Any type not listed below also returns 0.
    double length = 0;
    switch (cadEntityObjectName) {
      case "AcDbArc":
        DbCurveEntity arc = DbArcEntity.open(entityId);
        length = arc.length();
        arc.release();
        break;
      case "AcDbCircle":
        DbCurveEntity circle = DbCircleEntity.open(entityId);
        length = circle.length();
        circle.release();
        break;
      case "AcDbLine":
        DbCurveEntity line = DbLineEntity.open(entityId);
        length = line.length();
        line.release();
        break;
      case "AcDbPolyline":
        DbCurveEntity polyline = DbPolylineEntity.open(entityId);
        length = polyline.length();
        polyline.release();
        break;
      case "AcDb3dPolyline":
        DbCurveEntity polyline3d = Db3dPolylineEntity.open(entityId);
        length = polyline3d.length();
        polyline3d.release();
        break;
    }
    return length;
  }

  /**
   * 获取偏移曲线上指定距离处的点，失败或为原点时返回null
   */
  @Nullable
  public static GePoint3d getOffsetPoint(@NonNull DbCurveEntity entity, double distance, double distanceDistance) {
    // Offset curves are written into baseArray, and a return code of 0 is read as success. Only
    // the first offset curve is used, and the point is taken at distanceDistance along it.
    BaseObjectArray baseArray = new BaseObjectArray();
    boolean success = entity.getOffsetCurves(distance, baseArray) == 0;
    if (success && !baseArray.isEmpty()) {
      GePoint3d point = DbCurveEntity.cast(baseArray.get(0)).getPointAtDist(distanceDistance);
      // A point exactly at the origin on all three axes counts as no result and gives null, the
      // same as a failed or empty offset.
      if (point.getX() == 0 && point.getY() == 0 && point.getZ() == 0) {
        return null;
      }
      return point;
    }
    return null;
  }

  /**
   * 根据功能配置按wcsOrUcs返回面针的点
   */
  public static double[] toUcsArray(GePoint3d point3D) {
    // The array starts as the input's own coordinates and is replaced only when the CAD CRS type
    // setting is 1. The caller's point object is not changed, because only the local variable is
    // reassigned.
    double[] ucsPoint = new double[]{point3D.getX(), point3D.getY(), point3D.getZ()};
    int isWcsOrUcs = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadCRSType();
    if (isWcsOrUcs == 1) {
      point3D = ScFunction.wcsToUcs(point3D.getX(), point3D.getY(), point3D.getZ());
      ucsPoint = new double[]{point3D.getX(), point3D.getY(), point3D.getZ()};
    }
    return ucsPoint;
  }

  /**
   * 根据isWcsOrUcs的点
   */
  public static double[] toUcsArrayIf(GePoint3d point3D, boolean isWcsOrUcs) {
    // Converts only when the setting is 1 and isWcsOrUcs is true. Passing true therefore matches
    // toUcsArray, and passing false always returns the raw coordinates.
    double[] ucsPoint = new double[]{point3D.getX(), point3D.getY(), point3D.getZ()};
    int cadCrsType = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadCRSType();
    if (cadCrsType == 1 && isWcsOrUcs) {
      point3D = ScFunction.wcsToUcs(point3D.getX(), point3D.getY(), point3D.getZ());
      ucsPoint = new double[]{point3D.getX(), point3D.getY(), point3D.getZ()};
    }
    return ucsPoint;
  }

  /**
   * 将点转到当前的配置坐标系中
   */
  public static GePoint3d convertToUcs(GePoint3d point3D) {
    // Unlike the array helpers, this writes the result back into the given point and returns that
    // same instance, so callers see the change on their own object.
    double[] ucs = toUcsArrayIf(point3D, true);
    point3D.setX(ucs[0]);
    point3D.setY(ucs[1]);
    point3D.setZ(ucs[2]);
    return point3D;
  }

  /**
   * 反转几何
   */
  public static boolean reverseEntity(DbObjectId entityId) {
    // A null, null-valued or erased id returns true with nothing changed; only an empty type name
    // returns false.
    if (entityId == null || entityId.isNull() || entityId.isErased()) {
      return true;
    }
    String cadEntityObjectName = ScFunction.getTypeName(entityId);
    if (TextUtils.isEmpty(cadEntityObjectName)) {
      return false;
    }
    // Each listed type is opened for write, reversed and released. An unlisted type falls to
    // default and still returns true.
    switch (cadEntityObjectName) {
      case "AcDbArc": {
        DbArcEntity arcEntity = DbArcEntity.open(entityId, OpenMode.kForWrite);
        arcEntity.reverseCurve();
        arcEntity.release();
      }
      break;
      case "AcDbCircle": {
        DbCircleEntity circleEntity = DbCircleEntity.open(entityId, OpenMode.kForWrite);
        circleEntity.reverseCurve();
        circleEntity.release();
      }
      break;
      case "AcDbLine": {
        DbLineEntity lineEntity = DbLineEntity.open(entityId, OpenMode.kForWrite);
        lineEntity.reverseCurve();
        lineEntity.release();
      }
      break;
      case "AcDbPolyline": {
        DbPolylineEntity polylineEntity = DbPolylineEntity.open(entityId, OpenMode.kForWrite);
        polylineEntity.reverseCurve();
        polylineEntity.release();
      }
      break;
      case "AcDb3dPolyline": {
        Db3dPolylineEntity polyline3dEntity = Db3dPolylineEntity.open(entityId, OpenMode.kForWrite);
        polyline3dEntity.reverseCurve();
        polyline3dEntity.release();
      }
      break;
      // AcDb2dPolyline is handled only here; the sampling and length helpers in this class do not
      // list it.
      case "AcDb2dPolyline": {
        Db2dPolylineEntity polyline2dEntity = Db2dPolylineEntity.open(entityId, OpenMode.kForWrite);
        polyline2dEntity.reverseCurve();
        polyline2dEntity.release();
      }
      break;
      default:
        break;
    }
    return true;
  }

  /**
   * 替换几何信息
   *
   * @param endPnt 替换最后一个顶点的点
   */
  @UiThread
  public static Single<Pair<Boolean, DbObjectId>> replaceEntityGeometry(@NonNull GeometryFactory factory,
                                                                        @NonNull String type,
                                                                        @NonNull DbObjectId cadId,
                                                                        @NonNull List<Coordinate> originalPnts,
  @NonNull Coordinate endPnt) {
    // Single.create runs the body below only when the Single is subscribed to, once per
    // subscription, and an exception thrown from it reaches the subscriber as an error.
    return Single.create(new SingleOnSubscribe<Pair<Boolean, DbObjectId>>() {
        @Override
        public void subscribe(final SingleEmitter<Pair<Boolean, DbObjectId>> emitter) throws Exception {
          int oriSize = originalPnts.size();
          // The entity is opened here only to read isClosed and is released before any write.
          // originalPnts must not be empty, since get(oriSize - 1) throws when the size is 0.
          DbCurveEntity entity = DbCurveEntity.open(cadId);
          boolean isOtherClosed = originalPnts.get(0).equals2D(originalPnts.get(oriSize - 1));
          CoordinateList newPnts = new CoordinateList();
          // endPnt takes the place of the last vertex. When the first and last points are equal in 2D,
          // the closing point is dropped as well. Example: [A,B,C] becomes [A,B,E];
          // [A,B,C,A] gives endIndex 2 and, once the first point is re-added below, becomes
          // [A,B,E,A].
          int endIndex = isOtherClosed ? oriSize - 2 : oriSize - 1;
          for (int index = 0; index < endIndex; index++) {
            newPnts.add(originalPnts.get(index));
          }
          newPnts.add(endPnt);
          // A closing point is added when the input was closed or the entity itself is closed.
          // Example: [A,B,C] on a closed entity becomes [A,B,E,A].
          if (isOtherClosed || entity.isClosed()) {
            newPnts.add(originalPnts.get(0));
          }
          entity.release();
          // Copying into fresh coordinates keeps the new LineString from sharing objects with
          // originalPnts or endPnt.
          Coordinate[] newPntsArray = toCoordinateArray(newPnts);
          final LineString newLineString = factory.createLineString(newPntsArray);
          DbObjectId resultId = null;
          try {
            // For each type, the old entity is erased, the survey geometries tied to its handle
            // are removed, and a new entity is added from the LineString. A line is added as LINE
            // and both polyline kinds as MULTILINE, and the new id is the second element of the
            // pair returned by addEntityToModel.
            switch (type) {
              case "AcDbLine": {
                DbLineEntity line = DbLineEntity.open(cadId, OpenMode.kForWrite);
                line.erase(true);
                SurveyManager.getInstance().removeGeometriesByCadId(cadId.getHandle().val());
                line.release();
                resultId = SurveyManager.getInstance().addEntityToModel(newLineString,
                        GraphGeometryType.LINE.getValue(),
                        SurveyManager.getInstance().getEmptyText()).second;
              }
              break;
              case "AcDbPolyline": {
                DbPolylineEntity polyline = DbPolylineEntity.open(cadId, OpenMode.kForWrite);
                polyline.erase(true);
                SurveyManager.getInstance().removeGeometriesByCadId(cadId.getHandle().val());
                polyline.release();
                resultId = SurveyManager.getInstance().addEntityToModel(newLineString,
                        GraphGeometryType.MULTILINE.getValue(),
                        SurveyManager.getInstance().getEmptyText()).second;
              }
              break;
              case "AcDb3dPolyline": {
                Db3dPolylineEntity polyline3d = Db3dPolylineEntity.open(cadId, OpenMode.kForWrite);
                polyline3d.erase(true);
                SurveyManager.getInstance().removeGeometriesByCadId(cadId.getHandle().val());
                polyline3d.release();
                resultId = SurveyManager.getInstance().addEntityToModel(newLineString,
                        GraphGeometryType.MULTILINE.getValue(),
                        SurveyManager.getInstance().getEmptyText()).second;
              }
              break;
            }
          } catch (Exception ex) {
            // An exception from erasing or adding ends the Single with an error instead of a
            // result.
            emitter.onError(ex);
            return;
          }
          // An unlisted type leaves resultId null, which gives (false, null) and leaves the
          // original entity in place.
          if (resultId != null) {
            emitter.onSuccess(new Pair<>(true, resultId));
          } else {
            emitter.onSuccess(new Pair<>(false, null));
          }
        }
    });
  }

}
