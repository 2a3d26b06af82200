package app.survey;

/**
 * Represents a class used to create objects of type MeasureRecord.
 */
public class MeasureRecord {

    /**
     * The record's id.
     */
    private Long recordId;

    /**
     * The record's starting point distance.
     */
    private String startPointDistance;

    /**
     * The record's detection distance.
     */
    private String detectionDistance;

    /**
     * The record's electricity.
     */
    private String electricity;

    /**
     * The record's buried depth.
     */
    private String buriedDepth;

    /**
     * The record's measure number.
     */
    private String measureNumber;

    /**
     * The record's measure frequency.
     */
    private String measureFrequency;

    /**
     * The record's  signal value.
     */
    private String signalValue;

    /**
     * The record's gain value.
     */
    private String gainValue;

    /**
     * The record's remark.
     */
    private String remark;

    /**
     * The record's measure frequency name.
     */
    private String measureFrequencyName;

    /**
     * The record's electricity 4 hz value.
     */
    private String electricity4Hz;

    /**
     * The record's electricity 128 hz value.
     */
    private String electricity128Hz;

    /**
     * The record's electricity 640 hz value.
     */
    private String electricity640Hz;

    /**
     * The record's total distance.
     */
    private String totalDistance;

    /**
     * Constructor.
     *
     * @param id the record's id
     * @param startPointDistance the record's starting point distance
     * @param detectionDistance the record's detection distance
     * @param electricity the record's electricity
     * @param buriedDepth the record's buried depth
     * @param measureNumber the record's measure number
     * @param measureFrequency the record's measure frequency
     * @param signalValue the record's signal value
     * @param gainValue the record's gain value
     * @param remark the record's remark
     * @param measureFrequencyName the record's measure frequency name
     * @param electricity4Hz the record's electricity 4 hz value
     * @param electricity128Hz the record's electricity 128 hz value
     * @param electricity640Hz the record's electricity 640 hz value
     * @param totalDistance the record's total distance
     */
    public MeasureRecord(
            Long id,
            String startPointDistance,
            String detectionDistance,
            String electricity,
            String buriedDepth,
            String measureNumber,
            String measureFrequency,
            String signalValue,
            String gainValue,
            String remark,
            String measureFrequencyName,
            String electricity4Hz,
            String electricity128Hz,
            String electricity640Hz,
            String totalDistance) {
        // All fifteen values, numeric ones included, are Strings stored without parsing. Empty,
        // null or non-numeric text is accepted, so readers must parse before any arithmetic.
        this.recordId = id;
        // Fourteen adjacent String parameters follow id, so swapped arguments compile silently.
        // Keep call sites in the declared order.
        this.startPointDistance = startPointDistance;
        this.detectionDistance = detectionDistance;
        // electricity is a field of its own. It is not selected from electricity4Hz,
        // electricity128Hz or electricity640Hz by measureFrequency, and nothing keeps these values
        // in agreement.
        this.electricity = electricity;
        this.buriedDepth = buriedDepth;
        this.measureNumber = measureNumber;
        // measureFrequency and measureFrequencyName are set separately, so a record can carry a
        // name that does not match its frequency.
        this.measureFrequency = measureFrequency;
        this.signalValue = signalValue;
        this.gainValue = gainValue;
        this.remark = remark;
        this.measureFrequencyName = measureFrequencyName;
        this.electricity4Hz = electricity4Hz;
        this.electricity128Hz = electricity128Hz;
        this.electricity640Hz = electricity640Hz;
        // totalDistance is stored, not derived. A record built with startPointDistance "10" and
        // detectionDistance "2.5" keeps whatever totalDistance was passed.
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

    /**
     * Setting this does not touch startPointDistance or detectionDistance, and changing those
     * leaves this value as it was.
     */
    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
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


    public Long getRecordId() {
        return recordId;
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

    public void setRecordId(Long id) {
        this.recordId = id;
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


    /**
     * Default constructor.
     */
    public MeasureRecord() {
    }

}
