/*
 * Binds the item_wire_cal_bilateral layout, a LinearLayout root holding six TextViews: tvItemName,
 * tvItemCoordinateX, tvItemCoordinateY, tvItemObservationAngle, tvItemCorrectAngle and
 * tvItemCorrectTimes. bind resolves them in alphabetical field order and throws on the first one
 * that is missing. inflateWithParent is the path that lets a parent supply layout params to the
 * row.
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

public final class WireCalBilateralItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCoordinateX;

  @NonNull
  public final TextView tvItemCoordinateY;

  @NonNull
  public final TextView tvItemCorrectAngle;

  @NonNull
  public final TextView tvItemCorrectTimes;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemObservationAngle;

  /**
   * The parameters follow the alphabetical field order, and all six children are TextViews, so two
   * swapped arguments would still compile but would fill the wrong fields.
   */
  private WireCalBilateralItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCoordinateX, @NonNull TextView tvItemCoordinateY,
      @NonNull TextView tvItemCorrectAngle, @NonNull TextView tvItemCorrectTimes,
      @NonNull TextView tvItemName, @NonNull TextView tvItemObservationAngle) {
    this.rootView = rootView;
    this.tvItemCoordinateX = tvItemCoordinateX;
    this.tvItemCoordinateY = tvItemCoordinateY;
    this.tvItemCorrectAngle = tvItemCorrectAngle;
    this.tvItemCorrectTimes = tvItemCorrectTimes;
    this.tvItemName = tvItemName;
    this.tvItemObservationAngle = tvItemObservationAngle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WireCalBilateralItemBinding bind(@NonNull View rootView) {
    // Falls through to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvItemCoordinateX;
      TextView tvItemCoordinateX = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCoordinateX == null) {
        break missingId;
      }

      id = R.id.tvItemCoordinateY;
      TextView tvItemCoordinateY = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCoordinateY == null) {
        break missingId;
      }

      // For example, if both coordinate views exist but tvItemCorrectAngle does not, id is
      // R.id.tvItemCorrectAngle at the break, and the three views after it are never looked up.
      id = R.id.tvItemCorrectAngle;
      TextView tvItemCorrectAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCorrectAngle == null) {
        break missingId;
      }

      id = R.id.tvItemCorrectTimes;
      TextView tvItemCorrectTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCorrectTimes == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemObservationAngle;
      TextView tvItemObservationAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemObservationAngle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all six lookups pass, so a wrong
      // root type throws ClassCastException rather than the missing-view error.
      return new WireCalBilateralItemBinding((LinearLayout) rootView, tvItemCoordinateX,
          tvItemCoordinateY, tvItemCorrectAngle, tvItemCorrectTimes, tvItemName,
          tvItemObservationAngle);
    }
    // The name comes from rootView's resources in the package:type/entry form, and it is resolved
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WireCalBilateralItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root's layout_width and layout_height from its XML have no
    // container to apply to, so its size depends on whatever ViewGroup it is added to later.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static WireCalBilateralItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the method returns the row's own root; parent is still used
    // here for layout params.
    View root = inflater.inflate(R.layout.item_wire_cal_bilateral, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
