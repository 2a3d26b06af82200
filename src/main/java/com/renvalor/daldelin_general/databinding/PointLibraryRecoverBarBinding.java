/*
 * Wraps the point-library recover bottom bar, holding its BottomLinearlayout and its cancel and
 * recover buttons. bind never throws for a missing child: each field is whatever the lookup
 * returned, possibly null, so callers must check before attaching listeners.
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

public final class PointLibraryRecoverBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button buttonCancel;

  @Nullable
  public final Button buttonRecover;

  private PointLibraryRecoverBarBinding(@NonNull View rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button buttonCancel,
      @Nullable Button buttonRecover) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.buttonCancel = buttonCancel;
    this.buttonRecover = buttonRecover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PointLibraryRecoverBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointLibraryRecoverBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's own root; with attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_point_library_recover_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointLibraryRecoverBarBinding bind(@NonNull View rootView) {
    // All child views are optional in this layout, so missing ones stay null.
    BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    Button buttonCancel = ViewBindings.findChildViewById(rootView, R.id.buttonCancel);
    Button buttonRecover = ViewBindings.findChildViewById(rootView, R.id.buttonRecover);
    // The root is kept as a plain View, so no cast can fail here, unlike bindings whose root is
    // typed.
    return new PointLibraryRecoverBarBinding(rootView, bottomLinearlayout, buttonCancel, buttonRecover);
  }
}
