/*
 * Draws a selection cursor made of a bitmap icon at the centre, a filled triangle whose apex is
 * the tip, and a four-stroke crosshair around that tip, then runs a point selection when the tip
 * holds still. The icon is decoded on the first draw, and its half-width becomes iconSize unless
 * setInnerRadius set one first. updateOffsets turns iconSize and tickLength into the cached tip
 * and triangle offsets. A selection fires whenever the tip moves less than 8 px between frames and
 * the database is writable.
 */
package com.garnovex.cadmap.renderer;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.garnovex.cadmap.CadMap;
import com.garnovex.cadmap.R;
import com.garnovex.cadx.ScContext;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SouthCadException;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;

import org.locationtech.jts.geom.Coordinate;

// 框选Layer
public class SelectBitmapLayer extends BaseLayer {
	private Bitmap icon;
	private int innerRadius = -1;
	/**
	 * Half the side of the square the icon is drawn into; -1 means not yet sized.
	 */
	private float iconSize = -1;
	/**
	 * Nothing in this class sizes tickLength from the canvas, so it stays -1 until setTickLength
	 * is called.
	 */
	private int tickLength = -1;

	private float dx = 0, dy = 0, armDx = 0, armDy = 0, spareX = 0, spareY = 0,
			spareDx = 0, spareDy = 0;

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

	public SelectBitmapLayer() {
		strokePaint.setColor(0xff1ccc10);
		strokePaint.setStrokeWidth(5);
		strokePaint.setStyle(Paint.Style.STROKE);

		fillPaint.setColor(0xb3ffe44c);
		fillPaint.setStyle(Paint.Style.FILL);
	}

	private void updateOffsets() {
		armDx = (float) ((iconSize + tickLength) * Math.sin(Math
				.toRadians(armAngle)));
		armDy = (float) ((iconSize + tickLength) * Math.cos(Math
				.toRadians(armAngle)));

		// 等比例关联
		dx = (float) (iconSize * Math.sin(Math.toRadians(60)));
		dy = (float) (iconSize * Math.cos(Math.toRadians(60)));
	}

	@Override
	public void draw(RendererContext context) {
		this.notifyListener(RendererContext.RendererState.START, context);

		// Decoded here because the resources come from the render context; the bitmap is kept for
		// later frames.
		if (icon == null) {
			Resources res = context.getContext().getResources();
			icon = BitmapFactory.decodeResource(res,
					R.drawable.icon_map_auto_capture2);
		}

		if (enabled && ScContext.getSelectEnabled()) {
			if (iconSize <= 0) {
				// A square of side 2 * iconSize keeps the icon at its own pixel width.
				iconSize = (float) (icon.getWidth() * 0.5);
				updateOffsets();
			}

			// Each crosshair stroke is len long and starts offset away from the tip, leaving a
			// gap; iconSize 48 gives strokes from 14 to 38 px out.
			int offset = (int) (iconSize * 0.3);
			int len = (int) (iconSize * 0.5);

			// 箭头
			float cursorX = center.x - armDx;
			float cursorY = center.y - armDy;
			// 底边中点
			float pivotX = center.x, pivotY = center.y;
			// 两个底角
			float leftX = center.x - dx, leftY = center.y + dy - 5;
			float rightX = center.x + dx, rightY = center.y - dy;

			Path path = new Path();
			path.moveTo(cursorX, cursorY);
			path.lineTo(leftX, leftY);
			path.lineTo(rightX, rightY);
			path.close();

			// 绘制尖底三角形
			context.getCanvas().drawPath(path, fillPaint);
			// 中间图标
			context.getCanvas().drawBitmap(
					icon,
					null,
					new RectF(pivotX - iconSize, pivotY - iconSize, pivotX
							+ iconSize, pivotY + iconSize), null);

			// 上下左右
			context.getCanvas().drawLine(cursorX - offset - len, cursorY,
					cursorX - offset, cursorY, strokePaint);
			context.getCanvas().drawLine(cursorX + offset + len, cursorY,
					cursorX + offset, cursorY, strokePaint);
			context.getCanvas().drawLine(cursorX, cursorY - offset - len,
					cursorX, cursorY - offset, strokePaint);
			context.getCanvas().drawLine(cursorX, cursorY + offset + len,
					cursorX, cursorY + offset, strokePaint);

			// 设置当前外圈大小
			int right = (int) (iconSize * 1.2);
			// Bounds reach 1.2 * iconSize around the centre and are clamped only below at zero.
			bounds.left = Math.max(0, (int) (center.x - right));
			bounds.top = Math.max(0, (int) (center.y - right));
			bounds.right = Math.max(0, (int) (center.x + right));
			bounds.bottom = Math.max(0, (int) (center.y + right));

			// 同一个点，执行一次选择命令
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

			// Updated whether or not a selection ran, so only the previous frame is compared.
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
		// iconSize becomes the truncated 1.2 * radius, so 40 gives 48, and draw then keeps it
		// instead of the icon width.
		iconSize = (int) (innerRadius * 1.2);
		updateOffsets();
	}
}
