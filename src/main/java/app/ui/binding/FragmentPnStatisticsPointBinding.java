/*
 * Binds fragment_pn_statistics_point, a LinearLayout wrapping one RecyclerView, into a typed
 * holder. inflate creates the tree and calls bind. bind finds the RecyclerView under the root and
 * returns a holder, or throws when it is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;

// ===== ViewBindings: fragment_pn_statistics_point =====
public final class FragmentPnStatisticsPointBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from id recycler_view; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentPnStatisticsPointBinding(@NonNull LinearLayout rootView,
                                           @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPnStatisticsPointBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root from the layout file are dropped
        // during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPnStatisticsPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pn_statistics_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Even with attachToParent true, bind runs after the view is added, so a missing child
        // throws while the view is already in parent.
        return bind(root);
    }

    @NonNull
    public static FragmentPnStatisticsPointBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this throws ClassCastException instead of the
            // missing-view error.
            return new FragmentPnStatisticsPointBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
