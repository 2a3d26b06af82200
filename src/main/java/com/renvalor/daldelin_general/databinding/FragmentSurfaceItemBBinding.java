/*
 * Binds the fragment_surface_item_b layout, holding a slope input, a surface-name input and two
 * coordinate views for points A and B. inflate builds the detached tree, and bind fills the four
 * fields by id. Binding fails with a NullPointerException that names the first missing id.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.renvalor.daldelin_general.R;

public final class FragmentSurfaceItemBBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final SettingItemEditTextBar slopeInput;

    @NonNull
    public final SettingItemEditTextBar surfaceNameInput;

    @NonNull
    public final CoordinateView pointAView;

    @NonNull
    public final CoordinateView pointBView;

    /**
     * edtSlope1 lands in slopeInput and edtSurfaceName lands in surfaceNameInput by position
     * alone; swapping the two SettingItemEditTextBar arguments would still compile but bind the
     * wrong widgets.
     */
    private FragmentSurfaceItemBBinding(@NonNull LinearLayout linearLayout, @NonNull SettingItemEditTextBar settingItemEditTextBar, @NonNull SettingItemEditTextBar settingItemEditTextBar2, @NonNull CoordinateView coordinateView, @NonNull CoordinateView coordinateView2) {
        this.rootLayout = linearLayout;
        this.slopeInput = settingItemEditTextBar;
        this.surfaceNameInput = settingItemEditTextBar2;
        this.pointAView = coordinateView;
        this.pointBView = coordinateView2;
    }

    @NonNull
    public static FragmentSurfaceItemBBinding bind(@NonNull View view) {
        // Lookups run in the order edtSlope1, edtSurfaceName, lyPointA, lyPointB, and i follows
        // each one, so only the first absent id is reported even if several are missing.
        int i = R.id.edtSlope1;
        SettingItemEditTextBar settingItemEditTextBar = (SettingItemEditTextBar) ViewBindings.findChildViewById(view, i);
        if (settingItemEditTextBar != null) {
            i = R.id.edtSurfaceName;
            SettingItemEditTextBar settingItemEditTextBar2 = (SettingItemEditTextBar) ViewBindings.findChildViewById(view, i);
            if (settingItemEditTextBar2 != null) {
                i = R.id.lyPointA;
                CoordinateView coordinateView = (CoordinateView) ViewBindings.findChildViewById(view, i);
                if (coordinateView != null) {
                    i = R.id.lyPointB;
                    CoordinateView coordinateView2 = (CoordinateView) ViewBindings.findChildViewById(view, i);
                    if (coordinateView2 != null) {
                        // Casting the root assumes the layout's top element is a LinearLayout.
                        return new FragmentSurfaceItemBBinding((LinearLayout) view, settingItemEditTextBar, settingItemEditTextBar2, coordinateView, coordinateView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentSurfaceItemBBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentSurfaceItemBBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The tree is inflated detached so bind receives the layout root; a given viewGroup only
        // supplies layout params unless z asks for it to be attached.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_surface_item_b, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root, so callers need no cast.
        return this.rootLayout;
    }
}
