/*
 * Converts DXF group-code pairs into entity model objects and turns lists of those objects back
 * into DXF text. Each read method takes one pair, with code[0] as the group code and code[1] as
 * its value. Most first hand it to readEntityCommon for comment, layer, base point and colour,
 * then apply the codes of their own entity type. A caller feeds the pairs of one entity to the
 * same object in file order. Each write method walks a list, appends group and value lines to a
 * new StringBuilder and takes handles from the document's entity listener, so the order of writes
 * decides which handles each entity gets. readAttribute relies on the static
 * DxfDocument.currentInsert being the insert whose attributes are being read, and writeAttributes
 * adds that insert's position back.
 */
package app.dxf;

import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.block.DxfBlockBase;
import com.garnovex.dxfoperate.core.block.PlainBlock;
import com.garnovex.dxfoperate.core.block.PolylineSymbolBlock;
import com.garnovex.dxfoperate.core.entity.ArcEntity;
import com.garnovex.dxfoperate.core.entity.CircleEntity;
import com.garnovex.dxfoperate.core.entity.DxfEntity;
import com.garnovex.dxfoperate.core.entity.EllipseEntity;
import com.garnovex.dxfoperate.core.entity.LineEntity;
import com.garnovex.dxfoperate.core.entity.LwPolyline;
import com.garnovex.dxfoperate.core.entity.LwPolylineVertex;
import com.garnovex.dxfoperate.core.entity.MText;
import com.garnovex.dxfoperate.core.entity.Point3DEntity;
import com.garnovex.dxfoperate.core.entity.PointEntity;
import com.garnovex.dxfoperate.core.entity.PointGroupEntity;
import com.garnovex.dxfoperate.core.entity.Polyline;
import com.garnovex.dxfoperate.core.entity.SolidEntity;
import com.garnovex.dxfoperate.core.entity.SplineEntity;
import com.garnovex.dxfoperate.core.entity.TextEntity;
import com.garnovex.dxfoperate.core.entity.TextEntity2;
import dxf.geometry.ThreePointSet;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds no state of its own; all members are static, and the only shared state touched is the
 * DxfDocument's entity listener and DxfDocument.currentInsert.
 */
public class DxfEntityCodec {
	
	/**
	 * Applies one group pair to an LwPolyline: after the shared groups, 40 sets width, 41
	 * elevation and 70 the flags that writePolylines emits as its group 70; any other code is
	 * ignored.
	 */
	public static void readStyleGroup(DxfDocument dxfDocument, String[] code, LwPolyline entity)
	{
		readEntityCommon(code, entity);
		switch(code[0]){
		case "40":
			entity.setWidth(Double.parseDouble(code[1]));
			break;
		case "41":
			entity.setElevation(Double.parseDouble(code[1]));
			break;
		case "70":
			entity.setFlags(Integer.parseInt(code[1].trim()));
			break;
		}		
	}
	
	/**
	 * Builds a SplineEntity's point list from repeated pairs: each 10 appends a new point with Y
	 * and Z at zero, and the next 20 and 30 fill in that last point. Because readEntityCommon also
	 * handles 10, 20 and 30, the entity's own position ends up equal to the last point read. For
	 * example, 10=1, 20=2, 10=3, 20=4 gives points (1,2,0) and (3,4,0) and a position of X=3, Y=4.
	 */
	public static void readPolyline(DxfDocument dxfDocument, String[] code, SplineEntity entity)
	{
		readEntityCommon(code, entity);
		switch (code[0]) {
			case "10":
				entity.addPoint(new Point3DEntity(Double.parseDouble(code[1]), 0.0, 0.0));
				break;
			case "20":
				// A 20 or 30 must come after at least one 10, as it indexes the last point in the
				// list and there is none before the first 10.
				entity.getPoints().get(entity.getPoints().size()-1).setPosY(Double.parseDouble(code[1]));
				break;
			case "30":
				entity.getPoints().get(entity.getPoints().size()-1).setPosZ(Double.parseDouble(code[1]));
				break;
			case "40":
				// Each group 40 adds one value to the weight list; writeSplines writes this same
				// list back as repeated 40 groups.
				entity.addWeight(Double.parseDouble(code[1]));
				break;
			case "70":
				entity.setFlags(Integer.parseInt(code[1]));
				break;
			case "71":
				entity.setKind(Integer.parseInt(code[1]));
				break;
			case "72":
				entity.setDegree(Integer.parseInt(code[1]));
				break;
			case "73":
				entity.setControlCount(Integer.parseInt(code[1]));
				break;
		}		
	}

	/**
	 * Applies one pair to a TextEntity2: group 1 is the text string, 40 the height, 50 the
	 * rotation and 71 the horizontal alignment, on top of the shared groups.
	 */
	public static void readTextStyle(String[] code, TextEntity2 entity)
	{
		readEntityCommon(code, entity);
		switch (code[0]) {
			case "1":
				entity.setText(code[1]);;
				break;
			case "40":
				entity.setHeight(Double.parseDouble(code[1]));
				break;
			case "50":
				entity.setRotation(Double.parseDouble(code[1]));
				break;
			case "71":
				entity.setHorizontalAlign(Integer.parseInt(code[1]));;
				break;
		}		
	}
	
