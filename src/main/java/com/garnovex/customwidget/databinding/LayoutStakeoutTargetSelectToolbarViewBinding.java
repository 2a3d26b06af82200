/*
 * Binds a toolbar layout holding three image views for the last, near and next point: inflate
 * builds it under an optional parent, and bind pulls im_last_point, im_near_point and
 * im_next_point from the root, which must be a RelativeLayout. The resulting object holds only
 * these final references and the root.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.R;

public final class LayoutStakeoutTargetSelectToolbarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imLastPoint;

  @NonNull
  public final ImageView imNearPoint;

  @NonNull
  public final ImageView imNextPoint;

  private LayoutStakeoutTargetSelectToolbarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imLastPoint, @NonNull ImageView imNearPoint,
      @NonNull ImageView imNextPoint) {
    this.rootView = rootView;
    this.imLastPoint = imLastPoint;
    this.imNearPoint = imNearPoint;
    this.imNextPoint = imNextPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStakeoutTargetSelectToolbarViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order inside the labeled block; the first null breaks out with id
    // still set to that child's id, so the children after it are never searched.
    missingId: {
      id = R.id.im_last_point;
      ImageView imLastPoint = ViewBindings.findChildViewById(rootView, id);
      if (imLastPoint == null) {
        break missingId;
      }

      id = R.id.im_near_point;
      ImageView imNearPoint = ViewBindings.findChildViewById(rootView, id);
      if (imNearPoint == null) {
        break missingId;
      }

      id = R.id.im_next_point;
      ImageView imNextPoint = ViewBindings.findChildViewById(rootView, id);
      if (imNextPoint == null) {
        break missingId;
      }

      // The cast is deferred until all three children are found, so a missing child is reported
      // before a wrong root type would be.
      return new LayoutStakeoutTargetSelectToolbarViewBinding((RelativeLayout) rootView, imLastPoint,
          imNearPoint, imNextPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutStakeoutTargetSelectToolbarViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStakeoutTargetSelectToolbarViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate layout params for the root even though it is not
    // attached yet; attaching is done by hand afterwards so the returned view is always the layout
    // root.
    View root = inflater.inflate(R.layout.layout_stakeout_target_select_toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
