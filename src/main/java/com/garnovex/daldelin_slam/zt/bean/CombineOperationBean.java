/*
 * Plain data holder for one operation entry: a title, info text, left and right labels and two
 * drawable resource IDs. It has no logic; values go in through either constructor or the setters.
 */
package com.garnovex.daldelin_slam.zt.bean;

import androidx.annotation.DrawableRes;

public class CombineOperationBean {
    private String title ;
    private String info;
    @DrawableRes
    private int image;
    @DrawableRes
    private int imageSelect;
    private String textLeft ;
    private String textRight ;

    /**
     * Leaves the strings null and both image IDs at 0, which is not a valid resource ID, until the
     * setters run.
     */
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

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Arguments map one to one onto the fields, in declaration order.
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
