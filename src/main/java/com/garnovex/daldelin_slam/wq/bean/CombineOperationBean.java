/*
 * Holds one step row's display data for CombineOperationAdapter: a title, info text, drawable ids
 * for the pending and current icons, and two button labels. A null or empty label makes the
 * adapter hide that button.
 */
package com.garnovex.daldelin_slam.wq.bean;

import androidx.annotation.DrawableRes;

public class CombineOperationBean {
    private String title;
    private String info;

    /**
     * Icon for rows after the selected position.
     */
    @DrawableRes
    private int  image;
    /**
     * Icon for the selected row; completed rows use a fixed icon instead.
     */
    @DrawableRes
    private int  imageSelect;

    private String textLeft;
    private String textRight;

    public CombineOperationBean() {
    }

    public int getImage() {
        return image;
    }

    public int getImageSelect() {
        return imageSelect;
    }

    public String getInfo() {

        return info;
    }
    public String getTextLeft() {

        return textLeft;
    }
    public String getTextRight() {

        return textRight;
    }
    public String getTitle() {

        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setImageSelect(int imageSelect) {
        this.imageSelect = imageSelect;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTextLeft(String textLeft) {
        this.textLeft = textLeft;
    }

    public void setTextRight(String textRight) {
        this.textRight = textRight;
    }

    /**
     * Sets every field at once; note that image comes before imageSelect in the argument order.
     */
    public CombineOperationBean(String title, String info, int image, int imageSelect, String textLeft, String textRight) {
        this.title = title;
        this.info = info;
        this.image = image;
        this.imageSelect = imageSelect;
        this.textLeft = textLeft;
        this.textRight = textRight;
    }
}
