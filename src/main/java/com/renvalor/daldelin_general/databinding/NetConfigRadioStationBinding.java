/*
 * Binds one settings layout to eighteen typed fields: eight SettingItemSelectDialogBar rows, four
 * SettingItemSwitchBar rows, one SettingItemTextBar, two buttons, a LinearLayout, a ScrollView and
 * a CustomTitleBar. Callers get an instance from inflate, which inflates the layout resource and
 * passes its root to bind, or from bind on a view they already hold. bind looks up each child by
 * resource id, one after another, and creates the object only once all eighteen are found. A
 * missing view ends the lookups at once with an exception naming its id, so no partly filled
 * instance can exist.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.renvalor.daldelin_general.R;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot alone.
 */
public final class NetConfigRadioStationBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; typed LinearLayout because bind casts the given root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor, always from a view bind has
   * confirmed to be non-null.
   */
  @NonNull
  public final SettingItemSelectDialogBar airBaudBar;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final SettingItemSelectDialogBar channelSettingBar;

  @NonNull
  public final SettingItemSelectDialogBar inrsDealBar;

  @NonNull
  public final SettingItemSelectDialogBar layoutRadioBaseID;

  @NonNull
  public final SettingItemTextBar layoutRadioVersion;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingFrequency;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSFrequencyMore;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSSign;

  @NonNull
  public final LinearLayout ly3;

  @NonNull
  public final SettingItemSelectDialogBar powerSettingBar;

  @NonNull
  public final SettingItemSwitchBar radioBaseFixBar;

  @NonNull
  public final SettingItemSwitchBar radioHighPerformanceBar;

  @NonNull
  public final SettingItemSwitchBar radioRepeaterBar;

  @NonNull
  public final SettingItemSwitchBar radioWifiAutoConnectBar;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, leaving bind as the single entry point; the constructor just stores arguments and
   * does no validation.
   */
  private NetConfigRadioStationBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar airBaudBar, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull SettingItemSelectDialogBar channelSettingBar,
      @NonNull SettingItemSelectDialogBar inrsDealBar,
      @NonNull SettingItemSelectDialogBar layoutRadioBaseID,
      @NonNull SettingItemTextBar layoutRadioVersion,
      @NonNull SettingItemSelectDialogBar layoutSettingFrequency,
      @NonNull SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSFrequencyMore,
      @NonNull SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSSign,
      @NonNull LinearLayout ly3, @NonNull SettingItemSelectDialogBar powerSettingBar,
      @NonNull SettingItemSwitchBar radioBaseFixBar,
      @NonNull SettingItemSwitchBar radioHighPerformanceBar,
      @NonNull SettingItemSwitchBar radioRepeaterBar,
      @NonNull SettingItemSwitchBar radioWifiAutoConnectBar, @NonNull ScrollView scrollView1,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.airBaudBar = airBaudBar;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.channelSettingBar = channelSettingBar;
    this.inrsDealBar = inrsDealBar;
    this.layoutRadioBaseID = layoutRadioBaseID;
    this.layoutRadioVersion = layoutRadioVersion;
    this.layoutSettingFrequency = layoutSettingFrequency;
    this.layoutSettingRtkNetConfigINRSFrequencyMore = layoutSettingRtkNetConfigINRSFrequencyMore;
    this.layoutSettingRtkNetConfigINRSSign = layoutSettingRtkNetConfigINRSSign;
    this.ly3 = ly3;
    this.powerSettingBar = powerSettingBar;
    this.radioBaseFixBar = radioBaseFixBar;
    this.radioHighPerformanceBar = radioHighPerformanceBar;
    this.radioRepeaterBar = radioRepeaterBar;
    this.radioWifiAutoConnectBar = radioWifiAutoConnectBar;
    this.scrollView1 = scrollView1;
    this.titleBar = titleBar;
  }

  /**
   * Hands back the very root passed to bind, so callers attach or configure that same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching; the returned root has no parent-derived
   * layout params and is not yet in any hierarchy.
   */
  @NonNull
  public static NetConfigRadioStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent true must also pass a non-null parent, since addView is then
   * called on it.
   */
  @NonNull
  public static NetConfigRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false gives the root layout params that fit
    // parent while returning the layout's own root instead of parent.
    View root = inflater.inflate(R.layout.layout_setting_net_config_in_radiostation, parent, false);
    // Attaching is done here, after inflation, so bind below always receives the layout root
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be this layout's LinearLayout root; any other view type passes every lookup and
   * then fails with ClassCastException at the cast below.
   */
  @NonNull
  public static NetConfigRadioStationBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out of this labeled block, which skips construction and reaches the
    // throw with id still set to the missing view's id.
    missingId: {
      // The order here fixes which view is reported when several are absent; with both btnSure and
      // ly3 missing, btnSure is checked first and named in the message.
      id = R.id.airBaudBar;
      // findChildViewById returns a generic type inferred from the target variable, so a view of
      // the wrong class under a given id fails with ClassCastException on this assignment rather
      // than returning null.
      SettingItemSelectDialogBar airBaudBar = ViewBindings.findChildViewById(rootView, id);
      if (airBaudBar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.channelSettingBar;
      SettingItemSelectDialogBar channelSettingBar = ViewBindings.findChildViewById(rootView, id);
      if (channelSettingBar == null) {
        break missingId;
      }

      id = R.id.inrsDealBar;
      SettingItemSelectDialogBar inrsDealBar = ViewBindings.findChildViewById(rootView, id);
      if (inrsDealBar == null) {
        break missingId;
      }

      id = R.id.layoutRadioBaseID;
      SettingItemSelectDialogBar layoutRadioBaseID = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioBaseID == null) {
        break missingId;
      }

      id = R.id.layoutRadioVersion;
      SettingItemTextBar layoutRadioVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioVersion == null) {
        break missingId;
      }

      id = R.id.layoutSettingFrequency;
      SettingItemSelectDialogBar layoutSettingFrequency = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingFrequency == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigINRSFrequencyMore;
      SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSFrequencyMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingRtkNetConfigINRSFrequencyMore == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigINRSSign;
      SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingRtkNetConfigINRSSign == null) {
        break missingId;
      }

      id = R.id.ly3;
      LinearLayout ly3 = ViewBindings.findChildViewById(rootView, id);
      if (ly3 == null) {
        break missingId;
      }

      id = R.id.powerSettingBar;
      SettingItemSelectDialogBar powerSettingBar = ViewBindings.findChildViewById(rootView, id);
      if (powerSettingBar == null) {
        break missingId;
      }

      id = R.id.radioBaseFixBar;
      SettingItemSwitchBar radioBaseFixBar = ViewBindings.findChildViewById(rootView, id);
      if (radioBaseFixBar == null) {
        break missingId;
      }

      id = R.id.radioHighPerformanceBar;
      SettingItemSwitchBar radioHighPerformanceBar = ViewBindings.findChildViewById(rootView, id);
      if (radioHighPerformanceBar == null) {
        break missingId;
      }

      id = R.id.radioRepeaterBar;
      SettingItemSwitchBar radioRepeaterBar = ViewBindings.findChildViewById(rootView, id);
      if (radioRepeaterBar == null) {
        break missingId;
      }

      id = R.id.radioWifiAutoConnectBar;
      SettingItemSwitchBar radioWifiAutoConnectBar = ViewBindings.findChildViewById(rootView, id);
      if (radioWifiAutoConnectBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order; several share a type, such as the
      // eight SettingItemSelectDialogBar values, so swapping two would still compile but wire the
      // wrong view to a field.
      return new NetConfigRadioStationBinding((LinearLayout) rootView, airBaudBar, btnCancel,
          btnSure, channelSettingBar, inrsDealBar, layoutRadioBaseID, layoutRadioVersion,
          layoutSettingFrequency, layoutSettingRtkNetConfigINRSFrequencyMore,
          layoutSettingRtkNetConfigINRSSign, ly3, powerSettingBar, radioBaseFixBar,
          radioHighPerformanceBar, radioRepeaterBar, radioWifiAutoConnectBar, scrollView1, titleBar);
    }
    // Converts the numeric id into its full package:type/name form so the error names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; a layout lacking any of the eighteen views fails
    // right at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
