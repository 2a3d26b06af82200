package com.garnovex.map.render.drawableshape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

import java.util.ArrayList;

/**
 * Groups ShapePainter instances so they draw as one. Each draw call walks the list in insertion
 * order and hands the same Canvas and Paint to every child. Children added through add() stay for
 * the object's life, since there is no removal, and an empty group draws nothing.
 */
public class CompositeShape implements ShapePainter {
    private ArrayList<ShapePainter> shapes = new ArrayList<ShapePainter>();

    @Override
    public void drawFillAndStroke(Canvas canvas, Paint paint) {
        for (ShapePainter shape : shapes) {
            shape.drawFillAndStroke(canvas, paint);
        }
    }

    @Override
    public void drawFill(Canvas canvas, Paint paint) {
        for (ShapePainter shape : shapes) {
            shape.drawFill(canvas, paint);
        }
    }

    @Override
    public void drawStroke(Canvas canvas, Paint paint) {
        for (ShapePainter shape : shapes) {
            shape.drawStroke(canvas, paint);
        }
    }

    /**
     * Duplicates are allowed and are drawn twice. A null is accepted here but makes the next draw
     * call throw a NullPointerException when the loop reaches it.
     */
    public void add(ShapePainter shape) {
        shapes.add(shape);
    }

    public void drawShapes(Canvas canvas) {
        throw new RuntimeException("not implemented yet");
    }

    public boolean intersects(RectShape rect) {
        throw new RuntimeException("not implemented yet");
    }

    public void resize(float width, float height) {
        throw new RuntimeException("not implemented yet");
    }

    @Override
    public Shape clone() {
        try {
            return (Shape) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean contains(float x, float y) {
        throw new RuntimeException("not implemented yet");
    }

    public boolean contains(RectShape rect) {
        throw new RuntimeException("not implemented yet");
    }

    public RectShape getBounds() {
        throw new UnsupportedOperationException("Method getBounds() not yet implemented.");
    }

    public void setBounds(RectShape rect) {
        throw new RuntimeException("not implemented yet");
    }

    public boolean contains(double x, double y) {
        throw new UnsupportedOperationException("Method contains() not yet implemented.");
    }

    public Path getPath() {
        throw new RuntimeException("not implemented yet");
    }

    public boolean intersects(float left, float top, float right, float bottom) {
        throw new UnsupportedOperationException("Method intersects() not yet implemented.");
    }

    public boolean intersects(Rect r) {
        throw new RuntimeException("not implemented yet");
    }

    public boolean intersects(RectF r) {
        throw new UnsupportedOperationException("Method intersects() not yet implemented.");
    }

    public boolean contains(float x, float y, float right, float bottom) {
        throw new UnsupportedOperationException("Method contains() not yet implemented.");
    }

    public boolean contains(PointF p) {
        throw new UnsupportedOperationException("Method contains() not yet implemented.");
    }

    public boolean contains(RectF r) {
        throw new UnsupportedOperationException("Method contains() not yet implemented.");
    }
}
