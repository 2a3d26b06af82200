/*
 * Binds the activity_monitor_export_file layout, whose root must be a LinearLayout, to typed
 * fields for its title bar, two select-dialog setting bars and bottom layout. Both inflate methods
 * create the view tree and hand the result to bind. bind looks up each required child in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MonitorExportFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLayout;

  @NonNull
  public final SettingItemSelectDialogBar exportContentBar;

  @NonNull
  public final SettingItemSelectDialogBar fileTypeBar;

  @NonNull
  public final CustomTitleBar titleBar;

  private MonitorExportFileBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLinearlayout bottomLayout,
      @NonNull SettingItemSelectDialogBar exportContentBar,
      @NonNull SettingItemSelectDialogBar fileTypeBar, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.exportContentBar = exportContentBar;
    this.fileTypeBar = fileTypeBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorExportFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorExportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching by hand keeps the parent's layout params on the root and
    // still returns the inflated view itself to bind.
    View root = inflater.inflate(R.layout.activity_monitor_export_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorExportFileBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the shared error
    // path. Only the first missing view in lookup order is reported: if exportContentBar and
    // titleBar are both absent, the break at exportContentBar leaves id as R.id.exportContentBar,
    // and titleBar is never searched.
    missingId: {
      id = R.id.bottom_linearlayout;
      BottomLinearlayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.exportContentBar;
      SettingItemSelectDialogBar exportContentBar = ViewBindings.findChildViewById(rootView, id);
      if (exportContentBar == null) {
        break missingId;
      }

      id = R.id.fileTypeBar;
      SettingItemSelectDialogBar fileTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here after all four children were found.
      return new MonitorExportFileBinding((LinearLayout) rootView, bottomLayout,
          exportContentBar, fileTypeBar, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
