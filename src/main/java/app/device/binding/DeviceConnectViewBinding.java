/*
 * Binds the top-level device connect screen: a CustomTitleBar, three SettingItemSelectDialogBar
 * selectors and a FrameLayout, all under a LinearLayout root. inflate loads the layout and passes
 * the root to bind. bind resolves the five views in order and calls the private constructor, or
 * throws a NullPointerException naming the first id it cannot find. The object holds no state
 * beyond these final view references, set once in the constructor.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class DeviceConnectViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SettingItemSelectDialogBar communicationModeBar;

    @NonNull
    public final SettingItemSelectDialogBar deviceFactoryBar;

    @NonNull
    public final SettingItemSelectDialogBar deviceTypeBar;

    /**
     * The binding only exposes this FrameLayout and adds no children to it.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final CustomTitleBar titleBar;

    private DeviceConnectViewBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemSelectDialogBar communicationModeBar,
            @NonNull SettingItemSelectDialogBar deviceFactoryBar,
            @NonNull SettingItemSelectDialogBar deviceTypeBar, @NonNull FrameLayout frameLayout,
            @NonNull CustomTitleBar titleBar) {
        this.root = rootView;
        this.communicationModeBar = communicationModeBar;
        this.deviceFactoryBar = deviceFactoryBar;
        this.deviceTypeBar = deviceTypeBar;
        this.frameLayout = frameLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DeviceConnectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceConnectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent's type. With a null parent, the root's layout attributes are not
        // applied as params.
        View root = inflater.inflate(R.layout.sthlib_app_layout_device_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceConnectViewBinding bind(@NonNull View rootView) {
        int id;
        // Java has no goto, so a labeled block with break jumps past the constructor call straight
        // to the error path from any failed lookup.
        missingId: {
            id = R.id.communicationModeBar;
            SettingItemSelectDialogBar communicationModeBar = rootView.findViewById(id);
            if (communicationModeBar == null) {
                break missingId;
            }

            id = R.id.deviceFactoryBar;
            SettingItemSelectDialogBar deviceFactoryBar = rootView.findViewById(id);
            if (deviceFactoryBar == null) {
                break missingId;
            }

            id = R.id.deviceTypeBar;
            SettingItemSelectDialogBar deviceTypeBar = rootView.findViewById(id);
            if (deviceTypeBar == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // rootView is cast only after all lookups. A root that is not a LinearLayout therefore
            // fails with a ClassCastException rather than the missing-view error.
            return new DeviceConnectViewBinding((LinearLayout) rootView, communicationModeBar, deviceFactoryBar,
                    deviceTypeBar, frameLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
