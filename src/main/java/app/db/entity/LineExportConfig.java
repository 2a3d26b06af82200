/*
 * Room entity for line_export_config_table, mapping an attribute name to a title and an export
 * title for one pipe type. It has the same columns as PointExportConfig but lives in its own
 * table, so line and point export settings are stored and queried separately.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "line_export_config_table")
public class LineExportConfig {

    /**
     * The id is supplied by the caller, not generated.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;

    @ColumnInfo(name = "attrName")
    private String attrName; // 属性名称
    @ColumnInfo(name = "title")
    private String title;
    /**
     * Stored as text, while PipeTypeDefine uses a Long id, so lookups between them need a
     * conversion.
     */
    @ColumnInfo(name = "pipeTypeId")
    private String pipeTypeId; // 管线类型ID
    @ColumnInfo(name = "exportTitle")
    private String exportTitle;

    /**
     * Ignored by Room, which builds rows through the no-arg constructor and setters.
     */
    @Ignore
    public LineExportConfig(Long id,String attrName, String title, String pipeTypeId, String exportTitle) {
        this.id = id;
        this.attrName = attrName;
        this.title = title;
        this.pipeTypeId = pipeTypeId;
        this.exportTitle = exportTitle;
    }

    public LineExportConfig() {
    }

    public String getAttrName() {
        return attrName;
    }

    public String getExportTitle() {
        return exportTitle;
    }

    public Long getId() {
        return id;
    }

    public String getPipeTypeId() {
        return pipeTypeId;
    }

    public String getTitle() {
        return title;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setExportTitle(String exportTitle) {
        this.exportTitle = exportTitle;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPipeTypeId(String pipeTypeId) {
        this.pipeTypeId = pipeTypeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
