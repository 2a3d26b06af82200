/*
 * Wraps the inflated activity_export_plane_coordinate_result_file layout, exposing its root
 * LinearLayout and sixteen child views as public final fields. inflate creates the view tree and
 * passes its root to bind. bind resolves every child by id in a fixed order and only then calls
 * the private constructor. Every lookup here is null-checked, so a returned binding has all fields
 * non-null, and the first absent view stops bind with a NullPointerException that names its
 * resource.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.renvalor.daldelin_general.R;

public final class ExportPlaneCoordinateResultFileBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it so the caller can set it as
   * content or attach it elsewhere.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final EditTextWithDeleteButton edtResultFileName;

  @NonNull
  public final LinearLayout layoutCoordinateConfirm;

  @NonNull
  public final LinearLayout layoutSelectParameterFile;

  @NonNull
  public final LinearLayout layoutSelectProject;

  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final Spinner spinnerFileType;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvParameterFileName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvResultFilePath;

  /**
   * Private, so instances only come from bind, which has already null-checked each argument.
   */
  private ExportPlaneCoordinateResultFileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSure, @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2,
      @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4,
      @NonNull EditTextWithDeleteButton edtResultFileName,
      @NonNull LinearLayout layoutCoordinateConfirm,
      @NonNull LinearLayout layoutSelectParameterFile,
      @NonNull LinearLayout layoutSelectProject, @NonNull RadioButton radioBtn1,
      @NonNull RadioButton radioBtn2, @NonNull Spinner spinnerFileType,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvParameterFileName,
      @NonNull TextView tvProjectName, @NonNull TextView tvResultFilePath) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.edtResultFileName = edtResultFileName;
    this.layoutCoordinateConfirm = layoutCoordinateConfirm;
    this.layoutSelectParameterFile = layoutSelectParameterFile;
    this.layoutSelectProject = layoutSelectProject;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.spinnerFileType = spinnerFileType;
    this.titleBar = titleBar;
    this.tvParameterFileName = tvParameterFileName;
    this.tvProjectName = tvProjectName;
    this.tvResultFilePath = tvResultFilePath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportPlaneCoordinateResultFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root's layout_
    // attributes in the XML have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportPlaneCoordinateResultFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // layout's own root; parent is used only to build layout params, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_export_plane_coordinate_result_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportPlaneCoordinateResultFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, and id is reassigned before each lookup so that after a break
      // it holds the resource that failed; if btnSure and spinnerFileType are both missing, only
      // btnSure is reported.
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.edtResultFileName;
      // findChildViewById returns a generic type, so a view that has this id but is of another
      // class fails here with ClassCastException instead of the missing-view message.
      EditTextWithDeleteButton edtResultFileName = ViewBindings.findChildViewById(rootView, id);
      if (edtResultFileName == null) {
        break missingId;
      }

      // The resource id is spelled layoutCoordinateComfirm while the field is
      // layoutCoordinateConfirm; renaming the id in the XML alone removes this R.id constant and
      // stops the build.
      id = R.id.layoutCoordinateComfirm;
      LinearLayout layoutCoordinateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoordinateConfirm == null) {
        break missingId;
      }

      id = R.id.layoutSelectParameterFile;
      LinearLayout layoutSelectParameterFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectParameterFile == null) {
        break missingId;
      }

      id = R.id.layoutSelectProject;
      LinearLayout layoutSelectProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectProject == null) {
        break missingId;
      }

      id = R.id.radioBtn1;
      RadioButton radioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn1 == null) {
        break missingId;
      }

      id = R.id.radioBtn2;
      RadioButton radioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn2 == null) {
        break missingId;
      }

      id = R.id.spinnerFileType;
      // The lookup only confirms that the spinner exists; bind sets no adapter or selection, so
      // callers fill it after binding.
      Spinner spinnerFileType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFileType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvParameterFileName;
      TextView tvParameterFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterFileName == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvResultFilePath;
      TextView tvResultFilePath = ViewBindings.findChildViewById(rootView, id);
      if (tvResultFilePath == null) {
        break missingId;
      }

      // The root comes first and then the views in lookup order; the cast requires a LinearLayout
      // root, or ClassCastException is thrown instead of a binding.
      return new ExportPlaneCoordinateResultFileBinding((LinearLayout) rootView, btnSure, checkBox1,
          checkBox2, checkBox3, checkBox4, edtResultFileName, layoutCoordinateConfirm,
          layoutSelectParameterFile, layoutSelectProject, radioBtn1, radioBtn2, spinnerFileType,
          titleBar, tvParameterFileName, tvProjectName, tvResultFilePath);
    }
    // The message carries the full resource name, e.g. "com.renvalor.daldelin_general:id/btnSure"
    // when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so the failure passes through inflate to whichever caller
    // created the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
