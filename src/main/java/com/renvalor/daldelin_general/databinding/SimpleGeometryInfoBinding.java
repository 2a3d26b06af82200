/*
 * Binds the layout fragment_simple_geometry_info into one object with a typed field for each view.
 * The layout is a ConstraintLayout holding a bottom button bar with a confirm button, six editable
 * text bars and a color picker bar. inflate inflates it without attaching, optionally adds the
 * root to the parent, and delegates to bind, which looks up all nine children by id. Every one is
 * required: bind returns only if all are found, and otherwise throws a NullPointerException naming
 * the first missing id in its check order.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemPickerColorDialogBar;
import com.renvalor.daldelin_general.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleGeometryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonBar;

  @NonNull
  public final Button sureButton;

  /**
   * Each field maps to an id ending in Edt rather than Edit; for example, geometryAreaEdit maps to
   * geometryAreaEdt.
   */
  @NonNull
  public final SettingItemEditTextBar geometryAreaEdit;

  /**
   * Found by id geometryAreaEdt3d.
   */
  @NonNull
  public final SettingItemEditTextBar geometryArea3dEdit;

  @NonNull
  public final SettingItemEditTextBar geometryNameEdit;

  @NonNull
  public final SettingItemEditTextBar geometryPerimeterEdit;

  @NonNull
  public final SettingItemEditTextBar geometryRemarkEdit;

  @NonNull
  public final SettingItemEditTextBar pointCountEdit;

  @NonNull
  public final SettingItemPickerColorDialogBar selectColorDialog;

  private SimpleGeometryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButtonBar, @NonNull Button sureButton,
      @NonNull SettingItemEditTextBar geometryAreaEdit,
      @NonNull SettingItemEditTextBar geometryArea3dEdit,
      @NonNull SettingItemEditTextBar geometryNameEdit,
      @NonNull SettingItemEditTextBar geometryPerimeterEdit,
      @NonNull SettingItemEditTextBar geometryRemarkEdit,
      @NonNull SettingItemEditTextBar pointCountEdit,
      @NonNull SettingItemPickerColorDialogBar selectColorDialog) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.sureButton = sureButton;
    this.geometryAreaEdit = geometryAreaEdit;
    this.geometryArea3dEdit = geometryArea3dEdit;
    this.geometryNameEdit = geometryNameEdit;
    this.geometryPerimeterEdit = geometryPerimeterEdit;
    this.geometryRemarkEdit = geometryRemarkEdit;
    this.pointCountEdit = pointCountEdit;
    this.selectColorDialog = selectColorDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleGeometryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleGeometryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the ConstraintLayout root. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_simple_geometry_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleGeometryInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for reporting. If a layout lacks both geometryNameEdt and
    // select_color_dialog, the block breaks at geometryNameEdt and the color bar is never looked
    // up.
    missingId: {
      id = R.id.bottom_button_bar;
      LinearLayout bottomButtonBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      // The sureButton field comes from id btnSure.
      id = R.id.btnSure;
      Button sureButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.geometryAreaEdt;
      SettingItemEditTextBar geometryAreaEdit = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (geometryAreaEdit == null) {
        break missingId;
      }

      id = R.id.geometryAreaEdt3d;
      SettingItemEditTextBar geometryArea3dEdit = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (geometryArea3dEdit == null) {
        break missingId;
      }

      id = R.id.geometryNameEdt;
      SettingItemEditTextBar geometryNameEdit = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (geometryNameEdit == null) {
        break missingId;
      }

      id = R.id.geometryPerimeterEdt;
      SettingItemEditTextBar geometryPerimeterEdit = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (geometryPerimeterEdit == null) {
        break missingId;
      }

      id = R.id.geometryRemarkEdt;
      SettingItemEditTextBar geometryRemarkEdit = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (geometryRemarkEdit == null) {
        break missingId;
      }

      id = R.id.pointCountEdt;
      SettingItemEditTextBar pointCountEdit = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (pointCountEdit == null) {
        break missingId;
      }

      id = R.id.select_color_dialog;
      // The color bar is looked up last, so its id is reported only when the eight views before it
      // were all found.
      SettingItemPickerColorDialogBar selectColorDialog =
          (SettingItemPickerColorDialogBar) ViewBindings.findChildViewById(rootView, id);
      if (selectColorDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SimpleGeometryInfoBinding((ConstraintLayout) rootView, bottomButtonBar, sureButton,
          geometryAreaEdit, geometryArea3dEdit, geometryNameEdit, geometryPerimeterEdit,
          geometryRemarkEdit, pointCountEdit, selectColorDialog);
    }
    // id still holds the lookup that failed, for example R.id.pointCountEdt, which is turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
