/*
 * Binds a parameter detail item layout whose LinearLayout root holds one
 * SettingItemEditTextBarPlus. inflate builds the layout and passes it to bind, which finds the
 * edit bar once and throws if the layout lacks it.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

public final class ParameterDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBarPlus editTextBar;

  private ParameterDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBarPlus editTextBar) {
    this.rootView = rootView;
    this.editTextBar = editTextBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; the inflater never attaches the view,
    // because addView below does that when asked.
    View root = inflater.inflate(R.layout.sthlib_app_layout_common_parameter_detail_list_item,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.editTextBar;
      SettingItemEditTextBarPlus editTextBar = rootView.findViewById(id);
      if (editTextBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // the lookup succeeded.
      return new ParameterDetailItemBinding((LinearLayout) rootView, editTextBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
