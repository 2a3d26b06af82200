/*
 * Binds the key/value row layout to its two text views. inflate builds the view tree and passes
 * its root to bind. bind finds both children by id and wraps them, with the root, in a holder
 * whose fields never change. bind needs a LinearLayout root that contains both ids; otherwise it
 * throws and no holder is created.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class CoordinateTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  private CoordinateTemplateBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView keyText, @NonNull TextView valueText) {
    this.rootLayout = rootLayout;
    this.keyText = keyText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CoordinateTemplateBinding bind(@NonNull View rootView) {
    // The last id looked up names the required view that is missing.
    int id;
    // Each failed lookup jumps past the return to the throw below, so the throw runs only when a
    // required view is missing. tv_key is checked before tv_value, so when both are absent the
    // message names tv_key.
    missingId: {
      id = R.id.tv_key;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if both
      // children were found.
      return new CoordinateTemplateBinding((LinearLayout) rootView, keyText, valueText);
    }
    // getResourceName returns the full package:id/entry name of the id that failed, which the
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CoordinateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.layout_coordinate_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
