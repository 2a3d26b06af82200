/*
 * Gives typed access to the children of the sthlib_app_frament_device_connect_gps layout so
 * callers do not repeat id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by id in a fixed order and throws at the first one
 * absent, or else stores the root and all four children in final fields that getRoot and the
 * public fields expose.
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
import com.garnovex.ui.widget.SettingItemTextBar;

public final class DeviceConnectGpsBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; bind casts the inflated root to LinearLayout, so
     * the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button buttonConnect;

    @NonNull
    public final Button buttonDebug;

    @NonNull
    public final SettingItemTextBar deviceList;

    @NonNull
    public final TextView textView6;

    private DeviceConnectGpsBinding(@NonNull LinearLayout root, @NonNull Button buttonConnect,
            @NonNull Button buttonDebug, @NonNull SettingItemTextBar deviceList,
            @NonNull TextView textView6) {
        this.root = root;
        this.buttonConnect = buttonConnect;
        this.buttonDebug = buttonDebug;
        this.deviceList = deviceList;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DeviceConnectGpsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation, because the inflater is always
     * told not to attach. The root is added with addView afterwards only if attachToParent is
     * true, so passing true with a null parent fails there.
     */
    @NonNull
    public static DeviceConnectGpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sthlib_app_frament_device_connect_gps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceConnectGpsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup returned null.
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

            id = R.id.deviceList;
            SettingItemTextBar deviceList = rootView.findViewById(id);
            if (deviceList == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            return new DeviceConnectGpsBinding((LinearLayout) rootView, buttonConnect, buttonDebug,
                    deviceList, textView6);
        }
        // For example, a layout lacking buttonDebug passes the buttonConnect check and breaks at
        // the second lookup with id set to R.id.buttonDebug, so the message ends with that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
