/*
 * Wraps the item layout sthlib_app_item_handbook, exposing its single text view handbook_name next
 * to the LinearLayout root. The inflate overloads create the layout and defer to bind, which needs
 * that one view and nothing else.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;

public final class HandbookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView handbookName;

  private HandbookItemBinding(@NonNull LinearLayout rootView, @NonNull TextView handbookName) {
    this.rootView = rootView;
    this.handbookName = handbookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches, so the view returned
    // is the layout's own root.
    View root = inflater.inflate(R.layout.sthlib_app_item_handbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandbookItemBinding bind(@NonNull View rootView) {
    int id = R.id.handbook_name;
    TextView handbookName = rootView.findViewById(id);
    // A missing view is reported by its full resource name, which getResourceName returns in
    // package:type/entry form, inside a NullPointerException instead of leaving the field null.
    if (handbookName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws ClassCastException if the given root is not a LinearLayout.
    return new HandbookItemBinding((LinearLayout) rootView, handbookName);
  }
}
