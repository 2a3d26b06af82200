/*
 * Binds the switch setting row, giving access to its container, key label and switch widget. The
 * inflate methods create the row and pass it to bind, which treats the root as the background and
 * looks up tvKey and then uiSwitch by id. The first id not found produces a NullPointerException
 * with its resource name.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.widget.UISwitch;

public final class LayoutSettingItemSwitchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final UISwitch uiSwitch;

  private LayoutSettingItemSwitchBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull AppCompatTextView tvKey,
      @NonNull UISwitch uiSwitch) {
    this.rootView = rootView;
    this.background = background;
    this.tvKey = tvKey;
    this.uiSwitch = uiSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItemSwitchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingItemSwitchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. The root is attached by addView
    // solely when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_setting_item_switch_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingItemSwitchBarBinding bind(@NonNull View rootView) {
    // id ends up holding the first view id that could not be found
    int id;
    missingId: {
      // background is the root cast to LinearLayout rather than a looked-up child, so it and
      // getRoot() are the same view. A non-LinearLayout root fails here with a ClassCastException.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.tvKey;
      AppCompatTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.uiSwitch;
      // findChildViewById is generic, so the result is cast to UISwitch on assignment. A view of
      // another type under this id fails with a ClassCastException, not the missing-view error.
      UISwitch uiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uiSwitch == null) {
        break missingId;
      }

      // tvKey is checked before uiSwitch, so a row missing both reports tvKey.
      return new LayoutSettingItemSwitchBarBinding((LinearLayout) rootView, background, tvKey,
          uiSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
