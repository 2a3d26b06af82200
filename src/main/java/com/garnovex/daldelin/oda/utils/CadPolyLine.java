/*
 * Reads a CAD line-like entity into one form that the stakeout code can walk vertex by vertex. The
 * constructor switches on the declared type, casts the entity when it is not already that class,
 * and copies each vertex with its bulge into two lists that share one index. It also records the
 * closed flag. Every getter reads from these copies, so later changes to the entity do not show
 * here.
 */
package com.garnovex.daldelin.oda.utils;

import com.garnovex.cadx.Db2dPolylineEntity;
import com.garnovex.cadx.Db3dPolylineEntity;
import com.garnovex.cadx.DbEntity;
import com.garnovex.cadx.DbFaceEntity;
import com.garnovex.cadx.DbLineEntity;
import com.garnovex.cadx.DbObjectIterator;
import com.garnovex.cadx.DbPolylineEntity;
import com.garnovex.cadx.DbVertex2dEntity;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.OpenMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One view of the CAD line kinds (line, lightweight polyline, 2D and 3D polyline, and a face read
 * as a closed polyline): the vertices, the bulge of each segment and the closed flag, read from
 * the entity when the wrapper is made.
 */
public class CadPolyLine {

    public enum PolyLineType {
        AcDbline,
        AcDbPolyline,
        AcDb2dPolyline,
        AcDb3dPolyline
    }

    private final PolyLineType type;
    /**
     * Same length and order as bulges: index i of both lists describes vertex i.
     */
    private final List<GePoint3d> points = new ArrayList<>();
    private final List<Double> bulges = new ArrayList<>();
    private boolean closed;

    public CadPolyLine(PolyLineType type, DbEntity entity) {
        this.type = type;
        switch (type) {
            case AcDbline: {
                // The cast is skipped when the entity already has the wanted class.
                DbLineEntity line = entity instanceof DbLineEntity ? (DbLineEntity) entity : DbLineEntity.cast(entity);
                add(line.startPoint(), 0);
                add(line.endPoint(), 0);
                break;
            }
            case AcDbPolyline: {
                // A face is read under the lightweight-polyline type and is always treated as
                // closed, whatever its corners are.
                if (entity instanceof DbFaceEntity) {
                    // A face has four corners; a triangle repeats its third one.
                    DbFaceEntity face = (DbFaceEntity) entity;
                    for (int i = 0; i < 4; i++) {
                        GePoint3d pt = new GePoint3d();
                        face.getVertexAt(i, pt);
                        // With corners A, B, C, C the fourth equals the third, so the loop stops
                        // and the face becomes the closed triangle A, B, C.
                        if (i == 3 && pt.isEqualTo(points.get(2))) {
                            break;
                        }
                        add(pt, 0);
                    }
                    closed = true;
                    break;
                }
                DbPolylineEntity polyline = entity instanceof DbPolylineEntity ? (DbPolylineEntity) entity : DbPolylineEntity.cast(entity);
                // Zero vertices leave both lists empty; getStartPoint then throws.
                long count = polyline.numVerts();
                for (long i = 0; i < count; i++) {
                    add(polyline.getPointAt(i), polyline.getBulgeAt(i));
                }
                closed = polyline.isClosed();
                break;
            }
            case AcDb2dPolyline: {
                Db2dPolylineEntity polyline = entity instanceof Db2dPolylineEntity ? (Db2dPolylineEntity) entity : Db2dPolylineEntity.cast(entity);
                DbObjectIterator it = polyline.vertexIterator();
                for (it.start(true); !it.done(); it.step(true, true)) {
                    DbVertex2dEntity vertex = DbVertex2dEntity.cast(it.entity(OpenMode.kForRead, false));
                    add(polyline.vertexPosition(vertex), vertex.bulge());
                    // Each vertex is opened for read by the iterator and released once its
                    // position and bulge are copied.
                    vertex.release();
                }
                closed = polyline.isClosed();
                break;
            }
            case AcDb3dPolyline: {
                Db3dPolylineEntity polyline = entity instanceof Db3dPolylineEntity ? (Db3dPolylineEntity) entity : Db3dPolylineEntity.cast(entity);
                int count = polyline.vertexNumber();
                for (int i = 0; i < count; i++) {
                    // 3D polyline segments are always stored as straight, with bulge 0.
                    add(polyline.vertexAt(i).position(), 0);
                }
                closed = polyline.isClosed();
                break;
            }
        }
    }

    private void add(GePoint3d point, double bulge) {
        // A new point is stored because the face loop passes a point it owns, and callers get
        // fresh values rather than the entity's objects.
        points.add(new GePoint3d(point.getX(), point.getY(), point.getZ()));
        bulges.add(bulge);
    }

    public PolyLineType getType() {
        return type;
    }

    public List<GePoint3d> getPoints() {
        return points;
    }

    public long getNumVerts() {
        return points.size();
    }

    public GePoint3d getPointAt(long index) {
        // The long index is narrowed to int for the list lookup.
        return points.get((int) index);
    }

    /** The bulge of the segment that starts at the vertex (0 for a straight one). */
    public double getBulgeAt(long index) {
        return bulges.get((int) index);
    }

    public boolean isClosed() {
        return closed;
    }

    /** Copies the first vertex into point. */
    public void getStartPoint(GePoint3d point) {
        GePoint3d start = points.get(0);
        point.setX(start.getX());
        point.setY(start.getY());
        point.setZ(start.getZ());
    }
}
