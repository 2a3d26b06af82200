/*
 * Binds a layout whose root is a LinearLayout holding a TabLayout. Both inflate overloads inflate
 * without attaching, add the root to parent only when attachToParent is true, then call bind. bind
 * treats the root itself as lyparent and finds the TabLayout by id, throwing with that id's
 * resource name if it is absent.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.customwidget.R;

public final class LayoutCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout lyparent;

  @NonNull
  public final TabLayout tabLayout;

  private LayoutCustomTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyparent,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.lyparent = lyparent;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container is given for the root's layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the root's layout parameters come from parent,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is lyparent itself, so no lookup is needed; a root that is not a LinearLayout
      // fails here with ClassCastException before any child is searched.
      LinearLayout lyparent = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and lyparent hold the same object.
      return new LayoutCustomTabBinding((LinearLayout) rootView, lyparent, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
