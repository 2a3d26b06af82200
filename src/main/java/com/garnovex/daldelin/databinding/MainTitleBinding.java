/*
 * Binds the project title layout, whose root must be a LinearLayout holding a frame container, a
 * project-name text view and a divider. inflate loads the layout without attaching it, adds it to
 * the parent when asked, and then calls bind. bind looks up the three children in a fixed order
 * and throws as soon as one is absent.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class MainTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final View viewDivider;

  private MainTitleBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout titleContainer,
      @NonNull TextView tvProjectName, @NonNull View viewDivider) {
    this.rootLayout = rootLayout;
    this.titleContainer = titleContainer;
    this.tvProjectName = tvProjectName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root itself, which bind casts to
    // LinearLayout; a root of any other type would throw ClassCastException there.
    View root = inflater.inflate(R.layout.layout_main_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTitleBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing
    int id;
    // id always holds the last id tried, so after a break it names the missing child; for example,
    // if only tvProjectName is absent, id is R.id.tvProjectName and the message carries that
    // resource name.
    missingId: {
      id = R.id.titleContainer;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new MainTitleBinding((LinearLayout) rootView, titleContainer, tvProjectName,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
