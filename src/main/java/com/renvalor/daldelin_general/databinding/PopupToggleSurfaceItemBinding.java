/*
 * Binds the layout dialog_popup_toggle_surface_item, whose root is a MaxHeightCardView holding one
 * RecyclerView. inflate inflates the layout without attaching it, optionally adds it to the
 * parent, and hands it to bind. bind finds the list by id and throws a NullPointerException naming
 * that id if it is absent.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.widget.MaxHeightCardView;
import com.renvalor.daldelin_general.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupToggleSurfaceItemBinding implements ViewBinding {
  @NonNull
  private final MaxHeightCardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupToggleSurfaceItemBinding(@NonNull MaxHeightCardView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MaxHeightCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupToggleSurfaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupToggleSurfaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the card root. If attachToParent is true with a
    // null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_popup_toggle_surface_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupToggleSurfaceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With only one required view, a break always reports recyclerView's id.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a MaxHeightCardView, or this cast throws ClassCastException.
      return new PopupToggleSurfaceItemBinding((MaxHeightCardView) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
