/*
 * Ties the views of the activity_create_project layout to typed fields, so callers reach them
 * without doing their own id lookups. Callers start with one of the two inflate methods, which
 * build the view tree from the layout and pass its top view to bind, or they call bind directly on
 * a tree they already hold. bind looks up each id under that top view in a fixed order. It stops
 * at the first required view that is absent and reports its resource name; otherwise it hands
 * every found view to the private constructor. The object holds only final references, so its
 * fields never change after construction, and getRoot returns the top view for setContentView or a
 * parent container.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

/**
 * Implements ViewBinding so code that works on any binding can call getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityCreateProjectBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the view it receives to LinearLayout and stores that
     * same object here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemSelectDialogBar barChooseCopyProject;

    @NonNull
    public final SettingItemSelectDialogBar barCoordinateSystemSetting;

    @Nullable
    public final BottomLinearlayout bottomLinearlayout;

    @Nullable
    public final Button buttonConfirm;

    @Nullable
    public final Button buttonShare;

    @NonNull
    public final AppCompatCheckedTextView cbCadFile;

    @NonNull
    public final AppCompatCheckedTextView cbCodeBoxSetting;

    @NonNull
    public final AppCompatCheckedTextView cbPointsDatabaseData;

    @NonNull
    public final AppCompatCheckedTextView cbProjectCoordinate;

    @NonNull
    public final AppCompatCheckedTextView cbSurveyStakeSetting;

    @NonNull
    public final AppCompatCheckedTextView cbTransformParameter;

    @NonNull
    public final AppCompatCheckedTextView cbTsNewStationData;

    @NonNull
    public final EditTextWithDeleteButton etInstrumentInfo;

    @NonNull
    public final EditTextWithDeleteButton etOperator;

    @NonNull
    public final EditTextWithDeleteButton etProjectInfo;

    @NonNull
    public final EditTextWithDeleteButton etProjectName;

    @NonNull
    public final LinearLayout headCheckedTextView1_1;

    @NonNull
    public final LinearLayout headCheckedTextView1_2;

    @NonNull
    public final LinearLayout headCheckedTextView2_1;

    @NonNull
    public final LinearLayout headCheckedTextView2_2;

    /**
     * One of three nullable rows among the headCheckedTextView layouts, together with 3_3 and 4_2.
     * The other layouts in that group are required.
     */
    @Nullable
    public final LinearLayout headCheckedTextView2_3;

    @NonNull
    public final LinearLayout headCheckedTextView3_1;

    @NonNull
    public final LinearLayout headCheckedTextView3_2;

    @Nullable
    public final LinearLayout headCheckedTextView3_3;

    @Nullable
    public final LinearLayout headCheckedTextView4_2;

    @NonNull
    public final LinearLayout headCheckedTextViewTsNewStation;

    @NonNull
    public final LinearLayout layCoordinateSystemSetting;

    @NonNull
    public final LinearLayout layCopyProject;

    @NonNull
    public final LinearLayout llCoordinateSystem;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SettingItemSwitchBar swCopyProject;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvCreateDate;

    @NonNull
    public final AppCompatTextView tvDiskCapacity;

    /**
     * Only stores references; every presence check happens in bind before this runs. Many
     * parameters share a type, so a swapped argument at the call in bind would still compile. The
     * parameter order must match that call exactly.
     */
    private ActivityCreateProjectBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemSelectDialogBar barChooseCopyProject,
            @NonNull SettingItemSelectDialogBar barCoordinateSystemSetting,
            @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button buttonConfirm,
            @Nullable Button buttonShare, @NonNull AppCompatCheckedTextView cbCadFile,
            @NonNull AppCompatCheckedTextView cbCodeBoxSetting,
            @NonNull AppCompatCheckedTextView cbPointsDatabaseData,
            @NonNull AppCompatCheckedTextView cbProjectCoordinate,
            @NonNull AppCompatCheckedTextView cbSurveyStakeSetting,
            @NonNull AppCompatCheckedTextView cbTransformParameter,
            @NonNull AppCompatCheckedTextView cbTsNewStationData,
            @NonNull EditTextWithDeleteButton etInstrumentInfo,
            @NonNull EditTextWithDeleteButton etOperator,
            @NonNull EditTextWithDeleteButton etProjectInfo,
            @NonNull EditTextWithDeleteButton etProjectName,
            @NonNull LinearLayout headCheckedTextView1_1,
            @NonNull LinearLayout headCheckedTextView1_2,
            @NonNull LinearLayout headCheckedTextView2_1,
            @NonNull LinearLayout headCheckedTextView2_2,
            @Nullable LinearLayout headCheckedTextView2_3,
            @NonNull LinearLayout headCheckedTextView3_1,
            @NonNull LinearLayout headCheckedTextView3_2,
            @Nullable LinearLayout headCheckedTextView3_3,
            @Nullable LinearLayout headCheckedTextView4_2,
            @NonNull LinearLayout headCheckedTextViewTsNewStation,
            @NonNull LinearLayout layCoordinateSystemSetting, @NonNull LinearLayout layCopyProject,
            @NonNull LinearLayout llCoordinateSystem, @NonNull RecyclerView recyclerView,
            @NonNull SettingItemSwitchBar swCopyProject, @NonNull CustomTitleBar titleBar,
            @NonNull AppCompatTextView tvCreateDate, @NonNull AppCompatTextView tvDiskCapacity) {
        this.rootView = rootView;
        this.barChooseCopyProject = barChooseCopyProject;
        this.barCoordinateSystemSetting = barCoordinateSystemSetting;
        this.bottomLinearlayout = bottomLinearlayout;
        this.buttonConfirm = buttonConfirm;
        this.buttonShare = buttonShare;
        this.cbCadFile = cbCadFile;
        this.cbCodeBoxSetting = cbCodeBoxSetting;
        this.cbPointsDatabaseData = cbPointsDatabaseData;
        this.cbProjectCoordinate = cbProjectCoordinate;
        this.cbSurveyStakeSetting = cbSurveyStakeSetting;
        this.cbTransformParameter = cbTransformParameter;
        this.cbTsNewStationData = cbTsNewStationData;
        this.etInstrumentInfo = etInstrumentInfo;
        this.etOperator = etOperator;
        this.etProjectInfo = etProjectInfo;
        this.etProjectName = etProjectName;
        this.headCheckedTextView1_1 = headCheckedTextView1_1;
        this.headCheckedTextView1_2 = headCheckedTextView1_2;
        this.headCheckedTextView2_1 = headCheckedTextView2_1;
        this.headCheckedTextView2_2 = headCheckedTextView2_2;
        this.headCheckedTextView2_3 = headCheckedTextView2_3;
        this.headCheckedTextView3_1 = headCheckedTextView3_1;
        this.headCheckedTextView3_2 = headCheckedTextView3_2;
        this.headCheckedTextView3_3 = headCheckedTextView3_3;
        this.headCheckedTextView4_2 = headCheckedTextView4_2;
        this.headCheckedTextViewTsNewStation = headCheckedTextViewTsNewStation;
        this.layCoordinateSystemSetting = layCoordinateSystemSetting;
        this.layCopyProject = layCopyProject;
        this.llCoordinateSystem = llCoordinateSystem;
        this.recyclerView = recyclerView;
        this.swCopyProject = swCopyProject;
        this.titleBar = titleBar;
        this.tvCreateDate = tvCreateDate;
        this.tvDiskCapacity = tvDiskCapacity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the reference that bind received as rootView, so attaching or removing it moves
        // the whole bound tree.
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attach. The tree is left
     * detached and the caller places it, for example with setContentView.
     */
    @NonNull
    public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used for addView below.
     */
    @NonNull
    public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here, even when attaching, makes the call return the layout's own top view
        // rather than parent, which is the view bind expects. A non-null parent still supplies
        // layout params for that top view.
        View root = inflater.inflate(R.layout.activity_create_project, parent, false);
        // Attaching after inflation adds root as the last child of parent. On the
        // inflate(inflater) path, parent is null and attachToParent is false, so this branch is
        // skipped.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing required view surfaces here as the exception thrown by bind. By then root may
        // already have been added to parent.
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, not only one made by inflate. rootView must be a
     * LinearLayout; the cast only happens after all lookups succeed, so a wrong root type fails
     * last.
     */
    @NonNull
    public static ActivityCreateProjectBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below; optional views may stay null.
        int id;
        // The labeled block lets each failed required lookup jump past the return straight to the
        // error path, with id still holding the id that failed. When the block finishes normally,
        // it always returns from inside.
        missingId: {
            // Each step assigns id before its lookup, so on a break the message names exactly the
            // view just looked up.
            id = R.id.barChooseCopyProject;
            SettingItemSelectDialogBar barChooseCopyProject = ViewBindings.findChildViewById(rootView, id);
            if (barChooseCopyProject == null) {
                break missingId;
            }

            // Required lookups all follow one pattern: assign id, look up, break on null. A new
            // required view must repeat all three steps, or its absence will reach the constructor
            // as a null.
            id = R.id.barCoordinateSystemSetting;
            SettingItemSelectDialogBar barCoordinateSystemSetting = ViewBindings.findChildViewById(rootView, id);
            if (barCoordinateSystemSetting == null) {
                break missingId;
            }

            // Optional lookups also overwrite id but never break. The value they leave is
            // harmless, because the next step reassigns id before any check.
            id = R.id.bottomLinearlayout;
            // findChildViewById returns null rather than throwing when the id is absent, and that
            // is what lets optional views stay null.
            BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.buttonConfirm;
            Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);

            id = R.id.buttonShare;
            Button buttonShare = ViewBindings.findChildViewById(rootView, id);

            id = R.id.cb_cad_file;
            AppCompatCheckedTextView cbCadFile = ViewBindings.findChildViewById(rootView, id);
            if (cbCadFile == null) {
                break missingId;
            }

            id = R.id.cb_code_box_setting;
            AppCompatCheckedTextView cbCodeBoxSetting = ViewBindings.findChildViewById(rootView, id);
            if (cbCodeBoxSetting == null) {
                break missingId;
            }

            id = R.id.cb_points_database_data;
            AppCompatCheckedTextView cbPointsDatabaseData = ViewBindings.findChildViewById(rootView, id);
            if (cbPointsDatabaseData == null) {
                break missingId;
            }

            id = R.id.cb_project_coordinate;
            AppCompatCheckedTextView cbProjectCoordinate = ViewBindings.findChildViewById(rootView, id);
            if (cbProjectCoordinate == null) {
                break missingId;
            }

            id = R.id.cb_survey_stake_setting;
            AppCompatCheckedTextView cbSurveyStakeSetting = ViewBindings.findChildViewById(rootView, id);
            if (cbSurveyStakeSetting == null) {
                break missingId;
            }

            id = R.id.cb_transform_parameter;
            AppCompatCheckedTextView cbTransformParameter = ViewBindings.findChildViewById(rootView, id);
            if (cbTransformParameter == null) {
                break missingId;
            }

            id = R.id.cb_ts_new_station_data;
            AppCompatCheckedTextView cbTsNewStationData = ViewBindings.findChildViewById(rootView, id);
            if (cbTsNewStationData == null) {
                break missingId;
            }

            id = R.id.etInstrumentInfo;
            EditTextWithDeleteButton etInstrumentInfo = ViewBindings.findChildViewById(rootView, id);
            if (etInstrumentInfo == null) {
                break missingId;
            }

            id = R.id.etOperator;
            EditTextWithDeleteButton etOperator = ViewBindings.findChildViewById(rootView, id);
            if (etOperator == null) {
                break missingId;
            }

            id = R.id.etProjectInfo;
            EditTextWithDeleteButton etProjectInfo = ViewBindings.findChildViewById(rootView, id);
            if (etProjectInfo == null) {
                break missingId;
            }

            id = R.id.etProjectName;
            EditTextWithDeleteButton etProjectName = ViewBindings.findChildViewById(rootView, id);
            if (etProjectName == null) {
                break missingId;
            }

            id = R.id.headCheckedTextView1_1;
            LinearLayout headCheckedTextView1_1 = ViewBindings.findChildViewById(rootView, id);
            if (headCheckedTextView1_1 == null) {
                break missingId;
            }

            id = R.id.headCheckedTextView1_2;
            LinearLayout headCheckedTextView1_2 = ViewBindings.findChildViewById(rootView, id);
            if (headCheckedTextView1_2 == null) {
                break missingId;
            }

            id = R.id.headCheckedTextView2_1;
            LinearLayout headCheckedTextView2_1 = ViewBindings.findChildViewById(rootView, id);
            if (headCheckedTextView2_1 == null) {
                break missingId;
            }

            id = R.id.headCheckedTextView2_2;
            LinearLayout headCheckedTextView2_2 = ViewBindings.findChildViewById(rootView, id);
            if (headCheckedTextView2_2 == null) {
                break missingId;
            }

            // No null check: headCheckedTextView2_3 is optional and goes into the binding as
            // found, null included.
            id = R.id.headCheckedTextView2_3;
            LinearLayout headCheckedTextView2_3 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.headCheckedTextView3_1;
            LinearLayout headCheckedTextView3_1 = ViewBindings.findChildViewById(rootView, id);
            if (headCheckedTextView3_1 == null) {
                break missingId;
            }

            id = R.id.headCheckedTextView3_2;
            LinearLayout headCheckedTextView3_2 = ViewBindings.findChildViewById(rootView, id);
            if (headCheckedTextView3_2 == null) {
                break missingId;
            }

            // headCheckedTextView3_3 here and headCheckedTextView4_2 below are stored as found
            // too, null included.
            id = R.id.headCheckedTextView3_3;
            LinearLayout headCheckedTextView3_3 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.headCheckedTextView4_2;
            LinearLayout headCheckedTextView4_2 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.headCheckedTextViewTsNewStation;
            LinearLayout headCheckedTextViewTsNewStation = ViewBindings.findChildViewById(rootView, id);
            if (headCheckedTextViewTsNewStation == null) {
                break missingId;
            }

            id = R.id.layCoordinateSystemSetting;
            LinearLayout layCoordinateSystemSetting = ViewBindings.findChildViewById(rootView, id);
            if (layCoordinateSystemSetting == null) {
                break missingId;
            }

            id = R.id.layCopyProject;
            LinearLayout layCopyProject = ViewBindings.findChildViewById(rootView, id);
            if (layCopyProject == null) {
                break missingId;
            }

            id = R.id.ll_coordinate_system;
            LinearLayout llCoordinateSystem = ViewBindings.findChildViewById(rootView, id);
            if (llCoordinateSystem == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swCopyProject;
            SettingItemSwitchBar swCopyProject = ViewBindings.findChildViewById(rootView, id);
            if (swCopyProject == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvCreateDate;
            AppCompatTextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateDate == null) {
                break missingId;
            }

            id = R.id.tvDiskCapacity;
            AppCompatTextView tvDiskCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvDiskCapacity == null) {
                break missingId;
            }

            // Reached only when every required lookup has returned a view. The cast assumes the
            // layout's top view is a LinearLayout.
            return new ActivityCreateProjectBinding((LinearLayout) rootView, barChooseCopyProject,
                    barCoordinateSystemSetting, bottomLinearlayout, buttonConfirm, buttonShare,
                    cbCadFile, cbCodeBoxSetting, cbPointsDatabaseData, cbProjectCoordinate,
                    cbSurveyStakeSetting, cbTransformParameter, cbTsNewStationData, etInstrumentInfo,
                    etOperator, etProjectInfo, etProjectName, headCheckedTextView1_1,
                    headCheckedTextView1_2, headCheckedTextView2_1, headCheckedTextView2_2,
                    headCheckedTextView2_3, headCheckedTextView3_1, headCheckedTextView3_2,
                    headCheckedTextView3_3, headCheckedTextView4_2, headCheckedTextViewTsNewStation,
                    layCoordinateSystemSetting, layCopyProject, llCoordinateSystem, recyclerView,
                    swCopyProject, titleBar, tvCreateDate, tvDiskCapacity);
        }
        // id is the last id assigned before the break. Worked case: if etOperator is absent, the
        // lookups for barChooseCopyProject through etInstrumentInfo succeed, id is set to
        // R.id.etOperator, and that lookup returns null. Control lands here with that id, whose
        // resource name has the form package:id/etOperator.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate need not declare or
        // catch it. The message carries the full resource name, which makes the absent view easy
        // to locate in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
