/*
 * Mutable record for one photo: its project folder, path and name, two selection flags, a view id,
 * the x and y entered on selection, and a camera value. Being Serializable, it can go into Intent
 * extras. With no declared serialVersionUID, changing its fields changes the computed ID, so older
 * serialized copies stop reading back.
 */
package com.garnovex.daldelin_slam.zt.bean;

import java.io.Serializable;

public class SlamPhotoBean implements Serializable {

    // 图片所属项目目录
    private String imageDir;

    /**
     * Kept apart from isSelect; each setter changes only its own flag.
     */
    private boolean isCurSelect;

    private boolean isSelect;

    private String imagePath;
    private String imageName;

    private int id_view;

    // 选择相片时，输入的x
    private double selectX = 0 ;

    // 选择相片时，输入的y
    private double selectY = 0 ;

    private int useCamera = 0 ;

    public int getId_view() {
        return id_view;
    }

    public String getImageDir() {
        return imageDir;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public double getSelectX() {
        return selectX;
    }

    public double getSelectY() {
        return selectY;
    }

    public int getUseCamera() {
        return useCamera;
    }

    public boolean isCurSelect() {
        return isCurSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCurSelect(boolean curSelect) {
        isCurSelect = curSelect;
    }

    public void setId_view(int id_view) {
        this.id_view = id_view;
    }

    public void setImageDir(String imageDir) {
        this.imageDir = imageDir;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectX(double selectX) {
        this.selectX = selectX;
    }

    public void setSelectY(double selectY) {
        this.selectY = selectY;
    }

    public void setUseCamera(int useCamera) {
        this.useCamera = useCamera;
    }
}
