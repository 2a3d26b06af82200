/*
 * Wraps the layout sthlib_app_fragment_gnss_info_satellite_list in typed final fields: a
 * LinearLayout root holding a ListView, a loading-tips text and four further text views. inflate
 * creates the tree and hands it to bind. bind looks up each of the six views by id and either
 * returns a complete instance or throws, naming the first missing one.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;

/**
 * Holds references to the views declared in the layout sthlib_app_fragment_gnss_info_satellite_list.
 */
public final class GnssInfoSatelliteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id TextView01, whose capital T differs from the other ids, so this field's name
   * and its id do not match exactly.
   */
  @NonNull
  public final TextView textView01;

  /**
   * As a ListView, this shows rows only once a caller sets an adapter on it; this binding sets
   * none.
   */
  @NonNull
  public final ListView listViewSatelliteList;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewLoadingTips;

  private GnssInfoSatelliteListBinding(@NonNull LinearLayout rootView, @NonNull TextView textView01,
      @NonNull ListView listViewSatelliteList, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textViewLoadingTips) {
    this.rootView = rootView;
    this.textView01 = textView01;
    this.listViewSatelliteList = listViewSatelliteList;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textViewLoadingTips = textViewLoadingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnssInfoSatelliteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, because the root is attached with
   * parent.addView after inflation.
   */
  @NonNull
  public static GnssInfoSatelliteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnssInfoSatelliteListBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // absent.
    missingId: {
      id = R.id.TextView01;
      TextView textView01 = rootView.findViewById(id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.listViewSatelliteList;
      ListView listViewSatelliteList = rootView.findViewById(id);
      if (listViewSatelliteList == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textViewLoadingTips;
      TextView textViewLoadingTips = rootView.findViewById(id);
      if (textViewLoadingTips == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views; the cast requires the layout's root
      // to be a LinearLayout.
      return new GnssInfoSatelliteListBinding((LinearLayout) rootView, textView01,
          listViewSatelliteList, textView2, textView3, textView4, textViewLoadingTips);
    }
    // Converts the id to its package:type/name form, so a missing listViewSatelliteList is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
