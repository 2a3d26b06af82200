package app.survey;

/**
 * Represents a class used to create objects of type PipeStyleRecord.
 * Its content includes: id, abbreviation, type name, color, point icon attribute, line content attribute,
 * line width, visibility and location.
 */
public class PipeStyleRecord {

    /**
     * The record's id.
     */
    private Long recordId;

    /**
     * The record's abbreviation.
     */
    private String abbreviation;

    /**
     * The record's color.
     */
    private String color;

    /**
     * The record's point icon attribute.
     */
    private String pointIconAttr;

    /**
     * The record's line content attribute.
     */
    private String lineContentAttr;

    /**
     * The record's line width.
     */
    private String lineWidth;

    /**
     * The record's visible.
     */
    private boolean visible;

    /**
     * The record's location.
     */
    private int location;

    /**
     * The record's type name.
     */
    private String typeName;

    /**
     * Constructor.
     *
     * @param id the record's id
     * @param abbr the record's abbreviation
     * @param name the record's name
     * @param color the record's color
     * @param pointIconAttr the record's point icon attribute
     * @param lineContentAttr the record's line content attribute
     * @param lineWidth the record's line width
     * @param isVisible the record's visible
     * @param location the record's location
     */
    public PipeStyleRecord(
            Long  id,
            String abbr,
            String name,
            String color,
            String pointIconAttr,
            String lineContentAttr,
            String lineWidth,
            boolean isVisible,
            int location) {
        // The String right after abbr is the type name, not the color, even though typeName is
        // declared last among the fields. Keep callers in this argument order.
        this.recordId = id;
        this.abbreviation = abbr;
        this.typeName = name;
        this.color = color;
        // pointIconAttr and lineContentAttr are Strings here, whereas AttributeDefinition holds
        // its point icon flag as an int. Values need a conversion to pass between the two.
        this.pointIconAttr = pointIconAttr;
        this.lineContentAttr = lineContentAttr;
        // lineWidth is kept as a String, not a number, and is neither parsed nor range checked
        // here.
        this.lineWidth = lineWidth;
        // visible is a primitive boolean. The default constructor leaves it false, so a
        // default-made style reads as not visible until setVisible(true) is called.
        this.visible = isVisible;
        // location is an int with no range check, and default construction leaves it at 0.
        this.location = location;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getColor() {
        return color;
    }

    public Long getRecordId() {
        return recordId;
    }

    public boolean isVisible() {
        return visible;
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

    public String getTypeName() {
        return typeName;
    }

    public String getPointIconAttr() {
        return pointIconAttr;
    }

    public void setAbbreviation(String abbr) {
        this.abbreviation = abbr;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setRecordId(Long id) {
        this.recordId = id;
    }


    public void setVisible(boolean isVisible) {
        this.visible = isVisible;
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

    public void setTypeName(String name) {
        this.typeName = name;
    }


    public void setPointIconAttr(String pointIconAttr) {
        this.pointIconAttr = pointIconAttr;
    }


    /**
     * Default constructor.
     */
    public PipeStyleRecord() {
    }

}
