/*
 * Binds the activity_setting_page_rtk_manager_net_conf_inrsmore layout to typed fields: three
 * buttons, a channel select bar, three LinearLayout containers and a title bar, all under a
 * LinearLayout root. inflate creates the tree and forwards its root to bind. bind verifies each of
 * the eight child IDs in declaration order and builds the binding only when all exist. bind can
 * also be called directly on an existing view tree, and either way the first missing ID stops the
 * process with a NullPointerException naming that view.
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
import com.renvalor.daldelin_general.R;

public final class RtkManagerNetConfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGoDefault;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final SettingItemSelectDialogBar channelSelectBar;

  @NonNull
  public final LinearLayout layoutSettingTip;

  @NonNull
  public final LinearLayout ly3;

  @NonNull
  public final LinearLayout lyItems;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances exist only through bind, which ensures every argument was found and is
   * non-null.
   */
  private RtkManagerNetConfBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnGoDefault, @NonNull Button btnSure,
      @NonNull SettingItemSelectDialogBar channelSelectBar,
      @NonNull LinearLayout layoutSettingTip, @NonNull LinearLayout ly3,
      @NonNull LinearLayout lyItems, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGoDefault = btnGoDefault;
    this.btnSure = btnSure;
    this.channelSelectBar = channelSelectBar;
    this.layoutSettingTip = layoutSettingTip;
    this.ly3 = ly3;
    this.lyItems = lyItems;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkManagerNetConfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root's own layout_* attributes have no container to resolve
    // against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkManagerNetConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call, which keeps the returned view the layout root; the
    // conditional add below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_page_rtk_manager_net_conf_inrsmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkManagerNetConfBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error path. For example, if btnCancel and btnGoDefault exist but btnSure does not, id equals
    // R.id.btnSure at the break.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGoDefault;
      Button btnGoDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnGoDefault == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.channelSelectBar;
      SettingItemSelectDialogBar channelSelectBar = ViewBindings.findChildViewById(rootView, id);
      if (channelSelectBar == null) {
        break missingId;
      }

      id = R.id.layoutSettingTip;
      LinearLayout layoutSettingTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingTip == null) {
        break missingId;
      }

      id = R.id.ly3;
      LinearLayout ly3 = ViewBindings.findChildViewById(rootView, id);
      if (ly3 == null) {
        break missingId;
      }

      id = R.id.lyItems;
      LinearLayout lyItems = ViewBindings.findChildViewById(rootView, id);
      if (lyItems == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new RtkManagerNetConfBinding((LinearLayout) rootView, btnCancel, btnGoDefault, btnSure,
          channelSelectBar, layoutSettingTip, ly3, lyItems, titleBar);
    }
    // Only reached by a break, so id always holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
