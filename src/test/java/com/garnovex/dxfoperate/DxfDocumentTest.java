/*
 * Round-trip tests for DxfDocument. Drawings are either built in memory, saved to a temporary file
 * and read back with loadFile, or hand-written DXF text is loaded directly. loadFile passes each
 * entity to an EntityVisitor when one is given, keeps them in the returned document's entity list,
 * and also accepts a null visitor. Further tests cover a foreground load while a background load
 * is paused, handle uniqueness in written files, spline Z values, a leading byte order mark, and
 * the extents tracked as entities are added.
 */
package com.garnovex.dxfoperate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.cad.NamedItem;
import com.garnovex.dxfoperate.core.block.DxfBlockBase;
import com.garnovex.dxfoperate.core.entity.DxfEntity;
import com.garnovex.dxfoperate.core.entity.LineEntity;
import com.garnovex.dxfoperate.core.entity.Point3DEntity;
import com.garnovex.dxfoperate.core.entity.PointEntity;
import com.garnovex.dxfoperate.core.entity.SolidEntity;
import com.garnovex.dxfoperate.core.entity.SplineEntity;
import com.garnovex.dxfoperate.core.table.LayerTable;
import dxf.geometry.EntityStats;
import dxf.geometry.EntityVisitor;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A drawing written by dxfoperate reads back with its layer and entities. */
public class DxfDocumentTest {
    /**
     * TemporaryFolder gives each test its own files and deletes them after the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writtenDrawingReadsBackWithItsEntities() throws Exception {
        DxfDocument doc = DxfDocument.create();
        LayerTable layer = new LayerTable("Point");
        layer.setColorIndex(7);
        doc.addLayer(layer);
        // These coordinates are checked within 1e-9 after reading back, so writing must keep their
        // fractional digits.
        PointEntity p = new PointEntity(500000.25, 2500000.5, 12.0);
        p.setLayer("Point");
        doc.addEntity(p);
        // Only the end point is set, so the start keeps whatever default the entity has.
        LineEntity line = new LineEntity();
        line.setEndX(10);
        line.setEndY(20);
        line.setLayer("Point");
        doc.addEntity(line);
        File f = tmp.newFile("t.dxf");
        doc.save(f.getPath(), false);

        List<DxfEntity> read = new ArrayList<>();
        DxfDocument back = DxfDocument.loadFile(f.getPath(), new EntityVisitor() {
            public void visitEntity(DxfEntity item) { read.add(item); }
            public void visitStats(DxfDocument d, EntityStats s) {}
            public void visitBlock(DxfBlockBase b) {}
            public void visitContext(NamedItem c) {}
            public void visitNamed(DxfDocument d, String v) {}
        });
        assertTrue(back.getLayerMap().containsKey("Point"));
        assertEquals(2, read.size());
        // The visitor receives the same entities, in the same order, that the loaded document
        // keeps.
        assertEquals(read, back.getEntityList());
        // Entities come back in the order added: the point first, then the line.
        PointEntity q = (PointEntity) read.get(0);
        assertEquals(500000.25, q.getPosX(), 1e-9);
        assertEquals(2500000.5, q.getPosY(), 1e-9);
        assertEquals(12.0, q.getPosZ(), 1e-9);
        assertEquals("Point", q.getLayer());
        LineEntity l = (LineEntity) read.get(1);
        assertEquals(10.0, l.getEndX(), 1e-9);
        assertEquals(20.0, l.getEndY(), 1e-9);
    }

    @Test
    public void writtenSolidAndSplineReadBack() throws Exception {
        DxfDocument doc = DxfDocument.create();
        SolidEntity solid = new SolidEntity();
        solid.setCorner2X(4);
        solid.setCorner3Y(3);
        doc.addEntity(solid);
        SplineEntity spline = new SplineEntity();
        spline.addPoint(new Point3DEntity(1, 2, 3));
        spline.addPoint(new Point3DEntity(4, 5, 6));
        doc.addEntity(spline);
        File f = tmp.newFile("ss.dxf");
        doc.save(f.getPath(), false);
        // With a null visitor the entities are still collected into the document's list.
        List<DxfEntity> read = DxfDocument.loadFile(f.getPath(), null).getEntityList();
        assertEquals(2, read.size());
        assertEquals(4.0, ((SolidEntity) read.get(0)).getCorner2X(), 1e-9);
        assertEquals(3.0, ((SolidEntity) read.get(0)).getCorner3Y(), 1e-9);
        assertEquals(6.0, ((SplineEntity) read.get(1)).getPoints().get(1).getPosZ(), 1e-9);
    }

    @Test
    public void loadKeepsItsEntitiesWhileABackgroundLoadRuns() throws Exception {
        File f = tmp.newFile("p.dxf");
        // A minimal DXF made of group-code and value line pairs: one POINT on layer 0 at (1, 2, 0)
        // inside an ENTITIES section.
        java.nio.file.Files.write(f.toPath(), ("0\nSECTION\n2\nENTITIES\n0\nPOINT\n8\n0\n"
                + "10\n1.0\n20\n2.0\n30\n0.0\n0\nENDSEC\n0\nEOF\n").getBytes("UTF-8"));
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // This visitor blocks in visitEntity for up to a second, holding the background load
        // inside its only entity.
        DxfDocument.loadFileInBackground(f.getPath(), new EntityVisitor() {
            public void visitEntity(DxfEntity item) {
                started.countDown();
                try { release.await(1, TimeUnit.SECONDS); } catch (InterruptedException e) { }
            }
            public void visitStats(DxfDocument d, EntityStats s) {}
            public void visitBlock(DxfBlockBase b) {}
            public void visitContext(NamedItem c) {}
            public void visitNamed(DxfDocument d, String v) {}
        });
        // Once started fires, the foreground load below runs while the background load is still
        // paused.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        DxfDocument doc = DxfDocument.loadFile(f.getPath(), null);
        release.countDown();
        // Exactly one point with y 2.0 shows the foreground document neither lost its entity nor
        // picked up the background load's entity.
        assertEquals(1, doc.getEntityList().size());
        assertEquals(2.0, ((PointEntity) doc.getEntityList().get(0)).getPosY(), 1e-9);
    }

    @Test
    public void everyWrittenHandleIsUnique() throws Exception {
        DxfDocument doc = DxfDocument.create();
        doc.addLayer(new LayerTable("Point"));
        for (int i = 0; i < 3; i++) doc.addEntity(new PointEntity(i, i, 0));
        File f = tmp.newFile("h.dxf");
        doc.save(f.getPath(), false);
        List<String> lines = java.nio.file.Files.readAllLines(f.toPath());
        java.util.Set<String> handles = new java.util.HashSet<>();
        // a DXF file is (group code, value) line pairs; group 5 holds an object's handle
        for (int i = 0; i + 1 < lines.size(); i += 2) {
            if (lines.get(i).trim().equals("5")) {
                // Handles are trimmed and upper-cased before comparison, so 1a and 1A count as the
                // same handle.
                assertTrue("handle " + lines.get(i + 1) + " repeats", handles.add(lines.get(i + 1).trim().toUpperCase()));
            }
        }
        // More than three handles means objects besides the three points also get handles in the
        // written file.
        assertTrue(handles.size() > 3);
    }

    @Test
    public void splineControlPointsKeepTheirZ() throws Exception {
        File f = tmp.newFile("s.dxf");
        // Group 73 gives two control points, followed by two 10/20/30 triples with z values 3 and
        // 6.
        java.nio.file.Files.write(f.toPath(), ("0\nSECTION\n2\nENTITIES\n0\nSPLINE\n8\n0\n73\n2\n"
                + "10\n1.0\n20\n2.0\n30\n3.0\n10\n4.0\n20\n5.0\n30\n6.0\n0\nENDSEC\n0\nEOF\n").getBytes("UTF-8"));
        List<DxfEntity> read = new ArrayList<>();
        DxfDocument.loadFile(f.getPath(), new EntityVisitor() {
            public void visitEntity(DxfEntity item) { read.add(item); }
            public void visitStats(DxfDocument d, EntityStats s) {}
            public void visitBlock(DxfBlockBase b) {}
            public void visitContext(NamedItem c) {}
            public void visitNamed(DxfDocument d, String v) {}
        });
        SplineEntity spline = (SplineEntity) read.get(0);
        assertEquals(2, spline.getPoints().size());
        assertEquals(3.0, spline.getPoints().get(0).getPosZ(), 1e-9);
        assertEquals(6.0, spline.getPoints().get(1).getPosZ(), 1e-9);
    }

    @Test
    public void fileWithByteOrderMarkLoadsWithoutAListener() throws Exception {
        File f = tmp.newFile("b.dxf");
        // The UTF-8 byte order mark comes before the first group code, and the load must still
        // find the one point.
        java.nio.file.Files.write(f.toPath(), ("\uFEFF0\nSECTION\n2\nENTITIES\n0\nPOINT\n8\n0\n"
                + "10\n1.0\n20\n2.0\n30\n0.0\n0\nENDSEC\n0\nEOF\n").getBytes("UTF-8"));
        DxfDocument doc = DxfDocument.loadFile(f.getPath(), null);
        assertEquals(1, doc.getEntityList().size());
    }

    @Test
    public void extentsOfNegativePointsEndAtTheLargestPoint() {
        DxfDocument doc = DxfDocument.create();
        doc.addEntity(new PointEntity(-5, -6, 0));
        doc.addEntity(new PointEntity(-1, -2, 0));
        // Extents update as entities are added: the points (-5,-6) and (-1,-2) give minX -5, maxX
        // -1 and maxY -2. Because the maxima stay negative, they must come from the points
        // themselves and not from a zero start.
        assertEquals(-5.0, doc.getEntityListener().getMinX(), 1e-9);
        assertEquals(-1.0, doc.getEntityListener().getMaxX(), 1e-9);
        assertEquals(-2.0, doc.getEntityListener().getMaxY(), 1e-9);
    }
}
