/*
 * Builds four consistent sightings from a station at (100, 200, 50) with orientation 0.3. It then
 * adds a fifth sighting whose stored target coordinates are moved 5 m east of where the angles
 * point. fitLine must return the exact station and orientation and remove the inconsistent
 * sighting from the list passed in.
 */
package app.leica;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Robust (RANSAC) station fit from sightings, with one gross error among them. */
public class LineFitterTest {

    private static Observation sight(double sx, double sy, double sz, double orient, double px, double py, double pz) {
        // The horizontal angle is the azimuth minus the orientation, the vertical angle is the
        // elevation, and the distance is the slope distance, all computed from the true geometry.
        double dx = px - sx, dy = py - sy, dz = pz - sz, ground = Math.hypot(dx, dy);
        Observation o = new Observation(Math.atan2(dy, dx) - orient, Math.atan2(dz, ground), Math.sqrt(ground * ground + dz * dz));
        o.setPosition(px, py, pz);
        return o;
    }

    @Test
    public void grossErrorIsDropped() {
        List<Observation> obs = new ArrayList<>();
        double[][] known = {{150, 260, 52}, {40, 230, 49}, {120, 120, 55}, {180, 190, 51}};
        for (double[] p : known) obs.add(sight(100, 200, 50, 0.3, p[0], p[1], p[2]));
        Observation wrong = sight(100, 200, 50, 0.3, 60, 150, 50);
        // The angles and distance still aim at (60, 150, 50), so only this observation disagrees
        // with the station.
        wrong.setPosition(65, 150, 50);   // point coordinates 5 m off
        obs.add(wrong);

        double[] station = new LineFitter().fitLine(obs);
        assertEquals(100, station[0], 1e-6);
        assertEquals(200, station[1], 1e-6);
        assertEquals(50, station[2], 1e-6);
        assertEquals(0.3, station[3], 1e-9);
        // The list shrinks from 5 to 4 because fitLine drops the outlier from the caller's list in
        // place.
        assertEquals(4, obs.size());
    }
}
