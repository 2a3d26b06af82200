/*
 * Writes area-survey polygons to disk as point text files (GB2312 or UTF-8) or as DXF drawings,
 * and reports whether each write succeeded. Each DXF export makes one document with a single
 * "PointName" layer and one point symbol block, then hands every geometry to writeAreaEntities.
 * writeAreaEntities adds a closed outline, a labelled marker per vertex and an anchor marker that
 * carries the area's attributes. Area and perimeter come from a PolygonShape2 filled with the same
 * vertices.
 */
package com.renvalor.daldelin_general.survey.areasurvey;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.block.PolylineSymbolBlock;
import com.garnovex.dxfoperate.core.entity.PointLabelEntity;
import com.garnovex.dxfoperate.core.entity.Point3DEntity;
import com.garnovex.dxfoperate.core.entity.Polyline;
import com.garnovex.dxfoperate.core.entity.TextEntity;
import com.garnovex.dxfoperate.core.entity.TextEntity2;
import com.garnovex.dxfoperate.core.table.LayerTable;
import com.garnovex.library.database.greendao.SimpleGeometry;
import com.garnovex.library.database.greendao.SimpleGeometryPoint;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.area.AreaShape;
import com.garnovex.daldelin.area.DrawNode;
import com.garnovex.daldelin.area.PolygonShape2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

public class AreaSurveyGeometryService extends BaseSimpleGeometryRepository {
    public static final String TAG = "AreaSurveyGeometryService";

    /**
     * Text label for one vertex name that also holds the closed outline polyline of the area the
     * vertex belongs to.
     */
    private static class PointNameText extends TextEntity {
        public PointNameText(DxfDocument document, String tag, String text) {
            super(document, tag, text);
        }
        public Polyline outline;
    }

    @Override
    public SimpleGeometrySaveTAGEnum getSaveTag() {
        return SimpleGeometrySaveTAGEnum.AreaSurvey;
    }

    @Override
    public SimpleGeometryTypeEnum getGeometryType() {
        return SimpleGeometryTypeEnum.Polygon;
    }

