/*
 * Holds typed references to the views of one feature-manager list row, so callers read fields
 * instead of repeating id lookups. Both inflate overloads end in bind. bind looks up seven
 * children by id in a fixed order and either builds the holder or throws, naming the first id it
 * could not find. The row's root must be a LinearLayout, and it also fills layoutItem.
 */
package com.garnovex.bradelio.databinding;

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

import com.garnovex.ui.widget.CustomHScrollView;
import com.garnovex.customwidget.widget.CustomScrollContainer;
import com.garnovex.bradelio.R;

public final class CommonFeatureManagerPageListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layoutItem, because bind passes the root view
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxIsSelected;

  @NonNull
  public final CustomHScrollView headHorizontalScrollView;

  @NonNull
  public final ImageView imageviewPointStyle;

  /**
   * Not found by id: bind casts the root view itself into this field, so changing the root's type
   * in the layout breaks binding.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutTextItems;

  /**
   * Filled from the view whose id is spelled scollContainer, so a search for the id must use that
   * spelling, not the field name.
   */
  @NonNull
  public final CustomScrollContainer scrollContainer;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final LinearLayout titleContainer;

  private CommonFeatureManagerPageListItemBinding(@NonNull LinearLayout rootView,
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
    this.scrollContainer = scollContainer;
    this.textIndex = textIndex;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFeatureManagerPageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the row's root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFeatureManagerPageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the returned view is always the inflated row itself,
    // while parent can still supply layout params during inflation.
    View root = inflater.inflate(R.layout.layout_common_feature_manager_page_list_item_2, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFeatureManagerPageListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below; the return
    // inside it runs only when every lookup has found its view.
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

      // The root is cast here, before the remaining lookups, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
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

      return new CommonFeatureManagerPageListItemBinding((LinearLayout) rootView, checkBoxIsSelected,
          headHorizontalScrollView, imageviewPointStyle, layoutItem, layoutTextItems,
          scollContainer, textIndex, titleContainer);
    }
    // id still holds the last id tried, which is the one that came back null; getResourceName
    // turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
