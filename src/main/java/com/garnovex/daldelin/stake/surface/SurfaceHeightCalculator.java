/*
 * Finds the design height at a point from a dataset of triangle features. queryHeight queries with
 * the point's own extent and takes the first returned feature whose coordinates form a polygon
 * containing the point. It then interpolates z across that feature's first three vertices.
 * fetchHeight wraps this in an RxJava Single that runs on the computation scheduler and delivers
 * on the Android main thread. The Single emits a (found, height) pair rather than an error for any
 * exception raised inside the query.
 */
package com.garnovex.daldelin.stake.surface;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.garnovex.core.data.mem.MemVectorDataset;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.vector.Feature2;
import com.garnovex.core.vector.FeatureQuery;
import com.garnovex.core.vector.Schema;
import com.garnovex.library.database.greendao.SurfaceStakeItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;

public class SurfaceHeightCalculator {
    public static final String TAG = "LandXmlHeightTools";
    /**
     * Held only until release(); none of the height math reads it.
     */
    public SurfaceStakeItem stakeItem;

    public SurfaceHeightCalculator(@NonNull SurfaceStakeItem stakeItem) {
        this.stakeItem = stakeItem;
    }

    // 在三角形内按重心坐标插值高程
    private static double interpolateHeight(double x, double y, Coordinate[] coords) {
        // Solves P = A + k1(B-A) + k2(C-A) by Cramer's rule, with mathF1 as twice the signed area.
        // Example: A(0,0,10), B(2,0,20), C(0,2,30) and P(1,1) give mathF1 = 4 and k1 = k2 = 0.5,
        // so the height is 0.5*20 + 0.5*30 = 25. Collinear vertices make mathF1 zero, and double
        // division then yields infinity or NaN instead of throwing.
        double A1 = coords[0].x;
        double A2 = coords[0].y;
        double A3 = coords[0].z;
        double B1 = coords[1].x;
        double B2 = coords[1].y;
        double B3 = coords[1].z;
        double C1 = coords[2].x;
        double C2 = coords[2].y;
        double C3 = coords[2].z;
        double B1A1 = B1 - A1;
        double C1A1 = C1 - A1;
        double A1P2 = A1 - x;
        double B2A2 = B2 - A2;
        double C2A2 = C2 - A2;
        double A2P2 = A2 - y;
        double mathF1 = (B1A1 * C2A2) - (C1A1 * B2A2);
        double k1 = ((C1A1 * A2P2) - (C2A2 * A1P2)) / mathF1;
        double k2 = ((B2A2 * A1P2) - (B1A1 * A2P2)) / mathF1;
        return (1.0 - k1 - k2) * A3 + k1 * B3 + k2 * C3;
    }

    // 查找包含该点的三角形并插值高程，first 表示是否找到
    private static Pair<Boolean, Double> queryHeight(MemVectorDataset memVectorData, Point geometry) {
        // The point goes into a one-feature temporary dataset so that its bounds can serve as the
        // query extent in the active CRS.
        Schema schema = Schema.builder("edit").setCrs(CoordinateTransformManager.getActiveCrs()).build();
        MemVectorDataset tempPointDataSet = new MemVectorDataset(schema);
        Feature2 feature = new Feature2(schema);
        feature.setGeometry(geometry);
        tempPointDataSet.insertFeature(feature);

        Bounds rectExtent = tempPointDataSet.getBounds();
        FeatureQuery queryFilter = new FeatureQuery();
        queryFilter.setBounds(rectExtent);
        Iterator<Feature2> featureIterator = memVectorData.queryFeatures(queryFilter);

        // 0.0 is returned with false when no triangle contains the point.
        double height = 0.0;
        boolean hasHeight = false;
        if (featureIterator != null && featureIterator.hasNext()) {
            while (featureIterator.hasNext()) {
                Feature2 nextFeature = featureIterator.next();
                Feature2 featureCopy = nextFeature.copy();
                Geometry geometry2 = featureCopy.getGeometry();
                if (geometry2 == null) continue;

                Coordinate[] pointArray = geometry2.getCoordinates();
                // JTS requires a closed ring of at least four coordinates, so an open coordinate
                // list throws here, and queryHeightAsync turns that into (false, 0.0). contains()
                // is false for points on the boundary, so a point exactly on an edge or vertex is
                // skipped.
                if (pointArray.length < 3 || !geometryFactory.createPolygon(pointArray).contains(geometry)) {
                    continue;
                }
                try {
                    // Only the first three coordinates are used; for a closed triangle ring the
                    // fourth repeats the first.
                    height = interpolateHeight(geometry.getX(), geometry.getY(), pointArray);
                    hasHeight = true;
                    // The first containing triangle wins, and later ones are not examined.
                    break;
                } catch (Exception ignored) {
                    break;
                }
            }
        }

        return new Pair<>(hasHeight, height);
    }

    private static void queryHeightAsync(MemVectorDataset memVectorData,
                                         Point geometry,
                                         SingleEmitter emitter) throws Exception {
        try {
            Pair<Boolean, Double> it = queryHeight(memVectorData, geometry);
            // Any exception is reported as "not found", so subscribers' error path is not reached
            // from query failures.
            emitter.onSuccess(it);
        } catch (Exception ignored) {
            emitter.onSuccess(new Pair<>(false, 0.0));
        }
    }

    public Single<Pair<Boolean, Double>> fetchHeight(@NonNull MemVectorDataset memVectorData, Point geometry) {
        // Creation is lazy: the query runs only when subscribed, on a computation thread, with the
        // result observed on the main thread.
        return Single.<Pair<Boolean, Double>>create(emitter -> queryHeightAsync(memVectorData, geometry, emitter))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shared by all instances to build the containment polygons.
     */
    private static final GeometryFactory geometryFactory = new GeometryFactory();

    public void release() {
        stakeItem = null;
    }
}
