/*
 * Gives typed access to the views of the fragment_monitor_limit_setting layout: a name edit field,
 * a RecyclerView, an add image view and a series of setting sections. Most fields come in sets of
 * three sharing a name stem: a title LinearLayout, an AppCompatImageView, and the binding object
 * of an included layout. There are seven such stems. Instances come only from the static inflate
 * and bind methods, which hand the layout ID and a binding component to ViewDataBinding. The
 * constructor stores what it receives. Overloads without a component use DataBindingUtil's default
 * one.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * Abstract, so callers never construct it directly; every public field is final and fixed once the
 * constructor returns.
 */
public abstract class FragmentMonitorLimitSettingBinding extends ViewDataBinding {
  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  /**
   * SkinCustomEdittext is a custom widget type; its text is read and written through this
   * reference.
   */
  @NonNull
  public final SkinCustomEdittext etLimitName;

  /**
   * The one image view with no matching title or included-layout field.
   */
  @NonNull
  public final AppCompatImageView imageViewAdd;

  @NonNull
  public final AppCompatImageView ivCoarseToleranceLimitSetting;

  @NonNull
  public final AppCompatImageView ivHorizontalAngleToleranceSetting;

  @NonNull
  public final AppCompatImageView ivLearningPointSettings;

  @NonNull
  public final AppCompatImageView ivSlantDistanceToleranceSetting;

  @NonNull
  public final AppCompatImageView ivSurveyLineDifference;

  @NonNull
  public final AppCompatImageView ivTargetBlockedSetting;

  @NonNull
  public final AppCompatImageView ivVerticalAngleToleranceSetting;

  /**
   * Typed as a binding rather than a View: this is the binding of an included layout, and that
   * layout's own children are reached through its fields. Six more fields below follow the same
   * pattern.
   */
  @NonNull
  public final LayoutMonitorCoarseToleranceLimitSettingBinding llCoarseToleranceLimitSetting;

  @NonNull
  public final LayoutMonitorHorizontalAngleToleranceSettingBinding llHorizontalAngleToleranceSetting;

  @NonNull
  public final LayoutMonitorLearningPointSettingBinding llLearningPointSetting;

  /**
   * Unlike most of its neighbours, this binding type has no Layout prefix; the included layout it
   * binds is named accordingly.
   */
  @NonNull
  public final MonitorSlantDistanceToleranceSettingBinding llSlantDistanceToleranceSetting;

  @NonNull
  public final LayoutMonitorSurveyLineDifferenceSettingBinding llSurveyLineDifference;

  @NonNull
  public final LayoutMonitorTargetBlockedSettingBinding llTargetBlockedSetting;

  @NonNull
  public final MonitorVerticalAngleToleranceSettingBinding llVerticalAngleToleranceSetting;

  /**
   * Despite the lv prefix this is a RecyclerView, so it needs an adapter and a layout manager set
   * by the caller before it shows rows.
   */
  @NonNull
  public final RecyclerView lvLimit;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView textView;

  /**
   * First of seven title LinearLayouts; each shares its name stem with one iv image view and one
   * ll included binding above.
   */
  @NonNull
  public final LinearLayout titleCoarseToleranceLimitSetting;

  @NonNull
  public final LinearLayout titleHorizontalAngleToleranceSetting;

  @NonNull
  public final LinearLayout titleLearningPointSettings;

  @NonNull
  public final LinearLayout titleSlantDistanceToleranceSetting;

  @NonNull
  public final LinearLayout titleSurveyLineDifference;

  @NonNull
  public final LinearLayout titleTargetBlockedSetting;

  @NonNull
  public final LinearLayout titleVerticalAngleToleranceSetting;

