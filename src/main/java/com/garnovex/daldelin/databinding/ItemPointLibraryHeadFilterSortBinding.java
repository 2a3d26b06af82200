/*
 * Declares the typed view fields of the point-library filter-sort header item for the data binding
 * library, which returns a concrete subclass with these fields filled. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, each keyed by
 * R.layout.item_point_library_head_filter_sort, and the result is cast to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public abstract class ItemPointLibraryHeadFilterSortBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView checkedTextView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Protected, so only a subclass can build an instance; the four view arguments come in a
   * different order from the field declarations, so match them by name, not by position.
   */
  protected ItemPointLibraryHeadFilterSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckedTextView checkedTextView, LinearLayout layoutContainer,
      AppCompatTextView textView, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedTextView = checkedTextView;
    this.layoutContainer = layoutContainer;
    this.textView = textView;
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static ItemPointLibraryHeadFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root, attach false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointLibraryHeadFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointLibraryHeadFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout the library inflates and which binding it returns for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_point_library_head_filter_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPointLibraryHeadFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_point_library_head_filter_sort, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ItemPointLibraryHeadFilterSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointLibraryHeadFilterSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding for the given layout id, and the result is cast to this
    // abstract type.
    return (ItemPointLibraryHeadFilterSortBinding)bind(component, view, R.layout.item_point_library_head_filter_sort);
  }
}
