/*
 * Draws the snap cursor as a bitmap icon at the centre, a filled triangle pointing to a tip, and a
 * crosshair around that tip, and each frame asks the map overlays, or else the core snap, to snap
 * there. The icon is decoded on first draw, outerRadius defaults to its half-width and tickLength
 * to a fifth of the canvas width, and updateOffsets caches the tip and triangle offsets. A hint
 * point within the crosshair's reach pulls the drawn tip onto it and goes to the overlays along
 * with the unsnapped tip kept in cursorPoint.
 */
package com.garnovex.cadmap.renderer;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.garnovex.cadmap.CadMap;
import com.garnovex.cadmap.R;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.OsnapMode;
import com.garnovex.cadx.ScContext;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SouthCadException;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;

import org.locationtech.jts.geom.Coordinate;

// 捕捉Layer
public class SnapBitmapLayer extends BaseLayer {
	private Bitmap icon;
	private int innerRadius = -1;
	/**
	 * Half the side of the square the icon is drawn into, and the distance from the centre to the
	 * triangle's base corners.
	 */
	private float outerRadius = -1;
	private int tickLength = -1;
	private float dx = 0, dy = 0, armDx = 0, armDy = 0;

	private static final int armAngle = 40;  //箭头与Y轴的角度
	public PointF center = new PointF(0, 0);

	Paint strokePaint = new Paint();
	Paint fillPaint = new Paint();

	public Coordinate snapCoordinate = new Coordinate();
	public OsnapMode snapMode = OsnapMode.kOsModeInValid;
	
	private final Point cursorPoint = new Point();
	private final Rect bounds = new Rect();
	private final Coordinate tempCoordinate = new Coordinate();
	private final Coordinate tempSnapCoordinate = new Coordinate();

	// 跳转附近的捕捉点
	private volatile Point hintPoint = null;
	private boolean hintEnabled = false;

	public SnapBitmapLayer() {
		strokePaint.setColor(0xff1ccc10);
		strokePaint.setStrokeWidth(5);
		strokePaint.setStyle(Paint.Style.STROKE);

		fillPaint.setColor(0xb3ffe44c);
		fillPaint.setStyle(Paint.Style.FILL);

		updateOffsets();
	}
	
	/**
	 * Law of cosines: returns, in radians, the angle between sides a and c that faces side f; a =
	 * c = f = 1 gives acos(0.5), 60 degrees. Math.acos yields NaN when the ratio leaves -1..1, as
	 * for lengths that cannot form a triangle.
	 */
	private double computeAngle(double f, double a, double c) {
		//		cos(g）=（a*a + c*c -f*f）/ 2*a*c
		return Math.acos((a*a + c*c -f*f)/ (a*2.0*c));
	}

	/**
	 * Swaps the arm offsets for the centre-to-hint distance so the tip lands on the hint;
	 * updateOffsets restores them.
	 */
	private void updateDeltas(Point point) {
		armDx = Math.abs(center.x - point.x);
		armDy = Math.abs(center.y - point.y);
	}

	/**
	 * The tip sits outerRadius + tickLength from the centre, 40 degrees left of vertical; the base
	 * corners lie outerRadius away at 50 degrees, so the base passes through the centre at right
	 * angles to the arm. With outerRadius 48 and tickLength 200, armDx is 159.4 and armDy 190.
	 */
	private void updateOffsets() {
		armDx = (float) ((outerRadius + tickLength) * Math.sin(Math
				.toRadians(armAngle)));
		armDy = (float) ((outerRadius + tickLength) * Math.cos(Math
				.toRadians(armAngle)));

		// 等比例关联
		dx = (float) (outerRadius * Math.sin(Math.toRadians(50)));
		dy = (float) (outerRadius * Math.cos(Math.toRadians(50)));
	}

