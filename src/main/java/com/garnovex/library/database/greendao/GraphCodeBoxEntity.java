/*
 * Describes one code box: a name, flags, counts and two parallel comma-separated strings, one of
 * feature codes and one of the layers that go with them, where item i of each string belongs
 * together. addCode appends a code and its layer to the ends of the two strings.
 * deleteCodeToOneCodeBox removes item i from both. Both methods return false and change nothing
 * when the box is preset, so the preset flag gates every edit made through them.
 */
package com.garnovex.library.database.greendao;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GraphCodeBoxEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private Long boxId;
    private String name = "";           /// 名称
    private boolean preset = false;     /// 是否为预设
    private boolean multiLine = false;  /// 是否为多段线
    private int lineNum = 0;                  /// 方框记录边线数量
    private int method = 0;                   /// 方法
    /**
     * Item i of this string pairs with item i of featureLayerList, so the two must keep the same
     * number of items.
     */
    private String featureCodeList = "";      /// 特征码列表
    private String featureLayerList = "";     /// 特征码线层列表
    private String note = "";           /// 备注
    private int workNum = 0;                  /// 方框使用边个数
    private int direction = 0;                /// 方框方向

    public GraphCodeBoxEntity() {
    }
    /**
     * Returns false for an empty or null code, or for a preset box. Otherwise it appends, for
     * example turning codes "A" and layers "L1" into "A,B" and "L1,L2" after addCode("B", "L2").
     */
    public boolean addCode(String code, String layer) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        if (preset) {
            return false;
        }

        String temp = this.getFeatureCodeList();
        // Only the code string decides whether this is the first entry; in that case the layer
        // string is replaced outright, whatever it held before.
        boolean firstCode = TextUtils.isEmpty(temp);
        if(firstCode) {
            this.setFeatureCodeList(code);
        } else {
            this.setFeatureCodeList(temp + "," + code);
        }

        temp = this.getFeatureLayerList();
        if(firstCode) {
            this.setFeatureLayerList(layer);
        } else {
            this.setFeatureLayerList(temp + "," + layer);
        }
        return true;
    }

    /**
     * Returns false for a preset box or a negative index. For example, codes "A,B,C" with index 1
     * become "A,C".
     */
    public boolean deleteCodeToOneCodeBox(int index) {
        if (preset) {
            return false;
        }

        if (index < 0) {
            return false;
        }

        {
            String featureCodeList = this.getFeatureCodeList();

            // Splitting "" yields one empty item, so index 0 on an empty list removes it and
            // leaves "". Trailing empty items are dropped by split.
            String[] strList = featureCodeList.split(",");
            List<String> stringList = new ArrayList<String>(Arrays.asList(strList));
            if(index < stringList.size()) {
                stringList.remove(index);
            } else {
                return false;
            }
            String newFeatureCodeList = String.join(",", stringList);

            this.setFeatureCodeList(newFeatureCodeList);
        }

        {
            String featureLayerList = this.getFeatureLayerList();

            String[] strList = featureLayerList.split(",");
            List<String> stringList = new ArrayList<String>(Arrays.asList(strList));
            // The list is empty only when the layer string consists of commas alone, such as ",";
            // the code has already been removed, and true is returned with the layers untouched.
            if(stringList.isEmpty()) {
                return true;
            }

            if(index < stringList.size()) {
                stringList.remove(index);
            } else {
                // Returning false here keeps the code removal made above.
                return false;
            }

            String newFeatureLayerList = String.join(",", stringList);

            this.setFeatureLayerList(newFeatureLayerList);
        }

        return true;
    }

    /**
     * Stores each argument as given, with no checks, so null strings replace the "" defaults.
     */
    public GraphCodeBoxEntity(Long boxId, String name, boolean preset, boolean multiLine, int lineNum, int method, String featureCodeList, String featureLayerList, String note, int workNum, int direction) {
        this.boxId = boxId;
        this.name = name;
        this.preset = preset;
        this.multiLine = multiLine;
        this.lineNum = lineNum;
        this.method = method;
        this.featureCodeList = featureCodeList;
        this.featureLayerList = featureLayerList;
        this.note = note;
        this.workNum = workNum;
        this.direction = direction;
    }

    public Long getBoxId() {
        return boxId;
    }


    public int getDirection() {
        return direction;
    }

    public String getFeatureCodeList() {
        return featureCodeList;
    }

    public String getFeatureLayerList() {
        return featureLayerList;
    }

    public int getLineNum() {
        return lineNum;
    }

    public int getMethod() {
        return method;
    }

    public boolean getMultiLine() {
        return multiLine;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public boolean getPreset() {
        return preset;
    }

    public int getWorkNum() {
        return workNum;
    }

    public void setBoxId(Long boxId) {
        this.boxId = boxId;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setFeatureCodeList(String featureCodeList) {
        this.featureCodeList = featureCodeList;
    }
    public void setFeatureLayerList(String featureLayerList) {
        this.featureLayerList = featureLayerList;
    }

    public void setLineNum(int lineNum) {
        this.lineNum = lineNum;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setMultiLine(boolean multiLine) {
        this.multiLine = multiLine;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPreset(boolean preset) {
        this.preset = preset;
    }

    public void setWorkNum(int workNum) {
        this.workNum = workNum;
    }
}
