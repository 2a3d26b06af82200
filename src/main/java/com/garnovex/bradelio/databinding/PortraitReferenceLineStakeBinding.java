/*
 * Binds the fragment_portait_reference_line_stake layout, a LinearLayout root that holds a
 * LinearLayout named dotLayout and a ViewPager. bind resolves the two children by id in that order
 * and throws if either is absent. inflate and inflateWithParent inflate the layout and pass its
 * root to bind.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garnovex.bradelio.R;

public final class PortraitReferenceLineStakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final ViewPager viewPager;

  private PortraitReferenceLineStakeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotLayout = dotLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitReferenceLineStakeBinding bind(@NonNull View rootView) {
    // Falls through to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dotLayout;
      // findChildViewById searches only the views below the root, so a root that carried this id
      // would not match it.
      LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after both lookups succeed, so a
      // wrong root type shows up as ClassCastException rather than as the missing-view error.
      return new PortraitReferenceLineStakeBinding((LinearLayout) rootView, dotLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PortraitReferenceLineStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static PortraitReferenceLineStakeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method returns the inflated root, not the parent; the parent is
    // used here only for layout params.
    View root = inflater.inflate(R.layout.fragment_portait_reference_line_stake, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
