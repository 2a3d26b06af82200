/*
 * Room entity for point_icon_config_table pairing an item string with an icon string, one pair per
 * row, filled through the no-arg constructor and setters.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "point_icon_config_table")
public class PointIconConfig {
    /**
     * Ids are caller-assigned; icon is free text with no check in this class that it names
     * anything that exists.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;
    @ColumnInfo(name = "item")
    private String item;
    @ColumnInfo(name = "icon")
    private String icon;
    @Ignore
    public PointIconConfig(Long id,String item, String icon) {
        this.id = id;
        this.item = item;
        this.icon = icon;
    }

    public PointIconConfig() {
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public String getItem() {
        return item;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItem(String item) {
        this.item = item;
    }
}
