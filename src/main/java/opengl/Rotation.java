/*
 * Holds a translation and an optional 4×4 rotation matrix, set from yaw, pitch and roll in
 * degrees, from a quaternion converted to those angles, or copied from an array. Zero translation
 * with a null, all-zero or all-NaN matrix counts as no transform in isZero. Setters copy into the
 * matrix array, but getMatrix returns that same array, so writes through it change this rotation.
 */
package opengl;

import android.opengl.Matrix;

import org.jetbrains.annotations.Nullable;

public class Rotation {

    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public float translationZ = 0.0f;
    /**
     * Null until a rotation is set; it is 16 long when computed but takes the source array's
     * length in setMatrix.
     */
    private float[] matrix;

    public Rotation() {
    }

    /**
     * Builds separate rotations about Y (yaw), X (pitch) and Z (roll), in degrees, then multiplies
     * pitch by yaw and roll by that product into matrix.
     */
    private void computeMatrix(float yaw, float pitch, float roll, float[] matrix) {
        Matrix.setIdentityM(matrix, 0);

        float[] rotationMatrix = new float[16];


        Matrix.setRotateM(rotationMatrix, 0, yaw, 0, 1, 0);
        float[] copy = rotationMatrix;


        rotationMatrix = new float[16];
        Matrix.setRotateM(rotationMatrix, 0, pitch, 1, 0, 0);
        float[] copy2 = rotationMatrix;

        rotationMatrix = new float[16];
        Matrix.setRotateM(rotationMatrix, 0, roll, 0, 0, 1);
        float[] copy3 = rotationMatrix;

        Matrix.multiplyMM(matrix, 0, copy2, 0, copy, 0);
        Matrix.multiplyMM(matrix, 0, copy3, 0, matrix, 0);
    }

    /**
     * Treats null, and any array whose entries are all zero or NaN, as empty; an identity matrix
     * is not empty because of its diagonal ones.
     */
    private boolean isEmptyMatrix() {
        if (matrix == null) {
            return true;
        }
        for (float value : matrix) {
            if (!Float.isNaN(value) && value != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drops the matrix instead of setting identity, so isZero becomes true.
     */
    public void reset() {
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.translationZ = 0.0f;
        this.matrix = null;
    }

    @Nullable
    public float[] getMatrix() {
        return matrix;
    }

    /**
     * For example, this is true after reset(), but false after setRotation(0, 0, 0), because the
     * resulting identity matrix counts as set.
     */
    public boolean isZero() {
        return this.translationX == 0.0f && this.translationY == 0.0f && this.translationZ == 0.0f && isEmptyMatrix();
    }

    public void setRotation(float yaw, float pitch, float roll) {
        // Reallocates when setMatrix left an array of another length.
        if (this.matrix == null || this.matrix.length != 16) {
            this.matrix = new float[16];
        }
        computeMatrix(yaw, pitch, roll, this.matrix);
    }

    public void setQuaternion(float r0, float r1, float r2, float r3) {
        if (this.matrix == null || this.matrix.length != 16) {
            this.matrix = new float[16];
        }
        float[] quaternion = new float[]{r0, r1, r2, r3};
        quaternion = quaternionToEuler(quaternion);
        computeMatrix(quaternion[0], quaternion[1], quaternion[2], this.matrix);
    }

    // Quaternion in (x, y, z, w) order
    private float[] quaternionToEuler(float[] quaternion) {
        // A non-unit quaternion can push the asin argument past ±1, where Math.asin returns NaN.
        // For example, (0, 0, 0.7071, 0.7071) gives yaw atan2(1, 0) = 90°, pitch 0 and roll 0.
        float q0 = quaternion[0];
        float q1 = quaternion[1];
        float q2 = quaternion[2];
        float q3 = quaternion[3];
        float q1Squared = q1 * q1;

        float yaw = (float) Math.atan2((q3 * q2 + q0 * q1) * 2.0f, 1.0f - (q2 * q2 + q1Squared) * 2.0f);
        float pitch = (float) Math.asin((q3 * q1 - q2 * q0) * 2.0f);
        float roll = (float) Math.atan2((q3 * q0 + q1 * q2) * 2.0f, 1.0f - (q0 * q0 + q1Squared) * 2.0f);

        float[] eulerAngles = new float[3];
        // Converted to degrees because computeMatrix passes these to Matrix.setRotateM, which
        // takes degrees.
        eulerAngles[0] = (float) Math.toDegrees(yaw);
        eulerAngles[1] = (float) Math.toDegrees(pitch);
        eulerAngles[2] = (float) Math.toDegrees(roll);
        return eulerAngles;
    }

    /**
     * Null clears the rotation; otherwise the values are copied, reusing the array when lengths
     * match, so later changes to the caller's array do not reach this object.
     */
    public void setMatrix(float[] matrix) {
        if (matrix == null) {
            this.matrix = null;
            return;
        }
        if (this.matrix == null || this.matrix.length != matrix.length) {
            this.matrix = new float[matrix.length];
        }
        System.arraycopy(matrix, 0, this.matrix, 0, matrix.length);
    }

    public Rotation(float translationX, float translationY, float translationZ) {
        this.translationX = translationX;
        this.translationY = translationY;
        this.translationZ = translationZ;
    }

    /**
     * Copies the given array; unlike setMatrix, a null array throws NullPointerException here.
     */
    public Rotation(float translationX, float translationY, float translationZ, float[] matrix) {
        this.translationX = translationX;
        this.translationY = translationY;
        this.translationZ = translationZ;
        this.matrix = new float[matrix.length];
        System.arraycopy(matrix, 0, this.matrix, 0, matrix.length);
    }

    public Rotation(float translationX, float translationY, float translationZ, float yaw, float pitch, float roll) {
        this.translationX = translationX;
        this.translationY = translationY;
        this.translationZ = translationZ;
        this.matrix = new float[16];
        computeMatrix(yaw, pitch, roll, this.matrix);
    }

    /**
     * Follows the same conversion path as setQuaternion, into a freshly allocated 16-element
     * matrix.
     */
    public Rotation(float translationX, float translationY, float translationZ, float r0, float r1, float r2, float r3) {
        this.translationX = translationX;
        this.translationY = translationY;
        this.translationZ = translationZ;
        this.matrix = new float[16];
        float[] quaternion = new float[]{r0, r1, r2, r3};
        quaternion = quaternionToEuler(quaternion);
        computeMatrix(quaternion[0], quaternion[1], quaternion[2], this.matrix);
    }
}
