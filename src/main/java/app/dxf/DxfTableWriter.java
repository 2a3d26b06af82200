/*
 * Reads and writes the symbol tables of a DXF file as plain text, where each entry is a group-code
 * line followed by a value line. The writer methods return a StringBuilder. The fixed ones emit
 * hard-coded tables and records with literal handles. The record writers add one record per model
 * object and take each new handle from doc.getEntityListener().getNextHandle(), so the handles
 * written depend on the order of calls. Each parse method takes one code/value pair and sets a
 * field of a model object, using the same group codes the record writers emit.
 */
package app.dxf;

import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.table.LayerTable;

import app.cad.Annotation2;
import app.cad.Arrow;
import app.cad.Caption;
import app.cad.Comment;
import app.cad.Label;
import app.cad.Linetype;
import app.cad.NamedItem;
import app.cad.Remark;
import app.cad.Tag;

import java.util.ArrayList;

/**
 * Only static methods and no fields; the one shared state is the handle source reached through the
 * DxfDocument passed in. The header methods give each table a fixed group 5 handle: BLOCK_RECORD
 * 1, LAYER 2, STYLE 3, LTYPE 5, VIEW 6, UCS 7, VPORT 8, APPID 9 and DIMSTYLE A. Every record
 * writer puts the matching value in group 330, so each record names its owning table.
 */
public class DxfTableWriter {
    /**
     * Applies one code/value pair from a VPORT record to b. The shared step sets name and flags.
     * Group 2 also becomes the block name, and groups 12, 22, 40 and 50 become start X, start Y,
     * rotation and end X, the same groups viewportRecords writes them to. Other codes are ignored.
     * Numeric values go through Double.parseDouble, which throws NumberFormatException on text
     * that is not a number.
     */
    public static void parseViewport(String[] vals, Arrow b) {
        parseTableRecordCommon(vals, b);
        switch (vals[0]) {
        case "2":
            b.setBlockName(vals[1]);
            break;
        case "12":
            b.setStartX(Double.parseDouble(vals[1]));
            break;
        case "22":
            b.setStartY(Double.parseDouble(vals[1]));
            break;
        case "40":
            b.setRotation(Double.parseDouble(vals[1]));
            break;
        case "50":
            b.setEndX(Double.parseDouble(vals[1]));
            break;
        }
    }

    /**
     * Group 2 sets both the common name and the label text that viewRecords writes back; every
     * other code except the shared group 70 is ignored.
     */
    public static void parseView(String[] vals, Label b) {
        parseTableRecordCommon(vals, b);
        switch (vals[0]) {
        case "2":
            b.setText(vals[1]);
            break;
        }
    }

    /**
     * Opens the BLOCK_RECORD table with handle 1 and writes three fixed block records,
     * *Model_Space, *Paper_Space and *Paper_Space0, each linked through group 340 to a fixed
     * handle. No ENDTAB is written, so records from blockRecords can follow in the same open
     * table.
     */
    public static StringBuilder blockRecordTableHeader(DxfDocument doc) {
        StringBuilder it = new StringBuilder();
        it.append("  0\n");
        it.append("TABLE\n");
        it.append("  2\n");
        it.append("BLOCK_RECORD\n");
        it.append("  5\n");
        it.append("1\n");
        it.append("330\n");
        it.append("0\n");
        it.append("100\n");
        it.append("AcDbSymbolTable\n");
        it.append(" 70\n");
        it.append("     4\n");
        // Each record starts with group 0 and its type; group 5 is its own handle and group 330
        // its owner, here the table handle 1 written above.
        it.append("  0\n");
        it.append("BLOCK_RECORD\n");
        it.append("  5\n");
        it.append("1F\n");
        it.append("330\n");
        it.append("1\n");
        it.append("100\n");
        it.append("AcDbSymbolTableRecord\n");
        it.append("100\n");
        it.append("AcDbBlockTableRecord\n");
        it.append("  2\n");
        it.append("*Model_Space\n");
        it.append("340\n");
        it.append("22\n");
        it.append(" 70\n");
        it.append("     0\n");
        it.append("280\n");
        it.append("     1\n");
        it.append("281\n");
        it.append("     0\n");
        it.append("  0\n");
        it.append("BLOCK_RECORD\n");
        it.append("  5\n");
        it.append("D2\n");
        it.append("330\n");
        it.append("1\n");
        it.append("100\n");
        it.append("AcDbSymbolTableRecord\n");
        it.append("100\n");
        it.append("AcDbBlockTableRecord\n");
        it.append("  2\n");
        it.append("*Paper_Space\n");
        it.append("340\n");
        it.append("D3\n");
        it.append(" 70\n");
        it.append("     0\n");
        it.append("280\n");
        it.append("     1\n");
        it.append("281\n");
        it.append("     0\n");
        it.append("  0\n");
        it.append("BLOCK_RECORD\n");
        it.append("  5\n");
        it.append("D6\n");
        it.append("330\n");
        it.append("1\n");
        it.append("100\n");
        it.append("AcDbSymbolTableRecord\n");
        it.append("100\n");
        it.append("AcDbBlockTableRecord\n");
        it.append("  2\n");
        it.append("*Paper_Space0\n");
        it.append("340\n");
        it.append("D7\n");
        it.append(" 70\n");
        it.append("     0\n");
        it.append("280\n");
        it.append("     1\n");
        it.append("281\n");
        it.append("     0\n");
        return it;
    }

