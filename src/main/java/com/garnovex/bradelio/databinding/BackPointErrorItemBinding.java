/*
 * Wraps one inflated list-item layout whose root is a LinearLayout and holds typed references to
 * its four text children. Either inflate method builds the view and hands it to bind. bind looks
 * up each child by id and, only if all are found, calls the private constructor; otherwise it
 * throws, naming the first missing id.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

public final class BackPointErrorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvDha;

  @NonNull
  public final AppCompatTextView tvDhd;

  @NonNull
  public final AppCompatTextView tvDvd;

  @NonNull
  public final AppCompatCheckedTextView tvIndex;

  /**
   * bind passes the same object as rootView1 and mainLayout, so getRoot and mainLayout refer to
   * one view.
   */
  private BackPointErrorItemBinding(@NonNull LinearLayout rootView1,
      @NonNull LinearLayout mainLayout, @NonNull AppCompatTextView tvDha,
      @NonNull AppCompatTextView tvDhd, @NonNull AppCompatTextView tvDvd,
      @NonNull AppCompatCheckedTextView tvIndex) {
    this.rootView = rootView1;
    this.mainLayout = mainLayout;
    this.tvDha = tvDha;
    this.tvDhd = tvDhd;
    this.tvDvd = tvDvd;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackPointErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackPointErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item root itself rather than
    // the parent. Attaching is then done by hand, so bind still receives the item view.
    View root = inflater.inflate(R.layout.item_ts_back_point_error_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackPointErrorItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is reused as mainLayout; the cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // id is set before every lookup, so on break it still holds the id that was not found.
      id = R.id.tvDha;
      AppCompatTextView tvDha = ViewBindings.findChildViewById(rootView, id);
      if (tvDha == null) {
        break missingId;
      }

      id = R.id.tvDhd;
      AppCompatTextView tvDhd = ViewBindings.findChildViewById(rootView, id);
      if (tvDhd == null) {
        break missingId;
      }

      id = R.id.tvDvd;
      AppCompatTextView tvDvd = ViewBindings.findChildViewById(rootView, id);
      if (tvDvd == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      AppCompatCheckedTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new BackPointErrorItemBinding((LinearLayout) rootView, mainLayout, tvDha, tvDhd, tvDvd,
          tvIndex);
    }
    // For example, if tvDhd is absent, id still equals R.id.tvDhd, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
