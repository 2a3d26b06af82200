/*
 * Binds a layout with a LinearLayout root and one required bar chart child, exposing the chart as
 * a field. Both inflate overloads create the layout and pass its root to bind, which finds the
 * chart and builds the instance; bind also works on a view inflated elsewhere.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.view.BarChartInViewPage;

public final class GnssInfoSatelliteSnrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChartInViewPage barChart;

  private GnssInfoSatelliteSnrBinding(@NonNull LinearLayout rootView,
      @NonNull BarChartInViewPage barChart) {
    this.rootView = rootView;
    this.barChart = barChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnssInfoSatelliteSnrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnssInfoSatelliteSnrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater derive layout params from it
    // without adding the view, so a true flag needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_snr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnssInfoSatelliteSnrBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // holding the missing child's id.
    missingId: {
      id = R.id.barChart;
      BarChartInViewPage barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new GnssInfoSatelliteSnrBinding((LinearLayout) rootView, barChart);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