	/**
	 * The first corner of a solid is not handled here: it comes from readEntityCommon's 10/20/30
	 * as the entity position, which writeSolids writes back as the first corner. Codes 11–13,
	 * 21–23 and 31–33 give the X, Y and Z of corners 2 to 4.
	 */
	public static void readSolidPoints(DxfDocument dxfDocument, String[] code, SolidEntity entity)
	{
		readEntityCommon(code, entity);
		switch(code[0])
		{
			case "11":	//x
				entity.setCorner2X(Double.parseDouble(code[1]));
				break;			
			case "12":	//x
				entity.setCorner3X(Double.parseDouble(code[1]));
				break;
			case "13":	//x
				entity.setCorner4X(Double.parseDouble(code[1]));
				break;
			case "21":	//y
				entity.setCorner2Y(Double.parseDouble(code[1]));
				break;			
			case "22":	//y
				entity.setCorner3Y(Double.parseDouble(code[1]));
				break;
			case "23":	//y
				entity.setCorner4Y(Double.parseDouble(code[1]));
				break;
			case "31":	//z
				entity.setCorner2Z(Double.parseDouble(code[1]));
				break;			
			case "32":	//z
				entity.setCorner3Z(Double.parseDouble(code[1]));
				break;
			case "33":	//z
				entity.setCorner4Z(Double.parseDouble(code[1]));
				break;
			case "39":
				entity.setThickness(Double.parseDouble(code[1]));
				break;
		}
	}
	
	/**
	 * Reads one VERTEX pair; the position comes from the shared groups, and 40, 41, 42 and 70
	 * match the groups writeVertices emits, so a written vertex reads back to the same fields.
	 */
	public static void readVertex(DxfDocument dxfDocument, String[] code, LwPolylineVertex entity)
	{
		readEntityCommon(code, entity);
		switch(code[0])
		{
			case "40":
				entity.setStartWidth(Double.parseDouble(code[1]));
				break;
			case "41":
				entity.setEndWidth(Double.parseDouble(code[1]));
				break;
			case "42":
				entity.setBulge(Double.parseDouble(code[1]));
				break;
			case "70":
				entity.setVertexFlags(Integer.parseInt(code[1]));
				break;
		}
	}
	
	/**
	 * Each arc takes one handle for its group 5, while its owner group 330 is the fixed value 1F.
	 * getComment() must not return null, as equals is called on it; an empty comment leaves out
	 * group 6.
	 */
	static public StringBuilder writeArcs(DxfDocument dxfDocument, ArrayList<ArcEntity> entities)
	{
		StringBuilder document = new StringBuilder();
		for (int i = 0; i < entities.size(); i++) {
			ArcEntity arc = entities.get(i);
			document.append("0\nARC\n  5\n" + dxfDocument.getEntityListener().nextHandleHex() + "\n330\n1F\n100\nAcDbEntity\n  8\n" + arc.getLayer() + "\n");			
			if (!arc.getComment().equals("")) {
                document.append("6\n" + arc.getComment() + "\n");
            }
			// Radius 40, thickness 39 and the angles 50 and 51 are the same codes readArc reads,
			// and the centre goes out as 10/20/30 for readEntityCommon.
			document.append("62\n" + arc.getColorIndex() + "\n100\nAcDbCircle\n 10\n" + arc.getPosX() + "\n 20\n" + arc.getPosY() + "\n 30\n" + arc.getPosZ() + "\n 40\n" + arc.getRadius() +
                    "\n60\n   " + arc.getVisibilityCode() + "\n 39\n     " + arc.getThickness() + "\n   100\nAcDbArc\n 50\n     " + arc.getStartAngle() + "\n 51\n     " + arc.getEndAngle() + "\n");
		}
		return document;
	}
	
	/**
	 * Writes one ATTRIB per label of the insert. The label holds offsets from the insert, so each
	 * coordinate is the insert's position plus the stored offset: 10/20/30 use baseHeight,
	 * baseWidth and lineSpacing, and 11/21/31 use obliqueAngle, widthFactor and spaceFactor. For
	 * example, an insert at X=100 with baseHeight 5 gives group 10 = 105, the value readAttribute
	 * turned into 5. Each attribute takes two handles, one for group 5 and one for its owner 330,
	 * so the number of labels shifts the handles of every entity written later.
	 */
	public static StringBuilder writeAttributes(DxfDocument dxfDocument, PointGroupEntity insert) {
        ArrayList<TextEntity> attributes = insert.getLabels();
        if (attributes == null) {
            // A null result means there are no labels; callers test getLabels() first, as
            // writeInserts does, and append nothing in that case.
            return null;
        }
        StringBuilder document = new StringBuilder();
        for (int i = 0; i < attributes.size(); i++) {
            TextEntity attribute = attributes.get(i);
            int hd = dxfDocument.getEntityListener().nextHandle();
            document.append(" 0\nATTRIB\n  5\n" + Integer.toHexString(hd) + "\n330\n"
                    + dxfDocument.getEntityListener().nextHandleHex() + "\n100\nAcDbEntity\n  8\n0\n  6\nContinuous\n"
                    + "62\n   " + attribute.getColorIndex() + "\n100\nAcDbText\n 10\n" + (insert.getPosX() + attribute.getBaseHeight()) + "\n 20\n"
                    + (insert.getPosY() + attribute.getBaseWidth()) + "\n 30\n" + (insert.getPosZ() + attribute.getLineSpacing()) + "\n 40\n"
                    + attribute.getScale() + "\n  1\n" + attribute.getValue() + "\n 41\n1\n  7\n"
                    + attribute.getTextStyle().getStyleName() + "\n 11\n" + (insert.getPosX() + attribute.getObliqueAngle())
                    + "\n 21\n" + (insert.getPosY() + attribute.getWidthFactor()) + "\n 31\n" + (insert.getPosZ() + attribute.getSpaceFactor())
                    + "\n100\nAcDbAttribute\n  2\n" + attribute.getText() + "\n 70\n     " + attribute.getFlags() + "\n 74\n     2\n280\n     0\n");
        }
        return document;
    }
	
