/*
 * Binds the layout_projective_central_meridian layout, a LinearLayout root that holds a required
 * SettingItemEditTextBar and ImageView. bind checks the two children in order and throws an
 * exception naming the first one that is missing. inflate creates the view and passes it to bind.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.renvalor.daldelin_general.R;

public final class LayoutProjectiveCentralMeridianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar editTextBar;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private LayoutProjectiveCentralMeridianBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar editTextBar, @NonNull ImageView icon,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.editTextBar = editTextBar;
    this.icon = icon;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static LayoutProjectiveCentralMeridianBinding bind(@NonNull View view) {
    // i tracks the ID being looked up so that the exception message can name it. If editTextBar is
    // found but icon is not, i is R.id.icon when the throw runs.
    int i = R.id.editTextBar;
    SettingItemEditTextBar editTextBar = (SettingItemEditTextBar) ViewBindings.findChildViewById(view, i);
    if (editTextBar != null) {
      i = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(view, i);
      if (icon != null) {
        // The root is cast rather than searched for, so a root that is not a LinearLayout throws a
        // ClassCastException here.
        LinearLayout linearLayout = (LinearLayout) view;
        return new LayoutProjectiveCentralMeridianBinding(linearLayout, editTextBar, icon, linearLayout);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @NonNull
  public static LayoutProjectiveCentralMeridianBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static LayoutProjectiveCentralMeridianBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters, then adds the
    // root itself when asked. A null viewGroup with attachToParent true fails at addView.
    View root = layoutInflater.inflate(R.layout.layout_projective_central_meridian, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
