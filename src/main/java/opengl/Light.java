/*
 * Holds one light's type, position, colours, intensity and range; a new light starts with opaque
 * black ambient and white diffuse.
 */
package opengl;

public class Light {
    public int type;
    public float[] position;
    public float[] ambient;
    public float[] diffuse;
    public float intensity;
    public float range;

    public Light(int type, float x, float y, float z, float intensity, float range) {
        this.type = type;
        this.position = new float[]{x, y, z};
        this.ambient = new float[]{0, 0, 0, 1};
        this.diffuse = new float[]{1, 1, 1};
        this.intensity = intensity;
        this.range = range;
    }

    /**
     * Each setter installs a fresh array, so arrays read earlier keep the old values.
     */
    public void setPosition(float x, float y, float z) {
        position = new float[]{x, y, z};
    }

    public void setAmbient(float r, float g, float b, float a) {
        ambient = new float[]{r, g, b, a};
    }

    public void setDiffuse(float r, float g, float b) {
        diffuse = new float[]{r, g, b};
    }
}