	/**
	 * Each circle takes two handles from the listener, one for group 5 and one for owner 330;
	 * radius 40 is the only code readCircle adds to the shared groups.
	 */
	static public StringBuilder writeCircles(DxfDocument dxfDocument, ArrayList<CircleEntity> entities)
	{
		StringBuilder document = new StringBuilder();
		for (int i = 0; i < entities.size(); i++) {
			CircleEntity circle = entities.get(i);			
			document.append(" 0\nCIRCLE\n  5\n" + dxfDocument.getEntityListener().nextHandleHex() +
					"\n330\n" + dxfDocument.getEntityListener().nextHandleHex() + "\n100\nAcDbEntity\n  8\n" + circle.getLayer() + "\n");
			if (!circle.getComment().equals("")) {
				document.append("6\n" + circle.getComment() + "\n");
            }
			document.append("62\n" + circle.getColorIndex() + "\n100\nAcDbCircle\n60\n   " +
                    circle.getVisibilityCode() + "\n10\n" + circle.getPosX() + "\n20\n" + circle.getPosY() + "\n30\n" + circle.getPosZ() + "\n40\n" + circle.getRadius() + "\n");
		}
		return document;
	}
	
	/**
	 * Each ellipse takes two handles. Groups 11/21/31 (major axis), 40 (axis ratio) and 41/42
	 * (start and end angle) match readEllipse, so the values read back into the same setters.
	 */
	static public StringBuilder writeEllipses(DxfDocument dxfDocument, ArrayList<EllipseEntity> entities)
	{
		StringBuilder document = new StringBuilder();		
		for (int i = 0; i < entities.size(); i++) {
			EllipseEntity ellipse = entities.get(i);
			document.append(" 0\nELLIPSE\n  5\n" + dxfDocument.getEntityListener().nextHandleHex() + "\n330\n"
                    + dxfDocument.getEntityListener().nextHandleHex() + "\n100\nAcDbEntity" + "\n  8\n" + ellipse.getLayer() + "\n");
			if (!ellipse.getComment().equals(""))
                document.append("6\n" + ellipse.getComment() + "\n");
			document.append("62\n" + ellipse.getColorIndex() + "\n100\nAcDbEllipse\n60\n   " + ellipse.getVisibilityCode() + "\n10\n"
                    + ellipse.getPosX() + "\n20\n" + ellipse.getPosY() + "\n30\n" + ellipse.getPosZ() + "\n40\n" + ellipse.getAxisRatio() +
                    "\n11\n" + ellipse.getMajorAxisX() + "\n21\n" + ellipse.getMajorAxisY() + "\n31\n" + ellipse.getMajorAxisZ() + "\n41\n" + ellipse.getStartAngle() + "\n42\n" + ellipse.getEndAngle() + "\n");
		}
		return document;
	}
	
	/**
	 * Three handles are taken for every insert before anything is written: hd1 becomes the
	 * INSERT's group 5, and hd2 and hd3 are kept for a closing SEQEND. They are taken even when no
	 * SEQEND follows, so each insert uses three handles, plus two for each of its attributes.
	 */
	static public StringBuilder writeInserts(DxfDocument dxfDocument, ArrayList<PointGroupEntity> entities)
	{
		StringBuilder document = new StringBuilder();
		for (int i = 0; i < entities.size(); i++) {
			PointGroupEntity insert = entities.get(i);

			int hd1 = dxfDocument.getEntityListener().nextHandle();
			int hd2 = dxfDocument.getEntityListener().nextHandle();
			int hd3 = dxfDocument.getEntityListener().nextHandle();
			// Group 66 is written from getState(), the same value that decides below whether a
			// SEQEND is appended. The 41–43 scale groups and group 50 come from the fields
			// readInsert fills for those codes. The closing 1001/1000 pair is fixed text written
			// the same way for every insert.
			document.append("  0\nINSERT\n  5\n" + Integer.toHexString(hd1) + "\n330\n1F"
                    + "\n100\nAcDbEntity\n  8\n" + insert.getLayer() + "\n100\nAcDbBlockReference\n62\n" + insert.getColorIndex() + "\n 66\n"
                    + insert.getState() + "\n  2\n" + insert.getBlock().getName() + "\n 10\n" + insert.getPosX() + "\n 20\n" + insert.getPosY() + "\n 30\n"
                    + insert.getPosZ() + "\n 41\n" + insert.getHeightX() + "\n 42\n"
                    + insert.getHeightY() + "\n 43\n" + insert.getHeightZ() + "\n50\n   " + insert.getSpacing() + "\n60\n   " + insert.getVisibilityCode() + "\n1001\nWEIPIRU\n1000\n" +
					"202101\n");			
			// Unlike the other writers, the comment group 6 comes after the block-reference groups
			// here.
			if (!insert.getComment().equals("")) {
				document.append("6\n" + insert.getComment() + "\n");				
			}			
			// Attributes are written only when the insert has a label list, which keeps
			// writeAttributes from returning null into the append.
			if (insert.getLabels() != null) {
				document.append(writeAttributes(dxfDocument, insert));
			}			
			// Only an insert whose state is 1 gets a SEQEND; its group 5 is hd3 and its owner 330
			// is hd2, both taken at the top of the loop.
			if (insert.getState() == 1)
			{
				document.append("  0\nSEQEND\n");
				document.append("  5\n" + Integer.toHexString(hd3) + "\n330\n" + Integer.toHexString(hd2) + "\n100\nAcDbEntity\n  8\n" + insert.getLayer() + "\n");
			}
		}
		return document;
	}
	
