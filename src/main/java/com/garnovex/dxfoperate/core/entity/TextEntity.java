/*
 * Models a text item: its string, a second string kept in value, a style, alignment and sizing
 * values. Defaults for base height, base width, line spacing, oblique angle, width factor and
 * space factor are read from the document's entity listener once, at construction. It keeps its
 * own position fields and LayerRef and sends the inherited accessors to them, so the base class
 * copies stay at their defaults. equals and hashCode both ignore letter case in the text, so the
 * label lists in PointGroupEntity and PointLabelEntity treat texts that differ only in case as the
 * same.
 */
package com.garnovex.dxfoperate.core.entity;

import cad.LayerRef;
import app.cad.TextStyle;
import com.garnovex.dxfoperate.DxfDocument;

/**
 * 文本实体
 */
public class TextEntity extends DxfEntity {

	public static final int ALIGN_LEFT = 0;
	public static final int ALIGN_CENTER = 1;
	public static final int ALIGN_RIGHT = 2;
	public static final int ALIGN_MIDDLE = 8;
	private DxfDocument document;
	private LayerRef layerRef2;
	private String text;
	private String value;
	private int flags;
	private TextStyle textStyle;
	private double scale;
	private double baseHeight;
	private double obliqueAngle;
	private double baseWidth;
	private double widthFactor;
	private int alignment;
	private double lineSpacing;
	private double spaceFactor;
	/**
	 * Not set by the constructor, so it starts at 0 even though baseHeight takes the listener
	 * default.
	 */
	private double height;

	private double posX2;
	private double posY2;
	private double posZ2;

	/**
	 * The layer argument is stored in value, not in the inherited layer field, which stays "0";
	 * the document must be non-null.
	 */
	public TextEntity(DxfDocument document, String contents, String layer) {
		super(0.0, 0.0, 0.0);
		this.document = document;
		text = contents;
		value = layer;
		layerRef2 = new LayerRef("0");
		scale = 0.5;
		flags = 0;
		baseHeight = document.getEntityListener().getDefaultHeight();
		baseWidth = document.getEntityListener().getDefaultBaseWidth();
		lineSpacing = document.getEntityListener().getDefaultLineSpacing();
		obliqueAngle = document.getEntityListener().getDefaultObliqueAngle();
		widthFactor = document.getEntityListener().getDefaultWidthFactor();
		spaceFactor = document.getEntityListener().getDefaultSpaceFactor();
		textStyle = new TextStyle("Standard");
	}

	public int getFlags() {
		return flags;
	}

	public String getText() {
		return text;
	}

	public double getBaseHeight() {
		return baseHeight;
	}

	public double getObliqueAngle() {
		return obliqueAngle;
	}

	public double getBaseWidth() {
		return baseWidth;
	}

	public double getWidthFactor() {
		return widthFactor;
	}

	public double getLineSpacing() {
		return lineSpacing;
	}

	public double getSpaceFactor() {
		return spaceFactor;
	}

	public double getHeight() {
		return height;
	}

	public TextStyle getTextStyle() {
		return textStyle;
	}

	public int getAlignment() {
		return alignment;
	}

	public double getScale() {
		return scale;
	}

	public String getValue() {
		return value;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setBaseHeight(double baseHeight) {
		this.baseHeight = baseHeight;
	}

	public void setObliqueAngle(double obliqueAngle) {
		this.obliqueAngle = obliqueAngle;
	}

	public void setBaseWidth(double baseWidth) {
		this.baseWidth = baseWidth;
	}

	public void setWidthFactor(double widthFactor) {
		this.widthFactor = widthFactor;
	}

	public void setLineSpacing(double lineSpacing) {
		this.lineSpacing = lineSpacing;
	}

	public void setSpaceFactor(double spaceFactor) {
		this.spaceFactor = spaceFactor;
	}

	public void setHeight(double height) {
		this.height = height;
	}

	public void setTextStyle(TextStyle textStyle) {
		this.textStyle = textStyle;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public void setScale(double scale) {
		this.scale = scale;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public double getPosX() {
		return posX2;
	}

	@Override
	public double getPosY() {
		return posY2;
	}

	@Override
	public double getPosZ() {
		return posZ2;
	}

	@Override
	public void setPosX(double posX) {
		this.posX2 = posX;
	}

	@Override
	public void setPosY(double posY) {
		this.posY2 = posY;
	}

	@Override
	public void setPosZ(double posZ) {
		this.posZ2 = posZ;
	}

	@Override
	public LayerRef getLayerRef() {
		return layerRef2;
	}

	@Override
	public void setLayerRef(LayerRef layerRef) {
		this.layerRef2 = layerRef;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof TextEntity) {
			// Equality uses the text alone, ignoring case, whatever the positions or layers; for
			// example "Ab" equals "aB".
			return ((TextEntity) o).getText().equalsIgnoreCase(text);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		if (text == null) {
			return 0;
		}
		int h = 0;
		for (int i = 0; i < text.length(); i++) {
			// Each character is folded to upper case and then to lower case, so both spellings of
			// a letter add the same value and texts that are equal under equals get the same hash;
			// for example "A" and "a" both give 97.
			h = 31 * h + Character.toLowerCase(Character.toUpperCase(text.charAt(i)));
		}
		return h;
	}
}
