/*
 * Gives typed access to the views of the activity_land_wire_balance_cal layout: a title bar, two
 * RecyclerViews, two TextViews, a bottom bar and an optional export button. The inflate overloads
 * build the layout and hand its root to bind. bind finds each child by id, throws on the first
 * required one that is missing, and otherwise builds the binding. getRoot returns the root
 * LinearLayout.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public final class LandWireBalanceCalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  /**
   * The only field that may be null, because bind never checks it; callers must test it before
   * use.
   */
  @Nullable
  public final Button exportButton;

  @NonNull
  public final RecyclerView rvLeftAndRight;

  @NonNull
  public final RecyclerView rvMiddle;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvAuxiliary;

  @NonNull
  public final TextView tvEventualAzimuth;

  private LandWireBalanceCalBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLinearlayout bottomLinearlayout, @Nullable Button exportButton,
      @NonNull RecyclerView rvLeftAndRight, @NonNull RecyclerView rvMiddle,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvAuxiliary,
      @NonNull TextView tvEventualAzimuth) {
    // exportButton is stored as found, including when it is null.
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.exportButton = exportButton;
    this.rvLeftAndRight = rvLeftAndRight;
    this.rvMiddle = rvMiddle;
    this.titleBar = titleBar;
    this.tvAuxiliary = tvAuxiliary;
    this.tvEventualAzimuth = tvEventualAzimuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandWireBalanceCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandWireBalanceCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root, not parent, reaches bind; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_land_wire_balance_cal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandWireBalanceCalBinding bind(@NonNull View rootView) {
    // Each required lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // This layout uses R.id.bottom_linearlayout, not R.id.bottomLinearlayout as in other
      // bindings in this package.
      id = R.id.bottom_linearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.exportButton;
      // A missing exportButton does not break out, and id is overwritten on the next assignment,
      // so the error message can never name exportButton.
      Button exportButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rvLeftAndRight;
      RecyclerView rvLeftAndRight = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftAndRight == null) {
        break missingId;
      }

      id = R.id.rvMiddle;
      RecyclerView rvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rvMiddle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAuxiliary;
      TextView tvAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (tvAuxiliary == null) {
        break missingId;
      }

      id = R.id.tvEventualAzimuth;
      TextView tvEventualAzimuth = ViewBindings.findChildViewById(rootView, id);
      if (tvEventualAzimuth == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LandWireBalanceCalBinding((LinearLayout) rootView, bottomLinearlayout, exportButton,
          rvLeftAndRight, rvMiddle, titleBar, tvAuxiliary, tvEventualAzimuth);
    }
    // Reached only through a break; id names the first required view that was missing, in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
