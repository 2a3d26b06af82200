/*
 * Collects typed references to the sthlib_app_view_radio_params_view layout: a constraint layout
 * holding a Group, five single-select dialog bars, two edit-text bars, three switch bars and six
 * plain separator views. Callers either inflate the layout or pass an existing tree to bind, and
 * both paths end in the same seventeen required lookups. These run in a fixed order, so the error
 * names the first absent ID. The private constructor only copies references, so an instance exists
 * only once every child was found and the root was cast to ConstraintLayout.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.setting.template.view.HostItemSingleSelectDialogBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSwitchBar;

import androidx.viewbinding.ViewBinding;

public final class RadioParamsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility changes to every view it
   * references in the layout XML.
   */
  @NonNull
  public final Group farLinkGroup;

  @NonNull
  public final HostItemSingleSelectDialogBar baudRateBar;

  /**
   * Found under R.id.sdbFrequency, while frequencyBar is found under R.id.sdbFrequencyMore. The
   * pairing of field to ID lives only in bind, so keep the two apart when editing it.
   */
  @NonNull
  public final SettingItemEditTextBarPlus frequencyEdit;

  @NonNull
  public final HostItemSingleSelectDialogBar frequencyBar;

  @NonNull
  public final HostItemSingleSelectDialogBar passagewayBar;

  @NonNull
  public final HostItemSingleSelectDialogBar powerLevelBar;

  @NonNull
  public final HostItemSingleSelectDialogBar protocolBar;

  @NonNull
  public final SettingItemSwitchBar baseFixSwitch;

  @NonNull
  public final SettingItemSwitchBar performanceModeSwitch;

  @NonNull
  public final SettingItemSwitchBar radioRepeaterSwitch;

  @NonNull
  public final SettingItemEditTextBarPlus uhfBaseIdEdit;

  /**
   * The separator fields keep the numbers of their IDs (v1 to v4, v6 and v8), so a field's suffix
   * tells which ID bind resolves it from.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator6;

  @NonNull
  public final View separator8;

  private RadioParamsViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group farLinkGroup,
      @NonNull HostItemSingleSelectDialogBar baudRateBar,
      @NonNull SettingItemEditTextBarPlus frequencyEdit,
      @NonNull HostItemSingleSelectDialogBar frequencyBar,
      @NonNull HostItemSingleSelectDialogBar passagewayBar,
      @NonNull HostItemSingleSelectDialogBar powerLevelBar,
      @NonNull HostItemSingleSelectDialogBar protocolBar,
      @NonNull SettingItemSwitchBar baseFixSwitch,
      @NonNull SettingItemSwitchBar performanceModeSwitch,
      @NonNull SettingItemSwitchBar radioRepeaterSwitch,
      @NonNull SettingItemEditTextBarPlus uhfBaseIdEdit, @NonNull View separator1,
      @NonNull View separator2, @NonNull View separator3, @NonNull View separator4,
      @NonNull View separator6, @NonNull View separator8) {
    this.rootView = rootView;
    this.farLinkGroup = farLinkGroup;
    this.baudRateBar = baudRateBar;
    this.frequencyEdit = frequencyEdit;
    this.frequencyBar = frequencyBar;
    this.passagewayBar = passagewayBar;
    this.powerLevelBar = powerLevelBar;
    this.protocolBar = protocolBar;
    this.baseFixSwitch = baseFixSwitch;
    this.performanceModeSwitch = performanceModeSwitch;
    this.radioRepeaterSwitch = radioRepeaterSwitch;
    this.uhfBaseIdEdit = uhfBaseIdEdit;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator6 = separator6;
    this.separator8 = separator8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the concrete ConstraintLayout, narrowing the ViewBinding return type, so callers can
    // use constraint-specific APIs without a cast.
    return rootView;
  }

  @NonNull
  public static RadioParamsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioParamsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when a parent is given; the parent only supplies
    // layout params. A true attachToParent then requires a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.sthlib_app_view_radio_params_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioParamsViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow the field order. If both sdbFrequency and v3 are absent, the block breaks
      // at sdbFrequency first and the message names only that ID.
      id = R.id.groupFarLink;
      Group farLinkGroup = rootView.findViewById(id);
      if (farLinkGroup == null) {
        break missingId;
      }

      id = R.id.sdbAirBaudRate;
      HostItemSingleSelectDialogBar baudRateBar = rootView.findViewById(id);
      if (baudRateBar == null) {
        break missingId;
      }

      id = R.id.sdbFrequency;
      SettingItemEditTextBarPlus frequencyEdit = rootView.findViewById(id);
      if (frequencyEdit == null) {
        break missingId;
      }

      id = R.id.sdbFrequencyMore;
      HostItemSingleSelectDialogBar frequencyBar = rootView.findViewById(id);
      if (frequencyBar == null) {
        break missingId;
      }

      id = R.id.sdbPassageway;
      HostItemSingleSelectDialogBar passagewayBar = rootView.findViewById(id);
      if (passagewayBar == null) {
        break missingId;
      }

      id = R.id.sdbPowerLevel;
      HostItemSingleSelectDialogBar powerLevelBar = rootView.findViewById(id);
      if (powerLevelBar == null) {
        break missingId;
      }

      id = R.id.sdbProtocol;
      HostItemSingleSelectDialogBar protocolBar = rootView.findViewById(id);
      if (protocolBar == null) {
        break missingId;
      }

      id = R.id.swbBaseFix;
      SettingItemSwitchBar baseFixSwitch = rootView.findViewById(id);
      if (baseFixSwitch == null) {
        break missingId;
      }

      id = R.id.swbPerformanceMode;
      SettingItemSwitchBar performanceModeSwitch = rootView.findViewById(id);
      if (performanceModeSwitch == null) {
        break missingId;
      }

      id = R.id.swbRadioRepeater;
      SettingItemSwitchBar radioRepeaterSwitch = rootView.findViewById(id);
      if (radioRepeaterSwitch == null) {
        break missingId;
      }

      id = R.id.tvUHFBaseID;
      SettingItemEditTextBarPlus uhfBaseIdEdit = rootView.findViewById(id);
      if (uhfBaseIdEdit == null) {
        break missingId;
      }

      id = R.id.v1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View separator3 = rootView.findViewById(id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View separator4 = rootView.findViewById(id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.v6;
      View separator6 = rootView.findViewById(id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.v8;
      View separator8 = rootView.findViewById(id);
      if (separator8 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seventeen lookups pass, so a wrongly typed
      // root surfaces as ClassCastException, not as a missing-view error.
      return new RadioParamsViewBinding((ConstraintLayout) rootView, farLinkGroup, baudRateBar,
          frequencyEdit, frequencyBar, passagewayBar, powerLevelBar, protocolBar, baseFixSwitch,
          performanceModeSwitch, radioRepeaterSwitch, uhfBaseIdEdit, separator1, separator2,
          separator3, separator4, separator6, separator8);
    }
    // Builds the message from the resource name of the ID held in id at the break, in
    // package:type/entry form. It throws NullPointerException, as the other bindings in this
    // package do for an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
