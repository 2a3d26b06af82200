/*
 * Holds typed references to the views of the compute-conversion settings screen: one Button, six
 * SettingItemSelectDialogBar views and a CustomTitleBar. Callers inflate the layout through either
 * inflate method, which then calls bind, or call bind on a root they inflated themselves. bind
 * looks up each view by ID in a fixed order and either returns a complete instance through the
 * private constructor or throws, naming the first ID it could not find. All fields are final, so
 * the references never change after construction.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class ComputeConversionSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Button btnOk;

    /**
     * Each of the six SettingItemSelectDialogBar fields reads an ID with a layout_ prefix that the
     * field name drops, for example R.id.layout_coordinate_conversion_method here.
     */
    @NonNull
    public final SettingItemSelectDialogBar coordinateConversionMethod;

    @NonNull
    public final SettingItemSelectDialogBar heightAccuracyLimit;

    @NonNull
    public final SettingItemSelectDialogBar heightFittingMethod;

    @NonNull
    public final SettingItemSelectDialogBar horizontalAccuracyLimit;

    @NonNull
    public final SettingItemSelectDialogBar planeCorrectionModel;

    @NonNull
    public final SettingItemSelectDialogBar sevenParametersModel;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Six parameters share the type SettingItemSelectDialogBar, so swapping two of them in the
     * call from bind would still compile but would mix up the settings.
     */
    private ComputeConversionSettingBinding(@NonNull LinearLayout rootLayout,
            @NonNull Button btnOk,
            @NonNull SettingItemSelectDialogBar coordinateConversionMethod,
            @NonNull SettingItemSelectDialogBar heightAccuracyLimit,
            @NonNull SettingItemSelectDialogBar heightFittingMethod,
            @NonNull SettingItemSelectDialogBar horizontalAccuracyLimit,
            @NonNull SettingItemSelectDialogBar planeCorrectionModel,
            @NonNull SettingItemSelectDialogBar sevenParametersModel,
            @NonNull CustomTitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.btnOk = btnOk;
        this.coordinateConversionMethod = coordinateConversionMethod;
        this.heightAccuracyLimit = heightAccuracyLimit;
        this.heightFittingMethod = heightFittingMethod;
        this.horizontalAccuracyLimit = horizontalAccuracyLimit;
        this.planeCorrectionModel = planeCorrectionModel;
        this.sevenParametersModel = sevenParametersModel;
        this.titleBar = titleBar;
    }

    /**
     * id is assigned before each lookup, so after a break it names the view that came back null;
     * the root itself is not checked by ID, only cast.
     */
    @NonNull
    public static ComputeConversionSettingBinding bind(@NonNull android.view.View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // findViewById searches the whole tree under rootView, including rootView itself.
            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.layout_coordinate_conversion_method;
            SettingItemSelectDialogBar coordinateConversionMethod = rootView.findViewById(id);
            if (coordinateConversionMethod == null) {
                break missingId;
            }

            id = R.id.layout_height_accuracy_limit;
            SettingItemSelectDialogBar heightAccuracyLimit = rootView.findViewById(id);
            if (heightAccuracyLimit == null) {
                break missingId;
            }

            id = R.id.layout_height_fitting_method;
            SettingItemSelectDialogBar heightFittingMethod = rootView.findViewById(id);
            if (heightFittingMethod == null) {
                break missingId;
            }

            id = R.id.layout_horizontal_accuracy_limit;
            SettingItemSelectDialogBar horizontalAccuracyLimit = rootView.findViewById(id);
            if (horizontalAccuracyLimit == null) {
                break missingId;
            }

            id = R.id.layout_plane_correction_model;
            SettingItemSelectDialogBar planeCorrectionModel = rootView.findViewById(id);
            if (planeCorrectionModel == null) {
                break missingId;
            }

            id = R.id.layout_seven_parameters_model;
            SettingItemSelectDialogBar sevenParametersModel = rootView.findViewById(id);
            if (sevenParametersModel == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ComputeConversionSettingBinding((LinearLayout) rootView, btnOk,
                    coordinateConversionMethod, heightAccuracyLimit, heightFittingMethod, horizontalAccuracyLimit,
                    planeCorrectionModel, sevenParametersModel, titleBar);
        }
        // The full resource name makes the message identify the layout entry instead of showing a
        // raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComputeConversionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComputeConversionSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout's own root rather than
        // parent; parent is still passed so the root gets layout parameters suited to it.
        android.view.View root = inflater.inflate(R.layout.sthlib_app_activity_compute_conversion_setting, parent, false);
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
