/*
 * Declares the typed view fields of the activity_settings_angle_zx data-binding layout and the
 * static entry points that create it. Every inflate and bind overload ends in a ViewDataBinding
 * call keyed by R.layout.activity_settings_angle_zx. The data-binding runtime then returns the
 * concrete subclass mapped to that layout, which is why this class is abstract and its constructor
 * protected. The overloads without a binding component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one.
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

public abstract class SettingsAngleZxBinding extends ViewDataBinding {
  @NonNull
  public final BottomLinearlayout bottomLinearLayout;

  @NonNull
  public final LinearLayout leftRightAngleLayout;

  @NonNull
  public final LinearLayout precisionLayout;

  @NonNull
  public final LinearLayout tiltCompensationLayout;

  @NonNull
  public final LinearLayout verticalZeroLayout;

  @NonNull
  public final UnFocusableScrollView scrollViewContainer;

  @NonNull
  public final ConstraintLayout settingsAngleMain;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView leftRightAngleText;

  @NonNull
  public final TextView precisionText;

  @NonNull
  public final TextView tiltCompensationText;

  @NonNull
  public final TextView verticalZeroText;

  protected SettingsAngleZxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLinearLayout, LinearLayout leftRightAngleLayout,
      LinearLayout precisionLayout, LinearLayout tiltCompensationLayout,
      LinearLayout verticalZeroLayout, UnFocusableScrollView scrollViewContainer,
      ConstraintLayout settingsAngleMain, CustomTitleBar titleBar, TextView leftRightAngleText,
      TextView precisionText, TextView tiltCompensationText, TextView verticalZeroText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearLayout = bottomLinearLayout;
    this.leftRightAngleLayout = leftRightAngleLayout;
    this.precisionLayout = precisionLayout;
    this.tiltCompensationLayout = tiltCompensationLayout;
    this.verticalZeroLayout = verticalZeroLayout;
    this.scrollViewContainer = scrollViewContainer;
    this.settingsAngleMain = settingsAngleMain;
    this.titleBar = titleBar;
    this.leftRightAngleText = leftRightAngleText;
    this.precisionText = precisionText;
    this.tiltCompensationText = tiltCompensationText;
    this.verticalZeroText = verticalZeroText;
  }

  @NonNull
  public static SettingsAngleZxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component, so the two paths
    // inflate identically.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsAngleZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<SettingsAngleZxBinding>inflateInternal(inflater, R.layout.activity_settings_angle_zx, null, false, bindingComponent);
  }

  @NonNull
  public static SettingsAngleZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsAngleZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the view-binding classes here, attaching is not done by hand. root and attachToRoot
    // go straight through inflateInternal to inflation.
    return ViewDataBinding.<SettingsAngleZxBinding>inflateInternal(inflater, R.layout.activity_settings_angle_zx, root, attachToRoot, bindingComponent);
  }

  public static SettingsAngleZxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsAngleZxBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind selects the binding by the layout id given here, so view must be the
    // root of an activity_settings_angle_zx inflation for the cast to hold.
    return (SettingsAngleZxBinding)bind(bindingComponent, view, R.layout.activity_settings_angle_zx);
  }
}
