/*
 * Holds the layout_page_item_survey_geo_info layout's LinearLayout root and its single
 * RecyclerView. inflate leaves attachment to an explicit addView and then calls bind. bind looks
 * up the recycler by recycler_view_page_items and throws NullPointerException with that resource
 * name when it is missing.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class SurveyGeoInfoItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pageItemsRecyclerView;

  private SurveyGeoInfoItemBinding2(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pageItemsRecyclerView) {
    this.rootView = rootView;
    this.pageItemsRecyclerView = pageItemsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyGeoInfoItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyGeoInfoItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that bind receives the inflated root rather than the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_page_item_survey_geo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyGeoInfoItemBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No contentLayout alias is kept here, so the root is cast only after the lookup succeeds. A
      // root that is not a LinearLayout but does hold the recycler fails with ClassCastException
      // at the return.
      id = R.id.recycler_view_page_items;
      RecyclerView pageItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pageItemsRecyclerView == null) {
        break missingId;
      }

      return new SurveyGeoInfoItemBinding2((LinearLayout) rootView, pageItemsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
