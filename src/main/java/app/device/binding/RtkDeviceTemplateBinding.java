/*
 * Binds the sthlib_app_activity_rtk_device_template layout, whose LinearLayout root must hold a
 * CustomTitleBar and a FragmentContainerView. inflate creates the tree and hands it to bind, which
 * checks both ids. It throws naming the first id absent, or else keeps the three views for
 * callers.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class RtkDeviceTemplateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * The field name differs from its id: bind fills it from R.id.fragment_container_view, so
     * searching the layout for fragmentContainer finds nothing.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final CustomTitleBar titleBar;

    private RtkDeviceTemplateBinding(@NonNull LinearLayout root,
            @NonNull FragmentContainerView fragmentContainer, @NonNull CustomTitleBar titleBar) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RtkDeviceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtkDeviceTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so that bind always gets this layout's root, never the
        // parent.
        View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_device_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtkDeviceTemplateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container_view;
            FragmentContainerView fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root cast throws ClassCastException if
            // the layout's top element is not a LinearLayout.
            return new RtkDeviceTemplateBinding((LinearLayout) rootView, fragmentContainer, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