	/**
	 * Writes the Polyline objects that readLwPolyline fills. Each takes two handles for groups 5
	 * and 330. Group 90 comes from the stored vertex count, not from the size of getVertices(), so
	 * code that adds or removes vertices must keep that count in step.
	 */
	static public StringBuilder writeLwPolylines(DxfDocument dxfDocument, ArrayList<Polyline> entities)
	{		
		StringBuilder document = new StringBuilder();		
		for (int i = 0; i < entities.size(); i++) {
			Polyline circle = entities.get(i);
			document.append(" 0\nLWPOLYLINE\n  5\n" + Integer.toHexString(dxfDocument.getEntityListener().nextHandle()) + "\n330\n" +
					Integer.toHexString(dxfDocument.getEntityListener().nextHandle()) + "\n100\nAcDbEntity\n  8\n" + circle.getLayer() + "\n");
			if (!circle.getComment().equals(""))
                document.append("6\n" + circle.getComment() + "\n");
			document.append("62\n" + circle.getColorIndex() + "\n100\nAcDbPolyline\n 90\n   " + circle.getVertexCount() + "\n 70\n     " + circle.getClosed() +
                    "\n60\n   " + circle.getVisibilityCode() + "\n 43\n" + circle.getScale() + "\n");
			ArrayList<Point3DEntity> circlevertices = circle.getVertices();
			for (int i1 = 0; i1 < circlevertices.size(); i1++) {
				Point3DEntity vertex = circlevertices.get(i1);
				// A ThreePointSet element is written as three vertices, each with its own 10, 20
				// and 42 value, so one list element becomes three vertices in the output.
				if (vertex instanceof ThreePointSet) {					
					ThreePointSet is = (ThreePointSet) vertex;
					document.append(" 10\n" + is.getPointAt(0).getPosX() + "\n 20\n" + is.getPointAt(0).getPosY() + "\n42\n" + is.getValueAt(0) +
							"\n 10\n" + is.getPointAt(1).getPosX() + "\n 20\n" + is.getPointAt(1).getPosY() + "\n42\n" + is.getValueAt(1) +
							"\n 10\n" + is.getPointAt(2).getPosX() + "\n 20\n" + is.getPointAt(2).getPosY() + "\n42\n" + is.getValueAt(2) + "\n");
				}
				else
				{
					// A plain vertex writes its extra value as bulge group 42, the value
					// readLwPolyline stores through setExtra; Z is not written.
					document.append(" 10\n" + vertex.getPosX() + "\n 20\n" + vertex.getPosY() + "\n42\n" + vertex.getExtra() + "\n");
				}
			}			
		}		
		return document;
	}
	
	/**
	 * Each line takes two handles. The end point goes out as 11/21/31 and the start as 10/20/30,
	 * matching readLine and readEntityCommon.
	 */
	static public StringBuilder writeLines(DxfDocument dxfDocument, ArrayList<LineEntity> entities)
	{
		StringBuilder document =new StringBuilder();
		for (int i = 0; i < entities.size(); i++) {
			LineEntity line = entities.get(i);
			document.append(" 0\nLINE\n  5\n" + dxfDocument.getEntityListener().nextHandleHex() + "\n330\n" + dxfDocument.getEntityListener().nextHandleHex() +
					"\n100\nAcDbEntity\n  8\n" + line.getLayer() + "\n");			
			if (!line.getComment().equals("")) {
				document.append("6\n" + line.getComment() + "\n");				
			}
			document.append("100\nAcDbLine\n62\n" + line.getColorIndex() + "\n60\n   " + line.getVisibilityCode() + "\n10\n" + line.getPosX() + "\n20\n" + line.getPosY() +
                    "\n30\n" + line.getPosZ() + "\n11\n" + line.getEndX() + "\n21\n" + line.getEndY() + "\n31\n" + line.getEndZ() + "\n");
		}		
		return document;
	}
	
