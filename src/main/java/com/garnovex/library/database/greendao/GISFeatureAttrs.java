/*
 * Holds one attribute row that belongs to a feature, keyed by Id and linked to its feature through
 * featureId, with the remaining numeric, boolean and text settings stored in their own columns.
 * GISFeatureAttrsDao builds instances through the 21-argument constructor when reading rows and
 * reads them back through the getters when binding statements. Field initializers take effect only
 * for objects made with the no-argument constructor.
 */
package com.garnovex.library.database.greendao;

/**
 * Entity mapped to table "GISFeatureAttrs".
 */
public class GISFeatureAttrs {

    /**
     * Primary key; null until inserted, after which the DAO sets it to the new row ID.
     */
    private Long Id;
    /**
     * ID of the owning feature, matched by the DAO's _queryGISFeatures_Attrs; may be null because
     * its column allows NULL.
     */
    private Long featureId;
    private String name;
    /**
     * Text fields start as empty strings on new objects, but a NULL column is read back as null,
     * so loaded objects can hold null text.
     */
    private String note = "";
    /**
     * Numeric defaults such as type 2, textLength 50 and digit 3 apply only to new objects; values
     * loaded from the database replace every one of them.
     */
    private int type = 2;
    private boolean enableScanInput = false;
    private int inputCondition = 0;
    private int textLength = 50;
    private String inputUnit = "";
    private int digit = 3;
    private boolean editAble = false;
    private String dropdownList = "";
    private boolean checked = false;
    private int defaultValueType = 0;
    private String defaultValue = "";
    /**
     * Kept as a text pattern and stored unchanged in DATE_TEMPLATE.
     */
    private String dateTemplate = "yyyy-MM-dd";
    private int timeFormat = 0;
    private int fileType = 0;
    private int step = 0;
    private int readlTimeValueType = 0;
    private int showOrder = 0;


    /**
     * Parameter order matches the column order the DAO reads, index 0 to 20, so adding or
     * reordering a parameter needs the same change in GISFeatureAttrsDao.readEntity. Every field
     * is assigned, so no initializer default survives, and null text arguments stay null.
     */
    public GISFeatureAttrs(Long Id, Long featureId, String name, String note, int type, boolean enableScanInput, int inputCondition, int textLength, String inputUnit, int digit, boolean editAble, String dropdownList, boolean checked, int defaultValueType, String defaultValue, String dateTemplate, int timeFormat, int fileType, int step, int readlTimeValueType, int showOrder) {
        this.Id = Id;
        this.featureId = featureId;
        this.name = name;
        this.note = note;
        this.type = type;
        this.enableScanInput = enableScanInput;
        this.inputCondition = inputCondition;
        this.textLength = textLength;
        this.inputUnit = inputUnit;
        this.digit = digit;
        this.editAble = editAble;
        this.dropdownList = dropdownList;
        this.checked = checked;
        this.defaultValueType = defaultValueType;
        this.defaultValue = defaultValue;
        this.dateTemplate = dateTemplate;
        this.timeFormat = timeFormat;
        this.fileType = fileType;
        this.step = step;
        this.readlTimeValueType = readlTimeValueType;
        this.showOrder = showOrder;
    }

    /**
     * Leaves every field at its initializer, with Id, featureId and name null.
     */
    public GISFeatureAttrs() {
    }

    public Long getId() {
        return Id;
    }

    /**
     * A non-null Id set before insert is bound by the DAO, so the row takes that key instead of
     * one chosen by AUTOINCREMENT.
     */
    public void setId(Long Id) {
        this.Id = Id;
    }

    public Long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Boolean getters use the get prefix; the DAO stores each boolean as 1 or 0 and treats any
     * nonzero stored value as true.
     */
    public boolean getEnableScanInput() {
        return enableScanInput;
    }

    public void setEnableScanInput(boolean enableScanInput) {
        this.enableScanInput = enableScanInput;
    }

    public int getInputCondition() {
        return inputCondition;
    }

    public void setInputCondition(int inputCondition) {
        this.inputCondition = inputCondition;
    }

    public int getTextLength() {
        return textLength;
    }

    public void setTextLength(int textLength) {
        this.textLength = textLength;
    }

    public String getInputUnit() {
        return inputUnit;
    }

    public void setInputUnit(String inputUnit) {
        this.inputUnit = inputUnit;
    }

    public int getDigit() {
        return digit;
    }

    public void setDigit(int digit) {
        this.digit = digit;
    }

    public boolean getEditAble() {
        return editAble;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }

    public String getDropdownList() {
        return dropdownList;
    }

    public void setDropdownList(String dropdownList) {
        this.dropdownList = dropdownList;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getDefaultValueType() {
        return defaultValueType;
    }

    public void setDefaultValueType(int defaultValueType) {
        this.defaultValueType = defaultValueType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getDateTemplate() {
        return dateTemplate;
    }

    public void setDateTemplate(String dateTemplate) {
        this.dateTemplate = dateTemplate;
    }

    public int getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getReadlTimeValueType() {
        return readlTimeValueType;
    }

    public void setReadlTimeValueType(int readlTimeValueType) {
        this.readlTimeValueType = readlTimeValueType;
    }

    /**
     * Stored as a plain integer; the DAO's feature query does not sort by it.
     */
    public int getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

}
