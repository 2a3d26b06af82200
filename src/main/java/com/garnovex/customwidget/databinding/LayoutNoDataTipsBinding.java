/*
 * Binds the two children of layout_no_data_tips, an ImageView and a TextView, under a LinearLayout
 * root. Each inflate overload inflates the layout and hands it to bind. bind checks imageView2 and
 * then textViewNoDataTips, and throws with the resource name of the first one that is absent.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.R;

public final class LayoutNoDataTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textViewNoDataTips;

  /**
   * The constructor is private, so instances come only from bind, after both children have been
   * found.
   */
  private LayoutNoDataTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextView textViewNoDataTips) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textViewNoDataTips = textViewNoDataTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_data_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textViewNoDataTips;
      TextView textViewNoDataTips = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws a
      // ClassCastException.
      return new LayoutNoDataTipsBinding((LinearLayout) rootView, imageView2, textViewNoDataTips);
    }
    // If imageView2 is missing, the lookup of textViewNoDataTips never runs, so id still names
    // imageView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
