/*
 * Binds the fragment_point_library_stake layout, whose only bound view is its root
 * ConstraintLayout; constraintRoot and getRoot return that same object.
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

public final class FragmentPointLibraryStakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  private FragmentPointLibraryStakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointLibraryStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointLibraryStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_point_library_stake, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointLibraryStakeBinding bind(@NonNull View rootView) {
    // No child lookups happen in this bind, so this explicit check is what turns a null view into
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is exposed as constraintRoot; the cast throws ClassCastException if the root
    // is not a ConstraintLayout.
    ConstraintLayout rootView2 = (ConstraintLayout) rootView;

    return new FragmentPointLibraryStakeBinding((ConstraintLayout) rootView, rootView2);
  }
}
