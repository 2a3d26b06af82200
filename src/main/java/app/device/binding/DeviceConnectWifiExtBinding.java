/*
 * Binds a small layout whose root is a FrameLayout: two buttons and one select-dialog setting bar.
 * bind finds them by id and stores them in public final fields. inflate delegates to bind, and an
 * instance exists only when all three views were found, so no field is ever null.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class DeviceConnectWifiExtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Button buttonDebug;

  @NonNull
  public final SettingItemSelectDialogBar itemConnectSsid;

  private DeviceConnectWifiExtBinding(@NonNull FrameLayout rootView, @NonNull Button buttonConnect,
      @NonNull Button buttonDebug, @NonNull SettingItemSelectDialogBar itemConnectSsid) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonDebug = buttonDebug;
    this.itemConnectSsid = itemConnectSsid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceConnectWifiExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The layout is inflated without attaching
   * so that the returned view is this layout's own root, which bind then casts.
   */
  @NonNull
  public static DeviceConnectWifiExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_layout_device_connect_wifi_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceConnectWifiExtBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonConnect;
      Button buttonConnect = rootView.findViewById(id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.buttonDebug;
      Button buttonDebug = rootView.findViewById(id);
      if (buttonDebug == null) {
        break missingId;
      }

      // The resource id item_connect_ssid differs in form from the field name itemConnectSsid, so
      // a missing-view message shows item_connect_ssid.
      id = R.id.item_connect_ssid;
      SettingItemSelectDialogBar itemConnectSsid = rootView.findViewById(id);
      if (itemConnectSsid == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, the root is cast to FrameLayout. A different root
      // type throws ClassCastException after all three lookups have succeeded.
      return new DeviceConnectWifiExtBinding((FrameLayout) rootView, buttonConnect, buttonDebug,
          itemConnectSsid);
    }
    // Reached only through a break. id holds the failed lookup's id, which getResourceName renders
    // as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
