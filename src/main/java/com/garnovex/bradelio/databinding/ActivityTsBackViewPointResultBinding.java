/*
 * Binds the views of the activity_ts_back_view_point_result layout to typed fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind can also be called directly on a tree that is already inflated. It looks up
 * each child by id, checks the required ones and builds the immutable holder. Four views are
 * looked up without a check and may be null; every other field is non-null once an instance
 * exists, because bind throws rather than return a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.commonview.SelectCodeView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public final class ActivityTsBackViewPointResultBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it is given to this type, so a tree with
     * another root class fails with a ClassCastException once the id checks pass.
     */
    private final @NonNull
    RelativeLayout rootView;
    public final @NonNull
    SettingItemEditTextBar barTargetH;
    /**
     * Nullable because bind looks it up with no check, so callers must test it before use; the
     * same holds for btnError, btnSetting and llBtnBar.
     */
    public final @Nullable
    BottomLinearlayout bottomLinearlayout;
    public final @Nullable
    Button btnError;
    public final @Nullable
    Button btnSetting;
    public final @NonNull
    SettingItemEditTextBar eastDiffBar;
    public final @NonNull
    SettingItemEditTextBar eleDiffBar;
    public final @NonNull
    SettingItemEditTextBar highDiffBar;
    public final @NonNull
    SettingItemEditTextBar horDistDiffBar;
    public final @NonNull
    SettingItemEditTextBar inputValueBar1;
    public final @NonNull
    SettingItemEditTextBar inputValueBar2;
    public final @NonNull
    SettingItemEditTextBar inputValueBar3;
    public final @Nullable
    LinearLayout llBtnBar;
    public final @NonNull
    SettingItemEditTextBar northDiffBar;
    public final @NonNull
    SelectCodeView pointCodeBar;
    public final @NonNull
    SettingItemEditTextBar pointNameBar;
    public final @NonNull
    SettingItemSwitchBar sbUseGrid;
    public final @NonNull
    TitleBarContainer titleBar;

    /**
     * Private, so instances come only from bind, which has already checked every argument marked
     * non-null.
     */
    private ActivityTsBackViewPointResultBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull SettingItemEditTextBar barTargetH, @Nullable BottomLinearlayout bottomLinearlayout,
                                                 @Nullable Button btnError, @Nullable Button btnSetting, @NonNull SettingItemEditTextBar eastDiffBar,
                                                 @NonNull SettingItemEditTextBar eleDiffBar, @NonNull SettingItemEditTextBar highDiffBar,
                                                 @NonNull SettingItemEditTextBar horDistDiffBar, @NonNull SettingItemEditTextBar inputValueBar1,
                                                 @NonNull SettingItemEditTextBar inputValueBar2, @NonNull SettingItemEditTextBar inputValueBar3,
                                                 @Nullable LinearLayout llBtnBar, @NonNull SettingItemEditTextBar northDiffBar,
                                                 @NonNull SelectCodeView pointCodeBar, @NonNull SettingItemEditTextBar pointNameBar,
                                                 @NonNull SettingItemSwitchBar sbUseGrid, @NonNull TitleBarContainer titleBar) {
        this.rootView = rootView;
        this.barTargetH = barTargetH;
        this.bottomLinearlayout = bottomLinearlayout;
        this.btnError = btnError;
        this.btnSetting = btnSetting;
        this.eastDiffBar = eastDiffBar;
        this.eleDiffBar = eleDiffBar;
        this.highDiffBar = highDiffBar;
        this.horDistDiffBar = horDistDiffBar;
        this.inputValueBar1 = inputValueBar1;
        this.inputValueBar2 = inputValueBar2;
        this.inputValueBar3 = inputValueBar3;
        this.llBtnBar = llBtnBar;
        this.northDiffBar = northDiffBar;
        this.pointCodeBar = pointCodeBar;
        this.pointNameBar = pointNameBar;
        this.sbUseGrid = sbUseGrid;
        this.titleBar = titleBar;
    }

    @Override
    public @NonNull
    RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container until the caller adds it
     * somewhere.
     */
    public static @NonNull
    ActivityTsBackViewPointResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    ActivityTsBackViewPointResultBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater only uses parent to build layout params. With true it would
        // return the parent instead of the layout root, and bind needs the layout root; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.activity_ts_back_view_point_result, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and the first required view found missing decides the
     * exception. For example, if eastDiffBar and titleBar are both absent, the message names
     * eastDiffBar's id because its check runs first.
     */
    public static @NonNull
    ActivityTsBackViewPointResultBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id, which is reported below.
        int id;
        missingId:
        {
            id = R.id.bar_targetH;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself,
            // so a required id placed on the root counts as missing.
            SettingItemEditTextBar barTargetH = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (barTargetH == null) {
                break missingId;
            }

            // Optional views, not null-checked.
            BottomLinearlayout bottomLinearlayout = (BottomLinearlayout) ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);

            Button btnError = (Button) ViewBindings.findChildViewById(rootView, R.id.btnError);

            Button btnSetting = (Button) ViewBindings.findChildViewById(rootView, R.id.btnSetting);

            id = R.id.eastDiffBar;
            SettingItemEditTextBar eastDiffBar = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (eastDiffBar == null) {
                break missingId;
            }

            id = R.id.eleDiffBar;
            SettingItemEditTextBar eleDiffBar = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (eleDiffBar == null) {
                break missingId;
            }

            id = R.id.highDiffBar;
            SettingItemEditTextBar highDiffBar = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (highDiffBar == null) {
                break missingId;
            }

            id = R.id.horDistDiffBar;
            SettingItemEditTextBar horDistDiffBar = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (horDistDiffBar == null) {
                break missingId;
            }

            id = R.id.inputValueBar1;
            SettingItemEditTextBar inputValueBar1 = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (inputValueBar1 == null) {
                break missingId;
            }

            id = R.id.inputValueBar2;
            SettingItemEditTextBar inputValueBar2 = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (inputValueBar2 == null) {
                break missingId;
            }

            id = R.id.inputValueBar3;
            SettingItemEditTextBar inputValueBar3 = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (inputValueBar3 == null) {
                break missingId;
            }

            // Optional lookups leave id untouched. Its value matters only at a break, and each
            // break directly follows its own assignment.
            LinearLayout llBtnBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_btn_bar);

            id = R.id.northDiffBar;
            SettingItemEditTextBar northDiffBar = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (northDiffBar == null) {
                break missingId;
            }

            id = R.id.pointCodeBar;
            SelectCodeView pointCodeBar = (SelectCodeView) ViewBindings.findChildViewById(rootView, id);
            if (pointCodeBar == null) {
                break missingId;
            }

            id = R.id.pointNameBar;
            SettingItemEditTextBar pointNameBar = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
            if (pointNameBar == null) {
                break missingId;
            }

            id = R.id.sbUseGrid;
            SettingItemSwitchBar sbUseGrid = (SettingItemSwitchBar) ViewBindings.findChildViewById(rootView, id);
            if (sbUseGrid == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBarContainer titleBar = (TitleBarContainer) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when every required lookup succeeded; the root cast happens here, after
            // all checks.
            return new ActivityTsBackViewPointResultBinding((RelativeLayout) rootView, barTargetH,
                    bottomLinearlayout, btnError, btnSetting, eastDiffBar, eleDiffBar, highDiffBar,
                    horDistDiffBar, inputValueBar1, inputValueBar2, inputValueBar3, llBtnBar,
                    northDiffBar, pointCodeBar, pointNameBar, sbUseGrid, titleBar);
        }
        // getResourceName turns the saved int id back into its package:type/entry name for the
        // message. It throws Resources.NotFoundException for an id that has no name.
        String missingId =
                rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with an unset
        // required field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
