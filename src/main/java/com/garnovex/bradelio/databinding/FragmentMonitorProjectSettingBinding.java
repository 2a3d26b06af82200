/*
 * Abstract data-binding class for the fragment_monitor_project_setting layout, with typed fields
 * for three SkinCustomEdittext inputs, an add icon, a RecyclerView, a NestedScrollView with its
 * container, station name views and a bottom toolbar. The static inflate overloads create the view
 * tree through ViewDataBinding with this layout id, and bind wraps a view already inflated from
 * it. The concrete subclass that the data binding library maps to the layout fills the fields
 * through the protected constructor. Overloads without a component use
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
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class FragmentMonitorProjectSettingBinding extends ViewDataBinding {
  @NonNull
  public final BottomLinearlayout bottomLayout;

  @NonNull
  public final SkinCustomEdittext etCreatePersonnel;

  @NonNull
  public final SkinCustomEdittext etNote;

  @NonNull
  public final SkinCustomEdittext etProjectName;

  @NonNull
  public final AppCompatImageView ivProjectAdd;

  @NonNull
  public final LinearLayout llStationName;

  @NonNull
  public final RecyclerView lvLimit;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvStationName;

  protected FragmentMonitorProjectSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomLinearlayout bottomLayout, SkinCustomEdittext etCreatePersonnel,
      SkinCustomEdittext etNote, SkinCustomEdittext etProjectName, AppCompatImageView ivProjectAdd,
      LinearLayout llStationName, RecyclerView lvLimit, LinearLayout mainContainer,
      NestedScrollView scrollViewContainer, TextView tvLabel, TextView tvStationName) {
    // _localFieldCount comes from the concrete subclass and sizes the base class's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.etCreatePersonnel = etCreatePersonnel;
    this.etNote = etNote;
    this.etProjectName = etProjectName;
    this.ivProjectAdd = ivProjectAdd;
    this.llStationName = llStationName;
    this.lvLimit = lvLimit;
    this.mainContainer = mainContainer;
    this.scrollViewContainer = scrollViewContainer;
    this.tvLabel = tvLabel;
    this.tvStationName = tvStationName;
  }

  @NonNull
  public static FragmentMonitorProjectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonitorProjectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_monitor_project_setting and returns its registered binding; attachToRoot
    // decides whether the tree is added to root.
    return ViewDataBinding.<FragmentMonitorProjectSettingBinding>inflateInternal(inflater, R.layout.fragment_monitor_project_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonitorProjectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonitorProjectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout root receives no LayoutParams, so the caller supplies them
    // when adding the view.
    return ViewDataBinding.<FragmentMonitorProjectSettingBinding>inflateInternal(inflater, R.layout.fragment_monitor_project_setting, null, false, component);
  }

  public static FragmentMonitorProjectSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonitorProjectSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view and returns it as a
    // ViewDataBinding, hence the cast.
    return (FragmentMonitorProjectSettingBinding)bind(component, view, R.layout.fragment_monitor_project_setting);
  }
}
