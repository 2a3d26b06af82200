/*
 * Binds one file item of the surface attribute list, whose LinearLayout root is also exposed as
 * relativeLayoutItem, to its single ImageView. inflate creates the item from the layout resource
 * and calls bind. bind looks up item_image and either builds the instance or throws an exception
 * naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;

public final class SurfaceAttributeFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the same LinearLayout as root, because bind assigns rootView to it. Both references
   * always point to one view.
   */
  @NonNull
  public final LinearLayout relativeLayoutItem;

  @NonNull
  public final ImageView itemImage;

  private SurfaceAttributeFileItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout RelativeLayoutItem, @NonNull ImageView itemImage) {
    this.root = rootView;
    this.relativeLayoutItem = RelativeLayoutItem;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SurfaceAttributeFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurfaceAttributeFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pn_surface_attribute_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurfaceAttributeFileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before the image lookup. A root of another type throws ClassCastException,
      // and no missing-id message is produced.
      LinearLayout RelativeLayoutItem = (LinearLayout) rootView;

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      return new SurfaceAttributeFileItemBinding((LinearLayout) rootView, RelativeLayoutItem,
          itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
