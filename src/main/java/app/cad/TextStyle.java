/*
 * Settings for a named text style: style name, shape and big-font file names, flags, text
 * generation, last height, width factor and oblique angle. The constructor first applies
 * resetDefaults, which clears the name, and only then stores the given name, so those two steps
 * must stay in that order. Two factory methods create styles with fixed names and otherwise
 * default settings. The public constants name a font file and an alignment, and give bit values
 * for flags.
 */
package app.cad;

public class TextStyle {
    public static final String FONT_FILE = "SIMYOU.TTF";
    public static final int DEFAULT_ALIGN = 0;
    /**
     * The flag constants are zero or single bits, so they can be OR-ed into the flags field.
     * FLAG_NONE is the empty set.
     */
    public static final int FLAG_NONE = 0;
    public static final int FLAG_VERTICAL = 1;
    public static final int FLAG_BACKWARDS = 2;
    public static final int FLAG_ALT = 4;
    public static final int FLAG_UPSIDE_DOWN = 4;
    private String bigFontFile;
    private String styleName;
    private String shapeFile;
    private int textGeneration;
    private int lastHeight;
    private int flags;
    private double widthFactor;
    private double obliqueAngle;

    public TextStyle(String name) {
        // resetDefaults sets styleName to an empty string. Assigning the name before this call
        // would lose it.
        resetDefaults();
        styleName = name;
    }

    /**
     * Returns a style whose name is this fixed Chinese string. Every other setting comes from
     * resetDefaults, and FONT_FILE is not applied.
     */
    public static TextStyle createChineseFont() {
        return new TextStyle("宋体");
    }

    public static TextStyle createStandard() {
        return new TextStyle("Standard");
    }

    /**
     * lastHeight and obliqueAngle are not touched here and keep their field default of 0.
     * widthFactor becomes 1.0, shapeFile becomes txt.shx, and bigFontFile becomes an empty string
     * rather than null.
     */
    private void resetDefaults() {
        styleName = "";
        flags = 0;
        textGeneration = 0;
        shapeFile = "txt.shx";
        bigFontFile = "";
        widthFactor = 1.0;
    }

    public String getBigFontFile() {
        return bigFontFile;
    }

    public int getTextGeneration() {
        return textGeneration;
    }

    public int getFlags() {
        return flags;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getShapeFile() {
        return shapeFile;
    }

    public int getLastHeight() {
        return lastHeight;
    }

    public double getObliqueAngle() {
        return obliqueAngle;
    }

    public double getWidthFactor() {
        return widthFactor;
    }

    public void setBigFontFile(String bigFontFile) {
        this.bigFontFile = bigFontFile;
    }

    public void setTextGeneration(int textGeneration) {
        this.textGeneration = textGeneration;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setShapeFile(String shapeFile) {
        this.shapeFile = shapeFile;
    }

    public void setLastHeight(int lastHeight) {
        this.lastHeight = lastHeight;
    }

    public void setObliqueAngle(double obliqueAngle) {
        this.obliqueAngle = obliqueAngle;
    }

    public void setWidthFactor(double widthFactor) {
        this.widthFactor = widthFactor;
    }
}
