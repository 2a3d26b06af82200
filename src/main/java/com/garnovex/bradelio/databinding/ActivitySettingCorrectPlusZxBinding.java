/*
 * Abstract data-binding holder for the layout activity_setting_correct_plus_zx, exposing twelve of
 * its views as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in ViewDataBinding.bind with the same id, so this
 * class and the layout resource must stay in step. Overloads without a component argument fill it
 * from DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views it
 * is handed; nothing in this class looks views up itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * Abstract, so callers never construct it directly; they obtain an instance through the static
 * inflate and bind methods below.
 */
public abstract class ActivitySettingCorrectPlusZxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final TextView addConstantsUnit;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final TextView cooperationValue;

  @NonNull
  public final SkinCustomEdittext etMultiple;

  @NonNull
  public final SkinCustomEdittext etPlus;

  @NonNull
  public final LinearLayout llyAddConstants;

  @NonNull
  public final LinearLayout llyCooperationModel;

  @NonNull
  public final LinearLayout llyMultiplicationConstant;

  @NonNull
  public final TextView multiplicationConstantsUnit;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it as the number of observable
   * local fields. The view arguments are stored as given, with no null check here.
   */
  protected ActivitySettingCorrectPlusZxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityMain, TextView addConstantsUnit,
      BottomLinearlayout bottomLinearlayout, TextView cooperationValue,
      SkinCustomEdittext etMultiple, SkinCustomEdittext etPlus, LinearLayout llyAddConstants,
      LinearLayout llyCooperationModel, LinearLayout llyMultiplicationConstant,
      TextView multiplicationConstantsUnit, NestedScrollView scrollViewContainer,
      CustomTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.addConstantsUnit = addConstantsUnit;
    this.bottomLinearlayout = bottomLinearlayout;
    this.cooperationValue = cooperationValue;
    this.etMultiple = etMultiple;
    this.etPlus = etPlus;
    this.llyAddConstants = llyAddConstants;
    this.llyCooperationModel = llyCooperationModel;
    this.llyMultiplicationConstant = llyMultiplicationConstant;
    this.multiplicationConstantsUnit = multiplicationConstantsUnit;
    this.scrollViewContainer = scrollViewContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySettingCorrectPlusZxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root has no layout params from a
    // container until someone adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingCorrectPlusZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same one the other non-deprecated overloads use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingCorrectPlusZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. The binding is always built
    // for this layout id, whatever root is passed.
    return ViewDataBinding.<ActivitySettingCorrectPlusZxBinding>inflateInternal(inflater, R.layout.activity_setting_correct_plus_zx, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingCorrectPlusZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivitySettingCorrectPlusZxBinding>inflateInternal(inflater, R.layout.activity_setting_correct_plus_zx, null, false, component);
  }

  public static ActivitySettingCorrectPlusZxBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads, so bindings made either way are
    // built against the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingCorrectPlusZxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for this layout id, so view must
    // be the root of an inflated activity_setting_correct_plus_zx.
    return (ActivitySettingCorrectPlusZxBinding)bind(component, view, R.layout.activity_setting_correct_plus_zx);
  }
}
