/*
 * Gives typed access to the views of the dialog_ts_rssi layout: a LinearLayout root, the
 * btnConfirm text view, the tvZigbeeLocalRssi and tvZigbeeRemoteRssi text views and a divider.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up each child by
 * id, fails on the first one missing, and otherwise creates the binding. Callers then use getRoot
 * as the dialog content and the public fields to set text or listeners.
 */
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

import com.garnovex.bradelio.R;

public final class DialogTsRssiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView tvZigbeeLocalRssi;

    @NonNull
    public final TextView tvZigbeeRemoteRssi;

    @NonNull
    public final View vDivider;

    private DialogTsRssiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
            @NonNull TextView tvZigbeeLocalRssi, @NonNull TextView tvZigbeeRemoteRssi, @NonNull View vDivider) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.tvZigbeeLocalRssi = tvZigbeeLocalRssi;
        this.tvZigbeeRemoteRssi = tvZigbeeRemoteRssi;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTsRssiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTsRssiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view itself afterwards, so parent may be
        // null only when attachToParent is false; with a null parent and attachToParent true,
        // addView fails.
        View root = inflater.inflate(R.layout.dialog_ts_rssi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTsRssiBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each failed lookup leaves id set to the view that was not found and jumps past the
        // block, so the code after the block runs only on failure.
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.tvZigbeeLocalRssi;
            TextView tvZigbeeLocalRssi = ViewBindings.findChildViewById(rootView, id);
            if (tvZigbeeLocalRssi == null) {
                break missingId;
            }

            id = R.id.tvZigbeeRemoteRssi;
            TextView tvZigbeeRemoteRssi = ViewBindings.findChildViewById(rootView, id);
            if (tvZigbeeRemoteRssi == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new DialogTsRssiBinding((LinearLayout) rootView, btnConfirm, tvZigbeeLocalRssi,
                    tvZigbeeRemoteRssi, vDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
