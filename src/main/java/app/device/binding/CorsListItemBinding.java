/*
 * Keeps the check box and the two text views of the item layout sthlib_app_item_cors_list together
 * with its ConstraintLayout root. The inflate overloads create the layout and hand its root to
 * bind. bind looks up the views in a fixed order, rb then tvDistance then tvName. It returns a
 * binding only when all three are found, and otherwise throws for the first id that is absent.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.SilentCheckBox;

public final class CorsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SilentCheckBox checkBox;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView nameText;

  private CorsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull SilentCheckBox checkBox,
      @NonNull TextView distanceText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.distanceText = distanceText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_item_cors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorsListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and skips the return, so id still holds the id that
    // failed. For example, a layout that lacks tvDistance passes rb, stops there, and the message
    // names tvDistance.
    missingId: {
      // The field checkBox is filled from the id rb, so renaming either one means editing this
      // line.
      id = R.id.rb;
      SilentCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all child lookups have passed, and it throws
      // ClassCastException if the root has another type.
      return new CorsListItemBinding((ConstraintLayout) rootView, checkBox, distanceText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
