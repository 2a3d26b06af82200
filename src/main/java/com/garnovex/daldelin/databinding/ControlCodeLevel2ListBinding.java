/*
 * Gives a typed handle on the layout_contrl_code_level2_list layout: a LinearLayout root that
 * contains a layout_item LinearLayout and a ScrollView. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each required child by ID and throws with the missing ID's
 * resource name instead of returning a partly filled binding.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class ControlCodeLevel2ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final ScrollView scrollView;

  private ControlCodeLevel2ListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlCodeLevel2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlCodeLevel2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout parameters. Attaching is
    // left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_contrl_code_level2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlCodeLevel2ListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup to the error path. id is set before each lookup,
    // so after a break it holds the first view not found.
    missingId: {
      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout.
      return new ControlCodeLevel2ListBinding((LinearLayout) rootView, layoutItem, scrollView);
    }
    // Only reached through a break. getResourceName turns the numeric ID into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
