/*
 * Binds the correction-mode selection screen to its buttons, radio buttons, coordinate-confirm
 * layout, optional project-select layout and custom title bar. inflate builds the view tree and
 * hands the root to bind. bind looks up each view by id in a fixed order and returns a holder of
 * final fields. Six of the lookups are required: the first one missing stops binding with an
 * exception that names it. The project-select layout may be absent, and is then stored as null.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

public final class CorrectionModeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final LinearLayout coordinateConfirmLayout;

  /**
   * May be null: bind looks this view up without any check, so a layout without
   * layoutSelectProject still binds, and callers must test it before use.
   */
  @Nullable
  public final LinearLayout projectSelectLayout;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final CustomTitleBar titleBar;

  private CorrectionModeSelectBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button cancelButton, @NonNull Button sureButton,
      @NonNull LinearLayout coordinateConfirmLayout, @Nullable LinearLayout projectSelectLayout,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull CustomTitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.coordinateConfirmLayout = coordinateConfirmLayout;
    this.projectSelectLayout = projectSelectLayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CorrectionModeSelectBinding bind(@NonNull View rootView) {
    // The last id looked up names the required view that is missing.
    int id;
    // Checks run in the order cancel, sure, coordinate-confirm, radio 1, radio 2, title bar. If
    // both btnSure and titleBar are missing, the exception names btnSure, because binding stops at
    // the first failure.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.layoutCoordinateComfirm;
      LinearLayout coordinateConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinateConfirmLayout == null) {
        break missingId;
      }

      // This lookup leaves id unchanged and has no break, so a missing layoutSelectProject never
      // stops binding and never appears in the error message.
      LinearLayout projectSelectLayout = ViewBindings.findChildViewById(rootView, R.id.layoutSelectProject);

      id = R.id.radioBtn1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioBtn2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // required child was found.
      return new CorrectionModeSelectBinding((LinearLayout) rootView, cancelButton, sureButton,
          coordinateConfirmLayout, projectSelectLayout, radioButton1, radioButton2, titleBar);
    }
    // The message carries the full package:id/entry resource name of the id that was being looked
    // up when the block exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CorrectionModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectionModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params; attachToParent
    // decides separately whether to add the view.
    View root = inflater.inflate(R.layout.activity_correction_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
