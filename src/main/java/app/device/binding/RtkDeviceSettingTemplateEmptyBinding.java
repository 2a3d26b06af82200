/*
 * Gives the empty RTK setting template the same inflate and bind entry points as the other
 * bindings, so code expecting a ViewBinding can treat it alike. getRoot is its only accessor.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnovex.app.component.device.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for {@code sthlib_app_view_rtk_device_setting_template_empty.xml}. Its root is a
 * constraint layout with no child views to look up.
 */
public final class RtkDeviceSettingTemplateEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RtkDeviceSettingTemplateEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkDeviceSettingTemplateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDeviceSettingTemplateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_view_rtk_device_setting_template_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDeviceSettingTemplateEmptyBinding bind(@NonNull View rootView) {
    // A null root fails here, with the message rootView, before the cast. With no children to
    // find, bind never raises the missing-view error.
    Objects.requireNonNull(rootView, "rootView");

    // Any root other than a ConstraintLayout fails this cast with ClassCastException.
    return new RtkDeviceSettingTemplateEmptyBinding((ConstraintLayout) rootView);
  }
}
