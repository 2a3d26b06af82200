/*
 * Abstract data-binding holder for R.layout.activity_setting_calibration_results_zx, exposing the
 * layout's title bar, scroll container, bottom bar and ten text views as final fields set once by
 * the constructor. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id, passing DataBindingUtil's default component unless one is given. The
 * binding the library returns is cast to this type. It declares no variables or setters of its
 * own.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class SettingCalibrationResultsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvContain1;

  @NonNull
  public final TextView tvContain2;

  @NonNull
  public final TextView tvContain3;

  @NonNull
  public final TextView tvContain4;

  @NonNull
  public final TextView tvContain5;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  @NonNull
  public final TextView tvUnit4;

  @NonNull
  public final TextView tvUnit5;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observable registrations; the
   * views are stored as given, without checks.
   */
  protected SettingCalibrationResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityMain, BottomLinearlayout bottomLinearlayout,
      NestedScrollView scrollViewContainer, CustomTitleBar titleBar, TextView tvContain1,
      TextView tvContain2, TextView tvContain3, TextView tvContain4, TextView tvContain5,
      TextView tvUnit1, TextView tvUnit2, TextView tvUnit3, TextView tvUnit4, TextView tvUnit5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.bottomLinearlayout = bottomLinearlayout;
    this.scrollViewContainer = scrollViewContainer;
    this.titleBar = titleBar;
    this.tvContain1 = tvContain1;
    this.tvContain2 = tvContain2;
    this.tvContain3 = tvContain3;
    this.tvContain4 = tvContain4;
    this.tvContain5 = tvContain5;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvUnit4 = tvUnit4;
    this.tvUnit5 = tvUnit5;
  }

  @NonNull
  public static SettingCalibrationResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component, which inflates
    // with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingCalibrationResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach flag through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingCalibrationResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding; the type argument fixes the
    // return type only at compile time.
    return ViewDataBinding.<SettingCalibrationResultsBinding>inflateInternal(inflater, R.layout.activity_setting_calibration_results_zx, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SettingCalibrationResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SettingCalibrationResultsBinding>inflateInternal(inflater, R.layout.activity_setting_calibration_results_zx, null, false, bindingComponent);
  }

  public static SettingCalibrationResultsBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component; the view is expected to be the
    // root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingCalibrationResultsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for the view; the result is then cast
    // to this type.
    return (SettingCalibrationResultsBinding)bind(bindingComponent, view, R.layout.activity_setting_calibration_results_zx);
  }
}
