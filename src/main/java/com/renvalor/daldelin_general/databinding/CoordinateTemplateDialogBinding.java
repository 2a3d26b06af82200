/*
 * Binds the coordinate-template dialog layout, whose root must be a LinearLayout holding a
 * layout_data LinearLayout and a titleBar. bind checks the two views in order and stops at the
 * first that is missing, throwing with its resource name, so a returned binding always has both
 * fields set.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

public final class CoordinateTemplateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final CustomTitleBar titleBar;

  private CoordinateTemplateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutData, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinateTemplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinateTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_coordinate_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinateTemplateDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Leaving this block with break skips the constructor and falls through to the error; e.g.
    // when layout_data is found but titleBar is not, id is R.id.titleBar and the message names
    // titleBar.
    missingId: {
      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CoordinateTemplateDialogBinding((LinearLayout) rootView, layoutData, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
