/*
 * Binds one row that shows four text values: an average distance, left and right distances, and a
 * round count. The inflate overloads inflate the row layout and pass it to bind. bind finds the
 * four text views in field order and either builds the holder or throws, naming the first missing
 * id.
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

public final class WireDistanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDistanceAverage;

  @NonNull
  public final TextView tvLeftDistance;

  @NonNull
  public final TextView tvRightDistance;

  @NonNull
  public final TextView tvRoundTimes;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private WireDistanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDistanceAverage, @NonNull TextView tvLeftDistance,
      @NonNull TextView tvRightDistance, @NonNull TextView tvRoundTimes) {
    this.rootView = rootView;
    this.tvDistanceAverage = tvDistanceAverage;
    this.tvLeftDistance = tvLeftDistance;
    this.tvRightDistance = tvRightDistance;
    this.tvRoundTimes = tvRoundTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WireDistanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the row's root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WireDistanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is always the row itself; a true attach
    // flag here would return the parent instead.
    View root = inflater.inflate(R.layout.layout_wire_distance_item, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WireDistanceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The first null lookup breaks to the throw below; the constructor runs only when all four are
    // found.
    missingId: {
      id = R.id.tvDistanceAverage;
      TextView tvDistanceAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceAverage == null) {
        break missingId;
      }

      id = R.id.tvLeftDistance;
      TextView tvLeftDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDistance == null) {
        break missingId;
      }

      id = R.id.tvRightDistance;
      TextView tvRightDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDistance == null) {
        break missingId;
      }

      id = R.id.tvRoundTimes;
      TextView tvRoundTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundTimes == null) {
        break missingId;
      }

      // The root is cast here, so a row whose root is not a LinearLayout fails with
      // ClassCastException after the lookups.
      return new WireDistanceItemBinding((LinearLayout) rootView, tvDistanceAverage,
          tvLeftDistance, tvRightDistance, tvRoundTimes);
    }
    // id names the lookup that failed. If only tvRoundTimes is absent, the first three lookups
    // pass and the message reports tvRoundTimes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
