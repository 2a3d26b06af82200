/*
 * Binds a settings row that shows a key label and a value label, both TextView, inside a
 * LinearLayout root. bind reuses the root as the container field. It then requires edtValue and
 * tvKey, in that order, and throws for the first one missing.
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
 * 选择项资源绑定类
 */
public final class SettingItemSelectDialogBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * container is the same object as rootView, because bind assigns it from the root. Changes made
   * through container and through getRoot() affect the same layout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * edtValue is declared and looked up as TextView. An EditText with this id would also be
   * accepted, since EditText extends TextView.
   */
  @NonNull
  public final TextView edtValue;

  @NonNull
  public final TextView tvKey;

  private SettingItemSelectDialogBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView edtValue, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.container = container;
    this.edtValue = edtValue;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemSelectDialogBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemSelectDialogBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_item_select_dialog_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemSelectDialogBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      // If edtValue is missing, tvKey is never checked, so the exception names edtValue even when
      // both views are absent.
      id = R.id.edtValue;
      TextView edtValue = rootView.findViewById(id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      return new SettingItemSelectDialogBarBinding((LinearLayout) rootView, container, edtValue,
          tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
