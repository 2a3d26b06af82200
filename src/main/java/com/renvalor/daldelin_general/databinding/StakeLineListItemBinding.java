/*
 * Binds the stake-line list item layout. Its root is a ListLinearLayout, and it contains a
 * ListHScrollView, a line name view and eight point title text views. inflate creates the row and
 * delegates to bind. bind looks up each child id in order and stops at the first missing one to
 * throw with its resource name; otherwise it builds the binding through the private constructor.
 * The root is exposed twice, through getRoot and through listLayout.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.ListHScrollView;
import com.garnovex.customwidget.widget.ListLinearLayout;
import com.renvalor.daldelin_general.R;

public final class StakeLineListItemBinding implements ViewBinding {
  @NonNull
  private final ListLinearLayout rootView;

  @NonNull
  public final ListHScrollView horizontalScroll;

  @NonNull
  public final AppCompatTextView lineNameView;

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

  /**
   * Same object as rootView. bind casts the root a second time instead of looking up a child, so
   * this is never a separate view.
   */
  @NonNull
  public final ListLinearLayout listLayout;

  private StakeLineListItemBinding(@NonNull ListLinearLayout rootView,
      @NonNull ListHScrollView horizontalScroll, @NonNull AppCompatTextView lineNameView,
      @NonNull AppCompatTextView pointTitle1, @NonNull AppCompatTextView pointTitle2,
      @NonNull AppCompatTextView pointTitle3, @NonNull AppCompatTextView pointTitle4,
      @NonNull AppCompatTextView pointTitle5, @NonNull AppCompatTextView pointTitle6,
      @NonNull AppCompatTextView pointTitle7, @NonNull AppCompatTextView pointTitle8,
      @NonNull ListLinearLayout listLayout) {
    this.rootView = rootView;
    this.horizontalScroll = horizontalScroll;
    this.lineNameView = lineNameView;
    this.pointTitle1 = pointTitle1;
    this.pointTitle2 = pointTitle2;
    this.pointTitle3 = pointTitle3;
    this.pointTitle4 = pointTitle4;
    this.pointTitle5 = pointTitle5;
    this.pointTitle6 = pointTitle6;
    this.pointTitle7 = pointTitle7;
    this.pointTitle8 = pointTitle8;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ListLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakeLineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakeLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a list row, pass the container with attachToParent false: the row gets layout params
    // matching that container without being added to it here.
    View root = inflater.inflate(R.layout.item_stake_line_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakeLineListItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the exception after a break names exactly the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.horizontalScrollView;
      ListHScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.lineName;
      AppCompatTextView lineNameView = ViewBindings.findChildViewById(rootView, id);
      if (lineNameView == null) {
        break missingId;
      }

      // pointTitle1 through pointTitle8 are eight separate required fields, not an array. A layout
      // with fewer titles fails at the first absent one: for example, a row with only six titles
      // throws naming pointTitle7.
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

      // No lookup here: the root itself is cast. A root that is not a ListLinearLayout throws
      // ClassCastException at this point, after all child lookups have passed.
      ListLinearLayout listLayout = (ListLinearLayout) rootView;

      return new StakeLineListItemBinding((ListLinearLayout) rootView, horizontalScroll,
          lineNameView, pointTitle1, pointTitle2, pointTitle3, pointTitle4, pointTitle5,
          pointTitle6, pointTitle7, pointTitle8, listLayout);
    }
    // Only reached through a break, with id set to the first required child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
