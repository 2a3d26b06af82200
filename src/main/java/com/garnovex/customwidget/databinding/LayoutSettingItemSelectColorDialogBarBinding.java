/*
 * Binds the color select row, exposing a background container, a color text and a key label. The
 * inflate methods produce the row and call bind, which fills the holder from the root and two id
 * lookups. The background is the root itself, so only tvColor and tvKey can be reported missing. A
 * missing id ends in a NullPointerException that carries its resource name.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.R;

public final class LayoutSettingItemSelectColorDialogBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvKey;

  private LayoutSettingItemSelectColorDialogBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView tvColor, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.background = background;
    this.tvColor = tvColor;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItemSelectColorDialogBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingItemSelectColorDialogBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout parameters to the root.
    // addView then attaches it only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_setting_item_select_color_dialog_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingItemSelectColorDialogBarBinding bind(@NonNull View rootView) {
    // id ends up holding the first view id that could not be found
    int id;
    missingId: {
      // background is not looked up as a child: it is the root cast to LinearLayout. The
      // background and getRoot() therefore return the same view, and this step fails only through
      // the cast, never through the missing-view path.
      LinearLayout background = (LinearLayout) rootView;

      // tvColor is checked before tvKey, so if both are absent the error names tvColor.
      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      return new LayoutSettingItemSelectColorDialogBarBinding((LinearLayout) rootView, background,
          tvColor, tvKey);
    }
    // The id left in id is the one that failed, and getResourceName makes it readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
