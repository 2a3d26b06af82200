package app.survey;

/**
 * Represents a class used to create objects of type AttributeTitleRecord.
 */
public class AttributeTitleRecord {

    /**
     * The AttributeTitle record's id.
     */
    private Long recordId;

    /**
     * The AttributeTitle record's attribute name.
     */
    private String attrName;

    /**
     * The AttributeTitle record's title.
     */
    private String title;

    /**
     * The AttributeTitle record's pipeType Id.
     */
    private String pipeTypeId;

    /**
     * The AttributeTitle record's export title.
     */
    private String exportTitle;

    /**
     * Constructor.
     *
     * @param id the AttributeTitle record's id
     * @param attrName the AttributeTitle record's attribute name
     * @param title the AttributeTitle record's title
     * @param pipeTypeId the AttributeTitle record's pipeType Id
     * @param exportTitle the AttributeTitle record's export title
     */
    public AttributeTitleRecord(
            Long id,
            String attrName,
            String title,
            String pipeTypeId,
            String exportTitle) {
        // All five values are Strings stored as given. pipeTypeId is text, not a number, and any
        // of them may be null.
        this.recordId = id;
        this.attrName = attrName;
        this.title = title;
        this.pipeTypeId = pipeTypeId;
        // title and exportTitle are separate fields, and setting one never changes the other. When
        // exportTitle is null, getExportTitle returns null rather than falling back to title.
        this.exportTitle = exportTitle;
    }


    public String getAttrName() {
        return attrName;
    }


    public String getExportTitle() {
        return exportTitle;
    }


    public Long getRecordId() {
        return recordId;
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

    public void setRecordId(Long id) {
        this.recordId = id;
    }

    public void setPipeTypeId(String pipeTypeId) {
        this.pipeTypeId = pipeTypeId;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Default constructor.
     */
    public AttributeTitleRecord() {
    }

}
