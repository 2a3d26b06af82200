/*
 * Draws area polygons on an Android Canvas from a flat float array of x,y screen coordinates. It
 * has several styles: a black outline symbol, a red outline with vertex labels and dots, a
 * translucent fill with a text label at its area-weighted centroid, a blue outline with dots, and
 * black named vertices. Every method reads the array two floats at a time, so callers pass an
 * even-length array. All the polygon methods share one Paint and reset its colour, style and width
 * before each step, so a property one method leaves unset is inherited from the previous call.
 */
package com.renvalor.daldelin_general.tools.area.draw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.RegionIterator;

import com.garnovex.library.symbol.SymbolBase;
import com.garnovex.daldelin.area.DrawNode;

import java.util.List;

public class AreaSymbol extends SymbolBase {
    /**
     * Number of times OnDrawSymbol strokes the path; every pass draws the same path with the same
     * paint.
     */
    public int passCount = 1;
    /**
     * Within this class, colors[0] and strokeScales[0] are read only for inputs with fewer than
     * three vertices; the polygon branch draws with a fixed black 2-pixel stroke.
     */
    public int[] colors = {Color.BLACK};
    public int[] strokeScales = {1};

    public int[] pointColors = {Color.BLACK};
    public int[] pointScales = {1};
    public int alpha = 150;
    /**
     * When true, OnDrawSymbol adds a segment from the last vertex back to the first.
     */
    public boolean closed = true;

    /**
     * Shared by every polygon-drawing method below, each of which reconfigures it before drawing.
     */
    private final Paint areaPaint = new Paint();
    /**
     * Reused by drawCentroidLabel through rewind(), so the path keeps its allocation between
     * calls.
     */
    private final Path pathBuffer = new Path();
    @Override
    public void setColor(int color) {
    }

    @Override
    public boolean OnDrawSymbol(Canvas canvas, float[] nodePtr) {

        // Fewer than six floats means fewer than three vertices, which cannot enclose an area;
        // returning false tells the caller that no polygon was drawn.
        if(nodePtr.length < 6){
            if(nodePtr.length >= 4){
                this.paint.setColor(colors[0]);
                this.paint.setStrokeWidth(strokeScales[0]*this.symbolSize);
                // With two vertices (four floats) drawLines draws one segment; a fifth float is
                // ignored because drawLines consumes groups of four.
                canvas.drawLines(nodePtr, this.paint);
            }else if(nodePtr.length >= 2){
                this.paint.setColor(colors[0]);
                // A single vertex is drawn as a point four times the normal width so that it stays
                // visible.
                this.paint.setStrokeWidth(strokeScales[0]*4*this.symbolSize);
                canvas.drawPoints(nodePtr, this.paint);
            }
            return false;
        }

        for (int pass = 0; pass < passCount; pass++) {
            Path path = new Path();
            path.moveTo(nodePtr[0], nodePtr[1]);
            // Steps by two over x,y pairs; the read of j+1 relies on the array having an even
            // length.
            for(int j = 2; j < nodePtr.length; j++,j++) {
                path.lineTo(nodePtr[j], nodePtr[j+1]);
            }
            if (closed)
            {
                path.lineTo(nodePtr[0], nodePtr[1]);
            }

             areaPaint.setAntiAlias(true);
            areaPaint.setColor(Color.BLACK);
            areaPaint.setStyle(Paint.Style.STROKE);
            areaPaint.setStrokeWidth(2);
            canvas.drawPath(path, areaPaint);
        }
        return true;
    }

