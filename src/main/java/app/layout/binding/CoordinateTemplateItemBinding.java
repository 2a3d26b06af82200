/*
 * Wraps the item layout for one coordinate template: a LinearLayout root with three TextViews for
 * coordinate system, ellipsoid name and serial number. The inflate methods hand the inflated tree
 * to bind, which resolves the three views by ID in a fixed order. It either returns the binding or
 * throws NullPointerException for the first view missing.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.component.coordinatesystem.R;

public final class CoordinateTemplateItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Holds the same object as root, since bind assigns both from one cast of rootView.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView coordinateSystem;

    @NonNull
    public final TextView ellipsoidName;

    @NonNull
    public final TextView serialNumber;

    private CoordinateTemplateItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout,
                                          @NonNull TextView coordinateSystem,
                                          @NonNull TextView ellipsoidName,
                                          @NonNull TextView serialNumber) {
        this.root = root;
        this.layout = layout;
        this.coordinateSystem = coordinateSystem;
        this.ellipsoidName = ellipsoidName;
        this.serialNumber = serialNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CoordinateTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinateTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attach is always false here so that addView below decides, based on attachToParent. With
        // the one-argument inflate there is no parent and nothing is attached.
        View root = inflater.inflate(R.layout.sthlib_app_layout_coordinate_template_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinateTemplateItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-ID error.
            LinearLayout layout = (LinearLayout) rootView;
            // Each view found moves id on to the next ID. When a lookup returns null, control
            // breaks out with id still naming that view. For example, a missing txt_serial_number
            // after the other two succeed yields a message for txt_serial_number.
            id = R.id.txt_coordinate_system;
            TextView coordinateSystem = (TextView) rootView.findViewById(id);
            if (coordinateSystem != null) {
                id = R.id.txt_ellipsoid_name;
                TextView ellipsoidName = (TextView) rootView.findViewById(id);
                if (ellipsoidName != null) {
                    id = R.id.txt_serial_number;
                    TextView serialNumber = (TextView) rootView.findViewById(id);
                    if (serialNumber != null) {
                        return new CoordinateTemplateItemBinding((LinearLayout) rootView, layout, coordinateSystem, ellipsoidName, serialNumber);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
