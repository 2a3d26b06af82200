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

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * Binds fragment_land_grid_scan_setting. All eleven child views are required, so no field here is
 * ever null.
 */
public final class FragmentLandGridScanSettingBinding implements ViewBinding {
    private final @NonNull
    LinearLayout rootView;
    public final @NonNull
    BottomLinearlayout bottomLinearlayout;
    public final @NonNull
    SettingItemEditTextBar itemCalPoint;
    public final @NonNull
    SettingItemEditTextBar itemHA;
    public final @NonNull
    SettingItemEditTextBar itemHD;
    public final @NonNull
    SettingItemEditTextBar itemIncrement;
    public final @NonNull
    SettingItemEditTextBar itemSD;
    public final @NonNull
    SettingItemEditTextBar itemStartName;
    public final @NonNull
    SettingItemEditTextBar itemVA;
    public final @NonNull
    SettingItemEditTextBar itemVD;
    public final @NonNull
    LinearLayout llScanningMethod;
    public final @NonNull
    TextView tvMethod;

    private FragmentLandGridScanSettingBinding(@NonNull LinearLayout rootView,
                                               @NonNull BottomLinearlayout bottomLinearlayout, @NonNull SettingItemEditTextBar itemCalPoint,
                                               @NonNull SettingItemEditTextBar itemHA, @NonNull SettingItemEditTextBar itemHD,
                                               @NonNull SettingItemEditTextBar itemIncrement, @NonNull SettingItemEditTextBar itemSD,
                                               @NonNull SettingItemEditTextBar itemStartName, @NonNull SettingItemEditTextBar itemVA,
                                               @NonNull SettingItemEditTextBar itemVD, @NonNull LinearLayout llScanningMethod,
                                               @NonNull TextView tvMethod) {
        this.rootView = rootView;
        this.bottomLinearlayout = bottomLinearlayout;
        this.itemCalPoint = itemCalPoint;
        this.itemHA = itemHA;
        this.itemHD = itemHD;
        this.itemIncrement = itemIncrement;
        this.itemSD = itemSD;
        this.itemStartName = itemStartName;
        this.itemVA = itemVA;
        this.itemVD = itemVD;
        this.llScanningMethod = llScanningMethod;
        this.tvMethod = tvMethod;
    }

    @Override
    public @NonNull
    LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull
    FragmentLandGridScanSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    FragmentLandGridScanSettingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_land_grid_scan_setting, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each id up under rootView in field order. The first view not found ends the lookup
     * with a NullPointerException naming its resource.
     */
    public static @NonNull
    FragmentLandGridScanSettingBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id, which is reported below.
        int id;
        missingId:
        {
            // The layout id is bottom_linearlayout while the field is bottomLinearlayout. Renaming
            // the id in the layout means changing this lookup too.
            id = R.ViewIds.bottom_linearlayout;
            BottomLinearlayout bottomLinearlayout = (BottomLinearlayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLinearlayout == null) {
                break missingId;
            }

            id = R.ViewIds.itemCalPoint;
            SettingItemEditTextBar itemCalPoint = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (itemCalPoint == null) {
                break missingId;
            }

            id = R.ViewIds.itemHA;
            SettingItemEditTextBar itemHA = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (itemHA == null) {
                break missingId;
            }

            id = R.ViewIds.itemHD;
            SettingItemEditTextBar itemHD = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (itemHD == null) {
                break missingId;
            }

            id = R.ViewIds.itemIncrement;
            SettingItemEditTextBar itemIncrement = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (itemIncrement == null) {
                break missingId;
            }

            id = R.ViewIds.itemSD;
            SettingItemEditTextBar itemSD = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (itemSD == null) {
                break missingId;
            }

            id = R.ViewIds.itemStartName;
            SettingItemEditTextBar itemStartName = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (itemStartName == null) {
                break missingId;
            }

            id = R.ViewIds.itemVA;
            SettingItemEditTextBar itemVA = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (itemVA == null) {
                break missingId;
            }

            id = R.ViewIds.itemVD;
            SettingItemEditTextBar itemVD = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (itemVD == null) {
                break missingId;
            }

            // A plain container, but required all the same. A layout without it cannot be bound.
            id = R.ViewIds.llScanningMethod;
            LinearLayout llScanningMethod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llScanningMethod == null) {
                break missingId;
            }

            id = R.ViewIds.tvMethod;
            TextView tvMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMethod == null) {
                break missingId;
            }

            // The root cast happens only after every lookup succeeds. A root that is not a
            // LinearLayout throws ClassCastException here.
            return new FragmentLandGridScanSettingBinding((LinearLayout) rootView, bottomLinearlayout,
                    itemCalPoint, itemHA, itemHD, itemIncrement, itemSD, itemStartName, itemVA,
                    itemVD, llScanningMethod, tvMethod);
        }
        // id holds the id of the view whose lookup just failed.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
