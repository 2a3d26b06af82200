/*
 * View binding for the project guide screen, with two required children: an operation list and a
 * title bar. inflate creates activity_project_guide unattached, optionally adds it to the parent,
 * and hands the root to bind. bind returns the binding only if both views are found; otherwise it
 * throws a NullPointerException with the missing view's resource name.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

public final class ProjectGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOperationList;

  @NonNull
  public final CustomTitleBar titleBar;

  private ProjectGuideBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOperationList, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.rvOperationList = rvOperationList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView later means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectGuideBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; on a miss, id holds the missing one.
    int id;
    // If the list is missing, the title bar is never looked up, so the message always names the
    // first absent view.
    missingId: {
      id = R.id.rv_operation_list;
      RecyclerView rvOperationList = ViewBindings.findChildViewById(rootView, id);
      if (rvOperationList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root view itself is kept as rootView and must be a LinearLayout.
      return new ProjectGuideBinding((LinearLayout) rootView, rvOperationList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
