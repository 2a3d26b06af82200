/*
 * Holds one arrangeline_attr row: a Long id and type plus three text fields, attr0 to attr2. Every
 * field is an object type and can be null, and arrangeline_attrDao stores a null as SQL NULL. The
 * five-argument constructor takes the values in column order.
 */
package com.garnovex.depthsounderlibrary.database;

public class arrangeline_attr {
    private Long id;
    private Long type;
    private String attr0;
    private String attr1;
    private String attr2;

    public arrangeline_attr(Long nid,Long ntype,String nattr0,String nattr1,String nattr2)
    {
        this.id = nid;
        this.type = ntype;
        this.attr0 = nattr0;
        this.attr1 = nattr1;
        this.attr2 = nattr2;
    }

    /**
     * Leaves every field null, id included, so inserting the object lets the database assign the
     * id.
     */
    public arrangeline_attr()
    {

    }

    public String getAttr0() {
        return attr0;
    }

    public String getAttr1() {
        return attr1;
    }

    public String getAttr2() {
        return attr2;
    }

    public Long getId() {
        return id;
    }

    public Long getType() {
        return type;
    }

    public void setAttr0(String attr0) {
        this.attr0 = attr0;
    }

    public void setAttr1(String attr1) {
        this.attr1 = attr1;
    }

    public void setAttr2(String attr2) {
        this.attr2 = attr2;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(Long type) {
        this.type = type;
    }
}
