/*
 * Gives typed access to the six text views of the item_wire_cal_middle layout, whose root element
 * must be a LinearLayout. inflate produces the view tree and passes it to bind, which looks up
 * each TextView in order and builds the binding only when all six exist; otherwise it throws and
 * names the first missing id. The fields are final and set once, so a binding stays tied to the
 * views it was built from and their texts can be updated repeatedly.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

public final class ItemWireCalMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvItemCoordinateAzimuth;

  @NonNull
  public final TextView tvItemDistance;

  @NonNull
  public final TextView tvItemIncrementalCalX;

  @NonNull
  public final TextView tvItemIncrementalCalY;

  @NonNull
  public final TextView tvItemIncrementalCorrectX;

  @NonNull
  public final TextView tvItemIncrementalCorrectY;

  /**
   * All six parameters are TextViews, so the compiler cannot catch a reordering against bind's
   * call, and the X and Y pairs can be swapped without any error.
   */
  private ItemWireCalMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCoordinateAzimuth, @NonNull TextView tvItemDistance,
      @NonNull TextView tvItemIncrementalCalX, @NonNull TextView tvItemIncrementalCalY,
      @NonNull TextView tvItemIncrementalCorrectX, @NonNull TextView tvItemIncrementalCorrectY) {
    this.root = rootView;
    this.tvItemCoordinateAzimuth = tvItemCoordinateAzimuth;
    this.tvItemDistance = tvItemDistance;
    this.tvItemIncrementalCalX = tvItemIncrementalCalX;
    this.tvItemIncrementalCalY = tvItemIncrementalCalY;
    this.tvItemIncrementalCorrectX = tvItemIncrementalCorrectX;
    this.tvItemIncrementalCorrectY = tvItemIncrementalCorrectY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWireCalMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWireCalMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here, and attaching the view is left
    // to attachToParent or to the caller.
    View root = inflater.inflate(R.layout.item_wire_cal_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWireCalMiddleBinding bind(@NonNull View rootView) {
    // Worked case: if tvItemIncrementalCalY is absent, the azimuth, distance and CalX lookups
    // succeed, id stays at R.id.tvItemIncrementalCalY, the two Correct lookups are skipped and the
    // exception names that id.
    int id;
    missingId: {
      id = R.id.tvItemCoordinateAzimuth;
      TextView tvItemCoordinateAzimuth = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCoordinateAzimuth == null) {
        break missingId;
      }

      id = R.id.tvItemDistance;
      TextView tvItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDistance == null) {
        break missingId;
      }

      id = R.id.tvItemIncrementalCalX;
      TextView tvItemIncrementalCalX = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIncrementalCalX == null) {
        break missingId;
      }

      id = R.id.tvItemIncrementalCalY;
      TextView tvItemIncrementalCalY = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIncrementalCalY == null) {
        break missingId;
      }

      id = R.id.tvItemIncrementalCorrectX;
      TextView tvItemIncrementalCorrectX = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIncrementalCorrectX == null) {
        break missingId;
      }

      id = R.id.tvItemIncrementalCorrectY;
      TextView tvItemIncrementalCorrectY = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIncrementalCorrectY == null) {
        break missingId;
      }

      // The cast needs the root element to be a LinearLayout; otherwise ClassCastException is
      // thrown after all six lookups have passed.
      return new ItemWireCalMiddleBinding((LinearLayout) rootView, tvItemCoordinateAzimuth,
          tvItemDistance, tvItemIncrementalCalX, tvItemIncrementalCalY, tvItemIncrementalCorrectX,
          tvItemIncrementalCorrectY);
    }
    // Builds the message from the resource name of the id where the lookups stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
