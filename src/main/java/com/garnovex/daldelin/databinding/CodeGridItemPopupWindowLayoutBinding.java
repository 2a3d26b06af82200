/*
 * Inflates or binds a popup layout holding a delete button and a work button for a feature-code
 * grid item, inside a LinearLayout root. Both inflate overloads go through bind, which finds the
 * two buttons by id in a fixed order and throws on the first one absent.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class CodeGridItemPopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteFeatureCodeButton;

  @NonNull
  public final Button workFeatureCodeButton;

  private CodeGridItemPopupWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteFeatureCodeButton, @NonNull Button workFeatureCodeButton) {
    this.rootView = rootView;
    this.deleteFeatureCodeButton = deleteFeatureCodeButton;
    this.workFeatureCodeButton = workFeatureCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeGridItemPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeGridItemPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attaching happens
    // separately afterwards and dereferences parent.
    View root = inflater.inflate(R.layout.code_grid_item_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeGridItemPopupWindowLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    // The delete button is checked before the work button, so if both are absent the message names
    // btn_delete_feature_code.
    missingId: {
      id = R.id.btn_delete_feature_code;
      Button deleteFeatureCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteFeatureCodeButton == null) {
        break missingId;
      }

      id = R.id.btn_work_feature_code;
      Button workFeatureCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (workFeatureCodeButton == null) {
        break missingId;
      }

      // Constructor arguments are both Button, so their order must follow the parameter list
      // exactly. Swapping them would compile and silently mix up the two fields.
      return new CodeGridItemPopupWindowLayoutBinding((LinearLayout) rootView,
          deleteFeatureCodeButton, workFeatureCodeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
