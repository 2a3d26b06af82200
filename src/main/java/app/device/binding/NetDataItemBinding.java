/*
 * Wraps an inflated net-data item so callers reach its text view through a typed field instead of
 * repeated lookups. inflate inflates the layout with the optional parent for layout params,
 * attaches it only on request, then delegates to bind.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.component.device.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for {@code sthlib_ui_layout_item_net_data.xml}, a linear layout holding a single
 * text view.
 */
public final class NetDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataText;

  private NetDataItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dataText) {
    this.rootView = rootView;
    this.dataText = dataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_layout_item_net_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetDataItemBinding bind(@NonNull View rootView) {
    // The view is looked up under R.id.textView but stored as dataText. With only one view to
    // check, a plain if replaces the labeled block used by the bindings with several children.
    int id = R.id.textView;
    TextView dataText = rootView.findViewById(id);
    if (dataText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new NetDataItemBinding((LinearLayout) rootView, dataText);
  }
}
