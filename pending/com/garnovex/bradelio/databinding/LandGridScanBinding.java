package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * Holds the views of fragment_land_grid_scan_new so callers reach them through fields instead of
 * repeated findViewById calls.
 */
public final class LandGridScanBinding implements ViewBinding {
    private LandGridScanBinding(@NonNull LinearLayout rootView, @NonNull BottomLinearlayout bottomLinearLayout, @NonNull SkinCustomEdittext etProjectName, @NonNull LinearLayout llStationName, @NonNull TextView tvMethod) {
        this.rootView = rootView;
        this.bottomLinearLayout = bottomLinearLayout;
        this.etProjectName = etProjectName;
        this.llStationName = llStationName;
        this.tvMethod = tvMethod;
    }
    @NonNull
    public final BottomLinearlayout bottomLinearLayout;
    @NonNull
    public final SkinCustomEdittext etProjectName;

    @NonNull
    public final LinearLayout llStationName;

    @NonNull
    public final TextView tvMethod;
    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LandGridScanBinding bindView(@NonNull View rootView) {
        // id is reassigned before each lookup, so a null result leaves id pointing at that view
        // and the exception below names it; the first missing view ends the search.
        int id = R.ViewIds.bottom_linearlayout;
        BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLinearLayout != null) {
            id = R.ViewIds.etProjectName;
            SkinCustomEdittext etProjectName = ViewBindings.findChildViewById(rootView, id);
            if (etProjectName != null) {
                id = R.ViewIds.llStationName;
                LinearLayout llStationName = ViewBindings.findChildViewById(rootView, id);
                if (llStationName != null) {
                    id = R.ViewIds.tvMethod;
                    TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
                    if (tvMethod != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new LandGridScanBinding((LinearLayout) rootView, bottomLinearLayout, etProjectName, llStationName, tvMethod);
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }


    @NonNull
    public static LandGridScanBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithParent(inflater, null, false);
    }



    @NonNull
    public static LandGridScanBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is false here so inflate returns the new view itself, not the parent, which
        // bindView needs; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_land_grid_scan_new, parent, false);
        if (attachToRoot) {
            // parent must be non-null whenever attachToRoot is true.
            parent.addView(root);
        }
        return bindView(root);
    }
}
