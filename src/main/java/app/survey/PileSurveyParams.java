/*
 * Bundles the parameters of one pile survey step, keyed by surveyBaseId: antenna type and pole
 * height, smoothing count, ground ellipsoid height, offset and mileage, pile mileage and heights,
 * three save-type related values and flags for tilt survey and TPI. It is a passive holder, filled
 * either all at once by the sixteen-argument constructor or field by field through setters, and
 * read back through getters. Each of the two flags has two getters that return the same field.
 */
package app.survey;

/**
 *
 * 桩测量参数
 *
 */
public class PileSurveyParams {
	/**
	 * Boxed Long, null until a setter or the full constructor assigns it.
	 */
	private Long surveyBaseId;	// 外键surveyBaseId
	private int typeOfAntenna;		// 碎部测量天线类型
	private double inputHeightOfAntenna; // 碎部测量对中杆高
	/**
	 * Stored as any int; zero or negative counts are kept as given.
	 */
	private int smoothTimes;		// 碎部测量平滑次数
	private double groundEllipsoidHeight;	// 地面大地高
	private double offset;			// 偏移
	private double mileage;			// 里程
	private double pileMileage;		// 桩里程
	private double pileHigh;		// 桩高
	private double pileDesignHigh;	// 桩设计高
	/**
	 * Stored on its own: nothing here computes it from pileHigh and pileDesignHigh, so callers
	 * must keep the three values consistent themselves.
	 */
	private double pileDesignHighDiff;	// 桩设计高差
	/**
	 * The three related values are stored and returned unchanged; this class gives them no meaning
	 * of its own.
	 */
	private double typeOfSaveRelated1;	// 类型相关1
	private double typeOfSaveRelated2;	// 类型相关2
	private double typeOfSaveRelated3;	// 类型相关3
	private boolean useTiltSurvey;		// 倾斜测量
	private boolean useTpi;			// TPI
	
	/**
	 * Leaves every number at zero, both flags false and surveyBaseId null.
	 */
	public PileSurveyParams() {
		
	}


	public void setPileHigh(double pileHigh) {
		this.pileHigh = pileHigh;
	}
	public void setPileMileage(double pileMileage) {
		this.pileMileage = pileMileage;
	}

	public void setSmoothTimes(int smoothTimes) {
		this.smoothTimes = smoothTimes;
	}

	public void setSurveyBaseId(Long surveyBaseId) {
		this.surveyBaseId = surveyBaseId;
	}

	public void setTypeOfAntenna(int typeOfAntenna) {
		this.typeOfAntenna = typeOfAntenna;
	}


	public void setTypeOfSaveRelated1(double typeOfSaveRelated1) {
		this.typeOfSaveRelated1 = typeOfSaveRelated1;
	}


	public void setTypeOfSaveRelated2(double typeOfSaveRelated2) {
		this.typeOfSaveRelated2 = typeOfSaveRelated2;
	}


	public void setTypeOfSaveRelated3(double typeOfSaveRelated3) {
		this.typeOfSaveRelated3 = typeOfSaveRelated3;
	}


	public double getGroundEllipsoidHeight() {
		return groundEllipsoidHeight;
	}
	public double getInputHeightOfAntenna() {
		return inputHeightOfAntenna;
	}

	public boolean isUseTpi() {
		return useTpi;
	}
	public boolean isUseTiltSurvey() {
		return useTiltSurvey;
	}
	public double getMileage() {
		return mileage;
	}
	public double getOffset() {
		return offset;
	}
	public double getPileDesignHigh() {
		return pileDesignHigh;
	}
	public double getPileDesignHighDiff() {
		return pileDesignHighDiff;
	}

	public double getPileHigh() {
		return pileHigh;
	}

	public double getPileMileage() {
		return pileMileage;
	}

	public int getSmoothTimes() {
		return smoothTimes;
	}

	public Long getSurveyBaseId() {
		return surveyBaseId;
	}

	public int getTypeOfAntenna() {
		return typeOfAntenna;
	}

	public double getTypeOfSaveRelated1() {
		return typeOfSaveRelated1;
	}

	public double getTypeOfSaveRelated2() {
		return typeOfSaveRelated2;
	}

	public double getTypeOfSaveRelated3() {
		return typeOfSaveRelated3;
	}

	/**
	 * Reads the same useTpi field as isUseTpi, so both getters see every setUseTpi call.
	 */
	public boolean isUseTpiEnabled() {
		return useTpi;
	}

	/**
	 * Reads the same useTiltSurvey field as isUseTiltSurvey.
	 */
	public boolean isUseTiltSurveyEnabled() {
		return useTiltSurvey;
	}

	public void setGroundEllipsoidHeight(double groundEllipsoidHeight) {
		this.groundEllipsoidHeight = groundEllipsoidHeight;
	}

	public void setInputHeightOfAntenna(double inputHeightOfAntenna) {
		this.inputHeightOfAntenna = inputHeightOfAntenna;
	}

	public void setUseTpi(boolean useTpi) {
		this.useTpi = useTpi;
	}

	public void setUseTiltSurvey(boolean useTiltSurvey) {
		this.useTiltSurvey = useTiltSurvey;
	}

	public void setMileage(double mileage) {
		this.mileage = mileage;
	}

	public void setOffset(double offset) {
		this.offset = offset;
	}

	public void setPileDesignHigh(double pileDesignHigh) {
		this.pileDesignHigh = pileDesignHigh;
	}

	public void setPileDesignHighDiff(double pileDesignHighDiff) {
		this.pileDesignHighDiff = pileDesignHighDiff;
	}


/**
 * Assigns all sixteen fields in declaration order; the explicit super() only runs Object's
 * constructor. useTiltSurvey comes before useTpi in the argument list, and because both are
 * boolean, swapping them at a call site still compiles.
 */
public PileSurveyParams(Long surveyBaseId, int typeOfAntenna, double inputHeightOfAntenna, int smoothTimes,
	double groundEllipsoidHeight, double offset, double mileage, double pileMileage, double pileHigh,
	double pileDesignHigh, double pileDesignHighDiff, double typeOfSaveRelated1, double typeOfSaveRelated2,
	double typeOfSaveRelated3, boolean useTiltSurvey, boolean useTpi) {
	super();
	this.surveyBaseId = surveyBaseId;
	this.typeOfAntenna = typeOfAntenna;
	this.inputHeightOfAntenna = inputHeightOfAntenna;
	this.smoothTimes = smoothTimes;
	this.groundEllipsoidHeight = groundEllipsoidHeight;
	this.offset = offset;
	this.mileage = mileage;
	this.pileMileage = pileMileage;
	this.pileHigh = pileHigh;
	this.pileDesignHigh = pileDesignHigh;
	this.pileDesignHighDiff = pileDesignHighDiff;
	this.typeOfSaveRelated1 = typeOfSaveRelated1;
	this.typeOfSaveRelated2 = typeOfSaveRelated2;
	this.typeOfSaveRelated3 = typeOfSaveRelated3;
	this.useTiltSurvey = useTiltSurvey;
	this.useTpi = useTpi;
}
	
}
