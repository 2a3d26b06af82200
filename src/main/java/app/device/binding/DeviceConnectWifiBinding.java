/*
 * Binds the seven views of an inflated layout with a LinearLayout root to public final fields:
 * three buttons, an edit-text setting bar, a nested LinearLayout, a text view and a list view.
 * Both inflate methods funnel into bind. bind finds each view by id, throws naming the first
 * missing one in lookup order, and only then builds the instance, so every field is non-null once
 * constructed.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

public final class DeviceConnectWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Button buttonDebug;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final SettingItemEditTextBarPlus ipAddress;

  @NonNull
  public final LinearLayout layoutWLANDeviceList;

  @NonNull
  public final TextView wifiConnected;

  @NonNull
  public final ListView wifiList;

  /**
   * Private: instances come only from bind, after every argument has been null-checked there.
   */
  private DeviceConnectWifiBinding(@NonNull LinearLayout rootView, @NonNull Button buttonConnect,
      @NonNull Button buttonDebug, @NonNull Button buttonSearch,
      @NonNull SettingItemEditTextBarPlus ipAddress, @NonNull LinearLayout layoutWLANDeviceList,
      @NonNull TextView wifiConnected, @NonNull ListView wifiList) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonDebug = buttonDebug;
    this.buttonSearch = buttonSearch;
    this.ipAddress = ipAddress;
    this.layoutWLANDeviceList = layoutWLANDeviceList;
    this.wifiConnected = wifiConnected;
    this.wifiList = wifiList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout parameters from a container; the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static DeviceConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by hand so the returned view
    // is the layout root and not parent. A true attachToParent with a null parent fails at
    // addView, after inflation and before any binding.
    View root = inflater.inflate(R.layout.sthlib_app_layout_device_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceConnectWifiBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still set to the failed view's id.
    // Falling through past the block therefore always means a view is missing.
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

      id = R.id.buttonSearch;
      Button buttonSearch = rootView.findViewById(id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      SettingItemEditTextBarPlus ipAddress = rootView.findViewById(id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.layoutWLANDeviceList;
      LinearLayout layoutWLANDeviceList = rootView.findViewById(id);
      if (layoutWLANDeviceList == null) {
        break missingId;
      }

      id = R.id.wifiConnected;
      TextView wifiConnected = rootView.findViewById(id);
      if (wifiConnected == null) {
        break missingId;
      }

      // The field is named wifiList but the resource id is wifi_list, so a failure message for
      // this view names wifi_list, not the field.
      id = R.id.wifi_list;
      ListView wifiList = rootView.findViewById(id);
      if (wifiList == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last. A root of another type fails here with
      // ClassCastException even when all seven views were found.
      return new DeviceConnectWifiBinding((LinearLayout) rootView, buttonConnect, buttonDebug,
          buttonSearch, ipAddress, layoutWLANDeviceList, wifiConnected, wifiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
