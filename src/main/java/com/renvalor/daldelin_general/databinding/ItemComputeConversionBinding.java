/*
 * Wraps one inflated item_compute_conversion layout so callers can reach its check box, horizontal
 * scroller, title row and twelve point-title text views through typed final fields. Callers go
 * through inflate, which inflates the layout and hands its root to bind. bind looks up each
 * required child in a fixed order and throws on the first one that is absent. Only after every
 * lookup succeeds does it call the private constructor, so every field of a returned instance is
 * non-null. rootLayout and rootContainer both hold the root LinearLayout, so getRoot and
 * rootContainer give the same object.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.ListHScrollView;
import com.renvalor.daldelin_general.R;

public final class ItemComputeConversionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatCheckedTextView checkBoxPoint;

  @NonNull
  public final ListHScrollView horizontalScrollView;

  /**
   * The twelve titles pointTitle0 through pointTitle11 are declared in string order (0, 1, 10, 11,
   * 2 and so on). The constructor parameters and the argument list in bind follow that same order,
   * so a new title must go in the matching position in all three places.
   */
  @NonNull
  public final AppCompatTextView pointTitle0;

  @NonNull
  public final AppCompatTextView pointTitle1;

  @NonNull
  public final AppCompatTextView pointTitle10;

  @NonNull
  public final AppCompatTextView pointTitle11;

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
  public final LinearLayout pointTitleLayout;

  /**
   * Holds the same object as rootLayout: bind casts the root rather than looking it up, because
   * findChildViewById only searches the views below rootView.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Private, so instances come only from bind after every view has been checked non-null. The
   * parameters are positional and many share a type, so swapping two arguments would still compile
   * and bind the wrong views.
   */
  private ItemComputeConversionBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatCheckedTextView checkBoxPoint,
      @NonNull ListHScrollView horizontalScrollView, @NonNull AppCompatTextView pointTitle0,
      @NonNull AppCompatTextView pointTitle1, @NonNull AppCompatTextView pointTitle10,
      @NonNull AppCompatTextView pointTitle11, @NonNull AppCompatTextView pointTitle2,
      @NonNull AppCompatTextView pointTitle3, @NonNull AppCompatTextView pointTitle4,
      @NonNull AppCompatTextView pointTitle5, @NonNull AppCompatTextView pointTitle6,
      @NonNull AppCompatTextView pointTitle7, @NonNull AppCompatTextView pointTitle8,
      @NonNull AppCompatTextView pointTitle9, @NonNull LinearLayout pointTitleLayout,
      @NonNull LinearLayout rootContainer) {
    this.rootLayout = rootLayout;
    this.checkBoxPoint = checkBoxPoint;
    this.horizontalScrollView = horizontalScrollView;
    this.pointTitle0 = pointTitle0;
    this.pointTitle1 = pointTitle1;
    this.pointTitle10 = pointTitle10;
    this.pointTitle11 = pointTitle11;
    this.pointTitle2 = pointTitle2;
    this.pointTitle3 = pointTitle3;
    this.pointTitle4 = pointTitle4;
    this.pointTitle5 = pointTitle5;
    this.pointTitle6 = pointTitle6;
    this.pointTitle7 = pointTitle7;
    this.pointTitle8 = pointTitle8;
    this.pointTitle9 = pointTitle9;
    this.pointTitleLayout = pointTitleLayout;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * With a null parent the inflater cannot build LayoutParams for the root, so the root's layout_
   * attributes take effect only once the view is added to a container.
   */
  @NonNull
  public static ItemComputeConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComputeConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, because with true the inflater returns the parent rather
    // than the new root, and bind would then search the wrong view. The parent is still passed so
    // it can supply LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_compute_conversion, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComputeConversionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching, so breaking out of the labeled
    // block leaves id naming the first missing view. For example, if pointTitle0 and pointTitle5
    // are both absent, the break fires at pointTitle0, the later lookups never run, and the error
    // names only pointTitle0.
    missingId: {
      id = R.id.checkBoxPoint;
      // findChildViewById returns null when no view below rootView has the id. If a view has the
      // id but a different type, this assignment fails with ClassCastException.
      AppCompatCheckedTextView checkBoxPoint = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPoint == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      ListHScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.pointTitle0;
      AppCompatTextView pointTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle0 == null) {
        break missingId;
      }

      id = R.id.pointTitle1;
      AppCompatTextView pointTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle1 == null) {
        break missingId;
      }

      id = R.id.pointTitle10;
      AppCompatTextView pointTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle10 == null) {
        break missingId;
      }

      id = R.id.pointTitle11;
      AppCompatTextView pointTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle11 == null) {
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

      id = R.id.pointTitleLayout;
      LinearLayout pointTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleLayout == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-id message.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new ItemComputeConversionBinding((LinearLayout) rootView, checkBoxPoint,
          horizontalScrollView, pointTitle0, pointTitle1, pointTitle10, pointTitle11, pointTitle2,
          pointTitle3, pointTitle4, pointTitle5, pointTitle6, pointTitle7, pointTitle8, pointTitle9,
          pointTitleLayout, rootContainer);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    // getResourceName gives the full package:type/entry name that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
