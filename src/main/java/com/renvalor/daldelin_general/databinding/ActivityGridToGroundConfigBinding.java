/*
 * Declares the data-binding class for the grid-to-ground configuration layout: typed view fields
 * plus static factories, with the concrete instance created by the data-binding runtime. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, using
 * DataBindingUtil's default component when the caller gives none. Both bind overloads end in
 * ViewDataBinding's lookup for the same layout id. The non-deprecated overloads differ from the
 * deprecated ones only by supplying that default component.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public abstract class ActivityGridToGroundConfigBinding extends ViewDataBinding {
  @Nullable
  public final LinearLayout linearLayout;

  @Nullable
  public final BottomLinearlayout bottomLayout;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar;

  @Nullable
  public final Button actionButton;

  @NonNull
  public final SettingItemEditTextBar editTextBar;

  @NonNull
  public final SettingItemSwitchBar switchBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Hands the binding component, root and _localFieldCount to ViewDataBinding and stores the views
   * as given; the fields marked nullable may receive null.
   */
  protected ActivityGridToGroundConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, BottomLinearlayout bottomLayout,
      SettingItemSelectDialogBar selectDialogBar, Button actionButton,
      SettingItemEditTextBar editTextBar, SettingItemSwitchBar switchBar,
      CustomTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.bottomLayout = bottomLayout;
    this.selectDialogBar = selectDialogBar;
    this.actionButton = actionButton;
    this.editTextBar = editTextBar;
    this.switchBar = switchBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGridToGroundConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridToGroundConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result of inflateInternal is inferred as this type, so no explicit cast is
    // needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_grid_to_ground_config, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGridToGroundConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_grid_to_ground_config, null, false, component);
  }

  @NonNull
  public static ActivityGridToGroundConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the single-argument overload, this one attaches the inflated view to root when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGridToGroundConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGridToGroundConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the general binding type, so the result is cast
    // to this class.
    return (ActivityGridToGroundConfigBinding)bind(component, view, R.layout.activity_grid_to_ground_config);
  }
}
