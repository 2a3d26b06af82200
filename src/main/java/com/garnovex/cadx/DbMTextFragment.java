/*
 * Wraps one native text-fragment record behind a Java object holding its native address, and reads
 * or writes each field through a matching pair of static native calls on the JNI bridge class.
 * Every getter and setter passes swigCPtr together with this wrapper. Primitive and String fields
 * cross by value, while point and color fields come back as non-owning wrappers around native
 * addresses. Instances made by the public constructor own their record and free it in delete,
 * which finalize also calls. The protected constructor lets other wrappers adopt an existing
 * address with or without ownership.
 */
package com.garnovex.cadx;

public class DbMTextFragment {
  /**
   * Native address of the wrapped record. It is zero once delete has run, and every accessor still
   * passes it to native code as is.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native record. delete clears it before freeing, so a
   * second call frees nothing.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address. Pass cMemoryOwn as true only when no other wrapper will
   * also free the same record, or it would be freed twice.
   */
  protected DbMTextFragment(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps an object for native calls. A null wrapper maps to address zero, which is how setters
   * such as setColor pass a null argument.
   */
  protected static long getCPtr(DbMTextFragment obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that two threads cannot both see ownership and free twice. It frees the native
   * record only when owned, then zeroes the address whether owned or not, so later calls find zero
   * and return at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free, so the flag never claims a record that has already been
        // released.
        swigCMemOwn = false;
        SouthCADJNI.delete_DbMTextFragment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public String getBigfont() {
    return SouthCADJNI.DbMTextFragment_bigfont_get(swigCPtr, this);
  }

  public boolean getBold() {
    return SouthCADJNI.DbMTextFragment_bold_get(swigCPtr, this);
  }

  public double getCapsHeight() {
    return SouthCADJNI.DbMTextFragment_capsHeight_get(swigCPtr, this);
  }

  public int getChangeStyle() {
    return SouthCADJNI.DbMTextFragment_changeStyle_get(swigCPtr, this);
  }

  public int getCharset() {
    return SouthCADJNI.DbMTextFragment_charset_get(swigCPtr, this);
  }

  /**
   * Returns null when native code gives address zero. The wrapper is built with ownership false,
   * so deleting or collecting it never frees the color it refers to.
   */
  public CmEntityColor getColor() {
    long cPtr = SouthCADJNI.DbMTextFragment_color_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CmEntityColor(cPtr, false);
  }

  /**
   * Uses the same non-owning, null-on-zero scheme as getColor, with a two-dimensional point.
   */
  public GePoint2d getExtents() {
    long cPtr = SouthCADJNI.DbMTextFragment_extents_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GePoint2d(cPtr, false);
  }

  public String getFont() {
    return SouthCADJNI.DbMTextFragment_font_get(swigCPtr, this);
  }

  public String getFontname() {
    return SouthCADJNI.DbMTextFragment_fontname_get(swigCPtr, this);
  }

  public boolean getItalic() {
    return SouthCADJNI.DbMTextFragment_italic_get(swigCPtr, this);
  }

  public boolean getLineBreak() {
    return SouthCADJNI.DbMTextFragment_lineBreak_get(swigCPtr, this);
  }

  /**
   * This getter, along with getOverPoints, getStrikePoints and getUnderPoints, returns a
   * non-owning GePoint3d wrapper, or null for address zero.
   */
  public GePoint3d getLocation() {
    long cPtr = SouthCADJNI.DbMTextFragment_location_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GePoint3d(cPtr, false);
  }

  public boolean getNewParagraph() {
    return SouthCADJNI.DbMTextFragment_newParagraph_get(swigCPtr, this);
  }

  public double getObliqueAngle() {
    return SouthCADJNI.DbMTextFragment_obliqueAngle_get(swigCPtr, this);
  }

  public GePoint3d getOverPoints() {
    long cPtr = SouthCADJNI.DbMTextFragment_overPoints_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GePoint3d(cPtr, false);
  }

  public boolean getOverlined() {
    return SouthCADJNI.DbMTextFragment_overlined_get(swigCPtr, this);
  }

  public boolean getStackBottom() {
    return SouthCADJNI.DbMTextFragment_stackBottom_get(swigCPtr, this);
  }

  public boolean getStackTop() {
    return SouthCADJNI.DbMTextFragment_stackTop_get(swigCPtr, this);
  }

  public GePoint3d getStrikePoints() {
    long cPtr = SouthCADJNI.DbMTextFragment_strikePoints_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GePoint3d(cPtr, false);
  }

  public boolean getStrikethrough() {
    return SouthCADJNI.DbMTextFragment_strikethrough_get(swigCPtr, this);
  }

  public String getText() {
    return SouthCADJNI.DbMTextFragment_text_get(swigCPtr, this);
  }

  public double getTrackingFactor() {
    return SouthCADJNI.DbMTextFragment_trackingFactor_get(swigCPtr, this);
  }

  public GePoint3d getUnderPoints() {
    long cPtr = SouthCADJNI.DbMTextFragment_underPoints_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GePoint3d(cPtr, false);
  }

  public boolean getUnderlined() {
    return SouthCADJNI.DbMTextFragment_underlined_get(swigCPtr, this);
  }

  public boolean getVertical() {
    return SouthCADJNI.DbMTextFragment_vertical_get(swigCPtr, this);
  }

  public double getWidthFactor() {
    return SouthCADJNI.DbMTextFragment_widthFactor_get(swigCPtr, this);
  }

  /**
   * String, boolean, int and double setters pass the value straight through. No range or null
   * check is made on the Java side.
   */
  public void setBigfont(String value) {
    SouthCADJNI.DbMTextFragment_bigfont_set(swigCPtr, this, value);
  }

  public void setBold(boolean value) {
    SouthCADJNI.DbMTextFragment_bold_set(swigCPtr, this, value);
  }

  public void setCapsHeight(double value) {
    SouthCADJNI.DbMTextFragment_capsHeight_set(swigCPtr, this, value);
  }

  public void setChangeStyle(int value) {
    SouthCADJNI.DbMTextFragment_changeStyle_set(swigCPtr, this, value);
  }

  public void setCharset(int value) {
    SouthCADJNI.DbMTextFragment_charset_set(swigCPtr, this, value);
  }

  /**
   * Passes both the unwrapped address and the wrapper itself. A null value becomes address zero
   * via getCPtr.
   */
  public void setColor(CmEntityColor value) {
    SouthCADJNI.DbMTextFragment_color_set(swigCPtr, this, CmEntityColor.getCPtr(value), value);
  }

  /**
   * Object-valued setters here and below follow the same address-plus-wrapper pattern as setColor.
   */
  public void setExtents(GePoint2d value) {
    SouthCADJNI.DbMTextFragment_extents_set(swigCPtr, this, GePoint2d.getCPtr(value), value);
  }

  public void setFont(String value) {
    SouthCADJNI.DbMTextFragment_font_set(swigCPtr, this, value);
  }

  public void setFontname(String value) {
    SouthCADJNI.DbMTextFragment_fontname_set(swigCPtr, this, value);
  }

  public void setItalic(boolean value) {
    SouthCADJNI.DbMTextFragment_italic_set(swigCPtr, this, value);
  }

  public void setLineBreak(boolean value) {
    SouthCADJNI.DbMTextFragment_lineBreak_set(swigCPtr, this, value);
  }

  public void setLocation(GePoint3d value) {
    SouthCADJNI.DbMTextFragment_location_set(swigCPtr, this, GePoint3d.getCPtr(value), value);
  }

  public void setNewParagraph(boolean value) {
    SouthCADJNI.DbMTextFragment_newParagraph_set(swigCPtr, this, value);
  }

  public void setObliqueAngle(double value) {
    SouthCADJNI.DbMTextFragment_obliqueAngle_set(swigCPtr, this, value);
  }

  public void setOverPoints(GePoint3d value) {
    SouthCADJNI.DbMTextFragment_overPoints_set(swigCPtr, this, GePoint3d.getCPtr(value), value);
  }

  public void setOverlined(boolean value) {
    SouthCADJNI.DbMTextFragment_overlined_set(swigCPtr, this, value);
  }

  public void setStackBottom(boolean value) {
    SouthCADJNI.DbMTextFragment_stackBottom_set(swigCPtr, this, value);
  }

  public void setStackTop(boolean value) {
    SouthCADJNI.DbMTextFragment_stackTop_set(swigCPtr, this, value);
  }

  public void setStrikePoints(GePoint3d value) {
    SouthCADJNI.DbMTextFragment_strikePoints_set(swigCPtr, this, GePoint3d.getCPtr(value), value);
  }

  public void setStrikethrough(boolean value) {
    SouthCADJNI.DbMTextFragment_strikethrough_set(swigCPtr, this, value);
  }

  public void setText(String value) {
    SouthCADJNI.DbMTextFragment_text_set(swigCPtr, this, value);
  }

  public void setTrackingFactor(double value) {
    SouthCADJNI.DbMTextFragment_trackingFactor_set(swigCPtr, this, value);
  }

  public void setUnderPoints(GePoint3d value) {
    SouthCADJNI.DbMTextFragment_underPoints_set(swigCPtr, this, GePoint3d.getCPtr(value), value);
  }

  public void setUnderlined(boolean value) {
    SouthCADJNI.DbMTextFragment_underlined_set(swigCPtr, this, value);
  }

  public void setVertical(boolean value) {
    SouthCADJNI.DbMTextFragment_vertical_set(swigCPtr, this, value);
  }

  public void setWidthFactor(double value) {
    SouthCADJNI.DbMTextFragment_widthFactor_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native record and takes ownership of it, so delete or finalize will free it.
   */
  public DbMTextFragment() {
    this(SouthCADJNI.new_DbMTextFragment(), true);
  }

}