    /**
     * Writes a complete DIMSTYLE table, from TABLE to ENDTAB, with handle A and two fixed styles,
     * ISO-25 and STANDARD. DIMSTYLE records carry their handle in group 105 rather than group 5.
     * The table's group 340 value, 27, is the ISO-25 record's handle, and dimStyleRecords uses the
     * same 27 when it has no styles.
     */
    public static StringBuilder dimStyleTableHeader(DxfDocument doc) {
        StringBuilder it = new StringBuilder();

        it.append("  0\n");
        it.append("TABLE\n");
        it.append("  2\n");
        it.append("DIMSTYLE\n");
        it.append("  5\n");
        it.append("A\n");
        it.append("330\n");
        it.append("0\n");
        it.append("100\n");
        it.append("AcDbSymbolTable\n");
        it.append(" 70\n");
        it.append("     2\n");
        it.append("100\n");
        it.append("AcDbDimStyleTable\n");
        it.append(" 71\n");
        it.append("     1\n");
        it.append("340\n");
        it.append("27\n");
        it.append("  0\n");
        it.append("DIMSTYLE\n");
        it.append("105\n");
        it.append("27\n");
        it.append("330\n");
        it.append("A\n");
        it.append("100\n");
        it.append("AcDbSymbolTableRecord\n");
        it.append("100\n");
        it.append("AcDbDimStyleTableRecord\n");
        it.append("  2\n");
        it.append("ISO-25\n");
        it.append(" 70\n");
        it.append("     0\n");
        it.append(" 41\n");
        it.append("2.5\n");
        it.append(" 42\n");
        it.append("0.625\n");
        it.append(" 43\n");
        it.append("3.75\n");
        it.append(" 44\n");
        it.append("1.25\n");
        it.append(" 73\n");
        it.append("     0\n");
        it.append(" 74\n");
        it.append("     0\n");
        it.append(" 77\n");
        it.append("     1\n");
        it.append(" 78\n");
        it.append("     8\n");
        it.append("140\n");
        it.append("2.5\n");
        it.append("141\n");
        it.append("2.5\n");
        it.append("143\n");
        it.append("0.03937007874016\n");
        it.append("147\n");
        it.append("0.625\n");
        it.append("171\n");
        it.append("     3\n");
        it.append("172\n");
        it.append("     1\n");
        it.append("271\n");
        it.append("     2\n");
        it.append("272\n");
        it.append("     2\n");
        it.append("274\n");
        it.append("     3\n");
        it.append("278\n");
        it.append("    44\n");
        it.append("283\n");
        it.append("     0\n");
        it.append("284\n");
        it.append("     8\n");
        // Both styles refer through group 340 to handle 11, the handle textStyleTableHeader gives
        // the Standard text style.
        it.append("340\n");
        it.append("11\n");
        it.append("  0\n");
        it.append("DIMSTYLE\n");
        it.append("105\n");
        it.append("12B\n");
        it.append("330\n");
        it.append("A\n");
        it.append("100\n");
        it.append("AcDbSymbolTableRecord\n");
        it.append("100\n");
        it.append("AcDbDimStyleTableRecord\n");
        it.append("  2\n");
        it.append("STANDARD\n");
        it.append(" 70\n");
        it.append("     0\n");
        it.append("340\n");
        it.append("11\n");
        it.append("  0\n");
        it.append("ENDTAB\n");
        return it;
    }

    /**
     * Opens the LAYER table with handle 2 and writes layer 0 with color 7 and the Continuous line
     * type. The table header includes an extension-dictionary reference inside the 102 brace
     * groups. The table is left open for layerRecords, whose records use the same owner 2 and the
     * same closing groups 370, 390 and 347.
     */
    public static StringBuilder layerTableHeader(DxfDocument doc) {
        StringBuilder it = new StringBuilder();

        it.append("  0\n");
        it.append("TABLE\n");
        it.append("  2\n");
        it.append("LAYER\n");
        it.append("  5\n");
        it.append("2\n");
        // A 102 group with an opening brace starts an application-defined group and the one with
        // the closing brace ends it; the 360 inside refers to handle 12D.
        it.append("102\n");
        it.append("{ACAD_XDICTIONARY\n");
        it.append("360\n");
        it.append("12D\n");
        it.append("102\n");
        it.append("}\n");
        it.append("330\n");
        it.append("0\n");
        it.append("100\n");
        it.append("AcDbSymbolTable\n");
        it.append(" 70\n");
        it.append("     3\n");
        it.append("  0\n");
        it.append("LAYER\n");
        it.append("  5\n");
        it.append("10\n");
        it.append("330\n");
        it.append("2\n");
        it.append("100\n");
        it.append("AcDbSymbolTableRecord\n");
        it.append("100\n");
        it.append("AcDbLayerTableRecord\n");
        it.append("  2\n");
        it.append("0\n");
        it.append(" 70\n");
        it.append("     0\n");
        it.append(" 62\n");
        it.append("     7\n");
        // A layer's line type name has to exist in the LTYPE table; linetypeTableHeader writes the
        // Continuous record with handle 16.
        it.append("  6\n");
        it.append("Continuous\n");
        it.append("370\n");
        it.append("    -3\n");
        it.append("390\n");
        it.append("F\n");
        it.append("347\n");
        it.append("EF\n");
        return it;

    }

    /**
     * Opens the LTYPE table with handle 5 and writes ByBlock, ByLayer and Continuous, each with 0
     * dash elements in group 73 and a total length of 0.0. The table is not closed, so
     * linetypeRecords can append more LTYPE records.
     */
    public static StringBuilder linetypeTableHeader(DxfDocument doc) {
        StringBuilder it = new StringBuilder();

        it.append("  0\n");
        it.append("TABLE\n");
        it.append("  2\n");
        it.append("LTYPE\n");
        it.append("  5\n");
        it.append("5\n");
        it.append("330\n");
        it.append("0\n");
        it.append("100\n");
        it.append("AcDbSymbolTable\n");
        it.append(" 70\n");
        it.append("     1\n");
        it.append("  0\n");
        it.append("LTYPE\n");
        it.append("  5\n");
        it.append("14\n");
        it.append("330\n");
        it.append("5\n");
        it.append("100\n");
        it.append("AcDbSymbolTableRecord\n");
        it.append("100\n");
        it.append("AcDbLinetypeTableRecord\n");
        it.append("  2\n");
        it.append("ByBlock\n");
        it.append(" 70\n");
        it.append("     0\n");
        // Group 3 is the description, empty for ByBlock and ByLayer. The blank value line still
        // has to be written so the code and value lines stay paired.
        it.append("  3\n");
        it.append("\n");
        it.append(" 72\n");
        it.append("    65\n");
        it.append(" 73\n");
        it.append("     0\n");
        it.append(" 40\n");
        it.append("0.0\n");
        it.append("  0\n");
        it.append("LTYPE\n");
        it.append("  5\n");
        it.append("15\n");
        it.append("330\n");
        it.append("5\n");
        it.append("100\n");
        it.append("AcDbSymbolTableRecord\n");
        it.append("100\n");
        it.append("AcDbLinetypeTableRecord\n");
        it.append("  2\n");
        it.append("ByLayer\n");
        it.append(" 70\n");
        it.append("     0\n");
        it.append("  3\n");
        it.append("\n");
        it.append(" 72\n");
        it.append("    65\n");
        it.append(" 73\n");
        it.append("     0\n");
        it.append(" 40\n");
        it.append("0.0  \n");
        it.append("0\n");
        it.append("LTYPE\n");
        it.append("  5\n");
        it.append("16\n");
        it.append("330\n");
        it.append("5\n");
        it.append("100\n");
        it.append("AcDbSymbolTableRecord\n");
        it.append("100\n");
        it.append("AcDbLinetypeTableRecord\n");
        it.append("  2\n");
        it.append("Continuous\n");
        it.append(" 70\n");
        it.append("     0\n");
        it.append("  3\n");
        it.append("Solid line\n");
        it.append(" 72\n");
        it.append("    65\n");
        it.append(" 73\n");
        it.append("     0\n");
        it.append(" 40\n");
        it.append("0.0\n");
        return it;
    }

