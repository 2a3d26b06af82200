/*
 * Holds one feature code: name, value, type, layer, block and point symbol, line and border
 * styling, and an attribute text. parse builds a record from one comma-separated text line, and
 * CodeLibManager.save writes the fields back in the same order, so plain-text libraries pass
 * through these two. toString gives the short label "name(value)".
 */
package com.garnovex.library.features;

import androidx.annotation.NonNull;

import com.garnovex.library.util.ConverterUtils;

import java.io.Serializable;

public class SurveyCode implements Serializable {

    private String codeName;  // 特征编码名
    private String codeValue; // 特征编码值
    private int codeType; // 特征编码类别
    private String layer; // 特征编码图层名
    private String blockName; // 特征编码块名
    private String pointSymbol; // 点符号
    private String lineForm; // 线型
    private int lineColor;   // 线颜色
    private int domainLineForm; //边线型
    private int borderColor;   //边颜色
    private String attribute;

    /**
     * Only the layer gets a value here; all other String fields are null and all ints are 0.
     */
    public SurveyCode() {
        // 默认图层为0
        layer = "0";
    }

    public SurveyCode(String codeName, String codeValue, int codeType, String layer, String blockName,
                      String pointSymbol, String lineForm, int lineColor, int domainLineForm,
                      int borderColor, String attribute) {
        this.codeName = codeName;
        this.codeValue = codeValue;
        this.codeType = codeType;
        this.layer = layer;
        this.blockName = blockName;
        this.pointSymbol = pointSymbol;
        this.lineForm = lineForm;
        this.lineColor = lineColor;
        this.domainLineForm = domainLineForm;
        this.borderColor = borderColor;
        this.attribute = attribute;
    }

    /**
     * 从文本行中取特征参数赋值给特征编码类
     *
     * @param line 待解析文本行
     * @return 解析结果, 解析失败返回null
     */
    public static SurveyCode parse(String line) {
        // String.split with no limit drops trailing empty fields, so a line ending in empty fields
        // may count fewer than it shows and fall into a shorter branch.
        String[] split = line.split(",");
        // With 11 or more fields, anything past the eleventh is ignored; the numeric columns are
        // type, line color, border line form and border color.
        if (split.length >= 11) {
            return new SurveyCode(
                    split[0], split[1],
                    ConverterUtils.integerValueOf(split[2]),
                    split[3], split[4], split[5], split[6],
                    ConverterUtils.integerValueOf(split[7]),
                    ConverterUtils.integerValueOf(split[8]),
                    ConverterUtils.integerValueOf(split[9]),
                    split[10]);
        } else if (split.length == 10) {
            // Exactly ten fields means no attribute column, so the attribute becomes an empty
            // string.
            return new SurveyCode(
                    split[0], split[1],
                    ConverterUtils.integerValueOf(split[2]),
                    split[3], split[4], split[5], split[6],
                    ConverterUtils.integerValueOf(split[7]),
                    ConverterUtils.integerValueOf(split[8]),
                    ConverterUtils.integerValueOf(split[9]), "");
        } else if (split.length >= 2) {
            // Two to nine fields keep only name and value and use defaults: type 0, layer "0",
            // point symbol "Dot", and empty or zero for the rest. For example, "Road,10" becomes
            // Road with value 10.
            return new SurveyCode(
                    split[0], split[1],
                    0,
                    "0", "", "Dot", "", 0, 0, 0, "");
        }
        // A line with no comma, such as "Road", yields one field and is rejected.
        return null;
    }

    public String getAttribute() {
        return attribute;
    }

    public String getBlockName() {
        return blockName;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public String getCodeName() {
        return codeName;
    }

    public int getCodeType() {
        return codeType;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public int getDomainLineForm() {
        return domainLineForm;
    }

    public String getLayer() {
        return layer;
    }

    public int getLineColor() {
        return lineColor;
    }

    public String getLineForm() {
        return lineForm;
    }

    public String getPointSymbol() {
        return pointSymbol;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setDomainLineForm(int domainLineForm) {
        this.domainLineForm = domainLineForm;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineForm(String lineForm) {
        this.lineForm = lineForm;
    }

    public void setPointSymbol(String pointSymbol) {
        this.pointSymbol = pointSymbol;
    }

    @NonNull
    @Override
    public String toString() {
        // With name "Road" and value "10" this gives "Road(10)".
        return codeName + "(" + codeValue + ")";
    }
}
