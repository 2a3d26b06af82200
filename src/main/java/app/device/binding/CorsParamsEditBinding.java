/*
 * Wraps the inflated layout sthlib_app_view_cors_params_edit so callers reach its widgets through
 * typed final fields instead of repeated lookups. The two inflate overloads build the view tree
 * and hand it to bind. bind looks up each required child by id and either returns a fully
 * populated instance or throws. Because every field is final and set once in the private
 * constructor, an instance exists only when all nineteen child views were found.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.setting.template.view.HostItemSingleSelectDialogBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSwitchBar;

/**
 * Holds references to the views declared in the layout sthlib_app_view_cors_params_edit.
 */
public final class CorsParamsEditBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a tree whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so toggling this field shows or hides a whole block of the form at once. groupCorsParams works
   * the same way.
   */
  @NonNull
  public final Group groupCellularNet;

  @NonNull
  public final Group groupCorsParams;

  @NonNull
  public final HostItemSingleSelectDialogBar sdbAPNSetting;

  @NonNull
  public final HostItemSingleSelectDialogBar sdbAcceptPoint;

  @NonNull
  public final HostItemSingleSelectDialogBar sdbCorsMode;

  @NonNull
  public final HostItemSingleSelectDialogBar sdbSIMSetting;

  @NonNull
  public final HostItemSingleSelectDialogBar sdbServerSelect;

  @NonNull
  public final HostItemSingleSelectDialogBar sdbWiseLinkGetAcceptPoint;

  @NonNull
  public final SettingItemEditTextBarPlus serverAddress;

  @NonNull
  public final SettingItemEditTextBarPlus serverName;

  @NonNull
  public final SettingItemEditTextBarPlus serverPort;

  @NonNull
  public final SettingItemEditTextBarPlus serverUserName;

  @NonNull
  public final SettingItemEditTextBarPlus serverUserPWD;

  @NonNull
  public final SettingItemSwitchBar swbAutoConnect;

  /**
   * The five separator fields are looked up by the ids v1 to v5 rather than by their own names, so
   * in bind separator1 pairs with R.id.v1, and so on.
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
  public final View separator5;

  /**
   * Private so that instances come only from bind, after each argument has been checked non-null;
   * the constructor itself only stores them.
   */
  private CorsParamsEditBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupCellularNet,
      @NonNull Group groupCorsParams, @NonNull HostItemSingleSelectDialogBar sdbAPNSetting,
      @NonNull HostItemSingleSelectDialogBar sdbAcceptPoint,
      @NonNull HostItemSingleSelectDialogBar sdbCorsMode,
      @NonNull HostItemSingleSelectDialogBar sdbSIMSetting,
      @NonNull HostItemSingleSelectDialogBar sdbServerSelect,
      @NonNull HostItemSingleSelectDialogBar sdbWiseLinkGetAcceptPoint,
      @NonNull SettingItemEditTextBarPlus serverAddress,
      @NonNull SettingItemEditTextBarPlus serverName,
      @NonNull SettingItemEditTextBarPlus serverPort,
      @NonNull SettingItemEditTextBarPlus serverUserName,
      @NonNull SettingItemEditTextBarPlus serverUserPWD,
      @NonNull SettingItemSwitchBar swbAutoConnect, @NonNull View separator1,
      @NonNull View separator2, @NonNull View separator3, @NonNull View separator4,
      @NonNull View separator5) {
    this.rootView = rootView;
    this.groupCellularNet = groupCellularNet;
    this.groupCorsParams = groupCorsParams;
    this.sdbAPNSetting = sdbAPNSetting;
    this.sdbAcceptPoint = sdbAcceptPoint;
    this.sdbCorsMode = sdbCorsMode;
    this.sdbSIMSetting = sdbSIMSetting;
    this.sdbServerSelect = sdbServerSelect;
    this.sdbWiseLinkGetAcceptPoint = sdbWiseLinkGetAcceptPoint;
    this.serverAddress = serverAddress;
    this.serverName = serverName;
    this.serverPort = serverPort;
    this.serverUserName = serverUserName;
    this.serverUserPWD = serverUserPWD;
    this.swbAutoConnect = swbAutoConnect;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view a caller places on
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * it is the three-argument form called with null and false.
   */
  @NonNull
  public static CorsParamsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, because the root is added with
   * parent.addView and a null parent there throws NullPointerException.
   */
  @NonNull
  public static CorsParamsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build layout params suited to the
    // parent while still returning the layout's own root. As a result, bind always receives the
    // ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.sthlib_app_view_cors_params_edit, parent, false);
    // Attaching here, and not inside inflate, keeps root pointing at the layout's own root view
    // for the bind call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, for example one included in a larger
   * screen; findViewById searches the root and all its descendants.
   */
  @NonNull
  public static CorsParamsEditBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its id in id, so a break out of this labelled block leaves id
    // holding the id that was not found. Control never falls off the block's end, because the
    // block ends with a return.
    missingId: {
      id = R.id.groupCellularNet;
      Group groupCellularNet = rootView.findViewById(id);
      if (groupCellularNet == null) {
        break missingId;
      }

      id = R.id.groupCorsParams;
      Group groupCorsParams = rootView.findViewById(id);
      if (groupCorsParams == null) {
        break missingId;
      }

      id = R.id.sdbAPNSetting;
      HostItemSingleSelectDialogBar sdbAPNSetting = rootView.findViewById(id);
      if (sdbAPNSetting == null) {
        break missingId;
      }

      id = R.id.sdbAcceptPoint;
      HostItemSingleSelectDialogBar sdbAcceptPoint = rootView.findViewById(id);
      if (sdbAcceptPoint == null) {
        break missingId;
      }

      id = R.id.sdbCorsMode;
      HostItemSingleSelectDialogBar sdbCorsMode = rootView.findViewById(id);
      if (sdbCorsMode == null) {
        break missingId;
      }

      id = R.id.sdbSIMSetting;
      HostItemSingleSelectDialogBar sdbSIMSetting = rootView.findViewById(id);
      if (sdbSIMSetting == null) {
        break missingId;
      }

      id = R.id.sdbServerSelect;
      HostItemSingleSelectDialogBar sdbServerSelect = rootView.findViewById(id);
      if (sdbServerSelect == null) {
        break missingId;
      }

      id = R.id.sdbWiseLinkGetAcceptPoint;
      HostItemSingleSelectDialogBar sdbWiseLinkGetAcceptPoint = rootView.findViewById(id);
      if (sdbWiseLinkGetAcceptPoint == null) {
        break missingId;
      }

      id = R.id.serverAddress;
      SettingItemEditTextBarPlus serverAddress = rootView.findViewById(id);
      if (serverAddress == null) {
        break missingId;
      }

      id = R.id.serverName;
      SettingItemEditTextBarPlus serverName = rootView.findViewById(id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.serverPort;
      SettingItemEditTextBarPlus serverPort = rootView.findViewById(id);
      if (serverPort == null) {
        break missingId;
      }

      id = R.id.serverUserName;
      SettingItemEditTextBarPlus serverUserName = rootView.findViewById(id);
      if (serverUserName == null) {
        break missingId;
      }

      id = R.id.serverUserPWD;
      SettingItemEditTextBarPlus serverUserPWD = rootView.findViewById(id);
      if (serverUserPWD == null) {
        break missingId;
      }

      id = R.id.swbAutoConnect;
      SettingItemSwitchBar swbAutoConnect = rootView.findViewById(id);
      if (swbAutoConnect == null) {
        break missingId;
      }

      // From here the resource ids v1 to v5 feed the separator fields, so renaming those ids in
      // the layout must be matched here.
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

      id = R.id.v5;
      View separator5 = rootView.findViewById(id);
      if (separator5 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new CorsParamsEditBinding((ConstraintLayout) rootView, groupCellularNet,
          groupCorsParams, sdbAPNSetting, sdbAcceptPoint, sdbCorsMode, sdbSIMSetting,
          sdbServerSelect, sdbWiseLinkGetAcceptPoint, serverAddress, serverName, serverPort,
          serverUserName, serverUserPWD, swbAutoConnect, separator1, separator2, separator3,
          separator4, separator5);
    }
    // Turns the numeric id into its package:type/name form, so a missing sdbServerSelect, for
    // instance, is reported by that resource name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order and stop at the first failure. If both serverPort and
    // swbAutoConnect were absent, only serverPort would be named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
