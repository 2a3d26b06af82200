/*
 * Copies between a DxfDocument and the handle-based CadStore database. read loads the file with a
 * visitor that ignores every callback, and leaves the database unchanged if loading throws. It
 * then finds or adds a record for each layer and sets that layer's colour, and adds each point,
 * line and text to *Model_Space, tagged with its layer or "0". A 24-bit colour is split into
 * bytes, so 0x1E90FF gives red 30, green 144 and blue 255. An index colour is kept as its absolute
 * value, with its sign becoming Off. write goes the other way: it skips erased records and writes
 * an index below 1 as 1, negated when the layer is Off.
 */
package com.garnovex.shadows.southcad;

import app.cad.NamedItem;
import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.block.DxfBlockBase;
import com.garnovex.dxfoperate.core.entity.DxfEntity;
import com.garnovex.dxfoperate.core.entity.LineEntity;
import com.garnovex.dxfoperate.core.entity.Point3DEntity;
import com.garnovex.dxfoperate.core.entity.PointEntity;
import com.garnovex.dxfoperate.core.entity.Polyline;
import com.garnovex.dxfoperate.core.entity.TextEntity2;
import com.garnovex.dxfoperate.core.table.LayerTable;
import dxf.geometry.EntityStats;
import dxf.geometry.EntityVisitor;

/**
 * Stand-in for the southcad kernel's DXF reading and writing (libsouthcad is native and not
 * served), done with the app's own DXF code (com.garnovex.dxfoperate): layers (name, colour, off),
 * points, lines and texts (string, position, height), and 3D polylines written. Other entity kinds are skipped.
 */
final class CadDxf {
    private CadDxf() {}

    /** Fills a fresh database from a DXF file: its layers, then its points, lines and texts into model space. */
    static void read(long db, String path) {
        DxfDocument doc;
        try {
            doc = DxfDocument.loadFile(path, new EntityVisitor() {
                public void visitEntity(DxfEntity item) {}
                public void visitStats(DxfDocument d, EntityStats s) {}
                public void visitBlock(DxfBlockBase b) {}
                public void visitContext(NamedItem c) {}
                public void visitNamed(DxfDocument d, String v) {}
            });
        } catch (Exception e) {
            return;
        }
        long layers = CadStore.table(db, "LayerTable");
        for (LayerTable layer : doc.getLayerMap().values()) {
            long r = CadStore.findRecord(layers, layer.getLayerName());
            if (r == 0) {
                r = CadStore.record("LayerTableRecord", layer.getLayerName());
                CadStore.add(layers, r);
            }
            int c = layer.getColor();
            if (layer.getColorMode() == LayerTable.ColorMode.COLOR_24_INT) {
                long color = CadStore.create("CmColor");
                CadStore.set(color, "red", (short) ((c >> 16) & 0xFF));
                CadStore.set(color, "green", (short) ((c >> 8) & 0xFF));
                CadStore.set(color, "blue", (short) (c & 0xFF));
                CadStore.set(r, "Color", color);
            } else {
                // a negative colour index marks a layer that is off
                CadStore.set(r, "ColorIndex", (short) Math.abs(c));
                CadStore.set(r, "Off", c < 0);
            }
        }
        long modelSpace = CadStore.findRecord(CadStore.table(db, "BlockTable"), "*Model_Space");
        for (DxfEntity e : doc.getEntityList()) {
            long entity;
            if (e instanceof PointEntity) {
                entity = CadStore.create("DbPointEntity");
                CadStore.set(entity, "Position", point(e.getPosX(), e.getPosY(), e.getPosZ()));
            } else if (e instanceof LineEntity) {
                LineEntity l = (LineEntity) e;
                entity = CadStore.create("DbLineEntity");
                CadStore.set(entity, "StartPoint", point(l.getPosX(), l.getPosY(), l.getPosZ()));
                CadStore.set(entity, "EndPoint", point(l.getEndX(), l.getEndY(), l.getEndZ()));
            } else if (e instanceof TextEntity2) {
                TextEntity2 t = (TextEntity2) e;
                entity = CadStore.create("DbTextEntity");
                CadStore.set(entity, "Position", point(t.getPosX(), t.getPosY(), t.getPosZ()));
                CadStore.set(entity, "TextString", t.getText());
                CadStore.set(entity, "Height", t.getHeight());
            } else {
                continue;
            }
            CadStore.set(entity, "Layer", e.getLayer() == null ? "0" : e.getLayer());
            CadStore.add(modelSpace, entity);
        }
    }

