/*
 * Abstract data binding base for activity_settings_calibration_list_zx. It exposes a title bar, a
 * scroll container, a BottomLinearlayout, several LinearLayout sections and paired value and unit
 * TextViews as public final fields. The protected constructor stores the views a subclass passes
 * in, in a fixed order. The static methods either inflate the layout through
 * ViewDataBinding.inflateInternal or attach to an inflated root through ViewDataBinding.bind,
 * always with this layout id. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones.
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

public abstract class SettingsCalibrationListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final LinearLayout llBulbSetting;

  @NonNull
  public final LinearLayout llGroupSetting;

  @NonNull
  public final LinearLayout llHorizonIndex;

  @NonNull
  public final LinearLayout llPlusSetting;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llVerticalSetting;

  @NonNull
  public final LinearLayout llViewIndex;

  /**
   * Typed as the project's UnFocusableScrollView, so its own methods can be called without a cast.
   */
  @NonNull
  public final UnFocusableScrollView scrollViewContainer;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvBulbSettingUnit;

  @NonNull
  public final TextView tvBulbSettingValue;

  @NonNull
  public final TextView tvHorizonSettingUnit;

  @NonNull
  public final TextView tvHorizonSettingValue;

  @NonNull
  public final TextView tvVerticalSettingUnit;

  @NonNull
  public final TextView tvVerticalSettingValue;

  @NonNull
  public final TextView tvViewSettingUnit;

  @NonNull
  public final TextView tvViewSettingValue;

  /**
   * Views of the same type, such as the many TextViews and LinearLayouts, would compile if
   * swapped, so the subclass must pass them in exactly this parameter order.
   */
  protected SettingsCalibrationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityMain, BottomLinearlayout bottomLinearlayout,
      LinearLayout llBulbSetting, LinearLayout llGroupSetting, LinearLayout llHorizonIndex,
      LinearLayout llPlusSetting, LinearLayout llResult, LinearLayout llVerticalSetting,
      LinearLayout llViewIndex, UnFocusableScrollView scrollViewContainer,
      CustomTitleBar titleBar, TextView tvBulbSettingUnit, TextView tvBulbSettingValue,
      TextView tvHorizonSettingUnit, TextView tvHorizonSettingValue, TextView tvVerticalSettingUnit,
      TextView tvVerticalSettingValue, TextView tvViewSettingUnit, TextView tvViewSettingValue) {
    // The root and local field count go to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.bottomLinearlayout = bottomLinearlayout;
    this.llBulbSetting = llBulbSetting;
    this.llGroupSetting = llGroupSetting;
    this.llHorizonIndex = llHorizonIndex;
    this.llPlusSetting = llPlusSetting;
    this.llResult = llResult;
    this.llVerticalSetting = llVerticalSetting;
    this.llViewIndex = llViewIndex;
    this.scrollViewContainer = scrollViewContainer;
    this.titleBar = titleBar;
    this.tvBulbSettingUnit = tvBulbSettingUnit;
    this.tvBulbSettingValue = tvBulbSettingValue;
    this.tvHorizonSettingUnit = tvHorizonSettingUnit;
    this.tvHorizonSettingValue = tvHorizonSettingValue;
    this.tvVerticalSettingUnit = tvVerticalSettingUnit;
    this.tvVerticalSettingValue = tvVerticalSettingValue;
    this.tvViewSettingUnit = tvViewSettingUnit;
    this.tvViewSettingValue = tvViewSettingValue;
  }

  @NonNull
  public static SettingsCalibrationListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached and the
    // caller must add it to a container.
    return inflateViewInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsCalibrationListBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsCalibrationListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Deprecated, yet it is the path inflateViewWithParent takes. A non-null root with
    // attachToRoot false still gives the inflated root layout params from root.
    return (SettingsCalibrationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_calibration_list_zx, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingsCalibrationListBinding inflateViewInternal(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout and component handling as inflateViewWithComponent, but fixed to no parent and
    // no attachment.
    return (SettingsCalibrationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_calibration_list_zx, null, false, component);
  }

  public static SettingsCalibrationListBinding bindView(@NonNull View view) {
    // For a view already inflated from this layout; no inflation happens on this path.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsCalibrationListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed, so view must be the root of activity_settings_calibration_list_zx
    // for the cast to yield this type.
    return (SettingsCalibrationListBinding)ViewDataBinding.bind(component, view, R.layout.activity_settings_calibration_list_zx);
  }
}
