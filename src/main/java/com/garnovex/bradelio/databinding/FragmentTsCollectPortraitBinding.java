/*
 * Gives the portrait collection layout typed access to its map view, left and right toolbars,
 * tabs, pager, buttons and a container for a child fragment. Both inflate overloads inflate the
 * layout and hand the root to bind, which resolves each required id in order and builds the
 * binding only when all of them are present. Two views are optional: their lookups are not
 * checked, so their fields may be null and any code reading them must test for that. Unlike the
 * other two bindings shown, the root is kept as a plain View, so the layout may use any root
 * element class.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CommonViewPager;
import com.garnovex.customwidget.widget.CustomCornersTabLayout;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.TSRightToolbarView;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.view.ImgSurveyBtnView;

public final class FragmentTsCollectPortraitBinding implements ViewBinding {
  /**
   * Plain View because bind stores rootView without a cast.
   */
  @NonNull
  private final View root;

  @NonNull
  public final FloatBallView btnCollect;

  @NonNull
  public final ImageView ivBottomFold;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SurveyToolbarView leftToolBar;

  /**
   * Filled only when the layout contains ll_left_tool; bind does not fail when it is absent.
   */
  @Nullable
  public final LinearLayout llLeftTool;

  @NonNull
  public final View llTop;

  /**
   * Filled only when the layout contains mapLayout; a missing one is stored as null rather than
   * rejected.
   */
  @Nullable
  public final RelativeLayout mapLayout;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final SurveyToolbarView rightToolBar;

  @NonNull
  public final CustomCornersTabLayout tabs;

  /**
   * Holds the container view only, not the fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final TSRightToolbarView tsRightToolbarView;

  @NonNull
  public final CommonViewPager viewPager;

  @NonNull
  public final TextView surveyBtn;

  @NonNull
  public final ImgSurveyBtnView imgSurveyBtnView;

  /**
   * Null is accepted only for llLeftTool and mapLayout. leftToolBar and rightToolBar share a type,
   * so swapping them in bind's call would compile without error.
   */
  private FragmentTsCollectPortraitBinding(@NonNull View rootView, @NonNull FloatBallView btnCollect,
      @NonNull ImageView ivBottomFold, @NonNull LinearLayout layoutBottom,
      @NonNull SurveyToolbarView leftToolBar, @Nullable LinearLayout llLeftTool,
      @NonNull View llTop, @Nullable RelativeLayout mapLayout, @NonNull SurvMapView mapView,
      @NonNull SurveyToolbarView rightToolBar, @NonNull CustomCornersTabLayout tabs,
      @NonNull FragmentContainerView bradeLioToolFragment,
      @NonNull TSRightToolbarView tsRightToolbarView, @NonNull CommonViewPager viewPager,
      @NonNull TextView surveyBtn, @NonNull ImgSurveyBtnView imgSurveyBtnView) {
    this.root = rootView;
    this.btnCollect = btnCollect;
    this.ivBottomFold = ivBottomFold;
    this.layoutBottom = layoutBottom;
    this.leftToolBar = leftToolBar;
    this.llLeftTool = llLeftTool;
    this.llTop = llTop;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
    this.rightToolBar = rightToolBar;
    this.tabs = tabs;
    this.bradeLioToolFragment = bradeLioToolFragment;
    this.tsRightToolbarView = tsRightToolbarView;
    this.viewPager = viewPager;
    this.surveyBtn = surveyBtn;
    this.imgSurveyBtnView = imgSurveyBtnView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTsCollectPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsCollectPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added manually, so bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_ts_collect_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTsCollectPortraitBinding bind(@NonNull View rootView) {
    // Required lookups share id, so a break leaves id at the missing view. The optional lookups
    // pass their ids inline and leave id untouched, so they can never be the id that is reported.
    int id;
    missingId: {
      id = R.id.btnCollect;
      FloatBallView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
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

      // Optional: only present in some layout variants
      LinearLayout llLeftTool = ViewBindings.findChildViewById(rootView, R.id.ll_left_tool);

      id = R.id.ll_top;
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Optional: only present in some layout variants
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, R.id.mapLayout);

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

      id = R.id.viewPager;
      CommonViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.surveyBtn;
      TextView surveyBtn = ViewBindings.findChildViewById(rootView, id);
      if (surveyBtn == null) {
        break missingId;
      }

      id = R.id.imgSurveyBtnView;
      ImgSurveyBtnView imgSurveyBtnView = ViewBindings.findChildViewById(rootView, id);
      if (imgSurveyBtnView == null) {
        break missingId;
      }

      // rootView is passed without a cast, and llLeftTool and mapLayout may be null at this point.
      return new FragmentTsCollectPortraitBinding(rootView, btnCollect, ivBottomFold, layoutBottom,
          leftToolBar, llLeftTool, llTop, mapLayout, mapView, rightToolBar, tabs,
          bradeLioToolFragment, tsRightToolbarView, viewPager, surveyBtn, imgSurveyBtnView);
    }
    // id always names a required view here, because only the checks for required views break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
