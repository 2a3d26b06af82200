/*
 * Writes a block named GC200 that holds one two-vertex LWPOLYLINE whose vertices lie on the x axis
 * at minus and plus half of size, and whose width value is size itself. setSize keeps size, xLeft
 * and xRight in step, so the size should change only through it; toDxf reads all three at the
 * moment it is called.
 */
package com.garnovex.dxfoperate.core.block;

import com.garnovex.dxfoperate.DxfDocument;

/**
 * 含一段 LWPOLYLINE 符号的 GC200 块。
 */
public class PolylineSymbolBlock extends DxfBlockBase {
	private double size;
	private double xRight;
	private double xLeft;

	public PolylineSymbolBlock(DxfDocument document) {
		super(document, "GC200", 0.0, 0.0, 0.0);
		// Keeps the block marked clean at creation.
		setDirty(false);
		setSize(0.2);
	}

	@Override
	public StringBuilder toDxf() {
		String text = " 0\n" + "BLOCK\n" + "  5\n" + Integer.toHexString(document.getEntityListener().getBlockHandle()) + "\n" + "330\n"
				+ "123\n" + "100\n" + "AcDbEntity\n" + "  8\n" + "0\n"
				+ "100\n" + "AcDbBlockBegin\n" + "  2\n" + "GC200\n" + " 70\n"
				+ "     0\n" + " 10\n" + "0.0\n" + " 20\n" + "0.0\n" + " 30\n"
				+ "0.0\n" + "  3\n" + "GC200\n" + "  1\n\n" + "  0\n"
				+ "LWPOLYLINE\n" + "  5\n" + document.getEntityListener().getPolylineHandle() + "\n" + "330\n"
				+ "123\n" + "100\n" + "AcDbEntity\n" + "  8\n" + "0\n"
				+ "  6\n" + "Continuous\n" + "62\n" + "   30\n"
				+ "100\n" + "AcDbPolyline\n" + " 90\n" + "    2\n" + " 70\n"
				+ "   129\n" + " 43\n" + size + "\n" + " 10\n" + xLeft
				+ "\n" + " 20\n" + "0.0\n" + " 42\n" + "1.0\n" + " 10\n"
				+ xRight + "\n" + " 20\n" + "0.0\n" + " 42\n" + "1.0\n" + "  0\n"
				+ "ENDBLK\n" + "  5\n" + "126\n" + "330\n" + "123\n" + "100\n"
				+ "AcDbEntity\n" + "  8\n" + "0\n" + "100\n" + "AcDbBlockEnd\n";
		return new StringBuilder(text);
	}

	/**
	 * Example: size 0.2 gives xLeft -0.1 and xRight 0.1, which is the default the constructor
	 * sets.
	 */
	public void setSize(double size) {
		this.size = size;
		xRight = 0 + (size / 2);
		xLeft = 0 - (size / 2);
	}
}
