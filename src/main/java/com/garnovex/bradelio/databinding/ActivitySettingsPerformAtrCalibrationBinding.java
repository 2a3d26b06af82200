/*
 * Declares the views of the activity_settings_perform_atr_calibration layout as public final
 * fields for data binding, with no bindable variables. Every inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads that
 * take no component fall back to DataBindingUtil.getDefaultComponent(). The class is abstract: the
 * object returned is the binding instance the data binding library creates for this layout, and
 * the view references reach these fields through the protected constructor.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivitySettingsPerformAtrCalibrationBinding extends ViewDataBinding {
  @NonNull
  public final BottomLinearlayout bottomLinearLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout settingsUnitMain;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView haText;

  @NonNull
  public final TextView prismTypeText;

  @NonNull
  public final TextView prismTypeTitleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView vaText;

  protected ActivitySettingsPerformAtrCalibrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomLinearlayout bottomLinearLayout, LinearLayout mainContainer,
      RecyclerView recyclerView, ConstraintLayout settingsUnitMain, TextView titleText,
      CustomTitleBar titleBar, TextView haText, TextView prismTypeText, TextView prismTypeTitleText,
      TextView tipText, TextView vaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearLayout = bottomLinearLayout;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.settingsUnitMain = settingsUnitMain;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.haText = haText;
    this.prismTypeText = prismTypeText;
    this.prismTypeTitleText = prismTypeTitleText;
    this.tipText = tipText;
    this.vaText = vaText;
  }

  @NonNull
  public static ActivitySettingsPerformAtrCalibrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null when nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsPerformAtrCalibrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which uses a null root and no attach, so the
    // resulting view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsPerformAtrCalibrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and binds the
    // result. The type argument makes the returned binding come back as this class.
    return ViewDataBinding.<ActivitySettingsPerformAtrCalibrationBinding>inflateInternal(inflater, R.layout.activity_settings_perform_atr_calibration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsPerformAtrCalibrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attach set to false, the returned root view has no parent, and the
    // caller must add it to the hierarchy.
    return ViewDataBinding.<ActivitySettingsPerformAtrCalibrationBinding>inflateInternal(inflater, R.layout.activity_settings_perform_atr_calibration, null, false, component);
  }

  public static ActivitySettingsPerformAtrCalibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsPerformAtrCalibrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding library which binding to create for the view. The cast
    // narrows the general ViewDataBinding result to this type.
    return (ActivitySettingsPerformAtrCalibrationBinding)bind(component, view, R.layout.activity_settings_perform_atr_calibration);
  }
}
