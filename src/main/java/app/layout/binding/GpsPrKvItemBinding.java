/*
 * Binds a key-value item layout with a LinearLayout root and three TextViews for key, title and
 * value. inflate builds the layout and hands the root to bind, and bind can also wrap a view
 * inflated elsewhere. Every label is found by id once, and if any is missing, bind throws naming
 * the first missing id.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.coordinatesystem.R;

public final class GpsPrKvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private GpsPrKvItemBinding(@NonNull LinearLayout rootView, @NonNull TextView keyText,
      @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.keyText = keyText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsPrKvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsPrKvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params. The view is attached
    // only by the explicit addView, never by the inflater.
    View root = inflater.inflate(R.layout.sthlib_app_item_gps_pr_kv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsPrKvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_key;
      TextView keyText = rootView.findViewById(id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The root cast happens only here, after all three labels were found, so a non-LinearLayout
      // root fails with ClassCastException rather than the missing-view message.
      return new GpsPrKvItemBinding((LinearLayout) rootView, keyText, titleText, valueText);
    }
    // id holds the failed id at this point, and getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
