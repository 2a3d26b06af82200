/*
 * Mutable holder for an annotation's display settings: a label, prefix and suffix strings, a
 * precision, and optional minimum, maximum and tolerance values. The name and code come from
 * NamedItem. The setters store values exactly as given, with no range or ordering checks.
 */
package app.cad;

public class Annotation2 extends NamedItem {
    private String label;
    /**
     * These use boxed Double so that null can mean "not set". maxValue, minValue and tolerance are
     * null until their setters run, so callers must check for null before unboxing.
     */
    private Double maxValue;
    private Double minValue;
    /**
     * Precision starts at 0, and prefix and suffix start as empty strings, while label starts as
     * null.
     */
    private int precision = 0;
    private String prefix = "";
    private String suffix = "";
    private Double tolerance;

    public Annotation2(String name) {
        super(name);
    }

    public Double getTolerance() {
        return tolerance;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getLabel() {
        return label;
    }

    public int getPrecision() {
        return precision;
    }

    public Double getMinValue() {
        return minValue;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public void setTolerance(Double tolerance) {
        this.tolerance = tolerance;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }
}
