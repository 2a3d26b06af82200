/*
 * Binds the base-station settings layout's views to typed, final fields, including several
 * setting-bar widgets from a separate UI library. Both inflate methods end in bind, and bind can
 * also be called on a tree inflated elsewhere. bind first looks up btnCancel, which may be absent
 * and is then left null. It then checks every other ID in a fixed order, building the object only
 * when all of them are found, and otherwise throws with the name of the first missing one. Callers
 * can use every field except btnCancel without a null check.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemDoubleSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.renvalor.daldelin_general.R;

/**
 * Holds view references only and attaches no listeners, so callers wire up behavior after bind
 * returns.
 */
public final class SettingBaseStationBinding implements ViewBinding {
  /**
   * Root of the layout, cast from rootView in bind; rootView must be a LinearLayout or that cast
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The only field marked Nullable: it is null whenever the bound tree has no descendant with
   * R.id.btnCancel, so every use needs a null check first.
   */
  @Nullable
  public final Button btnCancel;

  @NonNull
  public final Button buttonBasicStationConnect;

  @NonNull
  public final Button buttonBasicStationDisConnect;

  @NonNull
  public final SettingItemSelectDialogBar differentialFormatBar;

  @NonNull
  public final SettingItemSelectDialogBar edtAntennaHeight;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SettingItemSwitchBar keepOriginalDataBar;

  /**
   * Typed as the double-select bar, unlike the single-select SettingItemSelectDialogBar fields
   * around it, so its API differs from theirs.
   */
  @NonNull
  public final SettingItemDoubleSelectDialogBar layoutBaseStationAntennaHigh;

  @NonNull
  public final SettingItemSelectDialogBar layoutBaseStationClosingAngle;

  @NonNull
  public final SettingItemSelectDialogBar layoutBaseStationCoordinate;

  @NonNull
  public final SettingItemSelectDialogBar layoutBaseStationPdop;

  @NonNull
  public final LinearLayout layoutIntelligentConnect;

  @NonNull
  public final LinearLayout layoutSettingRtkNet;

  @NonNull
  public final LinearLayout layoutSettingRtkNetConfig;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingRtkNetConfigWifiConfig;

  @NonNull
  public final LinearLayout layoutSettingRtkNetSetting;

  @NonNull
  public final SettingItemSelectDialogBar lyPointName;

  @NonNull
  public final SettingItemSelectDialogBar netConfigApnBar;

  @NonNull
  public final RadioButton radioCrossetting;

  @NonNull
  public final RadioButton radioRoIntelligentConnect;

  @NonNull
  public final SettingItemSelectDialogBar rtkDataLinkBar;

  /**
   * Declared as plain View, so only View methods are reachable through it without a cast.
   */
  @NonNull
  public final View scrollView1;

  @NonNull
  public final SettingItemSelectDialogBar sendIntervalBar;

  @NonNull
  public final SettingItemSelectDialogBar staticCollectIntervalBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewIntelligentConnect;

