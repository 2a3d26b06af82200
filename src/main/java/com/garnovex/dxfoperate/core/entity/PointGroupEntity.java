/*
 * Represents a group at one position that holds a block reference, a list of TextEntity labels,
 * optional child entities and display settings such as heights, spacing and a colour index. Both
 * constructors call initialize, which sets defaults and also zeroes posX, posY and posZ, so they
 * write the position again afterwards, and that order must stay. The document must be non-null,
 * because initialize reads the default layer from its entity listener.
 */
package com.garnovex.dxfoperate.core.entity;

import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.block.DxfBlockBase;

import java.util.ArrayList;

/**
 * 点组实体
 */
public class PointGroupEntity extends DxfEntity {
	/**
	 * Null until setEntities is called; initialize does not create it.
	 */
	private ArrayList<DxfEntity> entities;
	private int colorIndex4;
	private double heightX;
	private String prefix;
	private String name;
	@Deprecated
	private double labelScale;
	private double heightY;
	private double heightZ;
	private double spacing;
	/*
	 * 初始为 0，调用 addLabel 后为 1
	 */
	private int state = 0;
	private ArrayList<TextEntity> labels;
	private DxfBlockBase block;
	private DxfDocument document;

	public PointGroupEntity(DxfDocument document, double posX, double posY,
			double posZ, DxfBlockBase block) {
		super(posX, posY, posZ);
		initialize(document);
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
		this.block = block;
	}

	public PointGroupEntity(DxfDocument document, Point3DEntity point,
			DxfBlockBase block) {
		// Reads the point through its getters, so a Point3DEntity supplies its raw coordinates,
		// not its inherited fields.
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
		heightX = 1.0;
		heightY = 1.0;
		heightZ = 1.0;
		colorIndex4 = 256;
		spacing = 0.0;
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
		// Set before the duplicate check, so adding a repeated label also marks the state.
		state = 1;
		// 将文本实体添加到标签集合，已有的同名标签移到末尾
		if (!hasLabel(label)) {
			labels.add(label);
		} else {
			// TextEntity.equals compares text ignoring case, so the element removed may be a
			// different object whose text differs only in case; the new label then goes to the
			// end. Example: with labels [A, b], adding B gives [A, B].
			int index = labels.indexOf(label);
			labels.remove(index);
			labels.add(label);
		}
	}

	public boolean hasLabel(TextEntity label) {
		return labels.contains(label);
	}

	public int getState() {
		return state;
	}

	public String getName() {
		return name;
	}

	public ArrayList<TextEntity> getLabels() {
		return labels;
	}

	public ArrayList<DxfEntity> getEntities() {
		return entities;
	}

	public DxfBlockBase getBlock() {
		return block;
	}

	public double getSpacing() {
		return spacing;
	}

	/**
	 * Returns colorIndex4, which initialize sets to 256.
	 */
	public int getColorIndex3() {
		return colorIndex4;
	}

	public double getHeightX() {
		return heightX;
	}

	public double getHeightY() {
		return heightY;
	}

	public double getHeightZ() {
		return heightZ;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLabels(ArrayList<TextEntity> labels) {
		this.labels = labels;
	}

	public void setEntities(ArrayList<DxfEntity> entities) {
		this.entities = entities;
	}

	public void setBlock(DxfBlockBase block) {
		this.block = block;
	}

	public void setSpacing(double spacing) {
		this.spacing = spacing;
	}

	protected void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setHeightX(double heightX) {
		this.heightX = heightX;
	}

	public void setHeightY(double heightY) {
		this.heightY = heightY;
	}

	public void setHeightZ(double heightZ) {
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
