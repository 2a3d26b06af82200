/*
 * Gives typed access to the three views of the activity_menu_edit_more layout, all of them
 * required. The inflate overloads create the view tree and pass its root to bind. bind finds
 * recyclerView, titleBar and tvEmpty in that order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.UnFocusableRecyclerView;
import com.garnovex.daldelin.R;

public final class ActivityMenuEditMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnFocusableRecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvEmpty;

  private ActivityMenuEditMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnFocusableRecyclerView recyclerView, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuEditMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views without a parent, so nothing is attached and the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuEditMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a true value with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_menu_edit_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuEditMoreBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID last looked up; if only tv_empty is absent, the break leaves id at
    // R.id.tv_empty and the message names it.
    missingId: {
      id = R.id.recyclerView;
      UnFocusableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMenuEditMoreBinding((ConstraintLayout) rootView, recyclerView, titleBar,
          tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
