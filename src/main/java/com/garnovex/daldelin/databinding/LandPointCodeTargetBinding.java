/*
 * Holds typed references to the views of the point input layout, each found once by id. inflate
 * inflates the layout without letting the inflater attach it, adds the root to the parent only
 * when asked, and hands the root to bind. bind looks up each view in a fixed order and builds the
 * object only when all of them are present. The first absent id ends the lookup with a
 * NullPointerException naming that id. The root must be a LinearLayout, and parentLayout is that
 * same root.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garnovex.customwidget.widget.BaseEditText;
import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.CustomAutoCompleteTextView;

/**
 * Views of layout_land_point_code_target (the point name, code, note, type, reflector and target
 * height inputs), included by layout_ts_data_survey_view as lyInputInfo.
 */
public final class LandPointCodeTargetBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is also exposed as parentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tsHeightButton;

  /**
   * The code input, bound from etPointCode; it is the auto-complete field that suggests as soon as
   * it is focused.
   */
  @NonNull
  public final CustomAutoCompleteTextView pointCodeInput;

  @NonNull
  public final SkinCustomEdittext pointNameInput;

  @NonNull
  public final SkinCustomEdittext pointNoteInput;

  @NonNull
  public final BaseEditText pointTypeInput;

  @NonNull
  public final BaseEditText reflectionTypeInput;

  @NonNull
  public final SkinCustomEdittext tsHeightInput;

  @NonNull
  public final ImageView selectCodeIcon;

  @NonNull
  public final FrameLayout tsHeightLayout;

  @NonNull
  public final FrameLayout pointCodeLayout;

  @NonNull
  public final LinearLayout pointNameLayout;

  @NonNull
  public final LinearLayout pointNoteLayout;

  @NonNull
  public final FrameLayout pointTypeLayout;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final FrameLayout reflectionTypeLayout;

  @NonNull
  public final TextInputLayout pointCodeTextLayout;

  @NonNull
  public final TextInputLayout pointNameTextLayout;

  @NonNull
  public final TextInputLayout pointNoteTextLayout;

  @NonNull
  public final TextInputLayout pointTypeTextLayout;

  @NonNull
  public final TextInputLayout reflectionTypeTextLayout;

  @NonNull
  public final TextView heightUnitText;

  @NonNull
  public final View pointTypeView;

  @NonNull
  public final View reflectionTypeView;

    /**
     * Private, so instances come only from bind, which passes every view already checked for null.
     */
    private LandPointCodeTargetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView tsHeightButton,
      @NonNull CustomAutoCompleteTextView pointCodeInput, @NonNull SkinCustomEdittext pointNameInput,
      @NonNull SkinCustomEdittext pointNoteInput, @NonNull BaseEditText pointTypeInput,
      @NonNull BaseEditText reflectionTypeInput, @NonNull SkinCustomEdittext tsHeightInput,
      @NonNull ImageView selectCodeIcon, @NonNull FrameLayout tsHeightLayout,
      @NonNull FrameLayout pointCodeLayout, @NonNull LinearLayout pointNameLayout,
      @NonNull LinearLayout pointNoteLayout, @NonNull FrameLayout pointTypeLayout,
      @NonNull LinearLayout parentLayout, @NonNull FrameLayout reflectionTypeLayout,
      @NonNull TextInputLayout pointCodeTextLayout, @NonNull TextInputLayout pointNameTextLayout,
      @NonNull TextInputLayout pointNoteTextLayout, @NonNull TextInputLayout pointTypeTextLayout,
      @NonNull TextInputLayout reflectionTypeTextLayout, @NonNull TextView heightUnitText,
      @NonNull View pointTypeView, @NonNull View reflectionTypeView) {
    this.rootView = rootView;
    this.tsHeightButton = tsHeightButton;
    this.pointCodeInput = pointCodeInput;
    this.pointNameInput = pointNameInput;
    this.pointNoteInput = pointNoteInput;
    this.pointTypeInput = pointTypeInput;
    this.reflectionTypeInput = reflectionTypeInput;
    this.tsHeightInput = tsHeightInput;
    this.selectCodeIcon = selectCodeIcon;
    this.tsHeightLayout = tsHeightLayout;
    this.pointCodeLayout = pointCodeLayout;
    this.pointNameLayout = pointNameLayout;
    this.pointNoteLayout = pointNoteLayout;
    this.pointTypeLayout = pointTypeLayout;
    this.parentLayout = parentLayout;
    this.reflectionTypeLayout = reflectionTypeLayout;
    this.pointCodeTextLayout = pointCodeTextLayout;
    this.pointNameTextLayout = pointNameTextLayout;
    this.pointNoteTextLayout = pointNoteTextLayout;
    this.pointTypeTextLayout = pointTypeTextLayout;
    this.reflectionTypeTextLayout = reflectionTypeTextLayout;
    this.heightUnitText = heightUnitText;
    this.pointTypeView = pointTypeView;
    this.reflectionTypeView = reflectionTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandPointCodeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

    @NonNull
  public static LandPointCodeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below attaches only on request; the parent
    // still supplies layout params to the inflated root. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.layout_land_point_code_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached.
    return bind(root);
  }

    @NonNull
  public static LandPointCodeTargetBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error below; only a
    // complete set of views reaches the constructor call.
    missingId: {
      id = R.id.btn_ts_height;
      // findChildViewById searches beneath rootView by id; null means the layout has no view with
      // this id under the root.
      AppCompatImageView tsHeightButton = ViewBindings.findChildViewById(rootView, id);
      if (tsHeightButton == null) {
        break missingId;
      }

      id = R.id.etPointCode;
      CustomAutoCompleteTextView pointCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (pointCodeInput == null) {
        break missingId;
      }

      id = R.id.et_pointName;
      SkinCustomEdittext pointNameInput = ViewBindings.findChildViewById(rootView, id);
      if (pointNameInput == null) {
        break missingId;
      }

      id = R.id.et_pointNote;
      SkinCustomEdittext pointNoteInput = ViewBindings.findChildViewById(rootView, id);
      if (pointNoteInput == null) {
        break missingId;
      }

      id = R.id.etPointType;
      BaseEditText pointTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (pointTypeInput == null) {
        break missingId;
      }

      id = R.id.etReflectionType;
      BaseEditText reflectionTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (reflectionTypeInput == null) {
        break missingId;
      }

      id = R.id.et_ts_height;
      SkinCustomEdittext tsHeightInput = ViewBindings.findChildViewById(rootView, id);
      if (tsHeightInput == null) {
        break missingId;
      }

      id = R.id.iv_select_code;
      ImageView selectCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectCodeIcon == null) {
        break missingId;
      }

      id = R.id.layout_ts_height;
      FrameLayout tsHeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (tsHeightLayout == null) {
        break missingId;
      }

      id = R.id.lyPointCode;
      FrameLayout pointCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointCodeLayout == null) {
        break missingId;
      }

      id = R.id.lyPointName;
      LinearLayout pointNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointNameLayout == null) {
        break missingId;
      }

      id = R.id.lyPointNote;
      LinearLayout pointNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointNoteLayout == null) {
        break missingId;
      }

      id = R.id.lyPointType;
      FrameLayout pointTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointTypeLayout == null) {
        break missingId;
      }
      // A cast rather than a lookup, so it throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.lyReflectionType;
      FrameLayout reflectionTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (reflectionTypeLayout == null) {
        break missingId;
      }

      id = R.id.til_pointCode;
      TextInputLayout pointCodeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointCodeTextLayout == null) {
        break missingId;
      }

      id = R.id.til_pointName;
      TextInputLayout pointNameTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTextLayout == null) {
        break missingId;
      }

      id = R.id.til_pointNote;
      TextInputLayout pointNoteTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointNoteTextLayout == null) {
        break missingId;
      }

      id = R.id.til_PointType;
      TextInputLayout pointTypeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointTypeTextLayout == null) {
        break missingId;
      }

      id = R.id.til_ReflectionType;
      TextInputLayout reflectionTypeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (reflectionTypeTextLayout == null) {
        break missingId;
      }

      id = R.id.tvHeightUnit;
      TextView heightUnitText = ViewBindings.findChildViewById(rootView, id);
      if (heightUnitText == null) {
        break missingId;
      }
      id = R.id.viewPointType;
      View pointTypeView = ViewBindings.findChildViewById(rootView, id);
      if (pointTypeView == null) {
        break missingId;
      }

      id = R.id.viewReflectionType;
      View reflectionTypeView = ViewBindings.findChildViewById(rootView, id);
      if (reflectionTypeView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several neighbouring
      // parameters share a type, so a swap would still compile but would bind the wrong views.
      return new LandPointCodeTargetBinding((LinearLayout) rootView, tsHeightButton, pointCodeInput,
          pointNameInput, pointNoteInput, pointTypeInput, reflectionTypeInput, tsHeightInput,
          selectCodeIcon, tsHeightLayout, pointCodeLayout, pointNameLayout, pointNoteLayout,
          pointTypeLayout, parentLayout, reflectionTypeLayout, pointCodeTextLayout,
          pointNameTextLayout, pointNoteTextLayout, pointTypeTextLayout, reflectionTypeTextLayout,
          heightUnitText, pointTypeView, reflectionTypeView);
    }
    // getResourceName gives the full name in the form package:id/entry, so a layout without
    // etPointType fails with a message ending in id/etPointType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
