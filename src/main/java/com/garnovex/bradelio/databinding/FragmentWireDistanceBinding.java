/*
 * Gives typed access to the views of the fragment_wire_distance layout, whose root is a
 * ScrollView: a LinearLayout, two RecyclerViews, a nested ScrollView, the tvPreSide and tvBackSide
 * text views with their average views, and tv6 to tv10. inflate builds the tree and passes it to
 * bind. bind looks up all thirteen child views in a fixed order and either creates the binding or
 * throws for the first one absent. Callers attach getRoot to their container and read or fill the
 * public fields.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

public final class FragmentWireDistanceBinding implements ViewBinding {
    /**
     * The layout's root ScrollView, returned by getRoot; it is a different view from the
     * scrollView field.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout layoutWireSD;

    @NonNull
    public final RecyclerView rvBack;

    @NonNull
    public final RecyclerView rvPre;

    /**
     * bind finds this among the root's descendants, never the root itself, so it is a second
     * ScrollView nested inside the root.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tv10;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    @NonNull
    public final TextView tv9;

    @NonNull
    public final TextView tvBackSide;

    @NonNull
    public final TextView tvBackSideAverage;

    @NonNull
    public final TextView tvPreSide;

    @NonNull
    public final TextView tvPreSideAverage;

    private FragmentWireDistanceBinding(@NonNull ScrollView rootView, @NonNull LinearLayout layoutWireSD,
            @NonNull RecyclerView rvBack, @NonNull RecyclerView rvPre, @NonNull ScrollView scrollView,
            @NonNull TextView tv10, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
            @NonNull TextView tv9, @NonNull TextView tvBackSide, @NonNull TextView tvBackSideAverage,
            @NonNull TextView tvPreSide, @NonNull TextView tvPreSideAverage) {
        this.rootView = rootView;
        this.layoutWireSD = layoutWireSD;
        this.rvBack = rvBack;
        this.rvPre = rvPre;
        this.scrollView = scrollView;
        this.tv10 = tv10;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvBackSide = tvBackSide;
        this.tvBackSideAverage = tvBackSideAverage;
        this.tvPreSide = tvPreSide;
        this.tvPreSideAverage = tvPreSideAverage;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWireDistanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWireDistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view to parent only when asked; attachToParent
        // true with a null parent would throw at addView.
        View root = inflater.inflate(R.layout.fragment_wire_distance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWireDistanceBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // ViewBindings.findChildViewById searches the root's descendants only, skipping the root.
        // On the first null, id still holds that view's id and control jumps past the block; for
        // example, if tv6 is absent, id is R.id.tv6 and the lookups for tv7 onward are never made.
        missingId: {
            id = R.id.layoutWireSD;
            LinearLayout layoutWireSD = ViewBindings.findChildViewById(rootView, id);
            if (layoutWireSD == null) {
                break missingId;
            }

            id = R.id.rvBack;
            RecyclerView rvBack = ViewBindings.findChildViewById(rootView, id);
            if (rvBack == null) {
                break missingId;
            }

            id = R.id.rvPre;
            RecyclerView rvPre = ViewBindings.findChildViewById(rootView, id);
            if (rvPre == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv10;
            TextView tv10 = ViewBindings.findChildViewById(rootView, id);
            if (tv10 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv7;
            TextView tv7 = ViewBindings.findChildViewById(rootView, id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv8;
            TextView tv8 = ViewBindings.findChildViewById(rootView, id);
            if (tv8 == null) {
                break missingId;
            }

            id = R.id.tv9;
            TextView tv9 = ViewBindings.findChildViewById(rootView, id);
            if (tv9 == null) {
                break missingId;
            }

            id = R.id.tvBackSide;
            TextView tvBackSide = ViewBindings.findChildViewById(rootView, id);
            if (tvBackSide == null) {
                break missingId;
            }

            id = R.id.tvBackSideAverage;
            TextView tvBackSideAverage = ViewBindings.findChildViewById(rootView, id);
            if (tvBackSideAverage == null) {
                break missingId;
            }

            id = R.id.tvPreSide;
            TextView tvPreSide = ViewBindings.findChildViewById(rootView, id);
            if (tvPreSide == null) {
                break missingId;
            }

            id = R.id.tvPreSideAverage;
            TextView tvPreSideAverage = ViewBindings.findChildViewById(rootView, id);
            if (tvPreSideAverage == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the cast requires the inflated root
            // to be a ScrollView.
            return new FragmentWireDistanceBinding((ScrollView) rootView, layoutWireSD, rvBack, rvPre, scrollView,
                    tv10, tv6, tv7, tv8, tv9, tvBackSide, tvBackSideAverage, tvPreSide, tvPreSideAverage);
        }
        // Turns the numeric id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
