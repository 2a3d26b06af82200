/*
 * Holds direct references to the views of one row in an opposite-side result list, created either
 * by inflating the row layout or from an existing root. inflate never lets the inflater attach the
 * row; it adds the root to the parent itself when asked, then hands it to bind. bind looks up each
 * required child and throws a NullPointerException naming the first id it cannot find.
 */
package com.garnovex.bradelio.databinding;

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
import com.garnovex.bradelio.R;

public final class ItemTsOppositeSideResultBinding implements ViewBinding {
  @NonNull
  private final ListLinearLayout rootView;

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

  /**
   * Same object as rootView, cast to the same type in bind, and exposed publicly.
   */
  @NonNull
  public final ListLinearLayout viewRoot;

  private ItemTsOppositeSideResultBinding(@NonNull ListLinearLayout rootView,
      @NonNull ListHScrollView horizontalScrollView, @NonNull AppCompatTextView lineName,
      @NonNull AppCompatTextView pointTitle1, @NonNull AppCompatTextView pointTitle2,
      @NonNull AppCompatTextView pointTitle3, @NonNull AppCompatTextView pointTitle4,
      @NonNull AppCompatTextView pointTitle5, @NonNull ListLinearLayout viewRoot) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.lineName = lineName;
    this.pointTitle1 = pointTitle1;
    this.pointTitle2 = pointTitle2;
    this.pointTitle3 = pointTitle3;
    this.pointTitle4 = pointTitle4;
    this.pointTitle5 = pointTitle5;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ListLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTsOppositeSideResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTsOppositeSideResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is always the row itself. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ts_opposite_side_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTsOppositeSideResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets a failed lookup jump past the return while id still holds the failed
    // child's id for the message.
    missingId: {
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

      // The root itself must be a ListLinearLayout; any other root type fails this cast with
      // ClassCastException.
      ListLinearLayout viewRoot = (ListLinearLayout) rootView;

      return new ItemTsOppositeSideResultBinding((ListLinearLayout) rootView, horizontalScrollView,
          lineName, pointTitle1, pointTitle2, pointTitle3, pointTitle4, pointTitle5, viewRoot);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
