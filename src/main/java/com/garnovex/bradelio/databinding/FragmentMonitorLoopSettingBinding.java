/*
 * Declares the typed view references for the fragment_monitor_loop_setting layout and the static
 * entry points that produce them; the concrete subclass comes from the data binding library. The
 * constructor stores the root, the field count and thirteen views, with each view in a final field
 * set once. The inflate helpers funnel into ViewDataBinding.inflateInternal and the bind helpers
 * into ViewDataBinding.bind. The forms without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class FragmentMonitorLoopSettingBinding extends ViewDataBinding {
  @NonNull
  public final BottomLinearlayout bottomLayout;

  @NonNull
  public final AppCompatImageView btnAddMeasBack;

  @NonNull
  public final AppCompatImageView btnAddTime;

  @NonNull
  public final AppCompatImageView btnStartTime;

  @NonNull
  public final AppCompatImageView btnSubMeasBack;

  @NonNull
  public final AppCompatImageView btnSubTime;

  @NonNull
  public final SkinCustomEdittext etInterval;

  @NonNull
  public final SkinCustomEdittext etLoopTimes;

  @NonNull
  public final SkinCustomEdittext etMeasBack;

  @NonNull
  public final LinearLayout llStationName;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final TextView tvCurrentLoop;

  @NonNull
  public final TextView tvStartTime;

  protected FragmentMonitorLoopSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLayout, AppCompatImageView btnAddMeasBack, AppCompatImageView btnAddTime,
      AppCompatImageView btnStartTime, AppCompatImageView btnSubMeasBack, AppCompatImageView btnSubTime,
      SkinCustomEdittext etInterval, SkinCustomEdittext etLoopTimes, SkinCustomEdittext etMeasBack,
      LinearLayout llStationName, NestedScrollView scrollViewContainer, TextView tvCurrentLoop, TextView tvStartTime) {
    // The superclass keeps the component, the root and the count of observed local fields that a
    // subclass passes in.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnAddMeasBack = btnAddMeasBack;
    this.btnAddTime = btnAddTime;
    this.btnStartTime = btnStartTime;
    this.btnSubMeasBack = btnSubMeasBack;
    this.btnSubTime = btnSubTime;
    this.etInterval = etInterval;
    this.etLoopTimes = etLoopTimes;
    this.etMeasBack = etMeasBack;
    this.llStationName = llStationName;
    this.scrollViewContainer = scrollViewContainer;
    this.tvCurrentLoop = tvCurrentLoop;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static FragmentMonitorLoopSettingBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as inflateViewWithComponent with the default component, so the view gets no parent and
    // is not attached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonitorLoopSettingBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies the layout params for the inflated view; with attachToRoot
    // true, the view is also added to it.
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonitorLoopSettingBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to fragment_monitor_loop_setting, and the library picks the
    // concrete binding for that id.
    return ViewDataBinding.<FragmentMonitorLoopSettingBinding>inflateInternal(inflater, R.layout.fragment_monitor_loop_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMonitorLoopSettingBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the inflated view gets no layout params from a parent and stays detached.
    return ViewDataBinding.<FragmentMonitorLoopSettingBinding>inflateInternal(inflater, R.layout.fragment_monitor_loop_setting, null, false, component);
  }

  public static FragmentMonitorLoopSettingBinding bindView(@NonNull View view) {
    // Binds an already inflated view instead of inflating one; the bound views are found under
    // view.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonitorLoopSettingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding built for this layout id.
    return (FragmentMonitorLoopSettingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_monitor_loop_setting);
  }
}
