/*
 * Binds a list row made of a LinearLayout with two AppCompatTextView children. inflate builds the
 * row and calls bind, which finds both children by id and wraps them with the root in an immutable
 * holder. If a child is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class PagePointSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView headTextProrces;

  @NonNull
  public final AppCompatTextView headTextValues;

  private PagePointSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView headTextProrces, @NonNull AppCompatTextView headTextValues) {
    this.rootView = rootView;
    this.headTextProrces = headTextProrces;
    this.headTextValues = headTextValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePointSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the row's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePointSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_page_point_select_in_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePointSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // headTextProrces is checked first, so if both children are absent the message names only
      // headTextProrces.
      id = R.id.headTextProrces;
      AppCompatTextView headTextProrces = ViewBindings.findChildViewById(rootView, id);
      if (headTextProrces == null) {
        break missingId;
      }

      id = R.id.headTextValues;
      AppCompatTextView headTextValues = ViewBindings.findChildViewById(rootView, id);
      if (headTextValues == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout passes the id
      // checks and then throws ClassCastException.
      return new PagePointSelectItemBinding((LinearLayout) rootView, headTextProrces,
          headTextValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
