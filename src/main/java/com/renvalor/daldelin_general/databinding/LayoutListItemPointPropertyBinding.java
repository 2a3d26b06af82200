/*
 * Binds the layout_list_item_point_property layout, whose root is a single
 * AppCompatCheckedTextView with no child lookups; itemView and getRoot refer to that same view.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.renvalor.daldelin_general.R;

public final class LayoutListItemPointPropertyBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView itemView;

  private LayoutListItemPointPropertyBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemPointPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemPointPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so bind always gets the checked text view itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_item_point_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemPointPropertyBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that rejects a null view, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    AppCompatCheckedTextView itemView = (AppCompatCheckedTextView) rootView;

    return new LayoutListItemPointPropertyBinding((AppCompatCheckedTextView) rootView, itemView);
  }
}
