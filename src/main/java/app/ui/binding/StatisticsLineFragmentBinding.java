/*
 * Binds the fragment_pn_statistics_line layout, whose root is a LinearLayout, to its one
 * RecyclerView. inflate and inflateWithParent inflate the layout and pass the root to bind. bind
 * fails with a NullPointerException naming recycler_view when that view is absent.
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

public final class StatisticsLineFragmentBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so another root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private StatisticsLineFragmentBinding(@NonNull LinearLayout rootView,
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
    public static StatisticsLineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static StatisticsLineFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, so the returned view is the layout's root; the parent, if given, only
        // supplies layout params.
        View rootView = inflater.inflate(R.layout.fragment_pn_statistics_line, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static StatisticsLineFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block holds a single lookup; a null leaves it and reaches the throw with id
        // still set.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The RecyclerView comes back with no adapter or layout manager set here; the
                // caller supplies those.
                return new StatisticsLineFragmentBinding((LinearLayout) rootView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
