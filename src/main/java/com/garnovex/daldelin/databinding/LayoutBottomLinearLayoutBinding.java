/*
 * Binds six function buttons, F1 through F6, from the layout_bottom_linear_layout layout. inflate
 * adds the layout's children straight into a parent supplied by the caller and then binds that
 * parent, so the parent itself becomes the binding's root. bind finds each button by id and throws
 * if any is missing.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class LayoutBottomLinearLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent was passed to inflate or bind, not a
   * view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonF1;

  @NonNull
  public final Button buttonF2;

  @NonNull
  public final Button buttonF3;

  @NonNull
  public final Button buttonF4;

  @NonNull
  public final Button buttonF5;

  @NonNull
  public final Button buttonF6;

  private LayoutBottomLinearLayoutBinding(@NonNull View rootView, @NonNull Button buttonF1,
      @NonNull Button buttonF2, @NonNull Button buttonF3, @NonNull Button buttonF4,
      @NonNull Button buttonF5, @NonNull Button buttonF6) {
    this.rootView = rootView;
    this.buttonF1 = buttonF1;
    this.buttonF2 = buttonF2;
    this.buttonF3 = buttonF3;
    this.buttonF4 = buttonF4;
    this.buttonF5 = buttonF5;
    this.buttonF6 = buttonF6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are inflated into it; a null parent fails
    // here with the message parent instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the result to parent, and bind then searches parent for
    // the buttons.
    inflater.inflate(R.layout.layout_bottom_linear_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBottomLinearLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first missing button. For example,
    // with buttonF4 absent, F1 to F3 are found and the exception reports buttonF4's resource name.
    missingId: {
      id = R.id.buttonF1;
      Button buttonF1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF1 == null) {
        break missingId;
      }

      id = R.id.buttonF2;
      Button buttonF2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF2 == null) {
        break missingId;
      }

      id = R.id.buttonF3;
      Button buttonF3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF3 == null) {
        break missingId;
      }

      id = R.id.buttonF4;
      Button buttonF4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF4 == null) {
        break missingId;
      }

      id = R.id.buttonF5;
      Button buttonF5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF5 == null) {
        break missingId;
      }

      id = R.id.buttonF6;
      Button buttonF6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonF6 == null) {
        break missingId;
      }

      return new LayoutBottomLinearLayoutBinding(rootView, buttonF1, buttonF2, buttonF3, buttonF4,
          buttonF5, buttonF6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
