/*
 * Binds a dialog layout whose LinearLayout root holds one required child, layout_data. inflate
 * builds the layout and calls bind, which finds that child once and throws if it is absent.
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

public final class CoordinateTemplateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  private CoordinateTemplateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinateTemplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinateTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is done below, so attachToRoot stays
    // false.
    View root = inflater.inflate(R.layout.sthlib_app_dialog_coordinate_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinateTemplateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.layout_data;
      LinearLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      return new CoordinateTemplateDialogBinding((LinearLayout) rootView, dataLayout);
    }
    // Reached only after the break; id is R.id.layout_data, the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
