/*
 * Binds the activity_learning_attribution layout, whose LinearLayout root holds a CustomTitleBar
 * and a FrameLayout named landscapeFragmentContainer, and exposes them as fields. bind looks up
 * each child by id and fails at the first one that is absent. The inflate methods inflate the
 * layout and hand its root to bind.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.bradelio.R;

public final class LearningAttributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout landscapeFragmentContainer;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomTitleBar titleBar;

  private LearningAttributionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout landscapeFragmentContainer, @NonNull LinearLayout main,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.landscapeFragmentContainer = landscapeFragmentContainer;
    this.main = main;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearningAttributionBinding bind(@NonNull View rootView) {
    // Falls through to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.landscapeFragmentContainer;
      FrameLayout landscapeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFragmentContainer == null) {
        break missingId;
      }

      // main is the root itself, so it is not looked up by id; this cast and the one in the
      // constructor call throw ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new LearningAttributionBinding((LinearLayout) rootView, landscapeFragmentContainer,
          main, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last id tried, so a missing title bar reports the titleBar entry, with
    // the name in Android's package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LearningAttributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static LearningAttributionBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root, while parent
    // still supplies its layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_learning_attribution, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
