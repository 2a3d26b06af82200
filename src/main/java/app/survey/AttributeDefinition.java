package app.survey;

/**
 * AttributeDefinition.
 * Contains: id, attribute name, parent attribute id, link id, point icon attribute flag, line text flag, color flag,
 * data type, default value, date format, pipe type and location.
 */

public class AttributeDefinition {

    /**
     * The id of the attribute.
     */
    private Long recordId;

    /**
     * The attribute name of the attribute.
     */
    private String attrName;

    /**
     * The parent attribute of the attribute.
     */
    private int parentId;

    /**
     * The link id of the attribute.
     */
    private int linkId;

    /**
     * Whether the attribute is a point icon attribute.
     */
    private int pointIconAttr;

    /**
     * Whether the attribute is a line text attribute.
     */
    private int lineText;

    /**
     * Whether the attribute is a color attribute.
     */
    private int colorFlag;

    /**
     * The data type of the attribute.
     */
    private String dataType;

    /**
     * The default value of the attribute.
     */
    private String defaultValue;

    /**
     * The date format of the attribute.
     */
    private String datFormat;

    /**
     * The pipe type of the attribute.
     */
    private String pipeTypeId;

    /**
     * The location of the attribute.
     */
    private int location;

    /**
     * Constructor.
     *
     * @param id the id of the attribute
     * @param attrName the attribute name of the attribute
     * @param parentId the parent attribute of the attribute
     * @param linkId the link id of the attribute
     * @param isPointIconAttr whether the attribute is a point icon attribute
     * @param isLineText whether the attribute is a line text attribute
     * @param isColor whether the attribute is a color attribute
     * @param dataType the data type of the attribute
     * @param defaultValue the default value of the attribute
     * @param datFormat the date format of the attribute
     * @param pipeTypeId the pipe type of the attribute
     * @param location the location of the attribute
     */
    public AttributeDefinition(
            Long id,
            String attrName,
            int parentId,
            int linkId,
            int isPointIconAttr,
            int isLineText,
            int isColor,
            String dataType,
            String defaultValue,
            String datFormat,
            String pipeTypeId,
            int location) {
        // The id argument becomes recordId. Every argument is stored as given with no checks, so
        // null strings and any int value pass through unchanged.
        this.recordId = id;
        this.attrName = attrName;
        this.parentId = parentId;
        this.linkId = linkId;
        // The three flags are ints, not booleans, so any value is accepted. The default
        // constructor leaves each at 0, and code that tests them must agree on which values mean
        // set.
        this.pointIconAttr = isPointIconAttr;
        this.lineText = isLineText;
        this.colorFlag = isColor;
        this.dataType = dataType;
        this.defaultValue = defaultValue;
        this.datFormat = datFormat;
        // pipeTypeId is held as a String, while parentId and linkId are ints. Comparing it with
        // those ids needs a conversion first.
        this.pipeTypeId = pipeTypeId;
        // location is a plain int with no range check. 0 is also the value left by the default
        // constructor.
        this.location = location;
    }


    public String getAttrName() {
        return attrName;
    }


    public String getDatFormat() {
        return datFormat;
    }


    public String getDataType() {
        return dataType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }


    public Long getRecordId() {
        return recordId;
    }


    public int getColorFlag() {
        return colorFlag;
    }

    public int getLineText() {
        return lineText;
    }

    public int getPointIconAttr() {
        return pointIconAttr;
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


    public void setDatFormat(String datFormat) {
        this.datFormat = datFormat;
    }


    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setRecordId(Long id) {
        this.recordId = id;
    }

    /**
     * Like the constructor, this and the other flag setters store any int without validation.
     */
    public void setColorFlag(int isColor) {
        this.colorFlag = isColor;
    }

    public void setLineText(int isLineText) {
        this.lineText = isLineText;
    }


    public void setPointIconAttr(int isPointIconAttr) {
        this.pointIconAttr = isPointIconAttr;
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



    /**
     * Default constructor.
     */
    public AttributeDefinition() {
    }

}
