/*
 * Gives typed access to the views of the activity_information_show_setting layout on top of the
 * data-binding base class, so callers reach its switches, seek bar, text and title bar without
 * looking them up. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in the base bind(component, view, layoutId). The forms without
 * a component pass DataBindingUtil.getDefaultComponent(). Because the class is abstract, its
 * protected constructor is reached only from a subclass, which supplies views that have already
 * been found.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

public abstract class ActivityInformationShowSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButton;

  /**
   * Marked nullable, unlike most fields here, so callers must check it for null before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  /**
   * Nullable like bottomLinearLayout; check it before attaching listeners.
   */
  @Nullable
  public final Button button;

  @NonNull
  public final SwitchCompat checkNorth;

  @NonNull
  public final SwitchCompat checkScreenConstantlyOn;

  @NonNull
  public final View firstView;

  /**
   * Nullable as well, so any use needs a null check first.
   */
  @Nullable
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final View secondView;

  @NonNull
  public final SwitchCompat switchImageShow;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final View thirdView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final AppCompatSeekBar triggerTypeSeekBar;

  @NonNull
  public final AppCompatTextView triggerTypeText;

  /**
   * _localFieldCount goes to the base constructor unchanged. Each view argument is stored in the
   * field of the same name. The parameter order differs from the field declaration order, so any
   * caller must pass views in this parameter order.
   */
  protected ActivityInformationShowSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomLinearlayout bottomLinearLayout, LinearLayout linearLayout,
      Button button, View firstView, View secondView, View thirdView, LinearLayout actionButton,
      LinearLayout secondLayout, LinearLayout thirdLayout, SwitchCompat checkNorth,
      SwitchCompat checkScreenConstantlyOn, SwitchCompat switchImageShow,
      AppCompatTextView triggerTypeText, AppCompatSeekBar triggerTypeSeekBar,
      CustomTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearLayout = bottomLinearLayout;
    this.linearLayout = linearLayout;
    this.button = button;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.actionButton = actionButton;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.checkNorth = checkNorth;
    this.checkScreenConstantlyOn = checkScreenConstantlyOn;
    this.switchImageShow = switchImageShow;
    this.triggerTypeText = triggerTypeText;
    this.triggerTypeSeekBar = triggerTypeSeekBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityInformationShowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which passes a null parent and false for attach, so the
    // returned root is not in any hierarchy yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInformationShowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationShowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Although deprecated, this overload does the real work for the three-argument inflate, so
    // removing it would break that public path.
    return ViewDataBinding.<ActivityInformationShowSettingBinding>inflateInternal(inflater, R.layout.activity_information_show_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInformationShowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityInformationShowSettingBinding>inflateInternal(inflater, R.layout.activity_information_show_setting, null, false, component);
  }

  public static ActivityInformationShowSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationShowSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type; the layout id
    // tells the base method which layout the view is expected to come from.
    return (ActivityInformationShowSettingBinding)bind(component, view, R.layout.activity_information_show_setting);
  }
}
