/*
 * Binds the dialog_popup_point_library_menu layout with plain view binding: inflate builds the
 * tree, and bind resolves the menuContainer and scrollView children beneath a CardView root. The
 * root also serves as cardView, so cardView and getRoot() are the same instance. A missing child
 * raises a NullPointerException naming its resource id.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class PopupPointLibraryMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final NestedScrollView scrollView;

  private PopupPointLibraryMenuBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout menuContainer, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.menuContainer = menuContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPointLibraryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPointLibraryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false takes layout params from it without attaching;
    // attachToParent true then adds the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_popup_point_library_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPointLibraryMenuBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      CardView cardView = (CardView) rootView;

      id = R.id.menuContainer;
      // The generic findChildViewById takes its return type from this assignment, so a view of
      // another type under this id fails here with ClassCastException.
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new PopupPointLibraryMenuBinding((CardView) rootView, cardView, menuContainer,
          scrollView);
    }
    // For example, with menuContainer present and scrollView absent, id still holds
    // R.id.scrollView when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
