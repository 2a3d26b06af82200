package com.garnovex.dxfoperate.core.section;

import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.table.LayerTable;

import app.cad.Annotation2;
import app.cad.Arrow;
import app.cad.Caption;
import app.cad.Comment;
import app.cad.Label;
import app.cad.Linetype;
import app.cad.Remark;
import app.cad.Tag;
import app.dxf.DxfTableWriter;

import java.util.ArrayList;

/**
 * @brief DXF文件 表信息操作类
 */
public class TablesSection extends DxfSection {
    /**
     * @brief LAYER 表信息
     */
    private ArrayList<LayerTable> layers = new ArrayList<LayerTable>();
    /**
     * @brief BLOCK_RECORD 表信息
     */
    private ArrayList<Caption> blockRecords = new ArrayList<Caption>();
    /**
     * @brief STYLE 表信息
     */
    private ArrayList<Annotation2> textStyles = new ArrayList<Annotation2>();
    /**
     * @brief LTYPE 表信息
     */
    private ArrayList<Linetype> lineTypes = new ArrayList<Linetype>();
    /**
     * @brief APPID 表信息
     */
    private ArrayList<Remark> appIds = new ArrayList<Remark>();
    /**
     * @brief DIMSTYLE 表信息
     */
    private ArrayList<Comment> dimStyles = new ArrayList<Comment>();
    /**
     * @brief UCS 表信息
     */
    private ArrayList<Tag> ucsEntries = new ArrayList<Tag>();
    /**
     * @brief VIEW 表信息
     */
    private ArrayList<Label> views = new ArrayList<Label>();
    /**
     * @brief VPORT 表信息
     */
    private ArrayList<Arrow> viewports = new ArrayList<Arrow>();

    /**
     * Holds the same DxfDocument passed to super, so it refers to the same object as the inherited
     * document field.
     */
    private DxfDocument document2;

    /**
     * @brief DXF文件 表信息操作类
     *
     * @param data dxf文档
     */
    public TablesSection(DxfDocument data) {
        super(data);
        document2 = data;
        // Written as the group 2 line that opens the body, right after SECTION.
        sectionName = "TABLES";
    }

    /**
     * @brief 构造 DXF文件 表信息
     *
     * @return StringBuilder 缓存区
     */
    @Override
    protected StringBuilder buildBody() {
        // The document's listener is refreshed on every render, before any table is written.
        document2.getEntityListener().refresh(); // Update data
        StringBuilder buf = new StringBuilder();
        buf.append("2\n" + sectionName + "\n");// start Tables Section
        // VPORT
        if (viewports.size() != 0) {
            buf.append(DxfTableWriter.viewportRecords(document2, viewports));
        } else {
            buf.append(DxfTableWriter.activeVportTable(document2)); // default table
        }
        // LTYPE
        buf.append(DxfTableWriter.linetypeTableHeader(document2));
        // LTYPE, LAYER, STYLE, APPID and BLOCK_RECORD always get their header, even when empty.
        // Each is closed here with ENDTAB after any records.
        if (lineTypes.size() != 0) {
            buf.append(DxfTableWriter.linetypeRecords(document2, lineTypes));
        }
        buf.append("  0\n" + "ENDTAB\n");
        // LAYER
        buf.append(DxfTableWriter.layerTableHeader(document2));
        if (layers.size() != 0) {
            buf.append(DxfTableWriter.layerRecords(document2, layers));
        }
        buf.append("  0\n" + "ENDTAB\n");
        // STYLE
        buf.append(DxfTableWriter.textStyleTableHeader(document2));
        if (textStyles.size() != 0) {
            buf.append(DxfTableWriter.textStyleRecords(document2, textStyles));
        }
        buf.append("  0\n" + "ENDTAB\n");
        // VIEW
        if (views.size() != 0) {
            buf.append(DxfTableWriter.viewRecords(document2, views));
        } else {
            buf.append(DxfTableWriter.viewTableHeader(document2)); // default table
        }
        // UCS
        if (ucsEntries.size() != 0) {
            buf.append(DxfTableWriter.ucsRecords(document2, ucsEntries));
        } else {
            buf.append(DxfTableWriter.ucsTableHeader(document2)); // default table
        }
        // APPID
        buf.append(DxfTableWriter.appIdTableHeader(document2));
        if (appIds.size() != 0) {
            buf.append(DxfTableWriter.appIdRecords(document2, appIds));
        }

        buf.append("  0\n" + "ENDTAB\n");
        // DIMSTYLE
        if (dimStyles.size() != 0) {
            buf.append(DxfTableWriter.dimStyleRecords(document2, dimStyles));
        } else {
            buf.append(DxfTableWriter.dimStyleTableHeader(document2));
        }
        // The BLOCK_RECORD header follows the DIMSTYLE output directly.
        buf.append(DxfTableWriter.blockRecordTableHeader(document2));
        // BLOCK_RECORD
        if (blockRecords.size() != 0) {
            buf.append(DxfTableWriter.blockRecords(document2, blockRecords));
        }
        buf.append("  0\n" + "ENDTAB\n");

        return buf;
    }

    /**
     * @brief 添加 APPID 信息至 appIds
     *
     * @param o dxf消息
     */
    public void addAppId(Remark o) {
        // Unlike addLineType, this and the other add methods keep duplicates and null entries.
        appIds.add(o);
    }

    /**
     * @brief 添加 BLOCK_RECORD 信息至 blockRecords
     *
     * @param o dxf消息
     */
    public void addBlockRecord(Caption o) {
        blockRecords.add(o);
    }

    /**
     * @brief 添加 DIMSTYLE 信息至 dimStyles
     *
     * @param o dxf消息
     */
    public void addDimStyle(Comment o) {
        dimStyles.add(o);
    }

    /**
     * @brief 添加 LAYER 信息至 layers
     *
     * @param o dxf消息
     */
    public void addLayer(LayerTable o) {
        layers.add(o);
    }

    /**
     * @brief 添加 LTYPE 信息至 lineTypes
     *
     * @param o dxf消息
     */
    public void addLineType(Linetype o) {
        // Skip line types whose name is already present
        for (Linetype t : lineTypes) {
            // Names are compared with equals on the new entry. A null name on o therefore throws
            // NullPointerException once the list is non-empty. The first entry with a given name
            // wins, and later ones are dropped without notice.
            if (o.getDisplayName().equals(t.getDisplayName())) {
                return;
            }
        }
        lineTypes.add(o);
    }

    /**
     * @brief 添加 STYLE 信息至 textStyles
     *
     * @param o dxf消息
     */
    public void addTextStyle(Annotation2 o) {
        textStyles.add(o);
    }

    /**
     * @brief 添加 UCS 信息至 ucsEntries
     *
     * @param o dxf消息
     */
    public void addUcsEntry(Tag o) {
        ucsEntries.add(o);
    }

    /**
     * @brief 添加 VPORT 信息至 viewports
     *
     * @param o dxf消息
     */
    public void addViewport(Arrow o) {
        viewports.add(o);
    }

    /**
     * @brief 添加 VIEW 信息至 views
     *
     * @param o dxf消息
     */
    public void addView(Label o) {
        views.add(o);
    }

}
