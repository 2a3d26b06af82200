/*
 * Wraps the layout_main_fragment layout, whose root view is itself the UnFocusableRecyclerView, so
 * getRoot and the recyclerView field return the same object. Both inflate overloads end in bind,
 * which checks for null and then only casts the given root.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.customwidget.widget.UnFocusableRecyclerView;
import com.garnovex.daldelin.R;

public final class LayoutMainFragmentBinding implements ViewBinding {
  @NonNull
  private final UnFocusableRecyclerView rootRecyclerView;

  @NonNull
  public final UnFocusableRecyclerView recyclerView;

  private LayoutMainFragmentBinding(@NonNull UnFocusableRecyclerView rootView,
      @NonNull UnFocusableRecyclerView recyclerView) {
    this.rootRecyclerView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnFocusableRecyclerView getRoot() {
    return rootRecyclerView;
  }

  @NonNull
  public static LayoutMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the add to the
    // parent happens separately below.
    View root = inflater.inflate(R.layout.layout_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root that is not an UnFocusableRecyclerView fails here with a
    // ClassCastException.
    UnFocusableRecyclerView recyclerView = (UnFocusableRecyclerView) rootView;

    return new LayoutMainFragmentBinding((UnFocusableRecyclerView) rootView, recyclerView);
  }
}