    /** Writes a database's layers (but "0", which the LAYER table holds already) and its model space's points, lines, texts and 3D polylines as a DXF file. */
    static void write(long db, String path) {
        DxfDocument doc = DxfDocument.create();
        for (Object o : CadStore.items(CadStore.table(db, "LayerTable"))) {
            long r = (Long) o;
            // layer "0" is the LAYER table's own first record (DxfTableWriter.layerTableHeader)
            if (CadStore.bool(r, "erased") || "0".equals(CadStore.str(r, "Name"))) continue;
            LayerTable layer = new LayerTable(CadStore.str(r, "Name"));
            long color = CadStore.lng(r, "Color");
            if (CadStore.get(color) != null && CadStore.raw(color, "red") != null) {
                layer.setColorRgb((int) CadStore.lng(color, "red"), (int) CadStore.lng(color, "green"), (int) CadStore.lng(color, "blue"));
            } else {
                int index = Math.max(1, (int) CadStore.lng(r, "ColorIndex"));
                layer.setColorIndex(CadStore.bool(r, "Off") ? -index : index);
            }
            doc.addLayer(layer);
        }
        long modelSpace = CadStore.findRecord(CadStore.table(db, "BlockTable"), "*Model_Space");
        for (Object o : CadStore.items(modelSpace)) {
            long e = (Long) o;
            if (CadStore.bool(e, "erased")) continue;
            DxfEntity out;
            if (CadStore.isA(e, "DbPointEntity")) {
                long p = CadStore.lng(e, "Position");
                out = new PointEntity(CadStore.dbl(p, "X"), CadStore.dbl(p, "Y"), CadStore.dbl(p, "Z"));
            } else if (CadStore.isA(e, "DbLineEntity")) {
                long s = CadStore.lng(e, "StartPoint"), t = CadStore.lng(e, "EndPoint");
                LineEntity l = new LineEntity();
                l.setPosX(CadStore.dbl(s, "X"));
                l.setPosY(CadStore.dbl(s, "Y"));
                l.setPosZ(CadStore.dbl(s, "Z"));
                l.setEndX(CadStore.dbl(t, "X"));
                l.setEndY(CadStore.dbl(t, "Y"));
                l.setEndZ(CadStore.dbl(t, "Z"));
                out = l;
            } else if (CadStore.isA(e, "Db3dPolylineEntity")) {
                Polyline l = new Polyline();
                for (Object v : CadStore.items(e)) {
                    long p = CadStore.lng((Long) v, "Position");
                    l.addVertex(new Point3DEntity(CadStore.dbl(p, "X"), CadStore.dbl(p, "Y"), CadStore.dbl(p, "Z")));
                }
                if (CadStore.bool(e, "Closed")) l.setClosed(Polyline.CLOSED);
                out = l;
            } else if (CadStore.isA(e, "DbTextEntity")) {
                long p = CadStore.lng(e, "Position");
                TextEntity2 t = new TextEntity2(CadStore.dbl(p, "X"), CadStore.dbl(p, "Y"), CadStore.dbl(p, "Z"), CadStore.str(e, "TextString"));
                t.setHeight(CadStore.dbl(e, "Height"));
                out = t;
            } else {
                continue;
            }
            Object layer = CadStore.raw(e, "Layer");
            out.setLayer(layer == null ? "0" : layer.toString());
            doc.addEntity(out);
        }
        doc.saveQuietly(path);
    }

    private static long point(double x, double y, double z) {
        long p = CadStore.create("GePoint3d");
        CadStore.set(p, "X", x);
        CadStore.set(p, "Y", y);
        CadStore.set(p, "Z", z);
        return p;
    }
}