	/**
	 * Each MText takes one handle, and its owner 330 is the fixed 1F. Groups 46, 73 and 44 carry
	 * fixed values rather than entity fields. The text goes out as a single group 1 from
	 * getFormattedText().
	 */
	static public StringBuilder writeMTexts(DxfDocument dxfDocument, ArrayList<MText> entities)
	{
		StringBuilder document =new StringBuilder();
		for (int i = 0; i < entities.size(); i++) {
			MText text = entities.get(i);
			document.append("0\nMTEXT\n  5\n" + dxfDocument.getEntityListener().nextHandleHex() + 
					"\n330\n1F\n100\nAcDbEntity\n  8\n" + text.getLayer() + "\n100\nAcDbMText" +
					"\n 10\n" + text.getPosX() + "\n 20\n" + text.getPosY() + "\n 30\n" + text.getPosZ() + "\n 40\n" + text.getTextHeight() + "\n  1\n" +
					text.getFormattedText() + "\n 41\n" + text.getBoundingWidth() + "\n 46\n0.0\n60\n   " + text.getVisibilityCode() + "\n62\n" + text.getColorIndex() + "\n 71\n     " + text.getAttachment() +
					"\n 72\n     " + text.getAlignment() + "\n 73\n     1\n 44\n1.0\n");
		}		
		return document;
	}
	
	/**
	 * Each point takes two handles. Its comment group 6, when there is one, is appended after the
	 * coordinates rather than before the subclass marker.
	 */
	static public StringBuilder writePoints(DxfDocument dxfDocument, ArrayList<PointEntity> entities)
	{
		StringBuilder document = new StringBuilder();		
		for (int i = 0; i < entities.size(); i++) {
			PointEntity point = entities.get(i);
			document.append("   0\nPOINT\n  5\n" + Integer.toHexString(dxfDocument.getEntityListener().nextHandle()) + "\n330\n" +
					Integer.toHexString(dxfDocument.getEntityListener().nextHandle()) + "\n100\nAcDbEntity\n   8\n" + point.getLayer() +
					"\n60\n   " + point.getVisibilityCode() + "\n62\n" + point.getColorIndex() + "\n100\nAcDbPoint\n 10\n" + point.getPosX() + "\n 20\n" + point.getPosY() +
                    "\n 30\n" + point.getPosZ() + "\n");
			if (!point.getComment().equals("")) {
				document.append("6\n" + point.getComment() + "\n");
            }
		}		
		return document;
	}
	
	/**
	 * Writes each LwPolyline as a POLYLINE header, one VERTEX per vertex and a closing SEQEND. The
	 * order of these handle requests fixes the handles of the entity and of all later entities.
	 */
	static public StringBuilder writePolylines(DxfDocument dxfDocument, ArrayList<LwPolyline> entities)
	{		
		StringBuilder document = new StringBuilder();		
		for (int i = 0; i < entities.size(); i++)
		{
			LwPolyline polyline = entities.get(i);
			// Three handles are requested before the header; the first is not kept, and hd2 and
			// hd3 are held for the SEQEND written after the vertices.
			dxfDocument.getEntityListener().nextHandle();
			int hd2 = dxfDocument.getEntityListener().nextHandle();
			int hd3 = dxfDocument.getEntityListener().nextHandle();
			document.append("  0\nPOLYLINE\n  5\n" + dxfDocument.getEntityListener().nextHandleHex() +
					"\n330\n" + dxfDocument.getEntityListener().nextHandleHex() + "\n100\nAcDbEntity\n  8\n" + polyline.getLayer() + "\n");
			if (!polyline.getComment().equals(""))
                document.append("6\n" + polyline.getComment() + "\n");
			// The header's 10/20/30 are written as zero, because the shape lives in the VERTEX
			// entities that follow. The flags in group 70 are those readStyleGroup reads from 70.
			document.append("100\nAcDb2dPolyline\n10\n0.0\n20\n0.0\n30\n0.0\n70\n" + polyline.getFlags() +
                    "\n62\n" + polyline.getColorIndex() + "\n");
			// The vertices must sit between the header and SEQEND; writeVertices takes two more
			// handles per vertex.
			document.append(writeVertices(dxfDocument, polyline.getVertices()));
			document.append("0\nSEQEND\n  5\n" + Integer.toHexString(hd3) + "\n330\n" + Integer.toHexString(hd2) + "\n100\nAcDbEntity\n  8\n" + polyline.getLayer() + "\n");
		}		
		return document;
	}
	
	static public StringBuilder writeSplines(DxfDocument dxfDocument, ArrayList<SplineEntity> entities)
	{
		StringBuilder document = new StringBuilder();		
		for (int i = 0; i < entities.size(); i++) {
			SplineEntity spline = entities.get(i);
			// Group 210/220/230 is written as the normal vector (0,0,1). Group 72 is the number of
			// weights and 73 the number of points, so both counts follow the lists rather than the
			// stored degree or control count. Groups 42, 43 and 44 are fixed tolerance values.
			document.append("0\nSPLINE\n5\n" + dxfDocument.getEntityListener().nextHandleHex() + "\n330\n1F\n100\nAcDbEntity" +
					"\n8\n" + spline.getLayer() + "\n100\nAcDbSpline\n210\n0.0\n220\n0.0\n230\n1.0" +
					"\n70\n" + spline.getFlags() + "\n71\n" + spline.getKind() + "\n72\n" + spline.getWeights().size() +
					"\n73\n" + spline.getPoints().size() + "\n42\n0.0000001\n43\n0.0000001\n44\n0.0000001\n");
			if (!spline.getComment().equals(""))
                document.append("6\n" + spline.getComment() + "\n");
			// each knot value as its own group 40, the code read back by readPolyline
			for (int k = 0; k < spline.getWeights().size(); k++)
				document.append("40\n" + spline.getWeights().get(k) + "\n");
			for (int k = 0; k < spline.getPoints().size(); k++) {
				Point3DEntity point = spline.getPoints().get(k);
				// Z is written for every point and read back by readPolyline.
				document.append("10\n" + point.getPosX() + "\n20\n" + point.getPosY() + "\n30\n" + point.getPosZ() + "\n");
			}
		}		
		return document;
	}
	
