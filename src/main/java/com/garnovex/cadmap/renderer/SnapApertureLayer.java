/*
 * Draws the snap cursor, a disc and ring with an arm to an arrowhead tip, and each frame asks the
 * map overlays, or failing them the core snap, to snap at the tip. Sizes come from the canvas
 * width on first draw or from the setters, and updateOffsets caches the offsets. When hinting is
 * on, a hint point within range pulls the drawn tip onto it and is passed to the overlays for
 * segment snapping. The unsnapped tip is kept in cursorPoint for getCursorPoint, and the drawn
 * area in bounds.
 */
package com.garnovex.cadmap.renderer;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.OsnapMode;
import com.garnovex.cadx.ScContext;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SouthCadException;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;

import org.locationtech.jts.geom.Coordinate;

// 捕捉Layer
public class SnapApertureLayer extends BaseLayer{
	private int innerRadius = -1;
	private int outerRadius = -1;
	private int tickLength = -1;
	private float leftArmDx = 0, leftArmDy = 0, tickDx = 0, tickDy = 0, lowerDx = 0, lowerDy = 0, upperDx = 0, upperDy = 0;
	
	private final static int armAngle = 30;
	private final static int tailAngle = 30;
	private final static int armLength = 50;
	
	public PointF center = new PointF(0, 0);
	
	Paint strokePaint = new Paint();
	Paint fillPaint = new Paint();
	public Coordinate snapCoordinate = new Coordinate();
	public OsnapMode snapMode = OsnapMode.kOsModeInValid;
	
	private final Point cursorPoint = new Point();
	private final Rect bounds = new Rect();
	private final Coordinate tempCoordinate = new Coordinate();
	private final Coordinate tempSnapCoordinate = new Coordinate();
		
	//跳转附近的捕捉点
	private volatile Point hintPoint = null;
	private boolean hintEnabled = false;
	
	
	public SnapApertureLayer() {
		strokePaint.setColor(Color.GREEN);
		strokePaint.setStrokeWidth(5);
		strokePaint.setStyle(Paint.Style.STROKE);
		
		fillPaint.setColor(Color.GREEN);
		fillPaint.setStyle(Paint.Style.FILL);
		
		// The sizes are still -1 here, so these offsets only hold until draw or a setter
		// recomputes them.
		updateOffsets();
	}
	
	
	/**
	 * Swaps the tick offsets for the centre-to-hint distance so the tip lands on the hint;
	 * updateOffsets restores them.
	 */
	private void updateDeltas(Point point) {
		tickDx = Math.abs(center.x - point.x);
		tickDy = Math.abs(center.y - point.y);
	}

	private void updateOffsets() {
		leftArmDx = (float) (outerRadius * Math.sin(Math.toRadians(armAngle)));
		leftArmDy = (float) (outerRadius * Math.cos(Math.toRadians(armAngle)));

		tickDx = (float) (leftArmDx + tickLength * Math.sin(Math.toRadians(armAngle)));
		tickDy = (float) (leftArmDy + tickLength * Math.cos(Math.toRadians(armAngle)));

		lowerDx = (float) (Math.sin(Math.toRadians(0)) * armLength);
		lowerDy = (float) (Math.cos(Math.toRadians(0)) * armLength);

		upperDx = (float) (Math.cos(Math.toRadians(armAngle)) * armLength);
		upperDy = (float) (Math.sin(Math.toRadians(armAngle)) * armLength);
	}
	
	private Point getHintPoint() {
		return this.hintPoint;
	}

