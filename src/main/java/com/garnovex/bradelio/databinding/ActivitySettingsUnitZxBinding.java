/*
 * Exposes the views of the activity_settings_unit_zx layout as typed final fields of a data
 * binding class. Every inflate overload and every bind overload ends in a ViewDataBinding call for
 * that one layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and pass it on. The fields are set once in the
 * constructor, so callers read views from the binding instead of calling findViewById.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.commonview.UnFocusableScrollView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * The class is abstract, so callers get instances only through the static inflate and bind
 * methods, which cast their ViewDataBinding result to this type.
 */
public abstract class ActivitySettingsUnitZxBinding extends ViewDataBinding {
  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final LinearLayout llAirPress;

  @NonNull
  public final LinearLayout llAngle;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final UnFocusableScrollView scrollViewContainer;

  @NonNull
  public final ConstraintLayout settingsUnitMain;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvAirPress;

  @NonNull
  public final TextView tvAngle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTemperature;

  /**
   * _localFieldCount goes to the superclass together with the binding component and root view. The
   * remaining arguments are stored as they are in the matching public fields.
   */
  protected ActivitySettingsUnitZxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLinearlayout, LinearLayout llAirPress, LinearLayout llAngle,
      LinearLayout llDistance, LinearLayout llTemperature,
      UnFocusableScrollView scrollViewContainer, ConstraintLayout settingsUnitMain,
      CustomTitleBar titleBar, TextView tvAirPress, TextView tvAngle, TextView tvDistance,
      TextView tvTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearlayout = bottomLinearlayout;
    this.llAirPress = llAirPress;
    this.llAngle = llAngle;
    this.llDistance = llDistance;
    this.llTemperature = llTemperature;
    this.scrollViewContainer = scrollViewContainer;
    this.settingsUnitMain = settingsUnitMain;
    this.titleBar = titleBar;
    this.tvAirPress = tvAirPress;
    this.tvAngle = tvAngle;
    this.tvDistance = tvDistance;
    this.tvTemperature = tvTemperature;
  }

  @NonNull
  public static ActivitySettingsUnitZxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component. The view is inflated with no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsUnitZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params have no container to come from, so a caller
    // that needs them should use the overload that takes a ViewGroup.
    return (ActivitySettingsUnitZxBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_settings_unit_zx, null, false, component);
  }

  @NonNull
  public static ActivitySettingsUnitZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsUnitZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and when attachToRoot is true the view is
    // also added to it.
    return (ActivitySettingsUnitZxBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_settings_unit_zx, root, attachToRoot, component);
  }

  public static ActivitySettingsUnitZxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsUnitZxBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_settings_unit_zx layout; the cast relies on
    // ViewDataBinding.bind returning a binding for that layout id.
    return (ActivitySettingsUnitZxBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_settings_unit_zx);
  }
}
