/*
 * Binds the 2D/3D button popup layout: a root LinearLayout with two image buttons and an inner
 * LinearLayout. inflate creates the layout and hands it to bind, which looks up the three children
 * in order. bind either returns a binding with all fields set or throws an exception naming the
 * first child not found.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class Popup23dButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton button2d;

  @NonNull
  public final AppCompatImageButton button3d;

  /**
   * Looked up among the root's children, so it is a different view from the root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private Popup23dButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton button2d, @NonNull AppCompatImageButton button3d,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.button2d = button2d;
    this.button3d = button3d;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Popup23dButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Popup23dButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_23d_buttons, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the inflater call above never
      // attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Popup23dButtonsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button2d;
      AppCompatImageButton button2d = ViewBindings.findChildViewById(rootView, id);
      if (button2d == null) {
        break missingId;
      }

      id = R.id.button3d;
      AppCompatImageButton button3d = ViewBindings.findChildViewById(rootView, id);
      if (button3d == null) {
        break missingId;
      }

      // If both buttons resolve but this view is absent, id stays R.id.linearLayout and the
      // exception names it.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new Popup23dButtonsBinding((LinearLayout) rootView, button2d, button3d, linearLayout);
    }
    // id holds the ID of the lookup that failed; getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
