/*
 * Binds the activity_tsportrait_wire_add_edit layout to typed fields. Under a LinearLayout root
 * sit a CustomTitleBar, a bottom LinearLayout, a complete Button and thirteen setting-item bars:
 * five SettingItemTextBar, three SettingItemEditTextBar and five SettingItemSelectDialogBar. Both
 * inflate overloads pass the inflated root to bind. bind resolves all sixteen children in a fixed
 * order and calls the private constructor only after every lookup succeeds, so each public field
 * is non-null on any instance.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.bradelio.R;

public final class TsPortraitWireAddEditBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here bottomButtonBar is a plain LinearLayout. The reference line dialog binding uses the same
   * id for a DialogBottomButtonBar, so the id is shared across layouts but the widget type is not.
   */
  @NonNull
  public final LinearLayout bottomButtonBar;

  @NonNull
  public final Button completeButton;

  /**
   * Field names drop the id prefixes: etAngleError becomes angleErrorBar and viewWireType becomes
   * wireTypeBar. The et prefix appears on text, edit-text and select-dialog bars alike, so it says
   * nothing about the widget type.
   */
  @NonNull
  public final SettingItemTextBar angleErrorBar;

  @NonNull
  public final SettingItemSelectDialogBar measureAngleBar;

  @NonNull
  public final SettingItemTextBar measureErrorBar;

  @NonNull
  public final SettingItemEditTextBar measureNameBar;

  @NonNull
  public final SettingItemEditTextBar noteBar;

  @NonNull
  public final SettingItemEditTextBar operatorBar;

  @NonNull
  public final SettingItemTextBar relativeClosureErrorBar;

  @NonNull
  public final SettingItemTextBar relativeErrorBar;

  @NonNull
  public final SettingItemTextBar timeBar;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemSelectDialogBar measureOrderBar;

  @NonNull
  public final SettingItemSelectDialogBar timesBar;

  @NonNull
  public final SettingItemSelectDialogBar wireGradeBar;

  @NonNull
  public final SettingItemSelectDialogBar wireTypeBar;

  /**
   * Only stores the references. Thirteen parameters are setting-item bars of three types, so a
   * swapped argument of the same type in bind's call would compile and bind the wrong bar to a
   * field.
   */
  private TsPortraitWireAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonBar, @NonNull Button completeButton,
      @NonNull SettingItemTextBar angleErrorBar,
      @NonNull SettingItemSelectDialogBar measureAngleBar,
      @NonNull SettingItemTextBar measureErrorBar,
      @NonNull SettingItemEditTextBar measureNameBar, @NonNull SettingItemEditTextBar noteBar,
      @NonNull SettingItemEditTextBar operatorBar,
      @NonNull SettingItemTextBar relativeClosureErrorBar,
      @NonNull SettingItemTextBar relativeErrorBar, @NonNull SettingItemTextBar timeBar,
      @NonNull CustomTitleBar titleBar, @NonNull SettingItemSelectDialogBar measureOrderBar,
      @NonNull SettingItemSelectDialogBar timesBar, @NonNull SettingItemSelectDialogBar wireGradeBar,
      @NonNull SettingItemSelectDialogBar wireTypeBar) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.completeButton = completeButton;
    this.angleErrorBar = angleErrorBar;
    this.measureAngleBar = measureAngleBar;
    this.measureErrorBar = measureErrorBar;
    this.measureNameBar = measureNameBar;
    this.noteBar = noteBar;
    this.operatorBar = operatorBar;
    this.relativeClosureErrorBar = relativeClosureErrorBar;
    this.relativeErrorBar = relativeErrorBar;
    this.timeBar = timeBar;
    this.titleBar = titleBar;
    this.measureOrderBar = measureOrderBar;
    this.timesBar = timesBar;
    this.wireGradeBar = wireGradeBar;
    this.wireTypeBar = wireTypeBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsPortraitWireAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsPortraitWireAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and addView below does the attaching. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tsportrait_wire_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsPortraitWireAddEditBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out of this labelled block with id still naming the missing view. For
    // example, if btComplete is found but etAngleError is not, id is R.id.etAngleError when the
    // exception message is built. The earliest missing id in this order is the one reported.
    missingId: {
      id = R.id.bottomButtonBar;
      LinearLayout bottomButtonBar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.btComplete;
      Button completeButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.etAngleError;
      // Each cast relies on the layout declaring this id with this widget type. A view of another
      // type fails with ClassCastException instead of the missing-view message.
      SettingItemTextBar angleErrorBar = (SettingItemTextBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (angleErrorBar == null) {
        break missingId;
      }

      id = R.id.etMeasureAngle;
      SettingItemSelectDialogBar measureAngleBar = (SettingItemSelectDialogBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (measureAngleBar == null) {
        break missingId;
      }

      id = R.id.etMeasureError;
      SettingItemTextBar measureErrorBar = (SettingItemTextBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (measureErrorBar == null) {
        break missingId;
      }

      id = R.id.etMeasureName;
      SettingItemEditTextBar measureNameBar = (SettingItemEditTextBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (measureNameBar == null) {
        break missingId;
      }

      id = R.id.etNote;
      SettingItemEditTextBar noteBar = (SettingItemEditTextBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noteBar == null) {
        break missingId;
      }

      id = R.id.etOperator;
      SettingItemEditTextBar operatorBar = (SettingItemEditTextBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (operatorBar == null) {
        break missingId;
      }

      id = R.id.etRelativeClosureError;
      SettingItemTextBar relativeClosureErrorBar = (SettingItemTextBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (relativeClosureErrorBar == null) {
        break missingId;
      }

      id = R.id.etRelativeError;
      SettingItemTextBar relativeErrorBar = (SettingItemTextBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (relativeErrorBar == null) {
        break missingId;
      }

      id = R.id.etTime;
      SettingItemTextBar timeBar = (SettingItemTextBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewMeasureOrder;
      SettingItemSelectDialogBar measureOrderBar = (SettingItemSelectDialogBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (measureOrderBar == null) {
        break missingId;
      }

      id = R.id.viewTimes;
      SettingItemSelectDialogBar timesBar = (SettingItemSelectDialogBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timesBar == null) {
        break missingId;
      }

      id = R.id.viewWireGrade;
      SettingItemSelectDialogBar wireGradeBar = (SettingItemSelectDialogBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (wireGradeBar == null) {
        break missingId;
      }

      id = R.id.viewWireType;
      SettingItemSelectDialogBar wireTypeBar = (SettingItemSelectDialogBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (wireTypeBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned a view. The root cast requires the
      // layout's top element to be a LinearLayout.
      return new TsPortraitWireAddEditBinding((LinearLayout) rootView, bottomButtonBar,
          completeButton, angleErrorBar, measureAngleBar, measureErrorBar, measureNameBar, noteBar,
          operatorBar, relativeClosureErrorBar, relativeErrorBar, timeBar, titleBar, measureOrderBar,
          timesBar, wireGradeBar, wireTypeBar);
    }
    // getResourceName gives the package:type/name form of the id that broke out of the block, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException stands for a layout that lacks one of the sixteen views this binding
    // requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
