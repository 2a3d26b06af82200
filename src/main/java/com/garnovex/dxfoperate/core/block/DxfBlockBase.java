/*
 * Holds the shared state of a block definition: a name, a base point, a layer, flags, remark and
 * note strings, and two lists, one of general entities and one of text entities. Subclasses supply
 * toDxf to write the block out, and they reach the owning DxfDocument through the protected
 * document field. addEntity marks the block dirty while addText does not, and within this class
 * only setDirty can clear the flag.
 */
package com.garnovex.dxfoperate.core.block;

import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.entity.DxfEntity;
import com.garnovex.dxfoperate.core.entity.TextEntity;

import java.util.ArrayList;

/**
 * 块定义基类
 */
public abstract class DxfBlockBase {
	/**
	 * Within this class, set to true only by addEntity and otherwise changed only through
	 * setDirty.
	 */
	protected boolean dirty = false;
	protected String layer;
	protected String name;
	private int flags;
	private String remark = "";
	protected double baseX;
	protected double baseY;
	protected double baseZ;
	private ArrayList<DxfEntity> entities;
	protected DxfDocument document;
	protected String note;
	protected ArrayList<TextEntity> texts;

	/**
	 * Both lists start empty and the layer starts at "0"; flags stay 0 and remark stays empty from
	 * their field initial values.
	 */
	public DxfBlockBase(DxfDocument document, String name, double baseX,
			double baseY, double baseZ) {
		this.name = name;
		this.baseX = baseX;
		this.baseY = baseY;
		this.baseZ = baseZ;
		this.document = document;
		entities = new ArrayList<DxfEntity>();
		layer = "0";
		texts = new ArrayList<TextEntity>();
	}

	private void setTexts(ArrayList<TextEntity> texts) {
		this.texts = texts;
	}

	public void addText(TextEntity text) {
		this.texts.add(text);
	}

	public abstract StringBuilder toDxf();


	public void addEntity(DxfEntity entity) {
		entities.add(entity);
		dirty = true;
	}

	public ArrayList<TextEntity> getTexts() {
		return texts;
	}

	public String getNote() {
		return note;
	}

	/**
	 * Returns the live list, so entities added to it directly do not set the dirty flag the way
	 * addEntity does.
	 */
	public ArrayList<DxfEntity> getEntities() {
		return entities;
	}

	public String getLayer() {
		return layer;
	}

	public String getName() {
		return name;
	}

	public int getFlags() {
		return flags;
	}

	public double getBaseX() {
		return baseX;
	}

	public String getRemark() {
		return remark;
	}

	public double getBaseY() {
		return baseY;
	}

	public double getBaseZ() {
		return baseZ;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public void setLayer(String layer) {
		this.layer = layer;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public void setBaseX(double baseX) {
		this.baseX = baseX;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setBaseY(double baseY) {
		this.baseY = baseY;
	}

	public void setBaseZ(double baseZ) {
		this.baseZ = baseZ;
	}
}
