/*
 * Binds a list-item row layout to typed fields: a LinearLayout root and three text views for
 * index, name and value. bind takes itemLayout straight from the root and looks up only the three
 * text views by ID, in that order. Any missing text view stops binding with a NullPointerException
 * naming its ID. A root that is not a LinearLayout fails with ClassCastException before any
 * lookup.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class ItemCodeEditListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView and getRoot(), since bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemCodeEditListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull AppCompatTextView tvIndex, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the row itself, then attaches it only on request;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_code_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeEditListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Needs no lookup and sets no id; the cast throws ClassCastException for a root of another
      // type instead of reaching the missing-view message.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // The first text view found null decides which ID the exception reports; e.g. a missing
      // tvName stops binding before tvValue is looked up.
      id = R.id.tvIndex;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemCodeEditListBinding((LinearLayout) rootView, itemLayout, tvIndex, tvName,
          tvValue);
    }
    // Reached only via break, with id set by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
