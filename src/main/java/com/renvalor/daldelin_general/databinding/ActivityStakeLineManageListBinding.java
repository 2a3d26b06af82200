/*
 * Wraps the view tree of R.layout.activity_stake_line_manage_list in an object with typed
 * references to its root, a title bar, a horizontally scrolling list header with count, index and
 * eight title text views, a recycler view, an empty-state frame with a no-data tips layout, and a
 * bottom button bar. Either inflate overload builds the tree and passes it to bind. bind looks up
 * each required view by id in a fixed order and fails on the first one that is absent. Included
 * layouts are wrapped in their own binding objects, so callers reach their children through the
 * nested binding rather than a bare View.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.ListHScrollView;
import com.garnovex.customwidget.widget.ListLinearLayout;
import com.renvalor.daldelin_general.R;

public final class ActivityStakeLineManageListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and rootLinearLayout holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included bottom bar layout, not the bar view itself; its children are reached
   * through this object.
   */
  @NonNull
  public final StakeoutLineManageBarBinding bottomButtonBar;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ListHScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout rootLinearLayout;

  /**
   * Bound from the view with id layoutTransformParameterDataTips, so the field name and the layout
   * id differ.
   */
  @NonNull
  public final LayoutNoDataTipsBinding tipsLayout;

  /**
   * Bound from the view with id listTitle, not lltTitle.
   */
  @NonNull
  public final ListLinearLayout lltTitle;

  @NonNull
  public final AppCompatTextView pointCountTv;

  @NonNull
  public final AppCompatTextView pointIndexTv;

  @NonNull
  public final AppCompatTextView pointTitle1;

  @NonNull
  public final AppCompatTextView pointTitle2;

  @NonNull
  public final AppCompatTextView pointTitle3;

  @NonNull
  public final AppCompatTextView pointTitle4;

  @NonNull
  public final AppCompatTextView pointTitle5;

  @NonNull
  public final AppCompatTextView pointTitle6;

  @NonNull
  public final AppCompatTextView pointTitle7;

  @NonNull
  public final AppCompatTextView pointTitle8;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityStakeLineManageListBinding(@NonNull LinearLayout rootView,
      @NonNull StakeoutLineManageBarBinding bottomButtonBar, @NonNull FrameLayout emptyView,
      @NonNull ListHScrollView horizontalScrollView, @NonNull LinearLayout rootLinearLayout,
      @NonNull LayoutNoDataTipsBinding tipsLayout, @NonNull ListLinearLayout lltTitle,
      @NonNull AppCompatTextView pointCountTv, @NonNull AppCompatTextView pointIndexTv,
      @NonNull AppCompatTextView pointTitle1, @NonNull AppCompatTextView pointTitle2,
      @NonNull AppCompatTextView pointTitle3, @NonNull AppCompatTextView pointTitle4,
      @NonNull AppCompatTextView pointTitle5, @NonNull AppCompatTextView pointTitle6,
      @NonNull AppCompatTextView pointTitle7, @NonNull AppCompatTextView pointTitle8,
      @NonNull CustomRecyclerView recyclerView, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.emptyView = emptyView;
    this.horizontalScrollView = horizontalScrollView;
    this.rootLinearLayout = rootLinearLayout;
    this.tipsLayout = tipsLayout;
    this.lltTitle = lltTitle;
    this.pointCountTv = pointCountTv;
    this.pointIndexTv = pointIndexTv;
    this.pointTitle1 = pointTitle1;
    this.pointTitle2 = pointTitle2;
    this.pointTitle3 = pointTitle3;
    this.pointTitle4 = pointTitle4;
    this.pointTitle5 = pointTitle5;
    this.pointTitle6 = pointTitle6;
    this.pointTitle7 = pointTitle7;
    this.pointTitle8 = pointTitle8;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root's XML layout params are not resolved against any parent, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityStakeLineManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or addView throws.
   */
  @NonNull
  public static ActivityStakeLineManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while returning the
    // layout root itself, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_stake_line_manage_list, parent, false);
    if (attachToParent) {
      // Attaching by hand gives the same tree as attachToRoot true, but root keeps pointing at the
      // inflated layout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a LinearLayout or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityStakeLineManageListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id is set just
    // before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.bottomButtonBar;
      View bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required children and throws its own
      // error if one is missing.
      StakeoutLineManageBarBinding binding_bottomButtonBar = StakeoutLineManageBarBinding.bind(bottomButtonBar);

      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      ListHScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // No lookup is needed here because this reference is the root itself.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.layoutTransformParameterDataTips;
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      LayoutNoDataTipsBinding binding_layoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

      id = R.id.listTitle;
      ListLinearLayout listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.pointCountTv;
      AppCompatTextView pointCountTv = ViewBindings.findChildViewById(rootView, id);
      if (pointCountTv == null) {
        break missingId;
      }

      id = R.id.pointIndexTv;
      AppCompatTextView pointIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (pointIndexTv == null) {
        break missingId;
      }

      id = R.id.pointTitle1;
      AppCompatTextView pointTitle_1 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle_1 == null) {
        break missingId;
      }

      id = R.id.pointTitle2;
      AppCompatTextView pointTitle_2 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle_2 == null) {
        break missingId;
      }

      id = R.id.pointTitle3;
      AppCompatTextView pointTitle_3 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle_3 == null) {
        break missingId;
      }

      id = R.id.pointTitle4;
      AppCompatTextView pointTitle_4 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle_4 == null) {
        break missingId;
      }

      id = R.id.pointTitle5;
      AppCompatTextView pointTitle_5 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle_5 == null) {
        break missingId;
      }

      id = R.id.pointTitle6;
      AppCompatTextView pointTitle_6 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle_6 == null) {
        break missingId;
      }

      id = R.id.pointTitle7;
      AppCompatTextView pointTitle_7 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle_7 == null) {
        break missingId;
      }

      id = R.id.pointTitle8;
      AppCompatTextView pointTitle_8 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle_8 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded.
      return new ActivityStakeLineManageListBinding((LinearLayout) rootView, binding_bottomButtonBar,
          emptyView, horizontalScrollView, rootLinearLayout, binding_layoutTransformParameterDataTips,
          listTitle, pointCountTv, pointIndexTv, pointTitle_1, pointTitle_2, pointTitle_3,
          pointTitle_4, pointTitle_5, pointTitle_6, pointTitle_7, pointTitle_8, recyclerView,
          titleBar);
    }
    // Example: if only pointTitle3 is absent, the lookups stop there with id equal to
    // R.id.pointTitle3, and getResourceName turns it into its full package:id/pointTitle3 form for
    // the message. Only the first missing view is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
