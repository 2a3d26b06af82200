/*
 * Holds one observation round as two WirePointSurvey halves, left and right, which normally aim at
 * the same front and back targets. Each half reduces its horizontal readings to front minus back,
 * wrapped into (0, 360]; the two halves are then averaged, and distances are averaged the same
 * way. The vertical-angle getters pair one half's front reading with the other half's back
 * reading. The point setters keep both halves' targets in step and clear the readings on the
 * changed side, except for the NotClear variants.
 */
package com.garnovex.bradelio.manager.wire;

public class WireRoundSurvey {

    /**
     * Both halves are null after the no-argument constructor, so every getter and point setter
     * throws NullPointerException until setLeftWirePointSurvey and setRightWirePointSurvey supply
     * them.
     */
    private WirePointSurvey leftWirePointSurvey;
    private WirePointSurvey rightWirePointSurvey;

    public WireRoundSurvey() {

    }

    /**
     * Both halves are built from the same two point objects.
     */
    public WireRoundSurvey(WirePointBean frontPoint, WirePointBean backPoint) {
        leftWirePointSurvey = new WirePointSurvey(frontPoint, backPoint);
        rightWirePointSurvey = new WirePointSurvey(frontPoint, backPoint);
    }

    public double getAverageAngle() {
        // Plain mean with no wrap. Left 90.0010 and right 90.0030 give 90.0020, but halves of
        // 359.9 and 0.1 give 180.0.
        return (getLeftAverageAngle() + getRightAverageAngle()) * 0.5;
    }

    /**
     * The flag is passed unchanged to each half's getBackSideD, and the two results are averaged.
     */
    public double getAverageBackSideD(boolean isSD) {
        return (getLeftWirePointSurvey().getBackSideD(isSD) + getRightWirePointSurvey().getBackSideD(isSD)) * 0.5;
    }

    //平距
    public double getAverageBackSideHD() {
        return (getLeftWirePointSurvey().getBackSideHD() + getRightWirePointSurvey().getBackSideHD()) * 0.5;
    }

    //斜距
    public double getAverageBackSideSD() {
        return (getLeftWirePointSurvey().getBackSideSD() + getRightWirePointSurvey().getBackSideSD()) * 0.5;
    }

    public double getAverageFrontSideD(boolean isSD) {
        return (getLeftWirePointSurvey().getFrontSideD(isSD) + getRightWirePointSurvey().getFrontSideD(isSD)) * 0.5;
    }

    //平距
    public double getAverageFrontSideHD() {
        return (getLeftWirePointSurvey().getFrontSideHD() + getRightWirePointSurvey().getFrontSideHD()) * 0.5;
    }

    //斜距
    public double getAverageFrontSideSD() {
        return (getLeftWirePointSurvey().getFrontSideSD() + getRightWirePointSurvey().getFrontSideSD()) * 0.5;
    }

    public double getLeftAverageAngle() {
        // This is the angle turned from the back direction to the front direction. Front 10.0 and
        // back 350.0 give -340.0, which wraps to 20.0.
        double angle = leftWirePointSurvey.getFrontSideHAngle()
                - leftWirePointSurvey.getBackSideHAngle();
        // Using <= rather than < turns a zero difference into 360.0, so readings within one turn
        // land in (0, 360].
        if (angle <= 0.0) {
            angle += 360.0;
        }
        return angle;
    }

    public WirePointBean getLeftBackPoint() {
        return leftWirePointSurvey.getBackPoint();
    }

    public WirePointBean getLeftFrontPoint() {
        return leftWirePointSurvey.getFrontPoint();
    }

    /**
     * The right half's back vertical reading is reflected as 180 minus it, or 540 minus it when
     * the right half's front reading is 180 or more, then averaged with the left half's front
     * reading. Example: right front 85 and right back 95 give 85, and a left front of 87 yields
     * 86.
     */
    public double getLeftVAngle() {
        double vAngleBackSide = 0.0;
        if(rightWirePointSurvey.getFrontSideVAngle() < 180.0){
            vAngleBackSide = 180.0 - rightWirePointSurvey.getBackSideVAngle();
        }else {
            vAngleBackSide = 540.0 - rightWirePointSurvey.getBackSideVAngle();
        }

        return (vAngleBackSide
                + leftWirePointSurvey.getFrontSideVAngle()) / 2.0;
    }

