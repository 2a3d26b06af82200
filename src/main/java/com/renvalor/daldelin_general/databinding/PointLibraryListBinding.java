/*
 * Binds the views of the fragment_point_library_list layout to typed fields: a FrameLayout root
 * holding an empty-state container, an included no-data tips layout and a table. The inflate
 * methods end in bind, which looks up the three children by ID and wraps the included layout in
 * its own binding. If a child is missing, bind throws an exception naming the first missing ID
 * instead of returning a partly filled object.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.ui.widget.tableview.view.TableView;
import com.renvalor.daldelin_general.R;

public final class PointLibraryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyView2;

  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips2;

  @NonNull
  public final TableView tableView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a lookup.
   */
  @NonNull
  public final FrameLayout container;

  private PointLibraryListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emptyView2,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips2,
      @NonNull TableView tableView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.emptyView2 = emptyView2;
    this.layoutTransformParameterDataTips2 = layoutTransformParameterDataTips2;
    this.tableView = tableView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. Attaching, when
    // asked, is done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_point_library_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointLibraryListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.emptyView2;
      FrameLayout emptyView2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView2 == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips2;
      // The included layout is found as a plain View and then given to
      // LayoutNoDataTipsBinding.bind, so its inner views are reached through that nested binding
      // rather than as fields here.
      View layoutTransformParameterDataTips2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips2 == null) {
        break missingId;
      }
      LayoutNoDataTipsBinding binding_layoutTransformParameterDataTips2 = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips2);

      id = R.id.tableView;
      TableView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is already in hand. findChildViewById
      // would not find the root anyway, since it only searches below it.
      FrameLayout container = (FrameLayout) rootView;

      return new PointLibraryListBinding((FrameLayout) rootView, emptyView2,
          binding_layoutTransformParameterDataTips2, tableView, container);
    }
    // For example, with emptyView2 present but the tips layout absent, id is still
    // R.id.layoutTransformParameterDataTips2 and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
