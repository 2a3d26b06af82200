/*
 * Sets the point display variables from the export settings, then opens the layer table for write,
 * finds or creates up to five layers and releases the table. After that it opens model space for
 * write and appends each item's point and stacked labels, then releases model space. Only one of
 * the two tables is open at a time. Each append records the entity's handle, and each point widens
 * the extents, so getLayerIds, getEntityHandles and getExtents are meaningful only after export()
 * has run.
 */
package com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils;

import android.graphics.Color;

import com.garnovex.cadx.BlockTableRecord;
import com.garnovex.cadx.CmColor;
import com.garnovex.cadx.ColorMethod;
import com.garnovex.cadx.Database;
import com.garnovex.cadx.DbEntity;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbPointEntity;
import com.garnovex.cadx.DbTextEntity;
import com.garnovex.cadx.GeExtents3d;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.LayerTable;
import com.garnovex.cadx.LayerTableRecord;
import com.garnovex.cadx.OpenMode;
import com.garnovex.cadx.ResBuf;
import com.garnovex.cadx.ScContext;
import com.garnovex.library.configure.ExportCadConfig;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Draws survey points into a CAD database's model space as the CAD export settings say: a point
 * entity per item on the point layer, and its name, coordinates, height and code as text on their
 * own layers (each when enabled). Keeps the ids of the layers it had to create and the handles of
 * the entities it appended, so that the caller can erase them again, and the extents they cover.
 */
public class CadExporter {

    /**
     * These names are looked up before a layer is created. A database that already has one of them
     * keeps that layer and its color.
     */
    static final String LAYER_POINT = "SurveyPoint";
    static final String LAYER_NAME = "PointName";
    static final String LAYER_LOCATION = "Coordinate";
    static final String LAYER_HEIGHT = "Height";
    static final String LAYER_CODE = "Code";

    private final Database database;
    private final List<SurveyBaseItem> items;
    private final List<DbObjectId> layerIds = new ArrayList<>();
    private final List<Long> entityHandles = new ArrayList<>();
    /**
     * This only ever receives point positions, so label text drawn to the right of a point can lie
     * outside it.
     */
    private final GeExtents3d extents = new GeExtents3d();

    /**
     * Only stores the arguments. Nothing is drawn until export() runs.
     */
    public CadExporter(Database database, List<SurveyBaseItem> items) {
        this.database = database;
        this.items = items;
    }

