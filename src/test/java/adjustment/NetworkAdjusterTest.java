/*
 * Checks a resection by building sightings from a known station and orientation, then expecting
 * the adjuster to recover them exactly. sight() turns geometry into instrument readings, and three
 * of them go through addObservation before adjust().
 */
package adjustment;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Free station from sightings of known points (total-station resection). */
public class NetworkAdjusterTest {

    /**
     * Works backwards from a chosen station and an orientation in radians to the readings an
     * instrument would give for a known point.
     */
    private static NetworkAdjuster.InputObservation sight(double sx, double sy, double sz, double orient,
                                                         double px, double py, double pz) {
        // the prism 1.5 m above each known point
        double dx = px - sx, dy = py - sy, dz = pz + 1.5 - sz;
        double ground = Math.hypot(dx, dy);
        NetworkAdjuster.InputObservation o = new NetworkAdjuster.InputObservation();
        // For point (150,260) seen from (100,200), atan2(60,50) ≈ 0.876 rad; minus 0.3 gives ≈
        // 0.576 rad, about 33.0°.
        o.latitude = Math.toDegrees(Math.atan2(dy, dx) - orient);   // horizontal circle reading
        o.longitude = Math.toDegrees(Math.atan2(dz, ground));        // elevation angle
        o.height = Math.sqrt(ground * ground + dz * dz);             // slope distance
        o.offsetX = px;
        o.offsetY = py;
        o.offsetZ = pz;
        o.weight = 1.5;                                             // prism height
        return o;
    }

    @Test
    public void resectionFindsStationAndOrientation() {
        NetworkAdjuster adjuster = new NetworkAdjuster();
        double[][] known = {{150, 260, 52}, {40, 230, 49}, {120, 120, 55}};
        // All three sightings share one station and orientation, so the readings agree exactly.
        for (double[] p : known) adjuster.addObservation(sight(100, 200, 50, 0.3, p[0], p[1], p[2]));
        NetworkAdjuster.Result2 r = adjuster.adjust();
        assertEquals(100, r.centerX, 1e-6);
        assertEquals(200, r.centerY, 1e-6);
        assertEquals(50, r.centerZ, 1e-6);
        assertEquals(0.3, r.rotation, 1e-9);
        // Error-free input should leave a zero standard deviation.
        assertEquals(0, r.sigmaX, 1e-6);
        // The adjuster yields one result per observation added.
        assertEquals(3, adjuster.toResultList().size());
    }
}
