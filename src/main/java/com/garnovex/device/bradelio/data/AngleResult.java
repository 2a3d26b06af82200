package com.garnovex.device.bradelio.data;

/**
 * An angle reading as the total-station parsers post it: the angles of AngleData2 plus the face
 * (1 = face left, 2 = face right), the survey side it was taken on and the horizontal and
 * vertical offsets the instrument reports with the reading.
 */
public class AngleResult extends AngleData2 {
    public int face = 1;
    public int surveySide;
    public int backLight;
    public double horizontalOffset;
    public double verticalOffset;
}
