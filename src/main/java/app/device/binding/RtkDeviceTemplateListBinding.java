/*
 * Binds the sthlib_app_fragment_rtk_device_template_list layout, rooted at a ConstraintLayout, to
 * four typed fields: btnApply and btnNewTemplate as TextViews, lyBottomBtn as a LinearLayout and
 * rvTemplate as a RecyclerView. inflate delegates to bind, which checks all four ids in that order
 * and throws on the first missing one, so a returned binding never holds a null view.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;

public final class RtkDeviceTemplateListBinding implements ViewBinding {
    /**
     * Unlike the other bindings in this package, the root here is a ConstraintLayout, and getRoot
     * returns that type.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Typed TextView despite the btn prefix, so without a cast only TextView methods are available
     * on it.
     */
    @NonNull
    public final TextView btnApply;

    @NonNull
    public final TextView btnNewTemplate;

    @NonNull
    public final LinearLayout lyBottomBtn;

    /**
     * bind only finds the RecyclerView; setting its adapter and layout manager is left to the
     * caller, and it shows no items until they are set.
     */
    @NonNull
    public final RecyclerView rvTemplate;

    private RtkDeviceTemplateListBinding(@NonNull ConstraintLayout root,
            @NonNull TextView btnApply, @NonNull TextView btnNewTemplate,
            @NonNull LinearLayout lyBottomBtn, @NonNull RecyclerView rvTemplate) {
        this.root = root;
        this.btnApply = btnApply;
        this.btnNewTemplate = btnNewTemplate;
        this.lyBottomBtn = lyBottomBtn;
        this.rvTemplate = rvTemplate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RtkDeviceTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtkDeviceTemplateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the returned view is this layout's root even when
        // a parent is given; adding it to the parent happens only through the attachToParent
        // branch.
        View root = inflater.inflate(R.layout.sthlib_app_fragment_rtk_device_template_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtkDeviceTemplateListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnApply;
            TextView btnApply = rootView.findViewById(id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnNewTemplate;
            TextView btnNewTemplate = rootView.findViewById(id);
            if (btnNewTemplate == null) {
                break missingId;
            }

            id = R.id.lyBottomBtn;
            LinearLayout lyBottomBtn = rootView.findViewById(id);
            if (lyBottomBtn == null) {
                break missingId;
            }

            id = R.id.rvTemplate;
            RecyclerView rvTemplate = rootView.findViewById(id);
            if (rvTemplate == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; changing it to
            // another container type breaks this line at run time, not at compile time.
            return new RtkDeviceTemplateListBinding((ConstraintLayout) rootView, btnApply, btnNewTemplate, lyBottomBtn, rvTemplate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
