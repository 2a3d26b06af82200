package app.survey;

/**
 * Represents a class used to create objects of type AttributeExportRecord.
 */
public class AttributeExportRecord {

    /**
     * The Attribute Export record's id.
     */
    private Long recordId;

    /**
     * The Attribute Export record's attribute name.
     */
    private String attrName;

    /**
     * The Attribute Export record's title.
     */
    private String title;

    /**
     * The Attribute Export record's pipeType Id.
     */
    private String pipeTypeId;

    /**
     * The Attribute Export record's export title.
     */
    private String exportTitle;

    /**
     * Constructor.
     *
     * @param id the Attribute Export record's id
     * @param attrName the Attribute Export record's attribute name
     * @param title the Attribute Export record's title
     * @param pipeTypeId the Attribute Export record's pipeType Id
     * @param exportTitle the Attribute Export record's export title
     */
    public AttributeExportRecord(
            Long id,
            String attrName,
            String title,
            String pipeTypeId,
            String exportTitle) {
        // This class holds the same five String fields as AttributeTitleRecord but shares no type
        // with it. Moving a value from one to the other means copying each field.
        this.recordId = id;
        this.attrName = attrName;
        this.title = title;
        this.pipeTypeId = pipeTypeId;
        // exportTitle is independent of title. getExportTitle returns exactly what was set, null
        // included, with no fallback to title.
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
    public AttributeExportRecord() {
    }

}
