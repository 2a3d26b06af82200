/*
 * Declares the view fields for the activity_setting_apf_window_range layout and the static entry
 * points that create a binding for it. Every inflate overload ends in inflateInternal with that
 * layout id, and both bind overloads go through ViewDataBinding.bind, so the returned object comes
 * from the data binding lookup for the layout and is typed as this abstract class. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.commonview.UnFocusableScrollView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class SettingApfWindowRangeBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemSelectDialogBar barMaxSearchDistance;

  @NonNull
  public final SettingItemSelectDialogBar barMinSearchDistance;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final UnFocusableScrollView scrollViewContainer;

  @NonNull
  public final ConstraintLayout settingsUnitMain;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemTextBar tvBarHAngle;

  @NonNull
  public final SettingItemTextBar tvBarVAngle;

  /**
   * Subclasses pass the views they located, and _localFieldCount, the number of observable fields
   * the binding tracks, goes straight to ViewDataBinding.
   */
  protected SettingApfWindowRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemSelectDialogBar barMaxSearchDistance,
      SettingItemSelectDialogBar barMinSearchDistance, BottomLinearlayout bottomLinearlayout,
      UnFocusableScrollView scrollViewContainer, ConstraintLayout settingsUnitMain,
      CustomTitleBar titleBar, SettingItemTextBar tvBarHAngle, SettingItemTextBar tvBarVAngle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barMaxSearchDistance = barMaxSearchDistance;
    this.barMinSearchDistance = barMinSearchDistance;
    this.bottomLinearlayout = bottomLinearlayout;
    this.scrollViewContainer = scrollViewContainer;
    this.settingsUnitMain = settingsUnitMain;
    this.titleBar = titleBar;
    this.tvBarHAngle = tvBarHAngle;
    this.tvBarVAngle = tvBarVAngle;
  }

  @NonNull
  public static SettingApfWindowRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingApfWindowRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingApfWindowRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot are handed to the
    // inflater, and component is handed to the binding.
    return ViewDataBinding.<SettingApfWindowRangeBinding>inflateInternal(inflater, R.layout.activity_setting_apf_window_range, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingApfWindowRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so the root gets no layout parameters from
    // one.
    return ViewDataBinding.<SettingApfWindowRangeBinding>inflateInternal(inflater, R.layout.activity_setting_apf_window_range, null, false, component);
  }

  public static SettingApfWindowRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingApfWindowRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to create, and the cast assumes it yields a
    // SettingApfWindowRangeBinding.
    return (SettingApfWindowRangeBinding)bind(component, view, R.layout.activity_setting_apf_window_range);
  }
}
