/*
 * Binds the float-ball layout, a LinearLayout root holding a level view, a text view, an image
 * container frame and a laser-distance text view. inflate builds the tree and passes it to bind.
 * bind resolves the four children by ID in field order and throws a NullPointerException naming
 * the first absent one. The root is cast and the binding built only after all four lookups
 * succeed.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.LevelView;
import com.garnovex.daldelin.R;

public final class FloatBallViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved through R.id.LevelView, whose capitalisation differs from the field name.
   */
  @NonNull
  public final LevelView levelView;

  /**
   * Resolved through R.id.floatTextViewLevelView, an ID that does not match the field name.
   */
  @NonNull
  public final AppCompatTextView floatTextView;

  @NonNull
  public final FrameLayout imageViewContainer;

  /**
   * Resolved through the snake-case ID R.id.tv_laser_distance.
   */
  @NonNull
  public final AppCompatTextView tvLaserDistance;

  private FloatBallViewBinding(@NonNull LinearLayout rootView, @NonNull LevelView levelView,
      @NonNull AppCompatTextView floatTextView, @NonNull FrameLayout imageViewContainer,
      @NonNull AppCompatTextView tvLaserDistance) {
    this.rootView = rootView;
    this.levelView = levelView;
    this.floatTextView = floatTextView;
    this.imageViewContainer = imageViewContainer;
    this.tvLaserDistance = tvLaserDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatBallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatBallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens separately just below.
    View root = inflater.inflate(R.layout.layout_custom_floatball_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatBallViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.LevelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.floatTextViewLevelView;
      AppCompatTextView floatTextView = ViewBindings.findChildViewById(rootView, id);
      if (floatTextView == null) {
        break missingId;
      }

      id = R.id.imageViewContainer;
      FrameLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_laser_distance;
      AppCompatTextView tvLaserDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLaserDistance == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even though every
      // child lookup succeeded.
      return new FloatBallViewBinding((LinearLayout) rootView, levelView, floatTextView,
          imageViewContainer, tvLaserDistance);
    }
    // getResourceName gives the package:type/entry form of the failed ID, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
