/*
 * Binds a menu-item layout whose root is itself the only view it exposes, an AppCompatTextView.
 * inflate inflates the layout without attaching it, optionally adds it to the parent, and then
 * bind casts the root.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.renvalor.daldelin_general.R;

import androidx.viewbinding.ViewBinding;

public final class PointLibrarySearchMenuItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private PointLibrarySearchMenuItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PointLibrarySearchMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointLibrarySearchMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_point_library_search_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointLibrarySearchMenuItemBinding bind(@NonNull View rootView) {
    // An explicit check is needed here because no child lookup would otherwise catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root and textView are the same object, so getRoot() and
    // textView can be used interchangeably.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new PointLibrarySearchMenuItemBinding((AppCompatTextView) rootView, textView);
  }
}
