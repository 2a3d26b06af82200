/*
 * Wraps the view tree of R.layout.activity_universal_export: a title bar, a file name field with a
 * delete button, a file type selector, a file select view, an export info layout, and two optional
 * views, a BottomLinearlayout and an export Button. bind looks up the two optional views without
 * checking them, so they may be null. Every other child is required, and its absence throws a
 * NullPointerException naming its id. The two inflate overloads differ only in whether a parent
 * supplies layout params and receives the root.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.NewFileSelectView;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class UniversalExportBinding implements ViewBinding {
  /**
   * Root returned by getRoot; rootLinearLayout refers to the same object.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Null when the inflated layout has no view with this id; callers must check before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  /**
   * May be null in the same way as bottomLinearlayout.
   */
  @Nullable
  public final Button btnExport;

  @NonNull
  public final EditTextWithDeleteButton etFileName;

  @NonNull
  public final NewFileSelectView fileSelectView;

  @NonNull
  public final SettingItemSelectDialogBar fileTypeBar;

  @NonNull
  public final LinearLayout layoutExportInfo;

  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  private UniversalExportBinding(@NonNull LinearLayout rootLayout,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btnExport,
      @NonNull EditTextWithDeleteButton etFileName, @NonNull NewFileSelectView fileSelectView,
      @NonNull SettingItemSelectDialogBar fileTypeBar, @NonNull LinearLayout layoutExportInfo,
      @NonNull LinearLayout rootLinearLayout, @NonNull CustomTitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btnExport = btnExport;
    this.etFileName = etFileName;
    this.fileSelectView = fileSelectView;
    this.fileTypeBar = fileTypeBar;
    this.layoutExportInfo = layoutExportInfo;
    this.rootLinearLayout = rootLinearLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UniversalExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static UniversalExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_universal_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversalExportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional views: may be absent in some layout variants
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);

      // Neither optional lookup assigns id, so a null result here never reaches the error path and
      // is passed to the constructor as is.
      Button btnExport = ViewBindings.findChildViewById(rootView, R.id.btnExport);

      // id is first assigned here, and every break below follows an assignment, so the error path
      // always has a defined id.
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

      id = R.id.fileTypeBar;
      SettingItemSelectDialogBar fileTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeBar == null) {
        break missingId;
      }

      id = R.id.layoutExportInfo;
      LinearLayout layoutExportInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutExportInfo == null) {
        break missingId;
      }

      // Cast of the root itself; a root of another type throws ClassCastException here, and only
      // after the earlier required lookups have succeeded.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast again for the private rootLayout field, so both root fields end up
      // holding the same view.
      return new UniversalExportBinding((LinearLayout) rootView, bottomLinearlayout, btnExport,
          etFileName, fileSelectView, fileTypeBar, layoutExportInfo, rootLinearLayout, titleBar);
    }
    // Only the first missing required view is named; the optional ones are never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
