/*
 * Gives typed access to the fragment_setting_road_design_item_graph layout, whose root is a
 * RelativeLayout holding a button and a RoadDesignPageCoordView. The inflate methods create the
 * tree and hand its root to bind. bind casts the root, looks up the two children and either
 * returns a binding or throws, naming the missing id.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_road.R;
import com.garnovex.daldelin_road.tool.RoadDesignPageCoordView;

public final class RoadDesignGraphItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The same object as rootLayout, since bind passes the cast root in twice; it gives the root a
     * public field as well as getRoot.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final Button btnCenter;

    @NonNull
    public final RoadDesignPageCoordView coordView;

    private RoadDesignGraphItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout containerLayout, @NonNull Button btnCenter,
            @NonNull RoadDesignPageCoordView coordView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.btnCenter = btnCenter;
        this.coordView = coordView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RoadDesignGraphItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoadDesignGraphItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the layout's own root; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_setting_road_design_item_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoadDesignGraphItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // before any id is checked.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.btnCenter;
            Button btnCenter = ViewBindings.findChildViewById(rootView, id);
            if (btnCenter == null) {
                break missingId;
            }

            id = R.id.coordView;
            RoadDesignPageCoordView coordView = ViewBindings.findChildViewById(rootView, id);
            if (coordView == null) {
                break missingId;
            }

            return new RoadDesignGraphItemBinding((RelativeLayout) rootView, containerLayout, btnCenter,
                    coordView);
        }
        // Reached only after a failed lookup; id still names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
