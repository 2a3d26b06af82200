/*
 * Binds a tab item layout to a holder that keeps its LinearLayout root and the tabTextView child;
 * inflate produces the root and passes it to bind, which performs the only lookup and throws if it
 * fails.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.R;

public final class LayoutTablayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTextView;

  private LayoutTablayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabTextView) {
    this.rootView = rootView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTablayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for a failed lookup: breaking out skips the constructor and
    // falls through to the exception built from id.
    missingId: {
      id = R.id.tabTextView;
      TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after the child
      // has been found.
      return new LayoutTablayoutItemBinding((LinearLayout) rootView, tabTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; if
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.layout_tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
