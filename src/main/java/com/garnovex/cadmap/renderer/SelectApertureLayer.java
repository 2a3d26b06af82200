/*
 * Draws a selection cursor on the map canvas each frame: a filled disc inside a ring at the
 * centre, an arm running up-left from the ring to a tip, and two short strokes forming an
 * arrowhead at that tip. Sizes come from the canvas width on the first enabled draw, or from the
 * setters, and every size change recomputes the cached offsets in updateOffsets. When the tip
 * moves less than 8 px between consecutive frames, draw converts it to a drawing coordinate and
 * runs a point selection. It also republishes the drawn area through getBounds.
 */
package com.garnovex.cadmap.renderer;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.ScContext;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SouthCadException;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;

import org.locationtech.jts.geom.Coordinate;

// 框选Layer
public class SelectApertureLayer extends BaseLayer {
	private int innerRadius = -1;
	private int outerRadius = -1;
	private int tickLength = -1;

	private float leftArmDx = 0, leftArmDy = 0, tickDx = 0, tickDy = 0,
			lowerDx = 0, lowerDy = 0, upperDx = 0, upperDy = 0;

	private final static int armAngle = 30;
	private final static int tailAngle = 30;
	private final static int armLength = 50;
	public PointF center = new PointF(0, 0);
	public boolean enabled = true;

	Paint strokePaint = new Paint();
	Paint fillPaint = new Paint();

	private final Rect bounds = new Rect();
	private float lastX = 0;
	private float lastY = 0;
	private final Coordinate tempCoordinate = new Coordinate();

	public SelectApertureLayer() {
		strokePaint.setColor(Color.GREEN);
		strokePaint.setStrokeWidth(5);
		strokePaint.setStyle(Paint.Style.STROKE);

		fillPaint.setColor(Color.GREEN);
		fillPaint.setStyle(Paint.Style.FILL);
	}

	private void updateOffsets() {
		leftArmDx = (float) (outerRadius * Math.sin(Math.toRadians(armAngle)));
		leftArmDy = (float) (outerRadius * Math.cos(Math.toRadians(armAngle)));

		tickDx = (float) (leftArmDx + tickLength
				* Math.sin(Math.toRadians(armAngle)));
		tickDy = (float) (leftArmDy + tickLength
				* Math.cos(Math.toRadians(armAngle)));

		lowerDx = (float) (Math.sin(Math.toRadians(0)) * armLength);
		lowerDy = (float) (Math.cos(Math.toRadians(0)) * armLength);

		upperDx = (float) (Math.cos(Math.toRadians(armAngle)) * armLength);
		upperDy = (float) (Math.sin(Math.toRadians(armAngle)) * armLength);
	}

	@Override
	public void draw(RendererContext context) {
		this.notifyListener(RendererContext.RendererState.START, context);
		if (enabled && ScContext.getSelectEnabled()) {
			// A non-positive radius means unset; a 1000 px wide canvas gives innerRadius 60 and
			// outerRadius 72.
			if (innerRadius <= 0) {
				innerRadius = (int) (context.getCanvas().getWidth() * 0.06);
				outerRadius = (int) (innerRadius * 1.2);
				updateOffsets();
			}

			if (tickLength <= 0) {
				tickLength = (int) (context.getCanvas().getWidth() * 0.25);
				updateOffsets();
			}

			// Screen y grows downward, so subtracting the offsets puts the tip up and to the left
			// of the centre.
			float cursorX = center.x - tickDx;
			float cursorY = center.y - tickDy;

			// 绘制内部圆形, 正好相切
			context.getCanvas()
					.drawCircle(center.x, center.y, innerRadius, fillPaint);
			// 绘制外部圆形,线圈
			context.getCanvas().drawCircle(center.x, center.y, outerRadius,
					strokePaint);
			// 绘制左边箭头
			context.getCanvas().drawLine(cursorX, cursorY, center.x - leftArmDx,
					center.y - leftArmDy, strokePaint);
			// 绘制上面一个短线段
			context.getCanvas().drawLine(cursorX, cursorY, cursorX + upperDx,
					cursorY + upperDy, strokePaint);
			// 绘制下面一个
			context.getCanvas().drawLine(cursorX, cursorY, cursorX - lowerDx,
					cursorY + (lowerDy), strokePaint);
			// 设置当前外圈大小
			int offset = (int) (outerRadius * 1.2);
			// The same Rect is refilled every frame and is clamped only below at zero, so
			// getBounds callers always see the latest frame.
			bounds.left = Math.max(0, (int) (center.x - offset));
			bounds.top = Math.max(0, (int) (center.y - offset));
			bounds.right = Math.max(0, (int) (center.x + offset));
			bounds.bottom = Math.max(0, (int) (center.y + offset));

			//同一个点，执行一次选择命令
			if (Math.abs(cursorX - lastX) < 8 && Math.abs(cursorY - lastY) < 8
					&& CadMap.isDatabaseWritable()) {
				try {
					Coordinate coordinate = CadMap.screenToCoordinateInto(
							(int) cursorX, (int) cursorY, tempCoordinate);
					tempCoordinate.z = 0;
					ScFunction.selectByPoint(ScFunction.ucsToWcs(coordinate.x,
							coordinate.y, coordinate.z));
				} catch (SouthCadException e) {
					e.printStackTrace();
				}
			}

			// Updated whether or not the selection ran, so the still-test only ever compares
			// against the previous frame.
			lastX = cursorX;
			lastY = cursorY;
		}

		this.notifyListener(RendererContext.RendererState.FINISHED, context);
	}

	public Rect getBounds() {
		return bounds;
	}

	public void setTickLength(int tickLength) {
		this.tickLength = tickLength;
		updateOffsets();
	}

	public void setInnerRadius(int radius) {
		this.innerRadius = radius;
		// The ring stays at 1.2 times the disc, truncated; a radius of 50 gives 60.
		outerRadius = (int) (innerRadius * 1.2);
		updateOffsets();
	}

}
