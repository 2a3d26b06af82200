/*
 * Mutable record of a named arrow's placement: a block name, a start point, an offset, an end X
 * value, X and Y scale factors, and a rotation. Each field is read and written on its own, and no
 * method derives one field from another.
 */
package app.cad;

public class Arrow extends NamedItem {
    private String blockName;
    private double startX;
    private double startY;
    private double offsetX;
    private double offsetY;
    private double endX;
    /**
     * Both scales default to 1.0, so an arrow that is never scaled keeps its size. The other
     * numbers start at 0, and blockName starts as null.
     */
    private double scaleX = 1.0;
    private double scaleY = 1.0;
    private double rotation;

    public Arrow(String name) {
        super(name);
    }

    public double getStartX() {
        return startX;
    }

    public double getStartY() {
        return startY;
    }

    public double getOffsetX() {
        return offsetX;
    }

    public double getOffsetY() {
        return offsetY;
    }

    public double getEndX() {
        return endX;
    }

    public double getScaleX() {
        return scaleX;
    }

    public double getScaleY() {
        return scaleY;
    }

    public String getBlockName() {
        return blockName;
    }

    public double getRotation() {
        return rotation;
    }

    /**
     * Each setter overwrites exactly one field and validates nothing. Zero or negative scales, and
     * rotations of any size, are stored as given.
     */
    public void setStartX(double startX) {
        this.startX = startX;
    }

    public void setStartY(double startY) {
        this.startY = startY;
    }

    public void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(double offsetY) {
        this.offsetY = offsetY;
    }

    public void setEndX(double endX) {
        this.endX = endX;
    }

    public void setScaleX(double scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(double scaleY) {
        this.scaleY = scaleY;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }
}
