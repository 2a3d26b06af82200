/*
 * Wraps the inflated color-bar layout: inflate builds the view tree and hands its root to bind,
 * which finds the single required child tvColor and keeps it together with the root as a
 * FrameLayout. Callers then reach the child through the public field and the root through getRoot.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.R;

public final class LayoutSettingSimpleItemSelectColorDialogBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View tvColor;

  private LayoutSettingSimpleItemSelectColorDialogBarBinding(@NonNull FrameLayout rootView,
      @NonNull View tvColor) {
    this.rootView = rootView;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingSimpleItemSelectColorDialogBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the absent resource,
    // which the error message below then names.
    missingId: {
      id = R.id.tvColor;
      View tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new LayoutSettingSimpleItemSelectColorDialogBarBinding((FrameLayout) rootView, tvColor
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSettingSimpleItemSelectColorDialogBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingSimpleItemSelectColorDialogBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root rather than parent; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_setting_simple_item_select_color_dialog_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
