package com.garnovex.daldelin.oda.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The CAD snapping and extension rules of CadCalculateUtil (used by the CAD draw and stake screens). */
@RunWith(RobolectricTestRunner.class)
public class CadCalculateUtilTest {

    private static CoordinateList square() {
        CoordinateList ring = new CoordinateList();
        ring.add(new Coordinate(0, 0), true);
        ring.add(new Coordinate(10, 0), true);
        ring.add(new Coordinate(10, 10), true);
        ring.add(new Coordinate(0, 10), true);
        return ring;
    }

    @Test
    public void snapsTheVertexNearTheCornerAndTheSegmentNearItsMiddle() {
        assertEquals(Arrays.asList(0), CadCalculateUtil.nearestVertexOrSegment(square(), new Coordinate(1, 0.5)));
        assertEquals(Arrays.asList(0, 1), CadCalculateUtil.nearestVertexOrSegment(square(), new Coordinate(5, 1)));
        // The closing segment (last vertex back to the first) is a candidate too.
        assertEquals(Arrays.asList(3, 0), CadCalculateUtil.nearestVertexOrSegment(square(), new Coordinate(0.2, 5)));
    }

    @Test
    public void extendsTheLastSegmentBeyondItsEnd() {
        List<Coordinate> open = Arrays.asList(new Coordinate(0, 0), new Coordinate(3, 4));
        Coordinate beyond = CadCalculateUtil.extendLastSegment(open, 5);
        assertEquals(6, beyond.x, 1e-9);
        assertEquals(8, beyond.y, 1e-9);

        // A closed list repeats its first point; the segment before the closing point is extended.
        List<Coordinate> closed = Arrays.asList(new Coordinate(0, 0), new Coordinate(3, 0),
                new Coordinate(3, 4), new Coordinate(0, 0));
        Coordinate end = CadCalculateUtil.extendLastSegment(closed, 1);
        assertEquals(3, end.x, 1e-9);
        assertEquals(5, end.y, 1e-9);
    }

    @Test
    public void crossesAVerticalLineAtItsX() {
        // Points go in as (y, x): a vertical line x = 2 from (0,2) to (5,2), and the line y = x
        // from (0,0) to (4,4). They cross at x = 2, y = 2, returned as {y, x}.
        double[] cross = CadCalculateUtil.intersectLines(0, 2, 5, 2, 0, 0, 4, 4);
        assertEquals(2, cross[0], 1e-9);
        assertEquals(2, cross[1], 1e-9);
    }
}
