/*
 * Binds a form layout for adding a stakeout line file to typed fields. The form has edit bars for
 * name, start mileage, angle and length, start and end coordinate views, an input type selector, a
 * switch, and a parallel line container with interval and left and right count edits. It also has
 * five text bars and a title bar. inflate inflates the form and passes its root to bind, which
 * looks up each child by id. The bottom layout and the complete button may be absent and are
 * stored as null; any other absent view stops binding with a NullPointerException. All fields are
 * final and set once by the private constructor.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class StakeoutLineFileAddBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Null when the layout has no view with R.id.bottomLinearlayout, so callers must check it
     * before use.
     */
    @Nullable
    public final BottomLinearlayout bottomLayout;

    /**
     * Null when no view with R.id.btComplete exists; like bottomLayout, callers must check it
     * before use.
     */
    @Nullable
    public final Button completeButton;

    @NonNull
    public final SettingItemEditTextBar stakeoutLineName;

    @NonNull
    public final SettingItemEditTextBar startMileage;

    @NonNull
    public final SettingItemEditTextBar inputAngle;

    @NonNull
    public final SettingItemEditTextBar inputLength;

    /**
     * Same object as rootLayout, the cast root passed to bind, exposed as a public field.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Container found by R.id.layoutParallelLine. It is looked up separately from
     * parallelLineSwitch and the three parallel edit bars, and binding does not tie their states
     * together.
     */
    @NonNull
    public final LinearLayout parallelLineLayout;

    @NonNull
    public final SettingItemEditTextBar parallelInterval;

    @NonNull
    public final SettingItemEditTextBar parallelLeftCount;

    @NonNull
    public final SettingItemEditTextBar parallelRightCount;

    @NonNull
    public final CoordinateView pointEnd;

    @NonNull
    public final CoordinateView pointStart;

    @NonNull
    public final SettingItemSelectDialogBar stakeoutInputType;

    @NonNull
    public final SettingItemSwitchBar parallelLineSwitch;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final SettingItemTextBar text2D;

    @NonNull
    public final SettingItemTextBar text3D;

    @NonNull
    public final SettingItemTextBar textAzimuth;

    @NonNull
    public final SettingItemTextBar textDisHeight;

    @NonNull
    public final SettingItemTextBar textSlope;

    private StakeoutLineFileAddBinding(@NonNull LinearLayout rootLayout,
            @Nullable BottomLinearlayout bottomLayout, @Nullable Button completeButton,
            @NonNull SettingItemEditTextBar stakeoutLineName,
            @NonNull SettingItemEditTextBar startMileage,
            @NonNull SettingItemEditTextBar inputAngle,
            @NonNull SettingItemEditTextBar inputLength, @NonNull LinearLayout rootView,
            @NonNull LinearLayout parallelLineLayout,
            @NonNull SettingItemEditTextBar parallelInterval,
            @NonNull SettingItemEditTextBar parallelLeftCount,
            @NonNull SettingItemEditTextBar parallelRightCount, @NonNull CoordinateView pointEnd,
            @NonNull CoordinateView pointStart,
            @NonNull SettingItemSelectDialogBar stakeoutInputType,
            @NonNull SettingItemSwitchBar parallelLineSwitch, @NonNull CustomTitleBar titleBar,
            @NonNull SettingItemTextBar text2D, @NonNull SettingItemTextBar text3D,
            @NonNull SettingItemTextBar textAzimuth, @NonNull SettingItemTextBar textDisHeight,
            @NonNull SettingItemTextBar textSlope) {
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.completeButton = completeButton;
        this.stakeoutLineName = stakeoutLineName;
        this.startMileage = startMileage;
        this.inputAngle = inputAngle;
        this.inputLength = inputLength;
        this.rootView = rootView;
        this.parallelLineLayout = parallelLineLayout;
        this.parallelInterval = parallelInterval;
        this.parallelLeftCount = parallelLeftCount;
        this.parallelRightCount = parallelRightCount;
        this.pointEnd = pointEnd;
        this.pointStart = pointStart;
        this.stakeoutInputType = stakeoutInputType;
        this.parallelLineSwitch = parallelLineSwitch;
        this.titleBar = titleBar;
        this.text2D = text2D;
        this.text3D = text3D;
        this.textAzimuth = textAzimuth;
        this.textDisHeight = textDisHeight;
        this.textSlope = textSlope;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StakeoutLineFileAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload without a parent: no parent layout params are applied and the form is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StakeoutLineFileAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view stays the form's own root, which bind casts.
        // When attachToParent is true, the root is added afterwards, so parent must not be null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_stakeout_manager_line_file_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StakeoutLineFileAddBinding bind(@NonNull View rootView) {
        // Bottom layout and complete button are optional; every other view is required and
        // the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.bottomLinearlayout;
            // No null check follows; a missing bottom layout is allowed and is passed to the
            // constructor as null.
            BottomLinearlayout bottomLayout = ViewBindings.findChildViewById(rootView, id);

            // A missing complete button never breaks out, and id is overwritten on the next step,
            // so this id can never appear in the error message.
            id = R.id.btComplete;
            Button completeButton = ViewBindings.findChildViewById(rootView, id);

            // Required checks start here. From this point id always names the view just looked up,
            // so the error below reports exactly the first required view that was not found.
            id = R.id.editTextStakeoutLineName;
            SettingItemEditTextBar stakeoutLineName = ViewBindings.findChildViewById(rootView, id);
            if (stakeoutLineName == null) {
                break missingId;
            }

            id = R.id.editTextStartMileage;
            SettingItemEditTextBar startMileage = ViewBindings.findChildViewById(rootView, id);
            if (startMileage == null) {
                break missingId;
            }

            id = R.id.input_angle;
            SettingItemEditTextBar inputAngle = ViewBindings.findChildViewById(rootView, id);
            if (inputAngle == null) {
                break missingId;
            }

            id = R.id.input_length;
            SettingItemEditTextBar inputLength = ViewBindings.findChildViewById(rootView, id);
            if (inputLength == null) {
                break missingId;
            }

            // The root itself becomes the public rootView field. The cast assumes a LinearLayout
            // root and throws ClassCastException otherwise, before the later lookups run.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.layoutParallelLine;
            LinearLayout parallelLineLayout = ViewBindings.findChildViewById(rootView, id);
            if (parallelLineLayout == null) {
                break missingId;
            }

            id = R.id.parallelInterval;
            SettingItemEditTextBar parallelInterval = ViewBindings.findChildViewById(rootView, id);
            if (parallelInterval == null) {
                break missingId;
            }

            id = R.id.parallelLeftCount;
            SettingItemEditTextBar parallelLeftCount = ViewBindings.findChildViewById(rootView, id);
            if (parallelLeftCount == null) {
                break missingId;
            }

            id = R.id.parallelRightCount;
            SettingItemEditTextBar parallelRightCount = ViewBindings.findChildViewById(rootView, id);
            if (parallelRightCount == null) {
                break missingId;
            }

            // pointEnd is looked up before pointStart; this order only decides which name the
            // error reports when both are missing.
            id = R.id.point_end;
            CoordinateView pointEnd = ViewBindings.findChildViewById(rootView, id);
            if (pointEnd == null) {
                break missingId;
            }

            id = R.id.point_start;
            CoordinateView pointStart = ViewBindings.findChildViewById(rootView, id);
            if (pointStart == null) {
                break missingId;
            }

            id = R.id.stakeoutLineInputType;
            SettingItemSelectDialogBar stakeoutInputType = ViewBindings.findChildViewById(rootView, id);
            if (stakeoutInputType == null) {
                break missingId;
            }

            id = R.id.switchParallelLine;
            SettingItemSwitchBar parallelLineSwitch = ViewBindings.findChildViewById(rootView, id);
            if (parallelLineSwitch == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv2D;
            SettingItemTextBar text2D = ViewBindings.findChildViewById(rootView, id);
            if (text2D == null) {
                break missingId;
            }

            id = R.id.tv3D;
            SettingItemTextBar text3D = ViewBindings.findChildViewById(rootView, id);
            if (text3D == null) {
                break missingId;
            }

            id = R.id.tvAzimuth;
            SettingItemTextBar textAzimuth = ViewBindings.findChildViewById(rootView, id);
            if (textAzimuth == null) {
                break missingId;
            }

            id = R.id.tvDisHeight;
            SettingItemTextBar textDisHeight = ViewBindings.findChildViewById(rootView, id);
            if (textDisHeight == null) {
                break missingId;
            }

            id = R.id.tvSlope;
            SettingItemTextBar textSlope = ViewBindings.findChildViewById(rootView, id);
            if (textSlope == null) {
                break missingId;
            }

            // Reached only when every required lookup succeeded; bottomLayout and completeButton
            // may still be null here.
            return new StakeoutLineFileAddBinding((LinearLayout) rootView, bottomLayout,
                    completeButton, stakeoutLineName, startMileage, inputAngle, inputLength,
                    rootView_, parallelLineLayout, parallelInterval, parallelLeftCount,
                    parallelRightCount, pointEnd, pointStart, stakeoutInputType, parallelLineSwitch,
                    titleBar, text2D, text3D, textAzimuth, textDisHeight, textSlope);
        }
        // The message names the first absent required view in lookup order. For example, if both
        // titleBar and tvSlope are missing, R.id.titleBar is reported because its check runs
        // earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
