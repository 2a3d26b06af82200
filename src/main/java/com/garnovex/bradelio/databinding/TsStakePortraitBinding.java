/*
 * Holds typed references to the views of layout fragment_ts_stake_portrait using the view binding
 * library, with no data binding or rebind cycle. The inflate overloads create the view tree and
 * pass its root to bind. bind looks up each view by id among the root's descendants and builds the
 * one immutable instance through the private constructor. Most views are required and stop bind
 * with a NullPointerException naming the first one missing. buttonBarConatiner, ll_left_tool,
 * mapLayout and stakeoutPanel are optional and leave their fields null when absent.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CommonViewPager;
import com.garnovex.customwidget.widget.CustomCornersTabLayout;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.StakeSidePanel;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.TSRightToolbarView;
import com.garnovex.bradelio.R;

public final class TsStakePortraitBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FloatBallView btnCollect;

    /**
     * Filled from the view with id buttonBarConatiner. It is null when the layout has none, so
     * callers must check it before use.
     */
    @Nullable
    public final RelativeLayout buttonBarContainer;

    @NonNull
    public final ImageView imNextLine;

    @NonNull
    public final ImageView imSkipPoint;

    @NonNull
    public final ImageView ivBottomFold;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final SurveyToolbarView leftToolBar;

    /**
     * Null when the layout has no ll_left_tool view.
     */
    @Nullable
    public final LinearLayout llLeftTool;

    /**
     * Typed as plain View, so ll_top may be any view class without making bind fail.
     */
    @NonNull
    public final View llTop;

    /**
     * Null when the layout has no mapLayout view, while mapView itself is required.
     */
    @Nullable
    public final RelativeLayout mapLayout;

    @NonNull
    public final SurvMapView mapView;

    @NonNull
    public final SurveyToolbarView rightToolBar;

    @NonNull
    public final StakeSidePanel sidePanel;

    @NonNull
    public final CustomCornersTabLayout tabs;

    @NonNull
    public final FragmentContainerView bradeLioToolFragment;

    /**
     * Filled from id tsRightToolbarView.
     */
    @NonNull
    public final TSRightToolbarView tsRightToolbar;

    @NonNull
    public final LinearLayout viewButtonTool;

    @NonNull
    public final CommonViewPager viewPager;

    /** The panels above and below the map; they hide while the pager's tab 1 shows. */
    @NonNull
    public final LinearLayout upperPanel;

    @NonNull
    public final LinearLayout lowerPanel;

    /** Null when the inflated layout has no stakeoutPanel view (the grid stakeout shows it). */
    @Nullable
    public final LinearLayout stakeoutPanel;

    /**
     * Only bind calls this, so each NonNull argument has already been checked there. The parameter
     * buttonBarConatiner feeds the field buttonBarContainer.
     */
    private TsStakePortraitBinding(@NonNull View rootView, @NonNull FloatBallView btnCollect,
            @Nullable RelativeLayout buttonBarConatiner, @NonNull ImageView imNextLine,
            @NonNull ImageView imSkipPoint, @NonNull ImageView ivBottomFold,
            @NonNull LinearLayout layoutBottom, @NonNull SurveyToolbarView leftToolBar,
            @Nullable LinearLayout llLeftTool, @NonNull View llTop,
            @Nullable RelativeLayout mapLayout, @NonNull SurvMapView mapView,
            @NonNull SurveyToolbarView rightToolBar, @NonNull StakeSidePanel sidePanel,
            @NonNull CustomCornersTabLayout tabs, @NonNull FragmentContainerView bradeLioToolFragment,
            @NonNull TSRightToolbarView tsRightToolbarView, @NonNull LinearLayout viewButtonTool,
            @NonNull CommonViewPager viewPager, @NonNull LinearLayout upperPanel,
            @NonNull LinearLayout lowerPanel, @Nullable LinearLayout stakeoutPanel) {
        this.rootView = rootView;
        this.btnCollect = btnCollect;
        this.buttonBarContainer = buttonBarConatiner;
        this.imNextLine = imNextLine;
        this.imSkipPoint = imSkipPoint;
        this.ivBottomFold = ivBottomFold;
        this.layoutBottom = layoutBottom;
        this.leftToolBar = leftToolBar;
        this.llLeftTool = llLeftTool;
        this.llTop = llTop;
        this.mapLayout = mapLayout;
        this.mapView = mapView;
        this.rightToolBar = rightToolBar;
        this.sidePanel = sidePanel;
        this.tabs = tabs;
        this.bradeLioToolFragment = bradeLioToolFragment;
        this.tsRightToolbar = tsRightToolbarView;
        this.viewButtonTool = viewButtonTool;
        this.viewPager = viewPager;
        this.upperPanel = upperPanel;
        this.lowerPanel = lowerPanel;
        this.stakeoutPanel = stakeoutPanel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TsStakePortraitBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsStakePortraitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. parent is
        // passed only so the inflater builds fitting layout params, and the view is added below,
        // before bind runs.
        View root = inflater.inflate(R.layout.fragment_ts_stake_portrait, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; with null, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // If a required view is missing, bind throws after the root may already have been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static TsStakePortraitBinding bind(@NonNull View rootView) {
        // Required views break out with their ID; optional views may be null.
        int id;
        // Labelled block: each required lookup sets id first, so a break leaves id holding the
        // missing view and jumps to the throw below. Reaching the return means every required view
        // was found. Checks run in this order and stop at the first failure, so if mapView and
        // tabs were both missing, the message would name only mapView.
        missingId: {
            id = R.id.btnCollect;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. Its generic result is cast to FloatBallView here, so a view of
            // another class under this id throws ClassCastException.
            FloatBallView btnCollect = ViewBindings.findChildViewById(rootView, id);
            if (btnCollect == null) {
                break missingId;
            }

            id = R.id.buttonBarConatiner;
            // Optional: there is no check, so a null result goes to the field as is.
            RelativeLayout buttonBarConatiner = ViewBindings.findChildViewById(rootView, id);

            id = R.id.im_next_line;
            ImageView imNextLine = ViewBindings.findChildViewById(rootView, id);
            if (imNextLine == null) {
                break missingId;
            }

            id = R.id.im_skip_point;
            ImageView imSkipPoint = ViewBindings.findChildViewById(rootView, id);
            if (imSkipPoint == null) {
                break missingId;
            }

            id = R.id.ivBottomFold;
            ImageView ivBottomFold = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomFold == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.leftToolBar;
            SurveyToolbarView leftToolBar = ViewBindings.findChildViewById(rootView, id);
            if (leftToolBar == null) {
                break missingId;
            }

            id = R.id.ll_left_tool;
            LinearLayout llLeftTool = ViewBindings.findChildViewById(rootView, id);

            id = R.id.ll_top;
            View llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.mapLayout;
            RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.mapView;
            SurvMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.rightToolBar;
            SurveyToolbarView rightToolBar = ViewBindings.findChildViewById(rootView, id);
            if (rightToolBar == null) {
                break missingId;
            }

            id = R.id.sidePanel;
            StakeSidePanel sidePanel = ViewBindings.findChildViewById(rootView, id);
            if (sidePanel == null) {
                break missingId;
            }

            id = R.id.tabs;
            CustomCornersTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.bradeLioToolFragment;
            FragmentContainerView bradeLioToolFragment = ViewBindings.findChildViewById(rootView, id);
            if (bradeLioToolFragment == null) {
                break missingId;
            }

            id = R.id.tsRightToolbarView;
            TSRightToolbarView tsRightToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (tsRightToolbarView == null) {
                break missingId;
            }

            id = R.id.viewButtonTool;
            LinearLayout viewButtonTool = ViewBindings.findChildViewById(rootView, id);
            if (viewButtonTool == null) {
                break missingId;
            }

            id = R.id.viewPager;
            CommonViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.upperPanel;
            LinearLayout upperPanel = ViewBindings.findChildViewById(rootView, id);
            if (upperPanel == null) {
                break missingId;
            }

            id = R.id.lowerPanel;
            LinearLayout lowerPanel = ViewBindings.findChildViewById(rootView, id);
            if (lowerPanel == null) {
                break missingId;
            }

            // Optional, and id is not set for this lookup. No break follows, so the stale
            // lowerPanel value left in id is never read.
            LinearLayout stakeoutPanel = ViewBindings.findChildViewById(rootView, R.id.stakeoutPanel);

            return new TsStakePortraitBinding(rootView, btnCollect,
                    buttonBarConatiner, imNextLine, imSkipPoint, ivBottomFold, layoutBottom,
                    leftToolBar, llLeftTool, llTop, mapLayout, mapView, rightToolBar, sidePanel,
                    tabs, bradeLioToolFragment, tsRightToolbarView, viewButtonTool, viewPager,
                    upperPanel, lowerPanel, stakeoutPanel);
        }
        // getResourceName turns the numeric id into its full resource name of package, type and
        // entry; a missing mapView, for example, gives a name ending in id/mapView. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException for a missing required view, never a binding with a
        // null required field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