  /**
   * Takes the root views, the image views, the included-layout bindings and the title containers
   * in that fixed order. Many parameters share a type (seven AppCompatImageView, seven
   * LinearLayout titles), so a reordered call would compile yet attach views to the wrong fields.
   */
  protected FragmentMonitorLimitSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomLinearlayout bottomLinearlayout, SkinCustomEdittext etLimitName,
      AppCompatImageView imageViewAdd, AppCompatImageView ivCoarseToleranceLimitSetting,
      AppCompatImageView ivHorizontalAngleToleranceSetting,
      AppCompatImageView ivLearningPointSettings,
      AppCompatImageView ivSlantDistanceToleranceSetting,
      AppCompatImageView ivSurveyLineDifference,
      AppCompatImageView ivTargetBlockedSetting,
      AppCompatImageView ivVerticalAngleToleranceSetting,
      LayoutMonitorCoarseToleranceLimitSettingBinding llCoarseToleranceLimitSetting,
      LayoutMonitorHorizontalAngleToleranceSettingBinding llHorizontalAngleToleranceSetting,
      LayoutMonitorLearningPointSettingBinding llLearningPointSetting,
      MonitorSlantDistanceToleranceSettingBinding llSlantDistanceToleranceSetting,
      LayoutMonitorSurveyLineDifferenceSettingBinding llSurveyLineDifference,
      LayoutMonitorTargetBlockedSettingBinding llTargetBlockedSetting,
      MonitorVerticalAngleToleranceSettingBinding llVerticalAngleToleranceSetting,
      RecyclerView lvLimit, LinearLayout mainContainer, TextView textView,
      LinearLayout titleCoarseToleranceLimitSetting, LinearLayout titleHorizontalAngleToleranceSetting,
      LinearLayout titleLearningPointSettings, LinearLayout titleSlantDistanceToleranceSetting,
      LinearLayout titleSurveyLineDifference, LinearLayout titleTargetBlockedSetting,
      LinearLayout titleVerticalAngleToleranceSetting) {
    // Registers the binding component, root and count of observable local fields with
    // ViewDataBinding before the field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearlayout = bottomLinearlayout;
    this.etLimitName = etLimitName;
    this.imageViewAdd = imageViewAdd;
    this.ivCoarseToleranceLimitSetting = ivCoarseToleranceLimitSetting;
    this.ivHorizontalAngleToleranceSetting = ivHorizontalAngleToleranceSetting;
    this.ivLearningPointSettings = ivLearningPointSettings;
    this.ivSlantDistanceToleranceSetting = ivSlantDistanceToleranceSetting;
    this.ivSurveyLineDifference = ivSurveyLineDifference;
    this.ivTargetBlockedSetting = ivTargetBlockedSetting;
    this.ivVerticalAngleToleranceSetting = ivVerticalAngleToleranceSetting;
    this.llCoarseToleranceLimitSetting = llCoarseToleranceLimitSetting;
    this.llHorizontalAngleToleranceSetting = llHorizontalAngleToleranceSetting;
    this.llLearningPointSetting = llLearningPointSetting;
    this.llSlantDistanceToleranceSetting = llSlantDistanceToleranceSetting;
    this.llSurveyLineDifference = llSurveyLineDifference;
    this.llTargetBlockedSetting = llTargetBlockedSetting;
    this.llVerticalAngleToleranceSetting = llVerticalAngleToleranceSetting;
    this.lvLimit = lvLimit;
    this.mainContainer = mainContainer;
    this.textView = textView;
    this.titleCoarseToleranceLimitSetting = titleCoarseToleranceLimitSetting;
    this.titleHorizontalAngleToleranceSetting = titleHorizontalAngleToleranceSetting;
    this.titleLearningPointSettings = titleLearningPointSettings;
    this.titleSlantDistanceToleranceSetting = titleSlantDistanceToleranceSetting;
    this.titleSurveyLineDifference = titleSurveyLineDifference;
    this.titleTargetBlockedSetting = titleTargetBlockedSetting;
    this.titleVerticalAngleToleranceSetting = titleVerticalAngleToleranceSetting;
  }

  @NonNull
  public static FragmentMonitorLimitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonitorLimitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and lets the four-argument overload inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonitorLimitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added to root as well as returned through the
    // binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_monitor_limit_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMonitorLimitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_monitor_limit_setting, null, false, component);
  }

  public static FragmentMonitorLimitSettingBinding bind(@NonNull View view) {
    // Binds an existing view tree, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonitorLimitSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding's bind returns the binding paired with this layout
    // ID; the included-layout bindings come from the same call.
    return (FragmentMonitorLimitSettingBinding)bind(component, view, R.layout.fragment_monitor_limit_setting);
  }
}
