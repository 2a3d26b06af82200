/*
 * Binds the views of the tab-layout activity layout to typed public fields. The inflate overloads
 * inflate that layout, optionally attach it to a parent, and pass the root to bind. bind also
 * serves a view that is already inflated: it looks up a frame container, a tab layout, a title bar
 * and a view pager by ID, then builds an immutable holder. A missing view ends binding with a
 * NullPointerException naming that view's resource ID.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SkinControlScrollViewpager;
import com.garnovex.customwidget.widget.ZxTabLayout;
import com.garnovex.daldelin.R;

public final class BaseTabLayoutActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout noTabContainer;

  @NonNull
  public final ZxTabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SkinControlScrollViewpager viewPager;

  private BaseTabLayoutActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout noTabContainer, @NonNull ZxTabLayout tabLayout,
      @NonNull CustomTitleBar titleBar, @NonNull SkinControlScrollViewpager viewPager) {
    this.rootView = rootView;
    this.noTabContainer = noTabContainer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // parent instead of the layout's own root; parent is still passed so the root gets matching
    // layout params. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_tab_layout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabLayoutActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found;
    // e.g. if noTabContainer is found but tabLayout is not, id holds R.id.tabLayout and the
    // message names that resource.
    missingId: {
      id = R.id.noTabContainer;
      FrameLayout noTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (noTabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      ZxTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SkinControlScrollViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BaseTabLayoutActivityBinding((ConstraintLayout) rootView, noTabContainer,
          tabLayout, titleBar, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