  @NonNull
  public final TextView textViewSettingRtkNetConfigContent;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private; bind calls it only after every required lookup succeeded, passing btnCancel through
   * as found, including null.
   */
  private SettingBaseStationBinding(@NonNull LinearLayout rootView, @Nullable Button btnCancel,
      @NonNull Button buttonBasicStationConnect,
      @NonNull Button buttonBasicStationDisConnect,
      @NonNull SettingItemSelectDialogBar differentialFormatBar,
      @NonNull SettingItemSelectDialogBar edtAntennaHeight, @NonNull ImageView imageView4,
      @NonNull SettingItemSwitchBar keepOriginalDataBar,
      @NonNull SettingItemDoubleSelectDialogBar layoutBaseStationAntennaHigh,
      @NonNull SettingItemSelectDialogBar layoutBaseStationClosingAngle,
      @NonNull SettingItemSelectDialogBar layoutBaseStationCoordinate,
      @NonNull SettingItemSelectDialogBar layoutBaseStationPdop,
      @NonNull LinearLayout layoutIntelligentConnect, @NonNull LinearLayout layoutSettingRtkNet,
      @NonNull LinearLayout layoutSettingRtkNetConfig,
      @NonNull SettingItemSelectDialogBar layoutSettingRtkNetConfigWifiConfig,
      @NonNull LinearLayout layoutSettingRtkNetSetting,
      @NonNull SettingItemSelectDialogBar lyPointName,
      @NonNull SettingItemSelectDialogBar netConfigApnBar,
      @NonNull RadioButton radioCrossetting, @NonNull RadioButton radioRoIntelligentConnect,
      @NonNull SettingItemSelectDialogBar rtkDataLinkBar, @NonNull View scrollView1,
      @NonNull SettingItemSelectDialogBar sendIntervalBar,
      @NonNull SettingItemSelectDialogBar staticCollectIntervalBar, @NonNull TextView textView2,
      @NonNull TextView textViewIntelligentConnect,
      @NonNull TextView textViewSettingRtkNetConfigContent,
      @NonNull CustomTitleBar titleBar) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.buttonBasicStationConnect = buttonBasicStationConnect;
    this.buttonBasicStationDisConnect = buttonBasicStationDisConnect;
    this.differentialFormatBar = differentialFormatBar;
    this.edtAntennaHeight = edtAntennaHeight;
    this.imageView4 = imageView4;
    this.keepOriginalDataBar = keepOriginalDataBar;
    this.layoutBaseStationAntennaHigh = layoutBaseStationAntennaHigh;
    this.layoutBaseStationClosingAngle = layoutBaseStationClosingAngle;
    this.layoutBaseStationCoordinate = layoutBaseStationCoordinate;
    this.layoutBaseStationPdop = layoutBaseStationPdop;
    this.layoutIntelligentConnect = layoutIntelligentConnect;
    this.layoutSettingRtkNet = layoutSettingRtkNet;
    this.layoutSettingRtkNetConfig = layoutSettingRtkNetConfig;
    this.layoutSettingRtkNetConfigWifiConfig = layoutSettingRtkNetConfigWifiConfig;
    this.layoutSettingRtkNetSetting = layoutSettingRtkNetSetting;
    this.lyPointName = lyPointName;
    this.netConfigApnBar = netConfigApnBar;
    this.radioCrossetting = radioCrossetting;
    this.radioRoIntelligentConnect = radioRoIntelligentConnect;
    this.rtkDataLinkBar = rtkDataLinkBar;
    this.scrollView1 = scrollView1;
    this.sendIntervalBar = sendIntervalBar;
    this.staticCollectIntervalBar = staticCollectIntervalBar;
    this.textView2 = textView2;
    this.textViewIntelligentConnect = textViewIntelligentConnect;
    this.textViewSettingRtkNetConfigContent = textViewSettingRtkNetConfigContent;
    this.titleBar = titleBar;
  }

  /**
   * Returns the LinearLayout that bind cast from rootView; it is never null once an instance
   * exists.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Same as passing no parent and false, so the root gets no LayoutParams from a container and
   * must be added by the caller.
   */
  @NonNull
  public static SettingBaseStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies LayoutParams for the
    // root, and the add, when wanted, happens below.
    View root = inflater.inflate(R.layout.layout_setting_base_station, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already inside parent when bind runs, so a missing required view throws with the
    // root left attached.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that holds every required ID somewhere below
   * that root.
   */
  @NonNull
  public static SettingBaseStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // btnCancel is optional in this layout, so it is not required to be present.
    Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
    // Each step assigns id before its lookup, so after a break id still holds the ID that came
    // back null; the btnCancel lookup above does not use id and can never reach the exception.
    int id;
    // A break out of this labeled block is the only way to reach the throw, since finishing
    // normally returns from inside. Checks run in declaration order: with both
    // differentialFormatBar and titleBar absent, the message names differentialFormatBar.
    missingId: {
      id = R.id.buttonBasicStationConnect;
      // Returns null when no descendant of rootView has the ID; a match of a different class fails
      // at this assignment with ClassCastException instead of the missing-view message.
      Button buttonBasicStationConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonBasicStationConnect == null) {
        break missingId;
      }

      id = R.id.buttonBasicStationDisConnect;
      Button buttonBasicStationDisConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonBasicStationDisConnect == null) {
        break missingId;
      }

      id = R.id.differentialFormatBar;
      SettingItemSelectDialogBar differentialFormatBar = ViewBindings.findChildViewById(rootView, id);
      if (differentialFormatBar == null) {
        break missingId;
      }

      id = R.id.edtAntennaHeight;
      SettingItemSelectDialogBar edtAntennaHeight = ViewBindings.findChildViewById(rootView, id);
      if (edtAntennaHeight == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.keepOriginalDataBar;
      SettingItemSwitchBar keepOriginalDataBar = ViewBindings.findChildViewById(rootView, id);
      if (keepOriginalDataBar == null) {
        break missingId;
      }

      id = R.id.layoutBaseStationAntennaHigh;
      // Any view under this ID that is not a SettingItemDoubleSelectDialogBar fails here with
      // ClassCastException, even though the null check below would pass.
      SettingItemDoubleSelectDialogBar layoutBaseStationAntennaHigh = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseStationAntennaHigh == null) {
        break missingId;
      }

      id = R.id.layoutBaseStationClosingAngle;
      SettingItemSelectDialogBar layoutBaseStationClosingAngle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseStationClosingAngle == null) {
        break missingId;
      }

      id = R.id.layoutBaseStationCoordinate;
      SettingItemSelectDialogBar layoutBaseStationCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseStationCoordinate == null) {
        break missingId;
      }

      id = R.id.layoutBaseStationPdop;
      SettingItemSelectDialogBar layoutBaseStationPdop = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseStationPdop == null) {
        break missingId;
      }

      id = R.id.layoutIntelligentConnect;
      LinearLayout layoutIntelligentConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelligentConnect == null) {
        break missingId;
      }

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

      id = R.id.netConfigApnBar;
      SettingItemSelectDialogBar netConfigApnBar = ViewBindings.findChildViewById(rootView, id);
      if (netConfigApnBar == null) {
        break missingId;
      }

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

      id = R.id.rtkDataLinkBar;
      SettingItemSelectDialogBar rtkDataLinkBar = ViewBindings.findChildViewById(rootView, id);
      if (rtkDataLinkBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      // Looked up as View, so a view of any class under this ID passes; only its presence is
      // checked.
      View scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.sendIntervalBar;
      SettingItemSelectDialogBar sendIntervalBar = ViewBindings.findChildViewById(rootView, id);
      if (sendIntervalBar == null) {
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

      id = R.id.textViewIntelligentConnect;
      TextView textViewIntelligentConnect = ViewBindings.findChildViewById(rootView, id);
      if (textViewIntelligentConnect == null) {
        break missingId;
      }

      id = R.id.textViewSettingRtkNetConfigContent;
      TextView textViewSettingRtkNetConfigContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingRtkNetConfigContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; rootView is cast to LinearLayout for
      // the root field, and btnCancel goes in as found.
      return new SettingBaseStationBinding((LinearLayout) rootView, btnCancel,
          buttonBasicStationConnect, buttonBasicStationDisConnect, differentialFormatBar,
          edtAntennaHeight, imageView4, keepOriginalDataBar, layoutBaseStationAntennaHigh,
          layoutBaseStationClosingAngle, layoutBaseStationCoordinate, layoutBaseStationPdop,
          layoutIntelligentConnect, layoutSettingRtkNet, layoutSettingRtkNetConfig,
          layoutSettingRtkNetConfigWifiConfig, layoutSettingRtkNetSetting, lyPointName,
          netConfigApnBar, radioCrossetting, radioRoIntelligentConnect, rtkDataLinkBar, scrollView1,
          sendIntervalBar, staticCollectIntervalBar, textView2, textViewIntelligentConnect,
          textViewSettingRtkNetConfigContent, titleBar);
    }
    // Reached only after a break; getResourceName turns id into its full package:type/entry name,
    // and throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces from bind or inflate with the resource name appended, never later from
    // a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
