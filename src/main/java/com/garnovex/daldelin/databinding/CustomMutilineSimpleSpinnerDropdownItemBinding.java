/*
 * Wraps the custom_mutiline_simple_spinner_dropdown_item layout, whose root is itself a
 * CheckedTextView, so getRoot and the checkedTextView field return the same view. inflate builds
 * the view and bind casts it without looking up any child.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.daldelin.R;

public final class CustomMutilineSimpleSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkedTextView;

  private CustomMutilineSimpleSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkedTextView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMutilineSimpleSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMutilineSimpleSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the CheckedTextView itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_mutiline_simple_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMutilineSimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, and casting null would succeed, so this
    // check is what keeps a binding from holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the checked text view, so no lookup is needed; a root of another type throws
    // ClassCastException.
    CheckedTextView checkedTextView = (CheckedTextView) rootView;

    return new CustomMutilineSimpleSpinnerDropdownItemBinding((CheckedTextView) rootView,
        checkedTextView);
  }
}
