/*
 * Binds the item_slam_measure_photo layout, a LinearLayout root holding an ImageView and a
 * TextView, to typed fields. The inflate overloads inflate the layout and hand it to bind, which
 * looks up the two children by id and throws NullPointerException naming the first one that is
 * absent.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_slam.R;

public final class SlamMeasurePhotoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView itemName;

  /**
   * Not a separate child: bind fills it with the root itself, so itemContainer and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemContainer;

  private SlamMeasurePhotoItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imageView, @NonNull TextView itemName,
      @NonNull LinearLayout itemContainer) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.itemName = itemName;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SlamMeasurePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamMeasurePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the returned view is always the item
    // root, and when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.item_slam_measure_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamMeasurePhotoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it cannot hit the missing-id path; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout itemContainer = (LinearLayout) rootView;

      return new SlamMeasurePhotoItemBinding((LinearLayout) rootView, imageView, itemName,
          itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
