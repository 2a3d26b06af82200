/*
 * Binds the activity_edit_layer layout: four SettingItemSwitchBar rows, a colour-select bar, an
 * edit-text bar, two buttons, a LinearLayout and a CustomTitleBar become final fields. As in the
 * other bindings, inflate forwards to bind, which checks each ID in order and builds the instance
 * only when none is missing.
 */
package com.garnovex.daldelin_cad.databinding;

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
import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin_cad.R;

public final class ActivityEditLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The XML IDs here are snake_case, for example bar_is_freeze_layer, while the fields are
   * camelCase. A search by field name will therefore not find the ID in the layout.
   */
  @NonNull
  public final SettingItemSwitchBar barIsFreezeLayer;

  @NonNull
  public final SettingItemSwitchBar barIsLockLayer;

  @NonNull
  public final SettingItemSwitchBar barIsVisibleLayer;

  @NonNull
  public final SettingItemSwitchBar barIsWorkLayer;

  @NonNull
  public final SettingItemColorSelectDialogBar barLayerColor;

  @NonNull
  public final SettingItemEditTextBar barLayerName;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Four parameters share the SettingItemSwitchBar type, so swapping two of them in the call from
   * bind compiles but wires the wrong rows.
   */
  private ActivityEditLayerBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitchBar barIsFreezeLayer,
      @NonNull SettingItemSwitchBar barIsLockLayer,
      @NonNull SettingItemSwitchBar barIsVisibleLayer,
      @NonNull SettingItemSwitchBar barIsWorkLayer,
      @NonNull SettingItemColorSelectDialogBar barLayerColor,
      @NonNull SettingItemEditTextBar barLayerName, @NonNull Button btnAdd,
      @NonNull Button btnCancel, @NonNull LinearLayout llBtn, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.barIsFreezeLayer = barIsFreezeLayer;
    this.barIsLockLayer = barIsLockLayer;
    this.barIsVisibleLayer = barIsVisibleLayer;
    this.barIsWorkLayer = barIsWorkLayer;
    this.barLayerColor = barLayerColor;
    this.barLayerName = barLayerName;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.llBtn = llBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters; the root is attached below, and only
    // on request.
    View root = inflater.inflate(R.layout.activity_edit_layer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLayerBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still set to the ID that failed, which the error path then
    // names.
    missingId: {
      id = R.id.bar_is_freeze_layer;
      SettingItemSwitchBar barIsFreezeLayer = ViewBindings.findChildViewById(rootView, id);
      if (barIsFreezeLayer == null) {
        break missingId;
      }

      id = R.id.bar_is_lock_layer;
      SettingItemSwitchBar barIsLockLayer = ViewBindings.findChildViewById(rootView, id);
      if (barIsLockLayer == null) {
        break missingId;
      }

      id = R.id.bar_is_visible_layer;
      SettingItemSwitchBar barIsVisibleLayer = ViewBindings.findChildViewById(rootView, id);
      if (barIsVisibleLayer == null) {
        break missingId;
      }

      id = R.id.bar_is_work_layer;
      SettingItemSwitchBar barIsWorkLayer = ViewBindings.findChildViewById(rootView, id);
      if (barIsWorkLayer == null) {
        break missingId;
      }

      id = R.id.bar_layer_color;
      // A view with this ID that is not a SettingItemColorSelectDialogBar throws
      // ClassCastException at this assignment instead of reaching the missing-ID message.
      SettingItemColorSelectDialogBar barLayerColor = ViewBindings.findChildViewById(rootView, id);
      if (barLayerColor == null) {
        break missingId;
      }

      id = R.id.bar_layer_name;
      SettingItemEditTextBar barLayerName = ViewBindings.findChildViewById(rootView, id);
      if (barLayerName == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, which none of the ID checks above verify.
      return new ActivityEditLayerBinding((LinearLayout) rootView, barIsFreezeLayer, barIsLockLayer,
          barIsVisibleLayer, barIsWorkLayer, barLayerColor, barLayerName, btnAdd, btnCancel, llBtn,
          titleBar);
    }
    // Only the first missing ID in lookup order is named, for example bar_is_freeze_layer when
    // every bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
