/*
 * Wraps one inflated list-item layout and exposes its check box, horizontal scroller, line name
 * and six point-title text views as typed, final fields. Callers either inflate the layout with
 * one of the inflate overloads or pass an existing root to bind. Both routes end in bind, which
 * looks up each child by id in a fixed order and builds the object only when every one is found,
 * otherwise throwing with the name of the first absent id.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.ListHScrollView;
import com.garnovex.customwidget.widget.ListLinearLayout;
import com.garnovex.bradelio.R;

public final class ItemTsOppositeSideListBinding implements ViewBinding {
  @NonNull
  private final ListLinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView checkBoxPoint;

  @NonNull
  public final ListHScrollView horizontalScrollView;

  @NonNull
  public final AppCompatTextView lineName;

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

  /**
   * Holds the same object as rootView, because bind passes the one cast root for both; this field
   * is public while rootView is reached through getRoot.
   */
  @NonNull
  public final ListLinearLayout viewRoot;

  private ItemTsOppositeSideListBinding(@NonNull ListLinearLayout rootView,
      @NonNull AppCompatCheckedTextView checkBoxPoint, @NonNull ListHScrollView horizontalScrollView,
      @NonNull AppCompatTextView lineName, @NonNull AppCompatTextView pointTitle1,
      @NonNull AppCompatTextView pointTitle2, @NonNull AppCompatTextView pointTitle3,
      @NonNull AppCompatTextView pointTitle4, @NonNull AppCompatTextView pointTitle5,
      @NonNull AppCompatTextView pointTitle6, @NonNull ListLinearLayout viewRoot) {
    this.rootView = rootView;
    this.checkBoxPoint = checkBoxPoint;
    this.horizontalScrollView = horizontalScrollView;
    this.lineName = lineName;
    this.pointTitle1 = pointTitle1;
    this.pointTitle2 = pointTitle2;
    this.pointTitle3 = pointTitle3;
    this.pointTitle4 = pointTitle4;
    this.pointTitle5 = pointTitle5;
    this.pointTitle6 = pointTitle6;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ListLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTsOppositeSideListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTsOppositeSideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach set to false lets the parent supply the root's
    // layout params while the flag alone decides attachment; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_ts_opposite_side_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTsOppositeSideListBinding bind(@NonNull View rootView) {
    // Jumps out of the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break id still names the view that was
    // absent; the checks run in field order and stop at the first gap.
    missingId: {
      id = R.id.checkBoxPoint;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no descendant carries the id.
      AppCompatCheckedTextView checkBoxPoint = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPoint == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      ListHScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.lineName;
      AppCompatTextView lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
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

      // This cast throws ClassCastException if the layout's top view is not a ListLinearLayout;
      // its result feeds both rootView and viewRoot.
      ListLinearLayout viewRoot = (ListLinearLayout) rootView;

      return new ItemTsOppositeSideListBinding((ListLinearLayout) rootView, checkBoxPoint,
          horizontalScrollView, lineName, pointTitle1, pointTitle2, pointTitle3, pointTitle4,
          pointTitle5, pointTitle6, viewRoot);
    }
    // Reached only through a break: for example, if lineName is absent, id holds R.id.lineName and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
