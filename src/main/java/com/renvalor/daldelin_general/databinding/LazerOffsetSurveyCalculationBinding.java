/*
 * Holds typed references to the views of the layout activity_lazer_offset_survey_calculation, so a
 * screen can reach them without repeated lookups. Either inflate method expands that layout and
 * hands the result to bind. bind fetches twenty-two child views by id in a fixed order and fails
 * on the first one that is absent. The root must be a ConstraintLayout. All fields are final and
 * set once in the private constructor, so an instance always refers to one fixed view tree.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.renvalor.daldelin_general.R;

public final class LazerOffsetSurveyCalculationBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is kept private so callers reach it only
   * through that method, typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCal;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbDisToBottom;

  @NonNull
  public final CheckBox cbDisToTop;

  @NonNull
  public final SettingItemEditTextBar disToBottomBar;

  @NonNull
  public final SettingItemEditTextBar disToTopBar;

  @NonNull
  public final EditTextWithDeleteButton edtCode;

  @NonNull
  public final EditTextWithDeleteButton edtPtName;

  @NonNull
  public final AppCompatImageView imbCode;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final SettingItemEditTextBar midRadiusBar;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvPointCode;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final View vHorizontalLine1;

  @NonNull
  public final View vHorizontalLine2;

  @NonNull
  public final View vVerticalLine1;

  @NonNull
  public final View vVerticalLine2;

  @NonNull
  public final View vVerticalLine3;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here;
   * the constructor just stores them.
   */
  private LazerOffsetSurveyCalculationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCal, @NonNull Button btnSave, @NonNull CheckBox cbDisToBottom,
      @NonNull CheckBox cbDisToTop, @NonNull SettingItemEditTextBar disToBottomBar,
      @NonNull SettingItemEditTextBar disToTopBar, @NonNull EditTextWithDeleteButton edtCode,
      @NonNull EditTextWithDeleteButton edtPtName, @NonNull AppCompatImageView imbCode,
      @NonNull LinearLayout llBtnContainer, @NonNull SettingItemEditTextBar midRadiusBar,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvE, @NonNull TextView tvH,
      @NonNull TextView tvN, @NonNull TextView tvPointCode, @NonNull TextView tvPointName,
      @NonNull View vHorizontalLine1, @NonNull View vHorizontalLine2, @NonNull View vVerticalLine1,
      @NonNull View vVerticalLine2, @NonNull View vVerticalLine3) {
    this.rootView = rootView;
    this.btnCal = btnCal;
    this.btnSave = btnSave;
    this.cbDisToBottom = cbDisToBottom;
    this.cbDisToTop = cbDisToTop;
    this.disToBottomBar = disToBottomBar;
    this.disToTopBar = disToTopBar;
    this.edtCode = edtCode;
    this.edtPtName = edtPtName;
    this.imbCode = imbCode;
    this.llBtnContainer = llBtnContainer;
    this.midRadiusBar = midRadiusBar;
    this.titleBar = titleBar;
    this.tvE = tvE;
    this.tvH = tvH;
    this.tvN = tvN;
    this.tvPointCode = tvPointCode;
    this.tvPointName = tvPointName;
    this.vHorizontalLine1 = vHorizontalLine1;
    this.vHorizontalLine2 = vHorizontalLine2;
    this.vVerticalLine1 = vVerticalLine1;
    this.vVerticalLine2 = vVerticalLine2;
    this.vVerticalLine3 = vVerticalLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LazerOffsetSurveyCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LazerOffsetSurveyCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing false still lets parent supply
    // layout parameters, and it keeps the returned view as the layout's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_lazer_offset_survey_calculation, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException; the @Nullable only holds for the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LazerOffsetSurveyCalculationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names exactly the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor; views
    // already found before it are simply dropped.
    missingId: {
      id = R.id.btnCal;
      // Searches the descendants of rootView for the id and casts the match to the declared type;
      // a view with that id but another class throws ClassCastException on assignment.
      Button btnCal = ViewBindings.findChildViewById(rootView, id);
      if (btnCal == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbDisToBottom;
      CheckBox cbDisToBottom = ViewBindings.findChildViewById(rootView, id);
      if (cbDisToBottom == null) {
        break missingId;
      }

      id = R.id.cbDisToTop;
      CheckBox cbDisToTop = ViewBindings.findChildViewById(rootView, id);
      if (cbDisToTop == null) {
        break missingId;
      }

      id = R.id.disToBottomBar;
      SettingItemEditTextBar disToBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (disToBottomBar == null) {
        break missingId;
      }

      id = R.id.disToTopBar;
      SettingItemEditTextBar disToTopBar = ViewBindings.findChildViewById(rootView, id);
      if (disToTopBar == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditTextWithDeleteButton edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtPtName;
      EditTextWithDeleteButton edtPtName = ViewBindings.findChildViewById(rootView, id);
      if (edtPtName == null) {
        break missingId;
      }

      id = R.id.imbCode;
      AppCompatImageView imbCode = ViewBindings.findChildViewById(rootView, id);
      if (imbCode == null) {
        break missingId;
      }

      id = R.id.llBtnContainer;
      LinearLayout llBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.midRadiusBar;
      SettingItemEditTextBar midRadiusBar = ViewBindings.findChildViewById(rootView, id);
      if (midRadiusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvE;
      TextView tvE = ViewBindings.findChildViewById(rootView, id);
      if (tvE == null) {
        break missingId;
      }

      id = R.id.tvH;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tvN;
      TextView tvN = ViewBindings.findChildViewById(rootView, id);
      if (tvN == null) {
        break missingId;
      }

      id = R.id.tvPointCode;
      TextView tvPointCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCode == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      // Plain View lines are looked up like every other view, so removing a divider from the
      // layout also makes bind fail.
      id = R.id.vHorizontalLine1;
      View vHorizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine1 == null) {
        break missingId;
      }

      id = R.id.vHorizontalLine2;
      View vHorizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine2 == null) {
        break missingId;
      }

      id = R.id.vVerticalLine1;
      View vVerticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLine1 == null) {
        break missingId;
      }

      id = R.id.vVerticalLine2;
      View vVerticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLine2 == null) {
        break missingId;
      }

      id = R.id.vVerticalLine3;
      View vVerticalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLine3 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new LazerOffsetSurveyCalculationBinding((ConstraintLayout) rootView, btnCal, btnSave,
          cbDisToBottom, cbDisToTop, disToBottomBar, disToTopBar, edtCode, edtPtName, imbCode,
          llBtnContainer, midRadiusBar, titleBar, tvE, tvH, tvN, tvPointCode, tvPointName,
          vHorizontalLine1, vHorizontalLine2, vVerticalLine1, vVerticalLine2, vVerticalLine3);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if btnCal
    // and btnSave are found but cbDisToBottom is not, id still holds R.id.cbDisToBottom, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so no field of a returned instance is
    // ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