	/**
	 * Each text takes one handle, and its owner 330 is the fixed 1F. getStyle() must not return
	 * null, since its style name is written as group 7.
	 */
	static public StringBuilder writeTexts(DxfDocument dxfDocument, ArrayList<TextEntity2> entities)
	{
		StringBuilder document = new StringBuilder();		
		for (int i = 0; i < entities.size(); i++) {
			TextEntity2 text = entities.get(i);
			document.append("   0\nTEXT\n  5\n" + Integer.toHexString(dxfDocument.getEntityListener().nextHandle()) +
					"\n330\n1F\n100\nAcDbEntity\n  8\n" + text.getLayer() + "\n62\n" + text.getColorIndex() + "\n100\nAcDbText\n 10\n" + text.getPosX() +
                    "\n 20\n" + text.getPosY() + "\n 30\n" + text.getPosZ() + "\n 40\n" +
                    text.getHeight() + "\n  1\n" + text.getText() + "\n7\n" +
					text.getStyle().getStyleName() + "\n100\nAcDbText\n");
		}		
		return document;
	}
	
	/**
	 * Each solid takes two handles, for groups 5 and 330. The first corner is the entity position,
	 * which readSolidPoints gets through readEntityCommon, and corners 2 to 4 come from their own
	 * fields. The line type is always written as Continuous.
	 */
	static public StringBuilder writeSolids(DxfDocument dxfDocument, ArrayList<SolidEntity> entities)
	{
		StringBuilder document = new StringBuilder();		
		for (int i = 0; i < entities.size(); i++) {
			SolidEntity solid = entities.get(i);
			int hd1 = dxfDocument.getEntityListener().nextHandle();
			int hd2 = dxfDocument.getEntityListener().nextHandle();
			document.append("  0\nSOLID\n  5\n" + Integer.toHexString(hd1) + "\n330\n" + Integer.toHexString(hd2) +
					"\n100\nAcDbEntity\n  8\n" + solid.getLayer() + "\n  6\n" + "Continuous" + "\n100\nAcDbTrace\n10\n" +
					solid.getPosX() + "\n20\n" + solid.getPosY() + "\n30\n" + solid.getPosZ() + "\n11\n" + solid.getCorner2X() + "\n21\n" + solid.getCorner2Y() +
					"\n31\n" + solid.getCorner2Z() + "\n12\n" + solid.getCorner3X() + "\n22\n" + solid.getCorner3Y() + "\n32\n" + solid.getCorner3Z() + "\n13\n" +
                    solid.getCorner4X() + "\n23\n" + solid.getCorner4Y() + "\n33\n" + solid.getCorner4Z() + "\n");
		}		
		return document;
	}
	
	/**
	 * Each vertex takes two handles through nextHandleHex, for group 5 and owner 330, and writes
	 * every group readVertex reads, including Z.
	 */
	static public StringBuilder writeVertices(DxfDocument dxfDocument, ArrayList<LwPolylineVertex> entities)
	{			
		StringBuilder document = new StringBuilder();		
		for (int i = 0; i < entities.size(); i++) {
			LwPolylineVertex vertex = entities.get(i);
			document.append("  0\nVERTEX\n  5\n" + dxfDocument.getEntityListener().nextHandleHex() + "\n330\n" + dxfDocument.getEntityListener().nextHandleHex() +
					"\n100\nAcDbEntity\n  8\n" + vertex.getLayer() +
					"\n100\nAcDbVertex\n100\nAcDb2dVertex\n10\n" + vertex.getPosX() + "\n20\n" + vertex.getPosY() +
					"\n30\n" + vertex.getPosZ() + "\n40\n" + vertex.getStartWidth() + "\n41\n" + vertex.getEndWidth() + "\n42\n" + vertex.getBulge() + "\n70\n" + vertex.getVertexFlags() + "\n");
		}
		return document;
	}
	
	/**
	 * The centre comes from readEntityCommon's 10/20/30; here 40 gives the radius, 50 and 51 the
	 * start and end angles and 39 the thickness.
	 */
	static public void readArc(DxfDocument dxfDocument, String[] code, ArcEntity entity)
	{
		readEntityCommon(code, entity);
		switch(code[0]){
		case "40":
			entity.setRadius(Double.parseDouble(code[1]));
			break;
		case "50":			
			entity.setStartAngle(Double.parseDouble(code[1]));
			break;
		case "51":
			entity.setEndAngle(Double.parseDouble(code[1]));
			break;
		case "39":
			entity.setThickness(Double.parseDouble(code[1]));
			break;
		}		
	}
	
