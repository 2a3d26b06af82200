/*
 * Binds one accept-point list item: a LinearLayout root with a selection checkbox, a title text
 * and a distance text. bind resolves checkBoxSelected, textViewMainDistance and textViewMainTitle
 * in that order and stops at the first one missing. The root is cast to LinearLayout and stored as
 * itemLayout, so that field and getRoot() return the same object. The inflate overloads create the
 * item and then call bind.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class LayoutSettingNetConfigAcceptPointItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, with no id lookup, so a click listener set here covers the whole
   * item.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final CheckBox selectedCheckBox;

  /**
   * distanceText is bound to textViewMainDistance and titleText to textViewMainTitle, so the field
   * names differ from the ids.
   */
  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView titleText;

  private LayoutSettingNetConfigAcceptPointItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull CheckBox selectedCheckBox,
      @NonNull TextView distanceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.selectedCheckBox = selectedCheckBox;
    this.distanceText = distanceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingNetConfigAcceptPointItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingNetConfigAcceptPointItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the item is added to it only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_setting_net_config_accept_point_item2, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingNetConfigAcceptPointItem2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if its children exist.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // checkBoxSelected is checked first; if it and the title are both absent, the message names
      // checkBoxSelected.
      id = R.id.checkBoxSelected;
      CheckBox selectedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckBox == null) {
        break missingId;
      }

      id = R.id.textViewMainDistance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.textViewMainTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as itemLayout.
      return new LayoutSettingNetConfigAcceptPointItem2Binding((LinearLayout) rootView, itemLayout,
          selectedCheckBox, distanceText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
