/*
 * Binds the fragment_ts_opposite_side_list layout, exposing sixteen views plus the binding of an
 * included no-data tips layout. inflate creates the tree and calls bind, which looks up the ids in
 * a fixed order and wraps the included view in its own binding. Only then does it construct this
 * class. The first id not found stops the process with a NullPointerException carrying its
 * resource name, and the private constructor means every instance comes from bind with all fields
 * set.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.customwidget.widget.ListHScrollView;
import com.garnovex.customwidget.widget.ListLinearLayout;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public final class FragmentTsOppositeSideListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final AppCompatCheckedTextView checkbox;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ListHScrollView horizontalScrollView;

  /**
   * Holds the binding built from the included view rather than the view itself, so callers reach
   * that layout's children through this object.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

  @NonNull
  public final ListLinearLayout listTitle;

  @NonNull
  public final AppCompatTextView pointCountTv;

  /**
   * One of six header views, pointTitle1 to pointTitle6, each looked up separately in bind, so a
   * layout missing any one of them fails.
   */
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
  public final RadioGroup radioGroup;

  /**
   * rdLeft and rdRight are found by id under the root independently of radioGroup, so bind does
   * not check that they sit inside that group.
   */
  @NonNull
  public final AppCompatRadioButton rdLeft;

  @NonNull
  public final AppCompatRadioButton rdRight;

  @NonNull
  public final CustomRecyclerView recyclerView;

  private FragmentTsOppositeSideListBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLinearlayout bottomLinearlayout,
      @NonNull AppCompatCheckedTextView checkbox, @NonNull FrameLayout emptyView,
      @NonNull ListHScrollView horizontalScrollView,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull ListLinearLayout listTitle, @NonNull AppCompatTextView pointCountTv,
      @NonNull AppCompatTextView pointTitle1, @NonNull AppCompatTextView pointTitle2,
      @NonNull AppCompatTextView pointTitle3, @NonNull AppCompatTextView pointTitle4,
      @NonNull AppCompatTextView pointTitle5, @NonNull AppCompatTextView pointTitle6,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rdLeft,
      @NonNull AppCompatRadioButton rdRight, @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.checkbox = checkbox;
    this.emptyView = emptyView;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.listTitle = listTitle;
    this.pointCountTv = pointCountTv;
    this.pointTitle1 = pointTitle1;
    this.pointTitle2 = pointTitle2;
    this.pointTitle3 = pointTitle3;
    this.pointTitle4 = pointTitle4;
    this.pointTitle5 = pointTitle5;
    this.pointTitle6 = pointTitle6;
    this.radioGroup = radioGroup;
    this.rdLeft = rdLeft;
    this.rdRight = rdRight;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTsOppositeSideListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsOppositeSideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; adding it to parent
    // happens only below.
    View root = inflater.inflate(R.layout.fragment_ts_opposite_side_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTsOppositeSideListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Target of every failed lookup. id always holds the id searched last, so the message after
    // the block names the exact view that is missing.
    missingId: {
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckedTextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.id.layoutTransformParameterDataTips;
      // Found as a plain View because it only serves as input to the nested binding below.
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // Hands the found view to the included layout's bind. Any failure there happens before
      // listTitle and the later ids are searched.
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

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rdLeft;
      AppCompatRadioButton rdLeft = ViewBindings.findChildViewById(rootView, id);
      if (rdLeft == null) {
        break missingId;
      }

      id = R.id.rdRight;
      AppCompatRadioButton rdRight = ViewBindings.findChildViewById(rootView, id);
      if (rdRight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the nested binding in place of
      // the raw included view.
      return new FragmentTsOppositeSideListBinding((LinearLayout) rootView, bottomLinearlayout,
          checkbox, emptyView, horizontalScrollView, binding_layoutTransformParameterDataTips,
          listTitle, pointCountTv, pointTitle1, pointTitle2, pointTitle3, pointTitle4, pointTitle5,
          pointTitle6, radioGroup, rdLeft, rdRight, recyclerView);
    }
    // For example, a missing rdRight yields a message ending in id/rdRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
