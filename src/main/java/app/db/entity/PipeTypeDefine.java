/*
 * Room entity for pipe_type_define_table describing one pipe type: abbreviation, name, colour, the
 * attribute names used for point icons and line labels, line width, visibility and display
 * position. The attribute-name columns hold plain text, so they stay as they are if the text they
 * refer to changes elsewhere. Room uses the no-arg constructor and setters and ignores the
 * all-fields constructor.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "pipe_type_define_table")
public class PipeTypeDefine {

    /**
     * The id is caller-assigned; AttrDefine and the export config tables hold this id as a String.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;
    @ColumnInfo(name = "abbr")
    private String abbr; // 简写
    @ColumnInfo(name = "name")
    private String name; // 名称
    @ColumnInfo(name = "color")
    private String color; // 颜色
    @ColumnInfo(name = "pointIconAttr")
    private String pointIconAttr; // 点图标属性名
    @ColumnInfo(name = "lineContentAttr")
    private String lineContentAttr; // 线标签属性名
    /**
     * Line width is text, so it must be parsed before use as a number.
     */
    @ColumnInfo(name = "lineWidth")
    private String lineWidth; // 线宽
    /**
     * Room stores this as 0 or 1; a no-arg instance stays false until set.
     */
    @ColumnInfo(name = "isVisible")
    private boolean isVisible;
    /**
     * location is only stored; ordering by it is done by queries or callers.
     */
    @ColumnInfo(name = "location")
    private int location; // 配置显示前后顺序

    @Ignore
    public PipeTypeDefine(Long id, String abbr, String name, String color, String pointIconAttr, String lineContentAttr, String lineWidth, boolean isVisible, int location) {
        this.id = id;
        this.abbr = abbr;
        this.name = name;
        this.color = color;
        this.pointIconAttr = pointIconAttr;
        this.lineContentAttr = lineContentAttr;
        this.lineWidth = lineWidth;
        this.isVisible = isVisible;
        this.location = location;
    }

    public PipeTypeDefine() {
    }


    public String getAbbr() {
        return abbr;
    }

    public String getColor() {
        return color;
    }

    public Long getId() {
        return id;
    }

    public boolean getIsVisible() {
        return isVisible;
    }

    public String getLineContentAttr() {
        return lineContentAttr;
    }

    public String getLineWidth() {
        return lineWidth;
    }

    public int getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getPointIconAttr() {
        return pointIconAttr;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsVisible(boolean visible) {
        isVisible = visible;
    }

    public void setLineContentAttr(String lineContentAttr) {
        this.lineContentAttr = lineContentAttr;
    }

    public void setLineWidth(String lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointIconAttr(String pointIconAttr) {
        this.pointIconAttr = pointIconAttr;
    }

}
