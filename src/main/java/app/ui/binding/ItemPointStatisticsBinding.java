/*
 * Binds item_pn_point_statistics, a LinearLayout row with two TextViews for a pipe type and a
 * point number. inflate passes the row to bind, which looks up the pipe-type view before the
 * point-number view. bind throws a NullPointerException naming the first missing view; otherwise
 * it wraps the root and both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;

public final class ItemPointStatisticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView pipeTypeView;

    @NonNull
    public final TextView pointNumberView;

    /**
     * Only bind calls this, after confirming both TextViews exist.
     */
    private ItemPointStatisticsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView pipeTypeView, @NonNull TextView pointNumberView) {
        this.rootView = rootView;
        this.pipeTypeView = pipeTypeView;
        this.pointNumberView = pointNumberView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPointStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params while inflating and is attached to only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_pn_point_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointStatisticsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A null lookup breaks to the throw below with id still holding that view's id; otherwise
        // the return inside the block is reached.
        missingId: {
            id = R.id.item_activity_statistics_pipeType;
            TextView pipeTypeView = ViewBindings.findChildViewById(rootView, id);
            if (pipeTypeView == null) {
                break missingId;
            }

            // If only the pipe-type view was found, id becomes
            // R.id.item_activity_statistics_pointNumber here, and that is the name the exception
            // reports.
            id = R.id.item_activity_statistics_pointNumber;
            TextView pointNumberView = ViewBindings.findChildViewById(rootView, id);
            if (pointNumberView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed; any other root
            // type throws ClassCastException.
            return new ItemPointStatisticsBinding((LinearLayout) rootView, pipeTypeView,
                    pointNumberView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
