/*
 * Holds typed references to one row of the layout_custom_format_list_item layout: the root
 * LinearLayout and three text views under it. Both inflate methods end in bind. bind casts the
 * root, then requires each text view in turn, and reports the first one missing by its resource
 * name.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class FormatListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind stores the cast root under both fields.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvFormatName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSuffixName;

  private FormatListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView tvFormatName, @NonNull TextView tvNumber,
      @NonNull TextView tvSuffixName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvFormatName = tvFormatName;
    this.tvNumber = tvNumber;
    this.tvSuffixName = tvSuffixName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_format_list_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatListItemBinding bind(@NonNull View rootView) {
    // A missing required view ends in an exception naming its resource id.
    int id;
    missingId: {
      // The root needs no lookup because it is the item layout itself. A root that is not a
      // LinearLayout throws ClassCastException here, before any child is searched for.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tvFormatName;
      TextView tvFormatName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSuffixName;
      TextView tvSuffixName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixName == null) {
        break missingId;
      }

      return new FormatListItemBinding((LinearLayout) rootView, itemLayout, tvFormatName, tvNumber,
          tvSuffixName);
    }
    // id holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
