/*
 * Looks up six SettingItemEditTextBar children of a LinearLayout root by id and exposes them as
 * final fields. It either inflates the coordinate-type layout first or binds a view that already
 * exists. bind checks each id in order and fails on the first one that is absent, so a constructed
 * binding never holds a null bar.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.renvalor.daldelin_general.R;

public final class CoordinateTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar editBar1;

  @NonNull
  public final SettingItemEditTextBar editBar2;

  @NonNull
  public final SettingItemEditTextBar editBar3;

  @NonNull
  public final SettingItemEditTextBar editBar4;

  @NonNull
  public final SettingItemEditTextBar editBar5;

  @NonNull
  public final SettingItemEditTextBar editBar6;

  /**
   * Private so instances come only from bind, after every argument has been found.
   */
  private CoordinateTypeBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar editBar1, @NonNull SettingItemEditTextBar editBar2,
      @NonNull SettingItemEditTextBar editBar3, @NonNull SettingItemEditTextBar editBar4,
      @NonNull SettingItemEditTextBar editBar5, @NonNull SettingItemEditTextBar editBar6) {
    this.rootView = rootView;
    this.editBar1 = editBar1;
    this.editBar2 = editBar2;
    this.editBar3 = editBar3;
    this.editBar4 = editBar4;
    this.editBar5 = editBar5;
    this.editBar6 = editBar6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the call
    // returns the layout root instead of the parent. The view is added by hand only when asked, so
    // bind always receives the root.
    View root = inflater.inflate(R.layout.layout_coordinate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinateTypeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves the
    // failing id for the message below. Reaching the return means all six bars were found.
    missingId: {
      id = R.id.layout_edit_1;
      SettingItemEditTextBar editBar1 = ViewBindings.findChildViewById(rootView, id);
      if (editBar1 == null) {
        break missingId;
      }

      id = R.id.layout_edit_2;
      SettingItemEditTextBar editBar2 = ViewBindings.findChildViewById(rootView, id);
      if (editBar2 == null) {
        break missingId;
      }

      id = R.id.layout_edit_3;
      SettingItemEditTextBar editBar3 = ViewBindings.findChildViewById(rootView, id);
      if (editBar3 == null) {
        break missingId;
      }

      id = R.id.layout_edit_4;
      SettingItemEditTextBar editBar4 = ViewBindings.findChildViewById(rootView, id);
      if (editBar4 == null) {
        break missingId;
      }

      id = R.id.layout_edit_5;
      SettingItemEditTextBar editBar5 = ViewBindings.findChildViewById(rootView, id);
      if (editBar5 == null) {
        break missingId;
      }

      id = R.id.layout_edit_6;
      SettingItemEditTextBar editBar6 = ViewBindings.findChildViewById(rootView, id);
      if (editBar6 == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other type throws
      // ClassCastException.
      return new CoordinateTypeBinding((LinearLayout) rootView, editBar1, editBar2, editBar3,
          editBar4, editBar5, editBar6);
    }
    // Example: if layout_edit_4 is absent, id still holds R.id.layout_edit_4 at the break, and the
    // message ends with its package:id/entry resource name. Bars 5 and 6 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
