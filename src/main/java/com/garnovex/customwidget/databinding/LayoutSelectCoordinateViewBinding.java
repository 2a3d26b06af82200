/*
 * Binds the layout_select_coordinate_view layout, which is inflated straight into a parent the
 * caller supplies instead of producing a root of its own. inflate adds the layout's views to
 * parent and then binds parent itself, so getRoot returns that parent. bind requires three
 * AppCompatImageView children and an AppCompatTextView title beneath the given root.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnovex.customwidget.R;

import java.util.Objects;

public final class LayoutSelectCoordinateViewBinding implements ViewBinding {
  /**
   * The root is typed as View and stored without a cast, because it is whatever view is passed to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageViewGps;

  @NonNull
  public final AppCompatImageView imageViewMapSelect;

  @NonNull
  public final AppCompatImageView imageViewPointLibrary;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance.
   */
  private LayoutSelectCoordinateViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageViewGps, @NonNull AppCompatImageView imageViewMapSelect,
      @NonNull AppCompatImageView imageViewPointLibrary,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewGps = imageViewGps;
    this.imageViewMapSelect = imageViewMapSelect;
    this.imageViewPointLibrary = imageViewPointLibrary;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form. A parent is required because the layout's views are added
   * directly into it.
   */
  @NonNull
  public static LayoutSelectCoordinateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before the
    // inflater runs.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so they
    // are children of parent when bind searches it.
    inflater.inflate(R.layout.layout_select_coordinate_view, parent);
    // parent itself is bound, so getRoot later returns the caller's own view, not a new root.
    return bind(parent);
  }

  @NonNull
  public static LayoutSelectCoordinateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewGps;
      AppCompatImageView imageViewGps = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGps == null) {
        break missingId;
      }

      id = R.id.imageViewMapSelect;
      AppCompatImageView imageViewMapSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMapSelect == null) {
        break missingId;
      }

      id = R.id.imageViewPointLibrary;
      AppCompatImageView imageViewPointLibrary = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPointLibrary == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView is stored as given, so any view type is accepted as long as the four ids are
      // found under it.
      return new LayoutSelectCoordinateViewBinding(rootView, imageViewGps, imageViewMapSelect,
          imageViewPointLibrary, textViewTitle);
    }
    // The exception names the first id in field order that had no match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
