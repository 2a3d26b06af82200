/*
 * Transforms datum coordinates using a shift grid read from a file, plus a fixed scale, rotation
 * and translation applied in place to a Coordinate2. A grid loader sets the inherited loaded flag.
 * Until one succeeds, toProjected and toGeodetic return an untouched new Coordinate2. A failed
 * grid projection resets the result.
 */
package com.garnovex.coordtransformext;

public class KrasovskiiGridTransform extends GridDatumTransform {

    final double shiftX = 119.7358;
    final double shiftY = 31.8051;
    final double scale = 0.11559991;
    final double rotation = -0.22739706;

    final double inverseShiftX = -119.7358;
    final double inverseShiftY = -31.8051;
    final double inverseScale = -0.11559991;
    final double inverseRotation = 0.22739706;

    public KrasovskiiGridTransform() {
    }

    @Override
    public void applyForwardShift(Coordinate2 coord) {
        double x = coord.easting;
        double y = coord.northing;

        // Scale is in parts per million: 0.11559991 gives a factor of 1.00000011559991, applied to
        // both axes before rotating.
        double num1 = 1.0 + scale * 1e-6;
        x *= num1;
        y *= num1;

        // Converts the rotation from arc-seconds to radians, then rotates about the origin and
        // adds the shift.
        double num2 = rotation * Math.PI / 180 / 3600;
        coord.easting = x * Math.cos(num2) + shiftX - y * Math.sin(num2);
        coord.northing = x * Math.sin(num2) + shiftY + y * Math.cos(num2);
    }

    @Override
    public void applyInverseShift(Coordinate2 coord) {
        double x = coord.easting;
        double y = coord.northing;

        // Reverses the forward step by scaling with one minus the same ppm value, rotating by the
        // negated angle and adding the negated shifts.
        double scale = 1 - this.scale * 1e-6;
        x *= scale;
        y *= scale;

        double rotation = -this.rotation * Math.PI / 180 / 3600;
        coord.easting = x * Math.cos(rotation) + inverseShiftX - y * Math.sin(rotation);
        coord.northing = x * Math.sin(rotation) + inverseShiftY + y * Math.cos(rotation);
    }

    public Coordinate2 toProjected(double x, double y, double z) {
        Coordinate2 coord = new Coordinate2();
        if (!loaded) {
            return coord;
        }

        if (!projectWithShift(x, y, z, coord)) {
            coord.reset();
        }
        return coord;
    }

    public void loadPrimaryGrid(String dir) {
        loaded = readShiftGrid(dir + "/ETRS89_KRASOVSCHI42_2DJ.GRD");
    }

    public void loadPrimaryGridFile(String grid_filename) {
        loaded = readShiftGrid(grid_filename);
    }

    public Coordinate2 toGeodetic(double x, double y, double z) {
        Coordinate2 coord = new Coordinate2();
        if (!loaded) {
            return coord;
        }

        if (!inverseProjectWithShift(x, y, z, coord)) {
            coord.reset();
        }

        return coord;
    }
}
