/*
 * Holds typed references to the views of the activity_setting_correct_view_zx layout and provides
 * the data-binding factories that create them. The class is abstract, so callers get instances
 * through the static inflate and bind methods, which hand the layout id to ViewDataBinding, and
 * the resulting object's constructor stores each located view in a public final field. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. Layout selection therefore happens in only two inflateInternal calls and one
 * bind call.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class ActivitySettingCorrectViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox atrCheckBox;

  @NonNull
  public final LinearLayout atrLayout;

  @NonNull
  public final TextView atrTipText;

  @NonNull
  public final BottomLinearlayout bottomLayout;

  @NonNull
  public final LinearLayout haLayout;

  @NonNull
  public final TextView haText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ConstraintLayout scrollViewContainer;

  @NonNull
  public final LinearLayout stepOneLayout;

  @NonNull
  public final TextView stepOneText;

  @NonNull
  public final TextView stepTwoText;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipsRightText;

  @NonNull
  public final TextView twoText;

  @NonNull
  public final TextView unit1Text;

  @NonNull
  public final TextView unit2Text;

  @NonNull
  public final TextView vaText;

  @NonNull
  public final LinearLayout activityMain;

  /**
   * Parameter order differs from field order: activityMain and bottomLayout come first and
   * lineView comes last. A subclass must pass views by this parameter position. Swapping two
   * TextView arguments would still compile but would attach each field to the wrong view.
   */
  protected ActivitySettingCorrectViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityMain, BottomLinearlayout bottomLayout,
      CheckBox atrCheckBox, LinearLayout atrLayout, LinearLayout haLayout, LinearLayout progressLayout,
      LinearLayout stepOneLayout, ConstraintLayout scrollViewContainer, TextView stepOneText,
      TextView stepTwoText, TextView tipsRightText, CustomTitleBar titleBar, TextView atrTipText,
      TextView haText, TextView oneText, TextView tipText, TextView twoText, TextView unit1Text,
      TextView unit2Text, TextView vaText, View lineView) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.atrCheckBox = atrCheckBox;
    this.atrLayout = atrLayout;
    this.atrTipText = atrTipText;
    this.bottomLayout = bottomLayout;
    this.haLayout = haLayout;
    this.haText = haText;
    this.lineView = lineView;
    this.oneText = oneText;
    this.progressLayout = progressLayout;
    this.scrollViewContainer = scrollViewContainer;
    this.stepOneLayout = stepOneLayout;
    this.stepOneText = stepOneText;
    this.stepTwoText = stepTwoText;
    this.titleBar = titleBar;
    this.tipText = tipText;
    this.tipsRightText = tipsRightText;
    this.twoText = twoText;
    this.unit1Text = unit1Text;
    this.unit2Text = unit2Text;
    this.vaText = vaText;
    this.activityMain = activityMain;
  }

  @NonNull
  public static ActivitySettingCorrectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated layout is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingCorrectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingCorrectViewBinding>inflateInternal(inflater, R.layout.activity_setting_correct_view_zx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingCorrectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingCorrectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivitySettingCorrectViewBinding>inflateInternal(inflater, R.layout.activity_setting_correct_view_zx, null, false, component);
  }

  public static ActivitySettingCorrectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingCorrectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view under this layout id. The cast depends on
    // that id being this class's own layout.
    return (ActivitySettingCorrectViewBinding)bind(component, view, R.layout.activity_setting_correct_view_zx);
  }
}
