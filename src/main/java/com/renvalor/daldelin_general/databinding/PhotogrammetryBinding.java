/*
 * Binds the photogrammetry screen layout, whose root is a ConstraintLayout, to sixteen typed child
 * fields. These are text views, image views, a player layout, several containers and a title bar.
 * inflate builds the tree and defers to bind, which looks up every child by ID in a fixed order
 * and constructs the binding only when all sixteen are present. No field is optional, so a layout
 * lacking any one of these IDs fails in bind with an exception naming that ID.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.map.ar.IjkPlayerLayout;
import com.renvalor.daldelin_general.R;

/**
 * 摄影测量
 */
public final class PhotogrammetryBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, so callers can use it as that type without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView antennaHigh;

  @NonNull
  public final ImageView btnAlbum;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FloatBallView btnCollect;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final IjkPlayerLayout ijkPlayerLayout;

  @NonNull
  public final LinearLayout laySpinnerMode;

  @NonNull
  public final LinearLayout layoutAuto;

  @NonNull
  public final FrameLayout layoutSs;

  @NonNull
  public final AppCompatTextView solveType;

  @NonNull
  public final AppCompatTextView spinnerMode;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final LinearLayout topButtonBar;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvPhotoTip;

  private PhotogrammetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView antennaHigh, @NonNull ImageView btnAlbum,
      @NonNull ImageView btnClose, @NonNull FloatBallView btnCollect,
      @NonNull ImageView btnPhoto, @NonNull IjkPlayerLayout ijkPlayerLayout,
      @NonNull LinearLayout laySpinnerMode, @NonNull LinearLayout layoutAuto,
      @NonNull FrameLayout layoutSs, @NonNull AppCompatTextView solveType,
      @NonNull AppCompatTextView spinnerMode, @NonNull TextView textTime,
      @NonNull TitleBarContainer titleBar, @NonNull LinearLayout topButtonBar,
      @NonNull TextView tvPhotoNum, @NonNull TextView tvPhotoTip) {
    this.rootView = rootView;
    this.antennaHigh = antennaHigh;
    this.btnAlbum = btnAlbum;
    this.btnClose = btnClose;
    this.btnCollect = btnCollect;
    this.btnPhoto = btnPhoto;
    this.ijkPlayerLayout = ijkPlayerLayout;
    this.laySpinnerMode = laySpinnerMode;
    this.layoutAuto = layoutAuto;
    this.layoutSs = layoutSs;
    this.solveType = solveType;
    this.spinnerMode = spinnerMode;
    this.textTime = textTime;
    this.titleBar = titleBar;
    this.topButtonBar = topButtonBar;
    this.tvPhotoNum = tvPhotoNum;
    this.tvPhotoTip = tvPhotoTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotogrammetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotogrammetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView returns the inflated root itself, not the
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_photogrammetry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotogrammetryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, and the first null result ends the search. Later IDs are not
      // checked, so one call reports at most one missing view.
      id = R.id.antennaHigh;
      AppCompatTextView antennaHigh = ViewBindings.findChildViewById(rootView, id);
      if (antennaHigh == null) {
        break missingId;
      }

      // The resource IDs here mix snake_case, such as btn_album, layout_auto and tv_photo_num,
      // with camelCase; each field keeps the camelCase form.
      id = R.id.btn_album;
      ImageView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      FloatBallView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      ImageView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.ijkPlayerLayout;
      IjkPlayerLayout ijkPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ijkPlayerLayout == null) {
        break missingId;
      }

      id = R.id.laySpinnerMode;
      LinearLayout laySpinnerMode = ViewBindings.findChildViewById(rootView, id);
      if (laySpinnerMode == null) {
        break missingId;
      }

      id = R.id.layout_auto;
      LinearLayout layoutAuto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuto == null) {
        break missingId;
      }

      id = R.id.layout_ss;
      FrameLayout layoutSs = ViewBindings.findChildViewById(rootView, id);
      if (layoutSs == null) {
        break missingId;
      }

      id = R.id.solveType;
      AppCompatTextView solveType = ViewBindings.findChildViewById(rootView, id);
      if (solveType == null) {
        break missingId;
      }

      id = R.id.spinnerMode;
      AppCompatTextView spinnerMode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMode == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // findChildViewById returns an unchecked generic type. A view of some other class under
      // titleBar therefore fails with ClassCastException at this assignment instead of being
      // reported as missing.
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topButtonBar;
      LinearLayout topButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (topButtonBar == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      id = R.id.tv_photo_tip;
      TextView tvPhotoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTip == null) {
        break missingId;
      }

      // All sixteen children are found by this point; casting the root throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new PhotogrammetryBinding((ConstraintLayout) rootView, antennaHigh, btnAlbum,
          btnClose, btnCollect, btnPhoto, ijkPlayerLayout, laySpinnerMode, layoutAuto, layoutSs,
          solveType, spinnerMode, textTime, titleBar, topButtonBar, tvPhotoNum, tvPhotoTip);
    }
    // Only a break lands here, with id on the failed lookup. For example, if antennaHigh through
    // textTime are found but titleBar is not, the message names titleBar, and topButtonBar,
    // tv_photo_num and tv_photo_tip are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
