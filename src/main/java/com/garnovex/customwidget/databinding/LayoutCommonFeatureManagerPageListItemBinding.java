/*
 * Binds the layout_common_feature_manager_page_list_item layout, a LinearLayout row with a
 * CheckBox, an ImageView, a TextView, nested LinearLayouts and two custom scroll views. inflate
 * creates the row and bind resolves seven children by id in a fixed order, throwing a
 * NullPointerException with the first missing resource name. One field, layoutItem, is not looked
 * up at all: it is the root view itself, so the binding holds that LinearLayout under two names.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.R;
import com.garnovex.ui.widget.CustomHScrollView;
import com.garnovex.customwidget.widget.CustomScrollContainer;

public final class LayoutCommonFeatureManagerPageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxIsSelected;

  @NonNull
  public final CustomHScrollView headHorizontalScrollView;

  @NonNull
  public final ImageView imageviewPointStyle;

  /**
   * Same object as rootView, set from the root cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutTextItems;

  /**
   * Unlike the header binding, where scollContainer is a LinearLayout, here it is a
   * CustomScrollContainer, so the item layout must declare that class under this id.
   */
  @NonNull
  public final CustomScrollContainer scollContainer;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final LinearLayout titleContainer;

  private LayoutCommonFeatureManagerPageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxIsSelected, @NonNull CustomHScrollView headHorizontalScrollView,
      @NonNull ImageView imageviewPointStyle, @NonNull LinearLayout layoutItem,
      @NonNull LinearLayout layoutTextItems, @NonNull CustomScrollContainer scollContainer,
      @NonNull TextView textIndex, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.checkBoxIsSelected = checkBoxIsSelected;
    this.headHorizontalScrollView = headHorizontalScrollView;
    this.imageviewPointStyle = imageviewPointStyle;
    this.layoutItem = layoutItem;
    this.layoutTextItems = layoutTextItems;
    this.scollContainer = scollContainer;
    this.textIndex = textIndex;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonFeatureManagerPageListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonFeatureManagerPageListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only lends layout params; pass attachToParent as true with a non-null parent
    // to have the row added to it.
    View root = inflater.inflate(R.layout.layout_common_feature_manager_page_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonFeatureManagerPageListItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // For example, if checkBoxIsSelected, headHorizontalScrollView and imageviewPointStyle are
    // present but layoutTextItems is absent, layoutItem is already assigned, the break leaves id
    // at R.id.layoutTextItems, and that name appears in the message.
    missingId: {
      id = R.id.checkBoxIsSelected;
      CheckBox checkBoxIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIsSelected == null) {
        break missingId;
      }

      id = R.id.headHorizontalScrollView;
      CustomHScrollView headHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (headHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imageviewPointStyle;
      ImageView imageviewPointStyle = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPointStyle == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast and stored, so no id check guards it, and a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.layoutTextItems;
      LinearLayout layoutTextItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextItems == null) {
        break missingId;
      }

      id = R.id.scollContainer;
      CustomScrollContainer scollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scollContainer == null) {
        break missingId;
      }

      id = R.id.textIndex;
      TextView textIndex = ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new LayoutCommonFeatureManagerPageListItemBinding((LinearLayout) rootView,
          checkBoxIsSelected, headHorizontalScrollView, imageviewPointStyle, layoutItem,
          layoutTextItems, scollContainer, textIndex, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
