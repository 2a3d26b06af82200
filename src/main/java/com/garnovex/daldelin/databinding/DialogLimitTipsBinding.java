/*
 * Holds typed references for the dialog_limit_tips layout: a root LinearLayout, a checkbox and a
 * tips text view. The inflate overloads attach the root by hand if asked and then call bind, which
 * resolves both children by id and raises NullPointerException with the resource name of the first
 * one not found.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class DialogLimitTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CheckBox checkboxShowTips;

  @NonNull
  public final TextView tvTips;

  private DialogLimitTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CheckBox checkboxShowTips,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.checkboxShowTips = checkboxShowTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root rather than the parent,
    // and bind always receives that root.
    View root = inflater.inflate(R.layout.dialog_limit_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout and rootView end up as the same view object.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The checkbox is looked up before the text view, so if both are missing only
      // checkboxShowTips is named in the error.
      id = R.id.checkboxShowTips;
      CheckBox checkboxShowTips = ViewBindings.findChildViewById(rootView, id);
      if (checkboxShowTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogLimitTipsBinding((LinearLayout) rootView, contentLayout, checkboxShowTips,
          tvTips);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
