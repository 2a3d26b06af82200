/*
 * An entity at the origin with nothing beyond the DxfEntity defaults.
 */
package com.garnovex.dxfoperate.core.entity;

/**
 * 位于原点、不带额外数据的空实体
 */
public class PlaceholderEntity extends DxfEntity {
	public PlaceholderEntity() {
		super(0, 0, 0);
	}
}
