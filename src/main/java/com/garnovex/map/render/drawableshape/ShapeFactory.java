package com.garnovex.map.render.drawableshape;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * Builds a ShapePainter centred on a given screen point, with one nested factory per marker shape.
 * Each factory extends AbstractShapeFactory, whose size fixes the square box the shape occupies.
 * The circle and path shapes span point ± size/2 on both axes. Rectangles and circles come back as
 * RectShape and OvalShape, while the other shapes are traced as a Path and wrapped in PathShape.
 */
public interface ShapeFactory {
    public ShapePainter create(PointF point);

    public class RectFactory extends AbstractShapeFactory {
        public RectFactory() {
            super();
        }

        public RectFactory(double size) {
            super(size);
        }

        public ShapePainter create(PointF point) {
            // With the default size 30 at (100, 100), RectShape receives (85, 85, 30, 30): the
            // point shifted by half the size, then the size twice.
            return new RectShape((float) (point.x - size / 2), (float) (point.y - size / 2), (float) size, (float) size);
        }
    }

    public class ArrowFactory extends AbstractShapeFactory {
        public ArrowFactory() {
            super();
        }

        public ArrowFactory(double size) {
            super(size);
        }

        public ShapePainter create(PointF point) {
            // Traces a ten-vertex, five-pointed outline joined through inner vertices. Its tips
            // are at the top centre, at both sides size/8 above the point, and at size*3/8 either
            // side along the bottom edge. close() joins the last vertex back to the top tip.
            Path path = new Path();
            path.moveTo(point.x, (float) (point.y - size / 2));
            path.lineTo((float) (point.x + size * 1d / 8d), (float) (point.y - size * 1d / 8d));
            path.lineTo((float) (point.x + size / 2), (float) (point.y - size * 1d / 8D));
            path.lineTo((float) (point.x + size * 2d / 8d), (float) (point.y + size * 1d / 8d));
            path.lineTo((float) (point.x + size * 3d / 8d), (float) (point.y + size / 2));
            path.lineTo(point.x, (float) (point.y + size * 2d / 8d));
            path.lineTo((float) (point.x - size * 3d / 8d), (float) (point.y + size / 2));
            path.lineTo((float) (point.x - size * 2d / 8d), (float) (point.y + size * 1d / 8d));
            path.lineTo((float) (point.x - size / 2), (float) (point.y - size * 1d / 8d));
            path.lineTo((float) (point.x - size * 1d / 8d), (float) (point.y - size * 1d / 8d));
            path.close();
            return new PathShape(path);
        }
    }

    public class TriangleFactory extends AbstractShapeFactory {
        public TriangleFactory() {
            super();
        }

        public TriangleFactory(double size) {
            super(size);
        }

        public ShapePainter create(PointF point) {
            Path path = new Path();
            // The apex is at the top centre and the base lies along the bottom edge. The final
            // lineTo returns to the apex instead of calling close().
            path.moveTo(point.x, (float) (point.y - size / 2));
            path.lineTo((float) (point.x + size / 2), (float) (point.y + size / 2));
            path.lineTo((float) (point.x - size / 2), (float) (point.y + size / 2));
            path.lineTo(point.x, (float) (point.y - size / 2));
            return new PathShape(path);
        }
    }

    public class CircleFactory extends AbstractShapeFactory {
        public CircleFactory() {
            super();
        }

        public CircleFactory(double size) {
            super(size);
        }

        public ShapePainter create(PointF point) {
            // OvalShape takes its last two arguments as width and height, so size 30 at (100, 100)
            // gives an oval in the box from (85, 85) to (115, 115).
            return new OvalShape((float) (point.x - size / 2), (float) (point.y - size / 2), (float) size, (float) size);
        }
    }

    public class CrossFactory extends AbstractShapeFactory {
        public CrossFactory() {
            super();
        }

        public CrossFactory(double size) {
            super(size);
        }

        public ShapePainter create(PointF point) {
            float centerX = point.x;
            float centerY = point.y;

            // Plus-sign outline whose arms are size/2 wide and reach the box edges. For size 30 at
            // (100, 100), the x stops l1 to l4 are 85, 92.5, 107.5 and 115, and r1 to r4 repeat
            // them on y.
            float l1 = (float) (centerX - size / 2);
            float l2 = (float) (centerX - size / 4);
            float l3 = (float) (centerX + size / 4);
            float l4 = (float) (centerX + size / 2);

            float r1 = (float) (centerY - size / 2);
            float r2 = (float) (centerY - size / 4);
            float r3 = (float) (centerY + size / 4);
            float r4 = (float) (centerY + size / 2);

            Path path = new Path();
            path.moveTo(l2, r1);
            path.lineTo(l3, r1);
            path.lineTo(l3, r2);
            path.lineTo(l4, r2);
            path.lineTo(l4, r3);
            path.lineTo(l3, r3);
            path.lineTo(l3, r4);
            path.lineTo(l2, r4);
            path.lineTo(l2, r3);
            path.lineTo(l1, r3);
            path.lineTo(l1, r2);
            path.lineTo(l2, r2);
            path.lineTo(l2, r1);
            return new PathShape(path);
        }
    }

    public class StarFactory extends AbstractShapeFactory {
        public StarFactory() {
            super();
        }

        public StarFactory(double size) {
            super(size);
        }

        public ShapePainter create(PointF point) {
            // Twelve-vertex X-shaped outline whose four arms, each size/4 wide at its end, reach
            // the box corners. Inner vertices sit size/8 above, below, left and right of the
            // point.
            Path path = new Path();
            path.moveTo(point.x, (float) (point.y - size * 1d / 8));
            path.lineTo((float) (point.x + size * 2d / 8), (float) (point.y - size / 2));
            path.lineTo((float) (point.x + size / 2), (float) (point.y - size / 2));
            path.lineTo((float) (point.x + size * 1d / 8), point.y);
            path.lineTo((float) (point.x + size / 2), (float) (point.y + size / 2));
            path.lineTo((float) (point.x + size * 2d / 8), (float) (point.y + size / 2));
            path.lineTo(point.x, (float) (point.y + size * 1d / 8));
            path.lineTo((float) (point.x - size * 2d / 8), (float) (point.y + size / 2));
            path.lineTo((float) (point.x - size / 2), (float) (point.y + size / 2));
            path.lineTo((float) (point.x - size * 1d / 8), point.y);
            path.lineTo((float) (point.x - size / 2), (float) (point.y - size / 2));
            path.lineTo((float) (point.x - size * 2d / 8), (float) (point.y - size / 2));
            path.close();
            return new PathShape(path);
        }
    }

    public abstract class AbstractShapeFactory implements ShapeFactory {
        /**
         * This field is static and not final, so changing it alters only factories created
         * afterwards with the no-argument constructors.
         */
        public static double DEFAULT_SIZE = 30;
        protected double size = DEFAULT_SIZE;

        public AbstractShapeFactory() {

        }

        public AbstractShapeFactory(double size) {
            this.size = size;
        }

        abstract public ShapePainter create(PointF point);
    }
}
