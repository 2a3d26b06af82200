/*
 * Builds a sample drawing in memory and writes it to a DXF file in the working directory. It
 * creates two layer tables, which entities reference, and one block holding two short polylines
 * and three text attributes. It then adds 100 sine-shaped polylines and places an insert of that
 * block at each of their 50 vertices, each insert carrying its own x, y and name labels. The block
 * is added to the document before any insert refers to it, and the file is written once, after
 * every entity exists.
 */
package com.garnovex.dxfoperate;

import com.garnovex.dxfoperate.core.block.DxfBlockBase;
import com.garnovex.dxfoperate.core.block.PlainBlock;
import com.garnovex.dxfoperate.core.entity.Point3DEntity;
import com.garnovex.dxfoperate.core.entity.PointGroupEntity;
import com.garnovex.dxfoperate.core.entity.Polyline;
import com.garnovex.dxfoperate.core.entity.TextEntity;

import com.garnovex.dxfoperate.core.table.LayerTable;

import java.util.Random;

public class DxfDemo {
	public static void main(String[] args) {

		DxfDocument doc = DxfDocument.create();

		// 创建一个线图层
		LayerTable  lineLayerTable = new LayerTable("line");
		lineLayerTable.setColorIndex(2);
		// 创建一个点图层
		LayerTable  pointLayerTable = new LayerTable("point");
		pointLayerTable.setColorIndex(10);

		// 定义一个点图块
		DxfBlockBase pointBlock = new PlainBlock(doc, "WEIPI");

		// +
		Polyline starP = new Polyline(0, 0, 0);
		starP.addVertex(new Point3DEntity(0.1, 0, 0));
		starP.addVertex(new Point3DEntity(-0.1, 0, 0));
		starP.setScale(0.2);
		pointBlock.addEntity(starP);

		Polyline polyline = new Polyline(0, 0, 0);
		polyline.addVertex(new Point3DEntity(0, 0, 0));
		// The block's polyline runs (0,0) → (0.5,0) → (1,-1) in block units.
		polyline.addVertex(new Point3DEntity(5 * 0.1, 0, 0));
		polyline.addVertex(new Point3DEntity(10 * 0.1, -10 * 0.1, 0));
		polyline.setColorIndex(65);
		pointBlock.addEntity(polyline);

		TextEntity xValueText = new TextEntity(doc, "x", "0");
		TextEntity yValueText = new TextEntity(doc, "y", "0");
		pointBlock.addText(xValueText);
		pointBlock.addText(yValueText);

		TextEntity point_name_text = new TextEntity(doc, "PointName", "Point-1");
		pointBlock.addText(point_name_text);
		doc.addBlock(pointBlock);

		Random rand = new Random();

		for (int i = 1; i <= 100; i++) {
			Polyline poly = new Polyline(0, 0, 0);
			poly.setLayerRef(lineLayerTable);
			// nextInt(240) yields a color index from 0 to 239, so each wave gets a random color.
			poly.setColorIndex(rand.nextInt(240));
			for (int j = 0; j < 50; j++) {
				// x advances by i per step, so wave i spans 0 to 49·i, and y swings ±10 around the
				// baseline 10·i. For example, i=2 and j=3 give x=6 and y≈17.2.
				double x = j * i;
				double y = (10 * Math.sin(x)) + (i * 10);
				poly.addVertex(new Point3DEntity(x, y, 0));
				PointGroupEntity p = new PointGroupEntity(doc, x, y, 0, pointBlock);
				p.setLayerRef(pointLayerTable);

				TextEntity name = new TextEntity(doc, "PointName", "Point" + (i) + "-" + j);
				name.setAlignment(rand.nextInt(240));

				TextEntity xt = new TextEntity(doc, "x", "" + x);
				xt.setFlags(1);
				TextEntity yt = new TextEntity(doc, "y", "" + y);
				yt.setFlags(1);
				p.addLabel(xt);
				p.addLabel(yt);
				p.addLabel(name);

				doc.addEntity(p);
			}

			// The wave polyline is added only after all 50 of its vertices and their inserts
			// exist.
			doc.addEntity(poly);
		}
		
		try {
			// Any exception from writing is caught and printed, so main still returns normally.
			doc.saveQuietly("dxflib_demo.dxf");
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

}
