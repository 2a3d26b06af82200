/*
 * Room entity for items_define_table, tying an attribute id to a keyword and an items string; it
 * is a plain holder that Room fills through the no-arg constructor and setters.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "items_define_table")
public class ItemDefine {
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;
    @ColumnInfo(name = "attrId")
    private int attrId; // 属性id
    @ColumnInfo(name = "keyword")
    private String keyword;
    /**
     * items is a single text column; whatever structure it carries is encoded and decoded outside
     * this class.
     */
    @ColumnInfo(name = "items")
    private String items;
    @Ignore
    public ItemDefine(Long id, int attrId, String keyword, String items) {
        this.id = id;
        this.attrId = attrId;
        this.keyword = keyword;
        this.items = items;
    }

    public ItemDefine() {
    }

    public int getAttrId() {
        return attrId;
    }

    public Long getId() {
        return id;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
