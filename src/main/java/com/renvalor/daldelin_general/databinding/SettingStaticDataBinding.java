/*
 * View binding for the static data settings screen. inflate builds activity_setting_static_data,
 * and bind collects nine required views: cancel and confirm buttons, a storage-size edit bar, a
 * status switch, four selection-dialog bars and the title bar. Every field is non-null once
 * construction succeeds. This holds because bind checks each lookup in order and throws a
 * NullPointerException naming the first missing id instead of returning a partial binding. getRoot
 * returns the LinearLayout root that the layout must have.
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
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.renvalor.daldelin_general.R;

public final class SettingStaticDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final SettingItemEditTextBar etStorageSize;

  @NonNull
  public final SettingItemSwitchBar sbStatus;

  @NonNull
  public final SettingItemSelectDialogBar selectChannel;

  @NonNull
  public final SettingItemSelectDialogBar selectCollectInterval;

  @NonNull
  public final SettingItemSelectDialogBar selectFormat;

  @NonNull
  public final SettingItemSelectDialogBar selectRecordInterval;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances come only from bind, which guarantees the non-null fields.
   */
  private SettingStaticDataBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonConfirm, @NonNull SettingItemEditTextBar etStorageSize,
      @NonNull SettingItemSwitchBar sbStatus, @NonNull SettingItemSelectDialogBar selectChannel,
      @NonNull SettingItemSelectDialogBar selectCollectInterval,
      @NonNull SettingItemSelectDialogBar selectFormat,
      @NonNull SettingItemSelectDialogBar selectRecordInterval,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.etStorageSize = etStorageSize;
    this.sbStatus = sbStatus;
    this.selectChannel = selectChannel;
    this.selectCollectInterval = selectCollectInterval;
    this.selectFormat = selectFormat;
    this.selectRecordInterval = selectRecordInterval;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingStaticDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from the XML are not applied and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingStaticDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when asked. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_setting_static_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingStaticDataBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; on a miss, id holds the missing one.
    int id;
    // All nine lookups are required, so every step sets id before searching. For example, a layout
    // that lacks selectFormat but has the six earlier views breaks here with id equal to
    // R.id.selectFormat, and the remaining two checks are skipped.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.etStorageSize;
      SettingItemEditTextBar etStorageSize = ViewBindings.findChildViewById(rootView, id);
      if (etStorageSize == null) {
        break missingId;
      }

      id = R.id.sbStatus;
      SettingItemSwitchBar sbStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbStatus == null) {
        break missingId;
      }

      id = R.id.selectChannel;
      SettingItemSelectDialogBar selectChannel = ViewBindings.findChildViewById(rootView, id);
      if (selectChannel == null) {
        break missingId;
      }

      id = R.id.selectCollectInterval;
      SettingItemSelectDialogBar selectCollectInterval = ViewBindings.findChildViewById(rootView, id);
      if (selectCollectInterval == null) {
        break missingId;
      }

      id = R.id.selectFormat;
      SettingItemSelectDialogBar selectFormat = ViewBindings.findChildViewById(rootView, id);
      if (selectFormat == null) {
        break missingId;
      }

      id = R.id.selectRecordInterval;
      SettingItemSelectDialogBar selectRecordInterval = ViewBindings.findChildViewById(rootView, id);
      if (selectRecordInterval == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new SettingStaticDataBinding((LinearLayout) rootView, buttonCancel, buttonConfirm,
          etStorageSize, sbStatus, selectChannel, selectCollectInterval, selectFormat,
          selectRecordInterval, titleBar);
    }
    // The resource name turns the numeric id into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
