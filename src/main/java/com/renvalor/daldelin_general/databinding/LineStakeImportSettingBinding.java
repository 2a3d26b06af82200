/*
 * Binds the views of the activity_line_stake_import_setting layout to typed fields. inflate
 * inflates the layout detached, optionally adds it to a parent, and passes the root to bind. bind
 * looks up six ids and accepts null for the bottom bar and the complete button. It throws, naming
 * the first of the four other views that is missing.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class LineStakeImportSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * May be null when the layout has no view with this id; check before use, as with
   * lineStakeImportBtComplete.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button lineStakeImportBtComplete;

  /**
   * Required, as are the two select bars and the title bar below; bind never builds an instance
   * with these null.
   */
  @NonNull
  public final TextView lineStakeImportData;

  @NonNull
  public final SettingItemSelectDialogBar lineStakeImportDataType;

  @NonNull
  public final SettingItemSelectDialogBar lineStakeImportFileFormat;

  @NonNull
  public final CustomTitleBar titleBar;

  private LineStakeImportSettingBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout,
      @Nullable Button lineStakeImportBtComplete, @NonNull TextView lineStakeImportData,
      @NonNull SettingItemSelectDialogBar lineStakeImportDataType,
      @NonNull SettingItemSelectDialogBar lineStakeImportFileFormat,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.lineStakeImportBtComplete = lineStakeImportBtComplete;
    this.lineStakeImportData = lineStakeImportData;
    this.lineStakeImportDataType = lineStakeImportDataType;
    this.lineStakeImportFileFormat = lineStakeImportFileFormat;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineStakeImportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root's own layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineStakeImportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; the explicit addView keeps bind working
    // on the inflated root and needs parent non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_line_stake_import_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineStakeImportSettingBinding bind(@NonNull View rootView) {
    // Required views break out to the error below when missing; nullable ones are not checked.
    int id;
    missingId: {
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);

      // Resource ids use underscores while the fields use camel case, for example
      // R.id.line_stake_import_btComplete feeds lineStakeImportBtComplete.
      id = R.id.line_stake_import_btComplete;
      Button lineStakeImportBtComplete = ViewBindings.findChildViewById(rootView, id);

      id = R.id.line_stake_import_data;
      TextView lineStakeImportData = ViewBindings.findChildViewById(rootView, id);
      if (lineStakeImportData == null) {
        break missingId;
      }

      id = R.id.line_stake_import_dataType;
      SettingItemSelectDialogBar lineStakeImportDataType = ViewBindings.findChildViewById(rootView, id);
      if (lineStakeImportDataType == null) {
        break missingId;
      }

      id = R.id.line_stake_import_fileFormat;
      SettingItemSelectDialogBar lineStakeImportFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (lineStakeImportFileFormat == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only once all four required views were found; the cast requires a LinearLayout
      // root.
      return new LineStakeImportSettingBinding((LinearLayout) rootView, bottomLinearlayout,
          lineStakeImportBtComplete, lineStakeImportData, lineStakeImportDataType,
          lineStakeImportFileFormat, titleBar);
    }
    // id holds the id that triggered the break, for example R.id.titleBar when only the title bar
    // is absent, and getResourceName turns it into a name of the form package:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
