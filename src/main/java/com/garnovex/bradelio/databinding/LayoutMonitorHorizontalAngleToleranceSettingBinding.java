/*
 * Binds the layout_monitor_horizontal_angle_tolerance_setting layout: six SkinCustomEdittext
 * fields found by id, plus the root LinearLayout exposed a second time as layout. inflate builds
 * the view tree and hands it to bind. bind checks each edit field in turn and, at the first
 * missing one, stops and throws a NullPointerException whose message carries that field's resource
 * name. A returned binding therefore has every field non-null, and getRoot and layout always
 * return the same object.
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

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.bradelio.R;

public final class LayoutMonitorHorizontalAngleToleranceSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * One of six required edit fields; each is looked up by an id of the same name, and bind fails
     * rather than leaving any of them null.
     */
    @NonNull
    public final SkinCustomEdittext horizontalAngleBetween;

    @NonNull
    public final SkinCustomEdittext horizontalAxisErrorC2;

    @NonNull
    public final SkinCustomEdittext horizontalDiffC2;

    @NonNull
    public final SkinCustomEdittext horizontalDiffZeroMutualDiff;

    @NonNull
    public final SkinCustomEdittext horizontalSameC2;

    @NonNull
    public final SkinCustomEdittext horizontalZeroMutualDiff;

    /**
     * Not found by id: bind sets it to the root view itself.
     */
    @NonNull
    public final LinearLayout layout;

    /**
     * Private, so bind is the only way to construct it, which is what guarantees the non-null
     * fields.
     */
    private LayoutMonitorHorizontalAngleToleranceSettingBinding(@NonNull LinearLayout rootView,
                                                                @NonNull SkinCustomEdittext horizontalAngleBetween,
                                                                @NonNull SkinCustomEdittext horizontalAxisErrorC2,
                                                                @NonNull SkinCustomEdittext horizontalDiffC2,
                                                                @NonNull SkinCustomEdittext horizontalDiffZeroMutualDiff,
                                                                @NonNull SkinCustomEdittext horizontalSameC2,
                                                                @NonNull SkinCustomEdittext horizontalZeroMutualDiff,
                                                                @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.horizontalAngleBetween = horizontalAngleBetween;
        this.horizontalAxisErrorC2 = horizontalAxisErrorC2;
        this.horizontalDiffC2 = horizontalDiffC2;
        this.horizontalDiffZeroMutualDiff = horizontalDiffZeroMutualDiff;
        this.horizontalSameC2 = horizontalSameC2;
        this.horizontalZeroMutualDiff = horizontalZeroMutualDiff;
        this.layout = layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMonitorHorizontalAngleToleranceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMonitorHorizontalAngleToleranceSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup parent,
                                                                              boolean attachToParent) {
        // false is passed so the result is the inflated root and not the parent; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.layout_monitor_horizontal_angle_tolerance_setting, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMonitorHorizontalAngleToleranceSettingBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when a break leaves the block it holds the id that came
        // back null.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss; if both horizontalDiffC2
            // and horizontalSameC2 are absent, only horizontalDiffC2 is reported.
            id = R.id.horizontalAngleBetween;
            SkinCustomEdittext horizontalAngleBetween = ViewBindings.findChildViewById(rootView, id);
            if (horizontalAngleBetween == null) {
                break missingId;
            }

            id = R.id.horizontalAxisErrorC2;
            SkinCustomEdittext horizontalAxisErrorC2 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalAxisErrorC2 == null) {
                break missingId;
            }

            id = R.id.horizontalDiffC2;
            SkinCustomEdittext horizontalDiffC2 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDiffC2 == null) {
                break missingId;
            }

            id = R.id.horizontalDiffZeroMutualDiff;
            SkinCustomEdittext horizontalDiffZeroMutualDiff = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDiffZeroMutualDiff == null) {
                break missingId;
            }

            id = R.id.horizontalSameC2;
            SkinCustomEdittext horizontalSameC2 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalSameC2 == null) {
                break missingId;
            }

            id = R.id.horizontalZeroMutualDiff;
            SkinCustomEdittext horizontalZeroMutualDiff = ViewBindings.findChildViewById(rootView, id);
            if (horizontalZeroMutualDiff == null) {
                break missingId;
            }

            // The root view itself is the layout.
            LinearLayout layout = (LinearLayout) rootView;

            // rootView is passed twice, as the private root and as the public layout field; both
            // casts require the root to be a LinearLayout and throw ClassCastException otherwise.
            return new LayoutMonitorHorizontalAngleToleranceSettingBinding((LinearLayout) rootView,
                    horizontalAngleBetween, horizontalAxisErrorC2, horizontalDiffC2, horizontalDiffZeroMutualDiff,
                    horizontalSameC2, horizontalZeroMutualDiff, layout);
        }
        // Runs only after a break; getResourceName turns the stored id into its package:id/name
        // form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