	/**
	 * Attribute coordinates are stored as offsets from DxfDocument.currentInsert, so the insert's
	 * own 10/20/30 must have been read before its attributes. When currentInsert is null, every
	 * coordinate group is dropped. For example, with an insert at (100, 50, 0), 10=104 and 20=53
	 * store 4 in baseHeight and 3 in baseWidth. readEntityCommon still sets the entity's own
	 * position from the absolute values.
	 */
	static public void readAttribute(DxfDocument dxfDocument, String[] code, TextEntity entity)
	{
		readEntityCommon(code, entity);
		// coordinates are stored relative to the insert currently being read
		switch(code[0]){
		case "1":
			entity.setValue(code[1]);
			break;
		case "2":
			entity.setText(code[1]);
			break;
		case "10":
			if (DxfDocument.currentInsert != null) {
                entity.setBaseHeight(Double.parseDouble(code[1].trim()) - DxfDocument.currentInsert.getPosX());
            }
			break;
		case "11":
			if (DxfDocument.currentInsert != null) {
                entity.setObliqueAngle(Double.parseDouble(code[1].trim()) - DxfDocument.currentInsert.getPosX());
            }
			break;
		case "20":
			if (DxfDocument.currentInsert != null) {
                entity.setBaseWidth(Double.parseDouble(code[1].trim()) - DxfDocument.currentInsert.getPosY());
            }
			break;
		case "21":
			if (DxfDocument.currentInsert != null) {
                entity.setWidthFactor(Double.parseDouble(code[1].trim()) - DxfDocument.currentInsert.getPosY());
            }
			break;
		case "30":
			if (DxfDocument.currentInsert != null) {
                entity.setLineSpacing(Double.parseDouble(code[1].trim()) - DxfDocument.currentInsert.getPosZ());
            }
			break;
		case "31":
			if (DxfDocument.currentInsert != null) {
                entity.setSpaceFactor(Double.parseDouble(code[1].trim()) - DxfDocument.currentInsert.getPosZ());
            }
			break;
		case "40":
			// Group 40 goes to setScale, and writeAttributes writes getScale() back as group 40.
			entity.setScale(Double.parseDouble(code[1].trim()));
			break;
		case "50":
			entity.setHeight(Double.parseDouble(code[1]));
			break;
		case "62":
			// Colour 62 is also set by readEntityCommon just above, with the same trimmed value,
			// so the result is the same.
			entity.setColorIndex(Integer.parseInt(code[1].trim()));
			break;
		case "70":
			entity.setFlags(Integer.parseInt(code[1].trim()));
			break;
		}		
	}
	
	/**
	 * A block header is not a DxfEntity, so readEntityCommon is not called. Group 1 sets the
	 * remark, 10/20/30 the base point and 70 the trimmed flags.
	 */
	static public void readBlockHeader(String[] code, DxfBlockBase dxfBlock)
	{
		switch(code[0]){
		case "1":
			dxfBlock.setRemark(code[1]);
			break;			
		case "10":
			dxfBlock.setBaseX(Double.parseDouble(code[1]));
			break;
		case "20":
			dxfBlock.setBaseY(Double.parseDouble(code[1]));
			break;
		case "30":
			dxfBlock.setBaseZ(Double.parseDouble(code[1]));
			break;
		case "70":
			dxfBlock.setFlags(Integer.parseInt(code[1].trim()));			
			break;
		}		
	}
	
	/**
	 * Only group 40 is read here; the centre, layer, comment and colour come from
	 * readEntityCommon.
	 */
	static public void readCircle(DxfDocument dxfDocument, String[] code, CircleEntity entity)
	{		
		readEntityCommon(code, entity);
		switch(code[0]){
		case "40":
			entity.setRadius(Double.parseDouble(code[1]));
			break;
		}		
	}
	
	/**
	 * Handles the groups shared by all entity readers, which call it first. A code that is handled
	 * here and again by the calling reader, such as 10 in readPolyline, readInsert and
	 * readLwPolyline, is applied twice, in that order. Codes not listed are ignored. A value that
	 * does not parse throws NumberFormatException to the caller.
	 */
	public static void readEntityCommon(String[] code, DxfEntity entity)
	{
		switch (code[0]) {
			case "6":
				entity.setComment(code[1]);
				break;
			case "8":
				entity.setLayer(code[1]);
				break;
			case "10":
				entity.setPosX(Double.parseDouble(code[1]));
				break;
			case "20":
				entity.setPosY(Double.parseDouble(code[1]));
				break;
			case "30":
				entity.setPosZ(Double.parseDouble(code[1]));
				break;
			case "62":
				// Integer.parseInt rejects surrounding spaces, while Double.parseDouble allows
				// them, so this value is trimmed first. Other integer groups call
				// trim() for this reason.
				entity.setColorIndex(Integer.parseInt(code[1].trim()));
				break;
		}
	}

