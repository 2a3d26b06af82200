/*
 * Binds the layout activity_rinex_transformation, a LinearLayout holding a title bar, a
 * file-format selection bar and a transfer button. inflate inflates the layout without attaching
 * it, optionally adds the root to the parent, and delegates to bind. bind resolves all three views
 * by id; if any one is missing, it throws a NullPointerException naming that id.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.renvalor.daldelin_general.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RinexTransformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the ids: transferButton comes from btn_transfer and fileFormatBar from
   * sitb_import_fileFormat.
   */
  @NonNull
  public final Button transferButton;

  @NonNull
  public final SettingItemSelectDialogBar fileFormatBar;

  @NonNull
  public final CustomTitleBar titleBar;

  private RinexTransformationBinding(@NonNull LinearLayout rootView,
      @NonNull Button transferButton, @NonNull SettingItemSelectDialogBar fileFormatBar,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.transferButton = transferButton;
    this.fileFormatBar = fileFormatBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RinexTransformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RinexTransformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rinex_transformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RinexTransformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order btn_transfer, sitb_import_fileFormat, titleBar. If both the button
    // and the title bar are absent, only btn_transfer is reported, because the first break ends
    // the block.
    missingId: {
      id = R.id.btn_transfer;
      Button transferButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.sitb_import_fileFormat;
      SettingItemSelectDialogBar fileFormatBar = (SettingItemSelectDialogBar) ViewBindings.findChildViewById(rootView, id);
      if (fileFormatBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RinexTransformationBinding((LinearLayout) rootView, transferButton, fileFormatBar,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
