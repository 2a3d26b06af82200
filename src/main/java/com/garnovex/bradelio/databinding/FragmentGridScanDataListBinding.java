/*
 * Binds the views of the fragment_grid_scan_data_list layout to final fields. The root is a
 * LinearLayout with a horizontal scroll container, a list title, pointCountTv, pointIndexTv, nine
 * pointTitle text views, a CustomRecyclerView, an empty-state FrameLayout and a bottom bar. An
 * included no-data tips layout gets its own LayoutNoDataTipsBinding. inflate inflates without
 * attaching, optionally adds the root to the parent and hands it to bind. bind resolves every
 * required id in a fixed order inside a labeled block and throws naming the first id it cannot
 * find, so a binding object exists only when all of its views were found.
 */
package com.garnovex.bradelio.databinding;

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
import com.garnovex.customwidget.widget.ListHScrollView;
import com.garnovex.customwidget.widget.ListLinearLayout;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public final class FragmentGridScanDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ListHScrollView horizontalScrollView;

  /**
   * Refers to the same object as rootView and getRoot(); it is not looked up by id.
   */
  @NonNull
  public final LinearLayout layoutProgramManagerMainView;

  /**
   * Wraps the included tips layout; its inner views are reached through this nested binding's
   * fields.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

  @NonNull
  public final ListLinearLayout listTitle;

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
  public final AppCompatTextView pointTitle9;

  @NonNull
  public final CustomRecyclerView recyclerView;

  private FragmentGridScanDataListBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLinearlayout bottomLinearlayout, @NonNull FrameLayout emptyView,
      @NonNull ListHScrollView horizontalScrollView,
      @NonNull LinearLayout layoutProgramManagerMainView,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull ListLinearLayout listTitle, @NonNull AppCompatTextView pointCountTv,
      @NonNull AppCompatTextView pointIndexTv, @NonNull AppCompatTextView pointTitle1,
      @NonNull AppCompatTextView pointTitle2, @NonNull AppCompatTextView pointTitle3,
      @NonNull AppCompatTextView pointTitle4, @NonNull AppCompatTextView pointTitle5,
      @NonNull AppCompatTextView pointTitle6, @NonNull AppCompatTextView pointTitle7,
      @NonNull AppCompatTextView pointTitle8, @NonNull AppCompatTextView pointTitle9,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.emptyView = emptyView;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutProgramManagerMainView = layoutProgramManagerMainView;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.listTitle = listTitle;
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
    this.pointTitle9 = pointTitle9;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridScanDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridScanDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens below.
    View root = inflater.inflate(R.layout.fragment_grid_scan_data_list, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridScanDataListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom and stop at the first absent view, so the exception names only that
    // one. For example, if both pointTitle3 and recyclerView are missing, the message reports
    // pointTitle3.
    missingId: {
      // The lookup uses the id bottom_linearlayout with an underscore, unlike the field name;
      // changing that layout id requires changing this constant.
      id = R.id.bottom_linearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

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

      // The root itself serves as this field, so no lookup or null check is needed. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutProgramManagerMainView = (LinearLayout) rootView;

      id = R.id.layoutTransformParameterDataTips;
      // Typed as a plain View because the included layout is bound separately on the next line.
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // Only the presence of the included root is checked above; the views inside it are resolved
      // by LayoutNoDataTipsBinding.bind.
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

      // The nine pointTitle lookups follow the same pattern, and a missing pointTitleN is reported
      // under its own id.
      id = R.id.pointTitle1;
      AppCompatTextView pointTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle1 == null) {
        break missingId;
      }

      id = R.id.pointTitle2;
      AppCompatTextView pointTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle2 == null) {
        break missingId;
      }

      id = R.id.pointTitle3;
      AppCompatTextView pointTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle3 == null) {
        break missingId;
      }

      id = R.id.pointTitle4;
      AppCompatTextView pointTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle4 == null) {
        break missingId;
      }

      id = R.id.pointTitle5;
      AppCompatTextView pointTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle5 == null) {
        break missingId;
      }

      id = R.id.pointTitle6;
      AppCompatTextView pointTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle6 == null) {
        break missingId;
      }

      id = R.id.pointTitle7;
      AppCompatTextView pointTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle7 == null) {
        break missingId;
      }

      id = R.id.pointTitle8;
      AppCompatTextView pointTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle8 == null) {
        break missingId;
      }

      id = R.id.pointTitle9;
      AppCompatTextView pointTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle9 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share
      // the AppCompatTextView type, so swapping two would still compile but would bind the wrong
      // views.
      return new FragmentGridScanDataListBinding((LinearLayout) rootView, bottomLinearlayout,
          emptyView, horizontalScrollView, layoutProgramManagerMainView,
          binding_layoutTransformParameterDataTips, listTitle, pointCountTv, pointIndexTv,
          pointTitle1, pointTitle2, pointTitle3, pointTitle4, pointTitle5, pointTitle6, pointTitle7,
          pointTitle8, pointTitle9, recyclerView);
    }
    // id still holds the last value assigned before the break, which is the id of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
