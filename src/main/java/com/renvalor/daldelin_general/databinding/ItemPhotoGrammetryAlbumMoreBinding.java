/*
 * Binds the item_photo_grammetry_album_more layout to an object exposing its three FrameLayout
 * containers and three AppCompatTextView labels as fields. inflate builds the tree and passes its
 * root to bind, which finds all six children by ID in a fixed order and builds the binding only
 * when every one exists; otherwise it throws with the name of the first missing ID.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

/**
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * views of the one tree passed to bind.
 */
public final class ItemPhotoGrammetryAlbumMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutDelete;

  @NonNull
  public final FrameLayout layoutDetailed;

  @NonNull
  public final FrameLayout layoutEdit;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDetailed;

  @NonNull
  public final AppCompatTextView tvEdit;

  private ItemPhotoGrammetryAlbumMoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutDelete, @NonNull FrameLayout layoutDetailed,
      @NonNull FrameLayout layoutEdit, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvDetailed, @NonNull AppCompatTextView tvEdit) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.layoutDetailed = layoutDetailed;
    this.layoutEdit = layoutEdit;
    this.tvDelete = tvDelete;
    this.tvDetailed = tvDetailed;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoGrammetryAlbumMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGrammetryAlbumMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the return value is this layout's
    // root; passing parent still gives the root layout params matching that parent.
    View root = inflater.inflate(R.layout.item_photo_grammetry_album_more, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGrammetryAlbumMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id on the first
    // view that was not found, for example layout_edit if it alone is missing.
    missingId: {
      id = R.id.layout_delete;
      FrameLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_detailed;
      FrameLayout layoutDetailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailed == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      FrameLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detailed;
      AppCompatTextView tvDetailed = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailed == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose root is another type cannot be
      // bound.
      return new ItemPhotoGrammetryAlbumMoreBinding((LinearLayout) rootView, layoutDelete,
          layoutDetailed, layoutEdit, tvDelete, tvDetailed, tvEdit);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
