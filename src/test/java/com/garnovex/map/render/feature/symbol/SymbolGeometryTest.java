package com.garnovex.map.render.feature.symbol;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The outline of a line symbol of two widths follows its polyline. */
@RunWith(RobolectricTestRunner.class)
public class SymbolGeometryTest {
    @Test
    public void straightVerticalLineKeepsItsMiddleCornerAtTheMiddleVertex() {
        List<PointF> points = Arrays.asList(new PointF(0, 0), new PointF(0, 10), new PointF(0, 20));
        List<LineSegment2> lines = Arrays.asList(new LineSegment2(points.get(0), points.get(1)),
                new LineSegment2(points.get(1), points.get(2)));

        List<PointF> outline = SymbolGeometry.buildLinePoints(lines, Arrays.asList(2.0, 2.0), 20.0, points, 1.0);

        // one side runs up the polyline, the other comes back down: start, middle, end on each
        assertEquals(6, outline.size());
        assertEquals(-1f, outline.get(1).x, 1e-3f);
        assertEquals(10f, outline.get(1).y, 1e-3f);
        assertEquals(1f, outline.get(4).x, 1e-3f);
        assertEquals(10f, outline.get(4).y, 1e-3f);
    }
}
