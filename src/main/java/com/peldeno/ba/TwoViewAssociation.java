/*
 * Matches the features of image A to those of image B by descriptor and keeps every input so that
 * later steps can look up points, descriptors and set ids through the matched indices. Call
 * associate first. Until then, the point lists and set arrays are empty and the descriptions are
 * null. Each call builds its own associator, so no matching state carries over between calls, and
 * it replaces the stored inputs and matches.
 */
package com.peldeno.ba;

import boofcv.abst.feature.associate.AssociateDescriptionArraySets;
import boofcv.factory.feature.associate.ConfigAssociateGreedy;
import boofcv.factory.feature.associate.FactoryAssociation;
import boofcv.struct.feature.AssociatedIndex;
import boofcv.struct.feature.TupleDesc_F64;

import georegression.struct.point.Point2D_F64;

import java.util.ArrayList;
import java.util.List;

import org.ddogleg.struct.DogArray_I32;
import org.ddogleg.struct.FastAccess;

/**
 * The matches between the features of two images (A, the source, and B): greedy Euclidean
 * association with backwards validation, a feature only matched within its own set. Keeps both
 * images' features for the three-view association.
 */
public class TwoViewAssociation {
    /**
     * These hold the caller's own lists, not copies, once associate has run, so later changes by
     * the caller show through the getters.
     */
    private List<Point2D_F64> pointsA = new ArrayList<>();
    private List<Point2D_F64> pointsB = new ArrayList<>();
    private FastAccess<TupleDesc_F64> descriptionsA;
    private FastAccess<TupleDesc_F64> descriptionsB;
    private DogArray_I32 setIdsA = new DogArray_I32();
    private DogArray_I32 setIdsB = new DogArray_I32();
    private final List<AssociatedIndex> matches = new ArrayList<>();

    /** Matches: src is a feature index of A, dst of B. */
    public void associate(List<Point2D_F64> pointsA, FastAccess<TupleDesc_F64> descriptionsA, DogArray_I32 setIdsA,
                          List<Point2D_F64> pointsB, FastAccess<TupleDesc_F64> descriptionsB, DogArray_I32 setIdsB) {
        this.pointsA = pointsA;
        this.pointsB = pointsB;
        this.descriptionsA = descriptionsA;
        this.descriptionsB = descriptionsB;
        this.setIdsA = setIdsA;
        this.setIdsB = setIdsB;
        // A new greedy Euclidean associator is built on every call, so nothing from an earlier
        // pair of images affects this one.
        AssociateDescriptionArraySets<TupleDesc_F64> associator = new AssociateDescriptionArraySets<>(
                FactoryAssociation.greedy(new ConfigAssociateGreedy(true, 0.1),
                        FactoryAssociation.scoreEuclidean(TupleDesc_F64.class, true)));
        // Set ids run from 0 to the largest id in either image, so initialize needs that id plus
        // one. For example, ids {0, 2} in A and {1} in B give 3 sets. Empty id arrays give 1 set.
        associator.initialize(Math.max(maxSet(setIdsA), maxSet(setIdsB)) + 1);
        for (int i = 0; i < descriptionsA.size(); i++) {
            // The i-th set id belongs to the i-th description, so setIdsA needs at least as many
            // entries as descriptionsA. The same holds for B below.
            associator.addSource(descriptionsA.get(i), setIdsA.get(i));
        }
        for (int i = 0; i < descriptionsB.size(); i++) {
            associator.addDestination(descriptionsB.get(i), setIdsB.get(i));
        }
        associator.associate();
        // The results are cleared before refilling, so only this call's matches remain.
        matches.clear();
        FastAccess<AssociatedIndex> found = associator.getMatches();
        for (int i = 0; i < found.size(); i++) {
            // Each match is copied so that the list holds its own objects rather than the
            // associator's.
            matches.add(found.get(i).copy());
        }
    }

    /**
     * Starts from 0, so an empty array or one with only negative ids returns 0.
     */
    private static int maxSet(DogArray_I32 sets) {
        int max = 0;
        for (int i = 0; i < sets.size(); i++) {
            max = Math.max(max, sets.get(i));
        }
        return max;
    }

    /** True when feature a of A was matched to feature b of B. */
    public boolean isMatched(int a, int b) {
        // This is a linear scan over all matches on every call.
        for (AssociatedIndex match : matches) {
            if (match.src == a && match.dst == b) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live list, which the next associate clears and refills.
     */
    public List<AssociatedIndex> getMatches() {
        return matches;
    }

    public List<Point2D_F64> getPointsA() {
        return pointsA;
    }

    public List<Point2D_F64> getPointsB() {
        return pointsB;
    }

    public FastAccess<TupleDesc_F64> getDescriptionsA() {
        return descriptionsA;
    }

    public FastAccess<TupleDesc_F64> getDescriptionsB() {
        return descriptionsB;
    }

    public DogArray_I32 getSetIdsA() {
        return setIdsA;
    }

    public DogArray_I32 getSetIdsB() {
        return setIdsB;
    }
}
