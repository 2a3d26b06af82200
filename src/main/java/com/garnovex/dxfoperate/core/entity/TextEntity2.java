/*
 * Single-line text at a position, with a height, rotation, alignments, a generation value and a
 * TextStyle. Both constructors run initDefaults before storing the text, giving height 1, rotation
 * 0 and a new TextStyle named "Standard" for each instance, while horizontalAlign is left at 0.
 * generation and verticalAlign are set only in initDefaults and have no accessors in this class.
 */
package com.garnovex.dxfoperate.core.entity;

import app.cad.TextStyle;

public class TextEntity2 extends DxfEntity {
	
	private String text;
	private double height;
	private double rotation;
	private int horizontalAlign;
	private int verticalAlign;
	private int generation;
	private TextStyle style;
	
	public TextEntity2(double x, double y, double z, String text) {
		super(x, y, z);
		initDefaults();
		this.text = text;	
	}
	
	public TextEntity2(Point3DEntity p, String text) {
		// p must not be null, since its coordinates are read before anything else.
		super(p.getPosX(), p.getPosY(), p.getPosZ());
		initDefaults();
		this.text = text;
	}
	
	private void initDefaults() {
		height = 1;
		rotation = 0;  
        style = new TextStyle("Standard");  
        generation = 0;  
        verticalAlign = 0; 
	}
	
	public int getHorizontalAlign() {
        return horizontalAlign;
	}
	
	public double getRotation() {
        return rotation;
	}
	
	public TextStyle getStyle() {
        return style;
	}
	
	public String getText() {
        return text;
	}
	
	public double getHeight() {
        return height;
	}
	
	public void setHorizontalAlign( int gen ) {
        horizontalAlign = gen;
	}
	
	public void setRotation( double rot ) {
        rotation = rot;
	}
	
	public void setText( String value ) {
        text = value;
	}
	
	public void setHeight( double h ) {
        height = h;
	}
	
	public void setStyle( TextStyle value ) {
        style = value;
	}
	
	@Override
    public Object clone() throws CloneNotSupportedException {
	    return (TextEntity2) super.clone();
    }
}
