/*
 * Binds a settings screen whose LinearLayout root holds a title bar, a scroll view, three radio
 * buttons, plain layouts and labels, and many switch bars and select-dialog bars from custom
 * widget classes. The inflate overloads create the tree and pass it to bind. bind resolves thirty
 * children by id in field order and returns a holder whose public final fields let a screen wire
 * listeners and read state without further lookups. Any absent child stops binding with an
 * exception naming it.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.renvalor.daldelin_general.R;

public final class RoverStationSettingBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot(); it is not looked up by id but cast from the view
   * given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields typed SettingItemSwitchBar or SettingItemSelectDialogBar are checked for class only by
   * the cast on assignment in bind, so changing a widget type in the layout surfaces as
   * ClassCastException.
   */
  @NonNull
  public final SettingItemSwitchBar acclivitousEqualizeDataBar;

  @NonNull
  public final SettingItemSwitchBar handSthSaveBar;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SettingItemSwitchBar ionizedBar;

  @NonNull
  public final SettingItemSwitchBar keepOriginalDataBar;

  @NonNull
  public final LinearLayout layoutIntelligentConnect;

  @NonNull
  public final SettingItemSelectDialogBar layoutLevelBubbleAdjust;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final SettingItemSelectDialogBar layoutRoverStationClosingAngle;

  @NonNull
  public final SettingItemSelectDialogBar layoutSaveType;

  @NonNull
  public final LinearLayout layoutSettingRtkNet;

  @NonNull
  public final LinearLayout layoutSettingRtkNetConfig;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingRtkNetConfigApn;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingRtkNetConfigWifiConfig;

  @NonNull
  public final LinearLayout layoutSettingRtkNetSetting;

  @NonNull
  public final SettingItemSelectDialogBar lyPointName;

  @NonNull
  public final RadioButton radioCrossetting;

  @NonNull
  public final RadioButton radioRoIntelligentConnect;

  @NonNull
  public final RadioButton radioRoLocation;

  @NonNull
  public final SettingItemSelectDialogBar radioRouteModeBar;

  /**
   * The field name drops the trailing 1 of its id, scrollView1.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SettingItemSelectDialogBar settingRtkDataLinkBar;

  @NonNull
  public final SettingItemSwitchBar settingXLinkBar;

  @NonNull
  public final SettingItemSelectDialogBar staticCollectIntervalBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewIntelligentConnect;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewSettingRtkNetConfigContent;

  /**
   * Like every field, it is non-null once bind has returned.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemSwitchBar wiseLindRouteBar;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor just stores the references.
   */
  private RoverStationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitchBar acclivitousEqualizeDataBar,
      @NonNull SettingItemSwitchBar handSthSaveBar, @NonNull ImageView imageView4,
      @NonNull SettingItemSwitchBar ionizedBar, @NonNull SettingItemSwitchBar keepOriginalDataBar,
      @NonNull LinearLayout layoutIntelligentConnect,
      @NonNull SettingItemSelectDialogBar layoutLevelBubbleAdjust,
      @NonNull LinearLayout layoutLocation,
      @NonNull SettingItemSelectDialogBar layoutRoverStationClosingAngle,
      @NonNull SettingItemSelectDialogBar layoutSaveType,
      @NonNull LinearLayout layoutSettingRtkNet,
      @NonNull LinearLayout layoutSettingRtkNetConfig,
      @NonNull SettingItemSelectDialogBar layoutSettingRtkNetConfigApn,
      @NonNull SettingItemSelectDialogBar layoutSettingRtkNetConfigWifiConfig,
      @NonNull LinearLayout layoutSettingRtkNetSetting,
      @NonNull SettingItemSelectDialogBar lyPointName, @NonNull RadioButton radioCrossetting,
      @NonNull RadioButton radioRoIntelligentConnect, @NonNull RadioButton radioRoLocation,
      @NonNull SettingItemSelectDialogBar radioRouteModeBar, @NonNull ScrollView scrollView,
      @NonNull SettingItemSelectDialogBar settingRtkDataLinkBar,
      @NonNull SettingItemSwitchBar settingXLinkBar,
      @NonNull SettingItemSelectDialogBar staticCollectIntervalBar, @NonNull TextView textView2,
      @NonNull TextView textViewIntelligentConnect, @NonNull TextView textViewLocation,
      @NonNull TextView textViewSettingRtkNetConfigContent, @NonNull CustomTitleBar titleBar,
      @NonNull SettingItemSwitchBar wiseLindRouteBar) {
    this.rootView = rootView;
    this.acclivitousEqualizeDataBar = acclivitousEqualizeDataBar;
    this.handSthSaveBar = handSthSaveBar;
    this.imageView4 = imageView4;
    this.ionizedBar = ionizedBar;
    this.keepOriginalDataBar = keepOriginalDataBar;
    this.layoutIntelligentConnect = layoutIntelligentConnect;
    this.layoutLevelBubbleAdjust = layoutLevelBubbleAdjust;
    this.layoutLocation = layoutLocation;
    this.layoutRoverStationClosingAngle = layoutRoverStationClosingAngle;
    this.layoutSaveType = layoutSaveType;
    this.layoutSettingRtkNet = layoutSettingRtkNet;
    this.layoutSettingRtkNetConfig = layoutSettingRtkNetConfig;
    this.layoutSettingRtkNetConfigApn = layoutSettingRtkNetConfigApn;
    this.layoutSettingRtkNetConfigWifiConfig = layoutSettingRtkNetConfigWifiConfig;
    this.layoutSettingRtkNetSetting = layoutSettingRtkNetSetting;
    this.lyPointName = lyPointName;
    this.radioCrossetting = radioCrossetting;
    this.radioRoIntelligentConnect = radioRoIntelligentConnect;
    this.radioRoLocation = radioRoLocation;
    this.radioRouteModeBar = radioRouteModeBar;
    this.scrollView = scrollView;
    this.settingRtkDataLinkBar = settingRtkDataLinkBar;
    this.settingXLinkBar = settingXLinkBar;
    this.staticCollectIntervalBar = staticCollectIntervalBar;
    this.textView2 = textView2;
    this.textViewIntelligentConnect = textViewIntelligentConnect;
    this.textViewLocation = textViewLocation;
    this.textViewSettingRtkNetConfigContent = textViewSettingRtkNetConfigContent;
    this.titleBar = titleBar;
    this.wiseLindRouteBar = wiseLindRouteBar;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, ready to be handed to setContentView or
   * returned from onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoverStationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoverStationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_setting_rover_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoverStationSettingBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the missing child; it is the
    // only state shared between the labeled block and the error path.
    int id;
    // The labeled block lets each failed check jump straight to the error path without nested ifs.
    missingId: {
      id = R.id.acclivitousEqualizeDataBar;
      // findChildViewById searches beneath rootView, and its generic result is cast on assignment,
      // so a view with this id but another class throws ClassCastException instead of the
      // missing-view error.
      SettingItemSwitchBar acclivitousEqualizeDataBar = ViewBindings.findChildViewById(rootView, id);
      if (acclivitousEqualizeDataBar == null) {
        break missingId;
      }

      id = R.id.handSthSaveBar;
      SettingItemSwitchBar handSthSaveBar = ViewBindings.findChildViewById(rootView, id);
      if (handSthSaveBar == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ionizedBar;
      SettingItemSwitchBar ionizedBar = ViewBindings.findChildViewById(rootView, id);
      if (ionizedBar == null) {
        break missingId;
      }

      id = R.id.keepOriginalDataBar;
      SettingItemSwitchBar keepOriginalDataBar = ViewBindings.findChildViewById(rootView, id);
      if (keepOriginalDataBar == null) {
        break missingId;
      }

      id = R.id.layoutIntelligentConnect;
      LinearLayout layoutIntelligentConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelligentConnect == null) {
        break missingId;
      }

      // Switch bars and select-dialog bars are mixed through this sequence, and only the declared
      // local type tells them apart, so changing a widget's type means changing it here and in its
      // field.
      id = R.id.layoutLevelBubbleAdjust;
      SettingItemSelectDialogBar layoutLevelBubbleAdjust = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelBubbleAdjust == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutRoverStationClosingAngle;
      SettingItemSelectDialogBar layoutRoverStationClosingAngle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoverStationClosingAngle == null) {
        break missingId;
      }

      id = R.id.layoutSaveType;
      SettingItemSelectDialogBar layoutSaveType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveType == null) {
        break missingId;
      }

      // layoutSettingRtkNet, its Config and Setting siblings and the Apn and WifiConfig bars are
      // each searched from rootView as separate required ids, and none is assumed to be nested in
      // another.
      id = R.id.layoutSettingRtkNet;
      LinearLayout layoutSettingRtkNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingRtkNet == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfig;
      LinearLayout layoutSettingRtkNetConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingRtkNetConfig == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigApn;
      SettingItemSelectDialogBar layoutSettingRtkNetConfigApn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingRtkNetConfigApn == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigWifiConfig;
      SettingItemSelectDialogBar layoutSettingRtkNetConfigWifiConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingRtkNetConfigWifiConfig == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetSetting;
      LinearLayout layoutSettingRtkNetSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingRtkNetSetting == null) {
        break missingId;
      }

      id = R.id.lyPointName;
      SettingItemSelectDialogBar lyPointName = ViewBindings.findChildViewById(rootView, id);
      if (lyPointName == null) {
        break missingId;
      }

      // The three radio buttons are bound independently; this class does nothing to group them or
      // make their checks exclusive.
      id = R.id.radioCrossetting;
      RadioButton radioCrossetting = ViewBindings.findChildViewById(rootView, id);
      if (radioCrossetting == null) {
        break missingId;
      }

      id = R.id.radioRoIntelligentConnect;
      RadioButton radioRoIntelligentConnect = ViewBindings.findChildViewById(rootView, id);
      if (radioRoIntelligentConnect == null) {
        break missingId;
      }

      id = R.id.radioRoLocation;
      RadioButton radioRoLocation = ViewBindings.findChildViewById(rootView, id);
      if (radioRoLocation == null) {
        break missingId;
      }

      id = R.id.radioRouteModeBar;
      SettingItemSelectDialogBar radioRouteModeBar = ViewBindings.findChildViewById(rootView, id);
      if (radioRouteModeBar == null) {
        break missingId;
      }

      // If this lookup fails, the message ends in id/scrollView1, not id/scrollView, so search the
      // layout for scrollView1.
      id = R.id.scrollView1;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingRtkDataLinkBar;
      SettingItemSelectDialogBar settingRtkDataLinkBar = ViewBindings.findChildViewById(rootView, id);
      if (settingRtkDataLinkBar == null) {
        break missingId;
      }

      id = R.id.settingXLinkBar;
      SettingItemSwitchBar settingXLinkBar = ViewBindings.findChildViewById(rootView, id);
      if (settingXLinkBar == null) {
        break missingId;
      }

      id = R.id.staticCollectIntervalBar;
      SettingItemSelectDialogBar staticCollectIntervalBar = ViewBindings.findChildViewById(rootView, id);
      if (staticCollectIntervalBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reaching this check means every earlier child in this block was found.
      id = R.id.textViewIntelligentConnect;
      TextView textViewIntelligentConnect = ViewBindings.findChildViewById(rootView, id);
      if (textViewIntelligentConnect == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewSettingRtkNetConfigContent;
      TextView textViewSettingRtkNetConfigContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingRtkNetConfigContent == null) {
        break missingId;
      }

      // titleBar is checked late, so a layout missing both the title bar and an earlier child
      // reports only the earlier one.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty children exist.
      id = R.id.wiseLindRouteBar;
      SettingItemSwitchBar wiseLindRouteBar = ViewBindings.findChildViewById(rootView, id);
      if (wiseLindRouteBar == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-LinearLayout root that holds
      // every id throws ClassCastException here rather than the missing-view error.
      return new RoverStationSettingBinding((LinearLayout) rootView, acclivitousEqualizeDataBar,
          handSthSaveBar, imageView4, ionizedBar, keepOriginalDataBar, layoutIntelligentConnect,
          layoutLevelBubbleAdjust, layoutLocation, layoutRoverStationClosingAngle, layoutSaveType,
          layoutSettingRtkNet, layoutSettingRtkNetConfig, layoutSettingRtkNetConfigApn,
          layoutSettingRtkNetConfigWifiConfig, layoutSettingRtkNetSetting, lyPointName,
          radioCrossetting, radioRoIntelligentConnect, radioRoLocation, radioRouteModeBar,
          scrollView, settingRtkDataLinkBar, settingXLinkBar, staticCollectIntervalBar, textView2,
          textViewIntelligentConnect, textViewLocation, textViewSettingRtkNetConfigContent,
          titleBar, wiseLindRouteBar);
    }
    // Reached only through a break; getResourceName turns the int id back into a
    // package:type/entry string, so a missing titleBar gives a message ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, but a layout that does not
    // match these fields stops the screen at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
