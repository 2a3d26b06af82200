/*
 * Holds the per-drawing values a DXF writer reads: precision, text style, global scale, offset and
 * rotation, point display values, a default color, and the running X/Y extents. It also owns the
 * handle counter. Every handle getter draws from the one handleSeed, so each call consumes a fresh
 * value, and a handle repeats only after reset() or setHandleSeed rewinds the counter. Extents
 * start empty and grow through expandExtents, and getCenter and getViewCenter read them.
 */
package com.garnovex.dxfoperate;

import com.garnovex.dxfoperate.core.entity.DxfEntity;

/**
 * 记录当前dxf文件的header信息，内含各种默认设置
 */
public class DxfHeader {
	private int decimalPlaces;
	private String cadVersion;
	private String libraryVersion; // dxf 库版本
	private String projectCode; // 工程代号
	private String textStyle;
	private int versionIndex;
	private int handleSeed;
	private String shapeName;
	private String textValue;
	private double scale; // 全图缩放
	private double offsetX; // 全图X偏移量
	private double scaleX; // 全图X缩放
	private double offsetY; // 全图Y偏移量
	private double scaleY; // 全图Y缩放
	private double rotation; // 全图旋转
	private double minX;
	private double maxX;
	private double minY;
	private double maxY;
	private double minZ;
	private double maxZ;
	private int textHeight; // 文本高度
	private double lineTypeScale; // 线型缩放
	/**
	 * True until expandExtents sees its first point. While it is true, the zeroed bounds are
	 * placeholders rather than real extents.
	 */
	private boolean extentsEmpty = true;

	public DxfHeader() {
		this.decimalPlaces = 4;
		this.libraryVersion = "20210816";
		this.projectCode = "ZJD";
		this.shapeName = "GC200";
		this.textStyle = "Standard";
		this.scale = 1;
		this.offsetX = 0;
		this.offsetY = 0;
		this.scaleX = 1;
		this.scaleY = 1;
		this.rotation = 0;
		this.maxX = 0;
		this.maxY = 0;
		this.maxZ = 0;
		this.minX = 0;
		this.minY = 0;
		this.minZ = 0;
		this.handleSeed = 0X258;
		this.textHeight = 8 * 4;
		this.lineTypeScale = 1;

		// reset() runs after the field defaults, so its seed, extents, versionIndex and cadVersion
		// are the values that hold. It also prints two lines to standard output on every
		// construction.
		reset();
	}

	/**
	 * 重置参数
	 */
	public void reset() {
		handleSeed = 0X258;
		maxX = 0;
		maxY = 0;
		maxZ = 0;
		minX = 0;
		minY = 0;
		minZ = 0;
		extentsEmpty = true;
		versionIndex = 6;
		cadVersion = "AC1021";

		System.out.println("DXF库版本:" + libraryVersion);
		System.out.println("支持CAD版本:" + cadVersion);
	}

