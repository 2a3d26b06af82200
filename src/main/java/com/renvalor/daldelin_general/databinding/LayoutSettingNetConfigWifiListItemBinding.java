/*
 * Binds one row of the layout_setting_net_config_wifi_list_item layout, whose LinearLayout root
 * holds two image views, a checkbox and a title text view. bind looks these four children up by
 * id. The row's own layout is taken from the root rather than looked up, so itemLayout and getRoot
 * are the same object. The first child that cannot be found ends bind with a NullPointerException
 * naming its id, so a built binding has every field set.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class LayoutSettingNetConfigWifiListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView wifiEncryptionIcon;

  /**
   * Refers to the root itself, the same instance as rootLayout.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final CheckBox wifiCheckBox;

  @NonNull
  public final ImageView wifiSignalIcon;

  @NonNull
  public final TextView mainTitle;

  private LayoutSettingNetConfigWifiListItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView wifiEncryptionIcon, @NonNull LinearLayout itemLayout,
      @NonNull CheckBox wifiCheckBox, @NonNull ImageView wifiSignalIcon,
      @NonNull TextView mainTitle) {
    this.rootLayout = rootLayout;
    this.wifiEncryptionIcon = wifiEncryptionIcon;
    this.itemLayout = itemLayout;
    this.wifiCheckBox = wifiCheckBox;
    this.wifiSignalIcon = wifiSignalIcon;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutSettingNetConfigWifiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingNetConfigWifiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that addView below does the attaching, which means parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_setting_net_config_wifi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingNetConfigWifiListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // On each break, id holds the view that was just looked up. If only textViewMainTitle is
    // missing, the three earlier checks pass and the message names textViewMainTitle.
    missingId: {
      id = R.id.ImageViewWifiEncryption;
      ImageView wifiEncryptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiEncryptionIcon == null) {
        break missingId;
      }

      // Cast between the first and second lookups. A root that is not a LinearLayout throws
      // ClassCastException here once ImageViewWifiEncryption is found, before checkBoxWifi is
      // checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.checkBoxWifi;
      CheckBox wifiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wifiCheckBox == null) {
        break missingId;
      }

      id = R.id.imageViewWifiSignal;
      ImageView wifiSignalIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiSignalIcon == null) {
        break missingId;
      }

      id = R.id.textViewMainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      return new LayoutSettingNetConfigWifiListItemBinding((LinearLayout) rootView,
          wifiEncryptionIcon, itemLayout, wifiCheckBox, wifiSignalIcon, mainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
