/*
 * Holds typed references to the views of a coordinate-system screen: three Buttons, a FrameLayout,
 * a SettingItemEditTextBarPlus, a LinearLayout, a RecyclerView and a CustomTitleBar. Either
 * inflate method inflates the layout and passes its root to bind. bind resolves each view by ID in
 * a fixed order and either returns a complete instance or throws, naming the first missing ID. All
 * fields are final and set only through the private constructor.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class CoordinateSys2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Button applyCoordSys;

    @NonNull
    public final Button confirm;

    /**
     * Typed as FrameLayout, so a view with this ID of another class makes bind fail with
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * Read from R.id.etCoordSysName, which differs from the field name; the lookups in bind show
     * which ID each field uses.
     */
    @NonNull
    public final SettingItemEditTextBarPlus coordSysName;

    @NonNull
    public final Button exportCoordSys;

    @NonNull
    public final LinearLayout linearBtn;

    @NonNull
    public final RecyclerView parameterList;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Three parameters are Buttons, so their order must match the call in bind; a swap would
     * compile and silently wire the wrong buttons.
     */
    private CoordinateSys2Binding(@NonNull LinearLayout rootLayout,
            @NonNull Button applyCoordSys,
            @NonNull Button confirm,
            @NonNull FrameLayout container,
            @NonNull SettingItemEditTextBarPlus coordSysName,
            @NonNull Button exportCoordSys,
            @NonNull LinearLayout linearBtn,
            @NonNull RecyclerView parameterList,
            @NonNull CustomTitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.applyCoordSys = applyCoordSys;
        this.confirm = confirm;
        this.container = container;
        this.coordSysName = coordSysName;
        this.exportCoordSys = exportCoordSys;
        this.linearBtn = linearBtn;
        this.parameterList = parameterList;
        this.titleBar = titleBar;
    }

    /**
     * id is set before each lookup, so after a break it still holds the ID that was not found;
     * with several missing views only the first in this order is reported.
     */
    @NonNull
    public static CoordinateSys2Binding bind(@NonNull android.view.View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // findViewById searches rootView and every descendant, so the view may sit at any
            // depth in the inflated tree.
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

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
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

            id = R.id.linearBtn;
            LinearLayout linearBtn = rootView.findViewById(id);
            if (linearBtn == null) {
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

            // Reached only after all eight lookups succeed; casting rootView throws
            // ClassCastException when the root is not a LinearLayout.
            return new CoordinateSys2Binding((LinearLayout) rootView, applyCoordSys, confirm, container,
                    coordSysName, exportCoordSys, linearBtn, parameterList, titleBar);
        }
        // Turns the numeric ID into its full resource name so the exception message names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CoordinateSys2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinateSys2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the returned view is the layout root that bind
        // expects; parent only supplies layout parameters for it.
        android.view.View root = inflater.inflate(R.layout.sthlib_app_activity_coordinate_sys2, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind cast from its argument.
        return rootLayout;
    }
}
