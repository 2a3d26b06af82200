/*
 * Binds the views of the activity_photo_survey_image_list layout, whose root is a
 * ConstraintLayout, to final fields for a bottom bar, a column title row, a RecyclerView and a
 * title bar. inflate optionally attaches the inflated root to the parent and then calls bind. bind
 * resolves each id in order and throws naming the first missing one.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public final class PhotoSurveyImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final LinearLayout llColumnTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout settingsUnitMain;

  @NonNull
  public final CustomTitleBar titleBar;

  private PhotoSurveyImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLinearlayout bottomLinearlayout, @NonNull LinearLayout llColumnTitle,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout settingsUnitMain,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.llColumnTitle = llColumnTitle;
    this.recyclerView = recyclerView;
    this.settingsUnitMain = settingsUnitMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSurveyImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSurveyImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_photo_survey_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSurveyImageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.llColumnTitle;
      LinearLayout llColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (llColumnTitle == null) {
        break missingId;
      }

      // The field is named recyclerView, but the view is found under the id rv, so that is the
      // layout id that must stay in place.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout settingsUnitMain = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PhotoSurveyImageListBinding((ConstraintLayout) rootView, bottomLinearlayout,
          llColumnTitle, recyclerView, settingsUnitMain, titleBar);
    }
    // Reports the id of the first view not found; for example, a missing titleBar yields a name
    // ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
