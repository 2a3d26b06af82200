/*
 * Wraps the compute-conversion bottom bar layout, looking up its two BottomLinearlayout containers
 * and five buttons by id. bind stores whatever each lookup returns without checking, so every
 * child reference may be null and callers must null-check before using a button. Only the root is
 * guaranteed, and containerView is that same root.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class ComputeConversionListBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the inflated layout has no view with this id; the same holds for every child field
   * below.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout2;

  @Nullable
  public final Button btAdd;

  @Nullable
  public final Button btCount;

  @Nullable
  public final Button btEdit;

  @Nullable
  public final Button btIllustration;

  @Nullable
  public final Button btOther;

  @NonNull
  public final View containerView;

  private ComputeConversionListBarBinding(@NonNull View rootView,
      @Nullable BottomLinearlayout bottomLinearlayout,
      @Nullable BottomLinearlayout bottomLinearlayout2, @Nullable Button btAdd,
      @Nullable Button btCount, @Nullable Button btEdit, @Nullable Button btIllustration,
      @Nullable Button btOther, @NonNull View containerView) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.bottomLinearlayout2 = bottomLinearlayout2;
    this.btAdd = btAdd;
    this.btCount = btCount;
    this.btEdit = btEdit;
    this.btIllustration = btIllustration;
    this.btOther = btOther;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComputeConversionListBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComputeConversionListBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own top view, not the
    // parent, and attaching is then done by hand; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_bar_compute_conversion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComputeConversionListBarBinding bind(@NonNull View rootView) {
    // All child views are optional in this layout, so missing ones stay null.
    BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    BottomLinearlayout bottomLinearlayout2 = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout2);
    Button btAdd = ViewBindings.findChildViewById(rootView, R.id.bt_add);
    Button btCount = ViewBindings.findChildViewById(rootView, R.id.bt_count);
    Button btEdit = ViewBindings.findChildViewById(rootView, R.id.bt_edit);
    Button btIllustration = ViewBindings.findChildViewById(rootView, R.id.bt_illustration);
    Button btOther = ViewBindings.findChildViewById(rootView, R.id.bt_other);
    // containerView is not a separate lookup: it is the root itself, so both fields point to one
    // view.
    View containerView = rootView;
    return new ComputeConversionListBarBinding(rootView, bottomLinearlayout, bottomLinearlayout2,
        btAdd, btCount, btEdit, btIllustration, btOther, containerView);
  }
}
