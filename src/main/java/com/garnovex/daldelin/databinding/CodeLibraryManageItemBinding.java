/*
 * Binds the name and path text views of one code-library list row into an immutable holder; the
 * inflate overloads inflate the row layout unattached, optionally add it to a parent, and pass the
 * root to bind, which reports the first missing view by id.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnovex.daldelin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CodeLibraryManageItemBinding implements ViewBinding {
  /**
   * Same object as itemLayout; both fields are set from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView pathText;

  private CodeLibraryManageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView pathText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.pathText = pathText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeLibraryManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeLibraryManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root itself is returned and handed to bind.
    View root = inflater.inflate(R.layout.item_code_library_manage_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeLibraryManageItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Not a lookup: the row root doubles as the item layout, so a root of another type throws
      // ClassCastException before any id check.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvPath;
      AppCompatTextView pathText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemLayout.
      return new CodeLibraryManageItemBinding((LinearLayout) rootView, itemLayout, nameText,
          pathText);
    }
    // For a row without tvPath the message ends in id/tvPath, since id was last set to that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
