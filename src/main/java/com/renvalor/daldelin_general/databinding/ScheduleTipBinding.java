/*
 * View binding for the dialog_schedule_tip layout, with a LinearLayout root and six required child
 * views. inflate builds the layout unattached, optionally adds it to the parent, then calls bind,
 * which looks up each child by ID in a fixed order. The first child that is not found aborts the
 * lookup, and its ID is reported in a NullPointerException, so the constructor is reached only
 * when all six are present.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class ScheduleTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar image;

  @NonNull
  public final Button positive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as plain View, so any view with this ID satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private ScheduleTipBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar image,
      @NonNull Button positive, @NonNull ProgressBar progressBar, @NonNull TextView textTip,
      @NonNull TextView textTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.image = image;
    this.positive = positive;
    this.progressBar = progressBar;
    this.textTip = textTip;
    this.textTitle = textTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_schedule_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTipBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and it returns null for every ID when the root is not a ViewGroup.
      ProgressBar image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textTip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ScheduleTipBinding((LinearLayout) rootView, image, positive, progressBar, textTip,
          textTitle, vDivider);
    }
    // getResourceName yields the full package:type/entry name, which tells more in the message
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
