/*
 * Holds the views of the antenna-height dialog layout, whose root is a LinearLayout, as final
 * fields so callers can skip repeated findViewById calls. inflate builds the view tree from
 * R.layout.dialog_antenna_height_setting and passes its root to bind. bind looks up the seven
 * children by id and either builds the holder or throws, naming the first id it could not find.
 * The constructor is private, so a holder exists only when every child was found.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class AntennaHeightSettingBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton batteryHeightButton;

  @NonNull
  public final AppCompatEditText antHeightEdit;

  @NonNull
  public final RecyclerView listDialog;

  @NonNull
  public final LinearLayout checkBatteryHeightLayout;

  @NonNull
  public final LinearLayout antInputLayout;

  @NonNull
  public final TextView batteryHeightText;

  @NonNull
  public final AppCompatTextView unitText;

  private AntennaHeightSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton batteryHeightButton, @NonNull AppCompatEditText antHeightEdit,
      @NonNull RecyclerView listDialog, @NonNull LinearLayout checkBatteryHeightLayout,
      @NonNull LinearLayout antInputLayout, @NonNull TextView batteryHeightText,
      @NonNull AppCompatTextView unitText) {
    this.rootView = rootView;
    this.batteryHeightButton = batteryHeightButton;
    this.antHeightEdit = antHeightEdit;
    this.listDialog = listDialog;
    this.checkBatteryHeightLayout = checkBatteryHeightLayout;
    this.antInputLayout = antInputLayout;
    this.batteryHeightText = batteryHeightText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AntennaHeightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's XML layout params against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntennaHeightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards, so the view handed to
    // bind is the layout's own root and not the parent. Passing attachToParent as true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_antenna_height_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntennaHeightSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. If a view is found but is not an ImageButton, the assignment throws
      // ClassCastException.
      id = R.id.cbCheckBatteryHeight;
      ImageButton batteryHeightButton = ViewBindings.findChildViewById(rootView, id);
      if (batteryHeightButton == null) {
        break missingId;
      }

      id = R.id.etAntHeight;
      AppCompatEditText antHeightEdit = ViewBindings.findChildViewById(rootView, id);
      if (antHeightEdit == null) {
        break missingId;
      }

      id = R.id.listDialogChoose;
      RecyclerView listDialog = ViewBindings.findChildViewById(rootView, id);
      if (listDialog == null) {
        break missingId;
      }

      id = R.id.llCheckBatteryHeight;
      LinearLayout checkBatteryHeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBatteryHeightLayout == null) {
        break missingId;
      }

      id = R.id.lyAntInput;
      LinearLayout antInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (antInputLayout == null) {
        break missingId;
      }

      id = R.id.tvBatteryHeight;
      TextView batteryHeightText = ViewBindings.findChildViewById(rootView, id);
      if (batteryHeightText == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views, which lets the constructor's
      // @NonNull fields hold.
      return new AntennaHeightSettingBinding((LinearLayout) rootView, batteryHeightButton,
          antHeightEdit, listDialog, checkBatteryHeightLayout, antInputLayout, batteryHeightText,
          unitText);
    }
    // id still holds the lookup that failed. For example, if tvBatteryHeight is absent, the
    // message carries its full resource name in the form package:id/tvBatteryHeight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
