/*
 * Gives typed access to the five child views of the activity_gnss_device_tip layout, whose root
 * must be a LinearLayout. inflate builds the tree and passes it to bind. bind resolves each child
 * by ID, then either builds the binding or throws an exception naming the first absent view.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvalor.daldelin_general.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGnssDeviceTipBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom_button_bar;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewShow;

  @NonNull
  public final LinearLayout title_template;

  private ActivityGnssDeviceTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottom_button_bar, @NonNull Button buttonConfirm,
      @NonNull TextView textView1, @NonNull TextView textViewShow,
      @NonNull LinearLayout title_template) {
    this.rootView = rootView;
    this.bottom_button_bar = bottom_button_bar;
    this.buttonConfirm = buttonConfirm;
    this.textView1 = textView1;
    this.textViewShow = textViewShow;
    this.title_template = title_template;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGnssDeviceTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false; the caller must then place
    // getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGnssDeviceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies LayoutParams here; attaching is done separately below, so
    // the root is added once at most.
    View root = inflater.inflate(R.layout.activity_gnss_device_tip, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGnssDeviceTipBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.bottom_button_bar;
      LinearLayout bottom_button_bar = ViewBindings.findChildViewById(rootView, id);
      if (bottom_button_bar == null) {
        break missingId;
      }

      // If the view under an ID has a different class than the declared local, the assignment
      // throws ClassCastException instead of taking the missing-view path.
      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textViewShow;
      TextView textViewShow = ViewBindings.findChildViewById(rootView, id);
      if (textViewShow == null) {
        break missingId;
      }

      id = R.id.title_template;
      LinearLayout title_template = ViewBindings.findChildViewById(rootView, id);
      if (title_template == null) {
        break missingId;
      }

      // All five child fields are non-null here; the cast of rootView throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityGnssDeviceTipBinding((LinearLayout) rootView, bottom_button_bar,
          buttonConfirm, textView1, textViewShow, title_template);
    }
    // Example: if textViewShow is absent but the three views before it exist, id is
    // R.id.textViewShow, that name goes into the message, and title_template is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
