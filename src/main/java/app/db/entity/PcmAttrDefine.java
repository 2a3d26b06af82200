/*
 * Room entity for pcm_attr_define_table holding one measurement record: distances, a current
 * reading, buried depth, a measure number, a frequency and its name, signal and gain values,
 * per-frequency current readings at 4 Hz, 128 Hz and 640 Hz, a total distance and a remark. Every
 * value, including the numeric ones, is a nullable String, so units, decimal format and empty
 * input are left to whoever writes and reads them. Room loads and saves rows through the no-arg
 * constructor and setters and never uses the all-fields constructor.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

//pcm自定义属性表
@Entity(tableName = "pcm_attr_define_table")
public class PcmAttrDefine {
    /**
     * The id is caller-assigned; no generation is declared.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;
    /**
     * startPointDistance, detectionDistance and totalDistance are separate stored strings; no sum
     * or difference between them is computed here, so updating one leaves the others as they were.
     */
    @ColumnInfo(name = "startPointDistance")
    private String startPointDistance;
    @ColumnInfo(name = "detectionDistance")
    private String detectionDistance;
    /**
     * electricity is kept beside the three per-frequency columns, and nothing here ties it to
     * whichever of them matches measureFrequency.
     */
    @ColumnInfo(name = "electricity")
    private String electricity;
    @ColumnInfo(name = "buriedDepth")
    private String buriedDepth;
    @ColumnInfo(name = "measureNumber")
    private String measureNumber;
    @ColumnInfo(name = "measureFrequency")
    private String measureFrequency; // 测量频率
    @ColumnInfo(name = "signalValue")
    private String signalValue; // 信号值
    /**
     * gainValue and signalValue are independent text columns; no scaling of one by the other
     * happens in this class.
     */
    @ColumnInfo(name = "gainValue")
    private String gainValue;
    @ColumnInfo(name = "remark")
    private String remark;
    /**
     * measureFrequencyName is stored independently of measureFrequency, so callers must set both
     * together to keep them in agreement.
     */
    @ColumnInfo(name = "measureFrequencyName")
    private String measureFrequencyName;
    @ColumnInfo(name = "electricity4Hz")
    private String electricity4Hz;
    @ColumnInfo(name = "electricity128Hz")
    private String electricity128Hz;
    @ColumnInfo(name = "electricity640Hz")
    private String electricity640Hz;
    @ColumnInfo(name = "totalDistance")
    private String totalDistance;

    /**
     * Ignored by Room; fifteen String parameters in a row mean a swapped argument compiles
     * silently, so the order must follow the signature exactly.
     */
    @Ignore
    public PcmAttrDefine(Long id, String startPointDistance, String detectionDistance, String electricity, String buriedDepth, String measureNumber, String measureFrequency, String signalValue, String gainValue, String remark, String measureFrequencyName, String electricity4Hz, String electricity128Hz, String electricity640Hz, String totalDistance) {
        this.id = id;
        this.startPointDistance = startPointDistance;
        this.detectionDistance = detectionDistance;
        this.electricity = electricity;
        this.buriedDepth = buriedDepth;
        this.measureNumber = measureNumber;
        this.measureFrequency = measureFrequency;
        this.signalValue = signalValue;
        this.gainValue = gainValue;
        this.remark = remark;
        this.measureFrequencyName = measureFrequencyName;
        this.electricity4Hz = electricity4Hz;
        this.electricity128Hz = electricity128Hz;
        this.electricity640Hz = electricity640Hz;
        this.totalDistance = totalDistance;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSignalValue(String signalValue) {
        this.signalValue = signalValue;
    }

    public void setStartPointDistance(String startPointDistance) {
        this.startPointDistance = startPointDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public PcmAttrDefine() {
    }

    public String getBuriedDepth() {
        return buriedDepth;
    }

    public String getDetectionDistance() {
        return detectionDistance;
    }

    public String getElectricity() {
        return electricity;
    }

    public String getElectricity128Hz() {
        return electricity128Hz;
    }

    public String getElectricity4Hz() {
        return electricity4Hz;
    }

    public String getElectricity640Hz() {
        return electricity640Hz;
    }

    public String getGainValue() {
        return gainValue;
    }

    public Long getId() {
        return id;
    }

    public String getMeasureFrequency() {
        return measureFrequency;
    }

    public String getMeasureFrequencyName() {
        return measureFrequencyName;
    }

    public String getMeasureNumber() {
        return measureNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getSignalValue() {
        return signalValue;
    }

    public String getStartPointDistance() {
        return startPointDistance;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setBuriedDepth(String buriedDepth) {
        this.buriedDepth = buriedDepth;
    }

    public void setDetectionDistance(String detectionDistance) {
        this.detectionDistance = detectionDistance;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public void setElectricity128Hz(String electricity128Hz) {
        this.electricity128Hz = electricity128Hz;
    }

    public void setElectricity4Hz(String electricity4Hz) {
        this.electricity4Hz = electricity4Hz;
    }

    public void setElectricity640Hz(String electricity640Hz) {
        this.electricity640Hz = electricity640Hz;
    }

    public void setGainValue(String gainValue) {
        this.gainValue = gainValue;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMeasureFrequency(String measureFrequency) {
        this.measureFrequency = measureFrequency;
    }

    public void setMeasureFrequencyName(String measureFrequencyName) {
        this.measureFrequencyName = measureFrequencyName;
    }

    public void setMeasureNumber(String measureNumber) {
        this.measureNumber = measureNumber;
    }
}
