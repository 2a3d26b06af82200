/*
 * Holds typed references to the views of the dialog_export_cadastral_map layout: a file name
 * field, a folder text, DWG and DXF radio buttons in a file type group, map and point checkboxes,
 * two step containers and a bottom button bar. The inflate overloads create the layout and hand
 * its root to bind. bind resolves each child by id in a fixed order and builds the instance only
 * if every one exists. The root must be a LinearLayout. The private constructor stores each view
 * in a final field, so callers reach the views only through an instance that bind returns.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.DialogEditText;
import com.garnovex.daldelin.R;

public final class DialogExportCadastralMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final AppCompatCheckBox checkboxMap;

  @NonNull
  public final AppCompatCheckBox checkboxPoint;

  /**
   * Both step containers are required ids; bind fails if either is absent from the layout.
   */
  @NonNull
  public final LinearLayout containerStep1;

  @NonNull
  public final LinearLayout containerStep2;

  @NonNull
  public final DialogEditText edFileName;

  @NonNull
  public final AppCompatRadioButton radioButtonDwg;

  @NonNull
  public final AppCompatRadioButton radioButtonDxf;

  /**
   * The group is bound separately from its two radio buttons, and each button is found by its own
   * id.
   */
  @NonNull
  public final RadioGroup radioGroupFileType;

  @NonNull
  public final AppCompatTextView textViewFolder;

  private DialogExportCadastralMapBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull AppCompatCheckBox checkboxMap,
      @NonNull AppCompatCheckBox checkboxPoint, @NonNull LinearLayout containerStep1,
      @NonNull LinearLayout containerStep2, @NonNull DialogEditText edFileName,
      @NonNull AppCompatRadioButton radioButtonDwg, @NonNull AppCompatRadioButton radioButtonDxf,
      @NonNull RadioGroup radioGroupFileType, @NonNull AppCompatTextView textViewFolder) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.checkboxMap = checkboxMap;
    this.checkboxPoint = checkboxPoint;
    this.containerStep1 = containerStep1;
    this.containerStep2 = containerStep2;
    this.edFileName = edFileName;
    this.radioButtonDwg = radioButtonDwg;
    this.radioButtonDxf = radioButtonDxf;
    this.radioGroupFileType = radioGroupFileType;
    this.textViewFolder = textViewFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportCadastralMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportCadastralMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own root. When attachToParent is
    // true, addView then adds it to parent, so bind still gets the dialog root and not the parent.
    View root = inflater.inflate(R.layout.dialog_export_cadastral_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportCadastralMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching. The first null result breaks out of the block
    // with id still naming that view, and no later lookups run. For example, a layout without
    // radioButtonDxf finds the first seven views and then stops with id at R.id.radioButtonDxf.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.checkboxMap;
      AppCompatCheckBox checkboxMap = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMap == null) {
        break missingId;
      }

      id = R.id.checkboxPoint;
      AppCompatCheckBox checkboxPoint = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPoint == null) {
        break missingId;
      }

      id = R.id.containerStep1;
      LinearLayout containerStep1 = ViewBindings.findChildViewById(rootView, id);
      if (containerStep1 == null) {
        break missingId;
      }

      id = R.id.containerStep2;
      LinearLayout containerStep2 = ViewBindings.findChildViewById(rootView, id);
      if (containerStep2 == null) {
        break missingId;
      }

      id = R.id.edFileName;
      DialogEditText edFileName = ViewBindings.findChildViewById(rootView, id);
      if (edFileName == null) {
        break missingId;
      }

      id = R.id.radioButtonDwg;
      AppCompatRadioButton radioButtonDwg = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDwg == null) {
        break missingId;
      }

      id = R.id.radioButtonDxf;
      AppCompatRadioButton radioButtonDxf = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDxf == null) {
        break missingId;
      }

      id = R.id.radioGroupFileType;
      RadioGroup radioGroupFileType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFileType == null) {
        break missingId;
      }

      id = R.id.textViewFolder;
      AppCompatTextView textViewFolder = ViewBindings.findChildViewById(rootView, id);
      if (textViewFolder == null) {
        break missingId;
      }

      return new DialogExportCadastralMapBinding((LinearLayout) rootView, bottomButtonBar,
          checkboxMap, checkboxPoint, containerStep1, containerStep2, edFileName, radioButtonDwg,
          radioButtonDxf, radioGroupFileType, textViewFolder);
    }
    // Turns the id into its resource name for the exception message, so the failure names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
