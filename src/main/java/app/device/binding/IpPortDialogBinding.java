/*
 * Binds the IP and port dialog layout and exposes its two SettingItemEditTextBar inputs as ipInput
 * and portInput. The inflate overloads load the layout and delegate to bind. bind looks up the IP
 * input before the port input and throws a NullPointerException with the resource name of the
 * first one missing.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;

public final class IpPortDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SettingItemEditTextBar ipInput;

    @NonNull
    public final SettingItemEditTextBar portInput;

    private IpPortDialogBinding(@NonNull LinearLayout rootView, @NonNull SettingItemEditTextBar ipInput,
            @NonNull SettingItemEditTextBar portInput) {
        this.root = rootView;
        this.ipInput = ipInput;
        this.portInput = portInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IpPortDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IpPortDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root comes back as the inflated view itself, not parent, because attaching is done
        // afterwards with addView. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.sthlib_app_custom_select_dialog_ip_port, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IpPortDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.inputItemIP;
            SettingItemEditTextBar ipInput = rootView.findViewById(id);
            if (ipInput == null) {
                break missingId;
            }

            id = R.id.inputItemPort;
            SettingItemEditTextBar portInput = rootView.findViewById(id);
            if (portInput == null) {
                break missingId;
            }

            // Both inputs have the same type, so the argument order here must match the
            // constructor's order of ipInput, then portInput.
            return new IpPortDialogBinding((LinearLayout) rootView, ipInput, portInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
