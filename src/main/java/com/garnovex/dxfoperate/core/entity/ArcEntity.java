/*
 * Models an arc as a centre inherited from DxfEntity plus a radius, start and end angles,
 * thickness, scale factors and an optional attached Polyline. Radius, both angles and thickness
 * carry DxfField keys and descriptions, while the scale fields and the attachment have none. One
 * constructor parses every value from strings, so construction fails with an exception when any of
 * them is not a number.
 */
package com.garnovex.dxfoperate.core.entity;

import com.garnovex.dxfoperate.core.utils.DxfField;
import com.garnovex.dxfoperate.core.utils.DxfProperty;

/**
 * 圆弧实体.
 */
@DxfProperty(name = "ARC")
public class ArcEntity extends DxfEntity {
    private double scaleX;
    private double scaleY;
    @DxfField(key = "39", description = "厚度 默认为0")
    private double thickness;
    private double scaleZ;
    /**
     * Null until setAttachment is called.
     */
    private Polyline attachment = null;
    @DxfField(key = "40", description = "半径")
    private double radius;
    @DxfField(key = "50", description = "起点角度")
    private double startAngle;
    @DxfField(key = "51", description = "端点角度")
    private double endAngle;

    public ArcEntity() {
        super(0, 0, 0);
    }

    /**
     * Parses in order: the position through the super constructor, then the colour index as an
     * int, then the radius and both angles; a null or malformed string throws and no object is
     * made. For example ("1","2","0","WALL","3","5","0","90") gives centre (1,2,0), colour 3,
     * radius 5 and angles 0 to 90.
     */
    public ArcEntity(String posStartX, String posStartY, String posStartZ, String layer, String colorIndex, String radius, String angleStart, String angleEnd) {
        super(Double.parseDouble(posStartX), Double.parseDouble(posStartY), Double.parseDouble(posStartZ));
        this.layer = layer;
        this.colorIndex = Integer.parseInt(colorIndex);
        this.radius = Double.parseDouble(radius);
        this.startAngle = Double.parseDouble(angleStart);
        this.endAngle = Double.parseDouble(angleEnd);
    }

    public ArcEntity(double x, double y, double z) {
        super(x, y, z);
    }

    public void setAttachment(Polyline polyline) {
        this.attachment = polyline;
    }

    public Polyline getAttachment() {
        return attachment;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public double getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(double startAngle) {
        this.startAngle = startAngle;
    }

    public double getEndAngle() {
        return endAngle;
    }

    public void setEndAngle(double endAngle) {
        this.endAngle = endAngle;
    }

    public double getScaleX() {
		return scaleX;
	}

	public void setScaleX(double scaleX) {
		this.scaleX = scaleX;
	}

	public double getScaleY() {
		return scaleY;
	}

	public void setScaleY(double scaleY) {
		this.scaleY = scaleY;
	}

	public double getScaleZ() {
		return scaleZ;
	}

	public void setScaleZ(double scaleZ) {
		this.scaleZ = scaleZ;
	}

	public double getThickness() {
		return thickness;
	}

	public void setThickness(double thickness) {
		this.thickness = thickness;
	}

	/**
	 * Object.clone makes a shallow copy, so the copy shares the attachment Polyline and the
	 * LayerRef.
	 */
	@Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
