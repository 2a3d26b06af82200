/*
 * Holds the five text views of one satellite list item: satellite number, azimuth, elevation, SNR
 * and status. inflate inflates the item with an optional parent used for layout params, attaches
 * it only when asked, and passes the tree to bind. bind fetches each text view by ID and returns
 * the holder, or throws naming the first ID it could not find.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.component.device.R;

import androidx.viewbinding.ViewBinding;

public final class SatelliteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.TextViewSateNum. Field names differ from their IDs throughout this class, so
   * bind is the only place that pairs them.
   */
  @NonNull
  public final TextView satelliteNumText;

  @NonNull
  public final TextView azimuthText;

  @NonNull
  public final TextView elevationText;

  @NonNull
  public final TextView snrText;

  @NonNull
  public final TextView statusText;

  private SatelliteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView satelliteNumText, @NonNull TextView azimuthText,
      @NonNull TextView elevationText, @NonNull TextView snrText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.satelliteNumText = satelliteNumText;
    this.azimuthText = azimuthText;
    this.elevationText = elevationText;
    this.snrText = snrText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatelliteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatelliteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in every inflate here, the inflater gets attachToParent false. When the caller asks for
    // attachment, the view is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatelliteListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.TextViewSateNum;
      TextView satelliteNumText = rootView.findViewById(id);
      if (satelliteNumText == null) {
        break missingId;
      }

      id = R.id.textViewAzimuthalAngle;
      TextView azimuthText = rootView.findViewById(id);
      if (azimuthText == null) {
        break missingId;
      }

      id = R.id.textViewElevatingAngle;
      TextView elevationText = rootView.findViewById(id);
      if (elevationText == null) {
        break missingId;
      }

      // snrText is resolved from textViewSnrl, so renaming either the field or the layout ID means
      // keeping this pairing in step.
      id = R.id.textViewSnrl;
      TextView snrText = rootView.findViewById(id);
      if (snrText == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all five lookups succeed.
      return new SatelliteListItemBinding((LinearLayout) rootView, satelliteNumText, azimuthText,
          elevationText, snrText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
