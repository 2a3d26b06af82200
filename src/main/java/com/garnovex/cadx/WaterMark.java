/*
 * Wraps a native watermark record held behind a long pointer, so every getter and setter forwards
 * to one SouthCADJNI call and no field value is kept on the Java side. The public constructor
 * allocates a new native record and owns it, while the protected one adopts an existing pointer,
 * owned or borrowed. delete, called directly or through finalize, frees the record only when this
 * wrapper owns it.
 */
package com.garnovex.cadx;

public class WaterMark {
  /**
   * Native address of the record; zero once delete has run.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the record; wrappers handed out by WaterMarkArray.get carry
   * false.
   */
  protected transient boolean swigCMemOwn;
  
  protected WaterMark(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(WaterMark obj)
  {
    // A null wrapper maps to a zero pointer, so callers can pass it straight into native calls.
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public synchronized void delete()
  {
		// Clearing the flag before the native free and zeroing the pointer afterwards turn a
		// second call, such as the one from finalize, into a no-op instead of a double free.
		if (swigCPtr != 0L)
		{
			if (swigCMemOwn)
			{
				swigCMemOwn = false;
				SouthCADJNI.delete_WaterMark(swigCPtr);
			}
			swigCPtr = 0L;
		}
  }
  
  protected void finalize()
  {
    delete();
  }
  
  public void setColor(int color)
  {
    // Passing this alongside the pointer keeps the wrapper reachable, and so unfinalized, until
    // the native call returns.
    SouthCADJNI.WaterMark_color_set(swigCPtr, this, color);
  }
  
  public int getColor()
  {
		return SouthCADJNI.WaterMark_color_get(swigCPtr, this);
  }
  
  public void setFont(WatermarkFonts font)
  {
    // The enum crosses as its swigValue integer, so a null font throws NullPointerException before
    // any native call.
    SouthCADJNI.WaterMark_font_set(swigCPtr, this, font.swigValue());
  }
  
  public WatermarkFonts getFont()
  {
    // swigToEnum throws IllegalArgumentException if the stored integer matches no WatermarkFonts
    // constant.
    return WatermarkFonts.swigToEnum(SouthCADJNI.WaterMark_font_get(swigCPtr, this));
  }
  
  public void setFontname(String fontname)
  {
    SouthCADJNI.WaterMark_fontname_set(swigCPtr, this, fontname);
  }
  
  public String getFontname()
  {
    return SouthCADJNI.WaterMark_fontname_get(swigCPtr, this);
  }
  
  public void setFontsize(int fontsize)
  {
    SouthCADJNI.WaterMark_fontsize_set(swigCPtr, this, fontsize);
  }
  
  public int getFontsize()
  {
    return SouthCADJNI.WaterMark_fontsize_get(swigCPtr, this);
  }
  
  public void setOpacity(int opacity)
  {
    SouthCADJNI.WaterMark_opacity_set(swigCPtr, this, opacity);
  }
  
  public int getOpacity()
  {
    return SouthCADJNI.WaterMark_opacity_get(swigCPtr, this);
  }
  
  public void setPosition(WatermarkPosition position)
  {
    // As with the font, a null position throws NullPointerException here.
    SouthCADJNI.WaterMark_position_set(swigCPtr, this, position.swigValue());
  }
  
  public WatermarkPosition getPosition()
  {
    return WatermarkPosition.swigToEnum(SouthCADJNI.WaterMark_position_get(swigCPtr, this));
  }
  
  public void setRotation(double rotation)
  {
    SouthCADJNI.WaterMark_rotation_set(swigCPtr, this, rotation);
  }
  
  public double getRotation()
  {
    return SouthCADJNI.WaterMark_rotation_get(swigCPtr, this);
  }
  
  public void setScaletopage(boolean scaletopage)
  {
    SouthCADJNI.WaterMark_scaletopage_set(swigCPtr, this, scaletopage);
  }
  
  public boolean getScaletopage()
  {
    return SouthCADJNI.WaterMark_scaletopage_get(swigCPtr, this);
  }
  
  public void setText(String text)
  {
    SouthCADJNI.WaterMark_text_set(swigCPtr, this, text);
  }
  
  public String getText()
  {
    return SouthCADJNI.WaterMark_text_get(swigCPtr, this);
  }
  
  public void setXoffset(double xoffset)
  {
    SouthCADJNI.WaterMark_xoffset_set(swigCPtr, this, xoffset);
  }
  
  public double getXoffset()
  {
    return SouthCADJNI.WaterMark_xoffset_get(swigCPtr, this);
  }
  
  public void setYoffset(double yoffset)
  {
    SouthCADJNI.WaterMark_yoffset_set(swigCPtr, this, yoffset);
  }
  
  public double getYoffset()
  {
    return SouthCADJNI.WaterMark_yoffset_get(swigCPtr, this);
  }
  
  public WaterMark()
  {
    // The new native record is owned, so finalizing or deleting this wrapper frees it.
    this(SouthCADJNI.new_WaterMark(), true);
  }
}
