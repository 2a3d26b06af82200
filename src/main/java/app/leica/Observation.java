package app.leica;

/**
 * One total-station sighting of a known point: horizontal and vertical angle (radians, the
 * vertical angle from the horizon), slope distance, and the point's coordinates. The sighting in
 * the instrument's own frame (sourceX/Y/Z) is fixed when the observation is made.
 */
public class Observation {
    public double horizontalAngle;
    public double verticalAngle;
    public double slopeDistance;
    public double sourceX, sourceY, sourceZ;
    public double pointX, pointY, pointZ;
    /** Target (prism) height, added to the point's height. */
    public double heightOffset;
    public int index;

    public Observation(double horizontalAngle, double verticalAngle, double slopeDistance) {
        this.horizontalAngle = horizontalAngle;
        this.verticalAngle = verticalAngle;
        this.slopeDistance = slopeDistance;
        double ground = slopeDistance * Math.cos(verticalAngle);
        sourceX = ground * Math.cos(horizontalAngle);
        sourceY = ground * Math.sin(horizontalAngle);
        sourceZ = slopeDistance * Math.sin(verticalAngle);
    }

    public void setPosition(double x, double y, double z) {
        pointX = x;
        pointY = y;
        pointZ = z;
    }

    /** The target (prism) height, as NetworkAdjuster hands it on (its input's weight). */
    public void setWeight(double prismHeight) {
        heightOffset = prismHeight;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** Whether a target (prism) height was given: 0 stands for none. */
    public boolean hasPrismHeight() {
        return heightOffset > 0;
    }

    /**
     * The sighted (prism) point in the survey frame for a station model [x shift, y shift, z offset,
     * orientation angle].
     */
    public double[] computeCoordinates(double[] model) {
        double c = Math.cos(model[3]);
        double s = Math.sin(model[3]);
        return new double[]{model[0] + c * sourceX - s * sourceY,
                model[1] + s * sourceX + c * sourceY,
                model[2] + sourceZ};
    }

    /** The ground point below the sighted one: its height is the target height less. */
    public double[] transform(double[] model) {
        double[] p = computeCoordinates(model);
        p[2] -= heightOffset;
        return p;
    }

    @Override
    public String toString() {
        return "Observation{" + index + ": " + horizontalAngle + ", " + verticalAngle + ", " + slopeDistance
                + " -> " + pointX + ", " + pointY + ", " + pointZ + "}";
    }
}
