/*
 * Binds the coordinate entry layout, which holds six SettingItemEditTextBarPlus inputs and the two
 * LinearLayouts that bind finds as lyBLH and lyNEH. Both inflate overloads end in bind, which
 * resolves the eight views in a fixed order and passes them to the private constructor. On the
 * first absent id it throws a NullPointerException carrying that id's resource name. Callers read
 * and write the inputs through the public final fields, and reach the root through getRoot.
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
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

public final class CoordinateViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * The fields are declared alphabetically, but the constructor and bind take them in a
     * different order: the six inputs first, then blhLayout and nehLayout.
     */
    @NonNull
    public final SettingItemEditTextBarPlus altInput;

    @NonNull
    public final LinearLayout blhLayout;

    @NonNull
    public final SettingItemEditTextBarPlus eastInput;

    @NonNull
    public final SettingItemEditTextBarPlus heightInput;

    @NonNull
    public final SettingItemEditTextBarPlus latInput;

    @NonNull
    public final SettingItemEditTextBarPlus lonInput;

    @NonNull
    public final LinearLayout nehLayout;

    @NonNull
    public final SettingItemEditTextBarPlus northInput;

    /**
     * Six parameters share the SettingItemEditTextBarPlus type, so arguments are matched by
     * position only. bind must pass them in exactly this order; a swap compiles and binds the
     * wrong input to a field.
     */
    private CoordinateViewBinding(@NonNull LinearLayout rootView, @NonNull SettingItemEditTextBarPlus altInput,
            @NonNull SettingItemEditTextBarPlus eastInput, @NonNull SettingItemEditTextBarPlus heightInput,
            @NonNull SettingItemEditTextBarPlus latInput, @NonNull SettingItemEditTextBarPlus lonInput,
            @NonNull SettingItemEditTextBarPlus northInput, @NonNull LinearLayout blhLayout,
            @NonNull LinearLayout nehLayout) {
        this.root = rootView;
        this.altInput = altInput;
        this.eastInput = eastInput;
        this.heightInput = heightInput;
        this.latInput = latInput;
        this.lonInput = lonInput;
        this.northInput = northInput;
        this.blhLayout = blhLayout;
        this.nehLayout = nehLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CoordinateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params, since attach is false here. A null parent is
        // therefore allowed unless the caller asked for attaching.
        View root = inflater.inflate(R.layout.sthlib_app_coordinate_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinateViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edtAlt;
            SettingItemEditTextBarPlus altInput = rootView.findViewById(id);
            if (altInput == null) {
                break missingId;
            }

            id = R.id.edtEast;
            SettingItemEditTextBarPlus eastInput = rootView.findViewById(id);
            if (eastInput == null) {
                break missingId;
            }

            id = R.id.edtHeight;
            SettingItemEditTextBarPlus heightInput = rootView.findViewById(id);
            if (heightInput == null) {
                break missingId;
            }

            id = R.id.edtLat;
            SettingItemEditTextBarPlus latInput = rootView.findViewById(id);
            if (latInput == null) {
                break missingId;
            }

            id = R.id.edtLon;
            SettingItemEditTextBarPlus lonInput = rootView.findViewById(id);
            if (lonInput == null) {
                break missingId;
            }

            id = R.id.edtNorth;
            SettingItemEditTextBarPlus northInput = rootView.findViewById(id);
            if (northInput == null) {
                break missingId;
            }

            // The layout lookups come after every input. A layout that has all six inputs but
            // lacks lyBLH reports that id, not an input's.
            id = R.id.lyBLH;
            LinearLayout blhLayout = rootView.findViewById(id);
            if (blhLayout == null) {
                break missingId;
            }

            id = R.id.lyNEH;
            LinearLayout nehLayout = rootView.findViewById(id);
            if (nehLayout == null) {
                break missingId;
            }

            return new CoordinateViewBinding((LinearLayout) rootView, altInput, eastInput, heightInput, latInput,
                    lonInput, northInput, blhLayout, nehLayout);
        }
        // Reached only by a break. getResourceName turns the numeric id into its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
