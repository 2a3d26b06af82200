/*
 * Holds references to the views of the shortcut key settings layout: a title bar, fifteen
 * SettingItemSelectDialogBar rows and three optional bottom controls. The inflate methods inflate
 * the layout without attaching, add it to the parent only on request, and hand the root to bind.
 * bind looks up each view by ID under the root. The three bottom controls may be absent. Every
 * other lookup is checked, and the first missing view aborts with an exception naming its ID, so a
 * returned binding never holds null for a @NonNull field.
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
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class ShortcutKeySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomButtonBar, bottomLinearlayout and btnReset are fetched in bind without a null check, so
   * each is null whenever the layout in use has no view with that ID; callers need a null check
   * before use.
   */
  @Nullable
  public final LinearLayout bottomButtonBar;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button btnReset;

  /**
   * All fifteen select bars are required: bind checks each lookup and throws if any is absent, so
   * on a returned binding none of them is null.
   */
  @NonNull
  public final SettingItemSelectDialogBar shortcutKeyBar1;

  /**
   * Fields are in name-sorted order, so bars 10 and 11 come before bar 2.
   */
  @NonNull
  public final SettingItemSelectDialogBar shortcutKeyBar10;

  @NonNull
  public final SettingItemSelectDialogBar shortcutKeyBar11;

  @NonNull
  public final SettingItemSelectDialogBar shortcutKeyBar2;

  @NonNull
  public final SettingItemSelectDialogBar shortcutKeyBar3;

  @NonNull
  public final SettingItemSelectDialogBar shortcutKeyBar4;

  @NonNull
  public final SettingItemSelectDialogBar shortcutKeyBar5;

  @NonNull
  public final SettingItemSelectDialogBar shortcutKeyBar6;

  @NonNull
  public final SettingItemSelectDialogBar shortcutKeyBar7;

  @NonNull
  public final SettingItemSelectDialogBar shortcutKeyBar8;

  @NonNull
  public final SettingItemSelectDialogBar shortcutKeyBar9;

  @NonNull
  public final SettingItemSelectDialogBar shortcutKeyBarCollect;

  @NonNull
  public final SettingItemSelectDialogBar shortcutKeyBarCollectSave;

  @NonNull
  public final SettingItemSelectDialogBar shortcutKeyBarPointLib;

  @NonNull
  public final SettingItemSelectDialogBar shortcutKeyBarSave;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Every parameter from shortcutKeyBar1 to shortcutKeyBarSave has the same type, so a misplaced
   * argument in bind's positional call would still compile and quietly swap two rows; the call
   * must keep this parameter order.
   */
  private ShortcutKeySettingsBinding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout bottomButtonBar,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btnReset,
      @NonNull SettingItemSelectDialogBar shortcutKeyBar1,
      @NonNull SettingItemSelectDialogBar shortcutKeyBar10,
      @NonNull SettingItemSelectDialogBar shortcutKeyBar11,
      @NonNull SettingItemSelectDialogBar shortcutKeyBar2,
      @NonNull SettingItemSelectDialogBar shortcutKeyBar3,
      @NonNull SettingItemSelectDialogBar shortcutKeyBar4,
      @NonNull SettingItemSelectDialogBar shortcutKeyBar5,
      @NonNull SettingItemSelectDialogBar shortcutKeyBar6,
      @NonNull SettingItemSelectDialogBar shortcutKeyBar7,
      @NonNull SettingItemSelectDialogBar shortcutKeyBar8,
      @NonNull SettingItemSelectDialogBar shortcutKeyBar9,
      @NonNull SettingItemSelectDialogBar shortcutKeyBarCollect,
      @NonNull SettingItemSelectDialogBar shortcutKeyBarCollectSave,
      @NonNull SettingItemSelectDialogBar shortcutKeyBarPointLib,
      @NonNull SettingItemSelectDialogBar shortcutKeyBarSave, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btnReset = btnReset;
    this.shortcutKeyBar1 = shortcutKeyBar1;
    this.shortcutKeyBar10 = shortcutKeyBar10;
    this.shortcutKeyBar11 = shortcutKeyBar11;
    this.shortcutKeyBar2 = shortcutKeyBar2;
    this.shortcutKeyBar3 = shortcutKeyBar3;
    this.shortcutKeyBar4 = shortcutKeyBar4;
    this.shortcutKeyBar5 = shortcutKeyBar5;
    this.shortcutKeyBar6 = shortcutKeyBar6;
    this.shortcutKeyBar7 = shortcutKeyBar7;
    this.shortcutKeyBar8 = shortcutKeyBar8;
    this.shortcutKeyBar9 = shortcutKeyBar9;
    this.shortcutKeyBarCollect = shortcutKeyBarCollect;
    this.shortcutKeyBarCollectSave = shortcutKeyBarCollectSave;
    this.shortcutKeyBarPointLib = shortcutKeyBarPointLib;
    this.shortcutKeyBarSave = shortcutKeyBarSave;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutKeySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params from a
    // parent and is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutKeySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent; when attachToParent is set, the root is added afterwards with addView.
    View root = inflater.inflate(R.layout.activity_shortcut_key_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutKeySettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the view
    // that was not found, which the message below reports.
    int id;
    // A failed required lookup breaks out of this block past the constructor call; only a pass
    // where every check succeeds returns a binding.
    missingId: {
      // Optional views, left null when absent.
      id = R.id.bottom_button_bar;
      LinearLayout bottomButtonBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);

      // Required checks run in the same order as the fields, so when several views are missing the
      // message names the first in this order; if bars 1 and 10 are both absent, the error reports
      // shortcut_key_bar_1.
      id = R.id.shortcut_key_bar_1;
      SettingItemSelectDialogBar shortcutKeyBar1 = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyBar1 == null) {
        break missingId;
      }

      id = R.id.shortcut_key_bar_10;
      SettingItemSelectDialogBar shortcutKeyBar10 = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyBar10 == null) {
        break missingId;
      }

      id = R.id.shortcut_key_bar_11;
      SettingItemSelectDialogBar shortcutKeyBar11 = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyBar11 == null) {
        break missingId;
      }

      id = R.id.shortcut_key_bar_2;
      SettingItemSelectDialogBar shortcutKeyBar2 = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyBar2 == null) {
        break missingId;
      }

      id = R.id.shortcut_key_bar_3;
      SettingItemSelectDialogBar shortcutKeyBar3 = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyBar3 == null) {
        break missingId;
      }

      id = R.id.shortcut_key_bar_4;
      SettingItemSelectDialogBar shortcutKeyBar4 = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyBar4 == null) {
        break missingId;
      }

      id = R.id.shortcut_key_bar_5;
      SettingItemSelectDialogBar shortcutKeyBar5 = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyBar5 == null) {
        break missingId;
      }

      id = R.id.shortcut_key_bar_6;
      SettingItemSelectDialogBar shortcutKeyBar6 = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyBar6 == null) {
        break missingId;
      }

      id = R.id.shortcut_key_bar_7;
      SettingItemSelectDialogBar shortcutKeyBar7 = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyBar7 == null) {
        break missingId;
      }

      id = R.id.shortcut_key_bar_8;
      SettingItemSelectDialogBar shortcutKeyBar8 = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyBar8 == null) {
        break missingId;
      }

      id = R.id.shortcut_key_bar_9;
      SettingItemSelectDialogBar shortcutKeyBar9 = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyBar9 == null) {
        break missingId;
      }

      id = R.id.shortcut_key_bar_collect;
      SettingItemSelectDialogBar shortcutKeyBarCollect = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyBarCollect == null) {
        break missingId;
      }

      id = R.id.shortcut_key_bar_collect_save;
      SettingItemSelectDialogBar shortcutKeyBarCollectSave = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyBarCollectSave == null) {
        break missingId;
      }

      id = R.id.shortcut_key_bar_point_lib;
      SettingItemSelectDialogBar shortcutKeyBarPointLib = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyBarPointLib == null) {
        break missingId;
      }

      id = R.id.shortcut_key_bar_save;
      SettingItemSelectDialogBar shortcutKeyBarSave = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyBarSave == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException even when every view is found.
      return new ShortcutKeySettingsBinding((LinearLayout) rootView, bottomButtonBar,
          bottomLinearlayout, btnReset, shortcutKeyBar1, shortcutKeyBar10, shortcutKeyBar11,
          shortcutKeyBar2, shortcutKeyBar3, shortcutKeyBar4, shortcutKeyBar5, shortcutKeyBar6,
          shortcutKeyBar7, shortcutKeyBar8, shortcutKeyBar9, shortcutKeyBarCollect,
          shortcutKeyBarCollectSave, shortcutKeyBarPointLib, shortcutKeyBarSave, titleBar);
    }
    // Reached only after a break; getResourceName converts the numeric ID into its package:id/name
    // form, so a missing save bar gives a message ending in id/shortcut_key_bar_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