    public WirePointSurvey getLeftWirePointSurvey() {
        return leftWirePointSurvey;
    }

    public double getRightAverageAngle() {
        // Same reduction and wrap as getLeftAverageAngle, applied to the right half.
        double angle = rightWirePointSurvey.getFrontSideHAngle()
                - rightWirePointSurvey.getBackSideHAngle();
        if (angle <= 0.0) {
            angle += 360.0;
        }
        return angle;
    }

    public WirePointBean getRightBackPoint() {
        return rightWirePointSurvey.getBackPoint();
    }

    public WirePointBean getRightFrontPoint() {
        return rightWirePointSurvey.getFrontPoint();
    }

    /**
     * Mirror of getLeftVAngle: the left half's back reading is reflected, the branch is chosen by
     * the left half's front reading, and the result is averaged with the right half's front
     * reading.
     */
    public double getRightVAngle() {
        double vAngleBackSide = 0.0;
        if(leftWirePointSurvey.getFrontSideVAngle() < 180.0){
            vAngleBackSide = 180.0 - leftWirePointSurvey.getBackSideVAngle();
        }else {
            vAngleBackSide = 540.0 - leftWirePointSurvey.getBackSideVAngle();
        }

        return (vAngleBackSide
                + rightWirePointSurvey.getFrontSideVAngle()) / 2.0;
    }

    public WirePointSurvey getRightWirePointSurvey() {
        return rightWirePointSurvey;
    }

    public boolean leftSurveyed() {
        // A half is complete only when both its front and back have been observed.
        return leftWirePointSurvey.frontPointSurveyed() && leftWirePointSurvey.backPointSurveyed();
    }

    public boolean rightSurveyed() {
        return rightWirePointSurvey.frontPointSurveyed() && rightWirePointSurvey.backPointSurveyed();
    }

    /**
     * Both halves take the new back target and lose their back readings; front readings are kept.
     */
    public void setLeftBackPoint(WirePointBean backPoint) {
        leftWirePointSurvey.setBackPoint(backPoint);
        leftWirePointSurvey.clearBackSurveyData();
        rightWirePointSurvey.setBackPoint(backPoint);
        rightWirePointSurvey.clearBackSurveyData();
    }

    /**
     * Same target change as setLeftBackPoint, but the existing back readings stay on both halves.
     */
    public void setLeftBackPointNotClear(WirePointBean backPoint) {
        leftWirePointSurvey.setBackPoint(backPoint);
        rightWirePointSurvey.setBackPoint(backPoint);
    }

    /**
     * Front counterpart of setLeftBackPoint: both halves get the new front point and lose their
     * front readings.
     */
    public void setLeftFontPoint(WirePointBean frontPoint) {
        leftWirePointSurvey.setFrontPoint(frontPoint);
        leftWirePointSurvey.clearFrontSurveyData();
        rightWirePointSurvey.setFrontPoint(frontPoint);
        rightWirePointSurvey.clearFrontSurveyData();
    }

    public void setLeftFontPointNotClear(WirePointBean frontPoint) {
        leftWirePointSurvey.setFrontPoint(frontPoint);
        rightWirePointSurvey.setFrontPoint(frontPoint);
    }

    public void setLeftWirePointSurvey(WirePointSurvey wirePointSurvey) {
        leftWirePointSurvey = wirePointSurvey;
    }

    /**
     * Cross-links the halves: the point becomes the right half's back and the left half's front,
     * and the readings on exactly those two sides are cleared.
     */
    public void setRightBackPoint(WirePointBean backPoint) {
        rightWirePointSurvey.setBackPoint(backPoint);
        rightWirePointSurvey.clearBackSurveyData();
        leftWirePointSurvey.setFrontPoint(backPoint);
        leftWirePointSurvey.clearFrontSurveyData();
    }

    /**
     * Reverse pairing of setRightBackPoint: the point becomes the right front and the left back,
     * with both of those sides cleared.
     */
    public void setRightFontPoint(WirePointBean frontPoint) {
        rightWirePointSurvey.setFrontPoint(frontPoint);
        rightWirePointSurvey.clearFrontSurveyData();
        leftWirePointSurvey.setBackPoint(frontPoint);
        leftWirePointSurvey.clearBackSurveyData();
    }

    public void setRightWirePointSurvey(WirePointSurvey wirePointSurvey) {
        rightWirePointSurvey = wirePointSurvey;
    }
}
