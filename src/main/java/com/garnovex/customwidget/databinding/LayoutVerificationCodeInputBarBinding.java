package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garnovex.customwidget.R;

/**
 * Binds no child views. Its root is whatever view was passed to bind, which after inflate is the
 * caller's parent.
 */
public final class LayoutVerificationCodeInputBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutVerificationCodeInputBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  /**
   * Get root view
   * @return root view, required.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds root view to ViewBinding.
   * @param rootView root view, required.
   * @return {@link LayoutVerificationCodeInputBarBinding} instance.
   */
  @NonNull
  public static LayoutVerificationCodeInputBarBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutVerificationCodeInputBarBinding(rootView);
  }

  /**
   * Inflates view and binds to ViewBinding.
   * @param inflater {@link LayoutInflater} used to inflate view, required.
   * @param parent The view group to which the inflated view will be added.
   * @return {@link LayoutVerificationCodeInputBarBinding} instance.
   * @throws NullPointerException for missing parent.
   */
  @NonNull
  public static LayoutVerificationCodeInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate adds the layout's views into parent. Each call adds another copy.
    inflater.inflate(R.layout.layout_verification_code_input_bar, parent);
    // The parent is bound as root, because the inflated views now live inside it.
    return bind(parent);
  }
}