    /**
     * Opens the STYLE table with handle 3 and writes two fixed text styles, leaving the table open
     * for textStyleRecords. The first, Standard with handle 11, is the style both DIMSTYLE records
     * point to. The second carries extended data under the ACAD application name, which
     * appIdTableHeader registers.
     */
    public static StringBuilder textStyleTableHeader(DxfDocument doc) {
        StringBuilder it = new StringBuilder();

        it.append("  0\n");
        it.append("TABLE\n");
        it.append("  2\n");
        it.append("STYLE\n");
        it.append("  5\n");
        it.append("3\n");
        it.append("330\n");
        it.append("0\n");
        it.append("100\n");
        it.append("AcDbSymbolTable\n");
        it.append(" 70\n");
        it.append("     3\n");
        it.append("  0\n");
        it.append("STYLE\n");
        it.append("  5\n");
        it.append("11\n");
        it.append("330\n");
        it.append("3\n");
        it.append("100\n");
        it.append("AcDbSymbolTableRecord\n");
        it.append("100\n");
        it.append("AcDbTextStyleTableRecord\n");
        it.append("  2\n");
        it.append("Standard\n");
        it.append(" 70\n");
        it.append("     0\n");
        // Group 40 of 0.0 leaves the text height unfixed, group 41 is the width factor and group
        // 42 the last height used.
        it.append(" 40\n");
        it.append("0.0\n");
        it.append(" 41\n");
        it.append("1.0\n");
        it.append(" 50\n");
        it.append("0.0\n");
        it.append(" 71\n");
        it.append("     0\n");
        it.append(" 42\n");
        it.append("2.5\n");
        it.append("  3\n");
        it.append("txt\n");
        it.append("  4\n");
        it.append("gbcbig.shx\n");
        it.append("  0\n");
        it.append("STYLE\n");
        it.append("  5\n");
        it.append("12A\n");
        it.append("330\n");
        it.append("3\n");
        it.append("100\n");
        it.append("AcDbSymbolTableRecord\n");
        it.append("100\n");
        it.append("AcDbTextStyleTableRecord\n");
        it.append("  2\n");
        it.append("宋体\n");
        it.append(" 70\n");
        it.append("     0\n");
        it.append(" 40\n");
        it.append("0.0\n");
        it.append(" 41\n");
        it.append("1.0\n");
        it.append(" 50\n");
        it.append("0.0\n");
        it.append(" 71\n");
        it.append("     0\n");
        it.append(" 42\n");
        it.append("0.2\n");
        it.append("  3\n");
        it.append("\n");
        it.append("  4\n");
        it.append("\n");
        // Group 1001 opens extended data for an application name that must be registered in the
        // APPID table; the 1000 and 1071 groups are a string and a long integer inside it.
        it.append("1001\n");
        it.append("ACAD\n");
        it.append("1000\n");
        it.append("SimSun\n");
        it.append("1071\n");
        it.append("    34306\n");
        return it;
    }

    /**
     * Writes an empty UCS table with handle 7 and count 0, closed at once; ucsRecords writes the
     * same table handle together with records.
     */
    public static StringBuilder ucsTableHeader(DxfDocument doc) {
        StringBuilder buf = new StringBuilder();

        buf.append("  0\n");
        buf.append("TABLE\n");
        buf.append("  2\n");
        buf.append("UCS\n");
        buf.append("  5\n");
        buf.append("7\n");
        buf.append("330\n");
        buf.append("0\n");
        buf.append("100\n");
        buf.append("AcDbSymbolTable\n");
        buf.append(" 70\n");
        buf.append("     0\n");
        buf.append("0\n");
        buf.append("ENDTAB\n");
        return buf;
    }