	public void setDecimalPlaces(int decimalPlaces) {
		this.decimalPlaces = decimalPlaces;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public void setTextStyle(String textStyle) {
		this.textStyle = textStyle;
	}

	public void setVersionIndex(int versionIndex) {
		this.versionIndex = versionIndex;
	}

	public void setHandleSeed(int handleSeed) {
		this.handleSeed = handleSeed;
	}

	public void setShapeName(String shapeName) {
		this.shapeName = shapeName;
	}

	public void setMinX(double minX) {
		this.minX = minX;
	}

	public void setMinY(double minY) {
		this.minY = minY;
	}

	public void setMinZ(double minZ) {
		this.minZ = minZ;
	}

	public void setTextHeight(int textHeight) {
		this.textHeight = textHeight;
	}

	public void setLineTypeScale(double lineTypeScale) {
		this.lineTypeScale = lineTypeScale;
	}

	public void setScale(double scale) {
		this.scale = scale;
	}

	public void setScaleX(double scaleX) {
		this.scaleX = scaleX;
	}

	public void setOffsetX(double offsetX) {
		this.offsetX = offsetX;
	}

	public void setScaleY(double scaleY) {
		this.scaleY = scaleY;
	}

	public void setOffsetY(double offsetY) {
		this.offsetY = offsetY;
	}

	public void setRotation(double rotation) {
		this.rotation = rotation;
	}

	public void setMaxX(double maxX) {
		this.maxX = maxX;
	}

	public void setMaxY(double maxY) {
		this.maxY = maxY;
	}

	public void setMaxZ(double maxZ) {
		this.maxZ = maxZ;
	}

	public void expandExtents(DxfEntity point) {
		// The first point seeds all four bounds to itself, so the placeholder zeros do not pull
		// the box toward the origin. For example, (5,7) then (2,9) gives min (2,7) and max (5,9).
		// Without the seed step, minX and minY would stay 0.
		if (extentsEmpty) {
			setMinX(point.getPosX());
			setMinY(point.getPosY());
			setMaxX(point.getPosX());
			setMaxY(point.getPosY());
			extentsEmpty = false;
		}
		// Only X and Y are tracked; the Z bounds change only through their setters.
		if (getMinX() > point.getPosX())
			setMinX(point.getPosX());
		if (getMaxX() < point.getPosX())
			setMaxX(point.getPosX());

		if (getMinY() > point.getPosY())
			setMinY(point.getPosY());
		if (getMaxY() < point.getPosY())
			setMaxY(point.getPosY());
	}

	public int getDecimalPlaces() {
		return decimalPlaces;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public String getCadVersion() {
		return cadVersion;
	}

	public String getTextStyle() {
		return textStyle;
	}

	public int getVersionIndex() {
		return versionIndex;
	}

	public int getHandleSeed() {
		return handleSeed;
	}

	public String getShapeName() {
		return shapeName;
	}

	public double getMinX() {
		return minX;
	}

	public double getMinY() {
		return minY;
	}

	public double getMinZ() {
		return minZ;
	}

	public String getLibraryVersion() {
		return libraryVersion;
	}

	public int nextHandle() {
		// Post-increment: returns the current seed, then advances it by one.
		return handleSeed++;
	}

	public String nextHandleHex() {
		// Uses the same counter, written as lowercase hexadecimal with no prefix. For example, a
		// seed of 255 returns "ff" and leaves 256.
		return Integer.toHexString(handleSeed++);
	}

	public String getNextHandle() {
		return nextHandleHex();
	}

	/**
	 * Block and polyline handles are not separate sequences; each of these getters consumes the
	 * next value of the shared counter.
	 */
	public int getBlockHandle() {
		return nextHandle();
	}

	public String getPolylineHandle() {
		return nextHandleHex();
	}

	public String getDefaultLayer() {
		return "0";
	}

	public double getDefaultHeight() {
		return 2.5;
	}

	public double getDefaultBaseWidth() {
		return 0;
	}

	public double getDefaultLineSpacing() {
		return 1;
	}

	public double getDefaultObliqueAngle() {
		return 0;
	}

	public double getDefaultWidthFactor() {
		return 1;
	}

	public double getDefaultSpaceFactor() {
		return 1;
	}

	private int colorIndex = 7;

	public int getColorIndex() {
		return colorIndex;
	}

	public void setColorIndex(int colorIndex) {
		this.colorIndex = colorIndex;
	}

	// $PDMODE and $PDSIZE are written from textHeight and lineTypeScale
	public void setPointStyle(int pointStyle) {
		// Point style and text height share one field, so setting either overwrites the other.
		// Point size and lineTypeScale share a field in the same way.
		setTextHeight(pointStyle);
	}

	public void setPointSize(double pointSize) {
		setLineTypeScale(pointSize);
	}

	public double[] getViewCenter() {
		return getCenter();
	}

	// every value here is kept current as it is set, so there is nothing to recompute
	public void refresh() {
	}

	public int getTextHeight() {
		return textHeight;
	}

	public double getLineTypeScale() {
		return lineTypeScale;
	}

	public double getScale() {
		return scale;
	}

	public double getScaleX() {
		return scaleX;
	}

	public double getOffsetX() {
		return offsetX;
	}

	public double getScaleY() {
		return scaleY;
	}

	public double getOffsetY() {
		return offsetY;
	}

	public double getRotation() {
		return rotation;
	}

	public double getMaxX() {
		return maxX;
	}

	public double getMaxY() {
		return maxY;
	}

	public double getMaxZ() {
		return maxZ;
	}

	public double[] getCenter() {
		// Midpoint of the extents: min (2,7) and max (5,9) give (3.5, 8). With the initial zeroed
		// bounds it is (0,0).
		return new double[] { (minX + maxX) / 2, (minY + maxY) / 2 };
	}
}
