/*
 * Binds the views of a parameter list-item layout whose root is a LinearLayout: an edit bar, three
 * images, and name and value labels. inflate builds the layout and delegates to bind, and bind can
 * also be called directly on an already inflated view. Each child is found by id once, so callers
 * read the public fields afterwards instead of calling findViewById. If any required id is absent,
 * bind throws with that id's resource name.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

public final class CoordinateParameterItemBinding implements ViewBinding {
  /**
   * Same object as containerLayout, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBarPlus parameterBar;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  private CoordinateParameterItemBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBarPlus parameterBar, @NonNull ImageView iconView,
      @NonNull ImageView locationImage, @NonNull ImageView rightImage,
      @NonNull LinearLayout containerLayout, @NonNull TextView nameText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.parameterBar = parameterBar;
    this.iconView = iconView;
    this.locationImage = locationImage;
    this.rightImage = rightImage;
    this.containerLayout = containerLayout;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinateParameterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinateParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, so
    // attachToRoot is always false.
    View root = inflater.inflate(R.layout.sthlib_app_layout_coordinate_parameter_list_item, parent,
        false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinateParameterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.editParameterBar;
      SettingItemEditTextBarPlus parameterBar = rootView.findViewById(id);
      if (parameterBar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView locationImage = rootView.findViewById(id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than looked up. A root of
      // another type throws ClassCastException here.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tvParameterName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvParameterValue;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      return new CoordinateParameterItemBinding((LinearLayout) rootView, parameterBar, iconView,
          locationImage, rightImage, containerLayout, nameText, valueText);
    }
    // id still holds the id whose lookup failed, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
