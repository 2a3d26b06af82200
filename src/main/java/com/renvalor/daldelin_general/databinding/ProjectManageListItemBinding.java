/*
 * Binds a project list row: inflate builds the row layout, and bind resolves an icon and two text
 * views by id and then calls the private constructor. The row root must be a LinearLayout and also
 * serves as the container field, so both references point at one object. A missing required view
 * ends bind with NullPointerException naming its id.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class ProjectManageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; no child lookup backs it.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Resolved from id icon.
   */
  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Resolved from id tvCreateDate.
   */
  @NonNull
  public final AppCompatTextView createDateView;

  /**
   * Resolved from id tvProjectName.
   */
  @NonNull
  public final AppCompatTextView projectNameView;

  private ProjectManageListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView createDateView,
      @NonNull AppCompatTextView projectNameView) {
    this.rootView = rootView;
    this.container = container;
    this.iconView = iconView;
    this.createDateView = createDateView;
    this.projectNameView = projectNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectManageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectManageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_project_manage_list_item, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectManageListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast comes after the icon lookup. A root lacking icon reports that missing id, while a
      // non-LinearLayout root that has icon throws ClassCastException here before tvCreateDate is
      // checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvCreateDate;
      AppCompatTextView createDateView = ViewBindings.findChildViewById(rootView, id);
      if (createDateView == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      AppCompatTextView projectNameView = ViewBindings.findChildViewById(rootView, id);
      if (projectNameView == null) {
        break missingId;
      }

      // root is passed twice, once as rootView and once as container, which makes the two fields
      // identical.
      return new ProjectManageListItemBinding(root, root, iconView, createDateView,
          projectNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