    public void drawVertexLabels(Canvas canvas,
                                        float[] nodePtr,
                                        List<DrawNode> nodes) {
        // ===== 画顶点文字 =====
        areaPaint.setAntiAlias(true);
        areaPaint.setStrokeWidth(1);
        areaPaint.setColor(0xFFE11E1E);  // 红色文字
        areaPaint.setTextSize(20);
        areaPaint.setStyle(Paint.Style.FILL);

        int n = nodePtr.length / 2;

        for (int i = 0; i < n; i++)
        {
            String name = "";
            if(nodes.size() > i)
                name = nodes.get(i).name;
            // For vertex 0, prev wraps to n - 2, not n - 1: with n = 5, vertex 0 is compared with
            // vertex 3. For the last vertex, next is clamped to n - 1, so that vertex is compared
            // with itself.
            int prev = i - 1;
            if (prev < 0)
                prev += (n - 1);

            int next = i + 1;
            if (next >= n)
                next = n - 1;

            float x = nodePtr[2 * i];
            float y = nodePtr[2 * i + 1];

            float xPrev = nodePtr[2 * prev];
            float yPrev = nodePtr[2 * prev + 1];

            float xNext = nodePtr[2 * next];
            float yNext = nodePtr[2 * next + 1];

            float txtX, txtY;

            // Canvas y grows downward, so a vertex whose y is no greater than both neighbours' is
            // a top peak, and its label goes 20 left and 10 above. A bottom peak puts the label 20
            // left and 20 below, so the baseline clears the dot.
            if (y <= yPrev && y <= yNext) {

                txtX = x;
                txtY = y;
                txtX -= 20;
                txtY -= 10;

            } else if (y >= yPrev && y >= yNext) {

                txtX = x;
                txtY = y;
                txtX -= 20;
                txtY += 20;

            } else if (x <= xPrev && x <= xNext) {

                txtX = x;
                txtY = y;

            } else if (x >= xPrev && x >= xNext) {

                txtX = x;
                txtY = y;

            } else {

                // Otherwise the label moves 40 pixels away from the midpoint of the neighbours' x:
                // with x = 50, xPrev = 0 and xNext = 200 the centre is 100, so txtX becomes 10.
                float center = (xPrev + xNext) / 2f;
                txtX = x;
                txtY = y;

                if (x <= center)
                    txtX -= 40;
                else
                    txtX += 40;
            }

            canvas.drawText(name, txtX, txtY, areaPaint);
        }

        // ===== 画边线 =====
        areaPaint.setAntiAlias(true);
        areaPaint.setColor(0xFFE11E1E);
        areaPaint.setStyle(Paint.Style.STROKE);
        areaPaint.setStrokeWidth(2);

        Path path = new Path();
        path.moveTo(nodePtr[0], nodePtr[1]);
        // The for-update and ++j together advance two floats per iteration; here the path is not
        // closed back to the first vertex.
        for(int j = 2; j < nodePtr.length;j++) {
            path.lineTo(nodePtr[j], nodePtr[++j]);
        }
        canvas.drawPath(path, areaPaint);

        // ===== 画顶点圆点 =====
        areaPaint.setAntiAlias(true);
        areaPaint.setColor(0xFFE11E1E);
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setStrokeWidth(2);

        // Each circle consumes one x,y pair: the loop's j++ and the inner ++j together move two
        // floats per step.
        for (int j = 0; j < nodePtr.length; j++)
            canvas.drawCircle(nodePtr[j], nodePtr[++j], 5, areaPaint);
    }

    /**
     * Fills the polygon translucently, then draws areaText at the centroid of the filled pixels.
     */
    public void drawCentroidLabel(Canvas canvas,
                                         float[] nodePtr,
                                         String areaText)
    {
        areaPaint.setAntiAlias(true);
        areaPaint.setColor(0xFFE11E1E);
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setStrokeWidth(1);
        // setAlpha must come after setColor because setColor also replaces the alpha; the fill is
        // drawn at alpha 50 of 255.
        areaPaint.setAlpha(50);

        Path pathArea = pathBuffer;
        pathArea.rewind();
        pathArea.moveTo(nodePtr[0], nodePtr[1]);
        for(int j = 2; j < nodePtr.length;j++) {
            pathArea.lineTo(nodePtr[j], nodePtr[++j]);
        }

        canvas.drawPath(pathArea, areaPaint);

        areaPaint.setAntiAlias(true);
        // This setColor restores full opacity, so the label is drawn opaque over the fill; the
        // FILL style two lines below overrides the STROKE set here.
        areaPaint.setColor(0xFFE11E1E);
        areaPaint.setStyle(Paint.Style.STROKE);
        areaPaint.setStrokeWidth(1);
        areaPaint.setStyle(Paint.Style.FILL);

        RectF rectF = new RectF();
        pathArea.computeBounds(rectF, true);

        // The path is rasterised into a Region clipped to its integer bounds, and RegionIterator
        // returns that region as disjoint rectangles that serve as area elements.
        Region region= new Region();
        Region clip = new Region((int)rectF.left, (int)rectF.top,
                (int)rectF.right, (int)rectF.bottom);
        region.setPath(pathArea, clip);
        RegionIterator iterator = new RegionIterator(region);

        Rect r = new Rect();
        float []centroid = new float[]{0,0};
        float sumArea = 0;
        // The centroid is the area-weighted mean of rectangle centres. Rectangles (0,0,10,10) and
        // (10,0,20,10), each of area 100, give x = (100*5 + 100*15)/200 = 10 and y = (100*5 +
        // 100*5)/200 = 5.
        while (iterator.next(r)) {
            //这才是面积计算的关键所在，对于面块积分法来说积分面块也就是矩形的的大小直接决定了精度
            float area = r.width() * r.height();
            centroid[0] += area * (r.left + r.right)/2; //微面元总面积乘以对应的中心点坐标X
            centroid[1] += area * (r.top + r.bottom)/2; //微面元总面积乘以对应的中心点坐标Y
            sumArea += area; //累加微面元面积
        }
        // If the region is empty, sumArea stays 0 and both coordinates become NaN.
        centroid[0] /= sumArea;
        centroid[1] /= sumArea;

        canvas.drawText(areaText,centroid[0], centroid[1],areaPaint);

    }

