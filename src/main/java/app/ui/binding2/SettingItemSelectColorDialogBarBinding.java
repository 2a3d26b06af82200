/*
 * Binds a settings row for picking a colour: a LinearLayout root with a key label and vColor,
 * which is exposed as a plain View. bind looks up tvKey, then vColor. The container field is
 * filled from the root itself rather than from an id lookup.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;

/**
 * 选择颜色选择条目
 */
public final class SettingItemSelectColorDialogBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final View vColor;

  private SettingItemSelectColorDialogBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvKey, @NonNull View vColor) {
    this.rootView = rootView;
    this.container = container;
    this.tvKey = tvKey;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemSelectColorDialogBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemSelectColorDialogBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_item_select_color_dialog_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemSelectColorDialogBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast to LinearLayout, so container and getRoot() return the same
      // object, and this step never takes the missing-id path. A root of another type throws
      // ClassCastException here, before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvKey;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.vColor;
      // vColor is typed as View, so a view of any type with this id satisfies the lookup.
      View vColor = rootView.findViewById(id);
      if (vColor == null) {
        break missingId;
      }

      return new SettingItemSelectColorDialogBarBinding((LinearLayout) rootView, container, tvKey,
          vColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