    public void export() {
        ExportCadConfig config = SurveyConfigManager.getInstance().getConfig().getExportCadConfig();
        // Point style and size are set as system variables, not per entity. The same point size
        // later offsets the labels.
        ScContext.setSysVar("PDMODE", ResBuf.newIntRb(config.getPointIconStyle()));
        ScContext.setSysVar("PDSIZE", ResBuf.newDoubleRb(config.getPointSize()));

        LayerTable layerTable = LayerTable.cast(database.getLayerTableId().safeOpen(OpenMode.kForWrite));
        DbObjectId pointLayer = layer(layerTable, LAYER_POINT, config.getLayerColorMain());
        // A disabled label leaves its layer null, which both skips creating the layer and tells
        // the loop to skip that label.
        DbObjectId nameLayer = config.isExportPointName() ? layer(layerTable, LAYER_NAME, config.getLayerColorPointName()) : null;
        DbObjectId locationLayer = config.isExportLocation() ? layer(layerTable, LAYER_LOCATION, config.getLayerColorLocation()) : null;
        DbObjectId heightLayer = config.isExportHeight() ? layer(layerTable, LAYER_HEIGHT, config.getLayerColorHeight()) : null;
        DbObjectId codeLayer = config.isExportCode() ? layer(layerTable, LAYER_CODE, config.getLayerColorCode()) : null;
        layerTable.release();

        // For example, three digits give "%.3f", so 1234.5 prints "1234.500". Locale.ENGLISH keeps
        // the decimal separator a period.
        String format = "%." + config.getNumberDigit() + "f";
        double textHeight = config.getTextHeight();
        BlockTableRecord modelSpace = BlockTableRecord.cast(database.getModelSpaceId().safeOpen(OpenMode.kForWrite));
        for (SurveyBaseItem item : items) {
            // East is x, north is y, height is z.
            GePoint3d position = new GePoint3d(item.getEast(), item.getNorth(), item.getHigh());
            // Every item gets a point entity on the point layer, whatever the label settings are.
            DbPointEntity point = DbPointEntity.create();
            point.setPosition(position);
            point.setLayer(pointLayer);
            append(modelSpace, point);
            extents.addPoint(position);

            // The labels stand right of the point, one line each, top down.
            double x = item.getEast() + config.getPointSize() + textHeight * 0.5;
            double y = item.getNorth();
            if (nameLayer != null) {
                text(modelSpace, item.getPointName(), x, y, item.getHigh(), textHeight, nameLayer);
                // Each drawn label moves the next one down 1.5 text heights. With height 2 and all
                // labels on, they sit at y, y-3, y-6 and y-9. A skipped label leaves no gap.
                y -= textHeight * 1.5;
            }
            if (locationLayer != null) {
                // The coordinate label is written north first, then east, the reverse of the point
                // position's x,y.
                text(modelSpace, String.format(Locale.ENGLISH, format + "," + format, item.getNorth(), item.getEast()),
                        x, y, item.getHigh(), textHeight, locationLayer);
                y -= textHeight * 1.5;
            }
            if (heightLayer != null) {
                text(modelSpace, String.format(Locale.ENGLISH, format, item.getHigh()), x, y, item.getHigh(), textHeight, heightLayer);
                y -= textHeight * 1.5;
            }
            // A null or empty code draws no text at all, whereas a null name still draws an empty
            // text through text().
            if (codeLayer != null && item.getCode() != null && !item.getCode().isEmpty()) {
                text(modelSpace, item.getCode(), x, y, item.getHigh(), textHeight, codeLayer);
            }
        }
        modelSpace.release();
    }

    /**
     * An existing layer is returned without being recorded in layerIds. A new one gets an RGB
     * color, is added, and its record is released before its id is kept.
     */
    private DbObjectId layer(LayerTable layerTable, String name, int argb) {
        DbObjectId id = layerTable.getAt(name);
        if (!id.isNull()) {
            return id;
        }
        CmColor color = new CmColor();
        color.setColorMethod(ColorMethod.kByColor);
        // Only the red, green and blue channels (0 to 255 each) are copied. Alpha is dropped.
        color.setRGB((short) Color.red(argb), (short) Color.green(argb), (short) Color.blue(argb));
        LayerTableRecord record = LayerTableRecord.create();
        record.setName(name);
        record.setColor(color);
        id = layerTable.add(record);
        record.release();
        layerIds.add(id);
        return id;
    }

    private void text(BlockTableRecord modelSpace, String value, double x, double y, double z, double height, DbObjectId layer) {
        DbTextEntity text = DbTextEntity.create();
        text.setTextString(value == null ? "" : value);
        text.setPosition(new GePoint3d(x, y, z));
        text.setHeight(height);
        text.setLayer(layer);
        append(modelSpace, text);
    }

    /**
     * The handle is kept only when the append yields a non-null id. The entity is released either
     * way, so callers must not touch it afterwards.
     */
    private void append(BlockTableRecord modelSpace, DbEntity entity) {
        DbObjectId id = modelSpace.appendDbEntity(entity);
        if (id != null && !id.isNull()) {
            entityHandles.add(id.getHandle().val());
        }
        entity.release();
    }

    /**
     * Returns the live object, not a copy, covering only point positions.
     */
    public GeExtents3d getExtents() {
        return extents;
    }

    /** The layers this export created (layers that existed before are not listed). */
    public List<DbObjectId> getLayerIds() {
        return layerIds;
    }

    /** The handles of every entity this export appended. */
    public List<Long> getEntityHandles() {
        return entityHandles;
    }
}
