/*
 * Carries the distance figures linked to one surveyBaseId: a last and a cumulative distance, their
 * spatial counterparts and the last height difference. It only stores what callers pass in, so a
 * cumulative field holds whatever value was last set, not a sum built here.
 */
package app.survey;

/**
 *
 * 距离信息
 *
 */
public class DistanceRecord {
	/**
	 * Boxed, so it is null until the record is linked.
	 */
	private Long surveyBaseId;	// 外键surveyBaseId
	private double lastDist;
	private double cumulativeDist;
	private double lastSpatialDist;
	private double cumulatSpatialDist;
	private double lastDh;

	/**
	 * All distances start at 0.0 and surveyBaseId at null.
	 */
	public DistanceRecord() {
		
	}
	
	/**
	 * Arguments map one to one onto the fields, in declaration order.
	 */
	public DistanceRecord(Long surveyBaseId, double lastDist, double cumulativeDist, double lastSpatialDist,
			double cumulatSpatialDist, double lastDh) {
		this.surveyBaseId = surveyBaseId;
		this.lastDist = lastDist;
		this.cumulativeDist = cumulativeDist;
		this.lastSpatialDist = lastSpatialDist;
		this.cumulatSpatialDist = cumulatSpatialDist;
		this.lastDh = lastDh;
	}
	
	public double getCumulatSpatialDist() {
		return cumulatSpatialDist;
	}

	public double getCumulativeDist() {
		return cumulativeDist;
	}

	public double getLastDist() {
		return lastDist;
	}

	public double getLastSpatialDist() {
		return lastSpatialDist;
	}

	public double getLastDh() {
		return lastDh;
	}

	public Long getSurveyBaseId() {
		return surveyBaseId;
	} 

	public void setCumulatSpatialDist(double cumulatSpatialDist) {
		this.cumulatSpatialDist = cumulatSpatialDist;
	}

	public void setCumulativeDist(double cumulativeDist) {
		this.cumulativeDist = cumulativeDist;
	}

	public void setLastDist(double lastDist) {
		this.lastDist = lastDist;
	}

	public void setLastSpatialDist(double lastSpatialDist) {
		this.lastSpatialDist = lastSpatialDist;
	}

	public void setLastDh(double lastDh) {
		this.lastDh = lastDh;
	}

	public void setSurveyBaseId(Long surveyBaseId) {
		this.surveyBaseId = surveyBaseId;
	}
}
