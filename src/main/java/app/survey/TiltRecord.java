/*
 * Stores the tilt sensor state linked to one surveyBaseId: a tilt mode code, an axis value, roll,
 * pitch and heading, two bubble offsets and a yaw rate. It is a pass-through holder with no unit
 * conversion, angle normalisation or consistency checks between the values.
 */
package app.survey;

/**
 *
 * 倾斜信息
 *
 */
public class TiltRecord {
	private Long surveyBaseId;	// 外键surveyBaseId
	private int tiltMode;		// tiltMode
	private double axis;
	private double roll;
	private double pitch;
	private double heading;
	private double bubbleX;
	private double bubbleY;
	private double yawRate;
	/**
	 * All angles and bubble values start at 0.0, tiltMode at 0 and surveyBaseId at null.
	 */
	public TiltRecord() {
	}
	/**
	 * Parameters follow field order one to one, so the angle arguments are told apart only by
	 * position.
	 */
	public TiltRecord(Long surveyBaseId, int tiltMode, double axis, double roll, double pitch, double heading,
			double bubbleX, double bubbleY, double yawRate) {
		this.surveyBaseId = surveyBaseId;
		this.tiltMode = tiltMode;
		this.axis = axis;
		this.roll = roll;
		this.pitch = pitch;
		this.heading = heading;
		this.bubbleX = bubbleX;
		this.bubbleY = bubbleY;
		this.yawRate = yawRate;
	}
	public double getAxis() {
		return axis;
	}
	public double getBubbleX() {
		return bubbleX;
	}
	public double getBubbleY() {
		return bubbleY;
	}
	public double getHeading() {
		return heading;
	}
	public double getPitch() {
		return pitch;
	}
	public double getRoll() {
		return roll;
	}
	public Long getSurveyBaseId() {
		return surveyBaseId;
	}
	public int getTiltMode() {
		return tiltMode;
	}
	public double getYawRate() {
		return yawRate;
	}
	public void setAxis(double axis) {
		this.axis = axis;
	}
	public void setBubbleX(double bubbleX) {
		this.bubbleX = bubbleX;
	}
	public void setBubbleY(double bubbleY) {
		this.bubbleY = bubbleY;
	}
	public void setHeading(double heading) {
		this.heading = heading;
	}
	public void setPitch(double pitch) {
		this.pitch = pitch;
	}
	public void setRoll(double roll) {
		this.roll = roll;
	}
	public void setSurveyBaseId(Long surveyBaseId) {
		this.surveyBaseId = surveyBaseId;
	}
	/**
	 * Any int is stored; no set of valid modes is defined here.
	 */
	public void setTiltMode(int tiltMode) {
		this.tiltMode = tiltMode;
	}
	/**
	 * Stored as given, with no relation to heading enforced.
	 */
	public void setYawRate(double yawRate) {
		this.yawRate = yawRate;
	}
	
	
}
