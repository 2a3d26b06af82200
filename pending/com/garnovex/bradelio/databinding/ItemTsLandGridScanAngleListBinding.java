package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

/**
 * Row binding for item_ts_land_grid_scan_angle_list. llItem and getRoot() refer to the same
 * LinearLayout, so changing one changes the other.
 */
public final class ItemTsLandGridScanAngleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final AppCompatTextView tvDha;

  @NonNull
  public final AppCompatTextView tvDva;

  @NonNull
  public final AppCompatTextView tvIndex;

  private ItemTsLandGridScanAngleListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull AppCompatTextView tvDha,
      @NonNull AppCompatTextView tvDva, @NonNull AppCompatTextView tvIndex) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvDha = tvDha;
    this.tvDva = tvDva;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTsLandGridScanAngleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTsLandGridScanAngleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row's own root is returned. A true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.item_ts_land_grid_scan_angle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTsLandGridScanAngleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // llItem is the root itself, taken by cast rather than by id lookup, because the child
      // search never matches the root. A root that is not a LinearLayout throws a
      // ClassCastException here, before any lookup runs.
      LinearLayout llItem = (LinearLayout) rootView;

      // The first missing text view stops the lookups, and only its id appears in the exception.
      id = R.id.tvDha;
      AppCompatTextView tvDha = ViewBindings.findChildViewById(rootView, id);
      if (tvDha == null) {
        break missingId;
      }

      id = R.id.tvDva;
      AppCompatTextView tvDva = ViewBindings.findChildViewById(rootView, id);
      if (tvDva == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new ItemTsLandGridScanAngleListBinding((LinearLayout) rootView, llItem, tvDha, tvDva,
          tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
