/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, which then
 * becomes the binding's root. Because of this, getRoot returns that container rather than a view
 * from the layout. Only the two-argument inflate is offered, and bind looks up the fragment
 * container by id within the parent's subtree.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class ViewPointListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This view is where a fragment is hosted; the binding only holds the reference.
   */
  @NonNull
  public final FragmentContainerView pointListFragment;

  private ViewPointListViewBinding(@NonNull View rootView,
      @NonNull FragmentContainerView pointListFragment) {
    this.rootView = rootView;
    this.pointListFragment = pointListFragment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPointListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message "parent", since the
    // layout needs a container to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind must search parent,
    // not the value inflate returns.
    inflater.inflate(R.layout.view_point_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPointListViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pointListFragment;
      FragmentContainerView pointListFragment = ViewBindings.findChildViewById(rootView, id);
      if (pointListFragment == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type works as long as it
      // holds the fragment container.
      return new ViewPointListViewBinding(rootView, pointListFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
