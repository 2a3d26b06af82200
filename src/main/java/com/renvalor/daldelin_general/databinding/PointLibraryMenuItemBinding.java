/*
 * Binds a menu-item layout whose root view is itself the text view, so bind only casts the root
 * and needs no child lookups.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renvalor.daldelin_general.R;

public final class PointLibraryMenuItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private PointLibraryMenuItemBinding(@NonNull AppCompatTextView rootView,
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
  public static PointLibraryMenuItemBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but this still fails fast with a message naming the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not an AppCompatTextView.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    // rootView and textView refer to the same object, so getRoot() and textView can be used
    // interchangeably.
    return new PointLibraryMenuItemBinding((AppCompatTextView) rootView, textView);
  }

  @NonNull
  public static PointLibraryMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointLibraryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_library_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
