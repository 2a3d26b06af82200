/*
 * Holds typed references to the image views of the layout_ts_right_toolbar layout and to its
 * LinearLayout root. inflate builds the view tree and passes it to bind, which looks up the five
 * image views by id and throws a NullPointerException naming the first one that is missing. The
 * toolbarLayout field is the root itself, so it needs no lookup.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class LayoutTsRightToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgF1F2SurveySave;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgSurvey;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id search.
   */
  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView tsComfirm;

  @NonNull
  public final ImageView tsResetBaseLine;

  private LayoutTsRightToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgF1F2SurveySave, @NonNull ImageView imgSave,
      @NonNull ImageView imgSurvey, @NonNull LinearLayout toolbarLayout,
      @NonNull ImageView tsComfirm, @NonNull ImageView tsResetBaseLine) {
    this.rootView = rootView;
    this.imgF1F2SurveySave = imgF1F2SurveySave;
    this.imgSave = imgSave;
    this.imgSurvey = imgSurvey;
    this.toolbarLayout = toolbarLayout;
    this.tsComfirm = tsComfirm;
    this.tsResetBaseLine = tsResetBaseLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTsRightToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTsRightToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attach stays false so
    // inflate returns the layout root; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_ts_right_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTsRightToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each stores its id first, so a break leaves id holding the
    // first view that was not found; if imgSave is absent, imgSurvey and the rest are never
    // searched.
    missingId: {
      id = R.id.imgF1F2SurveySave;
      ImageView imgF1F2SurveySave = ViewBindings.findChildViewById(rootView, id);
      if (imgF1F2SurveySave == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgSurvey;
      ImageView imgSurvey = ViewBindings.findChildViewById(rootView, id);
      if (imgSurvey == null) {
        break missingId;
      }

      // No search or null check is needed because rootView is already present. The cast sits
      // mid-sequence, so a root that is not a LinearLayout throws ClassCastException before
      // tsComfirm is searched, even if a later id is missing.
      LinearLayout toolbarLayout = (LinearLayout) rootView;

      id = R.id.tsComfirm;
      ImageView tsComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tsComfirm == null) {
        break missingId;
      }

      id = R.id.tsResetBaseLine;
      ImageView tsResetBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (tsResetBaseLine == null) {
        break missingId;
      }

      return new LayoutTsRightToolbarBinding((LinearLayout) rootView, imgF1F2SurveySave, imgSave,
          imgSurvey, toolbarLayout, tsComfirm, tsResetBaseLine);
    }
    // getResourceName converts the numeric id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
