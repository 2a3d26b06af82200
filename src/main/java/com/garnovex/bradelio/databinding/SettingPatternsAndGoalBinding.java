/*
 * Holds ten views of the fragment_setting_patterns_and_goal_zx layout as final fields: a
 * BottomLinearlayout, four LinearLayout rows, a NestedScrollView and four TextViews. The class
 * declares no binding variables, so callers use it to reach these views after inflating. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both keyed to that layout. The returned instance is a concrete subclass
 * supplied by the data binding library.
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

public abstract class SettingPatternsAndGoalBinding extends ViewDataBinding {
  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final LinearLayout llConstant;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llTarget;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final TextView tvConstant;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTimes;

  protected SettingPatternsAndGoalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomLinearlayout bottomLinearlayout, LinearLayout llConstant,
      LinearLayout llMode, LinearLayout llTarget, LinearLayout llTimes,
      NestedScrollView scrollViewContainer, TextView tvConstant, TextView tvMode, TextView tvTarget,
      TextView tvTimes) {
    // Passes the binding component, root view and number of observed local fields to the parent
    // before storing the view references, which are assigned once and never changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearlayout = bottomLinearlayout;
    this.llConstant = llConstant;
    this.llMode = llMode;
    this.llTarget = llTarget;
    this.llTimes = llTimes;
    this.scrollViewContainer = scrollViewContainer;
    this.tvConstant = tvConstant;
    this.tvMode = tvMode;
    this.tvTarget = tvTarget;
    this.tvTimes = tvTimes;
  }

  @NonNull
  public static SettingPatternsAndGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the default with DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingPatternsAndGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so the layout is inflated detached and never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingPatternsAndGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingPatternsAndGoalBinding>inflateInternal(inflater, R.layout.fragment_setting_patterns_and_goal_zx, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SettingPatternsAndGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; the returned
    // binding still refers to the layout's own root view.
    return ViewDataBinding.<SettingPatternsAndGoalBinding>inflateInternal(inflater, R.layout.fragment_setting_patterns_and_goal_zx, root, attachToRoot, component);
  }

  public static SettingPatternsAndGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPatternsAndGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the cast assumes the view's tree was inflated from this layout.
    return (SettingPatternsAndGoalBinding)bind(component, view, R.layout.fragment_setting_patterns_and_goal_zx);
  }
}
