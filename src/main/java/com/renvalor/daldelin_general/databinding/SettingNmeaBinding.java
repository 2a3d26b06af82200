/*
 * Binds the activity_setting_nmea layout, rooted in a ConstraintLayout, to typed fields: a title
 * bar, seven SettingItemSelectDialogBar rows, a CheckBox, the layoutBaseStation LinearLayout, and
 * a bottom bar with two buttons. The inflate methods build the tree and pass its top view to bind,
 * which looks up thirteen ids in turn and throws NullPointerException naming the first one absent.
 * Every field is declared non-null, so code using a returned binding needs no null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.renvalor.daldelin_general.R;

public final class SettingNmeaBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout so callers get the concrete
   * root type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonBar;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final CheckBox checkBoxSave;

  @NonNull
  public final SettingItemSelectDialogBar gpggaBar;

  @NonNull
  public final SettingItemSelectDialogBar gpgsaBar;

  @NonNull
  public final SettingItemSelectDialogBar gpgstBar;

  @NonNull
  public final SettingItemSelectDialogBar gpgsvBar;

  @NonNull
  public final SettingItemSelectDialogBar gprmcBar;

  @NonNull
  public final SettingItemSelectDialogBar gpvtcBar;

  @NonNull
  public final SettingItemSelectDialogBar gpzdaBar;

  /**
   * Bound from the id layout_BaseStation; the field name drops the underscore.
   */
  @NonNull
  public final LinearLayout layoutBaseStation;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so bind is the only way to get an instance, and each argument has passed its null
   * check.
   */
  private SettingNmeaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButtonBar, @NonNull Button btSetting, @NonNull Button btUpdate,
      @NonNull CheckBox checkBoxSave, @NonNull SettingItemSelectDialogBar gpggaBar,
      @NonNull SettingItemSelectDialogBar gpgsaBar, @NonNull SettingItemSelectDialogBar gpgstBar,
      @NonNull SettingItemSelectDialogBar gpgsvBar, @NonNull SettingItemSelectDialogBar gprmcBar,
      @NonNull SettingItemSelectDialogBar gpvtcBar, @NonNull SettingItemSelectDialogBar gpzdaBar,
      @NonNull LinearLayout layoutBaseStation, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.btSetting = btSetting;
    this.btUpdate = btUpdate;
    this.checkBoxSave = checkBoxSave;
    this.gpggaBar = gpggaBar;
    this.gpgsaBar = gpgsaBar;
    this.gpgstBar = gpgstBar;
    this.gpgsvBar = gpgsvBar;
    this.gprmcBar = gprmcBar;
    this.gpvtcBar = gpvtcBar;
    this.gpzdaBar = gpzdaBar;
    this.layoutBaseStation = layoutBaseStation;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingNmeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingNmeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root instead of parent; because of the manual addView
    // below, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_nmea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingNmeaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first absence. If gpgsaBar and titleBar were both
    // missing, id would hold R.id.gpgsaBar when the block is left, and titleBar would not be
    // searched.
    missingId: {
      id = R.id.bottomButtonBar;
      LinearLayout bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.btSetting;
      Button btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.btUpdate;
      Button btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.checkBoxSave;
      CheckBox checkBoxSave = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSave == null) {
        break missingId;
      }

      // The seven bars from gpggaBar to gpzdaBar are each bound by one required lookup, so adding
      // or removing a bar in the layout means changing this sequence, the fields and the
      // constructor together.
      id = R.id.gpggaBar;
      SettingItemSelectDialogBar gpggaBar = ViewBindings.findChildViewById(rootView, id);
      if (gpggaBar == null) {
        break missingId;
      }

      id = R.id.gpgsaBar;
      SettingItemSelectDialogBar gpgsaBar = ViewBindings.findChildViewById(rootView, id);
      if (gpgsaBar == null) {
        break missingId;
      }

      id = R.id.gpgstBar;
      SettingItemSelectDialogBar gpgstBar = ViewBindings.findChildViewById(rootView, id);
      if (gpgstBar == null) {
        break missingId;
      }

      id = R.id.gpgsvBar;
      SettingItemSelectDialogBar gpgsvBar = ViewBindings.findChildViewById(rootView, id);
      if (gpgsvBar == null) {
        break missingId;
      }

      id = R.id.gprmcBar;
      SettingItemSelectDialogBar gprmcBar = ViewBindings.findChildViewById(rootView, id);
      if (gprmcBar == null) {
        break missingId;
      }

      id = R.id.gpvtcBar;
      SettingItemSelectDialogBar gpvtcBar = ViewBindings.findChildViewById(rootView, id);
      if (gpvtcBar == null) {
        break missingId;
      }

      id = R.id.gpzdaBar;
      SettingItemSelectDialogBar gpzdaBar = ViewBindings.findChildViewById(rootView, id);
      if (gpzdaBar == null) {
        break missingId;
      }

      id = R.id.layout_BaseStation;
      LinearLayout layoutBaseStation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseStation == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here even after every view was found.
      return new SettingNmeaBinding((ConstraintLayout) rootView, bottomButtonBar, btSetting,
          btUpdate, checkBoxSave, gpggaBar, gpgsaBar, gpgstBar, gpgsvBar, gprmcBar, gpvtcBar,
          gpzdaBar, layoutBaseStation, titleBar);
    }
    // id holds the first missing required view; getResourceName gives its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
