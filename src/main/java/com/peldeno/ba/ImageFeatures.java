package com.peldeno.ba;

import boofcv.abst.feature.detdesc.DetectDescribePoint;
import boofcv.abst.feature.detect.interest.ConfigFastHessian;
import boofcv.factory.feature.detdesc.FactoryDetectDescribe;
import boofcv.struct.feature.TupleDesc_F64;
import boofcv.struct.image.GrayU8;

import georegression.struct.point.Point2D_F64;

import java.util.ArrayList;
import java.util.List;

import org.ddogleg.struct.DogArray_I32;
import org.ddogleg.struct.FastArray;

/**
 * The interest points of one image with their descriptions and the set (blob sign) of each: BoofCV's
 * stable SURF, at most maxFeatures points. Index i of the three lists is the same feature.
 */
public class ImageFeatures {
    private final DetectDescribePoint<GrayU8, TupleDesc_F64> detector;
    private final List<Point2D_F64> points = new ArrayList<>();
    private final FastArray<TupleDesc_F64> descriptions = new FastArray<>(TupleDesc_F64.class);
    private final DogArray_I32 setIds = new DogArray_I32();

    public ImageFeatures(int maxFeatures) {
        ConfigFastHessian config = new ConfigFastHessian();
        config.maxFeaturesAll = maxFeatures;
        detector = FactoryDetectDescribe.surfStable(config, null, null, GrayU8.class);
    }

    /** Replaces the features with those found in the image. */
    public void detect(GrayU8 image) {
        detector.detect(image);
        points.clear();
        descriptions.reset();
        setIds.reset();
        for (int i = 0; i < detector.getNumberOfFeatures(); i++) {
            points.add(detector.getLocation(i).copy());
            descriptions.add(detector.getDescription(i).copy());
            setIds.add(detector.getSet(i));
        }
    }

    public int getNumberOfSets() {
        return detector.getNumberOfSets();
    }

    public List<Point2D_F64> getPoints() {
        return points;
    }

    public FastArray<TupleDesc_F64> getDescriptions() {
        return descriptions;
    }

    public DogArray_I32 getSetIds() {
        return setIds;
    }
}
