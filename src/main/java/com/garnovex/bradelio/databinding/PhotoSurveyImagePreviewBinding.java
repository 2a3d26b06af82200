/*
 * Holds typed references to the views of activity_photo_survey_image_preview: a title bar, a
 * SubsamplingScaleImageView, and a bottom bar. The ConstraintLayout root is also exposed as
 * settingsUnitMain. inflate builds the view tree and passes its root to bind. bind looks up the
 * three child ids in order and throws a NullPointerException naming the first one not found.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public final class PhotoSurveyImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final SubsamplingScaleImageView imageView;

  /**
   * Always the same object as rootView, because bind passes the root for both and never looks this
   * up by id.
   */
  @NonNull
  public final ConstraintLayout settingsUnitMain;

  @NonNull
  public final CustomTitleBar titleBar;

  private PhotoSurveyImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLinearlayout bottomLinearlayout,
      @NonNull SubsamplingScaleImageView imageView, @NonNull ConstraintLayout settingsUnitMain,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.imageView = imageView;
    this.settingsUnitMain = settingsUnitMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSurveyImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSurveyImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the code below adds
    // it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_survey_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSurveyImagePreviewBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves the block with the missing id set.
    int id;
    // After a failed lookup, the break leaves id holding that lookup's id for the message after
    // the block.
    missingId: {
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The type comes from the variable, so a view with this id but another class throws
      // ClassCastException instead of returning null.
      SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken from the root itself, so there is no lookup and id keeps R.id.imageView. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout settingsUnitMain = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PhotoSurveyImagePreviewBinding((ConstraintLayout) rootView, bottomLinearlayout,
          imageView, settingsUnitMain, titleBar);
    }
    // For example, if titleBar is absent, the first two lookups pass and the message names
    // titleBar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
