/*
 * Holds typed references to one image view and two text views inside a LinearLayout root, so that
 * callers look each view up only once. Both inflate methods build the view tree and then pass it
 * to bind. bind looks up the three ids in order and either returns the holder or throws, naming
 * the first id it could not find.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;

public final class BlueManagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBlue;

  @NonNull
  public final TextView blueAddress;

  @NonNull
  public final TextView blueName;

  /**
   * Private, so instances come only from bind, and only after all three lookups have returned
   * non-null views.
   */
  private BlueManagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewBlue,
      @NonNull TextView blueAddress, @NonNull TextView blueName) {
    this.rootView = rootView;
    this.imageViewBlue = imageViewBlue;
    this.blueAddress = blueAddress;
    this.blueName = blueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlueManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a container
    // and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the parent only supplies layout params for the root. Attaching
    // happens below and depends on the flag, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_app_layout_blue_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueManagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches the root and its descendants. Lookups follow field order, so when
    // several views are absent the first one checked is the one reported.
    missingId: {
      id = R.id.imageViewBlue;
      ImageView imageViewBlue = rootView.findViewById(id);
      if (imageViewBlue == null) {
        break missingId;
      }

      id = R.id.textViewBlueAddress;
      TextView blueAddress = rootView.findViewById(id);
      if (blueAddress == null) {
        break missingId;
      }

      id = R.id.textViewBlueName;
      TextView blueName = rootView.findViewById(id);
      if (blueName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new BlueManagerItemBinding((LinearLayout) rootView, imageViewBlue, blueAddress,
          blueName);
    }
    // Example: if textViewBlueAddress is absent, id still holds that value here, and
    // getResourceName turns it into a package:id/textViewBlueAddress string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
