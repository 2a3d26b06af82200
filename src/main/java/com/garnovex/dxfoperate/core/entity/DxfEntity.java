/*
 * Base for the drawing entities here: it keeps a position, a layer name and a separate LayerRef, a
 * colour index, extents, a handle, a comment, visible, locked and closed flags, and an optional
 * vertex index array. Some subclasses use posX, posY and posZ directly, while others override the
 * position accessors to keep their own copies, so code should read positions through the getters.
 * Implementing Cloneable lets the subclass clone methods call super.clone.
 */
package com.garnovex.dxfoperate.core.entity;

import cad.LayerRef;
import com.garnovex.dxfoperate.core.utils.DxfField;

import java.util.Arrays;

/**
 * 实体基类
 */
public class DxfEntity implements Cloneable {
	@DxfField(key = "10")
	protected double posX;
	@DxfField(key = "20")
	protected double posY;
	@DxfField(key = "30")
	protected double posZ;
	protected String layer;
	protected LayerRef layerRef;
	protected int colorIndex;
	private float extentX, extentY, extentZ;
	private String handle;
	private String comment = "";
	@DxfField(key = "60")
	private boolean visible;
	private boolean locked, closed;
	private int[] vertexIndices;

	/**
	 * Defaults are layer "0" with a matching LayerRef, colour index 256, visible, unlocked and
	 * open; handle and vertexIndices stay null until they are set.
	 */
	public DxfEntity(double posX, double posY, double posZ) {
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
		layer = "0";
		layerRef = new LayerRef("0");
		colorIndex = 256;
		visible = true;
		locked = false;
		closed = false;
	}

	public void setExtentY(float extentY) {
		this.extentY = extentY;
	}


	public void setVisible(boolean visible) {
		this.visible = visible;
	}


	/**
	 * 获取顶点索引
	 */
	public int[] getVertexIndices() {
		// Null until initVertexIndices or setVertexIndices is called, and the array itself is
		// returned, so changes to it show here.
		return vertexIndices;
	}

	public void setPosX(double posX) {
		this.posX = posX;
	}

	public void setPosY(double posY) {
		this.posY = posY;
	}

	public void setPosZ(double posZ) {
		this.posZ = posZ;
	}


	public int getColorIndex() {
		return colorIndex;
	}

	public String getHandle() {
		return handle;
	}

	public LayerRef getLayerRef() {
		return layerRef;
	}

	public String getLayer() {
		return layer;
	}

	public String getComment() {
		return comment;
	}

	public float getExtentZ() {
		return extentZ;
	}

	public float getExtentX() {
		return extentX;
	}

	public float getExtentY() {
		return extentY;
	}

	public double getPosX() {
		return posX;
	}

	public double getPosY() {
		return posY;
	}

	public double getPosZ() {
		return posZ;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isClosed() {
		return closed;
	}

	/**
	 * Turns the visible flag into a code: 0 when visible, 1 when hidden.
	 */
	public int getVisibilityCode() {
		return visible ? 0 : 1;
	}

	/**
	 * 创建指定长度的顶点索引数组，并全部填充为 -1
	 */
	public void initVertexIndices(int size) {
		// A size of 0 gives an empty array, and a negative size throws NegativeArraySizeException.
		vertexIndices = new int[size];
		Arrays.fill(vertexIndices, -1);
	}

	public void setVertexIndices(int[] vertexIndices) {
		this.vertexIndices = vertexIndices;
	}

	public void setColorIndex(int colorIndex) {
		this.colorIndex = colorIndex;
	}

	public void setHandle(String handle) {
		this.handle = handle;
	}

	public void setLayerRef(LayerRef layerRef) {
		this.layerRef = layerRef;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setClosed(boolean closed) {
		this.closed = closed;
	}

	public void setLayer(String layer) {
		this.layer = layer;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setExtentZ(float extentZ) {
		this.extentZ = extentZ;
	}

	public void setExtentX(float extentX) {
		this.extentX = extentX;
	}
}
