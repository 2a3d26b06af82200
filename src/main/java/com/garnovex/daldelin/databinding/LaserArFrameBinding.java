/*
 * Binds the views of the layout_laser_arframe layout to typed final fields. Either inflate
 * overload inflates that layout and passes its root to bind, and bind can also be called on a root
 * that already exists. bind looks up thirteen children in a fixed order and constructs the binding
 * only if each is present. Otherwise it throws an exception that names the first absent id.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.map.ar.ARDataView;

/**
 * One reference per bound view of the layout; only bind can create an instance, because the
 * constructor is private.
 */
public final class LaserArFrameBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top-level view must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up from R.id.arView and typed as ARDataView, so any other view class under that id
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final ARDataView arView;

  /**
   * Looked up from R.id.frame_ijk.
   */
  @NonNull
  public final FrameLayout frameIjk;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The ImageView fields from here on come from the img_ ids, for example R.id.img_ar for this one
   * and R.id.img_thumbnail_target for thumbnailTargetImage.
   */
  @NonNull
  public final ImageView arImage;

  @NonNull
  public final ImageView calculateImage;

  @NonNull
  public final ImageView laserCloseImage;

  @NonNull
  public final ImageView laserEnlargeImage;

  @NonNull
  public final ImageView laserReduceImage;

  @NonNull
  public final ImageView laserReturnImage;

  @NonNull
  public final ImageView laserTargetImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView thumbnailTargetImage;

  /**
   * Looked up from R.id.tvTip.
   */
  @NonNull
  public final TextView tipText;

  /**
   * Called only from bind, after all thirteen lookups have returned non-null values.
   */
  private LaserArFrameBinding(@NonNull RelativeLayout rootView, @NonNull ARDataView arView,
      @NonNull FrameLayout frameIjk, @NonNull FrameLayout frameLayout, @NonNull ImageView arImage,
      @NonNull ImageView calculateImage, @NonNull ImageView laserCloseImage,
      @NonNull ImageView laserEnlargeImage, @NonNull ImageView laserReduceImage,
      @NonNull ImageView laserReturnImage, @NonNull ImageView laserTargetImage,
      @NonNull ImageView thumbnailImage, @NonNull ImageView thumbnailTargetImage,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.arView = arView;
    this.frameIjk = frameIjk;
    this.frameLayout = frameLayout;
    this.arImage = arImage;
    this.calculateImage = calculateImage;
    this.laserCloseImage = laserCloseImage;
    this.laserEnlargeImage = laserEnlargeImage;
    this.laserReduceImage = laserReduceImage;
    this.laserReturnImage = laserReturnImage;
    this.laserTargetImage = laserTargetImage;
    this.thumbnailImage = thumbnailImage;
    this.thumbnailTargetImage = thumbnailTargetImage;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaserArFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and its XML layout attributes do not
    // become layout params; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaserArFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent,
    // which is the view bind must receive; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_laser_arframe, parent, false);
    // The root is attached by hand only when asked; parent must then be non-null, or addView
    // cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A lookup that returns null ends the labeled block early and skips the return; only the first
   * missing id, in the order below, is reported.
   */
  @NonNull
  public static LaserArFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arView;
      // findChildViewById searches the views beneath rootView, and the assignment casts the result
      // to the declared type.
      ARDataView arView = ViewBindings.findChildViewById(rootView, id);
      if (arView == null) {
        break missingId;
      }

      id = R.id.frame_ijk;
      FrameLayout frameIjk = ViewBindings.findChildViewById(rootView, id);
      if (frameIjk == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_ar;
      ImageView arImage = ViewBindings.findChildViewById(rootView, id);
      if (arImage == null) {
        break missingId;
      }

      id = R.id.img_calculate;
      ImageView calculateImage = ViewBindings.findChildViewById(rootView, id);
      if (calculateImage == null) {
        break missingId;
      }

      id = R.id.img_laser_close;
      ImageView laserCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (laserCloseImage == null) {
        break missingId;
      }

      id = R.id.img_laser_enlarge;
      ImageView laserEnlargeImage = ViewBindings.findChildViewById(rootView, id);
      if (laserEnlargeImage == null) {
        break missingId;
      }

      id = R.id.img_laser_reduce;
      ImageView laserReduceImage = ViewBindings.findChildViewById(rootView, id);
      if (laserReduceImage == null) {
        break missingId;
      }

      id = R.id.img_laser_return;
      ImageView laserReturnImage = ViewBindings.findChildViewById(rootView, id);
      if (laserReturnImage == null) {
        break missingId;
      }

      id = R.id.img_laser_target;
      ImageView laserTargetImage = ViewBindings.findChildViewById(rootView, id);
      if (laserTargetImage == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.img_thumbnail_target;
      ImageView thumbnailTargetImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTargetImage == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order.
      return new LaserArFrameBinding((RelativeLayout) rootView, arView, frameIjk, frameLayout,
          arImage, calculateImage, laserCloseImage, laserEnlargeImage, laserReduceImage,
          laserReturnImage, laserTargetImage, thumbnailImage, thumbnailTargetImage, tipText);
    }
    // getResourceName gives the full resource name, so an absent tip text is reported with a name
    // ending in :id/tvTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
