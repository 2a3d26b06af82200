/*
 * Holds the root and four optional child views of the bottom bar layout, built either by inflating
 * that layout or by binding a view that is already inflated. Both inflate overloads end in bind,
 * which never fails for a missing child and leaves that field null instead, so callers must
 * null-check each field before use.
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

public final class BottomBarExtendPointBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the bound layout has no child with this ID; the same holds for the three buttons
   * below.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final Button buttonCalculate;

  @Nullable
  public final Button buttonExport;

  @Nullable
  public final Button buttonSave;

  private BottomBarExtendPointBinding(@NonNull View rootView,
      @Nullable BottomLinearlayout bottomLinearLayout, @Nullable Button buttonCalculate,
      @Nullable Button buttonExport, @Nullable Button buttonSave) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.buttonCalculate = buttonCalculate;
    this.buttonExport = buttonExport;
    this.buttonSave = buttonSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarExtendPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarExtendPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies layout
    // parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_bottom_bar_extend_point, parent, false);
    // Passing true with a null parent fails at addView, so attachToParent needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarExtendPointBinding bind(@NonNull View rootView) {
    // These child views are optional; a missing one stays null.
    BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    Button buttonCalculate = ViewBindings.findChildViewById(rootView, R.id.buttonCalculate);
    Button buttonExport = ViewBindings.findChildViewById(rootView, R.id.buttonExport);
    Button buttonSave = ViewBindings.findChildViewById(rootView, R.id.buttonSave);
    return new BottomBarExtendPointBinding(rootView, bottomLinearLayout, buttonCalculate,
        buttonExport, buttonSave);
  }
}
