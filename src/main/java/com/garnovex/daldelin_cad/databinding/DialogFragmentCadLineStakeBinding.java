/*
 * Binds the dialog_fragment_cad_line_stake layout to typed fields. These include five
 * EditTextWithDeleteButton inputs, five RelativeLayout rows, a radio group with three radio
 * buttons, a pile-gap button, a SideSwitchView, many TextViews and a bottom button area. Both
 * inflate overloads lead to bind, which resolves thirty-three children by id in a fixed order and
 * throws on the first one absent. The root ConstraintLayout is stored twice, as rootView and as
 * containerLayout, because the container field is filled by casting the root rather than by a
 * lookup. The class holds no state beyond these final references.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SideSwitchView;
import com.garnovex.daldelin_cad.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class DialogFragmentCadLineStakeBinding implements ViewBinding {
  /**
   * The same object as containerLayout; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  /**
   * A standard Button; this class only locates it and attaches no click handling.
   */
  @NonNull
  public final Button calPileGapButton;

  /**
   * The five edit fields keep their custom widget type, so that widget's own API is reachable
   * without a cast.
   */
  @NonNull
  public final EditTextWithDeleteButton angleEdit;

  @NonNull
  public final EditTextWithDeleteButton offsetDistanceEdit;

  @NonNull
  public final EditTextWithDeleteButton pileGapEdit;

  @NonNull
  public final EditTextWithDeleteButton startMileageEdit;

  @NonNull
  public final EditTextWithDeleteButton targetMileageEdit;

  /**
   * The RelativeLayout rows are bound separately from the edit fields, so a whole row can be shown
   * or hidden through these references.
   */
  @NonNull
  public final RelativeLayout angleLayout;

  @NonNull
  public final RelativeLayout offsetDistanceLayout;

  @NonNull
  public final RelativeLayout pileGapLayout;

  @NonNull
  public final RelativeLayout startMileageLayout;

  @NonNull
  public final RelativeLayout targetMileageLayout;

  /**
   * Bound alongside stakeTypeGroup. Which of these buttons sit inside that group is decided by the
   * layout, not here.
   */
  @NonNull
  public final RadioButton stakeLineRadio;

  @NonNull
  public final RadioButton stakeNodeRadio;

  @NonNull
  public final RadioButton stakePileRadio;

  @NonNull
  public final RadioGroup stakeTypeGroup;

  /**
   * Holds the root itself, not a child: bind assigns it by casting rootView, so this field and
   * getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Looked up under R.id.scroolview. The field name and the id differ, so a search for one will
   * not turn up the other.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView angleText;

  /**
   * The m-prefixed TextViews come from the tvM ids, which are separate views from angleText and
   * its peers found by the plain tv ids.
   */
  @NonNull
  public final TextView mAngleText;

  @NonNull
  public final TextView mOffsetDistanceText;

  @NonNull
  public final TextView mPileGapText;

  @NonNull
  public final TextView mStartMileageText;

  @NonNull
  public final TextView mTargetMileageText;

  @NonNull
  public final TextView offsetDistanceText;

  @NonNull
  public final TextView pileGapText;

  @NonNull
  public final TextView startMileageText;

  /**
   * Tip texts exist only for the two mileage rows; there is no tip view for angle, offset distance
   * or pile gap.
   */
  @NonNull
  public final TextView startMileageTipText;

  @NonNull
  public final TextView targetMileageText;

  @NonNull
  public final TextView targetMileageTipText;

  /**
   * Typed as TextView, not Button, so any tap handling on cancelText and sureText comes from
   * listeners set by the caller.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sureText;

  /**
   * A plain View, so only generic View methods apply to it.
   */
  @NonNull
  public final View bottomLineView;

  /**
   * bind only locates the switch and sets none of its state.
   */
  @NonNull
  public final SideSwitchView offsetDistanceSwitch;

  /**
   * Takes thirty-five references in field order. Many neighbouring parameters share a type, so the
   * call in bind must keep the same argument order; a swap would still compile but bind the wrong
   * views.
   */
  private DialogFragmentCadLineStakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull Button calPileGapButton,
      @NonNull EditTextWithDeleteButton angleEdit,
      @NonNull EditTextWithDeleteButton offsetDistanceEdit,
      @NonNull EditTextWithDeleteButton pileGapEdit,
      @NonNull EditTextWithDeleteButton startMileageEdit,
      @NonNull EditTextWithDeleteButton targetMileageEdit, @NonNull RelativeLayout angleLayout,
      @NonNull RelativeLayout offsetDistanceLayout, @NonNull RelativeLayout pileGapLayout,
      @NonNull RelativeLayout startMileageLayout, @NonNull RelativeLayout targetMileageLayout,
      @NonNull RadioButton stakeLineRadio, @NonNull RadioButton stakeNodeRadio,
      @NonNull RadioButton stakePileRadio, @NonNull RadioGroup stakeTypeGroup,
      @NonNull ConstraintLayout containerLayout, @NonNull ScrollView scrollView,
      @NonNull TextView angleText, @NonNull TextView mAngleText,
      @NonNull TextView mOffsetDistanceText, @NonNull TextView mPileGapText,
      @NonNull TextView mStartMileageText, @NonNull TextView mTargetMileageText,
      @NonNull TextView offsetDistanceText, @NonNull TextView pileGapText,
      @NonNull TextView startMileageText, @NonNull TextView startMileageTipText,
      @NonNull TextView targetMileageText, @NonNull TextView targetMileageTipText,
      @NonNull TextView cancelText, @NonNull TextView sureText, @NonNull View bottomLineView,
      @NonNull SideSwitchView offsetDistanceSwitch) {
    // Each field is final, so a binding can never be repointed at other views after construction.
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.calPileGapButton = calPileGapButton;
    this.angleEdit = angleEdit;
    this.offsetDistanceEdit = offsetDistanceEdit;
    this.pileGapEdit = pileGapEdit;
    this.startMileageEdit = startMileageEdit;
    this.targetMileageEdit = targetMileageEdit;
    this.angleLayout = angleLayout;
    this.offsetDistanceLayout = offsetDistanceLayout;
    this.pileGapLayout = pileGapLayout;
    this.startMileageLayout = startMileageLayout;
    this.targetMileageLayout = targetMileageLayout;
    this.stakeLineRadio = stakeLineRadio;
    this.stakeNodeRadio = stakeNodeRadio;
    this.stakePileRadio = stakePileRadio;
    this.stakeTypeGroup = stakeTypeGroup;
    this.containerLayout = containerLayout;
    this.scrollView = scrollView;
    this.angleText = angleText;
    this.mAngleText = mAngleText;
    this.mOffsetDistanceText = mOffsetDistanceText;
    this.mPileGapText = mPileGapText;
    this.mStartMileageText = mStartMileageText;
    this.mTargetMileageText = mTargetMileageText;
    this.offsetDistanceText = offsetDistanceText;
    this.pileGapText = pileGapText;
    this.startMileageText = startMileageText;
    this.startMileageTipText = startMileageTipText;
    this.targetMileageText = targetMileageText;
    this.targetMileageTipText = targetMileageTipText;
    this.cancelText = cancelText;
    this.sureText = sureText;
    this.bottomLineView = bottomLineView;
    this.offsetDistanceSwitch = offsetDistanceSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that containerLayout holds.
    return rootView;
  }

  @NonNull
  public static DialogFragmentCadLineStakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCadLineStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the explicit addView below. A non-null parent still
    // provides layout params for the root.
    View root = inflater.inflate(R.layout.dialog_fragment_cad_line_stake, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCadLineStakeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out with id naming that view. For example, if every
    // view through rgStakeType is present but scroolview is missing, the block exits with id equal
    // to R.id.scroolview and the message names that resource.
    missingId: {
      // Lookups are ordered by id name, and that order decides which missing view gets reported
      // when several are absent.
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.btnCalPileGap;
      Button calPileGapButton = ViewBindings.findChildViewById(rootView, id);
      if (calPileGapButton == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast implicitly to the declared type. A view of
      // another class under edtAngle therefore throws ClassCastException here instead of reaching
      // the null check.
      id = R.id.edtAngle;
      EditTextWithDeleteButton angleEdit = ViewBindings.findChildViewById(rootView, id);
      if (angleEdit == null) {
        break missingId;
      }

      id = R.id.edtOffsetDistance;
      EditTextWithDeleteButton offsetDistanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (offsetDistanceEdit == null) {
        break missingId;
      }

      id = R.id.edtPileGap;
      EditTextWithDeleteButton pileGapEdit = ViewBindings.findChildViewById(rootView, id);
      if (pileGapEdit == null) {
        break missingId;
      }

      id = R.id.edtStartMileage;
      EditTextWithDeleteButton startMileageEdit = ViewBindings.findChildViewById(rootView, id);
      if (startMileageEdit == null) {
        break missingId;
      }

      id = R.id.edtTargetMileage;
      EditTextWithDeleteButton targetMileageEdit = ViewBindings.findChildViewById(rootView, id);
      if (targetMileageEdit == null) {
        break missingId;
      }

      id = R.id.layAngle;
      RelativeLayout angleLayout = ViewBindings.findChildViewById(rootView, id);
      if (angleLayout == null) {
        break missingId;
      }

      id = R.id.layOffsetDistance;
      RelativeLayout offsetDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (offsetDistanceLayout == null) {
        break missingId;
      }

      id = R.id.layPileGap;
      RelativeLayout pileGapLayout = ViewBindings.findChildViewById(rootView, id);
      if (pileGapLayout == null) {
        break missingId;
      }

      id = R.id.layStartMileage;
      RelativeLayout startMileageLayout = ViewBindings.findChildViewById(rootView, id);
      if (startMileageLayout == null) {
        break missingId;
      }

      id = R.id.layTargetMileage;
      RelativeLayout targetMileageLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetMileageLayout == null) {
        break missingId;
      }

      id = R.id.rbStakeLine;
      RadioButton stakeLineRadio = ViewBindings.findChildViewById(rootView, id);
      if (stakeLineRadio == null) {
        break missingId;
      }

      id = R.id.rbStakeNode;
      RadioButton stakeNodeRadio = ViewBindings.findChildViewById(rootView, id);
      if (stakeNodeRadio == null) {
        break missingId;
      }

      id = R.id.rbStakePile;
      RadioButton stakePileRadio = ViewBindings.findChildViewById(rootView, id);
      if (stakePileRadio == null) {
        break missingId;
      }

      // The radio group is looked up after its buttons; finding the buttons does not depend on
      // finding the group.
      id = R.id.rgStakeType;
      RadioGroup stakeTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (stakeTypeGroup == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is cast directly. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before scroolview and the remaining
      // views are searched.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.scroolview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAngle;
      TextView angleText = ViewBindings.findChildViewById(rootView, id);
      if (angleText == null) {
        break missingId;
      }

      id = R.id.tvMAngle;
      TextView mAngleText = ViewBindings.findChildViewById(rootView, id);
      if (mAngleText == null) {
        break missingId;
      }

      id = R.id.tvMOffsetDistance;
      TextView mOffsetDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (mOffsetDistanceText == null) {
        break missingId;
      }

      id = R.id.tvMPileGap;
      TextView mPileGapText = ViewBindings.findChildViewById(rootView, id);
      if (mPileGapText == null) {
        break missingId;
      }

      id = R.id.tvMStartMileage;
      TextView mStartMileageText = ViewBindings.findChildViewById(rootView, id);
      if (mStartMileageText == null) {
        break missingId;
      }

      id = R.id.tvMTargetMileage;
      TextView mTargetMileageText = ViewBindings.findChildViewById(rootView, id);
      if (mTargetMileageText == null) {
        break missingId;
      }

      id = R.id.tvOffsetDistance;
      TextView offsetDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (offsetDistanceText == null) {
        break missingId;
      }

      id = R.id.tvPileGap;
      TextView pileGapText = ViewBindings.findChildViewById(rootView, id);
      if (pileGapText == null) {
        break missingId;
      }

      id = R.id.tvStartMileage;
      TextView startMileageText = ViewBindings.findChildViewById(rootView, id);
      if (startMileageText == null) {
        break missingId;
      }

      // Tip views are required like every other view; a layout without tvStartMileageTip cannot be
      // bound at all.
      id = R.id.tvStartMileageTip;
      TextView startMileageTipText = ViewBindings.findChildViewById(rootView, id);
      if (startMileageTipText == null) {
        break missingId;
      }

      id = R.id.tvTargetMileage;
      TextView targetMileageText = ViewBindings.findChildViewById(rootView, id);
      if (targetMileageText == null) {
        break missingId;
      }

      id = R.id.tvTargetMileageTip;
      TextView targetMileageTipText = ViewBindings.findChildViewById(rootView, id);
      if (targetMileageTipText == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txtSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      // The last of the thirty-three lookups; passing this check means every required view was
      // found.
      id = R.id.vOffsetDistanceSwitch;
      SideSwitchView offsetDistanceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (offsetDistanceSwitch == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. rootView is cast again here, which cannot fail
      // because the same cast already succeeded at the containerLayout step.
      return new DialogFragmentCadLineStakeBinding((ConstraintLayout) rootView, bottomButtonLayout,
          calPileGapButton, angleEdit, offsetDistanceEdit, pileGapEdit, startMileageEdit,
          targetMileageEdit, angleLayout, offsetDistanceLayout, pileGapLayout, startMileageLayout,
          targetMileageLayout, stakeLineRadio, stakeNodeRadio, stakePileRadio, stakeTypeGroup,
          containerLayout, scrollView, angleText, mAngleText, mOffsetDistanceText, mPileGapText,
          mStartMileageText, mTargetMileageText, offsetDistanceText, pileGapText, startMileageText,
          startMileageTipText, targetMileageText, targetMileageTipText, cancelText, sureText,
          bottomLineView, offsetDistanceSwitch);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