	@Override
	public void draw(RendererContext context) {
		this.notifyListener(RendererContext.RendererState.START, context);

		if (ScContext.getSnapEnabled()) {
			if (innerRadius <= 0) {
				innerRadius = (int) (context.getCanvas().getWidth() * 0.06);
				outerRadius = (int) (innerRadius * 1.2);
				updateOffsets();
			}
			
			Point point = getHintPoint();
			// The hint reach; outerRadius 72 gives 57 px.
			int range = (int) ( outerRadius * 0.8);
			
			if (tickLength <= 0) {
				tickLength = (int) (context.getCanvas().getWidth() * 0.25);
				updateOffsets();
			} else {
				// Recomputing here undoes the previous frame's updateDeltas, so the hint test
				// starts from the normal tip rather than the last snapped one.
				if (hintEnabled)
					updateOffsets();
			}
				
			//圆心未挪动位置
			float cursorX = center.x - tickDx;
			float cursorY = center.y - tickDy;
			// Captured before any hint adjustment, so cursorPoint stays the unsnapped tip even
			// when the drawn tip moves.
			cursorPoint.x = (int) cursorX;
			cursorPoint.y = (int) cursorY;
			
			//计算附近坐标，挪动到附近位置
			if( point != null && hintEnabled) {
				// Uses the larger of the x and y gaps, a square test; a hint 30 px right and 10 px
				// below the tip has max 30, inside a range of 57.
				int max = Math.max(Math.abs(cursorPoint.x - point.x), 
						Math.abs(cursorPoint.y - point.y));
				// Outside the range the local is cleared, so an out-of-range hint never reaches p2
				// or the overlays below.
				if( max < range) {
					updateDeltas(point);		
					cursorX = point.x;
					cursorY = point.y;
				}  else {
						//超过范围，取消影响
						point = null;
				}
			}
									
			//绘制内部圆形, 正好相切
			context.getCanvas().drawCircle(center.x, center.y, innerRadius, fillPaint);
			// 绘制外部圆形,线圈
			context.getCanvas().drawCircle(center.x, center.y, outerRadius, strokePaint);
			// 绘制左边箭头
			context.getCanvas().drawLine(cursorX, cursorY, 
					center.x - leftArmDx, center.y - leftArmDy, strokePaint);
			// 绘制上面一个短线段
			context.getCanvas().drawLine(cursorX, cursorY,
					cursorX + upperDx, cursorY + upperDy, strokePaint);
			// 绘制下面一个
			context.getCanvas().drawLine(cursorX, cursorY, cursorX - lowerDx,
					cursorY + (lowerDy), strokePaint);

			//设置当前外圈大小
			int offset = (int) (outerRadius * 1.2);
			bounds.left = Math.max(0, (int)(center.x - offset));
			bounds.top = Math.max(0, (int)(center.y - offset));
			bounds.right = Math.max(0, (int)(center.x + offset));
			bounds.bottom = Math.max(0, (int)(center.y + offset));
			
			//高亮显示捕捉
			if( CadMap.isDatabaseWritable()) {
				try {
					Coordinate coordinate = CadMap.pointToScaledCoordinate(cursorPoint, tempCoordinate);
					tempCoordinate.z = 0;
					
					//cursor wcs坐标
					GePoint3d p1 = ScFunction.ucsToWcs(coordinate.x, coordinate.y, coordinate.z);
					
					//附近点wcs坐标
					GePoint3d p2 = null;
					Coordinate coordinate2 = null;
					// coordinate2 and p2 stay null unless a hint survived the range test.
					if( point != null && hintEnabled) {
						coordinate2 = CadMap.pointToScaledCoordinate(point, tempSnapCoordinate);
						tempSnapCoordinate.z = 0;
						p2 = ScFunction.ucsToWcs(coordinate2.x, coordinate2.y, coordinate2.z);
					}
					
					//高亮显示捕捉
					boolean highLight = false;
					// With hinting on, each overlay gets the segment check with both points;
					// otherwise each gets the plain point check. The loops do not stop at the
					// first match, so all overlays are asked on every frame.
					if( hintEnabled ) {
						for( int i = 0; i < CadMap.overlays.size(); i++ ) {
							if( CadMap.overlays.get(i).isSegmentSnapAllowed(cursorPoint, point, range,
									coordinate, coordinate2, p1, p2, hintEnabled) ) {
								highLight = true;
							}
						}
					}  else {
						for( int i = 0; i < CadMap.overlays.size(); i++ ) {
							if( CadMap.overlays.get(i).isSnapAllowed(cursorPoint, coordinate, p1) ) {
								highLight = true;
							}
						}
					}
					
					// 已由覆盖层处理时跳过核心捕捉
					// Reached only when no overlay highlighted; the core snap then runs on the
					// unsnapped tip.
					if( !highLight)
						ScFunction.snapByPoint(p1);
				} catch( SouthCadException e) {
					e.printStackTrace();
				}
			}
		}
		
		this.notifyListener(RendererContext.RendererState.FINISHED, context);
	}
	
	
	/**
	 * The same Point is refilled on every draw and holds the last unsnapped tip.
	 */
	public Point getCursorPoint() {
		return cursorPoint;
	}
	
	public Rect getBounds() {
		return bounds;
	}
	
	public boolean isHintEnabled() {
		return hintEnabled;
	}
	
	/**
	 * With hinting off, later frames neither move the tip to the hint point nor pass it to
	 * overlays.
	 */
	@Override
	public void unRegisterLayerRendererListener( String listener) {
		hintEnabled = false;
	}
	
	public void setHintEnabled( boolean enabled) {
		this.hintEnabled = enabled;
	}
	
	public void setTickLength(int length) {
		this.tickLength = length;
		updateOffsets();
	}

	public void setInnerRadius(int radius) {
		this.innerRadius = radius;
		// The ring stays at the truncated 1.2 times the disc, e.g. 50 gives 60.
		outerRadius = (int) (innerRadius * 1.2);
		updateOffsets();
	}
	
	public void setHintPoint( Point point) {
		this.hintPoint = point;
	}

}
