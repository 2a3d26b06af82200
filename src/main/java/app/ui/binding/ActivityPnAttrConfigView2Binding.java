/*
 * Binds the activity_pn_attr_config_view2 layout, whose only required child is a ListView, to a
 * typed holder. inflate builds the tree from the layout and delegates to bind. bind looks the list
 * up under the root and either returns a holder or throws NullPointerException naming the missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;

// ===== ViewBindings: activity_pn_attr_config_view2 =====
public final class ActivityPnAttrConfigView2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from id activity_attr_config_view2_list, not from an id matching this field's name.
     */
    @NonNull
    public final ListView attrConfigView2List;

    private ActivityPnAttrConfigView2Binding(@NonNull LinearLayout rootView,
                                           @NonNull ListView attrConfigView2List) {
        this.rootView = rootView;
        this.attrConfigView2List = attrConfigView2List;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPnAttrConfigView2Binding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent, for callers that attach the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPnAttrConfigView2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pn_attr_config_view2, parent, false);
        // The parent is added to only here; with attachToParent true, a null parent fails at this
        // call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPnAttrConfigView2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.activity_attr_config_view2_list;
            ListView attrConfigView2List = ViewBindings.findChildViewById(rootView, id);
            if (attrConfigView2List == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new ActivityPnAttrConfigView2Binding((LinearLayout) rootView, attrConfigView2List);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
