/*
 * Binds the layout activity_simple_geometry_list, under a LinearLayout root. It holds a title bar,
 * a list, an empty-state container with an included tips layout, a select-all checked text and
 * four action buttons. inflate inflates the layout without attaching it, optionally adds the root
 * to the parent, and delegates to bind. bind finds each view by id in a fixed order and wraps the
 * included tips layout in its own binding. It returns only when all nine are present; otherwise it
 * throws a NullPointerException naming the first missing id.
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

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleGeometryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button exportMultiButton;

  @NonNull
  public final Button surveyButton;

  @NonNull
  public final AppCompatCheckedTextView selectAllCheckedText;

  @NonNull
  public final FrameLayout emptyView;

  /**
   * A binding object for the included layout, not a View; callers reach its children through it.
   * Its root is the view found by id layoutTransformParameterDataTips.
   */
  @NonNull
  public final LayoutNoDataTipsBinding noDataTips;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  private SimpleGeometryListBinding(@NonNull LinearLayout rootView, @NonNull Button deleteButton,
      @NonNull Button editButton, @NonNull Button exportMultiButton, @NonNull Button surveyButton,
      @NonNull AppCompatCheckedTextView selectAllCheckedText, @NonNull FrameLayout emptyView,
      @NonNull LayoutNoDataTipsBinding noDataTips, @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.exportMultiButton = exportMultiButton;
    this.surveyButton = surveyButton;
    this.selectAllCheckedText = selectAllCheckedText;
    this.emptyView = emptyView;
    this.noDataTips = noDataTips;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleGeometryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleGeometryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_simple_geometry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleGeometryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.btnDelete;
      Button deleteButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button editButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.btnExportMulti;
      Button exportMultiButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (exportMultiButton == null) {
        break missingId;
      }

      id = R.id.btnSurvey;
      Button surveyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (surveyButton == null) {
        break missingId;
      }

      // selectAllCheckedText is found by id checkedTextViewAll.
      id = R.id.checkedTextViewAll;
      AppCompatCheckedTextView selectAllCheckedText = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckedText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      FrameLayout emptyView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The include is located by its include id, not by an id inside the tips layout. The raw
      // View is checked for null before it is wrapped.
      id = R.id.layoutTransformParameterDataTips;
      View noDataTips = ViewBindings.findChildViewById(rootView, id);
      if (noDataTips == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so LayoutNoDataTipsBinding.bind is never given
      // null.
      LayoutNoDataTipsBinding binding_noDataTips = LayoutNoDataTipsBinding.bind(noDataTips);

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SimpleGeometryListBinding((LinearLayout) rootView, deleteButton, editButton,
          exportMultiButton, surveyButton, selectAllCheckedText, emptyView, binding_noDataTips,
          recyclerView, titleBar);
    }
    // For example, with the title bar absent, id is still R.id.titleBar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
