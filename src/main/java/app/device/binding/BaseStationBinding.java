/*
 * Gives typed access to the views of one inflated layout whose root is a LinearLayout: twenty-five
 * children, including two buttons, select-dialog and switch setting bars, radio buttons, text
 * views, an image view, a scroll view and a title bar. Callers either inflate the layout through
 * one of the two inflate methods or hand an already inflated view to bind. Both paths end in bind,
 * which looks up every child by id and only then calls the private constructor. Because
 * construction follows the last successful lookup, a finished instance never holds a null field,
 * and getRoot returns the root the lookups started from.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Implements ViewBinding so generic code can reach the layout through getRoot alone. The child
 * views are public final fields assigned once in the constructor, so callers read them directly
 * and never see them replaced.
 */
public final class BaseStationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is declared as LinearLayout because bind casts
   * the passed root to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final SettingItemSelectDialogBar layoutBaseStationAntennaHigh;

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
  public final SettingItemSelectDialogBar netConfigApnBar;

  @NonNull
  public final RadioButton radioCrossetting;

  @NonNull
  public final RadioButton radioRoIntelligentConnect;

  @NonNull
  public final SettingItemSelectDialogBar rtkDataLinkBar;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final SettingItemSelectDialogBar sendIntervalBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewIntelligentConnect;

  @NonNull
  public final TextView textViewSettingRtkNetConfigContent;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private so that bind is the only way to create an instance. It performs no checks of its own
   * and relies on bind having rejected every null.
   */
  private BaseStationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBasicStationConnect, @NonNull Button buttonBasicStationDisConnect,
      @NonNull SettingItemSelectDialogBar differentialFormatBar,
      @NonNull SettingItemSelectDialogBar edtAntennaHeight, @NonNull ImageView imageView4,
      @NonNull SettingItemSwitchBar keepOriginalDataBar,
      @NonNull SettingItemSelectDialogBar layoutBaseStationAntennaHigh,
      @NonNull SettingItemSelectDialogBar layoutBaseStationClosingAngle,
      @NonNull SettingItemSelectDialogBar layoutBaseStationCoordinate,
      @NonNull SettingItemSelectDialogBar layoutBaseStationPdop,
      @NonNull LinearLayout layoutIntelligentConnect, @NonNull LinearLayout layoutSettingRtkNet,
      @NonNull LinearLayout layoutSettingRtkNetConfig,
      @NonNull SettingItemSelectDialogBar layoutSettingRtkNetConfigWifiConfig,
      @NonNull LinearLayout layoutSettingRtkNetSetting,
      @NonNull SettingItemSelectDialogBar netConfigApnBar, @NonNull RadioButton radioCrossetting,
      @NonNull RadioButton radioRoIntelligentConnect,
      @NonNull SettingItemSelectDialogBar rtkDataLinkBar, @NonNull ScrollView scrollView1,
      @NonNull SettingItemSelectDialogBar sendIntervalBar, @NonNull TextView textView2,
      @NonNull TextView textViewIntelligentConnect,
      @NonNull TextView textViewSettingRtkNetConfigContent, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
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
    this.netConfigApnBar = netConfigApnBar;
    this.radioCrossetting = radioCrossetting;
    this.radioRoIntelligentConnect = radioRoIntelligentConnect;
    this.rtkDataLinkBar = rtkDataLinkBar;
    this.scrollView1 = scrollView1;
    this.sendIntervalBar = sendIntervalBar;
    this.textView2 = textView2;
    this.textViewIntelligentConnect = textViewIntelligentConnect;
    this.textViewSettingRtkNetConfigContent = textViewSettingRtkNetConfigContent;
    this.titleBar = titleBar;
  }

  /**
   * Returns the exact view that was passed to bind, already cast, so callers can give it to an
   * Activity's setContentView or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The root is left detached and gets no layout
   * parameters from a container, so the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static BaseStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced directly to add the view.
   */
  @NonNull
  public static BaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand lets the inflater use parent only to build the
    // root's layout parameters while still returning the layout's own root. Inflating with true
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.sthlib_app_activity_base_station, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If a required child is missing, the exception is
      // thrown with the incomplete view already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in the fixed order below and stops at the first one for which findViewById
   * returns null. findViewById searches rootView and all its descendants, so a child may sit at
   * any depth. Example: if edtAntennaHeight is absent, the first three lookups succeed and id is
   * left at R.id.edtAntennaHeight. The exception then names that resource, even if later views are
   * missing too.
   */
  @NonNull
  public static BaseStationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out of it to the error path after its closing
    // brace, while full success returns from inside. The code after the block therefore runs only
    // on failure.
    missingId: {
      id = R.id.buttonBasicStationConnect;
      Button buttonBasicStationConnect = rootView.findViewById(id);
      if (buttonBasicStationConnect == null) {
        break missingId;
      }

      id = R.id.buttonBasicStationDisConnect;
      Button buttonBasicStationDisConnect = rootView.findViewById(id);
      if (buttonBasicStationDisConnect == null) {
        break missingId;
      }

      id = R.id.differentialFormatBar;
      SettingItemSelectDialogBar differentialFormatBar = rootView.findViewById(id);
      if (differentialFormatBar == null) {
        break missingId;
      }

      id = R.id.edtAntennaHeight;
      SettingItemSelectDialogBar edtAntennaHeight = rootView.findViewById(id);
      if (edtAntennaHeight == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.keepOriginalDataBar;
      SettingItemSwitchBar keepOriginalDataBar = rootView.findViewById(id);
      if (keepOriginalDataBar == null) {
        break missingId;
      }

      id = R.id.layoutBaseStationAntennaHigh;
      SettingItemSelectDialogBar layoutBaseStationAntennaHigh = rootView.findViewById(id);
      if (layoutBaseStationAntennaHigh == null) {
        break missingId;
      }

      id = R.id.layoutBaseStationClosingAngle;
      SettingItemSelectDialogBar layoutBaseStationClosingAngle = rootView.findViewById(id);
      if (layoutBaseStationClosingAngle == null) {
        break missingId;
      }

      id = R.id.layoutBaseStationCoordinate;
      SettingItemSelectDialogBar layoutBaseStationCoordinate = rootView.findViewById(id);
      if (layoutBaseStationCoordinate == null) {
        break missingId;
      }

      id = R.id.layoutBaseStationPdop;
      SettingItemSelectDialogBar layoutBaseStationPdop = rootView.findViewById(id);
      if (layoutBaseStationPdop == null) {
        break missingId;
      }

      id = R.id.layoutIntelligentConnect;
      LinearLayout layoutIntelligentConnect = rootView.findViewById(id);
      if (layoutIntelligentConnect == null) {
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

      id = R.id.netConfigApnBar;
      SettingItemSelectDialogBar netConfigApnBar = rootView.findViewById(id);
      if (netConfigApnBar == null) {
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

      id = R.id.rtkDataLinkBar;
      SettingItemSelectDialogBar rtkDataLinkBar = rootView.findViewById(id);
      if (rtkDataLinkBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.sendIntervalBar;
      SettingItemSelectDialogBar sendIntervalBar = rootView.findViewById(id);
      if (sendIntervalBar == null) {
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

      id = R.id.textViewSettingRtkNetConfigContent;
      TextView textViewSettingRtkNetConfigContent = rootView.findViewById(id);
      if (textViewSettingRtkNetConfigContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs only after all twenty-five lookups succeed. A root that is not a
      // LinearLayout fails here with ClassCastException instead of the missing-view exception.
      return new BaseStationBinding((LinearLayout) rootView, buttonBasicStationConnect,
          buttonBasicStationDisConnect, differentialFormatBar, edtAntennaHeight, imageView4,
          keepOriginalDataBar, layoutBaseStationAntennaHigh, layoutBaseStationClosingAngle,
          layoutBaseStationCoordinate, layoutBaseStationPdop, layoutIntelligentConnect,
          layoutSettingRtkNet, layoutSettingRtkNetConfig, layoutSettingRtkNetConfigWifiConfig,
          layoutSettingRtkNetSetting, netConfigApnBar, radioCrossetting, radioRoIntelligentConnect,
          rtkDataLinkBar, scrollView1, sendIntervalBar, textView2, textViewIntelligentConnect,
          textViewSettingRtkNetConfigContent, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path, so a caller can never receive an instance with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
