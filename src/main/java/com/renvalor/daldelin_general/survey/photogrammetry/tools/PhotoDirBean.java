/*
 * Holds one photo folder: its path, name, list of photo paths, an integer status starting at 0 and
 * a modification time, through plain getters and setters. equals and hashCode compare path, name,
 * photo list and modification time but leave out the status, so beans that differ only in status
 * are equal and hash alike.
 */
package com.renvalor.daldelin_general.survey.photogrammetry.tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoDirBean implements Serializable {

    /**
     * 路径
     */
    private String dirPath;

    /**
     * 文件夹名称
     */
    private String dirName;

    /**
     * 图片列表
     */
    private List<String> photoPath = new ArrayList<>();

    private int statue = 0;

    private long modifyTime;

    public String getDirPath() {
        return dirPath;
    }

    public String getDirName() {
        return dirName;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    /**
     * Returns the held list itself, so adding paths through it changes this bean's equality and
     * hash.
     */
    public List<String> getPhotoPath() {
        return photoPath;
    }

    public int getStatue() {
        return statue;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PhotoDirBean bean = (PhotoDirBean) o;

        if (modifyTime != bean.modifyTime) return false;
        if (dirPath != null ? !dirPath.equals(bean.dirPath) : bean.dirPath != null)
            return false;
        if (dirName != null ? !dirName.equals(bean.dirName) : bean.dirName != null)
            return false;
        return photoPath != null ? photoPath.equals(bean.photoPath) : bean.photoPath == null;

    }

    public void setDirName(String fileName){
        dirName = fileName;
    }

    public void setDirPath(String dir){
        dirPath = dir;
    }



    public void setModifyTime(long time){
        modifyTime = time;
    }

    @Override
    public int hashCode() {
        int result = dirPath != null ? dirPath.hashCode() : 0;
        result = 31 * result + (dirName != null ? dirName.hashCode() : 0);
        result = 31 * result + (photoPath != null ? photoPath.hashCode() : 0);
        // Folds the 64-bit time into an int by XOR-ing its high and low 32 bits.
        result = 31 * result + (int) (modifyTime ^ (modifyTime >>> 32));
        return result;
    }

    /**
     * Stores the given list reference as is; a null list is handled by both equals and hashCode.
     */
    public void setPhotoPath(List<String> path){
        photoPath = path;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }
}
