/*
 * Wraps a settings row whose LinearLayout root holds an edit-text bar, an icon and a switch, each
 * found by ID. inflate builds the view tree and passes it to bind. bind checks the three IDs in
 * order and throws NullPointerException naming the first one absent.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.BaseUISwitch;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

public final class ProjectiveMeridianBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SettingItemEditTextBarPlus editTextBar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final BaseUISwitch switchBar;

    private ProjectiveMeridianBinding(@NonNull LinearLayout root,
            @NonNull SettingItemEditTextBarPlus editTextBar, @NonNull ImageView icon,
            @NonNull BaseUISwitch switchBar) {
        this.root = root;
        this.editTextBar = editTextBar;
        this.icon = icon;
        this.switchBar = switchBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProjectiveMeridianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectiveMeridianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent contribute layout parameters without attaching. The
        // inflater then returns the inflated root rather than the parent, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.sthlib_app_layout_projective_central_meridian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectiveMeridianBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is editTextBar, then icon, then switchBar. id is updated before each
            // lookup so the error message reports exactly the first view that findViewById could
            // not find.
            id = R.id.editTextBar;
            SettingItemEditTextBarPlus editTextBar = (SettingItemEditTextBarPlus) rootView.findViewById(id);
            if (editTextBar != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) rootView.findViewById(id);
                if (icon != null) {
                    id = R.id.switchBar;
                    BaseUISwitch switchBar = (BaseUISwitch) rootView.findViewById(id);
                    if (switchBar != null) {
                        return new ProjectiveMeridianBinding((LinearLayout) rootView, editTextBar, icon,
                                switchBar);
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID back into its resource name for the message. The
        // root is only cast to LinearLayout on the success path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
