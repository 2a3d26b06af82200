/*
 * View binding for activity_land_wire_control_point. It resolves a LinearLayout root, a
 * BottomLinearlayout, an export Button, a LinearLayout lyBottomBtn, a CustomTitleBar and four
 * repeated rows, each wrapped in its own LandWireControlPointInputItemBinding. Both inflate
 * overloads end in bind, which walks the required ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The row bindings are built during that
 * walk, so a caller gets either a complete binding with all four rows or an exception.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LandWireControlPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final Button exportButton;

  /**
   * item1 to item4 hold bindings of included rows, not the row views themselves.
   */
  @NonNull
  public final LandWireControlPointInputItemBinding item1;

  @NonNull
  public final LandWireControlPointInputItemBinding item2;

  @NonNull
  public final LandWireControlPointInputItemBinding item3;

  @NonNull
  public final LandWireControlPointInputItemBinding item4;

  @NonNull
  public final LinearLayout lyBottomBtn;

  @NonNull
  public final CustomTitleBar titleBar;

  private LandWireControlPointBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLinearlayout bottomLinearlayout, @NonNull Button exportButton,
      @NonNull LandWireControlPointInputItemBinding item1,
      @NonNull LandWireControlPointInputItemBinding item2,
      @NonNull LandWireControlPointInputItemBinding item3,
      @NonNull LandWireControlPointInputItemBinding item4, @NonNull LinearLayout lyBottomBtn,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.exportButton = exportButton;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.lyBottomBtn = lyBottomBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandWireControlPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandWireControlPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent,
    // and adding it separately keeps root as the layout's own view. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_land_wire_control_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandWireControlPointBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bottom_linearlayout;
      // The generic findChildViewById infers the target type, so no cast is written. A view of the
      // wrong type still fails with ClassCastException at this assignment.
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.exportButton;
      Button exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.item1;
      // The include's root is found as a plain View, so the id checked here is the include's id,
      // not an id inside the row.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Bound right after it is found and before item2 is looked up, so rows are handled strictly
      // from item1 to item4.
      LandWireControlPointInputItemBinding binditem1 = LandWireControlPointInputItemBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      LandWireControlPointInputItemBinding binditem2 = LandWireControlPointInputItemBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      LandWireControlPointInputItemBinding binditem3 = LandWireControlPointInputItemBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      LandWireControlPointInputItemBinding binditem4 = LandWireControlPointInputItemBinding.bind(item4);

      id = R.id.lyBottomBtn;
      LinearLayout lyBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The row bindings keep the order of their ids, so item1 always wraps the view with id
      // item1.
      return new LandWireControlPointBinding((LinearLayout) rootView, bottomLinearlayout,
          exportButton, binditem1, binditem2, binditem3, binditem4, lyBottomBtn, titleBar);
    }
    // Reached only through a break, with id still holding the id being looked up; for example,
    // R.id.titleBar if every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
