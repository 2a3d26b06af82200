/*
 * Holds typed references to the two text views of the child_view layout under its LinearLayout
 * root. The inflate overloads build the tree and pass it to bind. bind finds both views by id and
 * returns the binding, or throws NullPointerException naming the first missing id.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class ChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chidrenItem;

  @NonNull
  public final TextView groupManagerItem;

  private ChildViewBinding(@NonNull LinearLayout rootView, @NonNull TextView chidrenItem,
      @NonNull TextView groupManagerItem) {
    this.rootView = rootView;
    this.chidrenItem = chidrenItem;
    this.groupManagerItem = groupManagerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so bind always gets the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.chidren_item;
      TextView chidrenItem = ViewBindings.findChildViewById(rootView, id);
      if (chidrenItem == null) {
        break missingId;
      }

      id = R.id.group_manager_item;
      TextView groupManagerItem = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerItem == null) {
        break missingId;
      }

      return new ChildViewBinding((LinearLayout) rootView, chidrenItem, groupManagerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
