/*
 * Binds item_sth, a LinearLayout holding three text views, and exposes that root twice: through
 * getRoot() and as the public container field. Both inflate overloads pass the new root to bind.
 * bind resolves tv_size, tv_sth and tv_time in that order and throws on the first one it cannot
 * find.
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

public final class ItemSthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView sthText;

  @NonNull
  public final TextView timeText;

  private ItemSthBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull TextView sizeText, @NonNull TextView sthText, @NonNull TextView timeText) {
    this.root = root;
    this.container = container;
    this.sizeText = sizeText;
    this.sthText = sthText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, which bind needs.
    // When attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSthBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as the container.
    LinearLayout container = (LinearLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches only below rootView, so container comes from a cast rather than a
    // lookup. That cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when all three text views exist.
    missingId: {
      id = R.id.tv_size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.tv_sth;
      TextView sthText = ViewBindings.findChildViewById(rootView, id);
      if (sthText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // root and container are the same object, so layout changes made through either one show on
      // both.
      return new ItemSthBinding((LinearLayout) rootView, container, sizeText, sthText, timeText);
    }
    // id still holds the lookup that failed. If tv_sth is missing, for example, tv_size has
    // already succeeded and the message names tv_sth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
