/*
 * Gives typed access to the views of the dialog_fragment_pile_calculate layout, whose root must be
 * a LinearLayout. Both inflate overloads build the view tree and then delegate to bind. bind looks
 * up seven required children by id in a fixed order and throws on the first one that is absent, so
 * a returned binding never holds a null view. Each field is final and is set once in the private
 * constructor.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_cad.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class DialogFragmentPileCalculateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDeleteButton edtPartCount;

  /**
   * Declared as a TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView edtPileGap;

  @NonNull
  public final RelativeLayout layPileGap;

  @NonNull
  public final TextView tvNorthm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSure;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogFragmentPileCalculateBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDeleteButton edtPartCount, @NonNull TextView edtPileGap,
      @NonNull RelativeLayout layPileGap, @NonNull TextView tvNorthm, @NonNull TextView tvTitle,
      @NonNull TextView txtCancel, @NonNull TextView txtSure) {
    this.rootView = rootView;
    this.edtPartCount = edtPartCount;
    this.edtPileGap = edtPileGap;
    this.layPileGap = layPileGap;
    this.tvNorthm = tvNorthm;
    this.tvTitle = tvTitle;
    this.txtCancel = txtCancel;
    this.txtSure = txtSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPileCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPileCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent, so bind
    // receives the right view; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_pile_calculate, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPileCalculateBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Success returns from inside this labelled block, so the code after it runs only after a
    // break, with id still holding the failed lookup.
    missingId: {
      id = R.id.edtPartCount;
      // The generic result is cast by assignment, so a child with this id but a different class
      // throws ClassCastException rather than being reported as missing.
      EditTextWithDeleteButton edtPartCount = ViewBindings.findChildViewById(rootView, id);
      if (edtPartCount == null) {
        break missingId;
      }

      id = R.id.edtPileGap;
      TextView edtPileGap = ViewBindings.findChildViewById(rootView, id);
      if (edtPileGap == null) {
        break missingId;
      }

      id = R.id.layPileGap;
      RelativeLayout layPileGap = ViewBindings.findChildViewById(rootView, id);
      if (layPileGap == null) {
        break missingId;
      }

      id = R.id.tvNorthm;
      TextView tvNorthm = ViewBindings.findChildViewById(rootView, id);
      if (tvNorthm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtSure;
      TextView txtSure = ViewBindings.findChildViewById(rootView, id);
      if (txtSure == null) {
        break missingId;
      }

      return new DialogFragmentPileCalculateBinding((LinearLayout) rootView, edtPartCount,
          edtPileGap, layPileGap, tvNorthm, tvTitle, txtCancel, txtSure);
    }
    // getResourceName gives package:type/entry, so a missing txtSure yields a message ending in
    // id/txtSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
