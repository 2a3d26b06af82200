/*
 * Holds typed references to the views of a coordinate-system screen: three Buttons, a
 * SettingItemEditTextBarPlus, a RecyclerView and a CustomTitleBar. Either inflate method inflates
 * the layout and hands its root to bind. bind finds each view by ID in a fixed order and either
 * builds the instance or throws, naming the first ID it could not find. Fields are final, so the
 * references stay fixed after construction.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class CoordinateSysBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Button applyCoordSys;

    @NonNull
    public final Button confirm;

    /**
     * Read from R.id.etCoordSysName; the field name does not match the ID.
     */
    @NonNull
    public final SettingItemEditTextBarPlus coordSysName;

    @NonNull
    public final Button exportCoordSys;

    @NonNull
    public final RecyclerView parameterList;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Three parameters are Buttons, so their order must match the call in bind; a swap would still
     * compile.
     */
    private CoordinateSysBinding(@NonNull LinearLayout rootLayout, @NonNull Button applyCoordSys,
            @NonNull Button confirm, @NonNull SettingItemEditTextBarPlus coordSysName,
            @NonNull Button exportCoordSys, @NonNull RecyclerView parameterList,
            @NonNull CustomTitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.applyCoordSys = applyCoordSys;
        this.confirm = confirm;
        this.coordSysName = coordSysName;
        this.exportCoordSys = exportCoordSys;
        this.parameterList = parameterList;
        this.titleBar = titleBar;
    }

    /**
     * Because id is updated before each lookup, a break leaves it holding the first ID in this
     * order whose view was not found.
     */
    @NonNull
    public static CoordinateSysBinding bind(@NonNull android.view.View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // findViewById searches the root and all of its descendants.
            id = R.id.applyCoordSys;
            Button applyCoordSys = rootView.findViewById(id);
            if (applyCoordSys == null) {
                break missingId;
            }

            id = R.id.confirm;
            Button confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.etCoordSysName;
            SettingItemEditTextBarPlus coordSysName = rootView.findViewById(id);
            if (coordSysName == null) {
                break missingId;
            }

            id = R.id.exportCoordSys;
            Button exportCoordSys = rootView.findViewById(id);
            if (exportCoordSys == null) {
                break missingId;
            }

            id = R.id.parameterList;
            RecyclerView parameterList = rootView.findViewById(id);
            if (parameterList == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Runs only once all six lookups have succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new CoordinateSysBinding((LinearLayout) rootView, applyCoordSys, confirm, coordSysName,
                    exportCoordSys, parameterList, titleBar);
        }
        // Resolves the numeric ID to its full resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CoordinateSysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinateSysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so bind receives the layout root, not parent; parent only
        // supplies layout parameters.
        android.view.View root = inflater.inflate(R.layout.sthlib_app_activity_coordinate_sys, parent, false);
        // parent must be non-null here, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root cast in bind.
        return rootLayout;
    }
}
