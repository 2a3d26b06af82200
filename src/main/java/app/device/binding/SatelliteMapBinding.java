/*
 * Binds the GNSS satellite map layout: a linear layout root holding a GnssSatelliteInfoView, five
 * check boxes (bd, galileo, glonass, gps, qzss) and a loading-tips text view, each exposed as a
 * public final field. Both inflate overloads lead to bind, which checks the seven children in
 * field order and builds the holder only if all are present. Otherwise it converts the first
 * missing ID to its resource name and throws.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.view.GnssSatelliteInfoView;

import androidx.viewbinding.ViewBinding;

public final class SatelliteMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view from the device component, found under R.id.GnssSatelliteInfoView, an ID that
   * shares its class's name.
   */
  @NonNull
  public final GnssSatelliteInfoView satelliteInfoView;

  /**
   * The check boxes are plain CheckBox widgets; bind only looks them up and changes none of their
   * state.
   */
  @NonNull
  public final CheckBox bdCheckBox;

  @NonNull
  public final CheckBox galileoCheckBox;

  /**
   * Found under R.id.checkBoxGlanass, whose spelling differs from the field name, so searches for
   * the ID must use that spelling.
   */
  @NonNull
  public final CheckBox glonassCheckBox;

  @NonNull
  public final CheckBox gpsCheckBox;

  @NonNull
  public final CheckBox qzssCheckBox;

  @NonNull
  public final TextView loadingTipsText;

  private SatelliteMapBinding(@NonNull LinearLayout rootView,
      @NonNull GnssSatelliteInfoView satelliteInfoView, @NonNull CheckBox bdCheckBox,
      @NonNull CheckBox galileoCheckBox, @NonNull CheckBox glonassCheckBox,
      @NonNull CheckBox gpsCheckBox, @NonNull CheckBox qzssCheckBox,
      @NonNull TextView loadingTipsText) {
    this.rootView = rootView;
    this.satelliteInfoView = satelliteInfoView;
    this.bdCheckBox = bdCheckBox;
    this.galileoCheckBox = galileoCheckBox;
    this.glonassCheckBox = glonassCheckBox;
    this.gpsCheckBox = gpsCheckBox;
    this.qzssCheckBox = qzssCheckBox;
    this.loadingTipsText = loadingTipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatelliteMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatelliteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatelliteMapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.GnssSatelliteInfoView;
      GnssSatelliteInfoView satelliteInfoView = rootView.findViewById(id);
      if (satelliteInfoView == null) {
        break missingId;
      }

      id = R.id.checkBoxBd;
      CheckBox bdCheckBox = rootView.findViewById(id);
      if (bdCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxGalileo;
      CheckBox galileoCheckBox = rootView.findViewById(id);
      if (galileoCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxGlanass;
      CheckBox glonassCheckBox = rootView.findViewById(id);
      if (glonassCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxGps;
      CheckBox gpsCheckBox = rootView.findViewById(id);
      if (gpsCheckBox == null) {
        break missingId;
      }

      // For example, a layout lacking checkBoxQZSS but having the five earlier views passes those
      // checks and breaks here with id set to R.id.checkBoxQZSS. textViewLoadingTips is then never
      // looked up.
      id = R.id.checkBoxQZSS;
      CheckBox qzssCheckBox = rootView.findViewById(id);
      if (qzssCheckBox == null) {
        break missingId;
      }

      id = R.id.textViewLoadingTips;
      TextView loadingTipsText = rootView.findViewById(id);
      if (loadingTipsText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only once all seven children are
      // present.
      return new SatelliteMapBinding((LinearLayout) rootView, satelliteInfoView, bdCheckBox,
          galileoCheckBox, glonassCheckBox, gpsCheckBox, qzssCheckBox, loadingTipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
