/*
 * Binds the item_verification_code_input_box layout, whose whole content is one AppCompatEditText;
 * with no children to resolve, bind only null-checks and casts the root, which getRoot then
 * returns.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.garnovex.customwidget.R;

public final class ItemVerificationCodeInputBoxBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  /**
   * Holds no fields beyond the root, so callers reach the edit text only through getRoot.
   */
  private ItemVerificationCodeInputBoxBinding(@NonNull AppCompatEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerificationCodeInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerificationCodeInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_verification_code_input_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerificationCodeInputBoxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException; no id is checked, so any
    // AppCompatEditText is accepted.
    return new ItemVerificationCodeInputBoxBinding((AppCompatEditText) rootView);
  }
}
