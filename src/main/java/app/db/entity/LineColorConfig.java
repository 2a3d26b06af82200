/*
 * Room entity for line_color_config_table that pairs an item string with a colour string, one pair
 * per row, filled by Room through the no-arg constructor and setters.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "line_color_config_table")
public class LineColorConfig {
    /**
     * Ids are not generated, so callers assign them; color is free text with no format check in
     * this class.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;
    @ColumnInfo(name = "item")
    private String item;
    @ColumnInfo(name = "color")
    private String color;

    @Ignore
    public LineColorConfig(Long id, String item, String color) {
        this.id = id;
        this.item = item;
        this.color = color;
    }

    public LineColorConfig() {
    }

    public String getColor() {
        return color;
    }

    public Long getId() {
        return id;
    }

    public String getItem() {
        return item;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItem(String item) {
        this.item = item;
    }
}
