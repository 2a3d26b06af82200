/*
 * Declares the typed view fields for the activity_surface_file_add data binding layout; a concrete
 * subclass supplies the view instances through the protected constructor. The static factories all
 * route through ViewDataBinding, either inflating that layout or binding a tree already built from
 * it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * bottom bar, the inner LinearLayout and the button may be null, while the edit bar, the selector
 * bar and the title bar are declared non-null.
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
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public abstract class SurfaceFileAddBinding extends ViewDataBinding {
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final LinearLayout linearLayout;

  @Nullable
  public final Button button;

  @NonNull
  public final SettingItemEditTextBar editTextBar;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected SurfaceFileAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLinearLayout, LinearLayout linearLayout, Button button,
      SettingItemEditTextBar editTextBar, SettingItemSelectDialogBar selectDialogBar,
      CustomTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearLayout = bottomLinearLayout;
    this.linearLayout = linearLayout;
    this.button = button;
    this.editTextBar = editTextBar;
    this.selectDialogBar = selectDialogBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SurfaceFileAddBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurfaceFileAddBinding inflateFrom(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<SurfaceFileAddBinding>inflateInternal(inflater, R.layout.activity_surface_file_add, null, false, component);
  }

  @NonNull
  public static SurfaceFileAddBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithGroup(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurfaceFileAddBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, parent must not be null.
    return ViewDataBinding.<SurfaceFileAddBinding>inflateInternal(inflater, R.layout.activity_surface_file_add, parent, attachToParent, component);
  }

  public static SurfaceFileAddBinding fromView(@NonNull View view) {
    return fromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurfaceFileAddBinding fromView(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_surface_file_add, since that
    // layout id selects the binding that bind builds before the cast.
    return (SurfaceFileAddBinding)bind(component, view, R.layout.activity_surface_file_add);
  }
}
