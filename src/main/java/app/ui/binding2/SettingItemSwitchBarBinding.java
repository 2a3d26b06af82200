/*
 * Binds a settings row with a key label and a BaseUISwitch toggle inside a LinearLayout root. Both
 * inflate overloads end in bind, which first sets container to the root itself. It then requires
 * tvKey and uiSwitch in that order and throws, naming the first id that is not found.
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
import com.garnovex.ui.widget.BaseUISwitch;

/**
 * 设置项目开关状态绑定的资源
 */
public final class SettingItemSwitchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * container is not looked up by id: it is the root view cast to LinearLayout, so it is identical
   * to what getRoot() returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final BaseUISwitch uiSwitch;

  private SettingItemSwitchBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvKey, @NonNull BaseUISwitch uiSwitch) {
    this.rootView = rootView;
    this.container = container;
    this.tvKey = tvKey;
    this.uiSwitch = uiSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemSwitchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemSwitchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens afterwards, so the row is
    // added to the parent at most once.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_item_switch_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemSwitchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvKey;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.uiSwitch;
      // The lookup result is cast to BaseUISwitch. A view with this id but of another type throws
      // ClassCastException rather than the missing-id exception.
      BaseUISwitch uiSwitch = rootView.findViewById(id);
      if (uiSwitch == null) {
        break missingId;
      }

      return new SettingItemSwitchBarBinding((LinearLayout) rootView, container, tvKey, uiSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
