/*
 * Binds one row of a Wi-Fi list: two ImageViews for encryption and signal, a CheckBox and a title
 * TextView, each found by ID under a LinearLayout root that is also exposed as rootLayout. inflate
 * creates the row layout and passes its root to bind. bind throws on the first absent view in
 * lookup order, so a returned binding never holds a null field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class WifiListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wifiEncryption;

  /**
   * Same object as getRoot(); bind stores the root here without a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CheckBox wifiCheckBox;

  @NonNull
  public final ImageView wifiSignal;

  @NonNull
  public final TextView mainTitle;

  private WifiListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView wifiEncryption,
      @NonNull LinearLayout rootLayout, @NonNull CheckBox wifiCheckBox,
      @NonNull ImageView wifiSignal, @NonNull TextView mainTitle) {
    this.rootView = rootView;
    this.wifiEncryption = wifiEncryption;
    this.rootLayout = rootLayout;
    this.wifiCheckBox = wifiCheckBox;
    this.wifiSignal = wifiSignal;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the row fitting layout params; attaching, if
    // asked, happens by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_net_config_wifi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiListItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block, with id left on the failed ID; with
    // ImageViewWifiEncryption and checkBoxWifi both missing, the message names
    // ImageViewWifiEncryption.
    missingId: {
      id = R.id.ImageViewWifiEncryption;
      ImageView wifiEncryption = rootView.findViewById(id);
      if (wifiEncryption == null) {
        break missingId;
      }

      // The root cast sits between lookups without changing id, so a root that is not a
      // LinearLayout throws ClassCastException here rather than a missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.checkBoxWifi;
      CheckBox wifiCheckBox = rootView.findViewById(id);
      if (wifiCheckBox == null) {
        break missingId;
      }

      id = R.id.imageViewWifiSignal;
      ImageView wifiSignal = rootView.findViewById(id);
      if (wifiSignal == null) {
        break missingId;
      }

      id = R.id.textViewMainTitle;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      return new WifiListItemBinding((LinearLayout) rootView, wifiEncryption, rootLayout,
          wifiCheckBox, wifiSignal, mainTitle);
    }
    // Builds the message from the resource name of the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
