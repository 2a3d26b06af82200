/*
 * Binds a list-item row from layout_list_item_survey_geo_info: two text views, with a Space on
 * each side, inside a LinearLayout root. inflate creates the row and passes it to bind. bind looks
 * up four required children by id and throws a NullPointerException naming the first one that is
 * absent; no view in this row is optional.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class SurveyGeoInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root: bind assigns the cast root view to both this field and
   * rootView, so a change made through either affects the same row.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final TextView valueText;

  private SurveyGeoInfoItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView keyText, @NonNull Space spaceEnd, @NonNull Space spaceStart,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.container = container;
    this.keyText = keyText;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyGeoInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyGeoInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below, so the value passed to bind is the row itself.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_item_survey_geo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyGeoInfoItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing, the one reported is the
      // earliest here; for example, h7SpaceEnd is reported before tvKey.
      id = R.id.h7SpaceEnd;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.h7SpaceStart;
      Space spaceStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceStart == null) {
        break missingId;
      }

      // The container needs no lookup and cannot be missing. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvKey;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new SurveyGeoInfoItemBinding((LinearLayout) rootView, container, keyText, spaceEnd,
          spaceStart, valueText);
    }
    // id still holds the value assigned just before the failing lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
