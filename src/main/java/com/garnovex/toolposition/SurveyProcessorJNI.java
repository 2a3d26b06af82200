/*
 * Declares the Java-side native entry points for a native survey-offset library, plus the static
 * upcall methods that native code invokes on Java objects. Downward calls go through static
 * natives that take a raw native address as a long, usually paired with its Java wrapper object.
 * They cover CPositionOffset, its seven variant classes and the ToolDistance, ToolCoordinate and
 * ToolAngle value types. Upward calls arrive at the SwigDirector_ methods. These turn native
 * addresses into wrapper objects, run the Java override, and hand back native addresses or enum
 * integers. Loading the class runs swig_module_init once, between the two InjectInvoker calls.
 */
package com.garnovex.toolposition;

/**
 * Holds only statics and is never instantiated here. Every member either crosses into native code
 * or is called from it, so the JNI symbol names depend on this class's package and name and on
 * each method's signature.
 */
public class SurveyProcessorJNI {
  /**
   * Allocates a native CPositionOffset and returns its address as a long. The Java wrapper keeps
   * that address and passes it back as jarg1 on later calls.
   */
  public final static native long new_CPositionOffset();
  /**
   * Frees the native object at address jarg1. After this returns, the address must not be passed
   * to any other native here, because nothing on the Java side checks it.
   */
  public final static native void delete_CPositionOffset(long jarg1);
  /**
   * Links the native director object at cptr to the Java object obj, so native virtual calls can
   * be routed up to obj. Under SWIG's director convention, mem_own records whether Java owns the
   * native memory. weak_global chooses a weak rather than a strong global reference to obj.
   */
  public final static native void CPositionOffset_director_connect(CPositionOffset obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Switches how the native director holds its Java peer. Passing true takes ownership and passing
   * false releases it, following SWIG's swigTakeOwnership/swigReleaseOwnership pair. This decides
   * whether the Java object can be collected while the native object still exists.
   */
  public final static native void CPositionOffset_change_ownership(CPositionOffset obj, long cptr, boolean take_or_release);
  /**
   * Each instance native takes the object's native address as jarg1 and the wrapper itself as
   * jarg1_. The argument follows the same pair: jarg2 is its address and jarg2_ its wrapper.
   * Passing the wrappers keeps them reachable for the whole call, so they cannot be finalized and
   * free native memory mid-call. The boolean is the native method's own result.
   */
  public final static native boolean CPositionOffset_SetKnownAngleAndHeight1(long jarg1, CPositionOffset jarg1_, long jarg2, ToolAngle jarg2_);
  /**
   * The SwigExplicit form calls the native class's own implementation without virtual dispatch. A
   * Java subclass that overrides the method and calls super therefore reaches native code without
   * coming back into its own override through the director.
   */
  public final static native boolean CPositionOffset_SetKnownAngleAndHeight1SwigExplicitCPositionOffset(long jarg1, CPositionOffset jarg1_, long jarg2, ToolAngle jarg2_);
  public final static native boolean CPositionOffset_SetKnownAngleAndHeight2(long jarg1, CPositionOffset jarg1_, long jarg2, ToolAngle jarg2_);
  public final static native boolean CPositionOffset_SetKnownAngleAndHeight2SwigExplicitCPositionOffset(long jarg1, CPositionOffset jarg1_, long jarg2, ToolAngle jarg2_);
  /**
   * Distance setters take a ToolDistance instead of a ToolAngle. The numbers 1 and 2 select which
   * of the two stored inputs is written, and each number has a plain form and an explicit
   * non-dispatching form.
   */
  public final static native boolean CPositionOffset_SetKnownDistanceAndHeight1(long jarg1, CPositionOffset jarg1_, long jarg2, ToolDistance jarg2_);
  public final static native boolean CPositionOffset_SetKnownDistanceAndHeight1SwigExplicitCPositionOffset(long jarg1, CPositionOffset jarg1_, long jarg2, ToolDistance jarg2_);
  public final static native boolean CPositionOffset_SetKnownDistanceAndHeight2(long jarg1, CPositionOffset jarg1_, long jarg2, ToolDistance jarg2_);
  public final static native boolean CPositionOffset_SetKnownDistanceAndHeight2SwigExplicitCPositionOffset(long jarg1, CPositionOffset jarg1_, long jarg2, ToolDistance jarg2_);
  /**
   * Point setters take a ToolCoordinate. P1 to P4 are four separate stored slots on the base
   * object, written independently of one another.
   */
  public final static native boolean CPositionOffset_SetKnownPointP1(long jarg1, CPositionOffset jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_SetKnownPointP2(long jarg1, CPositionOffset jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_SetKnownPointP2SwigExplicitCPositionOffset(long jarg1, CPositionOffset jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_SetKnownPointP3(long jarg1, CPositionOffset jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_SetKnownPointP3SwigExplicitCPositionOffset(long jarg1, CPositionOffset jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_SetKnownPointP4(long jarg1, CPositionOffset jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_SetKnownPointP4SwigExplicitCPositionOffset(long jarg1, CPositionOffset jarg1_, long jarg2, ToolCoordinate jarg2_);
  /**
   * Getters return a long holding the native address of the stored value, not a Java object. The
   * calling wrapper turns that address into a ToolAngle, ToolDistance or ToolCoordinate proxy.
   */
  public final static native long CPositionOffset_GetKnownAngleAndHeight1(long jarg1, CPositionOffset jarg1_);
  public final static native long CPositionOffset_GetKnownAngleAndHeight2(long jarg1, CPositionOffset jarg1_);
  public final static native long CPositionOffset_GetKnownDistanceAndHeight1(long jarg1, CPositionOffset jarg1_);
  public final static native long CPositionOffset_GetKnownDistanceAndHeight2(long jarg1, CPositionOffset jarg1_);
  public final static native long CPositionOffset_GetKnownPointP1(long jarg1, CPositionOffset jarg1_);
  public final static native long CPositionOffset_GetKnownPointP2(long jarg1, CPositionOffset jarg1_);
  public final static native long CPositionOffset_GetKnownPointP3(long jarg1, CPositionOffset jarg1_);
  public final static native long CPositionOffset_GetKnownPointP4(long jarg1, CPositionOffset jarg1_);
  /**
   * The survey type crosses the boundary as an int. The Java wrapper has to map it back to its
   * enum, and the director path below sends it down as swigValue().
   */
  public final static native int CPositionOffset_GetSurveyType(long jarg1, CPositionOffset jarg1_);
  public final static native int CPositionOffset_GetSurveyTypeSwigExplicitCPositionOffset(long jarg1, CPositionOffset jarg1_);
  /**
   * Returns the native address of the computed offset coordinate. Whatever inputs the native side
   * needs for this result must already have been stored through the setters above.
   */
  public final static native long CPositionOffset_GetOffsetCoordinate(long jarg1, CPositionOffset jarg1_);
  /**
   * Resets the native object's stored state. No result comes back, so any success or failure can
   * only be seen through later getter calls.
   */
  public final static native void CPositionOffset_InitData(long jarg1, CPositionOffset jarg1_);
  /**
   * Allocates the 1Pt1Line1Angle variant and returns its own address. This is the derived-class
   * pointer, not the base one.
   */
  public final static native long new_CPositionOffset_1Pt1Line1Angle();
  /**
   * Frees the variant through its own native deleter, so the derived destructor runs for the
   * address that new_CPositionOffset_1Pt1Line1Angle returned.
   */
  public final static native void delete_CPositionOffset_1Pt1Line1Angle(long jarg1);
  /**
   * Converts a derived-class address to the address of its CPositionOffset base. The two can
   * differ when the base part is not at offset zero: if it sits 8 bytes in, address A comes back
   * as A+8. Base-class natives must receive the upcast value.
   */
  public final static native long CPositionOffset_1Pt1Line1Angle_SWIGUpcast(long jarg1);
  /**
   * The same director link as the base class has, but typed to this variant. Native upcalls on
   * this object therefore reach the variant's own director methods further down.
   */
  public final static native void CPositionOffset_1Pt1Line1Angle_director_connect(CPositionOffset_1Pt1Line1Angle obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CPositionOffset_1Pt1Line1Angle_change_ownership(CPositionOffset_1Pt1Line1Angle obj, long cptr, boolean take_or_release);
  /**
   * This variant declares setter natives only for point P1, angle-and-height 1 and
   * distance-and-height 1. Each has the dispatching form and the explicit form.
   */
  public final static native boolean CPositionOffset_1Pt1Line1Angle_SetKnownPointP1(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_1Pt1Line1Angle_SetKnownPointP1SwigExplicitCPositionOffset_1Pt1Line1Angle(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_1Pt1Line1Angle_SetKnownAngleAndHeight1(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_, long jarg2, ToolAngle jarg2_);
  public final static native boolean CPositionOffset_1Pt1Line1Angle_SetKnownAngleAndHeight1SwigExplicitCPositionOffset_1Pt1Line1Angle(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_, long jarg2, ToolAngle jarg2_);
  public final static native boolean CPositionOffset_1Pt1Line1Angle_SetKnownDistanceAndHeight1(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_, long jarg2, ToolDistance jarg2_);
  public final static native boolean CPositionOffset_1Pt1Line1Angle_SetKnownDistanceAndHeight1SwigExplicitCPositionOffset_1Pt1Line1Angle(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_, long jarg2, ToolDistance jarg2_);
  /**
   * The getter pairs mirror the setters just above. They cover P1, angle 1 and distance 1, each
   * returning a native address for the wrapper to wrap.
   */
  public final static native long CPositionOffset_1Pt1Line1Angle_GetKnownPointP1(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_);
  public final static native long CPositionOffset_1Pt1Line1Angle_GetKnownPointP1SwigExplicitCPositionOffset_1Pt1Line1Angle(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_);
  public final static native long CPositionOffset_1Pt1Line1Angle_GetKnownAngleAndHeight1(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_);
  public final static native long CPositionOffset_1Pt1Line1Angle_GetKnownAngleAndHeight1SwigExplicitCPositionOffset_1Pt1Line1Angle(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_);
  public final static native long CPositionOffset_1Pt1Line1Angle_GetKnownDistanceAndHeight1(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_);
  public final static native long CPositionOffset_1Pt1Line1Angle_GetKnownDistanceAndHeight1SwigExplicitCPositionOffset_1Pt1Line1Angle(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_);
  /**
   * Unlike the base class, this variant has an explicit GetSurveyType. A Java override can
   * therefore call super and get the native variant's own value without recursing.
   */
  public final static native int CPositionOffset_1Pt1Line1Angle_GetSurveyType(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_);
  public final static native int CPositionOffset_1Pt1Line1Angle_GetSurveyTypeSwigExplicitCPositionOffset_1Pt1Line1Angle(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_);
  /**
   * The offset result for this variant. Both the dispatching form and the non-dispatching form are
   * declared, so a Java override of GetOffsetCoordinate can delegate to the native computation.
   */
  public final static native long CPositionOffset_1Pt1Line1Angle_GetOffsetCoordinate(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_);
  public final static native long CPositionOffset_1Pt1Line1Angle_GetOffsetCoordinateSwigExplicitCPositionOffset_1Pt1Line1Angle(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_);
  /**
   * Resets this variant's native state. The explicit companion below lets an overriding Java
   * InitData still run the native reset.
   */
  public final static native void CPositionOffset_1Pt1Line1Angle_InitData(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_);
  public final static native void CPositionOffset_1Pt1Line1Angle_InitDataSwigExplicitCPositionOffset_1Pt1Line1Angle(long jarg1, CPositionOffset_1Pt1Line1Angle jarg1_);
  /**
   * Allocates the 2Pt1Line1Angle variant. The pointer returned follows the same lifecycle as the
   * other variants: upcast for base calls, director_connect, and its own delete.
   */
  public final static native long new_CPositionOffset_2Pt1Line1Angle();
  public final static native void delete_CPositionOffset_2Pt1Line1Angle(long jarg1);
  /**
   * Base-address conversion for 2Pt1Line1Angle. Its result, not the raw derived address, is what
   * belongs in base-class natives.
   */
  public final static native long CPositionOffset_2Pt1Line1Angle_SWIGUpcast(long jarg1);
  public final static native void CPositionOffset_2Pt1Line1Angle_director_connect(CPositionOffset_2Pt1Line1Angle obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CPositionOffset_2Pt1Line1Angle_change_ownership(CPositionOffset_2Pt1Line1Angle obj, long cptr, boolean take_or_release);
  /**
   * This variant's setter natives cover P1, P2, angle-and-height 2 and distance-and-height 2.
   * These are the second angle and distance slots, not the first.
   */
  public final static native boolean CPositionOffset_2Pt1Line1Angle_SetKnownPointP1(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_2Pt1Line1Angle_SetKnownPointP1SwigExplicitCPositionOffset_2Pt1Line1Angle(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_2Pt1Line1Angle_SetKnownPointP2(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_2Pt1Line1Angle_SetKnownPointP2SwigExplicitCPositionOffset_2Pt1Line1Angle(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_2Pt1Line1Angle_SetKnownAngleAndHeight2(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_, long jarg2, ToolAngle jarg2_);
  public final static native boolean CPositionOffset_2Pt1Line1Angle_SetKnownAngleAndHeight2SwigExplicitCPositionOffset_2Pt1Line1Angle(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_, long jarg2, ToolAngle jarg2_);
  public final static native boolean CPositionOffset_2Pt1Line1Angle_SetKnownDistanceAndHeight2(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_, long jarg2, ToolDistance jarg2_);
  public final static native boolean CPositionOffset_2Pt1Line1Angle_SetKnownDistanceAndHeight2SwigExplicitCPositionOffset_2Pt1Line1Angle(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_, long jarg2, ToolDistance jarg2_);
  public final static native long CPositionOffset_2Pt1Line1Angle_GetKnownPointP1(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_);
  public final static native long CPositionOffset_2Pt1Line1Angle_GetKnownPointP1SwigExplicitCPositionOffset_2Pt1Line1Angle(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_);
  public final static native long CPositionOffset_2Pt1Line1Angle_GetKnownPointP2(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_);
  public final static native long CPositionOffset_2Pt1Line1Angle_GetKnownPointP2SwigExplicitCPositionOffset_2Pt1Line1Angle(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_);
  /**
   * Getters for the second angle and distance slots, matching the setters above. Each returns a
   * native address.
   */
  public final static native long CPositionOffset_2Pt1Line1Angle_GetKnownAngleAndHeight2(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_);
  public final static native long CPositionOffset_2Pt1Line1Angle_GetKnownAngleAndHeight2SwigExplicitCPositionOffset_2Pt1Line1Angle(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_);
  public final static native long CPositionOffset_2Pt1Line1Angle_GetKnownDistanceAndHeight2(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_);
  public final static native long CPositionOffset_2Pt1Line1Angle_GetKnownDistanceAndHeight2SwigExplicitCPositionOffset_2Pt1Line1Angle(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_);
  public final static native int CPositionOffset_2Pt1Line1Angle_GetSurveyType(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_);
  public final static native int CPositionOffset_2Pt1Line1Angle_GetSurveyTypeSwigExplicitCPositionOffset_2Pt1Line1Angle(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_);
  /**
   * Returns the native address of this variant's computed offset. The explicit form follows for
   * use from overriding Java code.
   */
  public final static native long CPositionOffset_2Pt1Line1Angle_GetOffsetCoordinate(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_);
  public final static native long CPositionOffset_2Pt1Line1Angle_GetOffsetCoordinateSwigExplicitCPositionOffset_2Pt1Line1Angle(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_);
  public final static native void CPositionOffset_2Pt1Line1Angle_InitData(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_);
  public final static native void CPositionOffset_2Pt1Line1Angle_InitDataSwigExplicitCPositionOffset_2Pt1Line1Angle(long jarg1, CPositionOffset_2Pt1Line1Angle jarg1_);
  /**
   * Allocates the 2Pt2Angle variant. It has its own deleter and SWIGUpcast, just like the other
   * variants.
   */
  public final static native long new_CPositionOffset_2Pt2Angle();
  public final static native void delete_CPositionOffset_2Pt2Angle(long jarg1);
  public final static native long CPositionOffset_2Pt2Angle_SWIGUpcast(long jarg1);
  public final static native void CPositionOffset_2Pt2Angle_director_connect(CPositionOffset_2Pt2Angle obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CPositionOffset_2Pt2Angle_change_ownership(CPositionOffset_2Pt2Angle obj, long cptr, boolean take_or_release);
  /**
   * Setter natives here cover points P1 and P2 and both angle-and-height slots, 1 and 2. None are
   * declared for distance.
   */
  public final static native boolean CPositionOffset_2Pt2Angle_SetKnownPointP1(long jarg1, CPositionOffset_2Pt2Angle jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_2Pt2Angle_SetKnownPointP1SwigExplicitCPositionOffset_2Pt2Angle(long jarg1, CPositionOffset_2Pt2Angle jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_2Pt2Angle_SetKnownPointP2(long jarg1, CPositionOffset_2Pt2Angle jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_2Pt2Angle_SetKnownPointP2SwigExplicitCPositionOffset_2Pt2Angle(long jarg1, CPositionOffset_2Pt2Angle jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_2Pt2Angle_SetKnownAngleAndHeight1(long jarg1, CPositionOffset_2Pt2Angle jarg1_, long jarg2, ToolAngle jarg2_);
  public final static native boolean CPositionOffset_2Pt2Angle_SetKnownAngleAndHeight1SwigExplicitCPositionOffset_2Pt2Angle(long jarg1, CPositionOffset_2Pt2Angle jarg1_, long jarg2, ToolAngle jarg2_);
  public final static native boolean CPositionOffset_2Pt2Angle_SetKnownAngleAndHeight2(long jarg1, CPositionOffset_2Pt2Angle jarg1_, long jarg2, ToolAngle jarg2_);
  public final static native boolean CPositionOffset_2Pt2Angle_SetKnownAngleAndHeight2SwigExplicitCPositionOffset_2Pt2Angle(long jarg1, CPositionOffset_2Pt2Angle jarg1_, long jarg2, ToolAngle jarg2_);
  public final static native long CPositionOffset_2Pt2Angle_GetKnownPointP1(long jarg1, CPositionOffset_2Pt2Angle jarg1_);
  public final static native long CPositionOffset_2Pt2Angle_GetKnownPointP1SwigExplicitCPositionOffset_2Pt2Angle(long jarg1, CPositionOffset_2Pt2Angle jarg1_);
  public final static native long CPositionOffset_2Pt2Angle_GetKnownPointP2(long jarg1, CPositionOffset_2Pt2Angle jarg1_);
  public final static native long CPositionOffset_2Pt2Angle_GetKnownPointP2SwigExplicitCPositionOffset_2Pt2Angle(long jarg1, CPositionOffset_2Pt2Angle jarg1_);
  /**
   * Getters for both angle slots, each returning the native address of a ToolAngle, with an
   * explicit companion.
   */
  public final static native long CPositionOffset_2Pt2Angle_GetKnownAngleAndHeight1(long jarg1, CPositionOffset_2Pt2Angle jarg1_);
  public final static native long CPositionOffset_2Pt2Angle_GetKnownAngleAndHeight1SwigExplicitCPositionOffset_2Pt2Angle(long jarg1, CPositionOffset_2Pt2Angle jarg1_);
  public final static native long CPositionOffset_2Pt2Angle_GetKnownAngleAndHeight2(long jarg1, CPositionOffset_2Pt2Angle jarg1_);
  public final static native long CPositionOffset_2Pt2Angle_GetKnownAngleAndHeight2SwigExplicitCPositionOffset_2Pt2Angle(long jarg1, CPositionOffset_2Pt2Angle jarg1_);
  public final static native int CPositionOffset_2Pt2Angle_GetSurveyType(long jarg1, CPositionOffset_2Pt2Angle jarg1_);
  public final static native int CPositionOffset_2Pt2Angle_GetSurveyTypeSwigExplicitCPositionOffset_2Pt2Angle(long jarg1, CPositionOffset_2Pt2Angle jarg1_);
  /**
   * Offset result for 2Pt2Angle, in dispatching and non-dispatching forms.
   */
  public final static native long CPositionOffset_2Pt2Angle_GetOffsetCoordinate(long jarg1, CPositionOffset_2Pt2Angle jarg1_);
  public final static native long CPositionOffset_2Pt2Angle_GetOffsetCoordinateSwigExplicitCPositionOffset_2Pt2Angle(long jarg1, CPositionOffset_2Pt2Angle jarg1_);
  public final static native void CPositionOffset_2Pt2Angle_InitData(long jarg1, CPositionOffset_2Pt2Angle jarg1_);
  public final static native void CPositionOffset_2Pt2Angle_InitDataSwigExplicitCPositionOffset_2Pt2Angle(long jarg1, CPositionOffset_2Pt2Angle jarg1_);
  /**
   * Allocates the 2Pt2Line variant. It follows the same new, upcast, connect and delete lifecycle
   * as the other variants.
   */
  public final static native long new_CPositionOffset_2Pt2Line();
  public final static native void delete_CPositionOffset_2Pt2Line(long jarg1);
  public final static native long CPositionOffset_2Pt2Line_SWIGUpcast(long jarg1);
  public final static native void CPositionOffset_2Pt2Line_director_connect(CPositionOffset_2Pt2Line obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CPositionOffset_2Pt2Line_change_ownership(CPositionOffset_2Pt2Line obj, long cptr, boolean take_or_release);
  /**
   * Setter natives here cover points P1 and P2 and both distance-and-height slots. None are
   * declared for angle.
   */
  public final static native boolean CPositionOffset_2Pt2Line_SetKnownPointP1(long jarg1, CPositionOffset_2Pt2Line jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_2Pt2Line_SetKnownPointP1SwigExplicitCPositionOffset_2Pt2Line(long jarg1, CPositionOffset_2Pt2Line jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_2Pt2Line_SetKnownPointP2(long jarg1, CPositionOffset_2Pt2Line jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_2Pt2Line_SetKnownPointP2SwigExplicitCPositionOffset_2Pt2Line(long jarg1, CPositionOffset_2Pt2Line jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_2Pt2Line_SetKnownDistanceAndHeight1(long jarg1, CPositionOffset_2Pt2Line jarg1_, long jarg2, ToolDistance jarg2_);
  public final static native boolean CPositionOffset_2Pt2Line_SetKnownDistanceAndHeight1SwigExplicitCPositionOffset_2Pt2Line(long jarg1, CPositionOffset_2Pt2Line jarg1_, long jarg2, ToolDistance jarg2_);
  public final static native boolean CPositionOffset_2Pt2Line_SetKnownDistanceAndHeight2(long jarg1, CPositionOffset_2Pt2Line jarg1_, long jarg2, ToolDistance jarg2_);
  public final static native boolean CPositionOffset_2Pt2Line_SetKnownDistanceAndHeight2SwigExplicitCPositionOffset_2Pt2Line(long jarg1, CPositionOffset_2Pt2Line jarg1_, long jarg2, ToolDistance jarg2_);
  public final static native long CPositionOffset_2Pt2Line_GetKnownPointP1(long jarg1, CPositionOffset_2Pt2Line jarg1_);
  public final static native long CPositionOffset_2Pt2Line_GetKnownPointP1SwigExplicitCPositionOffset_2Pt2Line(long jarg1, CPositionOffset_2Pt2Line jarg1_);
  public final static native long CPositionOffset_2Pt2Line_GetKnownPointP2(long jarg1, CPositionOffset_2Pt2Line jarg1_);
  public final static native long CPositionOffset_2Pt2Line_GetKnownPointP2SwigExplicitCPositionOffset_2Pt2Line(long jarg1, CPositionOffset_2Pt2Line jarg1_);
  /**
   * Getters for both distance slots, each returning the native address of a ToolDistance.
   */
  public final static native long CPositionOffset_2Pt2Line_GetKnownDistanceAndHeight1(long jarg1, CPositionOffset_2Pt2Line jarg1_);
  public final static native long CPositionOffset_2Pt2Line_GetKnownDistanceAndHeight1SwigExplicitCPositionOffset_2Pt2Line(long jarg1, CPositionOffset_2Pt2Line jarg1_);
  public final static native long CPositionOffset_2Pt2Line_GetKnownDistanceAndHeight2(long jarg1, CPositionOffset_2Pt2Line jarg1_);
  public final static native long CPositionOffset_2Pt2Line_GetKnownDistanceAndHeight2SwigExplicitCPositionOffset_2Pt2Line(long jarg1, CPositionOffset_2Pt2Line jarg1_);
  public final static native int CPositionOffset_2Pt2Line_GetSurveyType(long jarg1, CPositionOffset_2Pt2Line jarg1_);
  public final static native int CPositionOffset_2Pt2Line_GetSurveyTypeSwigExplicitCPositionOffset_2Pt2Line(long jarg1, CPositionOffset_2Pt2Line jarg1_);
  /**
   * Offset result for 2Pt2Line, in dispatching and non-dispatching forms.
   */
  public final static native long CPositionOffset_2Pt2Line_GetOffsetCoordinate(long jarg1, CPositionOffset_2Pt2Line jarg1_);
  public final static native long CPositionOffset_2Pt2Line_GetOffsetCoordinateSwigExplicitCPositionOffset_2Pt2Line(long jarg1, CPositionOffset_2Pt2Line jarg1_);
  public final static native void CPositionOffset_2Pt2Line_InitData(long jarg1, CPositionOffset_2Pt2Line jarg1_);
  public final static native void CPositionOffset_2Pt2Line_InitDataSwigExplicitCPositionOffset_2Pt2Line(long jarg1, CPositionOffset_2Pt2Line jarg1_);
  /**
   * Allocates the 3Pt variant. Its natives deal only in ToolCoordinate points.
   */
  public final static native long new_CPositionOffset_3Pt();
  public final static native void delete_CPositionOffset_3Pt(long jarg1);
  public final static native long CPositionOffset_3Pt_SWIGUpcast(long jarg1);
  public final static native void CPositionOffset_3Pt_director_connect(CPositionOffset_3Pt obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CPositionOffset_3Pt_change_ownership(CPositionOffset_3Pt obj, long cptr, boolean take_or_release);
  /**
   * Setter natives cover points P1, P2 and P3 only. Each has a plain form and an explicit form.
   */
  public final static native boolean CPositionOffset_3Pt_SetKnownPointP1(long jarg1, CPositionOffset_3Pt jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_3Pt_SetKnownPointP1SwigExplicitCPositionOffset_3Pt(long jarg1, CPositionOffset_3Pt jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_3Pt_SetKnownPointP2(long jarg1, CPositionOffset_3Pt jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_3Pt_SetKnownPointP2SwigExplicitCPositionOffset_3Pt(long jarg1, CPositionOffset_3Pt jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_3Pt_SetKnownPointP3(long jarg1, CPositionOffset_3Pt jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_3Pt_SetKnownPointP3SwigExplicitCPositionOffset_3Pt(long jarg1, CPositionOffset_3Pt jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native long CPositionOffset_3Pt_GetKnownPointP1(long jarg1, CPositionOffset_3Pt jarg1_);
  public final static native long CPositionOffset_3Pt_GetKnownPointP1SwigExplicitCPositionOffset_3Pt(long jarg1, CPositionOffset_3Pt jarg1_);
  public final static native long CPositionOffset_3Pt_GetKnownPointP2(long jarg1, CPositionOffset_3Pt jarg1_);
  public final static native long CPositionOffset_3Pt_GetKnownPointP2SwigExplicitCPositionOffset_3Pt(long jarg1, CPositionOffset_3Pt jarg1_);
  /**
   * Getter for P3. Together with the P1 and P2 getters above, it completes this variant's
   * three-point input set.
   */
  public final static native long CPositionOffset_3Pt_GetKnownPointP3(long jarg1, CPositionOffset_3Pt jarg1_);
  public final static native long CPositionOffset_3Pt_GetKnownPointP3SwigExplicitCPositionOffset_3Pt(long jarg1, CPositionOffset_3Pt jarg1_);
  public final static native int CPositionOffset_3Pt_GetSurveyType(long jarg1, CPositionOffset_3Pt jarg1_);
  public final static native int CPositionOffset_3Pt_GetSurveyTypeSwigExplicitCPositionOffset_3Pt(long jarg1, CPositionOffset_3Pt jarg1_);
  /**
   * Offset result for 3Pt, in dispatching and non-dispatching forms.
   */
  public final static native long CPositionOffset_3Pt_GetOffsetCoordinate(long jarg1, CPositionOffset_3Pt jarg1_);
  public final static native long CPositionOffset_3Pt_GetOffsetCoordinateSwigExplicitCPositionOffset_3Pt(long jarg1, CPositionOffset_3Pt jarg1_);
  public final static native void CPositionOffset_3Pt_InitData(long jarg1, CPositionOffset_3Pt jarg1_);
  public final static native void CPositionOffset_3Pt_InitDataSwigExplicitCPositionOffset_3Pt(long jarg1, CPositionOffset_3Pt jarg1_);
  /**
   * Allocates the 4Pt variant. Its natives deal only in ToolCoordinate points.
   */
  public final static native long new_CPositionOffset_4Pt();
  public final static native void delete_CPositionOffset_4Pt(long jarg1);
  public final static native long CPositionOffset_4Pt_SWIGUpcast(long jarg1);
  public final static native void CPositionOffset_4Pt_director_connect(CPositionOffset_4Pt obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CPositionOffset_4Pt_change_ownership(CPositionOffset_4Pt obj, long cptr, boolean take_or_release);
  /**
   * Setter natives cover all four point slots, P1 through P4. Each has a plain form and an
   * explicit form.
   */
  public final static native boolean CPositionOffset_4Pt_SetKnownPointP1(long jarg1, CPositionOffset_4Pt jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_4Pt_SetKnownPointP1SwigExplicitCPositionOffset_4Pt(long jarg1, CPositionOffset_4Pt jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_4Pt_SetKnownPointP2(long jarg1, CPositionOffset_4Pt jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_4Pt_SetKnownPointP2SwigExplicitCPositionOffset_4Pt(long jarg1, CPositionOffset_4Pt jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_4Pt_SetKnownPointP3(long jarg1, CPositionOffset_4Pt jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_4Pt_SetKnownPointP3SwigExplicitCPositionOffset_4Pt(long jarg1, CPositionOffset_4Pt jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_4Pt_SetKnownPointP4(long jarg1, CPositionOffset_4Pt jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_4Pt_SetKnownPointP4SwigExplicitCPositionOffset_4Pt(long jarg1, CPositionOffset_4Pt jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native long CPositionOffset_4Pt_GetKnownPointP1(long jarg1, CPositionOffset_4Pt jarg1_);
  public final static native long CPositionOffset_4Pt_GetKnownPointP1SwigExplicitCPositionOffset_4Pt(long jarg1, CPositionOffset_4Pt jarg1_);
  public final static native long CPositionOffset_4Pt_GetKnownPointP2(long jarg1, CPositionOffset_4Pt jarg1_);
  public final static native long CPositionOffset_4Pt_GetKnownPointP2SwigExplicitCPositionOffset_4Pt(long jarg1, CPositionOffset_4Pt jarg1_);
  public final static native long CPositionOffset_4Pt_GetKnownPointP3(long jarg1, CPositionOffset_4Pt jarg1_);
  public final static native long CPositionOffset_4Pt_GetKnownPointP3SwigExplicitCPositionOffset_4Pt(long jarg1, CPositionOffset_4Pt jarg1_);
  /**
   * Getter for P4, the last of the four point slots.
   */
  public final static native long CPositionOffset_4Pt_GetKnownPointP4(long jarg1, CPositionOffset_4Pt jarg1_);
  public final static native long CPositionOffset_4Pt_GetKnownPointP4SwigExplicitCPositionOffset_4Pt(long jarg1, CPositionOffset_4Pt jarg1_);
  public final static native int CPositionOffset_4Pt_GetSurveyType(long jarg1, CPositionOffset_4Pt jarg1_);
  public final static native int CPositionOffset_4Pt_GetSurveyTypeSwigExplicitCPositionOffset_4Pt(long jarg1, CPositionOffset_4Pt jarg1_);
  /**
   * Offset result for 4Pt, in dispatching and non-dispatching forms.
   */
  public final static native long CPositionOffset_4Pt_GetOffsetCoordinate(long jarg1, CPositionOffset_4Pt jarg1_);
  public final static native long CPositionOffset_4Pt_GetOffsetCoordinateSwigExplicitCPositionOffset_4Pt(long jarg1, CPositionOffset_4Pt jarg1_);
  public final static native void CPositionOffset_4Pt_InitData(long jarg1, CPositionOffset_4Pt jarg1_);
  public final static native void CPositionOffset_4Pt_InitDataSwigExplicitCPositionOffset_4Pt(long jarg1, CPositionOffset_4Pt jarg1_);
  /**
   * Allocates the NULL variant. It declares the fewest natives of any variant here.
   */
  public final static native long new_CPositionOffset_NULL();
  public final static native void delete_CPositionOffset_NULL(long jarg1);
  public final static native long CPositionOffset_NULL_SWIGUpcast(long jarg1);
  public final static native void CPositionOffset_NULL_director_connect(CPositionOffset_NULL obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CPositionOffset_NULL_change_ownership(CPositionOffset_NULL obj, long cptr, boolean take_or_release);
  /**
   * P1 is the only setter native declared for this variant.
   */
  public final static native boolean CPositionOffset_NULL_SetKnownPointP1(long jarg1, CPositionOffset_NULL jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native boolean CPositionOffset_NULL_SetKnownPointP1SwigExplicitCPositionOffset_NULL(long jarg1, CPositionOffset_NULL jarg1_, long jarg2, ToolCoordinate jarg2_);
  public final static native long CPositionOffset_NULL_GetKnownPointP1(long jarg1, CPositionOffset_NULL jarg1_);
  public final static native long CPositionOffset_NULL_GetKnownPointP1SwigExplicitCPositionOffset_NULL(long jarg1, CPositionOffset_NULL jarg1_);
  /**
   * The survey type this variant reports, as an int, in both forms.
   */
  public final static native int CPositionOffset_NULL_GetSurveyType(long jarg1, CPositionOffset_NULL jarg1_);
  public final static native int CPositionOffset_NULL_GetSurveyTypeSwigExplicitCPositionOffset_NULL(long jarg1, CPositionOffset_NULL jarg1_);
  /**
   * The offset result this variant reports, in both forms.
   */
  public final static native long CPositionOffset_NULL_GetOffsetCoordinate(long jarg1, CPositionOffset_NULL jarg1_);
  public final static native long CPositionOffset_NULL_GetOffsetCoordinateSwigExplicitCPositionOffset_NULL(long jarg1, CPositionOffset_NULL jarg1_);
  public final static native void CPositionOffset_NULL_InitData(long jarg1, CPositionOffset_NULL jarg1_);
  public final static native void CPositionOffset_NULL_InitDataSwigExplicitCPositionOffset_NULL(long jarg1, CPositionOffset_NULL jarg1_);
  /**
   * Allocates a native ToolDistance value and returns its address. The wrapper owns or borrows it
   * according to how the wrapper was constructed.
   */
  public final static native long new_ToolDistance();
  public final static native void delete_ToolDistance(long jarg1);
  /**
   * The field accessors read and write the native struct directly. Nothing is cached on the Java
   * side, so a get always reflects the most recent set, whether it was made from Java or from
   * native code.
   */
  public final static native void ToolDistance_dDistance_set(long jarg1, ToolDistance jarg1_, double jarg2);
  public final static native double ToolDistance_dDistance_get(long jarg1, ToolDistance jarg1_);
  /**
   * dDHeight is a second double stored beside dDistance. A distance value carries both of them to
   * the setters.
   */
  public final static native void ToolDistance_dDHeight_set(long jarg1, ToolDistance jarg1_, double jarg2);
  public final static native double ToolDistance_dDHeight_get(long jarg1, ToolDistance jarg1_);
  /**
   * bValidity is a separate boolean kept in the same struct. It is set and read independently of
   * the two doubles.
   */
  public final static native void ToolDistance_bValidity_set(long jarg1, ToolDistance jarg1_, boolean jarg2);
  public final static native boolean ToolDistance_bValidity_get(long jarg1, ToolDistance jarg1_);
  /**
   * Allocates a native ToolCoordinate, the type every point setter and getter and
   * GetOffsetCoordinate use.
   */
  public final static native long new_ToolCoordinate();
  public final static native void delete_ToolCoordinate(long jarg1);
  /**
   * dCoorN, dCoorE and dCoorH are three independent doubles, each with its own set and get pair.
   * No native here writes more than one of them at once.
   */
  public final static native void ToolCoordinate_dCoorN_set(long jarg1, ToolCoordinate jarg1_, double jarg2);
  public final static native double ToolCoordinate_dCoorN_get(long jarg1, ToolCoordinate jarg1_);
  public final static native void ToolCoordinate_dCoorE_set(long jarg1, ToolCoordinate jarg1_, double jarg2);
  public final static native double ToolCoordinate_dCoorE_get(long jarg1, ToolCoordinate jarg1_);
  public final static native void ToolCoordinate_dCoorH_set(long jarg1, ToolCoordinate jarg1_, double jarg2);
  public final static native double ToolCoordinate_dCoorH_get(long jarg1, ToolCoordinate jarg1_);
  /**
   * Validity flag for a coordinate. It is stored apart from the three doubles.
   */
  public final static native void ToolCoordinate_bValidity_set(long jarg1, ToolCoordinate jarg1_, boolean jarg2);
  public final static native boolean ToolCoordinate_bValidity_get(long jarg1, ToolCoordinate jarg1_);
  /**
   * Allocates a native ToolAngle, the type the angle-and-height setters and getters take.
   */
  public final static native long new_ToolAngle();
  public final static native void delete_ToolAngle(long jarg1);
  /**
   * dAngle and dDHeight are separate doubles. Writing one leaves the other unchanged.
   */
  public final static native void ToolAngle_dAngle_set(long jarg1, ToolAngle jarg1_, double jarg2);
  public final static native double ToolAngle_dAngle_get(long jarg1, ToolAngle jarg1_);
  public final static native void ToolAngle_dDHeight_set(long jarg1, ToolAngle jarg1_, double jarg2);
  public final static native double ToolAngle_dDHeight_get(long jarg1, ToolAngle jarg1_);
  /**
   * Validity flag for an angle. It is stored apart from the two doubles.
   */
  public final static native void ToolAngle_bValidity_set(long jarg1, ToolAngle jarg1_, boolean jarg2);
  public final static native boolean ToolAngle_bValidity_get(long jarg1, ToolAngle jarg1_);
  /**
   * Reads a native constant named NULL and returns it as an int, fetched from native code on each
   * call.
   */
  public final static native int NULL_get();
  /**
   * Reads a native constant named PI as a double. Its value is defined in native code, not here.
   */
  public final static native double PI_get();

  /**
   * Called from native code when a C++ virtual method runs on a director-connected object. jarg2
   * is the native address of the argument, and it is wrapped in a new ToolAngle, passing true as
   * the constructor's second argument. The Java override's boolean goes back to native code as the
   * method's result.
   */
  public static boolean SwigDirector_CPositionOffset_SetKnownAngleAndHeight1(CPositionOffset obj, long jarg2) {
    return obj.SetKnownAngleAndHeight1(new ToolAngle(jarg2, true));
  }

  /**
   * Same path for the second angle slot. Native code reaches this method only when obj has a Java
   * director link.
   */
  public static boolean SwigDirector_CPositionOffset_SetKnownAngleAndHeight2(CPositionOffset obj, long jarg2) {
    return obj.SetKnownAngleAndHeight2(new ToolAngle(jarg2, true));
  }

  /**
   * Distance upcall: wraps the native address in a ToolDistance and forwards it to the Java
   * object's override.
   */
  public static boolean SwigDirector_CPositionOffset_SetKnownDistanceAndHeight1(CPositionOffset obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight1(new ToolDistance(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_SetKnownDistanceAndHeight2(CPositionOffset obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight2(new ToolDistance(jarg2, true));
  }

  /**
   * Point upcalls P1 to P4 each wrap the address in a new ToolCoordinate. The setter called is
   * chosen only by this method's name, so native code that looks it up by name depends on that
   * name.
   */
  public static boolean SwigDirector_CPositionOffset_SetKnownPointP1(CPositionOffset obj, long jarg2) {
    return obj.SetKnownPointP1(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_SetKnownPointP2(CPositionOffset obj, long jarg2) {
    return obj.SetKnownPointP2(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_SetKnownPointP3(CPositionOffset obj, long jarg2) {
    return obj.SetKnownPointP3(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_SetKnownPointP4(CPositionOffset obj, long jarg2) {
    return obj.SetKnownPointP4(new ToolCoordinate(jarg2, true));
  }

  /**
   * Getter upcalls run in the opposite direction. The Java override returns a wrapper, and
   * ToolAngle.getCPtr turns it back into a native address. The native side then reads from that
   * address.
   */
  public static long SwigDirector_CPositionOffset_GetKnownAngleAndHeight1(CPositionOffset obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_GetKnownAngleAndHeight2(CPositionOffset obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight2());
  }

  /**
   * Distance getter upcall, unwrapping the result through ToolDistance.getCPtr.
   */
  public static long SwigDirector_CPositionOffset_GetKnownDistanceAndHeight1(CPositionOffset obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_GetKnownDistanceAndHeight2(CPositionOffset obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight2());
  }

  /**
   * The point getter upcalls P1 to P4 each unwrap a ToolCoordinate result into its native address.
   */
  public static long SwigDirector_CPositionOffset_GetKnownPointP1(CPositionOffset obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP1());
  }

  public static long SwigDirector_CPositionOffset_GetKnownPointP2(CPositionOffset obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP2());
  }

  public static long SwigDirector_CPositionOffset_GetKnownPointP3(CPositionOffset obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP3());
  }

  public static long SwigDirector_CPositionOffset_GetKnownPointP4(CPositionOffset obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP4());
  }

  /**
   * Converts the enum returned by the Java override into its integer with swigValue(). For
   * example, a constant whose swigValue is 2 reaches native code as 2.
   */
  public static int SwigDirector_CPositionOffset_GetSurveyType(CPositionOffset obj) {
    return obj.GetSurveyType().swigValue();
  }

  /**
   * The offset coordinate computed or overridden in Java goes back to native code as the native
   * address of the returned wrapper.
   */
  public static long SwigDirector_CPositionOffset_GetOffsetCoordinate(CPositionOffset obj) {
    return ToolCoordinate.getCPtr(obj.GetOffsetCoordinate());
  }

  /**
   * Forwards a native InitData call to the Java override. There is no result to convert.
   */
  public static void SwigDirector_CPositionOffset_InitData(CPositionOffset obj) {
    obj.InitData();
  }

  /**
   * Upcall table for the NULL variant. It lists every virtual setter and getter, even though only
   * P1 has a direct native entry above, because native code may call any virtual method on this
   * variant.
   */
  public static boolean SwigDirector_CPositionOffset_NULL_SetKnownPointP1(CPositionOffset_NULL obj, long jarg2) {
    return obj.SetKnownPointP1(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_NULL_SetKnownAngleAndHeight1(CPositionOffset_NULL obj, long jarg2) {
    return obj.SetKnownAngleAndHeight1(new ToolAngle(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_NULL_SetKnownAngleAndHeight2(CPositionOffset_NULL obj, long jarg2) {
    return obj.SetKnownAngleAndHeight2(new ToolAngle(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_NULL_SetKnownDistanceAndHeight1(CPositionOffset_NULL obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight1(new ToolDistance(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_NULL_SetKnownDistanceAndHeight2(CPositionOffset_NULL obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight2(new ToolDistance(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_NULL_SetKnownPointP2(CPositionOffset_NULL obj, long jarg2) {
    return obj.SetKnownPointP2(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_NULL_SetKnownPointP3(CPositionOffset_NULL obj, long jarg2) {
    return obj.SetKnownPointP3(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_NULL_SetKnownPointP4(CPositionOffset_NULL obj, long jarg2) {
    return obj.SetKnownPointP4(new ToolCoordinate(jarg2, true));
  }

  /**
   * Angle getter upcalls for the NULL variant. They unwrap through ToolAngle.getCPtr exactly as
   * the base versions do.
   */
  public static long SwigDirector_CPositionOffset_NULL_GetKnownAngleAndHeight1(CPositionOffset_NULL obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_NULL_GetKnownAngleAndHeight2(CPositionOffset_NULL obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight2());
  }

  public static long SwigDirector_CPositionOffset_NULL_GetKnownDistanceAndHeight1(CPositionOffset_NULL obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_NULL_GetKnownDistanceAndHeight2(CPositionOffset_NULL obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight2());
  }

  /**
   * Point getter upcalls for the NULL variant, covering all four slots.
   */
  public static long SwigDirector_CPositionOffset_NULL_GetKnownPointP1(CPositionOffset_NULL obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP1());
  }

  public static long SwigDirector_CPositionOffset_NULL_GetKnownPointP2(CPositionOffset_NULL obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP2());
  }

  public static long SwigDirector_CPositionOffset_NULL_GetKnownPointP3(CPositionOffset_NULL obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP3());
  }

  public static long SwigDirector_CPositionOffset_NULL_GetKnownPointP4(CPositionOffset_NULL obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP4());
  }

  /**
   * Survey type and offset upcalls for the NULL variant use the same int and address conversions
   * as the base class.
   */
  public static int SwigDirector_CPositionOffset_NULL_GetSurveyType(CPositionOffset_NULL obj) {
    return obj.GetSurveyType().swigValue();
  }

  public static long SwigDirector_CPositionOffset_NULL_GetOffsetCoordinate(CPositionOffset_NULL obj) {
    return ToolCoordinate.getCPtr(obj.GetOffsetCoordinate());
  }

  public static void SwigDirector_CPositionOffset_NULL_InitData(CPositionOffset_NULL obj) {
    obj.InitData();
  }

  /**
   * Upcall table for 1Pt1Line1Angle. Each method takes this variant's type, so native code
   * dispatches to them through the variant's own director link.
   */
  public static boolean SwigDirector_CPositionOffset_1Pt1Line1Angle_SetKnownPointP1(CPositionOffset_1Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownPointP1(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_1Pt1Line1Angle_SetKnownAngleAndHeight1(CPositionOffset_1Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownAngleAndHeight1(new ToolAngle(jarg2, true));
  }

  /**
   * The director covers angle-and-height 2 even though no native setter for it is declared on this
   * variant. A native virtual call on it still lands on the Java override.
   */
  public static boolean SwigDirector_CPositionOffset_1Pt1Line1Angle_SetKnownAngleAndHeight2(CPositionOffset_1Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownAngleAndHeight2(new ToolAngle(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_1Pt1Line1Angle_SetKnownDistanceAndHeight1(CPositionOffset_1Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight1(new ToolDistance(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_1Pt1Line1Angle_SetKnownDistanceAndHeight2(CPositionOffset_1Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight2(new ToolDistance(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_1Pt1Line1Angle_SetKnownPointP2(CPositionOffset_1Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownPointP2(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_1Pt1Line1Angle_SetKnownPointP3(CPositionOffset_1Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownPointP3(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_1Pt1Line1Angle_SetKnownPointP4(CPositionOffset_1Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownPointP4(new ToolCoordinate(jarg2, true));
  }

  /**
   * Getter upcalls for 1Pt1Line1Angle. Each converts the Java wrapper it receives back into a
   * native address.
   */
  public static long SwigDirector_CPositionOffset_1Pt1Line1Angle_GetKnownAngleAndHeight1(CPositionOffset_1Pt1Line1Angle obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_1Pt1Line1Angle_GetKnownAngleAndHeight2(CPositionOffset_1Pt1Line1Angle obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight2());
  }

  public static long SwigDirector_CPositionOffset_1Pt1Line1Angle_GetKnownDistanceAndHeight1(CPositionOffset_1Pt1Line1Angle obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_1Pt1Line1Angle_GetKnownDistanceAndHeight2(CPositionOffset_1Pt1Line1Angle obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight2());
  }

  public static long SwigDirector_CPositionOffset_1Pt1Line1Angle_GetKnownPointP1(CPositionOffset_1Pt1Line1Angle obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP1());
  }

  public static long SwigDirector_CPositionOffset_1Pt1Line1Angle_GetKnownPointP2(CPositionOffset_1Pt1Line1Angle obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP2());
  }

  public static long SwigDirector_CPositionOffset_1Pt1Line1Angle_GetKnownPointP3(CPositionOffset_1Pt1Line1Angle obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP3());
  }

  public static long SwigDirector_CPositionOffset_1Pt1Line1Angle_GetKnownPointP4(CPositionOffset_1Pt1Line1Angle obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP4());
  }

  /**
   * Survey type, offset and InitData upcalls for 1Pt1Line1Angle.
   */
  public static int SwigDirector_CPositionOffset_1Pt1Line1Angle_GetSurveyType(CPositionOffset_1Pt1Line1Angle obj) {
    return obj.GetSurveyType().swigValue();
  }

  public static long SwigDirector_CPositionOffset_1Pt1Line1Angle_GetOffsetCoordinate(CPositionOffset_1Pt1Line1Angle obj) {
    return ToolCoordinate.getCPtr(obj.GetOffsetCoordinate());
  }

  public static void SwigDirector_CPositionOffset_1Pt1Line1Angle_InitData(CPositionOffset_1Pt1Line1Angle obj) {
    obj.InitData();
  }

  /**
   * Upcall table for 2Pt1Line1Angle. It uses the same setter wrapping and getter unwrapping as the
   * base class.
   */
  public static boolean SwigDirector_CPositionOffset_2Pt1Line1Angle_SetKnownPointP1(CPositionOffset_2Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownPointP1(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt1Line1Angle_SetKnownAngleAndHeight1(CPositionOffset_2Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownAngleAndHeight1(new ToolAngle(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt1Line1Angle_SetKnownAngleAndHeight2(CPositionOffset_2Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownAngleAndHeight2(new ToolAngle(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt1Line1Angle_SetKnownDistanceAndHeight1(CPositionOffset_2Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight1(new ToolDistance(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt1Line1Angle_SetKnownDistanceAndHeight2(CPositionOffset_2Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight2(new ToolDistance(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt1Line1Angle_SetKnownPointP2(CPositionOffset_2Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownPointP2(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt1Line1Angle_SetKnownPointP3(CPositionOffset_2Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownPointP3(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt1Line1Angle_SetKnownPointP4(CPositionOffset_2Pt1Line1Angle obj, long jarg2) {
    return obj.SetKnownPointP4(new ToolCoordinate(jarg2, true));
  }

  /**
   * Getter upcalls for 2Pt1Line1Angle, covering both angle slots, both distance slots and all four
   * points.
   */
  public static long SwigDirector_CPositionOffset_2Pt1Line1Angle_GetKnownAngleAndHeight1(CPositionOffset_2Pt1Line1Angle obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_2Pt1Line1Angle_GetKnownAngleAndHeight2(CPositionOffset_2Pt1Line1Angle obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight2());
  }

  public static long SwigDirector_CPositionOffset_2Pt1Line1Angle_GetKnownDistanceAndHeight1(CPositionOffset_2Pt1Line1Angle obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_2Pt1Line1Angle_GetKnownDistanceAndHeight2(CPositionOffset_2Pt1Line1Angle obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight2());
  }

  public static long SwigDirector_CPositionOffset_2Pt1Line1Angle_GetKnownPointP1(CPositionOffset_2Pt1Line1Angle obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP1());
  }

  public static long SwigDirector_CPositionOffset_2Pt1Line1Angle_GetKnownPointP2(CPositionOffset_2Pt1Line1Angle obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP2());
  }

  public static long SwigDirector_CPositionOffset_2Pt1Line1Angle_GetKnownPointP3(CPositionOffset_2Pt1Line1Angle obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP3());
  }

  public static long SwigDirector_CPositionOffset_2Pt1Line1Angle_GetKnownPointP4(CPositionOffset_2Pt1Line1Angle obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP4());
  }

  public static int SwigDirector_CPositionOffset_2Pt1Line1Angle_GetSurveyType(CPositionOffset_2Pt1Line1Angle obj) {
    return obj.GetSurveyType().swigValue();
  }

  public static long SwigDirector_CPositionOffset_2Pt1Line1Angle_GetOffsetCoordinate(CPositionOffset_2Pt1Line1Angle obj) {
    return ToolCoordinate.getCPtr(obj.GetOffsetCoordinate());
  }

  public static void SwigDirector_CPositionOffset_2Pt1Line1Angle_InitData(CPositionOffset_2Pt1Line1Angle obj) {
    obj.InitData();
  }

  /**
   * Upcall table for 2Pt2Angle. It also reaches the distance setters, which this variant declares
   * no direct natives for.
   */
  public static boolean SwigDirector_CPositionOffset_2Pt2Angle_SetKnownPointP1(CPositionOffset_2Pt2Angle obj, long jarg2) {
    return obj.SetKnownPointP1(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt2Angle_SetKnownAngleAndHeight1(CPositionOffset_2Pt2Angle obj, long jarg2) {
    return obj.SetKnownAngleAndHeight1(new ToolAngle(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt2Angle_SetKnownAngleAndHeight2(CPositionOffset_2Pt2Angle obj, long jarg2) {
    return obj.SetKnownAngleAndHeight2(new ToolAngle(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt2Angle_SetKnownDistanceAndHeight1(CPositionOffset_2Pt2Angle obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight1(new ToolDistance(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt2Angle_SetKnownDistanceAndHeight2(CPositionOffset_2Pt2Angle obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight2(new ToolDistance(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt2Angle_SetKnownPointP2(CPositionOffset_2Pt2Angle obj, long jarg2) {
    return obj.SetKnownPointP2(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt2Angle_SetKnownPointP3(CPositionOffset_2Pt2Angle obj, long jarg2) {
    return obj.SetKnownPointP3(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt2Angle_SetKnownPointP4(CPositionOffset_2Pt2Angle obj, long jarg2) {
    return obj.SetKnownPointP4(new ToolCoordinate(jarg2, true));
  }

  /**
   * Getter upcalls for 2Pt2Angle, each converting a returned wrapper into a native address.
   */
  public static long SwigDirector_CPositionOffset_2Pt2Angle_GetKnownAngleAndHeight1(CPositionOffset_2Pt2Angle obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_2Pt2Angle_GetKnownAngleAndHeight2(CPositionOffset_2Pt2Angle obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight2());
  }

  public static long SwigDirector_CPositionOffset_2Pt2Angle_GetKnownDistanceAndHeight1(CPositionOffset_2Pt2Angle obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_2Pt2Angle_GetKnownDistanceAndHeight2(CPositionOffset_2Pt2Angle obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight2());
  }

  public static long SwigDirector_CPositionOffset_2Pt2Angle_GetKnownPointP1(CPositionOffset_2Pt2Angle obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP1());
  }

  public static long SwigDirector_CPositionOffset_2Pt2Angle_GetKnownPointP2(CPositionOffset_2Pt2Angle obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP2());
  }

  public static long SwigDirector_CPositionOffset_2Pt2Angle_GetKnownPointP3(CPositionOffset_2Pt2Angle obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP3());
  }

  public static long SwigDirector_CPositionOffset_2Pt2Angle_GetKnownPointP4(CPositionOffset_2Pt2Angle obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP4());
  }

  public static int SwigDirector_CPositionOffset_2Pt2Angle_GetSurveyType(CPositionOffset_2Pt2Angle obj) {
    return obj.GetSurveyType().swigValue();
  }

  public static long SwigDirector_CPositionOffset_2Pt2Angle_GetOffsetCoordinate(CPositionOffset_2Pt2Angle obj) {
    return ToolCoordinate.getCPtr(obj.GetOffsetCoordinate());
  }

  public static void SwigDirector_CPositionOffset_2Pt2Angle_InitData(CPositionOffset_2Pt2Angle obj) {
    obj.InitData();
  }

  /**
   * Upcall table for 2Pt2Line. It also reaches the angle setters, which this variant declares no
   * direct natives for.
   */
  public static boolean SwigDirector_CPositionOffset_2Pt2Line_SetKnownPointP1(CPositionOffset_2Pt2Line obj, long jarg2) {
    return obj.SetKnownPointP1(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt2Line_SetKnownAngleAndHeight1(CPositionOffset_2Pt2Line obj, long jarg2) {
    return obj.SetKnownAngleAndHeight1(new ToolAngle(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt2Line_SetKnownAngleAndHeight2(CPositionOffset_2Pt2Line obj, long jarg2) {
    return obj.SetKnownAngleAndHeight2(new ToolAngle(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt2Line_SetKnownDistanceAndHeight1(CPositionOffset_2Pt2Line obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight1(new ToolDistance(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt2Line_SetKnownDistanceAndHeight2(CPositionOffset_2Pt2Line obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight2(new ToolDistance(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt2Line_SetKnownPointP2(CPositionOffset_2Pt2Line obj, long jarg2) {
    return obj.SetKnownPointP2(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt2Line_SetKnownPointP3(CPositionOffset_2Pt2Line obj, long jarg2) {
    return obj.SetKnownPointP3(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_2Pt2Line_SetKnownPointP4(CPositionOffset_2Pt2Line obj, long jarg2) {
    return obj.SetKnownPointP4(new ToolCoordinate(jarg2, true));
  }

  /**
   * Getter upcalls for 2Pt2Line, using the same unwrapping as the other variants.
   */
  public static long SwigDirector_CPositionOffset_2Pt2Line_GetKnownAngleAndHeight1(CPositionOffset_2Pt2Line obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_2Pt2Line_GetKnownAngleAndHeight2(CPositionOffset_2Pt2Line obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight2());
  }

  public static long SwigDirector_CPositionOffset_2Pt2Line_GetKnownDistanceAndHeight1(CPositionOffset_2Pt2Line obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_2Pt2Line_GetKnownDistanceAndHeight2(CPositionOffset_2Pt2Line obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight2());
  }

  public static long SwigDirector_CPositionOffset_2Pt2Line_GetKnownPointP1(CPositionOffset_2Pt2Line obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP1());
  }

  public static long SwigDirector_CPositionOffset_2Pt2Line_GetKnownPointP2(CPositionOffset_2Pt2Line obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP2());
  }

  public static long SwigDirector_CPositionOffset_2Pt2Line_GetKnownPointP3(CPositionOffset_2Pt2Line obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP3());
  }

  public static long SwigDirector_CPositionOffset_2Pt2Line_GetKnownPointP4(CPositionOffset_2Pt2Line obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP4());
  }

  public static int SwigDirector_CPositionOffset_2Pt2Line_GetSurveyType(CPositionOffset_2Pt2Line obj) {
    return obj.GetSurveyType().swigValue();
  }

  public static long SwigDirector_CPositionOffset_2Pt2Line_GetOffsetCoordinate(CPositionOffset_2Pt2Line obj) {
    return ToolCoordinate.getCPtr(obj.GetOffsetCoordinate());
  }

  public static void SwigDirector_CPositionOffset_2Pt2Line_InitData(CPositionOffset_2Pt2Line obj) {
    obj.InitData();
  }

  /**
   * Upcall table for 3Pt. Setters P1 to P3 come first, then the angle and distance setters, then
   * P4.
   */
  public static boolean SwigDirector_CPositionOffset_3Pt_SetKnownPointP1(CPositionOffset_3Pt obj, long jarg2) {
    return obj.SetKnownPointP1(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_3Pt_SetKnownPointP2(CPositionOffset_3Pt obj, long jarg2) {
    return obj.SetKnownPointP2(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_3Pt_SetKnownPointP3(CPositionOffset_3Pt obj, long jarg2) {
    return obj.SetKnownPointP3(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_3Pt_SetKnownAngleAndHeight1(CPositionOffset_3Pt obj, long jarg2) {
    return obj.SetKnownAngleAndHeight1(new ToolAngle(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_3Pt_SetKnownAngleAndHeight2(CPositionOffset_3Pt obj, long jarg2) {
    return obj.SetKnownAngleAndHeight2(new ToolAngle(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_3Pt_SetKnownDistanceAndHeight1(CPositionOffset_3Pt obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight1(new ToolDistance(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_3Pt_SetKnownDistanceAndHeight2(CPositionOffset_3Pt obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight2(new ToolDistance(jarg2, true));
  }

  /**
   * P4 upcall for 3Pt. Native code can reach the Java override even though no P4 native is
   * declared for this variant.
   */
  public static boolean SwigDirector_CPositionOffset_3Pt_SetKnownPointP4(CPositionOffset_3Pt obj, long jarg2) {
    return obj.SetKnownPointP4(new ToolCoordinate(jarg2, true));
  }

  /**
   * Getter upcalls for 3Pt, each turning a returned wrapper into its native address.
   */
  public static long SwigDirector_CPositionOffset_3Pt_GetKnownPointP1(CPositionOffset_3Pt obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP1());
  }

  public static long SwigDirector_CPositionOffset_3Pt_GetKnownPointP2(CPositionOffset_3Pt obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP2());
  }

  public static long SwigDirector_CPositionOffset_3Pt_GetKnownPointP3(CPositionOffset_3Pt obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP3());
  }

  public static long SwigDirector_CPositionOffset_3Pt_GetKnownAngleAndHeight1(CPositionOffset_3Pt obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_3Pt_GetKnownAngleAndHeight2(CPositionOffset_3Pt obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight2());
  }

  public static long SwigDirector_CPositionOffset_3Pt_GetKnownDistanceAndHeight1(CPositionOffset_3Pt obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_3Pt_GetKnownDistanceAndHeight2(CPositionOffset_3Pt obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight2());
  }

  public static long SwigDirector_CPositionOffset_3Pt_GetKnownPointP4(CPositionOffset_3Pt obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP4());
  }

  /**
   * Survey type, offset and InitData upcalls for 3Pt.
   */
  public static int SwigDirector_CPositionOffset_3Pt_GetSurveyType(CPositionOffset_3Pt obj) {
    return obj.GetSurveyType().swigValue();
  }

  public static long SwigDirector_CPositionOffset_3Pt_GetOffsetCoordinate(CPositionOffset_3Pt obj) {
    return ToolCoordinate.getCPtr(obj.GetOffsetCoordinate());
  }

  public static void SwigDirector_CPositionOffset_3Pt_InitData(CPositionOffset_3Pt obj) {
    obj.InitData();
  }

  /**
   * Upcall table for 4Pt. It starts with all four point setters, then the angle and distance
   * setters.
   */
  public static boolean SwigDirector_CPositionOffset_4Pt_SetKnownPointP1(CPositionOffset_4Pt obj, long jarg2) {
    return obj.SetKnownPointP1(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_4Pt_SetKnownPointP2(CPositionOffset_4Pt obj, long jarg2) {
    return obj.SetKnownPointP2(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_4Pt_SetKnownPointP3(CPositionOffset_4Pt obj, long jarg2) {
    return obj.SetKnownPointP3(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_4Pt_SetKnownPointP4(CPositionOffset_4Pt obj, long jarg2) {
    return obj.SetKnownPointP4(new ToolCoordinate(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_4Pt_SetKnownAngleAndHeight1(CPositionOffset_4Pt obj, long jarg2) {
    return obj.SetKnownAngleAndHeight1(new ToolAngle(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_4Pt_SetKnownAngleAndHeight2(CPositionOffset_4Pt obj, long jarg2) {
    return obj.SetKnownAngleAndHeight2(new ToolAngle(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_4Pt_SetKnownDistanceAndHeight1(CPositionOffset_4Pt obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight1(new ToolDistance(jarg2, true));
  }

  public static boolean SwigDirector_CPositionOffset_4Pt_SetKnownDistanceAndHeight2(CPositionOffset_4Pt obj, long jarg2) {
    return obj.SetKnownDistanceAndHeight2(new ToolDistance(jarg2, true));
  }

  /**
   * Point getter upcalls for 4Pt, P1 through P4.
   */
  public static long SwigDirector_CPositionOffset_4Pt_GetKnownPointP1(CPositionOffset_4Pt obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP1());
  }

  public static long SwigDirector_CPositionOffset_4Pt_GetKnownPointP2(CPositionOffset_4Pt obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP2());
  }

  public static long SwigDirector_CPositionOffset_4Pt_GetKnownPointP3(CPositionOffset_4Pt obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP3());
  }

  public static long SwigDirector_CPositionOffset_4Pt_GetKnownPointP4(CPositionOffset_4Pt obj) {
    return ToolCoordinate.getCPtr(obj.GetKnownPointP4());
  }

  public static long SwigDirector_CPositionOffset_4Pt_GetKnownAngleAndHeight1(CPositionOffset_4Pt obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_4Pt_GetKnownAngleAndHeight2(CPositionOffset_4Pt obj) {
    return ToolAngle.getCPtr(obj.GetKnownAngleAndHeight2());
  }

  public static long SwigDirector_CPositionOffset_4Pt_GetKnownDistanceAndHeight1(CPositionOffset_4Pt obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight1());
  }

  public static long SwigDirector_CPositionOffset_4Pt_GetKnownDistanceAndHeight2(CPositionOffset_4Pt obj) {
    return ToolDistance.getCPtr(obj.GetKnownDistanceAndHeight2());
  }

  /**
   * Survey type and offset upcalls for 4Pt, using the same int and address conversions.
   */
  public static int SwigDirector_CPositionOffset_4Pt_GetSurveyType(CPositionOffset_4Pt obj) {
    return obj.GetSurveyType().swigValue();
  }

  public static long SwigDirector_CPositionOffset_4Pt_GetOffsetCoordinate(CPositionOffset_4Pt obj) {
    return ToolCoordinate.getCPtr(obj.GetOffsetCoordinate());
  }

  /**
   * Last upcall in the table, forwarding InitData on a 4Pt object to its Java override.
   */
  public static void SwigDirector_CPositionOffset_4Pt_InitData(CPositionOffset_4Pt obj) {
    obj.InitData();
  }

  /**
   * In SWIG's director scheme, this native looks up the SwigDirector_ methods above by name and
   * signature. Renaming or re-signing any of them breaks that lookup.
   */
  private final static native void swig_module_init();
  static {
    // Called before swig_module_init, inside the static initializer, so it runs once per class
    // load.
    InjectInvoker.beforeInvoke();
    // Runs as the class loads, before any upcall can arrive. A director callback needs the method
    // lookups this call prepares.
    swig_module_init();
    // Called after swig_module_init finishes. Because it runs inside the static initializer, an
    // exception from either call leaves the class unusable.
    InjectInvoker.afterInvoke();
  }
}
