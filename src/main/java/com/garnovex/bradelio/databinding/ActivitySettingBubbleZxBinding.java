/*
 * Holds typed references to the views of the activity_setting_bubble_zx layout and to the two view
 * models bound to it. Every static inflate and bind entry point ends in ViewDataBinding, which
 * inflates or looks up that layout and returns the concrete binding for it. This class is
 * abstract, so the view-model setters are left to a subclass. The getters return the protected
 * fields as they stand, which means they are null until something assigns them.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.view.ZxEbubbleAdjustView;
import com.garnovex.bradelio.viewmodel.AngleCorrectionViewModel;

public abstract class ActivitySettingBubbleZxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final ZxEbubbleAdjustView cvCompensate;

  @NonNull
  public final TextView lastIndication;

  @NonNull
  public final LinearLayout llOver;

  @NonNull
  public final LinearLayout llX;

  @NonNull
  public final LinearLayout llXY;

  @NonNull
  public final RadioButton rbOff;

  @NonNull
  public final RadioButton rbX;

  @NonNull
  public final RadioButton rbXY;

  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final ConstraintLayout scrollViewContainer;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final AppCompatTextView tvShowTips;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvY;

  @Bindable
  protected InstViewModel viewModel;

  /**
   * The AngleCorrectionViewModel bound to the layout. Like viewModel, it stays null until it is
   * assigned.
   */
  @Bindable
  protected AngleCorrectionViewModel zxViewModel;

  /**
   * Receives every view already located by the subclass and stores each one in a final field.
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ActivitySettingBubbleZxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityMain, BottomLinearlayout bottomLinearlayout, ZxEbubbleAdjustView cvCompensate,
      TextView lastIndication, LinearLayout llOver, LinearLayout llX, LinearLayout llXY, RadioButton rbOff,
      RadioButton rbX, RadioButton rbXY, RadioGroup rgMode, ConstraintLayout scrollViewContainer,
      CustomTitleBar titleBar, TextView tvOver, AppCompatTextView tvShowTips, TextView tvX, TextView tvY) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.bottomLinearlayout = bottomLinearlayout;
    this.cvCompensate = cvCompensate;
    this.lastIndication = lastIndication;
    this.llOver = llOver;
    this.llX = llX;
    this.llXY = llXY;
    this.rbOff = rbOff;
    this.rbX = rbX;
    this.rbXY = rbXY;
    this.rgMode = rgMode;
    this.scrollViewContainer = scrollViewContainer;
    this.titleBar = titleBar;
    this.tvOver = tvOver;
    this.tvShowTips = tvShowTips;
    this.tvX = tvX;
    this.tvY = tvY;
  }

  /**
   * Only declared here. The concrete subclass supplies the body, so what happens when null is
   * passed depends on that subclass.
   */
  public abstract void setZxViewModel(@Nullable AngleCorrectionViewModel zxViewModel);

  @Nullable
  public AngleCorrectionViewModel getZxViewModel() {
    return zxViewModel;
  }

  public abstract void setViewModel(@Nullable InstViewModel viewModel);

  @Nullable
  public InstViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses DataBindingUtil's default component. It is the same as calling the deprecated
   * two-argument overload with that component.
   */
  @NonNull
  public static ActivitySettingBubbleZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When root is null, the top
   * element's layout parameters cannot be resolved against a parent.
   */
  @NonNull
  public static ActivitySettingBubbleZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBubbleZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting_bubble_zx through DataBindingUtil and
    // returns the binding created for that layout, typed as this class.
    return ViewDataBinding.<ActivitySettingBubbleZxBinding>inflateInternal(inflater, R.layout.activity_setting_bubble_zx, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBubbleZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivitySettingBubbleZxBinding>inflateInternal(inflater, R.layout.activity_setting_bubble_zx, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySettingBubbleZxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBubbleZxBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by layout id. The cast therefore holds only when
    // view is the root of activity_setting_bubble_zx.
    return (ActivitySettingBubbleZxBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting_bubble_zx);
  }
}
