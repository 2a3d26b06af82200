/*
 * Binds the main screen layout, whose root is a DrawerLayout, to typed fields for a bottom tab
 * view, a drawer container, a ViewPager2 and a title bar container. Every inflate overload ends in
 * bind, which looks up those four children by ID in that order. It takes drawerLayout from the
 * root itself, so drawerLayout and getRoot() are the same instance. A missing child stops binding
 * with a NullPointerException naming its ID; a root of another type fails with ClassCastException.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.main.MainBottomTabView;

public final class SurvStarMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MainBottomTabView bottomTabContainer;

  /**
   * Not looked up: bind assigns it from the root, so it equals rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout llDrawerContainer;

  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final TitleBarContainer titleBar;

  private SurvStarMainBinding(@NonNull DrawerLayout rootView,
      @NonNull MainBottomTabView bottomTabContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout llDrawerContainer, @NonNull ViewPager2 mainViewpager,
      @NonNull TitleBarContainer titleBar) {
    this.rootView = rootView;
    this.bottomTabContainer = bottomTabContainer;
    this.drawerLayout = drawerLayout;
    this.llDrawerContainer = llDrawerContainer;
    this.mainViewpager = mainViewpager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurvStarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds getRoot() to a view tree, typically as the content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurvStarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the DrawerLayout root instead of parent; parent
    // only supplies layout params unless attachToParent is true, which then requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_surv_star_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurvStarMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before each lookup so that a break reports the view actually missing; e.g. a
    // missing mainViewpager yields a message naming R.id.mainViewpager.
    missingId: {
      id = R.id.bottomTabContainer;
      MainBottomTabView bottomTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabContainer == null) {
        break missingId;
      }

      // The cast sits between lookups but cannot break out; for a non-DrawerLayout root it throws
      // ClassCastException, and the missing-view message is never built.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.llDrawerContainer;
      FrameLayout llDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerContainer == null) {
        break missingId;
      }

      id = R.id.mainViewpager;
      ViewPager2 mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SurvStarMainBinding((DrawerLayout) rootView, bottomTabContainer, drawerLayout,
          llDrawerContainer, mainViewpager, titleBar);
    }
    // getResourceName converts the failing numeric ID into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
