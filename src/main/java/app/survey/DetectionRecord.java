/*
 * Holds one pipe-network re-detection reading as a plain mutable bean, tied to a survey by
 * surveyBaseId. Values go in through the full constructor or the setters and come back unchanged
 * through the getters; nothing is validated, converted or derived.
 */
package app.survey;

/**
 * 管网复测记录
 */
public class DetectionRecord {
	private Long recordId;
	private Long surveyBaseId;
	private int frequency;
	private double depth;
	private double current;
	private int mode; // 检波模式
	private double gain; // 增益
	private String pointName; // 点名

	/**
	 * Copies each argument into the field of the same name, in field order. The two ids are boxed
	 * Long and may be null; the numeric values get no range checks.
	 */
	public DetectionRecord(Long recordId, Long surveyBaseId, int frequency, double depth, double current, int mode,
			double gain, String pointName) {
		this.recordId = recordId;
		this.surveyBaseId = surveyBaseId;
		this.frequency = frequency;
		this.depth = depth;
		this.current = current;
		this.mode = mode;
		this.gain = gain;
		this.pointName = pointName;
	}

	/**
	 * Leaves every number at zero and both ids and pointName null until setters run.
	 */
	public DetectionRecord() {

	}

	public double getCurrent() {
		return current;
	}

	public double getDepth() {
		return depth;
	}

	public int getFrequency() {
		return frequency;
	}

	public double getGain() {
		return gain;
	}

	public Long getRecordId() {
		return recordId;
	}

	public int getMode() {
		return mode;
	}

	public String getPointName() {
		return pointName;
	}

	public Long getSurveyBaseId() {
		return surveyBaseId;
	}

	public void setCurrent(double current) {
		this.current = current;
	}

	public void setDepth(double depth) {
		this.depth = depth;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public void setGain(double gain) {
		this.gain = gain;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setPointName(String pointName) {
		this.pointName = pointName;
	}

	public void setSurveyBaseId(Long surveyBaseId) {
		this.surveyBaseId = surveyBaseId;
	}
}
