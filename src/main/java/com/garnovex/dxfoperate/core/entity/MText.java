/*
 * Multi-line text kept as a list of strings, plus an insert point, attachment, alignment, rotation
 * and sizing factors. getFormattedText joins the lines and, as a side effect, recomputes
 * boundingWidth from the longest line, so getBoundingWidth is 0.0 until the first call and then
 * reflects the latest one. The insert coordinates are fields of their own, separate from the
 * position passed to the DxfEntity constructor.
 */
package com.garnovex.dxfoperate.core.entity;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class MText extends DxfEntity {
	
	public class StyleRun {
	}
	
	/**
	 * Attachment values form a 3x3 grid numbered row by row, from 1 (TOP_LEFT) to 9
	 * (BOTTOM_RIGHT). The HALIGN_ values are a separate set that reuse the same numbers, so the
	 * default alignment HALIGN_FIT equals MIDDLE_CENTER.
	 */
	public static final int BOTTOM_CENTER = 8;
	public static final int TOP_CENTER = 2;
	public static final int BOTTOM_RIGHT = 9;
	public static final int TOP_LEFT = 1;
	public static final int TOP_RIGHT = 3;
	public static final int MIDDLE_LEFT = 4;
	public static final int HALIGN_LEFT = 1;
	public static final int MIDDLE_CENTER = 5;
	public static final int HALIGN_CENTER = 2;
	public static final int HALIGN_FIT = 5;
	public static final int MIDDLE_RIGHT = 6;
	public static final int BOTTOM_LEFT = 7;
	
	private double insertX;
	private double insertY;
	private double insertZ;
	private double boundingWidth;
	private double rotation;
	private int attachment;
	private int alignment;
	private double charWidthFactor;
	private double charSpacing;
	private double textHeight;
	private ArrayList<String> lines;
	
	public MText() {
		this(0, 0, 0);
	}

	public MText(double posX, double posY, double posZ) {
		super(posX, posY, posZ);
		attachment = TOP_LEFT;
		alignment = HALIGN_FIT;
		charWidthFactor = 2.0;
		charSpacing = 2.5;
		textHeight = 2.5;
		boundingWidth = 0.0;
		lines = new ArrayList<String>();
	}

	public void addLine( String value ) {
		lines.add( value );
	}
	
	public int getAttachment() {
        return attachment;
    }
	
	public int getAlignment() {
        return alignment;
    }
	
	/**
	 * Needs at least one line, because lines.get(largestLine) is read with largestLine starting at
	 * 0. Lines are joined with the two characters \P between them and none after the last. A tie
	 * for longest keeps the earliest line, since the comparison is strict.
	 */
	public StringBuilder getFormattedText() {
            StringBuilder sb = new StringBuilder();
            int largestLine = 0;
            for (int i = 0; i < lines.size(); i++) {
                    sb.append(lines.get(i));
                    // Tracks the longest line.
                    if (lines.get(i).length() > lines.get(largestLine).length()) {
                            largestLine = i;
                    }

                    if (i != lines.size() - 1) {
                            sb.append("\\P");
                    }
            }

            // Whitespace and other characters of the longest line are counted separately, and both
            // rates are scaled by textHeight/2.5. With the defaults, the line "ab c" has 3 chars
            // and 1 space, giving 3*2.0 + 1*2.5 = 8.5; at textHeight 5.0 it doubles to 17.0.
            String longestLine = lines.get(largestLine);
            int spaces = longestLine.length()
                            - longestLine.replaceAll("\\s", "").length();
            int chars = longestLine.length() - spaces;
            double widthFactor = charWidthFactor * textHeight / 2.5;
            double spacing = charSpacing * textHeight / 2.5;
            boundingWidth = chars * widthFactor + spaces * spacing;

            return sb;
    }
	
	public double getBoundingWidth() {
            return boundingWidth;
    }
	
	public double getRotation() {
        return rotation;
	}
	
	public double getTextHeight() {
        return textHeight;
	}

	public ArrayList<String> getLines() {
        return lines;
	}

	public double getInsertX() {
        return insertX;
	}

	public double getInsertY() {
		return insertY;
	}

	public double getInsertZ() {
		return insertZ;
	}

	public void setAttachment( int value ) {
        attachment = value;
	}

	public void setAlignment( int value ) {
        alignment = value;
	}

	/**
	 * Stored in degrees, so an argument of PI/2 becomes 90.0.
	 */
	public void setRotationRadians( double value ) {
        rotation = value * 180.0 / java.lang.Math.PI;
	}

	public void setTextHeight( double value ) {
        textHeight = value;
	}

	public void setLines( ArrayList<String> value ) {
        lines = value;
	}

	public void setInsertX( double posx ) {
        insertX = posx;
	}

	public void setInsertY( double posy ) {
		insertY = posy;
		// Also replaces rotation with the angle in degrees of (insertX, insertY) seen from the
		// origin; for example, X 1 then Y 1 gives 45.0. So insertX must be set first, and a later
		// setRotationRadians overrides the result.
		rotation = java.lang.Math.atan2( insertY, insertX ) * 180.0 / java.lang.Math.PI;
	}

	public void setInsertZ( double posz ) {
        insertZ = posz;
	}
	
	@Override
    public Object clone() throws CloneNotSupportedException {
	    return (MText) super.clone();
    }
}
