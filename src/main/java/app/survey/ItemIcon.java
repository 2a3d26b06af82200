package app.survey;

/**
 * Represents a class used to create objects of type ItemIcon.
 */
public class ItemIcon {

    /**
     * The item's id.
     */
    private Long recordId;

    /**
     * The item's item name.
     */
    private String itemName;

    /**
     * The item's icon.
     */
    private String icon;

    /**
     * Constructor.
     *
     * @param id the item's id
     * @param item the item's item name
     * @param icon the item's icon
     */
    public ItemIcon(
            Long id,
            String item,
            String icon) {
        // The item argument is stored as itemName. icon is kept as the given String, unchecked,
        // and may be null.
        this.recordId = id;
        this.itemName = item;
        this.icon = icon;
    }


    public String getIcon() {
        return icon;
    }


    public Long getRecordId() {
        return recordId;
    }


    public String getItemName() {
        return itemName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRecordId(Long id) {
        this.recordId = id;
    }


    public void setItemName(String item) {
        this.itemName = item;
    }


    /**
     * Default constructor.
     */
    public ItemIcon() {
    }
}
