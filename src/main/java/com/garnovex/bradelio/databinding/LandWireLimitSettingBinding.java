/*
 * Holds typed references to the widgets of the fragment_land_wire_limit_setting layout and offers
 * static entry points that either bind an already inflated view or inflate the layout and bind it.
 * Every entry point ends in the ViewDataBinding helpers bind or inflateInternal, which create the
 * concrete subclass that fills the fields through the protected constructor. The non-deprecated
 * methods only supply DataBindingUtil's default component and then call a deprecated variant, so
 * every path shares one cast and one layout id.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garnovex.customwidget.widget.BaseEditText;
import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * Abstract, so callers get a concrete instance only through bind or the inflate methods and never
 * by calling the constructor themselves.
 */
public abstract class LandWireLimitSettingBinding extends ViewDataBinding {

  /**
   * Every view field is final and non-null, so it is set once in the constructor and can be read
   * without null checks for as long as this binding lives.
   */
  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final SkinCustomEdittext etAngleError;

  @NonNull
  public final SkinCustomEdittext etAzimuthClosureError;

  @NonNull
  public final SkinCustomEdittext etMeasureError;

  /**
   * The relative error, closure, times, grade and type inputs are BaseEditText, while the angle,
   * azimuth closure and measure error inputs are SkinCustomEdittext, so code that handles all
   * inputs together must not assume a single widget class.
   */
  @NonNull
  public final BaseEditText etRelativeClosureError;

  @NonNull
  public final BaseEditText etRelativeError;

  @NonNull
  public final BaseEditText etTimes;

  @NonNull
  public final BaseEditText etWireGrade;

  @NonNull
  public final BaseEditText etWireType;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final FrameLayout lyAzimuthClosureError;

  @NonNull
  public final FrameLayout lyEnd;

  @NonNull
  public final FrameLayout lyRelativeClosureError;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextInputLayout tilTimes;

  @NonNull
  public final TextInputLayout tilWireGrade;

  @NonNull
  public final TextInputLayout tlAngleError;

  @NonNull
  public final TextInputLayout tlAzimuthClosureError;

  @NonNull
  public final TextInputLayout tlMeasureError;

  @NonNull
  public final TextInputLayout tlRelativeClosureError;

  @NonNull
  public final TextInputLayout tlRelativeError;

  @NonNull
  public final TextInputLayout tlWireType;

  @NonNull
  public final View viewTimes;

  @NonNull
  public final View viewWireGrade;

  @NonNull
  public final View viewWireType;

  /**
   * Takes the superclass arguments first and then every child view in alphabetical field order;
   * most parameters share a type, so swapping two of them would still compile but would wire the
   * wrong views to the fields.
   */
  protected LandWireLimitSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLinearlayout, SkinCustomEdittext etAngleError,
      SkinCustomEdittext etAzimuthClosureError, SkinCustomEdittext etMeasureError,
      BaseEditText etRelativeClosureError, BaseEditText etRelativeError, BaseEditText etTimes,
      BaseEditText etWireGrade, BaseEditText etWireType, LinearLayout leftContainer,
      FrameLayout lyAzimuthClosureError, FrameLayout lyEnd, FrameLayout lyRelativeClosureError,
      LinearLayout rightContainer, TextInputLayout tilTimes, TextInputLayout tilWireGrade,
      TextInputLayout tlAngleError, TextInputLayout tlAzimuthClosureError,
      TextInputLayout tlMeasureError, TextInputLayout tlRelativeClosureError,
      TextInputLayout tlRelativeError, TextInputLayout tlWireType, View viewTimes,
      View viewWireGrade, View viewWireType) {
    // Java requires the superclass call to come first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
        this.bottomLinearlayout = bottomLinearlayout;
        this.etAngleError = etAngleError;
        this.etAzimuthClosureError = etAzimuthClosureError;
        this.etMeasureError = etMeasureError;
        this.etRelativeClosureError = etRelativeClosureError;
        this.etRelativeError = etRelativeError;
        this.etTimes = etTimes;
        this.etWireGrade = etWireGrade;
        this.etWireType = etWireType;
        this.leftContainer = leftContainer;
        this.lyAzimuthClosureError = lyAzimuthClosureError;
        this.lyEnd = lyEnd;
        this.lyRelativeClosureError = lyRelativeClosureError;
        this.rightContainer = rightContainer;
        this.tilTimes = tilTimes;
        this.tilWireGrade = tilWireGrade;
        this.tlAngleError = tlAngleError;
        this.tlAzimuthClosureError = tlAzimuthClosureError;
        this.tlMeasureError = tlMeasureError;
        this.tlRelativeClosureError = tlRelativeClosureError;
        this.tlRelativeError = tlRelativeError;
        this.tlWireType = tlWireType;
        this.viewTimes = viewTimes;
        this.viewWireGrade = viewWireGrade;
        this.viewWireType = viewWireType;
  }

  /**
   * Binds a view that was already inflated from this layout, using whatever component
   * DataBindingUtil currently holds as its default, which is null unless one was set.
   */
  public static LandWireLimitSettingBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandWireLimitSettingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the runtime maps this layout to another binding class,
    // so the view passed in must be the root of this layout.
    return (LandWireLimitSettingBinding)bind(component, view, R.layout.fragment_land_wire_limit_setting);
  }

  @NonNull
  public static LandWireLimitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container; use inflateWithParent when the view is going into a ViewGroup.
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandWireLimitSettingBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated views even when attachToRoot is false.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandWireLimitSettingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is the object that binding adapters are looked up on; passing one here
    // overrides the default for this binding only.
    return (LandWireLimitSettingBinding)inflateInternal(inflater, R.layout.fragment_land_wire_limit_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LandWireLimitSettingBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateWithComponent called with a null parent and attachToRoot false.
    return (LandWireLimitSettingBinding)inflateInternal(inflater, R.layout.fragment_land_wire_limit_setting, null, false, component);
  }
}
