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
 * Binds item_ts_land_grid_scan_project_list. All five titles are required, and bind() throws if
 * any of them is missing.
 */
public final class ItemTsLandGridScanProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final AppCompatTextView pointTitle0;

  @NonNull
  public final AppCompatTextView pointTitle1;

  @NonNull
  public final AppCompatTextView pointTitle2;

  @NonNull
  public final AppCompatTextView pointTitle3;

  @NonNull
  public final AppCompatTextView pointTitle4;

  private ItemTsLandGridScanProjectListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull AppCompatTextView pointTitle0,
      @NonNull AppCompatTextView pointTitle1, @NonNull AppCompatTextView pointTitle2,
      @NonNull AppCompatTextView pointTitle3, @NonNull AppCompatTextView pointTitle4) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.pointTitle0 = pointTitle0;
    this.pointTitle1 = pointTitle1;
    this.pointTitle2 = pointTitle2;
    this.pointTitle3 = pointTitle3;
    this.pointTitle4 = pointTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTsLandGridScanProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, otherwise addView throws NullPointerException.
   */
  @NonNull
  public static ItemTsLandGridScanProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root rather than the parent.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_ts_land_grid_scan_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTsLandGridScanProjectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llItem is the root view itself and is not looked up. findChildViewById searches only
      // descendants, so a lookup would not find it. The root must be a LinearLayout or this cast
      // throws.
      LinearLayout llItem = (LinearLayout) rootView;

      // id is updated before each lookup so that the exception names the first missing title.
      id = R.id.pointTitle0;
      AppCompatTextView pointTitle0 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pointTitle0 == null) {
        break missingId;
      }

      id = R.id.pointTitle1;
      AppCompatTextView pointTitle1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pointTitle1 == null) {
        break missingId;
      }

      id = R.id.pointTitle2;
      AppCompatTextView pointTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pointTitle2 == null) {
        break missingId;
      }

      id = R.id.pointTitle3;
      AppCompatTextView pointTitle3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pointTitle3 == null) {
        break missingId;
      }

      id = R.id.pointTitle4;
      AppCompatTextView pointTitle4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pointTitle4 == null) {
        break missingId;
      }

      return new ItemTsLandGridScanProjectListBinding((LinearLayout) rootView, llItem, pointTitle0,
          pointTitle1, pointTitle2, pointTitle3, pointTitle4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
