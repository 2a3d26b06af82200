/*
 * Binds the layout_wire_survey_station_item layout, whose LinearLayout root also serves as the
 * containerLayout field, so bind has to find only tvTitle beneath it. inflate creates the tree and
 * passes it to bind, which throws with the resource name if tvTitle is absent.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

public final class LayoutWireSurveyStationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both, so children added here go
   * straight into the root.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters take tvTitle before containerLayout, the reverse of the field order, so callers
   * of the constructor must keep that order.
   */
  private LayoutWireSurveyStationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWireSurveyStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWireSurveyStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the item root itself; attaching to parent, which
    // must then be non-null, happens only below.
    View root = inflater.inflate(R.layout.layout_wire_survey_station_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWireSurveyStationItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast twice, once as the root and once as containerLayout, so both fields refer
      // to one LinearLayout and a root of another type fails here.
      return new LayoutWireSurveyStationItemBinding((LinearLayout) rootView, tvTitle,
          (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
