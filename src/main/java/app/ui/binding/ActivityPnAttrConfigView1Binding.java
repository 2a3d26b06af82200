/*
 * Inflates or wraps the activity_pn_attr_config_view1 layout and exposes its ListView and
 * SwipeRefreshLayout as typed final fields. inflate builds the view tree and passes it to bind.
 * bind can also be called on an existing tree. It returns a holder only after every required child
 * is found, so the fields are never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;

// ===== ViewBindings: activity_pn_attr_config_view1 =====
public final class ActivityPnAttrConfigView1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from id activity_attr_config_view1_list.
     */
    @NonNull
    public final ListView attrConfigView1List;

    /**
     * Resolved from id swipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivityPnAttrConfigView1Binding(@NonNull LinearLayout rootView,
                                           @NonNull ListView attrConfigView1List,
                                           @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.attrConfigView1List = attrConfigView1List;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPnAttrConfigView1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPnAttrConfigView1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always given false for attaching, even when the caller asks for true, so
        // parent only supplies layout parameters. The step below does the attaching, and it needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_pn_attr_config_view1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPnAttrConfigView1Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If both children were missing, id still holds the list id when the block is left, so
        // only the list is reported.
        missingId: {
            id = R.id.activity_attr_config_view1_list;
            ListView attrConfigView1List = ViewBindings.findChildViewById(rootView, id);
            if (attrConfigView1List == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityPnAttrConfigView1Binding((LinearLayout) rootView, attrConfigView1List,
                    swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
