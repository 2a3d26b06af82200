/*
 * Wraps the folder-selection layout so that callers get typed references to its views instead of
 * looking each one up by id. Either inflate method builds the tree from
 * R.layout.activity_folder_select and passes it to bind, or a caller passes an existing tree
 * straight to bind. bind looks up every child, fails at once on a missing required view, and
 * stores the results in final fields that callers read through this object. Fields marked Nullable
 * can be absent, so callers must null-check them before use.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.NewFileSelectView;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

public final class ActivityFolderSelectBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when bind found no child with id bottomLinearlayout; the same holds for each Nullable
   * field below.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final Button btnCancel;

  @Nullable
  public final Button btnExport;

  @Nullable
  public final Button btnSure;

  @NonNull
  public final EditTextWithDeleteButton etFileName;

  @NonNull
  public final NewFileSelectView fileSelectView;

  @NonNull
  public final LinearLayout layoutExportInfo;

  @NonNull
  public final LinearLayout layoutFileName;

  @NonNull
  public final LinearLayout layoutFileType;

  /**
   * Same object as rootView, not a separate child; bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @Nullable
  public final View lineLocalAndUsb;

  @Nullable
  public final LinearLayout llLocalAndUsb;

  @Nullable
  public final LinearLayout llLocalDir;

  @Nullable
  public final LinearLayout llUsbDir;

  @NonNull
  public final Spinner spinnerFileType;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already checked that every NonNull
   * argument is present.
   */
  private ActivityFolderSelectBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearLayout, @Nullable Button btnCancel,
      @Nullable Button btnExport, @Nullable Button btnSure,
      @NonNull EditTextWithDeleteButton etFileName, @NonNull NewFileSelectView fileSelectView,
      @NonNull LinearLayout layoutExportInfo, @NonNull LinearLayout layoutFileName,
      @NonNull LinearLayout layoutFileType, @NonNull LinearLayout rootContainer,
      @Nullable View lineLocalAndUsb, @Nullable LinearLayout llLocalAndUsb,
      @Nullable LinearLayout llLocalDir, @Nullable LinearLayout llUsbDir,
      @NonNull Spinner spinnerFileType, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.btnCancel = btnCancel;
    this.btnExport = btnExport;
    this.btnSure = btnSure;
    this.etFileName = etFileName;
    this.fileSelectView = fileSelectView;
    this.layoutExportInfo = layoutExportInfo;
    this.layoutFileName = layoutFileName;
    this.layoutFileType = layoutFileType;
    this.rootContainer = rootContainer;
    this.lineLocalAndUsb = lineLocalAndUsb;
    this.llLocalAndUsb = llLocalAndUsb;
    this.llLocalDir = llLocalDir;
    this.llUsbDir = llUsbDir;
    this.spinnerFileType = spinnerFileType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attaching, so inflate returns the layout's own root and
    // not the parent; the parent is still used to build layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_folder_select, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderSelectBinding bind(@NonNull View rootView) {
    // Views that only some layout variants contain may be null; the others are required.
    int id;
    // Labeled block: a failed required lookup breaks out while id still holds the id it searched
    // for, and the code after the block turns that id into the error message.
    missingId: {
      // Optional lookups are kept even when they return null; no break follows them.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnExport;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);

      // First required view: if it is missing, id equals R.id.etFileName when the block exits, and
      // the exception names that id, not any later missing one.
      id = R.id.etFileName;
      EditTextWithDeleteButton etFileName = ViewBindings.findChildViewById(rootView, id);
      if (etFileName == null) {
        break missingId;
      }

      id = R.id.fileSelectView;
      NewFileSelectView fileSelectView = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectView == null) {
        break missingId;
      }

      id = R.id.layoutExportInfo;
      LinearLayout layoutExportInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutExportInfo == null) {
        break missingId;
      }

      id = R.id.layoutFileName;
      LinearLayout layoutFileName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileName == null) {
        break missingId;
      }

      id = R.id.layoutFileType;
      LinearLayout layoutFileType = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileType == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out, but a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.lineLocalAndUSB;
      View lineLocalAndUsb = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llLocalAndUSB;
      LinearLayout llLocalAndUsb = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llLocalDir;
      LinearLayout llLocalDir = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llUSBDir;
      LinearLayout llUsbDir = ViewBindings.findChildViewById(rootView, id);

      id = R.id.spinnerFileType;
      Spinner spinnerFileType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFileType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven required lookups returned non-null.
      return new ActivityFolderSelectBinding((LinearLayout) rootView, bottomLinearLayout,
          btnCancel, btnExport, btnSure, etFileName, fileSelectView, layoutExportInfo,
          layoutFileName, layoutFileType, rootContainer, lineLocalAndUsb, llLocalAndUsb,
          llLocalDir, llUsbDir, spinnerFileType, titleBar);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message ends in
    // something like id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
