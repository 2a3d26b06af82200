/*
 * Binds the layout_common_feature_manager_page_list_header layout: a LinearLayout root containing
 * a CustomHScrollView, two LinearLayouts and a TextView, all exposed as typed fields. Both inflate
 * overloads produce the view and pass it to bind, which finds the four children by id in the order
 * the fields are declared. It builds the binding only if every child exists; the first absent id
 * stops the search and is reported by resource name in a NullPointerException.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.R;
import com.garnovex.ui.widget.CustomHScrollView;

public final class LayoutCommonFeatureManagerPageListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHScrollView headHorizontalScrollView;

  @NonNull
  public final LinearLayout layoutTextItems;

  @NonNull
  public final LinearLayout scollContainer;

  @NonNull
  public final TextView textIndex;

  private LayoutCommonFeatureManagerPageListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHScrollView headHorizontalScrollView,
      @NonNull LinearLayout layoutTextItems, @NonNull LinearLayout scollContainer,
      @NonNull TextView textIndex) {
    this.rootView = rootView;
    this.headHorizontalScrollView = headHorizontalScrollView;
    this.layoutTextItems = layoutTextItems;
    this.scollContainer = scollContainer;
    this.textIndex = textIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonFeatureManagerPageListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonFeatureManagerPageListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the header's own LinearLayout; setting attachToParent to true
    // then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_feature_manager_page_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonFeatureManagerPageListHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // For example, if headHorizontalScrollView and layoutTextItems are found but scollContainer is
    // not, the block exits with id equal to R.id.scollContainer, and textIndex is never searched.
    missingId: {
      id = R.id.headHorizontalScrollView;
      CustomHScrollView headHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (headHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layoutTextItems;
      LinearLayout layoutTextItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextItems == null) {
        break missingId;
      }

      id = R.id.scollContainer;
      LinearLayout scollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scollContainer == null) {
        break missingId;
      }

      id = R.id.textIndex;
      TextView textIndex = ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      // Every child was found by this point; the root cast fails with ClassCastException if the
      // header root is not a LinearLayout.
      return new LayoutCommonFeatureManagerPageListHeaderBinding((LinearLayout) rootView,
          headHorizontalScrollView, layoutTextItems, scollContainer, textIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
