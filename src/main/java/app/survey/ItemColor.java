package app.survey;

/**
 * Represents a class used to create objects of type ItemColor.
 * Holds the color of an item.
 */
public class ItemColor {

    /**
     * The item's id.
     */
    private Long recordId;

    /**
     * The item's item name.
     */
    private String itemName;

    /**
     * The item's color.
     */
    private String color;

    /**
     * Constructor.
     *
     * @param id the item's id
     * @param item the item's item name
     * @param color the item's color
     */
    public ItemColor(
            Long id,
            String item,
            String color) {
        // The item argument is stored as itemName. color is kept as the given String with no
        // format check, so any text or null is accepted.
        this.recordId = id;
        this.itemName = item;
        this.color = color;
    }


    public String getColor() {
        return color;
    }


    public Long getRecordId() {
        return recordId;
    }


    public String getItemName() {
        return itemName;
    }

    public void setColor(String color) {
        this.color = color;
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
    public ItemColor() {
    }

}
