/*
 * Binds the point-library search-type popup, a CardView that holds a scroll view and a group of
 * search-type options. inflate creates the tree and passes the root to bind. bind requires both
 * children and throws, naming the missing id, before any holder is built.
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

public final class PopupPointLibrarySearchTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout searchTypeGroup;

  @NonNull
  public final NestedScrollView scrollView;

  private PopupPointLibrarySearchTypeBinding(@NonNull CardView rootView,
      @NonNull LinearLayout searchTypeGroup, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.searchTypeGroup = searchTypeGroup;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPointLibrarySearchTypeBinding bind(@NonNull View rootView) {
    // The last id looked up names the required view that is missing.
    int id;
    // radioGroupSearchType is checked before scrollView, so when both are missing the exception
    // names radioGroupSearchType.
    missingId: {
      id = R.id.radioGroupSearchType;
      LinearLayout searchTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the popup's root is not a CardView.
      return new PopupPointLibrarySearchTypeBinding((CardView) rootView, searchTypeGroup,
          scrollView);
    }
    // id still holds the lookup that failed; the message carries its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupPointLibrarySearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPointLibrarySearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the inflated card itself, whether or not
    // it is then added to parent.
    View root = inflater.inflate(R.layout.dialog_popup_point_library_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
