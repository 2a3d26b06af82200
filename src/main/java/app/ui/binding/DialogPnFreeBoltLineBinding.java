/*
 * Gives typed access to the views of a dialog layout: cancel and confirm text buttons, a checkbox,
 * three FrameLayouts, three SelectItemTextBar views for angle, base line and distance, a
 * LinearLayout, a tip text and a divider. bind walks twelve required IDs in a fixed order, each
 * nested inside the previous success, and builds the instance only when every lookup finds a view;
 * otherwise it throws naming the first ID not found. The inflate overloads load
 * dialog_pn_free_bolt_line and hand the root to bind, so an absent view surfaces at inflation
 * instead of later, when a field is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.common.view.SelectItemTextBar;

public final class DialogPnFreeBoltLineBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout
     * instead of plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final MaterialCheckBox cbFreeAddPoint;

    @NonNull
    public final FrameLayout flAngle;

    @NonNull
    public final FrameLayout flBaseLine;

    @NonNull
    public final FrameLayout flDistance;

    @NonNull
    public final LinearLayout llCheck;

    @NonNull
    public final SelectItemTextBar sitbAngle;

    @NonNull
    public final SelectItemTextBar sitbBaseLine;

    @NonNull
    public final SelectItemTextBar sitbDistance;

    @NonNull
    public final TextView txtUpdateTip;

    /**
     * Typed as plain View, so any view class carrying the ID v_divider satisfies the lookup.
     */
    @NonNull
    public final View vDivider;

    /**
     * Private, so the only way to get an instance is through bind or inflate, and these construct
     * one only after every lookup returned non-null.
     */
    private DialogPnFreeBoltLineBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnCancel,
            @NonNull TextView btnConfirm,
            @NonNull MaterialCheckBox cbFreeAddPoint,
            @NonNull FrameLayout flAngle,
            @NonNull FrameLayout flBaseLine,
            @NonNull FrameLayout flDistance,
            @NonNull LinearLayout llCheck,
            @NonNull SelectItemTextBar sitbAngle,
            @NonNull SelectItemTextBar sitbBaseLine,
            @NonNull SelectItemTextBar sitbDistance,
            @NonNull TextView txtUpdateTip,
            @NonNull View vDivider
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.cbFreeAddPoint = cbFreeAddPoint;
        this.flAngle = flAngle;
        this.flBaseLine = flBaseLine;
        this.flDistance = flDistance;
        this.llCheck = llCheck;
        this.sitbAngle = sitbAngle;
        this.sitbBaseLine = sitbBaseLine;
        this.sitbDistance = sitbDistance;
        this.txtUpdateTip = txtUpdateTip;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPnFreeBoltLineBinding bind(@NonNull View rootView) {
        // Declared outside the chain so the throw after it can read whichever ID was tried last.
        int id;
        // Each lookup runs only if every earlier one succeeded. With btn_cancel and btn_confirm
        // present but cb_free_add_point absent, the chain stops at the third step and the message
        // names cb_free_add_point.
        id = R.id.btn_cancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm != null) {
                id = R.id.cb_free_add_point;
                MaterialCheckBox cbFreeAddPoint = ViewBindings.findChildViewById(rootView, id);
                if (cbFreeAddPoint != null) {
                    id = R.id.fl_angle;
                    FrameLayout flAngle = ViewBindings.findChildViewById(rootView, id);
                    if (flAngle != null) {
                        id = R.id.fl_base_line;
                        FrameLayout flBaseLine = ViewBindings.findChildViewById(rootView, id);
                        if (flBaseLine != null) {
                            id = R.id.fl_distance;
                            FrameLayout flDistance = ViewBindings.findChildViewById(rootView, id);
                            if (flDistance != null) {
                                id = R.id.ll_check;
                                LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
                                if (llCheck != null) {
                                    id = R.id.sitb_angle;
                                    SelectItemTextBar sitbAngle = ViewBindings.findChildViewById(rootView, id);
                                    if (sitbAngle != null) {
                                        id = R.id.sitb_base_line;
                                        SelectItemTextBar sitbBaseLine = ViewBindings.findChildViewById(rootView, id);
                                        if (sitbBaseLine != null) {
                                            id = R.id.sitb_distance;
                                            SelectItemTextBar sitbDistance = ViewBindings.findChildViewById(rootView, id);
                                            if (sitbDistance != null) {
                                                id = R.id.txtUpdateTip;
                                                TextView txtUpdateTip = ViewBindings.findChildViewById(rootView, id);
                                                if (txtUpdateTip != null) {
                                                    id = R.id.v_divider;
                                                    View vDivider = ViewBindings.findChildViewById(rootView, id);
                                                    if (vDivider != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // views. The root cast requires the layout's top
                                                        // element to be a LinearLayout; otherwise
                                                        // ClassCastException is thrown instead.
                                                        return new DialogPnFreeBoltLineBinding((LinearLayout) rootView, btnCancel,
                                                                btnConfirm, cbFreeAddPoint, flAngle, flBaseLine, flDistance, llCheck, sitbAngle,
                                                                sitbBaseLine, sitbDistance, txtUpdateTip, vDivider);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed step. getResourceName turns the stored numeric ID into its full
        // resource name, in the package:type/entry form, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogPnFreeBoltLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPnFreeBoltLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done by hand below. With
        // attachToRoot true, inflate would return the parent, but bind needs the inflated root
        // itself.
        View root = inflater.inflate(R.layout.dialog_pn_free_bolt_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
