/*
 * Wraps the inflated bottom-bar layout so callers can reach its container and its reset and
 * confirm buttons through fields instead of repeated lookups. Both inflate overloads load the
 * layout and pass the root to bind. bind can also wrap a view that was inflated elsewhere.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

public final class BaseSettingBottomBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final Button btnReset;

  @Nullable
  public final Button btnSure;

  private BaseSettingBottomBarBinding(@NonNull View rootView,
      @Nullable BottomLinearlayout bottomLinearLayout, @Nullable Button btnReset,
      @Nullable Button btnSure) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSettingBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSettingBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the layout's own root rather than the
    // parent, so bind gets the right view. The parent still supplies layout parameters, and the
    // view is added to it afterwards when asked.
    View root = inflater.inflate(R.layout.layout_base_setting_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSettingBottomBarBinding bind(@NonNull View rootView) {
    // All views are optional, may be absent from the layout
    BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    Button btnReset = ViewBindings.findChildViewById(rootView, R.id.btnReset);
    Button btnSure = ViewBindings.findChildViewById(rootView, R.id.btnSure);
    // A child that is not found stays null in the binding, so callers must null-check each field
    // before using it.
    return new BaseSettingBottomBarBinding(rootView, bottomLinearLayout, btnReset, btnSure);
  }
}
