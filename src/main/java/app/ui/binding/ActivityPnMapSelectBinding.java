/*
 * Binds the activity_pn_map_select layout, rooted in a ConstraintLayout, to four typed fields: an
 * image button, a side toolbar frame, a SurvMapView and a CustomTitleBar. Both inflate overloads
 * funnel into bind. bind fetches each child by id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.pnsurvey.R;
import com.garnovex.daldelin.map.view.SurvMapView;

public final class ActivityPnMapSelectBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * From R.id.buttonAutoMap.
     */
    @NonNull
    public final AppCompatImageButton autoMapButton;

    /**
     * From R.id.mapLeftToolbar.
     */
    @NonNull
    public final FrameLayout leftToolbar;

    /**
     * From R.id.surv_map_view.
     */
    @NonNull
    public final SurvMapView mapView;

    @NonNull
    public final CustomTitleBar titleBar;

    private ActivityPnMapSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton buttonAutoMap,
            @NonNull FrameLayout mapLeftToolbar, @NonNull SurvMapView survMapView,
            @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.autoMapButton = buttonAutoMap;
        this.leftToolbar = mapLeftToolbar;
        this.mapView = survMapView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPnMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPnMapSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. parent still supplies
        // layout params during inflation, and the view is added by hand afterwards.
        View root = inflater.inflate(R.layout.activity_pn_map_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPnMapSelectBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block with id still set to that lookup's id. For
        // example, a layout lacking mapLeftToolbar ends with id equal to R.id.mapLeftToolbar, and
        // the exception below names it.
        missingId: {
            id = R.id.buttonAutoMap;
            AppCompatImageButton buttonAutoMap = ViewBindings.findChildViewById(rootView, id);
            if (buttonAutoMap == null) {
                break missingId;
            }

            id = R.id.mapLeftToolbar;
            FrameLayout mapLeftToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mapLeftToolbar == null) {
                break missingId;
            }

            id = R.id.surv_map_view;
            SurvMapView survMapView = ViewBindings.findChildViewById(rootView, id);
            if (survMapView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout.
            return new ActivityPnMapSelectBinding((ConstraintLayout) rootView, buttonAutoMap,
                    mapLeftToolbar, survMapView, titleBar);
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
