/*
 * Declares the data-binding type for item_map_config_list, holding its icon, container and title
 * views. It is abstract, and the factories get the actual instance from
 * ViewDataBinding.inflateInternal or bind for that layout. The single-argument overloads supply
 * DataBindingUtil's default component.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public abstract class MapConfigListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the three views are stored as final
   * fields once the superclass has set up the root.
   */
  protected MapConfigListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, FrameLayout container, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.title = title;
  }

  @NonNull
  public static MapConfigListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MapConfigListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapConfigListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the item's root is not attached and its layout_
    // attributes get no parent-specific params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_map_config_list, null, false, component);
  }

  @Deprecated
  public static MapConfigListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID passed here; a view inflated from another layout would not
    // yield this binding type.
    return (MapConfigListItemBinding)bind(component, view, R.layout.item_map_config_list);
  }

  @NonNull
  public static MapConfigListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapConfigListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_map_config_list, root, attachToRoot, component);
  }
}
