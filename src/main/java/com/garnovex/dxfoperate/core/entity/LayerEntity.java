/*
 * Carries a layer's name, flags and colour index as DxfField-tagged fields on an entity at the
 * origin, with no accessors for them.
 */
package com.garnovex.dxfoperate.core.entity;

import com.garnovex.dxfoperate.core.utils.DxfField;

/**
 * 图层实体<br>
 */
public class LayerEntity extends DxfEntity {
	@DxfField(key = "63")
	private int colorIndex3;
	@DxfField(key = "70")
	private int flags;
	@DxfField(key = "2")
	private String name;

	public LayerEntity() {
		super(0.0, 0.0, 0.0);
	}

}
