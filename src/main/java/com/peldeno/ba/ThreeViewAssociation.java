package com.peldeno.ba;

import boofcv.abst.feature.associate.AssociateDescription;
import boofcv.alg.feature.associate.AssociateThreeByPairs;
import boofcv.struct.feature.AssociatedTripleIndex;
import boofcv.struct.feature.TupleDesc;

import java.util.ArrayList;
import java.util.List;

import org.ddogleg.struct.DogArray;
import org.ddogleg.struct.FastAccess;

/**
 * Features seen in three images. associate(ab, bc, ca) takes image 1 and 2 from ab (its A and B),
 * image 3 as bc's B, and ca pairs image 1 (its A) with image 3 (its B). BoofCV's three-by-pairs
 * association over the descriptions gives the correspondences; the matches are those of them that the
 * three two-view matchings also hold.
 */
public class ThreeViewAssociation<Desc extends TupleDesc<Desc>> {
    private final AssociateThreeByPairs<Desc> associator;
    private final List<AssociatedTripleIndex> correspondences = new ArrayList<>();
    private final List<ThreeViewMatch> matches = new ArrayList<>();

    public ThreeViewAssociation(AssociateDescription<Desc> associateTwo) {
        associator = new AssociateThreeByPairs<>(associateTwo);
    }

    @SuppressWarnings("unchecked")
    public void associate(TwoViewAssociation ab, TwoViewAssociation bc, TwoViewAssociation ca) {
        int sets = Math.max(maxSet(ab), maxSet(bc)) + 1;
        associator.initialize(sets);
        associator.setFeaturesA((FastAccess<Desc>) (FastAccess<?>) ab.getDescriptionsA(), ab.getSetIdsA());
        associator.setFeaturesB((FastAccess<Desc>) (FastAccess<?>) ab.getDescriptionsB(), ab.getSetIdsB());
        associator.setFeaturesC((FastAccess<Desc>) (FastAccess<?>) bc.getDescriptionsB(), bc.getSetIdsB());
        associator.associate();
        correspondences.clear();
        matches.clear();
        DogArray<AssociatedTripleIndex> found = associator.getMatches();
        for (int i = 0; i < found.size(); i++) {
            AssociatedTripleIndex t = found.get(i).copy();
            correspondences.add(t);
            if (ab.isMatched(t.a, t.b) && bc.isMatched(t.b, t.c) && ca.isMatched(t.a, t.c)) {
                matches.add(new ThreeViewMatch(t, ab.getPointsA().get(t.a), ab.getPointsB().get(t.b),
                        bc.getPointsB().get(t.c)));
            }
        }
    }

    private static int maxSet(TwoViewAssociation two) {
        int max = 0;
        for (int i = 0; i < two.getSetIdsA().size(); i++) {
            max = Math.max(max, two.getSetIdsA().get(i));
        }
        for (int i = 0; i < two.getSetIdsB().size(); i++) {
            max = Math.max(max, two.getSetIdsB().get(i));
        }
        return max;
    }

    public List<AssociatedTripleIndex> getCorrespondences() {
        return correspondences;
    }

    public List<ThreeViewMatch> getMatches() {
        return matches;
    }
}