    /**
     * 将geometry中的点数据以txt逗号分隔的格式写出到GB2312格式的文件filePath中
     */
    @WorkerThread
    public boolean writeGb2312File(SimpleGeometry geometry, String filePath, boolean append) {
        // Each point becomes "name,,east,north,height" with three decimals and CRLF, like
        // formatPointLine; append=true adds to an existing file instead of truncating it.
        FileOutputStream cw = null;
        try {
            cw = new FileOutputStream(filePath, append);
            for (SimpleGeometryPoint point : geometry.getPoints()) {
                String linePoint = String.format(Locale.ENGLISH, "%s,%s,%.3f,%.3f,%.3f\r\n", point.getName(), "", point.getEast(), point.getNorth(), point.getHigh());
                byte[] byteArray = null;

                try {
                    // If the platform lacks GB2312, byteArray stays null and that line is skipped
                    // rather than failing the export.
                    byteArray = linePoint.getBytes("GB2312");
                } catch (UnsupportedEncodingException e) {
                }

                if (byteArray != null && byteArray.length > 0) {
                    cw.write(byteArray, 0, byteArray.length);
                }
            }
            cw.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (cw != null) {
                try {
                    cw.flush();
                    cw.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            // Any IOException from opening or writing makes the whole call report false, even if
            // some lines were already written.
            return false;
        }

        return true;
    }

    /**
     * 将指定的多个面状图形的点数据导出到单个文本文件。
     */
    @WorkerThread
    public boolean exportPointsTxt(String filePath, @NonNull List<SimpleGeometry> geometries) {
        // try-with-resources closes the stream on both success and failure; the file is always
        // truncated and written without a byte-order mark.
        try (FileOutputStream file = new FileOutputStream(filePath)) {
            for (SimpleGeometry geometry : geometries) {
                // Null geometries and null points are skipped, so a partially filled list still
                // exports the remaining points in list order.
                if (geometry == null)
                    continue;

                for (SimpleGeometryPoint point : geometry.getPoints()) {
                    if (point == null)
                        continue;
                    String linePoint = formatPointLine(point);
                    byte[] byteArray = linePoint.getBytes(StandardCharsets.UTF_8);
                    if (byteArray != null && byteArray.length > 0) {
                        file.write(byteArray, 0, byteArray.length);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @WorkerThread
    public boolean exportDxf(String filePath, List<SimpleGeometry> list) {
        // One layer and one symbol block are shared by every geometry, and both are registered
        // before any entity that refers to them is added.
        DxfDocument dxfDocument = DxfDocument.create();
        PolylineSymbolBlock symbolBlock = new PolylineSymbolBlock(dxfDocument);
        LayerTable userLayer = new LayerTable("PointName");
        userLayer.setColorIndex(7);
        dxfDocument.addLayer(userLayer);
        dxfDocument.addBlock(symbolBlock);

        // An empty list still produces a DXF holding only the layer and block definitions.
        for (SimpleGeometry geometry : list) {
            if (geometry == null)
                continue;
            writeAreaEntities(userLayer, dxfDocument, symbolBlock, geometry);
        }

        try {
            // Only failures thrown by saveQuietly are caught here; they turn into a false result.
            dxfDocument.saveQuietly(filePath);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

        return true;
    }

    public boolean exportSingleDxf(String filePath, SimpleGeometry geometry) {
        DxfDocument dxfDocument = DxfDocument.create();
        // A geometry without points returns false before anything is built, so no empty DXF file
        // is written.
        if (geometry.getPoints().size() <= 0)
            return false;
        PolylineSymbolBlock symbolBlock = new PolylineSymbolBlock(dxfDocument);

        dxfDocument.addBlock(symbolBlock);
        LayerTable userLayer = new LayerTable("PointName");
        userLayer.setColorIndex(7);
        dxfDocument.addLayer(userLayer);
        writeAreaEntities(userLayer, dxfDocument, symbolBlock, geometry);

        try {
            dxfDocument.saveQuietly(filePath);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

        return true;
    }

    @NonNull
    private String formatPointLine(@NonNull SimpleGeometryPoint point) {
        // Example: name "P1", east 100.5, north 200, height 3.14159 gives
        // "P1,,100.500,200.000,3.142\r\n"; Locale.ENGLISH keeps the decimal point a dot.
        return String.format(Locale.ENGLISH, "%s,%s,%.3f,%.3f,%.3f\r\n", point.getName(), "", point.getEast(), point.getNorth(), point.getHigh());
    }

    private static byte[] utf8Bom() {
        return new byte[]{(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};
    }

    // Maps the geometry colour index to a DXF colour index
    private int toDxfColor(int value) {
        // Worked values: index 0 gives 8, 3 gives 3, 4 gives 2; any index outside 0..4 falls back
        // to 1, the same as index 1.
        switch (value) {
            case 0:
                return 8;
            case 1:
                return 1;
            case 2:
                return 5;
            case 3:
                return 3;
            case 4:
                return 2;
        }
        return 1;
    }

    private void writeAreaEntities(@NonNull LayerTable userLayer, @NonNull DxfDocument dxfDocument, @NonNull PolylineSymbolBlock symbolBlock, @NonNull SimpleGeometry geometry) {
        Polyline outline = new Polyline();
        // Nothing is written for a geometry without points, so the code below can read element 0
        // as a fallback.
        if ((geometry.getPoints().size()) > 0) {
            PolygonShape2 item = new PolygonShape2(0);

            outline.setScale(toDxfColor(geometry.getColor()));
            outline.setClosed(1);
            StringBuilder pointNameStr = new StringBuilder();
            // In one pass, each point adds a vertex to the outline, a node to the shape used for
            // area and anchor, its name to the comma list (trailing comma included, e.g. "A,B,C,")
            // and a marker with its name text.
            for (SimpleGeometryPoint point : geometry.getPoints()) {
                outline.addVertex(new Point3DEntity(point.getEast(), point.getNorth(), point.getHigh()));

                DrawNode node = new DrawNode();
                node.latitude = point.getNorth();
                node.longitude = point.getEast();
                item.addNode(node);
                pointNameStr.append(point.getName()).append(",");
                PointLabelEntity circle = new PointLabelEntity(dxfDocument, point.getEast(), point.getNorth(), point.getHigh(), symbolBlock);
                PointNameText codeText = new PointNameText(dxfDocument, "PN", point.getName());
                codeText.outline = outline;
                codeText.setObliqueAngle(0.5);
                codeText.setBaseHeight(0.5);
                codeText.setBaseWidth(0.5);
                codeText.setWidthFactor(0.5);
                codeText.setAlignment(7);
                circle.addLabel(codeText);
                circle.setLayer(userLayer.getLayerName());
                dxfDocument.addEntity(circle);
            }

            // The outline goes in after the loop so it holds every vertex, and computeExtents
            // below measures the complete polygon.
            dxfDocument.addEntity(outline);

            double[] cy = new double[1];
            double[] cx = new double[1];
            // onEditDone(true) runs before the anchor, bounding box and containment queries, which
            // read the shape after it has processed its nodes.
            item.onEditDone(true);
            Point3DEntity centerPoint;
            PointLabelEntity center;
            try {
                // If there is no anchor, or an anchor lookup throws, the marker falls back to the
                // first point with Z set to 0.
                if (item.hasAnchor()) {
                    item.getAnchorPoint(cy, cx);
                    centerPoint = new Point3DEntity(cx[0], cy[0], 0.0);
                } else {
                    SimpleGeometryPoint point = geometry.getPoints().get(0);
                    centerPoint = new Point3DEntity(point.getNorth(), point.getEast(), 0.0);
                }

                //锚点
                center = new PointLabelEntity(dxfDocument, centerPoint.getPosX(), centerPoint.getPosY(), centerPoint.getPosZ(), symbolBlock);
            } catch (Exception ex) {
                SimpleGeometryPoint point = geometry.getPoints().get(0);
                centerPoint = new Point3DEntity(point.getNorth(), point.getEast(), 0.0);
                //锚点
                center = new PointLabelEntity(dxfDocument, centerPoint.getPosX(), centerPoint.getPosY(), centerPoint.getPosZ(), symbolBlock);
            }

            // The BoundingBox2 fields are read here as the perimeter (minX) and the area (minY),
            // matching the texts they feed.
            AreaShape.BoundingBox2 result = item.getBoundingBox();
            double peripheralLength = result.minX;
            double size = result.minY;

            //TextEntity工具类(面积)
            double scale = outline.computeExtents().getHeight() / 18;
            TextEntity textUtil = new TextEntity(dxfDocument, "area", String.format("%.3f㎡", size));
            double textSize = 0.3;
            textUtil.setBaseHeight(textSize);
            textUtil.setObliqueAngle(textSize);
            textUtil.setBaseWidth(textSize);
            textUtil.setWidthFactor(textSize);
            textUtil.setAlignment(toDxfColor(geometry.getColor()));
            textUtil.setScale(scale);

            //TextEntity工具类(地块名称)
            TextEntity textUtil2 = new TextEntity(dxfDocument, "name", String.format("%s", geometry.getName()));
            textUtil2.setBaseHeight(textSize);
            textUtil2.setObliqueAngle(textSize);
            // The name text's width grows with the scale: with scale 2 it becomes 0.3 + 2 + 0.1 =
            // 2.4, while the area text keeps 0.3.
            textSize = textSize + scale + scale * 0.05;
            textUtil2.setBaseWidth(textSize);
            textUtil2.setWidthFactor(textSize);
            textUtil2.setAlignment(toDxfColor(geometry.getColor()));
            textUtil2.setScale(scale);

            //TextEntity工具类【周长】
            TextEntity tuEntityPeripheralLength = new TextEntity(dxfDocument, "Perimeter", peripheralLength + "");
            // The perimeter, point list, notes and build-time texts all get flag 1, unlike the
            // name and area texts.
            tuEntityPeripheralLength.setFlags(1);

            //TextEntity工具类【地块点】
            TextEntity pointsTextUtil = new TextEntity(dxfDocument, "PointNameList", pointNameStr.toString());
            pointsTextUtil.setFlags(1);


            //TextEntity工具类【备注】
            TextEntity noteTextUtil = new TextEntity(dxfDocument, "Notes", geometry.getRemark());
            noteTextUtil.setFlags(1);

            //建立时间
            TextEntity buildTimeStrTextUtil = new TextEntity(dxfDocument, "BuildTime", StringUtil.getCurrentLocationDataTime("yyyy-MM-dd", geometry.getBuildTime()));
            buildTimeStrTextUtil.setFlags(1);

            // The name and area, then notes and build time, then the point list and perimeter are
            // attached to the anchor marker in this order.
            center.addLabel(textUtil2);
            center.addLabel(textUtil);

            center.addLabel(noteTextUtil);
            center.addLabel(buildTimeStrTextUtil);

            center.addLabel(pointsTextUtil);
            center.addLabel(tuEntityPeripheralLength);

            TextEntity2 textUtilAll;
            try {
                // The combined "name;perimeter m;area m2" text (e.g. "F1;120.500m;900.000m2") sits
                // at the anchor only when the anchor lies inside the polygon; otherwise it moves
                // to the first point.
                if (item.containsPoint(centerPoint.getPosX(), centerPoint.getPosY(), false)) {
                    textUtilAll = new TextEntity2(centerPoint.getPosX(), centerPoint.getPosY(), centerPoint.getPosZ(), textUtil2.getValue() + ";" + String.format("%.3fm", peripheralLength) + ";" + String.format("%.3fm2", size));
                } else {
                    SimpleGeometryPoint point = geometry.getPoints().get(0);
                    centerPoint = new Point3DEntity(point.getNorth(), point.getEast(), 0.0);
                    textUtilAll = new TextEntity2(centerPoint.getPosX(), centerPoint.getPosY(), centerPoint.getPosZ(), textUtil2.getValue() + ";" + String.format("%.3fm", peripheralLength) + ";" + String.format("%.3fm2", size));
                }
            } catch (Exception ex) {
                SimpleGeometryPoint point = geometry.getPoints().get(0);
                centerPoint = new Point3DEntity(point.getNorth(), point.getEast(), 0.0);
                textUtilAll = new TextEntity2(centerPoint.getPosY(), centerPoint.getPosX(), centerPoint.getPosZ(), textUtil2.getValue() + ";" + String.format("%.3fm", peripheralLength) + ";" + String.format("%.3fm2", size));
            }

            textUtilAll.setHeight(textUtil.getHeight());
            textUtilAll.setLayer(userLayer.getLayerName());
            dxfDocument.addEntity(textUtilAll);
            // The combined text is added before the anchor marker, after the outline and the
            // vertex markers.
            dxfDocument.addEntity(center);
        }
    }
}
