/*
 * Room entity for attr_define_table, where each row defines one attribute: its name, parent and
 * link grouping, whether it drives a point icon, a line label or a line colour, its data type,
 * default value, date format, the pipe type it belongs to and its display position. Rows are read
 * and written through the no-arg constructor and setters, and Room ignores the full constructor.
 * Unlike most sibling entities, the id here is generated by the database.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "attr_define_table")
public class AttrDefine {

    /**
     * With autoGenerate, leaving id null lets the database assign it on insert; Room declares the
     * column AUTOINCREMENT, so ids of deleted rows are not handed out again, e.g. with rows 1 to 5
     * present and row 5 deleted, the next insert still gets 6.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Long id;
    @ColumnInfo(name = "attrName")
    private String attrName; //属性名称
    /**
     * parentId and linkId are primitive ints, so their columns are NOT NULL and an unset value is
     * stored as 0; code testing for no parent or no link can only ever see 0, never null.
     */
    @ColumnInfo(name = "parentId")
    private int parentId; //父属性
    @ColumnInfo(name = "linkId")
    private int linkId;//标识哪些属性连为一线
    /**
     * The three is*Attr flags are ints, not booleans, so any integer can be stored; nothing in
     * this class limits them to particular values.
     */
    @ColumnInfo(name = "isPointIconAttr")
    private int isPointIconAttr; //是否作为点要素图标
    @ColumnInfo(name = "isLineContentAttr")
    private int isLineContentAttr; // 是否作为线要素内容
    @ColumnInfo(name = "isLineColorAttr")
    private int isLineColorAttr; // 是否作为线要素颜色
    /**
     * dataType, defVal and dateFormat are all free text; defVal stays a string whatever dataType
     * says, so readers must convert it themselves.
     */
    @ColumnInfo(name = "dataType")
    private String dataType; // 数据类型
    @ColumnInfo(name = "defVal")
    private String defVal; // 默认值
    @ColumnInfo(name = "dateFormat")
    private String dateFormat; // 日期格式
    /**
     * Stored as text, while PipeTypeDefine keeps its id as a Long, so comparing the two needs a
     * conversion.
     */
    @ColumnInfo(name = "pipeTypeId")
    private String pipeTypeId; // 关联管线类型
    /**
     * location is only stored here; any ordering by it happens in queries or callers.
     */
    @ColumnInfo(name = "location")
    private int location; // 配置显示前后顺序


    /**
     * Ignored by Room; the twelve arguments follow field order, and the many adjacent int flags
     * mean a swap compiles without warning.
     */
    @Ignore
    public AttrDefine(Long id, String attrName, int parentId, int linkId, int isPointIconAttr,
                      int isLineContentAttr, int isLineColorAttr, String dataType, String defVal,
                      String dateFormat, String pipeTypeId, int location) {
        this.id = id;
        this.attrName = attrName;
        this.parentId = parentId;
        this.linkId = linkId;
        this.isPointIconAttr = isPointIconAttr;
        this.isLineContentAttr = isLineContentAttr;
        this.isLineColorAttr = isLineColorAttr;
        this.dataType = dataType;
        this.defVal = defVal;
        this.dateFormat = dateFormat;
        this.pipeTypeId = pipeTypeId;
        this.location = location;
    }

    public AttrDefine() {
    }

    public String getAttrName() {
        return attrName;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDefVal() {
        return defVal;
    }

    public Long getId() {
        return id;
    }

    public int getIsLineColorAttr() {
        return isLineColorAttr;
    }

    public int getIsLineContentAttr() {
        return isLineContentAttr;
    }

    public int getIsPointIconAttr() {
        return isPointIconAttr;
    }

    public int getLinkId() {
        return linkId;
    }

    public int getLocation() {
        return location;
    }

    public int getParentId() {
        return parentId;
    }

    public String getPipeTypeId() {
        return pipeTypeId;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDefVal(String defVal) {
        this.defVal = defVal;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsLineColorAttr(int isLineColorAttr) {
        this.isLineColorAttr = isLineColorAttr;
    }

    public void setIsLineContentAttr(int isLineContentAttr) {
        this.isLineContentAttr = isLineContentAttr;
    }

    public void setIsPointIconAttr(int isPointIconAttr) {
        this.isPointIconAttr = isPointIconAttr;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPipeTypeId(String pipeTypeId) {
        this.pipeTypeId = pipeTypeId;
    }
}
