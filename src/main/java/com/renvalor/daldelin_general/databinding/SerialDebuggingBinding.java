/*
 * Binds the views of the activity_serial_debugging layout, whose root is a LinearLayout, to nine
 * typed final fields. The inflate overloads create the tree and hand it to bind. bind looks up
 * each view by id and throws on the first one not found; otherwise it calls the private
 * constructor, so every field of a returned binding is non-null. Nothing changes after
 * construction.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.renvalor.daldelin_general.R;

public final class SerialDebuggingBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a tree with another root type fails with
   * ClassCastException before the instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox checkBoxOnlyDebug;

  @NonNull
  public final CheckBox checkBoxSave;

  @NonNull
  public final SettingItemSelectDialogBar layoutSevenParametersModel;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final SettingItemEditTextBar sendInstructionBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Parameters of the same type sit next to each other (three Buttons, then two CheckBoxes), so
   * bind must pass them in this order; a swap would compile and wire the wrong view to a field.
   */
  private SerialDebuggingBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnDisconnect, @NonNull Button btnSend, @NonNull CheckBox checkBoxOnlyDebug,
      @NonNull CheckBox checkBoxSave, @NonNull SettingItemSelectDialogBar layoutSevenParametersModel,
      @NonNull RecyclerView rvDataList, @NonNull SettingItemEditTextBar sendInstructionBar,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDisconnect = btnDisconnect;
    this.btnSend = btnSend;
    this.checkBoxOnlyDebug = checkBoxOnlyDebug;
    this.checkBoxSave = checkBoxSave;
    this.layoutSevenParametersModel = layoutSevenParametersModel;
    this.rvDataList = rvDataList;
    this.sendInstructionBar = sendInstructionBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerialDebuggingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerialDebuggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards keeps parent available
    // for layout parameters while this method controls attachment.
    View root = inflater.inflate(R.layout.activity_serial_debugging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here even after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static SerialDebuggingBinding bind(@NonNull View rootView) {
    // On a missing required view the block is left with id holding that view's ID.
    int id;
    missingId: {
      // Lookups run in field order; if btn_send and titleBar are both missing, the message names
      // btn_send, the earlier check.
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      Button btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.checkBox_only_debug;
      CheckBox checkBoxOnlyDebug = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOnlyDebug == null) {
        break missingId;
      }

      id = R.id.checkBox_save;
      CheckBox checkBoxSave = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSave == null) {
        break missingId;
      }

      id = R.id.layout_seven_parameters_model;
      SettingItemSelectDialogBar layoutSevenParametersModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSevenParametersModel == null) {
        break missingId;
      }

      id = R.id.rv_data_list;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.sendInstructionBar;
      SettingItemEditTextBar sendInstructionBar = ViewBindings.findChildViewById(rootView, id);
      if (sendInstructionBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new SerialDebuggingBinding((LinearLayout) rootView, btnClear, btnDisconnect, btnSend,
          checkBoxOnlyDebug, checkBoxSave, layoutSevenParametersModel, rvDataList, sendInstructionBar,
          titleBar);
    }
    // getResourceName gives the id's "package:type/entry" name for the message and throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
