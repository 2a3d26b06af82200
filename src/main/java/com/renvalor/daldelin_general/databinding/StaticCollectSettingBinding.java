/*
 * Binds the static-collection settings layout, whose root is a LinearLayout, to fifteen typed
 * children. These are connect and disconnect buttons, select-dialog, switch and edit-text setting
 * rows, a content container, a scroll view and a title bar. inflate builds the view tree and
 * passes it to bind, which finds each child by ID in a fixed order and constructs the binding only
 * when all fifteen are present. Field declaration order, constructor parameter order and resource
 * IDs do not all line up, so a change to one must be checked against the others.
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
import com.garnovex.customwidget.widget.SettingItemDoubleSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.renvalor.daldelin_general.R;

/**
 * 静态采集窗口；
 */
public final class StaticCollectSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonStaticCollectConnect;

  @NonNull
  public final Button buttonStaticCollectDisConnect;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as SettingItemSelectDialogBar; a view of another class under edtAntennaHeight fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final SettingItemSelectDialogBar edtAntennaHeight;

  @NonNull
  public final SettingItemSelectDialogBar layoutPointName;

  @NonNull
  public final SettingItemDoubleSelectDialogBar layoutStaticCollectAntennaHigh;

  @NonNull
  public final SettingItemSelectDialogBar layoutStaticCollectClosingAngle;

  @NonNull
  public final SettingItemSelectDialogBar layoutStaticCollectPdop;

  /**
   * Typed as plain View, so bind accepts any view class under scrollView1, and callers must cast
   * to use methods of a subtype.
   */
  @NonNull
  public final View scrollView1;

  @NonNull
  public final SettingItemSelectDialogBar staticCollectIntervalBar;

  @NonNull
  public final SettingItemSwitchBar staticCollectRecordStartBar;

  @NonNull
  public final SettingItemSelectDialogBar staticRecordDurationBar;

  @NonNull
  public final SettingItemSwitchBar staticRecordDurationSettingBar;

  /**
   * This is the only edit-text row among the setting rows; all the others are select-dialog or
   * switch rows.
   */
  @NonNull
  public final SettingItemEditTextBar staticRecordStateBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Parameter order matches the lookup order in bind, not the field declaration order. So
   * contentLayout comes after layoutStaticCollectPdop here, though its field is declared right
   * after the two buttons.
   */
  private StaticCollectSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonStaticCollectConnect, @NonNull Button buttonStaticCollectDisConnect,
      @NonNull SettingItemSelectDialogBar edtAntennaHeight,
      @NonNull SettingItemSelectDialogBar layoutPointName,
      @NonNull SettingItemDoubleSelectDialogBar layoutStaticCollectAntennaHigh,
      @NonNull SettingItemSelectDialogBar layoutStaticCollectClosingAngle,
      @NonNull SettingItemSelectDialogBar layoutStaticCollectPdop,
      @NonNull LinearLayout contentLayout, @NonNull View scrollView1,
      @NonNull SettingItemSelectDialogBar staticCollectIntervalBar,
      @NonNull SettingItemSwitchBar staticCollectRecordStartBar,
      @NonNull SettingItemSelectDialogBar staticRecordDurationBar,
      @NonNull SettingItemSwitchBar staticRecordDurationSettingBar,
      @NonNull SettingItemEditTextBar staticRecordStateBar, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonStaticCollectConnect = buttonStaticCollectConnect;
    this.buttonStaticCollectDisConnect = buttonStaticCollectDisConnect;
    this.edtAntennaHeight = edtAntennaHeight;
    this.layoutPointName = layoutPointName;
    this.layoutStaticCollectAntennaHigh = layoutStaticCollectAntennaHigh;
    this.layoutStaticCollectClosingAngle = layoutStaticCollectClosingAngle;
    this.layoutStaticCollectPdop = layoutStaticCollectPdop;
    this.contentLayout = contentLayout;
    this.scrollView1 = scrollView1;
    this.staticCollectIntervalBar = staticCollectIntervalBar;
    this.staticCollectRecordStartBar = staticCollectRecordStartBar;
    this.staticRecordDurationBar = staticRecordDurationBar;
    this.staticRecordDurationSettingBar = staticRecordDurationSettingBar;
    this.staticRecordStateBar = staticRecordStateBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static StaticCollectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticCollectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately returns the inflated root itself;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_setting_static_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticCollectSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups go in alphabetical order of resource ID, and the first null result ends the
      // search, so one call reports at most one missing view.
      id = R.id.buttonStaticCollectConnect;
      Button buttonStaticCollectConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonStaticCollectConnect == null) {
        break missingId;
      }

      id = R.id.buttonStaticCollectDisConnect;
      Button buttonStaticCollectDisConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonStaticCollectDisConnect == null) {
        break missingId;
      }

      id = R.id.edtAntennaHeight;
      SettingItemSelectDialogBar edtAntennaHeight = ViewBindings.findChildViewById(rootView, id);
      if (edtAntennaHeight == null) {
        break missingId;
      }

      id = R.id.layoutPointName;
      SettingItemSelectDialogBar layoutPointName = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointName == null) {
        break missingId;
      }

      id = R.id.layoutStaticCollectAntennaHigh;
      SettingItemDoubleSelectDialogBar layoutStaticCollectAntennaHigh = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaticCollectAntennaHigh == null) {
        break missingId;
      }

      id = R.id.layoutStaticCollectClosingAngle;
      SettingItemSelectDialogBar layoutStaticCollectClosingAngle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaticCollectClosingAngle == null) {
        break missingId;
      }

      id = R.id.layoutStaticCollectPdop;
      SettingItemSelectDialogBar layoutStaticCollectPdop = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaticCollectPdop == null) {
        break missingId;
      }

      // Looked up by the ID linearLayout1 but stored as contentLayout; if it is absent, the
      // exception names linearLayout1.
      id = R.id.linearLayout1;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      View scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.staticCollectIntervalBar;
      SettingItemSelectDialogBar staticCollectIntervalBar = ViewBindings.findChildViewById(rootView, id);
      if (staticCollectIntervalBar == null) {
        break missingId;
      }

      id = R.id.staticCollectRecordStartBar;
      SettingItemSwitchBar staticCollectRecordStartBar = ViewBindings.findChildViewById(rootView, id);
      if (staticCollectRecordStartBar == null) {
        break missingId;
      }

      id = R.id.staticRecordDurationBar;
      SettingItemSelectDialogBar staticRecordDurationBar = ViewBindings.findChildViewById(rootView, id);
      if (staticRecordDurationBar == null) {
        break missingId;
      }

      id = R.id.staticRecordDurationSettingBar;
      SettingItemSwitchBar staticRecordDurationSettingBar = ViewBindings.findChildViewById(rootView, id);
      if (staticRecordDurationSettingBar == null) {
        break missingId;
      }

      id = R.id.staticRecordStateBar;
      SettingItemEditTextBar staticRecordStateBar = ViewBindings.findChildViewById(rootView, id);
      if (staticRecordStateBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Arguments are passed by position, and several
      // select-dialog rows and the two switch rows share types. Swapping two of them still
      // compiles and binds the wrong view to a field.
      return new StaticCollectSettingBinding((LinearLayout) rootView, buttonStaticCollectConnect,
          buttonStaticCollectDisConnect, edtAntennaHeight, layoutPointName,
          layoutStaticCollectAntennaHigh, layoutStaticCollectClosingAngle,
          layoutStaticCollectPdop, contentLayout, scrollView1, staticCollectIntervalBar,
          staticCollectRecordStartBar, staticRecordDurationBar,
          staticRecordDurationSettingBar, staticRecordStateBar, titleBar);
    }
    // Only a break reaches here, with id on the failed lookup: if every view up to
    // staticRecordDurationSettingBar is found but staticRecordStateBar is not, the message names
    // staticRecordStateBar and titleBar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
