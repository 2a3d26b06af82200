/*
 * Binds the activity_point_library_data_count layout to typed fields. inflate builds the tree and
 * passes its root to bind. bind checks six child views by id and returns a binding only when all
 * are present; otherwise it throws NullPointerException with the resource name of the first
 * missing one. The root itself doubles as the main field, so main and getRoot refer to one view.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.renvalor.daldelin_general.R;

public final class ActivityPointLibraryDataCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingItemTextBar dataBaseFilePath;

  /**
   * Not a looked-up child: bind assigns the root view here, so main is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SettingItemTextBar pointCount;

  @NonNull
  public final RecyclerView rktRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RecyclerView tsRecyclerView;

  private ActivityPointLibraryDataCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemTextBar dataBaseFilePath, @NonNull ConstraintLayout main,
      @NonNull SettingItemTextBar pointCount, @NonNull RecyclerView rktRecyclerView,
      @NonNull NestedScrollView scrollView, @NonNull CustomTitleBar titleBar,
      @NonNull RecyclerView tsRecyclerView) {
    this.rootView = rootView;
    this.dataBaseFilePath = dataBaseFilePath;
    this.main = main;
    this.pointCount = pointCount;
    this.rktRecyclerView = rktRecyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tsRecyclerView = tsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointLibraryDataCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointLibraryDataCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so bind receives the layout's own root; a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_point_library_data_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointLibraryDataCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // dataBaseFilePath is checked first, so a root lacking both it and pointCount is reported as
      // missing dataBaseFilePath.
      id = R.id.dataBaseFilePath;
      SettingItemTextBar dataBaseFilePath = ViewBindings.findChildViewById(rootView, id);
      if (dataBaseFilePath == null) {
        break missingId;
      }

      // No lookup and no id change here; the cast throws ClassCastException if the layout's top
      // element is not a ConstraintLayout, before any later view is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pointCount;
      SettingItemTextBar pointCount = ViewBindings.findChildViewById(rootView, id);
      if (pointCount == null) {
        break missingId;
      }

      id = R.id.rktRecyclerView;
      RecyclerView rktRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rktRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Last check: when only tsRecyclerView is absent, the block exits with id equal to
      // R.id.tsRecyclerView.
      id = R.id.tsRecyclerView;
      RecyclerView tsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tsRecyclerView == null) {
        break missingId;
      }

      // The root is cast again here, so the first two constructor arguments are the same view.
      return new ActivityPointLibraryDataCountBinding((ConstraintLayout) rootView, dataBaseFilePath,
          main, pointCount, rktRecyclerView, scrollView, titleBar, tsRecyclerView);
    }
    // getResourceName yields the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
