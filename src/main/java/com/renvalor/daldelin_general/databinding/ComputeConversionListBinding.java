/*
 * Binds the conversion list screen: inflate builds the screen layout, and bind resolves each
 * required child view by id into a final field, including two nested bindings for the bottom
 * button bar and the no-data tips block. Control runs from inflate to bind to the private
 * constructor. bind checks the views in a fixed sequence and stops at the first absent one,
 * throwing NullPointerException with that view's resource name. The root must be a LinearLayout,
 * and the container field refers to that same root object.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.ListHScrollView;
import com.garnovex.customwidget.widget.ListLinearLayout;
import com.renvalor.daldelin_general.R;

public final class ComputeConversionListBinding implements ViewBinding {
  /**
   * Same object as container. bind casts the inflated view to LinearLayout, so a root of another
   * type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view with id bottomButtonBar rather than a plain view
   * reference; the bar's children are reached through its own fields.
   */
  @NonNull
  public final ComputeConversionListBarBinding bottomButtonBar;

  /**
   * Resolved from id bt_delete, whose name differs from the field name.
   */
  @NonNull
  public final Button deleteButton;

  /**
   * Resolved from id buttonBar2.
   */
  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final AppCompatCheckedTextView checkBoxAll;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ListHScrollView horizontalScrollView;

  /**
   * Not backed by a child lookup: bind assigns the root itself here, so container and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * A nested binding over the view with id layoutTransformParameterDataTips; the field name and
   * the id differ.
   */
  @NonNull
  public final LayoutNoDataTipsBinding noDataTips;

  @NonNull
  public final ListLinearLayout listTitle;

  @NonNull
  public final FrameLayout multiMenuBar;

  /**
   * The eleven pointTitle fields map one-to-one to the ids pointTitle1 through pointTitle11, and
   * all of them are required.
   */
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
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvSelectPointCount;

  /**
   * Parameters follow the sorted order of the field names, so pointTitle10 and pointTitle11 come
   * right after pointTitle1. Many parameters share the type AppCompatTextView, so a swapped
   * argument would still compile and bind the wrong view; a new parameter must go at its matching
   * position.
   */
  private ComputeConversionListBinding(@NonNull LinearLayout rootView,
      @NonNull ComputeConversionListBarBinding bottomButtonBar, @NonNull Button deleteButton,
      @NonNull LinearLayout buttonBar, @NonNull AppCompatCheckedTextView checkBoxAll,
      @NonNull FrameLayout emptyView, @NonNull ListHScrollView horizontalScrollView,
      @NonNull LinearLayout container, @NonNull LayoutNoDataTipsBinding noDataTips,
      @NonNull ListLinearLayout listTitle, @NonNull FrameLayout multiMenuBar,
      @NonNull AppCompatTextView pointTitle1, @NonNull AppCompatTextView pointTitle10,
      @NonNull AppCompatTextView pointTitle11, @NonNull AppCompatTextView pointTitle2,
      @NonNull AppCompatTextView pointTitle3, @NonNull AppCompatTextView pointTitle4,
      @NonNull AppCompatTextView pointTitle5, @NonNull AppCompatTextView pointTitle6,
      @NonNull AppCompatTextView pointTitle7, @NonNull AppCompatTextView pointTitle8,
      @NonNull AppCompatTextView pointTitle9, @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar, @NonNull AppCompatTextView tvSelectPointCount) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.deleteButton = deleteButton;
    this.buttonBar = buttonBar;
    this.checkBoxAll = checkBoxAll;
    this.emptyView = emptyView;
    this.horizontalScrollView = horizontalScrollView;
    this.container = container;
    this.noDataTips = noDataTips;
    this.listTitle = listTitle;
    this.multiMenuBar = multiMenuBar;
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
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvSelectPointCount = tvSelectPointCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComputeConversionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComputeConversionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_compute_conversion_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComputeConversionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it names the view that was just found
      // missing.
      id = R.id.bottomButtonBar;
      View bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }
      // The nested bind runs before bt_delete is checked, so any exception it throws surfaces
      // ahead of a missing-id error for a later view.
      ComputeConversionListBarBinding binding_bottomButtonBar = ComputeConversionListBarBinding.bind(bottomButtonBar);

      id = R.id.bt_delete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.buttonBar2;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
      AppCompatCheckedTextView checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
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

      // No lookup here; the root is reused as container. This cast runs only after the first six
      // views are found, so a non-LinearLayout root that is also missing one of those views
      // reports the missing id instead of ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      // Example: if layoutTransformParameterDataTips is absent, id still holds it at the break, so
      // the message names it even when later ids such as listTitle are missing too.
      id = R.id.layoutTransformParameterDataTips;
      View noDataTips = ViewBindings.findChildViewById(rootView, id);
      if (noDataTips == null) {
        break missingId;
      }
      LayoutNoDataTipsBinding binding_noDataTips = LayoutNoDataTipsBinding.bind(noDataTips);

      id = R.id.listTitle;
      ListLinearLayout listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.multiMenuBar;
      FrameLayout multiMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (multiMenuBar == null) {
        break missingId;
      }

      // Lookups follow sorted id order (pointTitle1, 10 and 11, then 2 through 9), and the first
      // missing id in that order is the one reported.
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

      id = R.id.tvSelectPointCount;
      AppCompatTextView tvSelectPointCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPointCount == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views, so every @NonNull field gets a
      // real view.
      return new ComputeConversionListBinding((LinearLayout) rootView, binding_bottomButtonBar,
          deleteButton, buttonBar, checkBoxAll, emptyView, horizontalScrollView, container,
          binding_noDataTips, listTitle, multiMenuBar, pointTitle1, pointTitle10, pointTitle11,
          pointTitle2, pointTitle3, pointTitle4, pointTitle5, pointTitle6, pointTitle7,
          pointTitle8, pointTitle9, recyclerView, titleBar, tvSelectPointCount);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, so the message
    // shows a readable id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by storing null, which keeps every @NonNull
    // field non-null after construction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
