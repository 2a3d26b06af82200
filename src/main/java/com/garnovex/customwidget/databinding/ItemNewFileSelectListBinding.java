/*
 * Binds the item_new_file_select_list layout, whose top-level view is a single
 * AppCompatCheckedTextView, so callers get that view already typed without any lookups. Both
 * inflate overloads funnel into bind, which casts the root and exposes it twice: as the private
 * root that getRoot returns and as the public fileRootView.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.customwidget.R;

public final class ItemNewFileSelectListBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  /**
   * Same object as rootView, because bind passes the one cast view for both fields.
   */
  @NonNull
  public final AppCompatCheckedTextView fileRootView;

  private ItemNewFileSelectListBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView fileRootView) {
    this.rootView = rootView;
    this.fileRootView = fileRootView;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFileSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFileSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, while
    // the parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_new_file_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFileSelectListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatCheckedTextView fileRootView = (AppCompatCheckedTextView) rootView;

    return new ItemNewFileSelectListBinding((AppCompatCheckedTextView) rootView, fileRootView);
  }
}
