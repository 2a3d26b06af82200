package app.survey;

/**
 * Represents a class used to create objects of type AttributeEntry.
 */
public class AttributeEntry {

    /**
     * The attribute's record id.
     */
    private Long recordId;

    /**
     * The attribute's id.
     */
    private int attrId;

    /**
     * The attribute's keyword.
     */
    private String keyword;

    /**
     * The attribute's items.
     */
    private String items;


    /**
     * Constructor.
     *
     * @param id the attribute's record id
     * @param attrId the attribute's id
     * @param keyword the attribute's keyword
     * @param items the attribute's items
     */
    public AttributeEntry(
            Long id,
            int attrId,
            String keyword,
            String items) {
        // The id argument is stored as recordId, a Long that may be null. attrId is a primitive
        // int and reads 0 when left unset by the default constructor.
        this.recordId = id;
        this.attrId = attrId;
        this.keyword = keyword;
        // items is kept as one String exactly as given. Nothing here splits, checks or rejects it,
        // so null and empty text pass through.
        this.items = items;
    }


    public int getAttrId() {
        return attrId;
    }


    public Long getRecordId() {
        return recordId;
    }


    public String getItems() {
        return items;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setAttrId(int attrId) {
        this.attrId = attrId;
    }

    public void setRecordId(Long id) {
        this.recordId = id;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    /**
     * Default constructor.
     */
    public AttributeEntry() {
    }

}
