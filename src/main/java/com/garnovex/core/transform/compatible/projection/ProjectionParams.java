/*
 * Bundles one parameter object per family (stereo, Lambert, Gauss, Cassini, seven-parameter and
 * four-parameter) with five file projection groups. The six family objects start as fresh default
 * instances. The projection classes replace them through the setters on the static
 * projectionParams of CompatibleTransform. The five file groups are final and have no setters, so
 * callers fill the returned objects in place.
 */
package com.garnovex.core.transform.compatible.projection;

public class ProjectionParams {
    /**
     * The setters store the caller's reference, so a caller who keeps its object and edits it
     * later changes what this class holds.
     */
    private StereoParams stereoParams = new StereoParams();
    private LambertParams lambertParams = new LambertParams();
    private GaussParams gaussParams = new GaussParams();
    private CassiniParams cassiniParams = new CassiniParams();
    private Transform7Params transform7Params = new Transform7Params();
    private Transform4Params transform4Params = new Transform4Params();

    public Transform7Params getTransform7Params() {
        return transform7Params;
    }
    public LambertParams getLambertParams() {
        return lambertParams;
    }

    public CassiniParams getCassiniParams() {
        return cassiniParams;
    }
    public GaussParams getGaussParams() {
        return gaussParams;
    }
    public Transform4Params getTransform4Params() {
        return transform4Params;
    }
    public StereoParams getStereoParams() {
        return stereoParams;
    }

    /**
     * Stores the reference as given, so passing null makes the matching getter return null.
     */
    public void setTransform7Params(Transform7Params transform7Params) {
        this.transform7Params = transform7Params;
    }

    public void setLambertParams(LambertParams lambertParams) {
        this.lambertParams = lambertParams;
    }

    public void setCassiniParams(CassiniParams cassiniParams) {
        this.cassiniParams = cassiniParams;
    }

    public void setGaussParams(GaussParams gaussParams) {
        this.gaussParams = gaussParams;
    }
    public void setTransform4Params(Transform4Params transform4Params) {
        this.transform4Params = transform4Params;
    }
    public void setStereoParams(StereoParams stereoParams) {
        this.stereoParams = stereoParams;
    }

    // The five projection groups of a coordinate system file (see FileProjectionParams).
    private final FileProjectionParams twoAngleParams = new FileProjectionParams();
    /**
     * Each file group is a separate instance, so editing one leaves the other four untouched.
     */
    private final FileProjectionParams threeAngleParams = new FileProjectionParams();
    private final FileProjectionParams fourAngleParams = new FileProjectionParams();
    private final FileProjectionParams fiveAngleParams = new FileProjectionParams();
    private final FileProjectionParams linearParams = new FileProjectionParams();

    public FileProjectionParams getTwoAngleParams() {
        return twoAngleParams;
    }

    public FileProjectionParams getThreeAngleParams() {
        return threeAngleParams;
    }

    public FileProjectionParams getFourAngleParams() {
        return fourAngleParams;
    }

    public FileProjectionParams getFiveAngleParams() {
        return fiveAngleParams;
    }

    public FileProjectionParams getLinearParams() {
        return linearParams;
    }
}
