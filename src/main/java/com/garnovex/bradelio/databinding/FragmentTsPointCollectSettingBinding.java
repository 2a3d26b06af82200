/*
 * Binds the fragment_ts_point_collect_setting layout, a LinearLayout that holds one switch bar and
 * three select-dialog bars, to final typed fields. inflate creates the tree and passes it to bind,
 * which looks up the four bars by id in declaration order. All four are required, so the first one
 * missing aborts with a NullPointerException naming its id, and no binding is built.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.bradelio.R;

public final class FragmentTsPointCollectSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Switch bar found under R.id.barAllowRepeatName; like the three bars below, it is never null
     * in a constructed binding.
     */
    @NonNull
    public final SettingItemSwitchBar barAllowRepeatName;

    @NonNull
    public final SettingItemSelectDialogBar barDefaultCode;

    @NonNull
    public final SettingItemSelectDialogBar barDefaultPtName;

    @NonNull
    public final SettingItemSelectDialogBar barPtNameInterval;

    private FragmentTsPointCollectSettingBinding(@NonNull LinearLayout rootView,
                                         @NonNull SettingItemSwitchBar barAllowRepeatName,
                                         @NonNull SettingItemSelectDialogBar barDefaultCode,
                                         @NonNull SettingItemSelectDialogBar barDefaultPtName,
                                         @NonNull SettingItemSelectDialogBar barPtNameInterval) {
        this.rootView = rootView;
        this.barAllowRepeatName = barAllowRepeatName;
        this.barDefaultCode = barDefaultCode;
        this.barDefaultPtName = barDefaultPtName;
        this.barPtNameInterval = barPtNameInterval;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTsPointCollectSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTsPointCollectSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root and not the parent; the
        // parent only supplies layout params. parent must be non-null if attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_ts_point_collect_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTsPointCollectSettingBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so that after a break it still names the missing bar. For
        // example, if barDefaultPtName is absent, the first two lookups succeed, viewId is left at
        // R.id.barDefaultPtName, and the error reports that name.
        int viewId;
        missingId: {
            viewId = R.id.barAllowRepeatName;
            SettingItemSwitchBar barAllowRepeatName = ViewBindings.findChildViewById(rootView, viewId);
            if (barAllowRepeatName == null) {
                break missingId;
            }

            viewId = R.id.barDefaultCode;
            SettingItemSelectDialogBar barDefaultCode = ViewBindings.findChildViewById(rootView, viewId);
            if (barDefaultCode == null) {
                break missingId;
            }

            viewId = R.id.barDefaultPtName;
            SettingItemSelectDialogBar barDefaultPtName = ViewBindings.findChildViewById(rootView, viewId);
            if (barDefaultPtName == null) {
                break missingId;
            }

            viewId = R.id.barPtNameInterval;
            SettingItemSelectDialogBar barPtNameInterval = ViewBindings.findChildViewById(rootView, viewId);
            if (barPtNameInterval == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentTsPointCollectSettingBinding((LinearLayout) rootView, barAllowRepeatName, barDefaultCode,
                    barDefaultPtName, barPtNameInterval);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
