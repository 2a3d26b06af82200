/*
 * Binds the multiline spinner item layout, whose root TextView is its only view, so no child
 * lookup is needed.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.daldelin.R;

public final class CustomMultilineSimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private CustomMultilineSimpleSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMultilineSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMultilineSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_mutiline_simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMultilineSimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // Rejects null early, because casting null would otherwise succeed and leave null in both
    // NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object fills both rootView and textView; a root of any other type throws
    // ClassCastException here.
    TextView textView = (TextView) rootView;

    return new CustomMultilineSimpleSpinnerItemBinding((TextView) rootView, textView);
  }
}
