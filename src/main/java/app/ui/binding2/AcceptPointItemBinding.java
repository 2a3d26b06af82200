/*
 * Wraps an inflated selector-item row so callers get its container, check box and title view as
 * typed fields instead of calling findViewById themselves. Callers either inflate the layout
 * through an inflate overload, which ends in bind, or pass an already inflated view straight to
 * bind. bind either builds the binding or throws, so a returned binding never holds a null child.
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

import com.garnovex.ui.R;

import androidx.viewbinding.ViewBinding;

public final class AcceptPointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSelectorItem;

  @NonNull
  public final CheckBox checkBoxSelected;

  @NonNull
  public final TextView textViewMainTitle;

  private AcceptPointItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSelectorItem, @NonNull CheckBox checkBoxSelected,
      @NonNull TextView textViewMainTitle) {
    this.rootView = rootView;
    this.layoutSelectorItem = layoutSelectorItem;
    this.checkBoxSelected = checkBoxSelected;
    this.textViewMainTitle = textViewMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and the inflated root itself is returned; attaching is done separately
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_net_config_accept_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptPointItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left
    // early, id still holds the ID of the missing view and the message below can name it.
    missingId: {
      id = R.id.LayoutSelectorItem1;
      LinearLayout layoutSelectorItem = (LinearLayout) rootView.findViewById(id);
      if (layoutSelectorItem == null) {
        break missingId;
      }

      id = R.id.checkBoxSelected;
      CheckBox checkBoxSelected = (CheckBox) rootView.findViewById(id);
      if (checkBoxSelected == null) {
        break missingId;
      }

      id = R.id.textViewMainTitle;
      TextView textViewMainTitle = (TextView) rootView.findViewById(id);
      if (textViewMainTitle == null) {
        break missingId;
      }

      return new AcceptPointItemBinding((LinearLayout) rootView, layoutSelectorItem,
          checkBoxSelected, textViewMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
