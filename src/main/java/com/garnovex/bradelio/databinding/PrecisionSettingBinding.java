/*
 * Holds typed references to six views of layout precision_setting and provides static entry points
 * that either inflate that layout or bind an existing view into a binding of this type. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.precision_setting, and
 * both bind overloads end in the superclass bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the protected
 * constructor, which a concrete subclass calls with the views it found.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

/**
 * Data-binding type for precision_setting (missing from the first commit, written in the
 * generator's form for its PrecisionSettingBindingImpl).
 */
public abstract class PrecisionSettingBinding extends ViewDataBinding {
  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final LinearLayout llPrecision;

  @NonNull
  public final LinearLayout llTwoCorrection;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final TextView tvPrecision;

  @NonNull
  public final TextView tvTwoCorrection;

  /**
   * The views arrive already cast, in the order of the parameters; _localFieldCount is passed
   * through for the superclass's field tracking.
   */
  protected PrecisionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLinearlayout, LinearLayout llPrecision, LinearLayout llTwoCorrection,
      NestedScrollView scrollViewContainer, TextView tvPrecision, TextView tvTwoCorrection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearlayout = bottomLinearlayout;
    this.llPrecision = llPrecision;
    this.llTwoCorrection = llTwoCorrection;
    this.scrollViewContainer = scrollViewContainer;
    this.tvPrecision = tvPrecision;
    this.tvTwoCorrection = tvTwoCorrection;
  }

  @NonNull
  public static PrecisionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrecisionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root supplies only layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.<PrecisionSettingBinding>inflateInternal(inflater, R.layout.precision_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PrecisionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrecisionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view has no parent.
    return ViewDataBinding.<PrecisionSettingBinding>inflateInternal(inflater, R.layout.precision_setting, null, false, component);
  }

  public static PrecisionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrecisionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was made for precision_setting.
    return (PrecisionSettingBinding)bind(component, view, R.layout.precision_setting);
  }
}
