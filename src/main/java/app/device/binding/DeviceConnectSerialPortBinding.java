/*
 * Gives typed access to the five views of a layout whose root is a LinearLayout. The inflate
 * overloads create the layout and pass it to bind, and bind looks up each view by ID. A binding is
 * built only when all five are present; otherwise bind throws with the name of the first missing
 * ID. getRoot returns the root after that.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class DeviceConnectSerialPortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Button buttonDebug;

  @NonNull
  public final SettingItemSelectDialogBar layoutSerialPortBaud;

  @NonNull
  public final SettingItemSelectDialogBar layoutSerialPortPath;

  /**
   * Bound from the ID textView6, so the layout must keep that ID on this text view.
   */
  @NonNull
  public final TextView serialPortTip;

  /**
   * Only saves references; bind has already rejected any null view.
   */
  private DeviceConnectSerialPortBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConnect, @NonNull Button buttonDebug,
      @NonNull SettingItemSelectDialogBar layoutSerialPortBaud,
      @NonNull SettingItemSelectDialogBar layoutSerialPortPath, @NonNull TextView serialPortTip) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonDebug = buttonDebug;
    this.layoutSerialPortBaud = layoutSerialPortBaud;
    this.layoutSerialPortPath = layoutSerialPortPath;
    this.serialPortTip = serialPortTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceConnectSerialPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceConnectSerialPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built, and attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.sthlib_app_fragment_device_connect_serial_port, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceConnectSerialPortBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so at a break it names the missing view. If
    // layout_serial_port_path is absent, for instance, the first three lookups succeed, textView6
    // is never searched, and the message names layout_serial_port_path.
    missingId: {
      id = R.id.buttonConnect;
      // findViewById searches the root and its children, and its generic result is cast to Button.
      // A view with this ID but another class fails here with ClassCastException.
      Button buttonConnect = rootView.findViewById(id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.buttonDebug;
      Button buttonDebug = rootView.findViewById(id);
      if (buttonDebug == null) {
        break missingId;
      }

      id = R.id.layout_serial_port_baud;
      SettingItemSelectDialogBar layoutSerialPortBaud = rootView.findViewById(id);
      if (layoutSerialPortBaud == null) {
        break missingId;
      }

      id = R.id.layout_serial_port_path;
      SettingItemSelectDialogBar layoutSerialPortPath = rootView.findViewById(id);
      if (layoutSerialPortPath == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView serialPortTip = rootView.findViewById(id);
      if (serialPortTip == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or this cast
      // fails.
      return new DeviceConnectSerialPortBinding((LinearLayout) rootView, buttonConnect, buttonDebug,
          layoutSerialPortBaud, layoutSerialPortPath, serialPortTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
