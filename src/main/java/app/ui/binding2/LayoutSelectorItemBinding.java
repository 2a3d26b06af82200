/*
 * Binds the sthlib_ui_layout_selector_item6 layout: a LinearLayout root holding a CheckBox and a
 * title TextView. bind reuses the root view as itemLayout instead of looking it up, then resolves
 * the two children by id. inflate wraps layout inflation around bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;

public final class LayoutSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root, set from rootView itself. Since it needs no id lookup, the error message
   * can never name it.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  private LayoutSelectorItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout itemLayout,
      @NonNull CheckBox checkBox, @NonNull TextView titleText) {
    this.root = root;
    this.itemLayout = itemLayout;
    this.checkBox = checkBox;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_layout_selector_item6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.checkTemplateIsSelected;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.textViewMainTitle;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Both root and itemLayout receive the same view.
      return new LayoutSelectorItemBinding((LinearLayout) rootView, itemLayout, checkBox,
          titleText);
    }
    // Reached only from the two breaks above, where id is already set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
