/*
 * View binding for R.layout.activity_ts_station_height: bind finds each child view by id, checks
 * that the required ones exist and wraps them, with the RelativeLayout root, in an immutable
 * holder. Four views, bottomLinearlayout, btnSure, btnSurvey and llBtnBar, are optional and may be
 * null; every other field is non-null once construction succeeds. The inflate overloads inflate
 * the layout and then call bind, so both entry points apply the same checks.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public final class ActivityTsStationHeightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nullable: bind does not require this view, so it is null when the layout has no child with
     * its id.
     */
    @Nullable
    public final BottomLinearlayout bottomLinearlayout;
    @Nullable
    public final Button btnSure;
    @Nullable
    public final Button btnSurvey;
    @NonNull
    public final SettingItemEditTextBar etDeviceH;
    @NonNull
    public final SettingItemEditTextBar etTargetH;
    @NonNull
    public final SettingItemEditTextBar etTargetHeight;
    @NonNull
    public final SettingItemSelectDialogBar etTargetName;
    @Nullable
    public final LinearLayout llBtnBar;
    @NonNull
    public final TitleBarContainer titleBar;
    @NonNull
    public final FragmentContainerView bradeLioToolFragment;
    @NonNull
    public final SettingItemTextBar tvCalHight;
    @NonNull
    public final SettingItemTextBar tvPointName;
    @NonNull
    public final SettingItemTextBar tvStSd;
    @NonNull
    public final SettingItemTextBar tvStVd;

    private ActivityTsStationHeightBinding(@NonNull RelativeLayout rootView,
                                  @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btnSure,
                                  @Nullable Button btnSurvey, @NonNull SettingItemEditTextBar etDeviceH,
                                  @NonNull SettingItemEditTextBar etTargetH,
                                  @NonNull SettingItemEditTextBar etTargetHeight,
                                  @NonNull SettingItemSelectDialogBar etTargetName,
                                  @Nullable LinearLayout llBtnBar, @NonNull TitleBarContainer titleBar,
                                  @NonNull FragmentContainerView bradeLioToolFragment,
                                  @NonNull SettingItemTextBar tvCalHight,
                                  @NonNull SettingItemTextBar tvPointName,
                                  @NonNull SettingItemTextBar tvStSd, @NonNull SettingItemTextBar tvStVd) {
        this.rootView = rootView;
        this.bottomLinearlayout = bottomLinearlayout;
        this.btnSure = btnSure;
        this.btnSurvey = btnSurvey;
        this.etDeviceH = etDeviceH;
        this.etTargetH = etTargetH;
        this.etTargetHeight = etTargetHeight;
        this.etTargetName = etTargetName;
        this.llBtnBar = llBtnBar;
        this.titleBar = titleBar;
        this.bradeLioToolFragment = bradeLioToolFragment;
        this.tvCalHight = tvCalHight;
        this.tvPointName = tvPointName;
        this.tvStSd = tvStSd;
        this.tvStVd = tvStVd;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTsStationHeightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTsStationHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToParent is handled by hand: inflating with the parent but false still lets the
        // parent generate layout parameters for the root, and addView attaches it afterwards.
        View root = inflater.inflate(R.layout.activity_ts_station_height, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTsStationHeightBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so after a break it names the view that was
        // missing.
        int id;
        // Labeled block: each required lookup breaks out of it on null, skipping the return and
        // falling through to the exception below.
        missingId: {
            id = R.id.bottomLinearlayout;
            // Optional views are looked up but never tested, so a missing one just stays null in
            // the binding.
            BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
            id = R.id.btn_sure;
            Button btnSure = ViewBindings.findChildViewById(rootView, id);
            id = R.id.btn_survey;
            Button btnSurvey = ViewBindings.findChildViewById(rootView, id);
            id = R.id.etDeviceH;
            SettingItemEditTextBar etDeviceH = ViewBindings.findChildViewById(rootView, id);
            // Required views are tested in declaration order, so only the first missing one is
            // reported; for example, if etTargetH and titleBar are both absent, the message names
            // etTargetH.
            if (etDeviceH == null) {
                break missingId;
            }
            id = R.id.etTargetH;
            SettingItemEditTextBar etTargetH = ViewBindings.findChildViewById(rootView, id);
            if (etTargetH == null) {
                break missingId;
            }
            id = R.id.et_target_height;
            SettingItemEditTextBar etTargetHeight = ViewBindings.findChildViewById(rootView, id);
            if (etTargetHeight == null) {
                break missingId;
            }
            id = R.id.et_target_Name;
            SettingItemSelectDialogBar etTargetName = ViewBindings.findChildViewById(rootView, id);
            if (etTargetName == null) {
                break missingId;
            }
            id = R.id.ll_btn_bar;
            LinearLayout llBtnBar = ViewBindings.findChildViewById(rootView, id);
            id = R.id.titleBar;
            TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.bradeLioToolFragment;
            FragmentContainerView bradeLioToolFragment = ViewBindings.findChildViewById(rootView, id);
            if (bradeLioToolFragment == null) {
                break missingId;
            }
            id = R.id.tv_cal_hight;
            SettingItemTextBar tvCalHight = ViewBindings.findChildViewById(rootView, id);
            if (tvCalHight == null) {
                break missingId;
            }
            id = R.id.tv_point_name;
            SettingItemTextBar tvPointName = ViewBindings.findChildViewById(rootView, id);
            if (tvPointName == null) {
                break missingId;
            }
            id = R.id.tv_st_sd;
            SettingItemTextBar tvStSd = ViewBindings.findChildViewById(rootView, id);
            if (tvStSd == null) {
                break missingId;
            }
            id = R.id.tv_st_vd;
            SettingItemTextBar tvStVd = ViewBindings.findChildViewById(rootView, id);
            if (tvStVd == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; a different root type throws
            // ClassCastException here.
            return new ActivityTsStationHeightBinding((RelativeLayout) rootView, bottomLinearlayout, btnSure,
                    btnSurvey, etDeviceH, etTargetH, etTargetHeight, etTargetName, llBtnBar, titleBar,
                    bradeLioToolFragment, tvCalHight, tvPointName, tvStSd, tvStVd);
        }
        // Converts the numeric id to its full resource name in the package:type/name form, giving
        // a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
