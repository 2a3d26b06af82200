/*
 * Writes a block as one fixed DXF text fragment: a BLOCK record whose handle comes from the
 * document's entity listener in hex, followed at once by ENDBLK, so no entities appear between
 * them. The only value taken from this block is getName(), written after the 3 code.
 */
package com.garnovex.dxfoperate.core.block;

import com.garnovex.dxfoperate.DxfDocument;

/**
 * 不含实体的块
 */
public class PlainBlock extends DxfBlockBase {
	/**
	 * The base point is always the origin.
	 */
	public PlainBlock(DxfDocument document, String name) {
		super(document, name, 0.0, 0.0, 0.0);
	}

	@Override
	public StringBuilder toDxf() {
		String text = " 0\n" + "BLOCK" + "\n" + "  5\n"
				+ Integer.toHexString(document.getEntityListener().getBlockHandle())
				+ "\n" + "330\n" + "123\n" + "100\n" + "AcDbEntity\n" + "  8\n"
				+ "0\n" + "100\n" + "AcDbBlockBegin\n" + "  2\n" + "GC200\n"
				+ " 70\n" + "     0\n" + " 10\n" + "0.0\n" + " 20\n"
				+ "0.0\n" + " 30\n" + "0.0\n" + "  3\n" + getName() + "\n"
				+ "1\n" + "\n" + "  0\n" + "ENDBLK\n" + "  5\n" + "126\n" + "330\n"
				+ "123\n" + "100\n" + "AcDbEntity\n" + "  8\n" + "0\n"
				+ "100\n" + "AcDbBlockEnd\n";
		return new StringBuilder(text);
	}
}
