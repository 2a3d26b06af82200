/*
 * Gives typed access to fourteen child views of a form plus its UnFocusableScrollView root.
 * inflate builds the tree and passes the root to bind, which resolves every child by id in a fixed
 * order. bind either builds the binding or throws a NullPointerException naming the first id it
 * could not find. The constructor is private, so every instance comes from bind with each view
 * already checked.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garnovex.customwidget.widget.BaseEditText;
import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.commonview.UnFocusableScrollView;
import com.garnovex.bradelio.R;

public final class FragmentTsCollectPointPlaneLandBinding implements ViewBinding {
    @NonNull
    private final UnFocusableScrollView root;

    @NonNull
    public final AppCompatImageView btnTsHeight;

    @NonNull
    public final BaseEditText etPointCode;

    @NonNull
    public final BaseEditText etPointName;

    @NonNull
    public final BaseEditText etSelectPoint;

    @NonNull
    public final SkinCustomEdittext etTsHeight;

    @NonNull
    public final ImageView ivSelectCode;

    @NonNull
    public final FrameLayout layoutTsHeight;

    @NonNull
    public final LinearLayout lyPtInput;

    @NonNull
    public final FrameLayout lySelectPoint;

    @NonNull
    public final TextInputLayout tilPointCode;

    @NonNull
    public final TextInputLayout tilPointName;

    @NonNull
    public final TextInputLayout tilSelectPoint;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final View viewSelectPoint;

    private FragmentTsCollectPointPlaneLandBinding(@NonNull UnFocusableScrollView rootView,
            @NonNull AppCompatImageView btnTsHeight, @NonNull BaseEditText etPointCode,
            @NonNull BaseEditText etPointName, @NonNull BaseEditText etSelectPoint,
            @NonNull SkinCustomEdittext etTsHeight, @NonNull ImageView ivSelectCode,
            @NonNull FrameLayout layoutTsHeight, @NonNull LinearLayout lyPtInput,
            @NonNull FrameLayout lySelectPoint, @NonNull TextInputLayout tilPointCode,
            @NonNull TextInputLayout tilPointName, @NonNull TextInputLayout tilSelectPoint,
            @NonNull TextView tvTip, @NonNull View viewSelectPoint) {
        this.root = rootView;
        this.btnTsHeight = btnTsHeight;
        this.etPointCode = etPointCode;
        this.etPointName = etPointName;
        this.etSelectPoint = etSelectPoint;
        this.etTsHeight = etTsHeight;
        this.ivSelectCode = ivSelectCode;
        this.layoutTsHeight = layoutTsHeight;
        this.lyPtInput = lyPtInput;
        this.lySelectPoint = lySelectPoint;
        this.tilPointCode = tilPointCode;
        this.tilPointName = tilPointName;
        this.tilSelectPoint = tilSelectPoint;
        this.tvTip = tvTip;
        this.viewSelectPoint = viewSelectPoint;
    }

    @Override
    @NonNull
    public UnFocusableScrollView getRoot() {
        return root;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the root's
     * layout_ attributes take effect only once whatever adds the view supplies params; nothing is
     * attached here.
     */
    @NonNull
    public static FragmentTsCollectPointPlaneLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTsCollectPointPlaneLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be built; adding happens below by hand,
        // and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_ts_collect_point_plane_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTsCollectPointPlaneLandBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // Each step sets id before its lookup, so leaving the block early carries the id of the
        // view just missed. Example: with btn_ts_height and et_pointCode found but et_pointName
        // absent, id is R.id.et_pointName at the break and the eleven later lookups never run.
        missingId: {
            id = R.id.btn_ts_height;
            AppCompatImageView btnTsHeight = ViewBindings.findChildViewById(rootView, id);
            if (btnTsHeight == null) {
                break missingId;
            }

            id = R.id.et_pointCode;
            BaseEditText etPointCode = ViewBindings.findChildViewById(rootView, id);
            if (etPointCode == null) {
                break missingId;
            }

            id = R.id.et_pointName;
            BaseEditText etPointName = ViewBindings.findChildViewById(rootView, id);
            if (etPointName == null) {
                break missingId;
            }

            // The id constants follow the layout's own spelling, which mixes the et_pointCode
            // style with the etSelectPoint style; renaming an id in the layout means changing the
            // matching constant here.
            id = R.id.etSelectPoint;
            BaseEditText etSelectPoint = ViewBindings.findChildViewById(rootView, id);
            if (etSelectPoint == null) {
                break missingId;
            }

            id = R.id.et_ts_height;
            SkinCustomEdittext etTsHeight = ViewBindings.findChildViewById(rootView, id);
            if (etTsHeight == null) {
                break missingId;
            }

            id = R.id.iv_select_code;
            ImageView ivSelectCode = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectCode == null) {
                break missingId;
            }

            id = R.id.layout_ts_height;
            FrameLayout layoutTsHeight = ViewBindings.findChildViewById(rootView, id);
            if (layoutTsHeight == null) {
                break missingId;
            }

            id = R.id.lyPtInput;
            LinearLayout lyPtInput = ViewBindings.findChildViewById(rootView, id);
            if (lyPtInput == null) {
                break missingId;
            }

            id = R.id.lySelectPoint;
            FrameLayout lySelectPoint = ViewBindings.findChildViewById(rootView, id);
            if (lySelectPoint == null) {
                break missingId;
            }

            id = R.id.til_pointCode;
            TextInputLayout tilPointCode = ViewBindings.findChildViewById(rootView, id);
            if (tilPointCode == null) {
                break missingId;
            }

            id = R.id.til_pointName;
            TextInputLayout tilPointName = ViewBindings.findChildViewById(rootView, id);
            if (tilPointName == null) {
                break missingId;
            }

            id = R.id.til_SelectPoint;
            TextInputLayout tilSelectPoint = ViewBindings.findChildViewById(rootView, id);
            if (tilSelectPoint == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Held as a plain View, so a view of any class under this id passes the check.
            id = R.id.viewSelectPoint;
            View viewSelectPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectPoint == null) {
                break missingId;
            }

            // Unlike the children, the root is not looked up; the cast requires the layout's root
            // to be an UnFocusableScrollView and throws ClassCastException otherwise.
            return new FragmentTsCollectPointPlaneLandBinding((UnFocusableScrollView) rootView,
                    btnTsHeight, etPointCode, etPointName, etSelectPoint, etTsHeight, ivSelectCode,
                    layoutTsHeight, lyPtInput, lySelectPoint, tilPointCode, tilPointName,
                    tilSelectPoint, tvTip, viewSelectPoint);
        }
        // The message carries the full resource name, ending in id/et_pointName for the example
        // traced above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
