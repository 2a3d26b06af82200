/*
 * Represents a labelled point at one position with a block reference, a list of TextEntity labels,
 * a count and text heights kept as strings. Both constructors call initialize, which fills the
 * defaults and zeroes posX, posY and posZ, and only then set the position and block, so initialize
 * must run first. The document must be non-null, since the default layer comes from its entity
 * listener.
 */
package com.garnovex.dxfoperate.core.entity;

import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.block.DxfBlockBase;

import java.util.ArrayList;

/**
 * 点标签实体
 */
public class PointLabelEntity extends DxfEntity {
	private int colorIndex2;
	private String prefix;
	private String name;
	@Deprecated
	private double labelScale;
	private String heightX;
	private String heightY;
	private String heightZ;
	/**
	 * Starts at 0 in initialize and changes only through setCount.
	 */
	private int count;
	private ArrayList<TextEntity> labels;
	private DxfBlockBase block;
	private DxfDocument document;

	public PointLabelEntity(DxfDocument document, double posX, double posY,
			double posZ, DxfBlockBase block) {
		super(posX, posY, posZ);
		initialize(document);
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
		this.block = block;
	}

	public PointLabelEntity(DxfDocument document, Point3DEntity point,
			DxfBlockBase block) {
		// The position comes from the point's getters, which for a Point3DEntity are its raw
		// coordinates.
		super(point.getPosX(), point.getPosY(), point.getPosZ());
		initialize(document);
		this.posX = point.getPosX();
		this.posY = point.getPosY();
		this.posZ = point.getPosZ();
		this.block = block;
	}

	private void initialize(DxfDocument document) {
		this.document = document;
		name = "PointName";
		posX = 0.0;
		posY = 0.0;
		posZ = 0.0;
		labelScale = 0.5;
		layer = document.getEntityListener().getDefaultLayer();
		prefix = "";
		// Heights are held as strings with "0.8" as the default; nothing in this class parses
		// them.
		heightX = "0.8";
		heightY = "0.8";
		heightZ = "0.8";
		colorIndex2 = 256;
		count = 0;
		labels = new ArrayList<TextEntity>();
	}

	@Override
	public void setPosX(double posX) {
		this.posX = posX;
	}

	@Override
	public void setPosY(double posY) {
		this.posY = posY;
	}

	@Override
	public void setPosZ(double posZ) {
		this.posZ = posZ;
	}

	public void addLabel(TextEntity label) {
		// 将文本实体添加到标签集合，已有的同名标签移到末尾
		if (!hasLabel(label)) {
			labels.add(label);
		} else {
			// Labels are equal when their texts match ignoring case, so a label matching one
			// already stored replaces it at the end of the list. When the list is filled only
			// through this method, it never holds two labels with equal text.
			int index = labels.indexOf(label);
			labels.remove(index);
			labels.add(label);
		}
	}

	public boolean hasLabel(TextEntity label) {
		return labels.contains(label);
	}

	public String getName() {
		return name;
	}

	public ArrayList<TextEntity> getLabels() {
		return labels;
	}

	public DxfBlockBase getBlock() {
		return block;
	}

	public int getCount() {
		return count;
	}

	public int getColorIndex2() {
		return colorIndex2;
	}

	public String getHeightX() {
		return heightX;
	}

	public String getHeightY() {
		return heightY;
	}

	public String getHeightZ() {
		return heightZ;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLabels(ArrayList<TextEntity> labels) {
		this.labels = labels;
	}

	public void setBlock(DxfBlockBase block) {
		this.block = block;
	}

	public void setCount(int count) {
		this.count = count;
	}

	protected void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setHeightX(String heightX) {
		this.heightX = heightX;
	}

	public void setHeightY(String heightY) {
		this.heightY = heightY;
	}

	public void setHeightZ(String heightZ) {
		this.heightZ = heightZ;
	}

	@Override
	public double getPosX() {
		return posX;
	}

	@Override
	public double getPosY() {
		return posY;
	}

	@Override
	public double getPosZ() {
		return posZ;
	}
}
