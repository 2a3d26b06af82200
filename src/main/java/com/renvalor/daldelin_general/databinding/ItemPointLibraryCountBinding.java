/*
 * Wraps a list item layout made of a type icon, a name text and a count text under a LinearLayout
 * root. inflate builds the views from the item layout resource and passes the root to bind, which
 * finds each of the three children by id. bind fails fast with a NullPointerException that names
 * the first child it cannot find, and it does not build a partial binding.
 */
package com.renvalor.daldelin_general.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class ItemPointLibraryCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textName;

  private ItemPointLibraryCountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageType, @NonNull AppCompatTextView textCount,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.imageType = imageType;
    this.textCount = textCount;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointLibraryCountBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and false, so the item is created without container layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointLibraryCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, parent must
    // not be null for the addView call below.
    View root = inflater.inflate(R.layout.item_point_library_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointLibraryCountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The lookups run in the order icon, count, name, so when several views are absent the icon's
    // id is the one reported.
    missingId: {
      id = R.id.imageType;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }
      id = R.id.textCount;
      AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }
      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // All three children were found by this point. The cast requires the item's root to be a
      // LinearLayout.
      return new ItemPointLibraryCountBinding((LinearLayout) rootView, imageType, textCount,
          textName);
    }
    // id still holds the lookup that broke out of the block, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
