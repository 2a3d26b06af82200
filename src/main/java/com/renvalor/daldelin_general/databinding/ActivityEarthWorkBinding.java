/*
 * Gives typed access to the views of the earth-work tool layout through the data binding library.
 * Every static inflate and bind entry point ends in ViewDataBinding, either in inflateInternal or
 * in the inherited bind, and each is keyed to R.layout.activity_tools_earth_work. The overloads
 * that take no component fill in DataBindingUtil's default. The class is abstract, so a subclass
 * supplies the views through the protected constructor, which stores each one once in a final
 * field.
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
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public abstract class ActivityEarthWorkBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemSelectDialogBar firstSelectBar;

  /**
   * Marked nullable, unlike the select bars, so callers must check it for null before use;
   * actionButton and bottomLayout below carry the same annotation.
   */
  @Nullable
  public final LinearLayout contentLayout;

  @Nullable
  public final Button actionButton;

  @Nullable
  public final BottomLinearlayout bottomLayout;

  @NonNull
  public final SettingItemSelectDialogBar secondSelectBar;

  @NonNull
  public final SettingItemEditTextBar editTextBar;

  @NonNull
  public final CoordinateView coordinateView;

  @NonNull
  public final SettingItemSelectDialogBar thirdSelectBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Parameter order differs from field order, with bottomLayout first and firstSelectBar third,
   * and three arguments share the SettingItemSelectDialogBar type, so swapping them compiles but
   * binds the wrong view.
   */
  protected ActivityEarthWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLayout, LinearLayout contentLayout,
      SettingItemSelectDialogBar firstSelectBar, Button actionButton,
      SettingItemSelectDialogBar secondSelectBar, SettingItemEditTextBar editTextBar,
      CoordinateView coordinateView, SettingItemSelectDialogBar thirdSelectBar,
      CustomTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSelectBar = firstSelectBar;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.bottomLayout = bottomLayout;
    this.secondSelectBar = secondSelectBar;
    this.editTextBar = editTextBar;
    this.coordinateView = coordinateView;
    this.thirdSelectBar = thirdSelectBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEarthWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEarthWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarthWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root it stays
    // detached.
    return ViewDataBinding.<ActivityEarthWorkBinding>inflateInternal(inflater, R.layout.activity_tools_earth_work, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEarthWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEarthWorkBinding>inflateInternal(inflater, R.layout.activity_tools_earth_work, null, false, component);
  }

  public static ActivityEarthWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarthWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so this cast assumes the view came from
    // the earth-work layout.
    return (ActivityEarthWorkBinding)bind(component, view, R.layout.activity_tools_earth_work);
  }
}
