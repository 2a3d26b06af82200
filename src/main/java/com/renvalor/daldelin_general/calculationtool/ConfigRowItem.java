/*
 * A row of a two-kind report list: either a header row or a parameter row, each carrying a value,
 * a name and a detail string that can be changed after construction. getItemType turns the header
 * flag into TYPE_HEADER or TYPE_PARAM, which a multi-item adapter uses to choose the row layout.
 */
package com.renvalor.daldelin_general.calculationtool;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 坐标转换参数名 参数值内容
 */
public class ConfigRowItem implements MultiItemEntity {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_PARAM = 1;

    //region 成员变量

    private boolean header;
    private String value;
    private String name;
    private String detail;

    public ConfigRowItem(boolean header, String value, String name, String detail) {
        this.header = header;
        this.value = value;
        this.name = name;
        this.detail = detail;
    }
    //endregion

    //region 属性
    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getDetail(){
        return detail;
    }

    public boolean isHeader() {
        return header;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    //endregion

    @Override
    public int getItemType() {
        // The type is read from the current flag on every call, so setHeader changes what later
        // calls return.
        return (isHeader() ? TYPE_HEADER : TYPE_PARAM);
    }
}
