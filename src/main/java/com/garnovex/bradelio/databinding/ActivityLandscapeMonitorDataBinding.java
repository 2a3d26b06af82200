/*
 * Holds typed references to the views of the activity_landscape_monitor_data layout, whose root is
 * a LinearLayout. The inflate overloads build the view tree detached, add it to the parent
 * themselves when asked, and then pass the root to bind. bind looks up the tab layout, title bar
 * and view pager by id below the root, and throws NullPointerException naming the first id it
 * cannot find. The root also serves as mainContainer, so getRoot() and mainContainer return the
 * same LinearLayout.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.customwidget.widget.SkinControlScrollViewpager;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.bradelio.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLandscapeMonitorDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final SkinControlScrollViewpager viewPager;

  private ActivityLandscapeMonitorDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContainer, @NonNull TabLayout tabLayout,
      @NonNull TitleBarContainer titleBar, @NonNull SkinControlScrollViewpager viewPager) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandscapeMonitorDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root's layout params are not resolved
    // against any parent, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandscapeMonitorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so inflate returns the layout root
    // itself rather than the parent, and bind needs that root. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_landscape_monitor_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandscapeMonitorDataBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so the exception below names the view that was null. For
    // example, if the tab layout is found but the title bar is not, it names R.id.titleBar.
    missingId: {
      // mainContainer is the root cast rather than looked up, so it can never be reported missing.
      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SkinControlScrollViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLandscapeMonitorDataBinding((LinearLayout) rootView, mainContainer,
          tabLayout, titleBar, viewPager);
    }
    // getResourceName returns the full package:type/entry form, which makes the failing layout id
    // easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
