/*
 * Inflates or binds the item_file_selete row layout: a LinearLayout root showing a file's name,
 * path, size and time in four AppCompatTextViews. The inflate overloads end in bind, which treats
 * the root itself as contentLayout and then finds the four text views by id, throwing on the first
 * one absent.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class ItemFileSeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView fileNameView;

  @NonNull
  public final AppCompatTextView filePathView;

  @NonNull
  public final AppCompatTextView fileSizeView;

  @NonNull
  public final AppCompatTextView fileTimeView;

  private ItemFileSeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView fileNameView,
      @NonNull AppCompatTextView filePathView, @NonNull AppCompatTextView fileSizeView,
      @NonNull AppCompatTextView fileTimeView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fileNameView = fileNameView;
    this.filePathView = filePathView;
    this.fileSizeView = fileSizeView;
    this.fileTimeView = fileTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileSeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileSeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the row root is what bind receives. A list adapter would
    // typically pass its parent with attachToParent false, so only the layout params are taken
    // from the parent.
    View root = inflater.inflate(R.layout.item_file_selete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileSeleteBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // contentLayout is the root itself, not a looked-up child, so contentLayout and getRoot
      // return the same object. It can never be reported missing. A root that is not a
      // LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_file_name;
      AppCompatTextView fileNameView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameView == null) {
        break missingId;
      }

      id = R.id.tv_file_path;
      AppCompatTextView filePathView = ViewBindings.findChildViewById(rootView, id);
      if (filePathView == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      AppCompatTextView fileSizeView = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeView == null) {
        break missingId;
      }

      id = R.id.tv_file_time;
      AppCompatTextView fileTimeView = ViewBindings.findChildViewById(rootView, id);
      if (fileTimeView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout. Both refer to the
      // same view.
      return new ItemFileSeleteBinding((LinearLayout) rootView, contentLayout, fileNameView,
          filePathView, fileSizeView, fileTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
