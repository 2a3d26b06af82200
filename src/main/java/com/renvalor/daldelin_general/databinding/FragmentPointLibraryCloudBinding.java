/*
 * Wraps the fragment_point_library_cloud layout, whose ConstraintLayout root is also exposed as
 * contentLayout. bind does no child lookups; it casts the given view and passes it as both the
 * root and the content field.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalor.daldelin_general.R;

public final class FragmentPointLibraryCloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  private FragmentPointLibraryCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointLibraryCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointLibraryCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_point_library_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointLibraryCloudBinding bind(@NonNull View rootView) {
    // The root is the only view this binding needs, so a null root is rejected with its parameter
    // name. A root that is not a ConstraintLayout fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout and rootView end up as the same object, so anything done through either field
    // affects that one view.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    return new FragmentPointLibraryCloudBinding((ConstraintLayout) rootView, contentLayout);
  }
}
