/*
 * Holds one configuration record as plain nullable fields: an id, a date string, a surveyline
 * name, integer flag, display and state values, a float interval, two parallel sets of x, y, h and
 * survey x, y, h coordinates, and two float heights. It has no logic of its own: the 21-argument
 * constructor fills every field, the no-argument one leaves all of them null, and each getter and
 * setter reads or replaces a single field. Every field is a boxed type, so null is always a
 * possible value.
 */
package com.garnovex.depthsounderlibrary.database;

public class tbl_config {
    private Long id;
    /**
     * Kept as a String, so no date format is parsed or checked anywhere in this class.
     */
    private String date;
    private String surveyline;
    private Integer flag;
    private Integer display;
    private Integer state;
    /**
     * Interval and the heights are Float while coordinates are Double, so e.g. 0.1f widens to
     * about 0.10000000149 when mixed with double values.
     */
    private Float interval;
    private Double x;
    private Double y;
    private Double h;
    private Double surveyX;
    private Double surveyY;
    private Double surveyH;
    /**
     * The suffix-1 fields form a second, independent set alongside x, y, h and the survey values,
     * and nothing here keeps the two sets consistent.
     */
    private Double x1;
    private Double y1;
    private Double h1;
    private Double surveyX1;
    private Double surveyY1;
    private Double surveyH1;
    private Float height;
    private Float height1;

    /**
     * Arguments are purely positional and many share type Double, so swapping two, such as x and
     * y, compiles but silently stores values in the wrong fields.
     */
    public tbl_config(Long id, String date, String surveyline, Integer flag, Integer display, Integer state, Float interval, Double x, Double y, Double h, Double surveyX, Double surveyY, Double surveyH, Double x1, Double y1, Double h1, Double surveyX1, Double surveyY1, Double surveyH1, Float height, Float height1) {
        this.id = id;
        this.date = date;
        this.surveyline = surveyline;
        this.flag = flag;
        this.display = display;
        this.state = state;
        this.interval = interval;
        this.x = x;
        this.y = y;
        this.h = h;
        this.surveyX = surveyX;
        this.surveyY = surveyY;
        this.surveyH = surveyH;
        this.x1 = x1;
        this.y1 = y1;
        this.h1 = h1;
        this.surveyX1 = surveyX1;
        this.surveyY1 = surveyY1;
        this.surveyH1 = surveyH1;
        this.height = height;
        this.height1 = height1;
    }

    /**
     * Getters return stored values with no defaults, so unboxing a null, as in int f = getFlag(),
     * throws NullPointerException.
     */
    public String getDate() {
        return date;
    }

    public Integer getDisplay() {
        return display;
    }

    public Integer getFlag() {
        return flag;
    }

    public Double getH() {
        return h;
    }

    public Double getH1() {
        return h1;
    }

    public Float getHeight() {
        return height;
    }

    public Float getHeight1() {
        return height1;
    }

    public Long getId() {
        return id;
    }

    public Float getInterval() {
        return interval;
    }

    public Integer getState() {
        return state;
    }

    public Double getSurveyH() {
        return surveyH;
    }

    public Double getSurveyH1() {
        return surveyH1;
    }

    public Double getSurveyX() {
        return surveyX;
    }

    public Double getSurveyX1() {
        return surveyX1;
    }

    public Double getSurveyY() {
        return surveyY;
    }

    public Double getSurveyY1() {
        return surveyY1;
    }

    public String getSurveyline() {
        return surveyline;
    }

    public Double getX() {
        return x;
    }

    public Double getX1() {
        return x1;
    }

    public Double getY() {
        return y;
    }

    public Double getY1() {
        return y1;
    }

    /**
     * Setters store whatever they are given, null included, without any range or format check.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setDisplay(Integer display) {
        this.display = display;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setH(Double h) {
        this.h = h;
    }

    public void setH1(Double h1) {
        this.h1 = h1;
    }

    public void setHeight(Float height) {
        this.height = height;
    }

    public void setHeight1(Float height1) {
        this.height1 = height1;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInterval(Float interval) {
        this.interval = interval;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setSurveyH(Double surveyH) {
        this.surveyH = surveyH;
    }

    public void setSurveyH1(Double surveyH1) {
        this.surveyH1 = surveyH1;
    }

    public void setSurveyX(Double surveyX) {
        this.surveyX = surveyX;
    }

    public void setSurveyX1(Double surveyX1) {
        this.surveyX1 = surveyX1;
    }

    public void setSurveyY(Double surveyY) {
        this.surveyY = surveyY;
    }

    public void setSurveyY1(Double surveyY1) {
        this.surveyY1 = surveyY1;
    }

    public void setSurveyline(String surveyline) {
        this.surveyline = surveyline;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public void setX1(Double x1) {
        this.x1 = x1;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public void setY1(Double y1) {
        this.y1 = y1;
    }

    /**
     * Leaves all 21 fields null, so callers must populate the record through the setters before
     * reading from it.
     */
    public tbl_config() {
    }

}
