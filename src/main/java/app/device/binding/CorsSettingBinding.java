/*
 * Wraps the inflated layout sthlib_app_activity_cors_setting, whose root is a LinearLayout, in
 * typed final fields for its fifteen child views. inflate creates the tree and passes it to bind.
 * bind fetches each child by id in a fixed order and either builds an instance holding all of them
 * or throws, naming the first absent id. The private constructor only stores what bind found, so
 * an instance never has a null field.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

/**
 * Holds references to the views declared in the layout sthlib_app_activity_cors_setting.
 */
public final class CorsSettingBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it gets to LinearLayout, so binding a tree whose root
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar algorithmTypeBar;

  /**
   * CheckedTextView carries its own checked state, read with isChecked and changed with setChecked
   * or toggle, so no separate check box is needed. cbLocationService and cbRadio below are the
   * same kind of view.
   */
  @NonNull
  public final CheckedTextView cbCors;

  @NonNull
  public final CheckedTextView cbLocationService;

  @NonNull
  public final CheckedTextView cbRadio;

  /**
   * corsSettingConnect, layoutSettingRtkNet, locationService and radioSetting are container
   * LinearLayouts, typed as such so callers can use LinearLayout methods without casting.
   */
  @NonNull
  public final LinearLayout corsSettingConnect;

  @NonNull
  public final LinearLayout layoutSettingRtkNet;

  @NonNull
  public final LinearLayout locationService;

  @NonNull
  public final LinearLayout radioSetting;

  @NonNull
  public final SettingItemSwitchBar switchBarPPPBD;

  @NonNull
  public final SettingItemSwitchBar switchBarPPPHAS;

  @NonNull
  public final SettingItemSwitchBar switchBarSBAS;

  @NonNull
  public final TextView textViewIntelligentConnect;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewRadio;

  @NonNull
  public final CustomTitleBar titleBar;

  private CorsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar algorithmTypeBar, @NonNull CheckedTextView cbCors,
      @NonNull CheckedTextView cbLocationService, @NonNull CheckedTextView cbRadio,
      @NonNull LinearLayout corsSettingConnect, @NonNull LinearLayout layoutSettingRtkNet,
      @NonNull LinearLayout locationService, @NonNull LinearLayout radioSetting,
      @NonNull SettingItemSwitchBar switchBarPPPBD, @NonNull SettingItemSwitchBar switchBarPPPHAS,
      @NonNull SettingItemSwitchBar switchBarSBAS, @NonNull TextView textViewIntelligentConnect,
      @NonNull TextView textViewLocation, @NonNull TextView textViewRadio,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.algorithmTypeBar = algorithmTypeBar;
    this.cbCors = cbCors;
    this.cbLocationService = cbLocationService;
    this.cbRadio = cbRadio;
    this.corsSettingConnect = corsSettingConnect;
    this.layoutSettingRtkNet = layoutSettingRtkNet;
    this.locationService = locationService;
    this.radioSetting = radioSetting;
    this.switchBarPPPBD = switchBarPPPBD;
    this.switchBarPPPHAS = switchBarPPPHAS;
    this.switchBarSBAS = switchBarSBAS;
    this.textViewIntelligentConnect = textViewIntelligentConnect;
    this.textViewLocation = textViewLocation;
    this.textViewRadio = textViewRadio;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root is neither attached to a container nor
   * given parent layout params.
   */
  @NonNull
  public static CorsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, since the root is then added with
   * parent.addView.
   */
  @NonNull
  public static CorsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachRoot false gives the root layout params that fit the
    // parent, while still returning the layout's own LinearLayout root for bind.
    View root = inflater.inflate(R.layout.sthlib_app_activity_cors_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree of this layout. findViewById searches rootView itself and all
   * its descendants, returning the first view with a matching id.
   */
  @NonNull
  public static CorsSettingBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Every lookup writes its id into id before checking, so breaking from this block leaves id
    // equal to the missing view's id for the error message after it.
    missingId: {
      id = R.id.algorithmTypeBar;
      SettingItemSelectDialogBar algorithmTypeBar = rootView.findViewById(id);
      if (algorithmTypeBar == null) {
        break missingId;
      }

      id = R.id.cbCors;
      CheckedTextView cbCors = rootView.findViewById(id);
      if (cbCors == null) {
        break missingId;
      }

      id = R.id.cbLocationService;
      CheckedTextView cbLocationService = rootView.findViewById(id);
      if (cbLocationService == null) {
        break missingId;
      }

      id = R.id.cbRadio;
      CheckedTextView cbRadio = rootView.findViewById(id);
      if (cbRadio == null) {
        break missingId;
      }

      id = R.id.corsSettingConnect;
      LinearLayout corsSettingConnect = rootView.findViewById(id);
      if (corsSettingConnect == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNet;
      LinearLayout layoutSettingRtkNet = rootView.findViewById(id);
      if (layoutSettingRtkNet == null) {
        break missingId;
      }

      id = R.id.locationService;
      LinearLayout locationService = rootView.findViewById(id);
      if (locationService == null) {
        break missingId;
      }

      id = R.id.radioSetting;
      LinearLayout radioSetting = rootView.findViewById(id);
      if (radioSetting == null) {
        break missingId;
      }

      id = R.id.switchBarPPPBD;
      SettingItemSwitchBar switchBarPPPBD = rootView.findViewById(id);
      if (switchBarPPPBD == null) {
        break missingId;
      }

      id = R.id.switchBarPPPHAS;
      SettingItemSwitchBar switchBarPPPHAS = rootView.findViewById(id);
      if (switchBarPPPHAS == null) {
        break missingId;
      }

      id = R.id.switchBarSBAS;
      SettingItemSwitchBar switchBarSBAS = rootView.findViewById(id);
      if (switchBarSBAS == null) {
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

      id = R.id.textViewRadio;
      TextView textViewRadio = rootView.findViewById(id);
      if (textViewRadio == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views, in the same order as the
      // constructor's parameters.
      return new CorsSettingBinding((LinearLayout) rootView, algorithmTypeBar, cbCors,
          cbLocationService, cbRadio, corsSettingConnect, layoutSettingRtkNet, locationService,
          radioSetting, switchBarPPPBD, switchBarPPPHAS, switchBarSBAS, textViewIntelligentConnect,
          textViewLocation, textViewRadio, titleBar);
    }
    // getResourceName gives the full package:type/name string, so a missing titleBar is reported
    // by that name instead of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
