/*
 * Declares the data binding holder for the geometry color picker row, exposing a color image view
 * and a key label as final fields that a subclass constructor fills in. Every inflate overload
 * goes to ViewDataBinding.inflateInternal with this row's layout id, and both bind overloads use
 * the base class bind with the same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Because the return type is this abstract class, the
 * object callers receive is a concrete subclass such as the Impl class for this layout.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.R;

public abstract class LayoutSettingItemGeometrySelectColorDialogBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewColor;

  @NonNull
  public final AppCompatTextView tvKey;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. Both view
   * references arrive already resolved, so this constructor only stores them.
   */
  protected LayoutSettingItemGeometrySelectColorDialogBarBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView imageViewColor, AppCompatTextView tvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewColor = imageViewColor;
    this.tvKey = tvKey;
  }

  @NonNull
  public static LayoutSettingItemGeometrySelectColorDialogBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This path passes no parent and no attach flag, so the root comes back detached and without
    // layout parameters from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSettingItemGeometrySelectColorDialogBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged to inflateInternal, which attaches the
    // inflated view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingItemGeometrySelectColorDialogBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingItemGeometrySelectColorDialogBarBinding>inflateInternal(inflater, R.layout.layout_setting_item_geometry_select_color_dialog_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSettingItemGeometrySelectColorDialogBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingItemGeometrySelectColorDialogBarBinding>inflateInternal(inflater, R.layout.layout_setting_item_geometry_select_color_dialog_bar, null, false, component);
  }

  public static LayoutSettingItemGeometrySelectColorDialogBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingItemGeometrySelectColorDialogBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout, because the base
    // bind resolves the binding registered for that layout id.
    return (LayoutSettingItemGeometrySelectColorDialogBarBinding)bind(component, view, R.layout.layout_setting_item_geometry_select_color_dialog_bar);
  }
}
