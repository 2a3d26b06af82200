/*
 * Builds six normalized planes from a 4×4 column-major matrix, such as a combined projection and
 * view matrix, and tests points against them.
 */
package opengl;

public class Frustum {

    public Plane[] planes = new Plane[6];

    /**
     * Each plane is the fourth row (m[3], m[7], m[11], m[15]) plus or minus one of the first three
     * rows, giving pairs for ±x, ±y and ±z. For example, the identity matrix gives planes[0] = (1,
     * 0, 0, 1), meaning x ≥ -1.
     */
    private void extractPlanes(float[] m) {
        planes[0] = new Plane(m[3] + m[0], m[7] + m[4], m[11] + m[8], m[15] + m[12]);
        planes[1] = new Plane(m[3] - m[0], m[7] - m[4], m[11] - m[8], m[15] - m[12]);
        planes[2] = new Plane(m[3] + m[1], m[7] + m[5], m[11] + m[9], m[15] + m[13]);
        planes[3] = new Plane(m[3] - m[1], m[7] - m[5], m[11] - m[9], m[15] - m[13]);
        planes[4] = new Plane(m[3] + m[2], m[7] + m[6], m[11] + m[10], m[15] + m[14]);
        planes[5] = new Plane(m[3] - m[2], m[7] - m[6], m[11] - m[10], m[15] - m[14]);
    }

    /**
     * A point lying on a plane counts as inside. With the identity matrix, (0, 0, 0) passes, while
     * (2, 0, 0) scores -1 against planes[1] and is rejected.
     */
    public boolean containsPoint(float x, float y, float z) {
        for(Plane plane : planes) {
            if (plane.distanceTo(x, y, z) < 0) {
                return false;
            }
        }
        return true;
    }

    public Frustum(float[] m){
        extractPlanes(m);
    }

    public static class Plane {
        public float normalX, normalY, normalZ;
        public float distance;

        public Plane(float normalX, float normalY, float normalZ, float distance) {
            this.normalX = normalX;
            this.normalY = normalY;
            this.normalZ = normalZ;
            this.distance = distance;
            normalize();
        }

        /**
         * Dividing the offset as well keeps distanceTo in true units; a zero-length normal yields
         * NaN, and NaN < 0 is false, so such a plane rejects nothing.
         */
        private void normalize() {
            float length = (float) Math.sqrt(normalX * normalX + normalY * normalY + normalZ * normalZ);
            normalX /= length;
            normalY /= length;
            normalZ /= length;
            distance /= length;
        }

        public float distanceTo(float x, float y, float z) {
            return normalX * x + normalY * y + normalZ * z + distance;
        }
    }
}
