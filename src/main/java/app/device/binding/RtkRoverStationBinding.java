/*
 * Binds the views of the layout sthlib_app_activity_rtk_rover_station into public final fields, so
 * callers reach setting bars, radio buttons, text views, containers and the title bar without
 * repeating lookups. Views come by one of two routes: the inflate overloads create the layout and
 * pass its root on, or a caller hands an existing root straight to bind. bind resolves the views
 * in the ASCII order of the field names, the same order the fields and constructor parameters use.
 * It throws at the first id findViewById cannot find, and only when all are found does it cast the
 * root to LinearLayout and build the binding.
 */
package app.device.binding;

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

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public final class RtkRoverStationBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A switch-style row; keepOriginalDataBar, settingXLinkBar and wiseLindRouteBar share this
   * SettingItemSwitchBar type.
   */
  @NonNull
  public final SettingItemSwitchBar acclivitousEqualizeDataBar;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SettingItemSwitchBar keepOriginalDataBar;

  @NonNull
  public final LinearLayout layoutIntelligentConnect;

  /**
   * One of several SettingItemSelectDialogBar rows. The magnetic-adjust binding reads its own
   * layoutMagneticAdjust id as a LinearLayout, so the declared type depends on which layout is
   * bound.
   */
  @NonNull
  public final SettingItemSelectDialogBar layoutLevelBubbleAdjust;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final SettingItemSelectDialogBar layoutMagneticAdjust;

  @NonNull
  public final SettingItemSelectDialogBar layoutRoverStationClosingAngle;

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
  public final RadioButton radioCrossetting;

  @NonNull
  public final RadioButton radioRoIntelligentConnect;

  @NonNull
  public final RadioButton radioRoLocation;

  /**
   * Despite its prefix this field is a SettingItemSelectDialogBar, not a RadioButton; only
   * radioCrossetting, radioRoIntelligentConnect and radioRoLocation are RadioButtons.
   */
  @NonNull
  public final SettingItemSelectDialogBar radioRouteModeBar;

  /**
   * Found by id like the other views, so this ScrollView may sit at any depth under the root and
   * need not be a direct child.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final SettingItemSelectDialogBar settingRtkDataLinkBar;

  @NonNull
  public final SettingItemSelectDialogBar settingRtkPPP;

  @NonNull
  public final SettingItemSwitchBar settingXLinkBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewIntelligentConnect;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewSettingRtkNetConfigContent;

  /**
   * Uses the id titleBar, which the magnetic-adjust binding also reads as a CustomTitleBar.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemSwitchBar wiseLindRouteBar;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so the
   * non-null annotations on the fields hold for any instance.
   */
  private RtkRoverStationBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitchBar acclivitousEqualizeDataBar, @NonNull ImageView imageView4,
      @NonNull SettingItemSwitchBar keepOriginalDataBar,
      @NonNull LinearLayout layoutIntelligentConnect,
      @NonNull SettingItemSelectDialogBar layoutLevelBubbleAdjust,
      @NonNull LinearLayout layoutLocation,
      @NonNull SettingItemSelectDialogBar layoutMagneticAdjust,
      @NonNull SettingItemSelectDialogBar layoutRoverStationClosingAngle,
      @NonNull LinearLayout layoutSettingRtkNet, @NonNull LinearLayout layoutSettingRtkNetConfig,
      @NonNull SettingItemSelectDialogBar layoutSettingRtkNetConfigApn,
      @NonNull SettingItemSelectDialogBar layoutSettingRtkNetConfigWifiConfig,
      @NonNull LinearLayout layoutSettingRtkNetSetting, @NonNull RadioButton radioCrossetting,
      @NonNull RadioButton radioRoIntelligentConnect, @NonNull RadioButton radioRoLocation,
      @NonNull SettingItemSelectDialogBar radioRouteModeBar, @NonNull ScrollView scrollView1,
      @NonNull SettingItemSelectDialogBar settingRtkDataLinkBar,
      @NonNull SettingItemSelectDialogBar settingRtkPPP,
      @NonNull SettingItemSwitchBar settingXLinkBar, @NonNull TextView textView2,
      @NonNull TextView textViewIntelligentConnect, @NonNull TextView textViewLocation,
      @NonNull TextView textViewSettingRtkNetConfigContent, @NonNull CustomTitleBar titleBar,
      @NonNull SettingItemSwitchBar wiseLindRouteBar) {
    this.rootView = rootView;
    this.acclivitousEqualizeDataBar = acclivitousEqualizeDataBar;
    this.imageView4 = imageView4;
    this.keepOriginalDataBar = keepOriginalDataBar;
    this.layoutIntelligentConnect = layoutIntelligentConnect;
    this.layoutLevelBubbleAdjust = layoutLevelBubbleAdjust;
    this.layoutLocation = layoutLocation;
    this.layoutMagneticAdjust = layoutMagneticAdjust;
    this.layoutRoverStationClosingAngle = layoutRoverStationClosingAngle;
    this.layoutSettingRtkNet = layoutSettingRtkNet;
    this.layoutSettingRtkNetConfig = layoutSettingRtkNetConfig;
    this.layoutSettingRtkNetConfigApn = layoutSettingRtkNetConfigApn;
    this.layoutSettingRtkNetConfigWifiConfig = layoutSettingRtkNetConfigWifiConfig;
    this.layoutSettingRtkNetSetting = layoutSettingRtkNetSetting;
    this.radioCrossetting = radioCrossetting;
    this.radioRoIntelligentConnect = radioRoIntelligentConnect;
    this.radioRoLocation = radioRoLocation;
    this.radioRouteModeBar = radioRouteModeBar;
    this.scrollView1 = scrollView1;
    this.settingRtkDataLinkBar = settingRtkDataLinkBar;
    this.settingRtkPPP = settingRtkPPP;
    this.settingXLinkBar = settingXLinkBar;
    this.textView2 = textView2;
    this.textViewIntelligentConnect = textViewIntelligentConnect;
    this.textViewLocation = textViewLocation;
    this.textViewSettingRtkNetConfigContent = textViewSettingRtkNetConfigContent;
    this.titleBar = titleBar;
    this.wiseLindRouteBar = wiseLindRouteBar;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached to
   * anything.
   */
  @NonNull
  public static RtkRoverStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkRoverStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; attach stays false so
    // the returned view is the root itself, and addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_rover_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkRoverStationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read the id of the lookup
    // that failed.
    int id;
    missingId: {
      // Example: if the layout had acclivitousEqualizeDataBar and imageView4 but lacked
      // keepOriginalDataBar, the first two lookups would pass, id would be
      // R.id.keepOriginalDataBar at the break, and the exception text would end with that entry's
      // resource name.
      id = R.id.acclivitousEqualizeDataBar;
      SettingItemSwitchBar acclivitousEqualizeDataBar = rootView.findViewById(id);
      if (acclivitousEqualizeDataBar == null) {
        break missingId;
      }

      id = R.id.imageView4;
      // Each assignment casts the generic findViewById result to the declared type, so a view
      // found with this id but of another class throws ClassCastException instead of taking the
      // break.
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.keepOriginalDataBar;
      SettingItemSwitchBar keepOriginalDataBar = rootView.findViewById(id);
      if (keepOriginalDataBar == null) {
        break missingId;
      }

      id = R.id.layoutIntelligentConnect;
      LinearLayout layoutIntelligentConnect = rootView.findViewById(id);
      if (layoutIntelligentConnect == null) {
        break missingId;
      }

      id = R.id.layoutLevelBubbleAdjust;
      SettingItemSelectDialogBar layoutLevelBubbleAdjust = rootView.findViewById(id);
      if (layoutLevelBubbleAdjust == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      LinearLayout layoutLocation = rootView.findViewById(id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutMagneticAdjust;
      SettingItemSelectDialogBar layoutMagneticAdjust = rootView.findViewById(id);
      if (layoutMagneticAdjust == null) {
        break missingId;
      }

      id = R.id.layoutRoverStationClosingAngle;
      SettingItemSelectDialogBar layoutRoverStationClosingAngle = rootView.findViewById(id);
      if (layoutRoverStationClosingAngle == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNet;
      LinearLayout layoutSettingRtkNet = rootView.findViewById(id);
      if (layoutSettingRtkNet == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfig;
      LinearLayout layoutSettingRtkNetConfig = rootView.findViewById(id);
      if (layoutSettingRtkNetConfig == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigApn;
      SettingItemSelectDialogBar layoutSettingRtkNetConfigApn = rootView.findViewById(id);
      if (layoutSettingRtkNetConfigApn == null) {
        break missingId;
      }

      // No view here is optional: any absent one aborts the whole binding, so every id must stay
      // in the layout exactly as written.
      id = R.id.layoutSettingRtkNetConfigWifiConfig;
      SettingItemSelectDialogBar layoutSettingRtkNetConfigWifiConfig = rootView.findViewById(id);
      if (layoutSettingRtkNetConfigWifiConfig == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetSetting;
      LinearLayout layoutSettingRtkNetSetting = rootView.findViewById(id);
      if (layoutSettingRtkNetSetting == null) {
        break missingId;
      }

      id = R.id.radioCrossetting;
      RadioButton radioCrossetting = rootView.findViewById(id);
      if (radioCrossetting == null) {
        break missingId;
      }

      id = R.id.radioRoIntelligentConnect;
      RadioButton radioRoIntelligentConnect = rootView.findViewById(id);
      if (radioRoIntelligentConnect == null) {
        break missingId;
      }

      id = R.id.radioRoLocation;
      RadioButton radioRoLocation = rootView.findViewById(id);
      if (radioRoLocation == null) {
        break missingId;
      }

      // This lookup expects a SettingItemSelectDialogBar; changing this view's class in the layout
      // means changing this local and the field.
      id = R.id.radioRouteModeBar;
      SettingItemSelectDialogBar radioRouteModeBar = rootView.findViewById(id);
      if (radioRouteModeBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.settingRtkDataLinkBar;
      SettingItemSelectDialogBar settingRtkDataLinkBar = rootView.findViewById(id);
      if (settingRtkDataLinkBar == null) {
        break missingId;
      }

      id = R.id.settingRtkPPP;
      SettingItemSelectDialogBar settingRtkPPP = rootView.findViewById(id);
      if (settingRtkPPP == null) {
        break missingId;
      }

      id = R.id.settingXLinkBar;
      SettingItemSwitchBar settingXLinkBar = rootView.findViewById(id);
      if (settingXLinkBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewIntelligentConnect;
      TextView textViewIntelligentConnect = rootView.findViewById(id);
      if (textViewIntelligentConnect == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = rootView.findViewById(id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewSettingRtkNetConfigContent;
      TextView textViewSettingRtkNetConfigContent = rootView.findViewById(id);
      if (textViewSettingRtkNetConfigContent == null) {
        break missingId;
      }

      // The order follows field names, not where the views sit in the layout, so the id reported
      // is the first missing one by that name order.
      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wiseLindRouteBar;
      SettingItemSwitchBar wiseLindRouteBar = rootView.findViewById(id);
      if (wiseLindRouteBar == null) {
        break missingId;
      }

      // Reached only when no lookup has broken out. The root cast happens here, after the child
      // lookups, so a root of the wrong type fails with ClassCastException only once all the
      // children have been found.
      return new RtkRoverStationBinding((LinearLayout) rootView, acclivitousEqualizeDataBar,
          imageView4, keepOriginalDataBar, layoutIntelligentConnect, layoutLevelBubbleAdjust,
          layoutLocation, layoutMagneticAdjust, layoutRoverStationClosingAngle,
          layoutSettingRtkNet, layoutSettingRtkNetConfig, layoutSettingRtkNetConfigApn,
          layoutSettingRtkNetConfigWifiConfig, layoutSettingRtkNetSetting, radioCrossetting,
          radioRoIntelligentConnect, radioRoLocation, radioRouteModeBar, scrollView1,
          settingRtkDataLinkBar, settingRtkPPP, settingXLinkBar, textView2,
          textViewIntelligentConnect, textViewLocation, textViewSettingRtkNetConfigContent,
          titleBar, wiseLindRouteBar);
    }
    // The message carries the package-qualified resource name, so the missing view can be traced
    // back to this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
