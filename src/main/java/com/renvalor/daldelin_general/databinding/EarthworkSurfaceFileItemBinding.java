/*
 * Binds one row of the earthwork surface file list: a root LinearLayout that contains a checked
 * text view and a file-name text view. inflate hands the row to bind, which resolves the two
 * children by ID and throws an exception naming the first one that is absent.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class EarthworkSurfaceFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView checkbox;

  /**
   * Refers to the root view itself, not a separate child, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatTextView tvFileName;

  private EarthworkSurfaceFileItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView checkbox, @NonNull LinearLayout itemLayout,
      @NonNull AppCompatTextView tvFileName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemLayout = itemLayout;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarthworkSurfaceFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarthworkSurfaceFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_earthwork_surface_file_list, parent, false);
    // Requires a non-null parent; the inflater call above never attaches, so the row is added only
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarthworkSurfaceFileItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckedTextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // No lookup here: the item layout is the root, so id is left unchanged and this step cannot
      // trigger the missing-view error; a root that is not a LinearLayout fails with a
      // ClassCastException instead.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new EarthworkSurfaceFileItemBinding((LinearLayout) rootView, checkbox, itemLayout,
          tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
