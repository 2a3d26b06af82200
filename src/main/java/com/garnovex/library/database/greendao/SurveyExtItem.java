/*
 * Holds one serializable set of extra survey measurements, linked to a survey record through
 * SurveyBaseId. Each field carries a Gson SerializedName key, so its JSON name stays fixed even
 * when the Java field is renamed. An instance is filled either by the all-argument constructor or
 * by the no-argument constructor followed by setters, and each getter or setter touches a single
 * field. Three difference values are boxed Doubles that can hold null, and their getters turn null
 * into zero so callers always receive a primitive double.
 */
package com.garnovex.library.database.greendao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SurveyExtItem implements Serializable {
	/**
	 * The serialVersionUID is fixed, so Java serialization keeps reading stored instances across
	 * compatible edits; changing it makes earlier streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This JSON key is spelled exactly as written and must stay that way to match existing JSON.
	 * The field is boxed and starts at 0.0, but the constructor or the Double setter can later
	 * store null.
	 */
	@SerializedName("HeightDifferenc")
    private Double HeightDifferenc = 0.0;

    /**
     * Boxed like HeightDifferenc, so it may hold null; getStakeoutPointXDifferenc reports that as
     * zero.
     */
    @SerializedName("stakeoutPointXDifferenc")
    private Double stakeoutPointXDifferenc = 0.0;

    @SerializedName("stakeoutPointYDifferenc")
    private Double stakeoutPointYDifferenc = 0.0;

	/**
	 * Boxed Long that stays null on the no-argument path until set, and the getter hands it back
	 * unchanged.
	 */
	@SerializedName("SurveyBaseId")
    private Long SurveyBaseId;

    /**
     * Stored as a plain int code, 0 when never set; nothing here restricts which codes are
     * accepted.
     */
    @SerializedName("TypeOfAntenna")
    private int TypeOfAntenna;

    @SerializedName("InputHeightOfAntenna")
    private double InputHeightOfAntenna;

    @SerializedName("SmoothTimes")
    private int SmoothTimes;

    @SerializedName("GroundEllipsoidHigh")
    private double GroundEllipsoidHigh;

    @SerializedName("LastDist")
    private double LastDist;

    @SerializedName("CumulativeDist")
    private double CumulativeDist;

    @SerializedName("LastSpatialDist")
    private double LastSpatialDist;

    @SerializedName("CumulatSpatialDist")
    private double CumulatSpatialDist;

    @SerializedName("LastdH")
    private double LastdH;

    /**
     * One of only three reference-typed values besides the boxed numbers; it stays null unless
     * assigned.
     */
    @SerializedName("SatSoluDetails")
    private String SatSoluDetails;

    @SerializedName("BaseStationId")
    private String BaseStationId;

    @SerializedName("BaseLatitude")
    private double BaseLatitude;

    @SerializedName("BaseLongitude")
    private double BaseLongitude;

    @SerializedName("BaseAltitude")
    private double BaseAltitude;

    @SerializedName("Offset")
    private double Offset;

    @SerializedName("Mileage")
    private double Mileage;

    @SerializedName("PileMileage")
    private double PileMileage;

    @SerializedName("PileHigh")
    private double PileHigh;

    @SerializedName("PileDesignHigh")
    private double PileDesignHigh;

    @SerializedName("PileDesignHighDiff")
    private double PileDesignHighDiff;

    @SerializedName("TypeOfSaveRelated1")
    private double TypeOfSaveRelated1;

    @SerializedName("TypeOfSaveRelated2")
    private double TypeOfSaveRelated2;

    @SerializedName("TypeOfSaveRelated3")
    private double TypeOfSaveRelated3;

    /**
     * Primitive flag defaulting to false; its getter uses the getIs prefix, not the usual is
     * prefix.
     */
    @SerializedName("IsUseTiltSurvey")
    private boolean IsUseTiltSurvey;

    @SerializedName("IsUseTPI")
    private boolean IsUseTPI;
    
    /**
     * Parameters follow a different order than the field declarations: the three boxed differences
     * come last, after the two flags. Passing null for them or for SurveyBaseId is accepted as is,
     * with no checks.
     */
    public SurveyExtItem(Long SurveyBaseId,
	    int TypeOfAntenna,
	    double InputHeightOfAntenna,
	    int SmoothTimes,
		double GroundEllipsoidHigh,
		double LastDist,
	    double CumulativeDist,
	    double LastSpatialDist,
	    double CumulatSpatialDist,
	    double LastdH,
	    String SatSoluDetails,
	    String BaseStationId,
	    double BaseLatitude,
	    double BaseLongitude,
	    double BaseAltitude,
	    double Offset,
	    double Mileage,
	    double PileMileage,
	    double PileHigh,
	    double PileDesignHigh,
	    double PileDesignHighDiff,
	    double TypeOfSaveRelated1,
	    double TypeOfSaveRelated2,
	    double TypeOfSaveRelated3,
	    boolean IsUseTiltSurvey,
	    boolean IsUseTPI,
	    Double HeightDifferenc,
		Double stakeoutPointXDifferenc,
		Double stakeoutPointYDifferenc
    ) {
        this.SurveyBaseId = SurveyBaseId;
        this.TypeOfAntenna = TypeOfAntenna;
        this.InputHeightOfAntenna = InputHeightOfAntenna;
        this.SmoothTimes = SmoothTimes;
        this.GroundEllipsoidHigh = GroundEllipsoidHigh;
        this.LastDist = LastDist;
        this.CumulativeDist = CumulativeDist;
		this.LastSpatialDist = LastSpatialDist;
		this.CumulatSpatialDist = CumulatSpatialDist;
    	this.LastdH = LastdH;
    	this.SatSoluDetails = SatSoluDetails;
    	this.BaseStationId = BaseStationId;
    	this.BaseLatitude = BaseLatitude;
    	this.BaseLongitude = BaseLongitude;
    	this.BaseAltitude = BaseAltitude;
    	this.Offset = Offset;
    	this.Mileage = Mileage;
    	this.PileMileage = PileMileage;
    	this.PileHigh = PileHigh;
    	this.PileDesignHigh = PileDesignHigh;
    	this.PileDesignHighDiff = PileDesignHighDiff;
    	this.TypeOfSaveRelated1 = TypeOfSaveRelated1;
    	this.TypeOfSaveRelated2 = TypeOfSaveRelated2;
    	this.TypeOfSaveRelated3 = TypeOfSaveRelated3;
    	this.IsUseTiltSurvey = IsUseTiltSurvey;
    	this.IsUseTPI = IsUseTPI;
    	// Assigned without a null check, so a null argument survives here and is only masked later
    	// by the getter.
    	this.HeightDifferenc = HeightDifferenc;
		this.stakeoutPointXDifferenc = stakeoutPointXDifferenc;
		this.stakeoutPointYDifferenc = stakeoutPointYDifferenc;
    }
    
    public double getBaseAltitude() {
        return BaseAltitude;
    }

    public double getBaseLatitude() {
        return BaseLatitude;
    }

    public double getBaseLongitude() {
        return BaseLongitude;
    }

    public String getBaseStationId() {
		return BaseStationId;
	}

	public double getCumulatSpatialDist() {
		return CumulatSpatialDist;
	}

	public double getCumulativeDist() {
		return CumulativeDist;
	}

	public double getGroundEllipsoidHigh() {
        return GroundEllipsoidHigh;
    }

    /**
     * Guards before unboxing: a null field would otherwise throw NullPointerException on
     * auto-unboxing. For example, null returns 0.0 and 1.25 returns 1.25.
     */
    public double getHeightDifferenc() {
		if(HeightDifferenc != null) {
			return HeightDifferenc;
		}
		return 0.0;
	}

    public double getInputHeightOfAntenna() {
        return InputHeightOfAntenna;
    }

    /**
     * Named getIsUseTPI, so JavaBeans-style tools see a property called isUseTPI, not useTPI.
     */
    public boolean getIsUseTPI() {
        return IsUseTPI;
    }

    public boolean getIsUseTiltSurvey() {
		return IsUseTiltSurvey;
	}

	public double getLastDist() {
        return LastDist;
	}

    public double getLastSpatialDist() {
        return LastSpatialDist;
    }

    public double getLastdH() {
        return LastdH;
    }

    public double getMileage() {
        return Mileage;
    }

    public double getOffset() {
        return Offset;
    }

    public double getPileDesignHigh() {
        return PileDesignHigh;
    }

    public double getPileDesignHighDiff() {
        return PileDesignHighDiff;
    }

    public double getPileHigh() {
        return PileHigh;
    }

    public double getPileMileage() {
        return PileMileage;
    }

    public String getSatSoluDetails() {
		return SatSoluDetails;
	}

    public int getSmoothTimes() {
        return SmoothTimes;
    }

	/**
	 * Same null-to-zero rule as getHeightDifferenc, so a stored null and a stored 0.0 look the
	 * same to callers.
	 */
	public double getStakeoutPointXDifferenc() {
		if(stakeoutPointXDifferenc != null)
			return stakeoutPointXDifferenc;
		// The float literal 0.0f widens to double 0.0, so the result equals the 0.0 used in
		// getHeightDifferenc.
		return 0.0f;
	}

	public double getStakeoutPointYDifferenc() {
		if(stakeoutPointYDifferenc != null)
			return stakeoutPointYDifferenc;
		return 0.0f;
	}

	/**
	 * Returns the boxed value directly, so callers that unbox it must handle null themselves.
	 */
	public Long getSurveyBaseId() {
		return SurveyBaseId;
	}

	public int getTypeOfAntenna() {
        return TypeOfAntenna;
	}
    
    public double getTypeOfSaveRelated1() {
        return TypeOfSaveRelated1;
    }

    public double getTypeOfSaveRelated2() {
        return TypeOfSaveRelated2;
    }

    public double getTypeOfSaveRelated3() {
        return TypeOfSaveRelated3;
	}

    public void setBaseAltitude( double BaseAltitude) {
        this.BaseAltitude = BaseAltitude;
    }

    public void setBaseLatitude( double BaseLatitude) {
        this.BaseLatitude = BaseLatitude;
    }

    public void setBaseLongitude( double BaseLongitude) {
        this.BaseLongitude = BaseLongitude;
    }

    public void setBaseStationId( String BaseStationId) {
		this.BaseStationId = BaseStationId;
	}

    public void setCumulatSpatialDist( double CumulatSpatialDist) {
		this.CumulatSpatialDist = CumulatSpatialDist;
	}

    public void setCumulativeDist( double CumulativeDist) {
		this.CumulativeDist = CumulativeDist;
	}

    public void setGroundEllipsoidHigh( double GroundEllipsoidHigh) {
        this.GroundEllipsoidHigh = GroundEllipsoidHigh;
    }

    /**
     * The primitive overload autoboxes its argument and so can never store null. A call with a
     * double value picks this overload; a call with a Double object or null picks the one at 398.
     */
    public void setHeightDifferenc( double HeightDifferenc ) {
        this.HeightDifferenc = HeightDifferenc;
    }

    public void setInputHeightOfAntenna( double InputHeightOfAntenna ){
        this.InputHeightOfAntenna = InputHeightOfAntenna;
    }

    public void setIsUseTPI(boolean IsUseTPI ) {
        this.IsUseTPI = IsUseTPI;
	}

    public void setIsUseTiltSurvey( boolean IsUseTiltSurvey ) {
		this.IsUseTiltSurvey = IsUseTiltSurvey;
	}

    public void setLastDist( double LastDist) {
        this.LastDist = LastDist;
    }

    public void setLastSpatialDist( double LastSpatialDist) {
        this.LastSpatialDist = LastSpatialDist;
    }

	public void setLastdH( double LastdH ){
        this.LastdH = LastdH;
	}

    public void setMileage( double Mileage ) {
        this.Mileage = Mileage;
    }

    public void setOffset( double Offset) {
        this.Offset = Offset;
    }

    public void setPileDesignHigh( double PileDesignHigh) {
        this.PileDesignHigh = PileDesignHigh;
    }

    public void setPileDesignHighDiff(double PileDesignHighDiff) {
        this.PileDesignHighDiff = PileDesignHighDiff;
    }

    public void setPileHigh(double PileHigh) {
        this.PileHigh = PileHigh;
    }

	public void setPileMileage( double PileMileage ) {
		this.PileMileage = PileMileage;
	}

    public void setSatSoluDetails( String SatSoluDetails ) {
		this.SatSoluDetails = SatSoluDetails;
	}

    public void setSmoothTimes( int SmoothTimes) {
        this.SmoothTimes = SmoothTimes;
    }

	/**
	 * The parameter name differs from the field, but it is autoboxed into the same
	 * stakeoutPointXDifferenc field, with no null possible on this path.
	 */
	public void setStakeoutPointXDifferenc(double XDifferenc) {
		this.stakeoutPointXDifferenc = XDifferenc;
	}

	public void setStakeoutPointYDifferenc(double YDifferenc) {
		this.stakeoutPointYDifferenc = YDifferenc;
	}

	public void setSurveyBaseId( Long SurveyBaseId) {
        this.SurveyBaseId = SurveyBaseId;
    }

	public void setTypeOfAntenna( int TypeOfAntenna) {
		this.TypeOfAntenna = TypeOfAntenna;
	}

	public void setTypeOfSaveRelated1( double TypeOfSaveRelated1) {
        this.TypeOfSaveRelated1 = TypeOfSaveRelated1;
    }

	public void setTypeOfSaveRelated2(double TypeOfSaveRelated2) {
		this.TypeOfSaveRelated2 = TypeOfSaveRelated2;
	}

    public void setTypeOfSaveRelated3( double TypeOfSaveRelated3) {
        this.TypeOfSaveRelated3 = TypeOfSaveRelated3;
    }

	/**
	 * The boxed overload is the only setter path that can store null into HeightDifferenc. It
	 * writes the field without this because the capitalised field name differs from the parameter.
	 */
	public void setHeightDifferenc(Double heightDifferenc) {
		HeightDifferenc = heightDifferenc;
	}

	/**
	 * Boxed overload that accepts null, which getStakeoutPointXDifferenc then reports as 0.0.
	 */
	public void setStakeoutPointXDifferenc(Double stakeoutPointXDifferenc) {
		this.stakeoutPointXDifferenc = stakeoutPointXDifferenc;
	}

	/**
	 * Boxed overload that accepts null, which getStakeoutPointYDifferenc then reports as 0.0.
	 */
	public void setStakeoutPointYDifferenc(Double stakeoutPointYDifferenc) {
		this.stakeoutPointYDifferenc = stakeoutPointYDifferenc;
	}

	/**
	 * Leaves the field initialisers in force: the three differences start at 0.0, SurveyBaseId and
	 * both Strings start null, other numbers start at zero and the flags at false. Gson uses a
	 * no-argument constructor when one exists, so keys missing from the JSON keep these defaults.
	 */
	public SurveyExtItem() {
	}
}