    /**
     * Draws the same open outline and vertex dots as drawVertexLabels, in blue and without labels.
     */
    public void drawOutline(Canvas canvas,
                                   float[] nodePtr)
    {
        // ===== 画边线 =====
        areaPaint.setAntiAlias(true);
        areaPaint.setColor(0xFF1D74F5);  // 海蓝蓝色
        areaPaint.setStyle(Paint.Style.STROKE);
        areaPaint.setStrokeWidth(2);

        Path path = new Path();
        path.moveTo(nodePtr[0], nodePtr[1]);
        for(int j = 2; j < nodePtr.length;j++) {
            path.lineTo(nodePtr[j], nodePtr[++j]);
        }
        canvas.drawPath(path, areaPaint);

        // ===== 画顶点圆点 =====
        areaPaint.setAntiAlias(true);
        areaPaint.setColor(0xFF1D74F5);  // 海蓝蓝色
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setStrokeWidth(2);

        for (int j = 0; j < nodePtr.length; j++)
            canvas.drawCircle(nodePtr[j], nodePtr[++j], 5, areaPaint);
    }

    /**
     * Labels the vertices in black, matching texts to vertices by index, with the same placement
     * rules as drawVertexLabels; a vertex without a text gets an empty label. It then draws a dot
     * on every vertex.
     */
    public void drawNamedVertices(Canvas canvas,
                                         float[] nodePtr,
                                         List<String> texts) {
        // ===== 画顶点文字 =====
        areaPaint.setAntiAlias(true);
        // The style is not set before the text is drawn, so the text is filled or stroked
        // according to the paint's previous use.
        areaPaint.setStrokeWidth(1);
        areaPaint.setColor(0xFF000000);  // 黑色文字
        areaPaint.setTextSize(20);

        int n = nodePtr.length / 2;

        // Stopping at n - 1 keeps next = i + 1 in range, so the last vertex gets no label.
        for (int i = 0; i < n - 1; i++) {
            String name = "";
            if(texts.size() > i)
                name = texts.get(i);

            int prev = i - 1;
            if (prev < 0) prev += (n - 1);

            int next = i + 1;

            float x = nodePtr[2 * i];
            float y = nodePtr[2 * i + 1];

            float xPrev = nodePtr[2 * prev];
            float yPrev = nodePtr[2 * prev + 1];

            float xNext = nodePtr[2 * next];
            float yNext = nodePtr[2 * next + 1];

            float txtX, txtY;

            if (y <= yPrev && y <= yNext) {

                txtX = x;
                txtY = y;
                txtX -= 20;
                txtY -= 10;

            } else if (y >= yPrev && y >= yNext) {

                txtX = x;
                txtY = y;
                txtX -= 20;
                txtY += 20;

            } else if (x <= xPrev && x <= xNext) {

                txtX = x;
                txtY = y;

            } else if (x >= xPrev && x >= xNext) {

                txtX = x;
                txtY = y;

            } else {

                float center = (xPrev + xNext) / 2f;
                txtX = x;
                txtY = y;

                if (x <= center)
                    txtX -= 40;
                else
                    txtX += 40;
            }

            canvas.drawText(name, txtX, txtY, areaPaint);
        }

        // ===== 画顶点圆点 =====
        areaPaint.setAntiAlias(true);
        areaPaint.setColor(0xFF000000);
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setStrokeWidth(2);

        for (int j = 0; j < nodePtr.length; j++)
            canvas.drawCircle(nodePtr[j], nodePtr[++j], 5, areaPaint);
    }

}
