/*
 * Gives typed access to the fragment_setting_road_vtc_section_design_item_graph2 layout: a
 * LinearLayout root containing a LineChart. The inflate methods create the tree and pass its root
 * to bind, which casts the root, finds the chart and either returns a binding or throws, naming
 * the missing id.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.garnovex.daldelin_road.R;

public final class RoadVtcGraphBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The same object as rootLayout, because bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final LineChart lineChart;

    private RoadVtcGraphBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout containerLayout, @NonNull LineChart lineChart) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.lineChart = lineChart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RoadVtcGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoadVtcGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the layout's root; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_setting_road_vtc_section_design_item_graph2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoadVtcGraphBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before the chart lookup, so a root that is not a LinearLayout fails
            // with ClassCastException first.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.lineChart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            return new RoadVtcGraphBinding((LinearLayout) rootView, containerLayout, lineChart);
        }
        // Only reached when the chart was not found; the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