	private Point getHintPoint() {
		return this.hintPoint;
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

		if (ScContext.getSnapEnabled()) {
			if (outerRadius <= 0) {
				// Half the icon width keeps the icon at its own pixel size in the square of side 2
				// * outerRadius.
				outerRadius = (float) (icon.getWidth() * 0.5);
				updateOffsets();
			}

			Point point = getHintPoint();
			int smallLen = (int) (outerRadius * 0.3);
			int bigLen = (int) (outerRadius * 0.5);
			// The hint reach equals the crosshair's outer end; outerRadius 48 gives smallLen 14,
			// bigLen 24 and range 38, so any hint inside the crosshair's square can capture the
			// tip.
			int range = smallLen + bigLen;
			
			// Only a negative value means unset here, so a length of 0 from setTickLength is kept.
			if (tickLength < 0) {
				tickLength = (int) (context.getCanvas().getWidth() * 0.2);
				updateOffsets();
			} else {
				// Recomputing undoes the previous frame's updateDeltas, so the hint test starts
				// from the normal tip.
				if (hintEnabled)
					updateOffsets();
			}

			//cursor位置
			float cursorX = center.x - armDx;
			float cursorY = center.y - armDy;
			// cursorPoint keeps this unsnapped tip; a hint below moves only the drawn cursorX and
			// cursorY.
			cursorPoint.x = (int) cursorX;
			cursorPoint.y = (int) cursorY;
			
			//高亮显示的点
			if( point != null && hintEnabled) {
				// Square test on the larger gap; out of range, the local is cleared so p2 stays
				// null and overlays get no hint.
				int max = Math.max(Math.abs(cursorPoint.x - point.x), 
						Math.abs(cursorPoint.y - point.y));
				if( max < range) {
					updateDeltas(point);		
					cursorX = point.x;
					cursorY = point.y;
				}  else {
						//超过范围，取消影响
						point = null;
				}
			}
			
			// 箭头
			float pivotX = center.x - dx, pivotY = center.y + dy - 5;
			float leftX = center.x + dx, leftY = center.y - dy;

			Path path = new Path();
			path.moveTo(cursorX, cursorY);
			path.lineTo(pivotX, pivotY);
			path.lineTo(leftX, leftY);
			path.close();

			// 绘制尖底三角形
			context.getCanvas().drawPath(path, fillPaint);
			// 中间图标
			context.getCanvas().drawBitmap(
					icon,
					null,
					new RectF(center.x - outerRadius,
							center.y - outerRadius,
							center.x + outerRadius,
							center.y + outerRadius), null);
						

			// 上下左右
			context.getCanvas().drawLine(cursorX - smallLen - bigLen, cursorY,
					cursorX - smallLen, cursorY, strokePaint);
			context.getCanvas().drawLine(cursorX + smallLen + bigLen, cursorY,
					cursorX + smallLen, cursorY, strokePaint);
			context.getCanvas().drawLine(cursorX, cursorY - smallLen - bigLen,
					cursorX, cursorY - smallLen, strokePaint);
			context.getCanvas().drawLine(cursorX, cursorY + smallLen + bigLen,
					cursorX, cursorY + smallLen, strokePaint);

			// 设置当前外圈大小
			int offset = (int) (outerRadius * 1.2);
			// Bounds reach 1.2 * outerRadius around the centre and are clamped only below at zero.
			bounds.left = Math.max(0, (int) (center.x - offset));
			bounds.top = Math.max(0, (int) (center.y - offset));
			bounds.right = Math.max(0, (int) (center.x + offset));
			bounds.bottom = Math.max(0, (int) (center.y + offset));
			
			//是否已经勾勒了高亮显示内容
			boolean highLight = false;

			if (CadMap.isDatabaseWritable()) {
				try {
					Coordinate coordinate = CadMap.pointToScaledCoordinate(
							cursorPoint, tempCoordinate);
					tempCoordinate.z = 0;

					// cursor wcs坐标
					GePoint3d p1 = ScFunction.ucsToWcs(coordinate.x, coordinate.y, coordinate.z);

					// 附近点wcs坐标
					GePoint3d p2 = null;
					Coordinate coordinate2 = null;
					if (point != null && hintEnabled) {
						coordinate2 = CadMap.pointToScaledCoordinate(point,
								tempSnapCoordinate);
						tempSnapCoordinate.z = 0;
						p2 = ScFunction.ucsToWcs(coordinate2.x, coordinate2.y, coordinate2.z);
					}

					// 高亮显示捕捉
					for (int i = 0; i < CadMap.overlays.size(); i++) {
						// Every overlay is asked, with hintEnabled passed through, and |= keeps
						// any earlier true, so one overlay claiming the snap is enough to skip the
						// core snap.
						highLight |= CadMap.overlays.get(i).isSegmentSnapAllowed(cursorPoint, point, range, 
								coordinate, coordinate2, p1, p2, hintEnabled);
					}

					// 已由覆盖层处理时跳过核心捕捉
					// Runs only when no overlay highlighted.
					if (!highLight)
						ScFunction.snapByPoint(p1);
				} catch (SouthCadException e) {
					e.printStackTrace();
				}
			}
		}

		this.notifyListener(RendererContext.RendererState.FINISHED, context);
	}
	
	public Point getCursorPoint() {
		return cursorPoint;
	}

	public Rect getBounds() {
		return bounds;
	}

	@Override
	public void unRegisterLayerRendererListener(String listener) {
		hintEnabled = false;
	}

	public boolean isHintEnabled() {
		return hintEnabled;
	}

	public void setHintEnabled(boolean enabled) {
		this.hintEnabled = enabled;
	}

	public void setTickLength(int length) {
		this.tickLength = length;
		updateOffsets();
	}

	public void setInnerRadius(int radius) {
		this.innerRadius = radius;
		// This replaces the icon-width default, since draw sizes outerRadius only while it is
		// non-positive; 40 gives 48.
		outerRadius = (int) (innerRadius * 1.2);
		updateOffsets();
	}

	public void setHintPoint(Point point) {
		this.hintPoint = point;
	}

}
