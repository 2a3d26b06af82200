/*
 * Builds a view binding for the fragment_land_grid_scan_list layout. inflate inflates that layout,
 * optionally adds it to a parent, and passes the root to bind, which looks up each required child
 * by id and stops at the first one absent. If all are found they go into the final fields together
 * with a LayoutNoDataTipsBinding made from the included tips view; otherwise bind throws with the
 * resource name of the missing id.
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
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public final class LandGridScanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final LayoutNoDataTipsBinding layoutDataTips;

  @NonNull
  public final LinearLayout listTitle;

  @NonNull
  public final AppCompatTextView pointTitle1;

  @NonNull
  public final AppCompatTextView pointTitle2;

  @NonNull
  public final AppCompatTextView pointTitle3;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Only bind calls this, after checking every view is non-null, so each public field stays
   * non-null for the binding's lifetime.
   */
  private LandGridScanListBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLinearlayout bottomLinearlayout, @NonNull FrameLayout emptyView,
      @NonNull LayoutNoDataTipsBinding layoutDataTips, @NonNull LinearLayout listTitle,
      @NonNull AppCompatTextView pointTitle1, @NonNull AppCompatTextView pointTitle2,
      @NonNull AppCompatTextView pointTitle3, @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.emptyView = emptyView;
    this.layoutDataTips = layoutDataTips;
    this.listTitle = listTitle;
    this.pointTitle1 = pointTitle1;
    this.pointTitle2 = pointTitle2;
    this.pointTitle3 = pointTitle3;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandGridScanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates the root without parent layout parameters and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandGridScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, and adding the
    // view separately means bind gets the inflated root rather than the parent that LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_land_grid_scan_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandGridScanListBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be reported below.
    int id;
    // Lookups run in this order, so when several views are absent the message names the first, for
    // example bottom_linearlayout before recyclerView.
    missingId: {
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

      id = R.id.layoutDataTips;
      View layoutDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataTips == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped, so its children are reached
      // through the nested binding rather than through fields of this class.
      LayoutNoDataTipsBinding binding_layoutDataTips = LayoutNoDataTipsBinding.bind(layoutDataTips);

      id = R.id.list_title;
      LinearLayout listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; another root type throws
      // ClassCastException here even when every child is present.
      return new LandGridScanListBinding((LinearLayout) rootView, bottomLinearlayout, emptyView,
          binding_layoutDataTips, listTitle, pointTitle1, pointTitle2, pointTitle3, recyclerView);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
