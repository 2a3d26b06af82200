/*
 * Per-folder status record that XStream maps to and from XML; each field alias names its XML
 * element, and the class alias names the root element. It holds a name, an integer status, a file
 * key, a data id, a method code and two maps keyed by photo name. One map holds a pair of position
 * and attitude arrays, and the other holds a string id. The map setters copy entries into the
 * existing map rather than replacing it, so references obtained from the getters stay live.
 */
package com.renvalor.daldelin_general.survey.photogrammetry.tools;

import android.util.Pair;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.concurrent.ConcurrentHashMap;

@XStreamAlias("PictureStatue")
public class PictureStatus {
    @XStreamAlias("Name")
    private String Name = "";

    @XStreamAlias("statue")
    private int statue = 0;

    @XStreamAlias("fileKey")
    private String fileKey = "";

    @XStreamAlias("dataID")
    private String dataID = "";

    @XStreamAlias("method")
    private int method = 0;

    @XStreamAlias("photoAndPos")
    private ConcurrentHashMap<String, Pair<double[], double[]>> photoAndPos = new ConcurrentHashMap<>();

    @XStreamAlias("photoAndIds")
    private ConcurrentHashMap<String, String> photoAndIds = new ConcurrentHashMap<>();

    public String getDataId() {
        return dataID;
    }

    public String getFileKey() {
        return fileKey;
    }

    public int getMethod() {
        return method;
    }

    public String getName() {
        return Name;
    }

    public ConcurrentHashMap<String, String> getPhotoAndIds() {
        return photoAndIds;
    }

    public ConcurrentHashMap<String, Pair<double[], double[]>> getPhotoAndPos() {
        return photoAndPos;
    }

    public int getStatue() {
        return statue;
    }

    public void setDataId(String dataId) {
        dataID = dataId;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Because the map is cleared before copying, passing the object returned by getPhotoAndIds
     * empties it; ConcurrentHashMap also throws on null keys or values.
     */
    public void setPhotoAndIds(ConcurrentHashMap<String, String> map) {
        photoAndIds.clear();
        photoAndIds.putAll(map);
    }

    public void setPhotoAndPos(ConcurrentHashMap<String, Pair<double[], double[]>> concurrentHashMap) {
        photoAndPos.clear();
        photoAndPos.putAll(concurrentHashMap);
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }
}
