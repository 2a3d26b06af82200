/*
 * Binds the item_slam_edit_photo layout to typed fields for an image, a checkbox and the root
 * layout. inflate creates the tree and passes its root to bind, which finds both children by id
 * and throws a NullPointerException naming the first one missing.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_slam.R;

public final class SlamEditPhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckBox imageViewSelect;

  @NonNull
  public final RelativeLayout itemLayout;

  private SlamEditPhotoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull CheckBox imageViewSelect, @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewSelect = imageViewSelect;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamEditPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamEditPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards when asked; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_slam_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamEditPhotoItemBinding bind(@NonNull View rootView) {
    // Leaving the block means id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewSelect;
      CheckBox imageViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelect == null) {
        break missingId;
      }

      // No lookup is done: the root view itself serves as itemLayout, so this field and getRoot()
      // return the same RelativeLayout.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new SlamEditPhotoItemBinding((RelativeLayout) rootView, imageView, imageViewSelect,
          itemLayout);
    }
    // Reached only when imageView or imageViewSelect is missing; id holds whichever of them was
    // checked first and failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
