/*
 * Holds the data of a LINE entity: an end point, thickness, width, an extrusion array and an
 * optional link to a Polyline, alongside the position inherited from DxfEntity, which the
 * constructor puts at the origin. The DxfProperty tag gives the entity name LINE, and the DxfField
 * annotations give endX the group key 11 and thickness the key 39. The other fields carry no key
 * and change only through their setters.
 */
package com.garnovex.dxfoperate.core.entity;

import com.garnovex.dxfoperate.core.utils.DxfField;
import com.garnovex.dxfoperate.core.utils.DxfProperty;

@DxfProperty(name = "LINE")
public class LineEntity extends DxfEntity {
	
	@DxfField(key = "11", description = "端点")
	private double endX;
	private double endY;
	private double endZ;
	@DxfField(key = "39")
	private double thickness;
	private double width;
	private float[] extrusion;
	private Polyline polyline;
	

	public LineEntity() {
		super(0, 0, 0);
		polyline = null;
		
	}
	
	public double getEndX() {
		return endX;
	}

	public double getEndY() {
		return endY;
	}

	public double getEndZ() {
		return endZ;
	}

	public double getWidth() {
		return width;
	}

	public Polyline getPolyline() {
		return polyline;
	}

	public float[] getExtrusion() {
		return extrusion;
	}

	public double getThickness() {
		return thickness;
	}

	public void setEndX(double endX) {
		this.endX = endX;
	}

	public void setEndY(double endY) {
		this.endY = endY;
	}

	public void setEndZ(double endZ) {
		this.endZ = endZ;
	}

	public void setWidth(double width) {
		this.width = width;
	}

	public void setPolyline(Polyline polyline) {
		this.polyline = polyline;
	}

	public void setExtrusion(float[] extrusion) {
		this.extrusion = extrusion;
	}

	public void setThickness(double thickness) {
		this.thickness = thickness;
	}

	 /**
	  * The copy is exactly what super.clone() returns. The extrusion array and polyline reference
	  * are not rebuilt here.
	  */
	 @Override
	    public Object clone() throws CloneNotSupportedException {
	        return (LineEntity) super.clone();
	    }
	
	
}
