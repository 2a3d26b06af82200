/*
 * Named formatting settings for a dimension: prefix, suffix, scale, offset, precision and an
 * enabled flag. Unlike the other items here, it does not extend NamedItem. Its only constructor is
 * private, so instances can be created only from code inside this class.
 */
package app.cad;

public class Dimension {
    private String prefix;
    private String suffix;
    private String name;
    private double scale;
    private double offset;
    private int precision;
    private boolean enabled;

    /**
     * New instances start enabled, with scale, offset and precision at zero, while prefix and
     * suffix stay null. The enabled field is assigned only here.
     */
    private Dimension(String name) {
        this.name = name;
        this.precision = 0;
        this.scale = 0.0;
        this.offset = 0.0;
        this.enabled = true;
    }

    public String getPrefix() {
        return prefix;
    }

    public double getScale() {
        return scale;
    }

    public String getSuffix() {
        return suffix;
    }

    public double getOffset() {
        return offset;
    }

    public String getName() {
        return name;
    }

    public int getPrecision() {
        return precision;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }
}
