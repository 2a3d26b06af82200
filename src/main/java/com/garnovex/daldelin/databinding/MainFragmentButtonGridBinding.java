/*
 * Binds the layout_main_fragment_button_grid layout, whose root must be a FrameLayout, to five
 * required children: an icon, add and remove icons, a title and a number text. Inflation always
 * passes through bind. bind finds each child by id in a fixed order, returning the binding only if
 * all five exist and otherwise throwing with the first missing id's name.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class MainFragmentButtonGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.icon as an AppCompatImageView; MainFragmentButtonListBinding reads the same id
   * name as a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ImageView addIconView;

  @NonNull
  public final ImageView removeIconView;

  /**
   * Bound from R.id.textView; numberView below comes from R.id.tvNumber.
   */
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView numberView;

  private MainFragmentButtonGridBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull ImageView addIconView,
      @NonNull ImageView removeIconView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView numberView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.addIconView = addIconView;
    this.removeIconView = removeIconView;
    this.titleView = titleView;
    this.numberView = numberView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentButtonGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentButtonGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params; attachment happens next,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_fragment_button_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentButtonGridBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run icon, ivAdd, ivRemove, textView, tvNumber. If ivAdd and tvNumber were both
    // absent, the break happens at ivAdd, so the message names only ivAdd.
    missingId: {
      id = R.id.icon;
      // A view with this id that is not an AppCompatImageView fails the implicit cast with
      // ClassCastException rather than reaching the throw below.
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView addIconView = ViewBindings.findChildViewById(rootView, id);
      if (addIconView == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView removeIconView = ViewBindings.findChildViewById(rootView, id);
      if (removeIconView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new MainFragmentButtonGridBinding((FrameLayout) rootView, iconView, addIconView,
          removeIconView, titleView, numberView);
    }
    // The message carries the resource name of whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
