package survey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.math3.util.Pair;

import app.leica.Combinations;

/**
 * The descriptor of one pair of points that a free station matches sightings to control points
 * by: their plan distance and height difference, which neither the station's position nor its
 * orientation changes.
 */
public class RegisterConstants {
    public final double planDistance;
    public final double heightDifference;

    public RegisterConstants(double[] a, double[] b) {
        planDistance = Math.hypot(b[0] - a[0], b[1] - a[1]);
        heightDifference = b[2] - a[2];
    }

    /** Descriptors of every ordered pair of the points ([i][i] is the point with itself). */
    public static RegisterConstants[][] fromPoints(double[][] points) {
        RegisterConstants[][] descriptors = new RegisterConstants[points.length][points.length];
        for (int i = 0; i < points.length; i++) {
            for (int j = 0; j < points.length; j++) {
                descriptors[i][j] = new RegisterConstants(points[i], points[j]);
            }
        }
        return descriptors;
    }

    public boolean matches2D(RegisterConstants other, double tolerance) {
        return Math.abs(planDistance - other.planDistance) < tolerance;
    }

    public boolean matches3D(RegisterConstants other, double tolerance) {
        return matches2D(other, tolerance) && Math.abs(heightDifference - other.heightDifference) < tolerance;
    }

    /**
     * Groups of size points whose shape another group repeats within tolerance (in 3D), each pair
     * of groups once: a station matched on one of them could as well sit on the other.
     */
    public static List<Pair<List<Integer>, List<Integer>>> findSimilarGroups(RegisterConstants[][] descriptors,
                                                                            int size, double tolerance) {
        List<Pair<List<Integer>, List<Integer>>> groups = new ArrayList<>();
        Iterator<Pair<List<Integer>, List<Integer>>> candidates =
                Combinations.matchedCombinations(descriptors.length, descriptors.length, size);
        while (candidates.hasNext()) {
            Pair<List<Integer>, List<Integer>> candidate = candidates.next();
            List<Integer> first = candidate.getFirst();
            List<Integer> second = candidate.getSecond();
            if (!before(first, second) || !sameShape(descriptors, first, second, tolerance)) {
                continue;
            }
            groups.add(candidate);
        }
        return groups;
    }

    /** Whether the group first (ascending) sorts before the set of second, so each pair is kept once. */
    private static boolean before(List<Integer> first, List<Integer> second) {
        List<Integer> sorted = new ArrayList<>(second);
        sorted.sort(null);
        for (int i = 0; i < first.size(); i++) {
            int c = Integer.compare(first.get(i), sorted.get(i));
            if (c != 0) return c < 0;
        }
        return false;
    }

    private static boolean sameShape(RegisterConstants[][] d, List<Integer> first, List<Integer> second, double tolerance) {
        for (int i = 0; i < first.size(); i++) {
            for (int j = i + 1; j < first.size(); j++) {
                if (!d[first.get(i)][first.get(j)].matches3D(d[second.get(i)][second.get(j)], tolerance)) return false;
            }
        }
        return true;
    }
}