    /**
     * Writes a closed VPORT table holding one *Active viewport centred on the drawing. The center
     * in groups 12 and 22 is elements 0 and 1 of getViewCenter, so that array needs at least two
     * values. The height in group 40 is the listener's Y extent times 1.5, so the extent fills two
     * thirds of the view. For example minY 10 and maxY 50 give 40 and then 60.0; an extent of zero
     * becomes 100 and then 150.0.
     */
    public static StringBuilder activeVportTable(DxfDocument doc) {
        StringBuilder buf = new StringBuilder();
        double[] range = doc.getEntityListener().getViewCenter();
        double height = doc.getEntityListener().getMaxY() - doc.getEntityListener().getMinY();
        // an empty drawing still gets a usable zoom height
        if (height == 0) {
            height = 100;
        }
        height = 1.5 * height;

        buf.append("0\n");
        buf.append("TABLE\n");
        buf.append("  2\n");
        buf.append("VPORT\n");
        buf.append("  5\n");
        buf.append("8\n");
        buf.append("330\n");
        buf.append("0\n");
        buf.append("100\n");
        buf.append("AcDbSymbolTable\n");
        buf.append(" 70\n");
        buf.append("     1\n");
        buf.append("  0\n");
        buf.append("VPORT\n");
        buf.append("  5\n");
        buf.append("EB\n");
        buf.append("330\n");
        buf.append("8\n");
        buf.append("100\n");
        buf.append("AcDbSymbolTableRecord\n");
        buf.append("100\n");
        buf.append("AcDbViewportTableRecord\n");
        buf.append("  2\n");
        buf.append("*Active\n");
        buf.append(" 70\n");
        buf.append("     0\n");
        buf.append(" 10\n");
        buf.append("0.0\n");
        buf.append(" 20\n");
        buf.append("0.0\n");
        buf.append(" 11\n");
        buf.append("1.0\n");
        buf.append(" 21\n");
        buf.append("1.0\n");
        buf.append("12\n");
        buf.append("   " + range[0] + "\n");
        buf.append("22\n");
        buf.append("   " + range[1] + "\n");
        buf.append(" 13\n");
        buf.append("0.0\n");
        buf.append(" 23\n");
        buf.append("0.0\n");
        buf.append(" 14\n");
        buf.append("10.0\n");
        buf.append(" 24\n");
        buf.append("10.0\n");
        buf.append(" 15\n");
        buf.append("10.0\n");
        buf.append(" 25\n");
        buf.append("10.0\n");
        buf.append(" 16\n");
        buf.append("0.0\n");
        buf.append(" 26\n");
        buf.append("0.0\n");
        buf.append(" 36\n");
        buf.append("1.0\n");
        buf.append(" 17\n");
        buf.append("0.0\n");
        buf.append(" 27\n");
        buf.append("0.0\n");
        buf.append(" 37\n");
        buf.append("0.0\n");
        buf.append(" 40\n");
        buf.append(height + "\n");
        buf.append(" 41\n");
        // Group 41 is the view aspect ratio, written as a fixed value rather than derived from the
        // drawing.
        buf.append("2.19952774498229\n");
        buf.append(" 42\n");
        buf.append("50.0\n");
        buf.append(" 43\n");
        buf.append("0.0\n");
        buf.append(" 44\n");
        buf.append("0.0\n");
        buf.append(" 50\n");
        buf.append("0.0\n");
        buf.append(" 51\n");
        buf.append("0.0\n");
        buf.append(" 71\n");
        buf.append("     0\n");
        buf.append(" 72\n");
        buf.append("  1000\n");
        buf.append(" 73\n");
        buf.append("     1\n");
        buf.append(" 74\n");
        buf.append("     3\n");
        buf.append(" 75\n");
        buf.append("     0\n");
        buf.append(" 76\n");
        buf.append("     0\n");
        buf.append(" 77\n");
        buf.append("     0\n");
        buf.append(" 78\n");
        buf.append("     0\n");
        buf.append("281\n");
        buf.append("     0\n");
        buf.append(" 65\n");
        buf.append("     1\n");
        buf.append("110\n");
        buf.append("0.0\n");
        buf.append("120\n");
        buf.append("0.0\n");
        buf.append("130\n");
        buf.append("0.0\n");
        buf.append("111\n");
        buf.append("1.0\n");
        buf.append("121\n");
        buf.append("0.0\n");
        buf.append("131\n");
        buf.append("0.0\n");
        buf.append("112\n");
        buf.append("0.0\n");
        buf.append("122\n");
        buf.append("1.0\n");
        buf.append("132\n");
        buf.append("0.0\n");
        buf.append(" 79\n");
        buf.append("     0\n");
        buf.append("146\n");
        buf.append("0.0\n");
        buf.append("348\n");
        buf.append("F6\n");
        buf.append(" 60\n");
        buf.append("     2\n");
        buf.append(" 61\n");
        buf.append("     5\n");
        buf.append("292\n");
        buf.append("     1\n");
        buf.append("282\n");
        buf.append("     1\n");
        buf.append("141\n");
        buf.append("0.0\n");
        buf.append("142\n");
        buf.append("0.0\n");
        buf.append(" 63\n");
        buf.append("   250\n");
        buf.append("421\n");
        buf.append("  3355443\n");
        buf.append("0\n");
        buf.append("ENDTAB\n");
        return buf;
    }

    /**
     * Writes an empty VIEW table with handle 6, closed at once; viewRecords writes the same table
     * handle when it has views to add.
     */
    public static StringBuilder viewTableHeader(DxfDocument doc) {
        StringBuilder buf = new StringBuilder();

        buf.append("  0\n");
        buf.append("TABLE\n");
        buf.append("  2\n");
        buf.append("VIEW\n");
        buf.append("  5\n");
        buf.append("6\n");
        buf.append("330\n");
        buf.append("0\n");
        buf.append("100\n");
        buf.append("AcDbSymbolTable\n");
        buf.append(" 70\n");
        buf.append("     0\n");
        buf.append("0\n");
        buf.append("ENDTAB\n");
        return buf;
    }

    /**
     * Opens the APPID table with handle 9 and registers three fixed application names, including
     * ACAD, which the extended data in textStyleTableHeader relies on. The table is not closed, so
     * appIdRecords can add entries after it.
     */
    public static StringBuilder appIdTableHeader(DxfDocument doc) {
        StringBuilder buf = new StringBuilder();

        buf.append("  0\n");
        buf.append("TABLE\n");
        buf.append("  2\n");
        buf.append("APPID\n");
        buf.append("  5\n");
        buf.append("9\n");
        buf.append("330\n");
        buf.append("0\n");
        buf.append("100\n");
        buf.append("AcDbSymbolTable\n");
        buf.append(" 70\n");
        buf.append("     3\n");
        buf.append("  0\n");
        buf.append("APPID\n");
        buf.append("  5\n");
        buf.append("12\n");
        buf.append("330\n");
        buf.append("9\n");
        buf.append("100\n");
        buf.append("AcDbSymbolTableRecord\n");
        buf.append("100\n");
        buf.append("AcDbRegAppTableRecord\n");
        buf.append("  2\n");
        buf.append("ACAD\n");
        buf.append(" 70\n");
        buf.append("     0\n");
        buf.append("  0\n");
        buf.append("APPID\n");
        buf.append("  5\n");
        buf.append("9E\n");
        buf.append("330\n");
        buf.append("9\n");
        buf.append("100\n");
        buf.append("AcDbSymbolTableRecord\n");
        buf.append("100\n");
        buf.append("AcDbRegAppTableRecord\n");
        buf.append("  2\n");
        buf.append("ACAD_PSEXT\n");
        buf.append(" 70\n");
        buf.append("     0\n");
        buf.append("  0\n");
        buf.append("APPID\n");
        buf.append("  5\n");
        buf.append("12C\n");
        buf.append("330\n");
        buf.append("9\n");
        buf.append("100\n");
        buf.append("AcDbSymbolTableRecord\n");
        buf.append("100\n");
        buf.append("AcDbRegAppTableRecord\n");
        buf.append("  2\n");
        buf.append("WEIPIRU\n");
        buf.append(" 70\n");
        buf.append("     0\n");
        return buf;
    }