	/**
	 * The centre comes from the shared groups; 11/21/31 give the major axis end point, 40 the axis
	 * ratio and 41/42 the start and end angles, the same codes writeEllipses emits.
	 */
	public static void readEllipse(DxfDocument dxfDocument, String[] code, EllipseEntity entity)
	{
		readEntityCommon(code, entity);
		switch(code[0]){
			case "11":
				entity.setMajorAxisX(Double.parseDouble(code[1]));
				break;
			case "21":
				entity.setMajorAxisY(Double.parseDouble(code[1]));
				break;
			case "31":
				entity.setMajorAxisZ(Double.parseDouble(code[1]));
				break;
			case "40":
				entity.setAxisRatio(Double.parseDouble(code[1]));
				break;
			case "41":
				entity.setStartAngle(Double.parseDouble(code[1]));
				break;
			case "42":
				entity.setEndAngle(Double.parseDouble(code[1]));
				break;
		}
	}

	/**
	 * Group 2 chooses the block object: the exact name GC200 gives a PolylineSymbolBlock, and any
	 * other name is trimmed into a PlainBlock. The 10/20/30 cases repeat what readEntityCommon has
	 * just set, and 41–43 and 50 fill the fields writeInserts writes back under the same codes.
	 */
	public static void readInsert(DxfDocument dxfDocument, String[] code, PointGroupEntity entity)
	{		
		readEntityCommon(code, entity);
		switch(code[0]){
			case "2":
				String name = code[1];
				// The name is compared before trimming, so " GC200" with spaces fails this test
				// and becomes a PlainBlock named GC200.
				if ("GC200".equals(name)) {
					entity.setBlock(new PolylineSymbolBlock(dxfDocument));
				} 
				else
				{
					entity.setBlock(new PlainBlock(dxfDocument, name.trim()));
				}
				break;
			case "10":
				entity.setPosX(Double.parseDouble(code[1]));
				break;
			case "20":			
				entity.setPosY(Double.parseDouble(code[1]));
				break;
			case "30":
				entity.setPosZ(Double.parseDouble(code[1]));				
				break;
			case "41":
				entity.setHeightX(Double.parseDouble(code[1]));
				break;
			case "42":
				entity.setHeightY(Double.parseDouble(code[1]));
				break;
			case "43":
				entity.setHeightZ(Double.parseDouble(code[1]));
				break;
			case "50":
				entity.setSpacing(Double.parseDouble(code[1]));
				break;
		}		
	}
	
	/**
	 * Each 10 starts a new vertex with Y and Z at zero; the next 20 sets its Y and 42 its extra
	 * (bulge) value. A 20 or 42 must therefore follow a 10. Vertex Z is never set, as group 30
	 * only reaches the entity position. Groups 70 and 90 store the closed flag and vertex count as
	 * read, and writeLwPolylines writes them back unchanged.
	 */
	public static void readLwPolyline(DxfDocument dxfDocument, String[] code, Polyline entity)
	{
		readEntityCommon(code, entity);
		switch(code[0]){
		case "10":
			entity.addVertex(new Point3DEntity(Double.parseDouble(code[1]), 0.0, 0.0));
			break;
		case "20":
			entity.getVertices().get(entity.getVertices().size()-1).setPosY(Double.parseDouble(code[1]));
			break;
		case "42":
			entity.getVertices().get(entity.getVertices().size()-1).setExtra(Double.parseDouble(code[1]));
			break;
		case "43":
			entity.setScale(Double.parseDouble(code[1]));
			break;
		case "70":
			entity.setClosedFlag(Integer.parseInt(code[1].trim()));
			break;
		case "90":
			entity.setVertexCount(Integer.parseInt(code[1].trim()));
			break;
		}
	}

	/**
	 * The start point comes from readEntityCommon; 11/21/31 give the end point and 39 the
	 * thickness.
	 */
	public static void readLine(DxfDocument dxfDocument, String[] code, LineEntity entity)
	{
		readEntityCommon(code, entity);
		switch(code[0]){
		case "11":	//x
			entity.setEndX(Double.parseDouble(code[1]));
			break;
		case "21":	//y
			entity.setEndY(Double.parseDouble(code[1]));
			break;
		case "31":	//z
			entity.setEndZ(Double.parseDouble(code[1]));
			break;
		case "39":
			entity.setThickness(Double.parseDouble(code[1]));
			break;
		}
	}
	
	/**
	 * Each group 1 is passed to addLine, one call per occurrence. 11/21/31 set the insert
	 * coordinates, 40 the text height and 50 goes to setRotationRadians.
	 */
	public static void readMText(String[] code, MText entity)
	{
		readEntityCommon(code, entity);
		switch (code[0]) {
			case "1":
				entity.addLine(code[1]);
				break;
			case "11":
				entity.setInsertX(Double.parseDouble(code[1]));
				break;
			case "21":
				entity.setInsertY(Double.parseDouble(code[1]));
				break;
			case "31":
				entity.setInsertZ(Double.parseDouble(code[1]));
				break;
			case "40":
				entity.setTextHeight(Double.parseDouble(code[1]));
				break;
			case "50":
				entity.setRotationRadians(Double.parseDouble(code[1]));
				break;
		}		
	}
	
	/**
	 * A point needs only the shared groups, so every code it reads is handled by readEntityCommon.
	 */
	public static void readPoint(String[] code, PointEntity entity)
	{
		readEntityCommon(code, entity);
	}
	
	/**
	 * Returns true for any argument, including null, without looking at the file.
	 */
	public static boolean accept(File f) {
        return true;
    }
	
}
