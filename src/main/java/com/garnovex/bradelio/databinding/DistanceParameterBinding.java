/*
 * Gives typed access to six views of the fragment_setting_distance_parameter_zx layout, either by
 * inflating that layout or by binding a view already inflated from it. Every inflate overload ends
 * in inflateInternal with that layout id, and both bind overloads pass the same id to the base
 * class bind, so the layout id appears in each path that produces an instance.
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

import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * Abstract, so callers get a concrete instance only through the static inflate and bind methods
 * below.
 */
public abstract class DistanceParameterBinding extends ViewDataBinding {
  @NonNull
  public final BottomLinearlayout bottomLayout;

  @NonNull
  public final LinearLayout precisionLayout;

  @NonNull
  public final LinearLayout twoCorrectionLayout;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final TextView tvPrecision;

  @NonNull
  public final TextView tvTwoCorrection;

  /**
   * Keeps the views a concrete subclass hands in; the first three arguments go unchanged to
   * ViewDataBinding, where the local field count is how many observable fields it tracks.
   */
  protected DistanceParameterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLinearlayout, LinearLayout llPrecision,
      LinearLayout llTwoCorrection, NestedScrollView scrollViewContainer,
      TextView tvPrecision, TextView tvTwoCorrection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLinearlayout;
    this.precisionLayout = llPrecision;
    this.twoCorrectionLayout = llTwoCorrection;
    this.scrollViewContainer = scrollViewContainer;
    this.tvPrecision = tvPrecision;
    this.tvTwoCorrection = tvTwoCorrection;
  }

  @NonNull
  public static DistanceParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with a null parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DistanceParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DistanceParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_setting_distance_parameter_zx, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DistanceParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_setting_distance_parameter_zx, null, false, component);
  }

  public static DistanceParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistanceParameterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_setting_distance_parameter_zx, the id passed
    // for the lookup.
    return (DistanceParameterBinding)bind(component, view, R.layout.fragment_setting_distance_parameter_zx);
  }
}
