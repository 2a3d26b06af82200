/*
 * Gives typed references to the views of the layout_survery_left_toolbar layout, whose root is a
 * CustomCornerFrameLayout. inflate builds the tree and passes its root to bind. bind looks up
 * eight required children by id before the private constructor stores them, so every field is
 * non-null once the object exists. A missing child makes bind throw a NullPointerException naming
 * the first id that failed, and getRoot returns the root.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomCornerFrameLayout;
import com.garnovex.daldelin.R;

public final class LayoutSurveryLeftToolbarBinding implements ViewBinding {
  /**
   * Typed as CustomCornerFrameLayout, so getRoot gives callers the custom class without a cast.
   */
  @NonNull
  private final CustomCornerFrameLayout rootView;

  @NonNull
  public final ImageView buttonShowTool;

  @NonNull
  public final LinearLayout fixedToolPanel;

  /**
   * Both dividers are typed as plain View, so a view of any class with the matching id is
   * accepted.
   */
  @NonNull
  public final View fixedViewDivider;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llButtonShowTool;

  @NonNull
  public final LinearLayout llLeftLayout;

  @NonNull
  public final ScrollView scrollViewBtnBar;

  @NonNull
  public final View viewDivider;

  /**
   * Private; only bind calls it, after each view has been checked for null.
   */
  private LayoutSurveryLeftToolbarBinding(@NonNull CustomCornerFrameLayout rootView,
      @NonNull ImageView buttonShowTool, @NonNull LinearLayout fixedToolPanel,
      @NonNull View fixedViewDivider, @NonNull LinearLayout llBtnContainer,
      @NonNull LinearLayout llButtonShowTool, @NonNull LinearLayout llLeftLayout,
      @NonNull ScrollView scrollViewBtnBar, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonShowTool = buttonShowTool;
    this.fixedToolPanel = fixedToolPanel;
    this.fixedViewDivider = fixedViewDivider;
    this.llBtnContainer = llBtnContainer;
    this.llButtonShowTool = llButtonShowTool;
    this.llLeftLayout = llLeftLayout;
    this.scrollViewBtnBar = scrollViewBtnBar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CustomCornerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveryLeftToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, so the caller has to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveryLeftToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, which is the view bind
    // must search; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.layout_survery_left_toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveryLeftToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves its id for the error.
    int id;
    // Each failed lookup breaks out of this block to the error code, with id holding the id that
    // failed; the later lookups are skipped.
    missingId: {
      id = R.id.buttonShowTool;
      // findChildViewById returns null when no view with this id is found, which leads to the
      // break below rather than an exception here.
      ImageView buttonShowTool = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowTool == null) {
        break missingId;
      }

      id = R.id.fixedToolPanel;
      LinearLayout fixedToolPanel = ViewBindings.findChildViewById(rootView, id);
      if (fixedToolPanel == null) {
        break missingId;
      }

      id = R.id.fixedViewDivider;
      View fixedViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (fixedViewDivider == null) {
        break missingId;
      }

      id = R.id.llBtnContainer;
      LinearLayout llBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.llButtonShowTool;
      LinearLayout llButtonShowTool = ViewBindings.findChildViewById(rootView, id);
      if (llButtonShowTool == null) {
        break missingId;
      }

      id = R.id.llLeftLayout;
      LinearLayout llLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLayout == null) {
        break missingId;
      }

      id = R.id.scrollViewBtnBar;
      ScrollView scrollViewBtnBar = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewBtnBar == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Cast to CustomCornerFrameLayout; binding a tree with any other root class throws
      // ClassCastException here.
      return new LayoutSurveryLeftToolbarBinding((CustomCornerFrameLayout) rootView, buttonShowTool,
          fixedToolPanel, fixedViewDivider, llBtnContainer, llButtonShowTool, llLeftLayout,
          scrollViewBtnBar, viewDivider);
    }
    // getResourceName gives the package:type/entry form, for example <package>:id/viewDivider, so
    // the message names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