    /**
     * Appends one APPID record per Remark, owned by table handle 9, with the remark text as the
     * name in group 2 and its code in group 70. getNextHandle is called once per record. An empty
     * list returns an empty builder, and nothing here closes the table.
     */
    public static StringBuilder appIdRecords(DxfDocument doc, ArrayList<Remark> items) {
        StringBuilder buf = new StringBuilder();

        for (int i = 0; i < items.size(); i++) {
            Remark item = items.get(i);
            buf.append(" 0\n");
            buf.append("APPID\n");
            buf.append("  5\n");
            buf.append(doc.getEntityListener().getNextHandle());
            buf.append("\n");
            buf.append("330\n");
            buf.append("9\n");
            buf.append("100\n");
            buf.append("AcDbSymbolTableRecord\n");
            buf.append("100\n");
            buf.append("AcDbRegAppTableRecord\n");
            buf.append("  2\n");
            buf.append(item.getText());
            buf.append("\n");
            buf.append("70\n");
            buf.append(item.getCode());
            buf.append("\n");
        }
        return buf;
    }

    /**
     * Appends one BLOCK_RECORD per Caption to the table that blockRecordTableHeader opens (owner
     * 1), named from the caption text. Group 340 is written as 0 for every record, where the fixed
     * records point at a handle. getNextHandle is called once per record, and no ENDTAB is
     * written.
     */
    public static StringBuilder blockRecords(DxfDocument doc, ArrayList<Caption> items) {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            Caption item = items.get(i);
            buf.append("  0\n");
            buf.append("BLOCK_RECORD\n");
            buf.append("  5\n");
            buf.append(doc.getEntityListener().getNextHandle());
            buf.append("\n");
            buf.append("330\n");
            buf.append("1\n");
            buf.append("100\n");
            buf.append("AcDbSymbolTableRecord\n");
            buf.append("100\n");
            buf.append("AcDbBlockTableRecord\n");
            buf.append("  2\n");
            buf.append(item.getText());
            buf.append("\n");
            buf.append("340\n");
            buf.append("0\n");
            buf.append("280\n");
            buf.append("     1\n");
            buf.append("281\n");
            buf.append("     0\n");
        }
        return buf;
    }

    /**
     * Writes a whole DIMSTYLE table, TABLE through ENDTAB, under the same table handle A as
     * dimStyleTableHeader, with one record per Comment and the item count in group 70.
     * getNextHandle is called once for the table's 330 value, once for the shared first handle,
     * once for each later record's 105 handle and once for every record's 340. With two items that
     * is 1 + 1 + 1 + 2 = 5 calls.
     */
    public static StringBuilder dimStyleRecords(DxfDocument doc, ArrayList<Comment> items) {
        StringBuilder buf = new StringBuilder();
        buf.append("0\n");
        buf.append("TABLE\n");
        buf.append(" 2\n");
        buf.append("DIMSTYLE\n");
        buf.append(" 5\n");
        buf.append("A\n");
        buf.append("330\n");
        buf.append(doc.getEntityListener().getNextHandle());
        buf.append("\n");

        buf.append("100\n");
        buf.append("AcDbSymbolTable\n");
        buf.append(" 70\n");
        buf.append("   ");
        buf.append(items.size());
        buf.append("\n");
        buf.append("100\n");
        buf.append("AcDbDimStyleTable\n");

        buf.append("71\n");
        buf.append("  1\n");
        buf.append("340\n");
        // firstHandle is drawn before the loop so the table's 340 and the first record's 105 are
        // the same value. With no items the table points at 27, the ISO-25 handle from
        // dimStyleTableHeader, and no record follows.
        String firstHandle = items.isEmpty() ? "27" : String.valueOf(doc.getEntityListener().getNextHandle());
        buf.append(firstHandle);
        buf.append("\n");
        for (int i = 0; i < items.size(); i++) {
            Comment item = items.get(i);
            buf.append(" 0\n");
            buf.append("DIMSTYLE\n");
            buf.append("105\n");
            // Index 0 reuses firstHandle; drawing a new handle here would leave the table's 340
            // naming no record in this table.
            buf.append(i == 0 ? firstHandle : String.valueOf(doc.getEntityListener().getNextHandle()));
            buf.append("\n");
            buf.append("330\n");
            buf.append("A\n");
            buf.append("100\n");
            buf.append("AcDbSymbolTableRecord\n");
            buf.append("100\n");
            buf.append("AcDbDimStyleTableRecord\n");
            buf.append("  2\n");
            buf.append(item.getText());
            buf.append("\n");
            // The code written to group 70 is the value parseDimStyle fills from group 70 through
            // parseTableRecordCommon.
            buf.append("70\n");
            buf.append(item.getCode());
            buf.append("\n");
            buf.append("340\n");
            buf.append(doc.getEntityListener().getNextHandle());
            buf.append("\n");
        }

        buf.append("0\n");
        buf.append("ENDTAB\n");
        return buf;
    }

    /**
     * Appends one LAYER record per LayerTable to the table that layerTableHeader opens (owner 2).
     * The color mode chooses the color groups. Index mode writes the color in group 62; any other
     * mode writes 1 in group 62 and the color value in group 420. Group 6 is always Continuous,
     * and group 290 is written only when the line weight is not -1. getNextHandle is called once
     * per record, and the table is not closed here.
     */
    public static StringBuilder layerRecords(DxfDocument doc, ArrayList<LayerTable> items) {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            LayerTable item = items.get(i);
            // Computed once per layer so group 62 and the optional group 420 below follow the same
            // mode.
            boolean hasColorIndex = item.getColorMode() == LayerTable.ColorMode.INDEX;
            buf.append("  0\n");
            buf.append("LAYER\n");
            buf.append("  5\n");
            buf.append(doc.getEntityListener().getNextHandle());
            buf.append("\n");
            buf.append("330\n");
            buf.append("2\n");
            buf.append("100\n");
            buf.append("AcDbSymbolTableRecord\n");
            buf.append("100\n");
            buf.append("AcDbLayerTableRecord\n");
            buf.append("  2\n");
            buf.append(item.getLayerName());

            buf.append("\n");
            buf.append(" 70\n");
            buf.append("   ");
            buf.append(item.getCode());
            buf.append("\n");

            buf.append(" 62\n");
            buf.append("   ");
            buf.append(hasColorIndex ? item.getColor() : 1);
            buf.append("\n");

            // true colors go to group 420, index colors only to 62
            buf.append(" ");
            // The single space is written in either mode and becomes padding of the next group
            // code. Index mode produces the line "   6". True-color mode with color 255 produces "
            // 420" and "   255" before the "  6" line.
            buf.append(hasColorIndex ? "" : "420\n   " + item.getColor() + "\n");

            buf.append("  6\n");
            buf.append("Continuous\n");
            // A weight of -1 leaves out group 290; parseLayer reads group 290 back into the same
            // line weight field.
            if (item.getLineWeight() != -1) {
                buf.append("290\n");
                buf.append(item.getLineWeight());
                buf.append("\n");
            }
            // These three closing groups repeat, for every layer, the fixed values of layer 0 in
            // layerTableHeader.
            buf.append("370\n");
            buf.append("    -3\n");
            buf.append("390\n");
            buf.append("F\n");
            buf.append("347\n");
            buf.append("EF\n");
        }
        return buf;
    }

    /**
     * Appends LTYPE records to the table that linetypeTableHeader opens (owner 5). A Linetype
     * whose isJis is true contributes its getDefinition text as is and draws no handle here, so
     * that text must already be complete code/value lines. Every other linetype is written field
     * by field with one getNextHandle call.
     */
    public static StringBuilder linetypeRecords(DxfDocument doc, ArrayList<Linetype> items) {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            Linetype linetype = items.get(i);
            if (linetype.isJis()) {
                buf.append(linetype.getDefinition());
            } else {
                buf.append(" 0\n");
                buf.append("LTYPE\n");
                buf.append("  5\n");
                buf.append(doc.getEntityListener().getNextHandle());
                buf.append("\n");
                buf.append("330\n");
                buf.append("5\n");
                buf.append("100\n");
                buf.append("AcDbSymbolTableRecord\n");
                buf.append("100\n");
                buf.append("AcDbLinetypeTableRecord\n");
                buf.append("  2\n");
                buf.append(linetype.getDisplayName());
                buf.append("\n");
                buf.append("70\n");
                buf.append(linetype.getCode());
                buf.append("\n");
                buf.append("  3\n");
                buf.append(linetype.getDescription());
                buf.append("\n");
                buf.append(" 72\n");
                buf.append("    65\n");
                buf.append(" 73\n");
                // Readers expect group 73 to equal the number of 49 groups that follow; the value
                // here comes from getDashCount, not from the size of the dash list.
                buf.append(linetype.getDashCount());
                buf.append("\n");
                buf.append(" 40\n");
                buf.append(linetype.getLength());
                buf.append("\n");
                // A null dash list writes no elements. Each dash becomes a 49 length followed by a
                // 74 value of 0, which marks a plain element with no embedded shape or text.
                if (linetype.getDashes() != null) {
                    for (Double dash : linetype.getDashes()) {
                        buf.append("49\n");
                        buf.append(dash);
                        buf.append("\n");
                        buf.append("74\n");
                        buf.append("0\n");
                    }
                }
            }
        }
        return buf;
    }

    /**
     * Appends one STYLE record per Annotation2 to the table that textStyleTableHeader opens (owner
     * 3). Label goes to group 2, code to 70, min value to 40, max value to 41, tolerance to 50,
     * precision to 71, prefix to 3 and suffix to 4, the same groups parseTextStyle reads. Group 42
     * is fixed at 2.5 for every style. getNextHandle is called once per record, and no ENDTAB is
     * written.
     */
    public static StringBuilder textStyleRecords(DxfDocument doc, ArrayList<Annotation2> items) {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            Annotation2 item = items.get(i);
            buf.append(" 0\n");
            buf.append("STYLE\n");
            buf.append("  5\n");
            buf.append(doc.getEntityListener().getNextHandle());
            buf.append("\n");
            buf.append("330\n");
            buf.append("3\n");
            buf.append("100\n");
            buf.append("AcDbSymbolTableRecord\n");
            buf.append("100\n");
            buf.append("AcDbTextStyleTableRecord\n");
            buf.append("  2\n");
            buf.append(item.getLabel());

            buf.append("\n");
            buf.append("70\n");
            buf.append(item.getCode());

            // Each later group code starts with the newline that ends the previous value, so every
            // value line is terminated exactly once.
            buf.append("\n 40\n");
            buf.append("   ");
            buf.append(item.getMinValue());

            buf.append("\n 41\n");
            buf.append("   ");
            buf.append(item.getMaxValue());

            buf.append("\n 50\n");
            buf.append(item.getTolerance());

            buf.append("\n 71\n");
            buf.append("     " + item.getPrecision());

            buf.append("\n 42\n");
            buf.append("2.5");

            buf.append("\n");
            buf.append("  3\n");
            buf.append(item.getPrefix());
            buf.append("\n");

            // An empty suffix drops group 4 entirely, while group 3 is written even when the
            // prefix is empty.
            if (!"".equals(item.getSuffix())) {
                buf.append("  4\n");
                buf.append(item.getSuffix());
                buf.append("\n");
            }
        }
        return buf;
    }

    /**
     * Writes a whole UCS table, TABLE through ENDTAB, under the same handle 7 as ucsTableHeader,
     * with the item count in group 70 and one record per Tag. getNextHandle is called once for the
     * table's 330 value and twice per record, for its handle and its 340, so three tags make 7
     * calls. An empty list still gives a closed table with count 0.
     */
    public static StringBuilder ucsRecords(DxfDocument doc, ArrayList<Tag> items) {
        StringBuilder buf = new StringBuilder();
        buf.append("0\n");
        buf.append("TABLE\n");
        buf.append(" 2\n");
        buf.append("UCS\n");
        buf.append(" 5\n");
        buf.append("7\n");
        buf.append("330\n");
        // The table's own 330 value is a new handle here, where the fixed table headers write 0.
        buf.append(doc.getEntityListener().getNextHandle());
        buf.append("\n");
        buf.append("100\n");
        buf.append("AcDbSymbolTable\n");
        buf.append(" 70\n");
        buf.append("   ");
        buf.append(items.size());
        buf.append("\n");
        for (int i = 0; i < items.size(); i++) {
            Tag item = items.get(i);
            buf.append(" 0\n");
            buf.append("UCS\n");
            buf.append("  5\n");
            buf.append(doc.getEntityListener().getNextHandle());
            buf.append("\n");
            buf.append("330\n");
            buf.append("7\n");
            buf.append("100\n");
            buf.append("AcDbSymbolTableRecord\n");
            buf.append("100\n");
            buf.append("AcDbUCSTableRecord\n");
            buf.append("  2\n");
            buf.append(item.getText());
            buf.append("\n");
            buf.append("70\n");
            buf.append(item.getCode());
            buf.append("\n");
            buf.append("340\n");
            buf.append(doc.getEntityListener().getNextHandle());
            buf.append("\n");
        }
        buf.append("0\n");
        buf.append("ENDTAB\n");
        return buf;
    }

    /**
     * Writes a whole VPORT table under the same handle 8 as activeVportTable, one record per
     * Arrow. The fixed groups match the *Active viewport. Only group 2 (block name), 12 and 22
     * (start X and Y), 40 (rotation) and 50 (end X) vary, the groups parseViewport fills.
     * getNextHandle is called once for the table's 330 value and once per record.
     */
    public static StringBuilder viewportRecords(DxfDocument doc, ArrayList<Arrow> items) {
        StringBuilder buf = new StringBuilder();

        buf.append("0\n");
        buf.append("TABLE\n");
        buf.append(" 2\n");
        buf.append("VPORT\n");
        buf.append(" 5\n");
        buf.append("8\n");
        buf.append("330\n");
        buf.append(doc.getEntityListener().getNextHandle());
        buf.append("\n");
        buf.append("100\n");
        buf.append("AcDbSymbolTable\n");
        buf.append(" 70\n");
        buf.append("   ");
        buf.append(items.size());
        buf.append("\n");
        for (int i = 0; i < items.size(); i++) {
            Arrow a = items.get(i);

            buf.append(" 0\n");
            buf.append("VPORT\n");
            buf.append("  5\n");
            buf.append(doc.getEntityListener().getNextHandle());
            buf.append("\n");
            buf.append("330\n");
            buf.append("8\n");
            buf.append("100\n");

            buf.append("AcDbSymbolTableRecord\n");
            buf.append("100\n");
            buf.append("AcDbViewportTableRecord\n");
            buf.append("  2\n");
            buf.append(a.getBlockName());
            buf.append("\n");
            buf.append("70\n");
            buf.append(a.getCode());
            buf.append("\n");
            buf.append(" 10\n");
            buf.append("0.0\n");
            buf.append(" 20\n");
            buf.append("0.0\n");
            buf.append(" 11\n");
            buf.append("1.0\n");
            buf.append(" 21\n");
            buf.append("1.0\n");
            buf.append("12\n");
            buf.append("   ");
            // Start X and Y fill the view center groups, the same groups where activeVportTable
            // writes its center.
            buf.append(a.getStartX());
            buf.append("\n");
            buf.append("22\n");
            buf.append("   ");
            buf.append(a.getStartY());
            buf.append("\n");
            buf.append(" 13\n");
            buf.append("0.0\n");
            buf.append(" 23\n");
            buf.append("0.0\n");
            buf.append(" 14\n");
            buf.append("10.0\n");
            buf.append(" 24\n");
            buf.append("10.0\n");
            buf.append(" 15\n");
            buf.append("10.0\n");
            buf.append(" 25\n");
            buf.append("10.0\n");
            buf.append(" 16\n");
            buf.append("0.0\n");
            buf.append(" 26\n");
            buf.append("0.0\n");
            buf.append(" 36\n");
            buf.append("1.0\n");
            buf.append(" 17\n");
            buf.append("0.0\n");
            buf.append(" 27\n");
            buf.append("0.0\n");
            buf.append(" 37\n");
            buf.append("0.0\n");
            buf.append(" 40\n");
            buf.append(a.getRotation());
            buf.append("\n");
            buf.append(" 41\n");
            buf.append("2.19952774498229\n");
            buf.append(" 42\n");
            buf.append("50.0\n");
            buf.append(" 43\n");
            buf.append("0.0\n");
            buf.append(" 44\n");
            buf.append("0.0\n");
            buf.append(" 50\n");
            buf.append(a.getEndX());
            buf.append("\n");
            buf.append(" 51\n");
            buf.append("0.0\n");
            buf.append(" 71\n");
            buf.append("     0\n");
            buf.append(" 72\n");
            buf.append("  1000\n");
            buf.append(" 73\n");
            buf.append("     1\n");

            buf.append(" 74\n");
            buf.append("     3\n");
            buf.append(" 75\n");
            buf.append("     0\n");
            buf.append(" 76\n");
            buf.append("     0\n");
            buf.append(" 77\n");
            buf.append("     0\n");
            buf.append(" 78\n");
            buf.append("     0\n");
            buf.append("281\n");
            buf.append("     0\n");
            buf.append(" 65\n");
            buf.append("     1\n");
            buf.append("110\n");
            buf.append("0.0\n");
            buf.append("120\n");
            buf.append("0.0\n");
            buf.append("130\n");
            buf.append("0.0\n");
            buf.append("111\n");
            buf.append("1.0\n");
            buf.append("121\n");
            buf.append("0.0\n");
            buf.append("131\n");
            buf.append("0.0\n");
            buf.append("112\n");
            buf.append("0.0\n");
            buf.append("122\n");
            buf.append("1.0\n");
            buf.append("132\n");
            buf.append("0.0\n");
            buf.append(" 79\n");
            buf.append("     0\n");
            buf.append("146\n");
            buf.append("0.0\n");
            buf.append("348\n");
            buf.append("F6\n");
            buf.append(" 60\n");
            buf.append("     2\n");
            buf.append(" 61\n");
            buf.append("     5\n");
            buf.append("292\n");
            buf.append("     1\n");
            buf.append("282\n");
            buf.append("     1\n");
            buf.append("141\n");
            buf.append("0.0\n");
            buf.append("142\n");
            buf.append("0.0\n");
            buf.append(" 63\n");
            buf.append("   250\n");
            buf.append("421\n");
            buf.append("  3355443\n");
        }
        buf.append("0\n");
        buf.append("ENDTAB\n");
        return buf;
    }

    /**
     * Writes a whole VIEW table under handle 6, the same as viewTableHeader, with the count in
     * group 70 and one record per Label named from its text. Like ucsRecords, it calls
     * getNextHandle once for the table's 330 value and twice per record.
     */
    public static StringBuilder viewRecords(DxfDocument doc, ArrayList<Label> items) {
        StringBuilder buf = new StringBuilder();

        buf.append("0\n");
        buf.append("TABLE\n");
        buf.append(" 2\n");
        buf.append("VIEW\n");
        buf.append(" 5\n");
        buf.append("6\n");
        buf.append("330\n");
        buf.append(doc.getEntityListener().getNextHandle());
        buf.append("\n");
        buf.append("100\n");
        buf.append("AcDbSymbolTable\n");
        buf.append(" 70\n");
        buf.append("   ");
        buf.append(items.size());
        buf.append("\n");
        for (int i = 0; i < items.size(); i++) {
            Label item = items.get(i);
            buf.append(" 0\n");
            buf.append("VIEW\n");
            buf.append("  5\n");
            buf.append(doc.getEntityListener().getNextHandle());
            buf.append("\n");
            buf.append("330\n");
            buf.append("6\n");
            buf.append("100\n");
            buf.append("AcDbSymbolTableRecord\n");
            buf.append("100\n");
            buf.append("AcDbViewTableRecord\n");
            buf.append("  2\n");
            buf.append(item.getText());
            buf.append("\n");
            buf.append("70\n");
            buf.append(item.getCode());
            buf.append("\n");
            buf.append("340\n");
            buf.append(doc.getEntityListener().getNextHandle());
            buf.append("\n");
        }
        buf.append("0\n");
        buf.append("ENDTAB\n");
        return buf;
    }

    /**
     * Group 2 sets both the common name and the remark text that appIdRecords writes; group 70 is
     * handled by the shared step, and all other codes are ignored.
     */
    public static void parseAppId(String[] vals, Remark b) {
        parseTableRecordCommon(vals, b);
        switch (vals[0]) {
        case "2":
            b.setText(vals[1]);
            break;
        }
    }

    /**
     * Group 2 goes to the common name and to the caption text that blockRecords writes. Codes
     * other than 2 and 70 are ignored, so groups such as 340 are not kept.
     */
    public static void parseBlockRecord(String[] vals, Caption b) {
        parseTableRecordCommon(vals, b);
        switch (vals[0]) {
        case "2":
            b.setText(vals[1]);
            break;
        }
    }

    /**
     * Shared first step of every parser here: group 2 sets the name and group 70 the integer code
     * on any NamedItem. vals[0] must be the trimmed group code and vals[1] its value, because the
     * string switch never matches padded codes such as " 70". Integer.parseInt also rejects padded
     * values such as "     0" and throws NumberFormatException.
     */
    public static void parseTableRecordCommon(String[] vals, NamedItem b) {
        switch (vals[0]) {
        case "2":
            b.setName(vals[1]);
            break;
        case "70":
            b.setCode(Integer.parseInt(vals[1]));
            break;
        }
    }

    /**
     * Group 2 fills both the common name and the comment text; dimStyleRecords writes that text
     * back under group 2 and the code under group 70.
     */
    public static void parseDimStyle(String[] vals, Comment b) {
        parseTableRecordCommon(vals, b);
        switch (vals[0]) {
        case "2":
            b.setText(vals[1]);
            break;
        }
    }

    /**
     * Maps layer groups onto b: 2 to the layer name, 6 to the line type, 62 to the color index, 70
     * to the code and 290 to the line weight. Group 290 is where layerRecords writes the weight.
     * Group 2 is stored as both common name and layer name. Group 70 reaches setCode in the shared
     * step and again here with the same parsed value.
     */
    public static void parseLayer(String[] vals, LayerTable b) {
        parseTableRecordCommon(vals, b);
        switch (vals[0]) {
        case "2":
            b.setLayerName(vals[1]);
            break;
        case "6":
            b.setLineType(vals[1]);
            break;
        case "62":
            b.setColorIndex(Integer.parseInt(vals[1]));
            break;
        case "70":
            b.setCode(Integer.parseInt(vals[1]));
            break;
        case "290":
            b.setLineWeight(Integer.parseInt(vals[1]));
            break;
        }
    }

    /**
     * Group 49 is the only code that accumulates: each occurrence appends a dash with addDash, so
     * three 49 groups give three dashes in file order. Groups 2, 3, 40 and 73 overwrite the
     * display name, description, length and dash count.
     */
    public static void parseLinetype(String[] vals, Linetype b) {
        parseTableRecordCommon(vals, b);
        switch (vals[0]) {
        case "2":
            b.setDisplayName(vals[1]);
            break;
        case "3":
            b.setDescription(vals[1]);
            break;
        case "40":
            b.setLength(Double.parseDouble(vals[1]));
            break;
        case "49":
            b.addDash(Double.parseDouble(vals[1]));
            break;
        case "73":
            b.setDashCount(Integer.parseInt(vals[1]));
            break;
        }
    }

    /**
     * Groups 2, 3, 4, 40, 41, 50 and 71 set label, prefix, suffix, min value, max value, tolerance
     * and precision, the reverse of textStyleRecords. Group 42 is not read, and the writer emits a
     * fixed 2.5 for it.
     */
    public static void parseTextStyle(String[] vals, Annotation2 b) {
        parseTableRecordCommon(vals, b);
        switch (vals[0]) {
        case "2":
            b.setLabel(vals[1]);
            break;
        case "3":
            b.setPrefix(vals[1]);
            break;
        case "4":
            b.setSuffix(vals[1]);
            break;
        case "40":
            b.setMinValue(Double.parseDouble(vals[1]));
            break;
        case "41":
            b.setMaxValue(Double.parseDouble(vals[1]));
            break;
        case "50":
            b.setTolerance(Double.parseDouble(vals[1]));
            break;
        case "71":
            b.setPrecision(Integer.parseInt(vals[1]));
            break;
        }
    }

    /**
     * Group 2 sets the common name and the tag text that ucsRecords writes back under group 2;
     * codes other than 2 and 70 are ignored.
     */
    public static void parseUcs(String[] vals, Tag b) {
        parseTableRecordCommon(vals, b);
        switch (vals[0]) {
        case "2":
            b.setText(vals[1]);
            break;
        }
    }
}
