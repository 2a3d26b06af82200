/*
 * Gives typed access to the views of the layout sthlib_app_activity_rtk_magnetic_adjust: three
 * buttons, two inner LinearLayouts, a progress bar, a CustomTitleBar and a status text view.
 * Callers either inflate the layout or pass an existing root to bind, and both paths end in bind.
 * bind finds every view before the constructor runs, so a returned binding never holds a null
 * field. It stops at the first absent id.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class RtkMagneticAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelAdjust;

  @NonNull
  public final Button btnStartAdjust;

  @NonNull
  public final LinearLayout layoutBottomButton;

  /**
   * In the rover-station binding the same id constant is read as a SettingItemSelectDialogBar; the
   * type here holds only for this layout.
   */
  @NonNull
  public final LinearLayout layoutMagneticAdjust;

  /**
   * Filled from the id pbAdjust, not from an id named progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Filled from the id tvSensorAdjustStatus.
   */
  @NonNull
  public final TextView sensorAdjustStatus;

  private RtkMagneticAdjustBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCancelAdjust, @NonNull Button btnStartAdjust,
      @NonNull LinearLayout layoutBottomButton, @NonNull LinearLayout layoutMagneticAdjust,
      @NonNull ProgressBar progressBar, @NonNull CustomTitleBar titleBar,
      @NonNull TextView sensorAdjustStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelAdjust = btnCancelAdjust;
    this.btnStartAdjust = btnStartAdjust;
    this.layoutBottomButton = layoutBottomButton;
    this.layoutMagneticAdjust = layoutMagneticAdjust;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.sensorAdjustStatus = sensorAdjustStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkMagneticAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkMagneticAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout parameters while the returned
    // view stays the layout root that bind casts; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_magnetic_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkMagneticAdjustBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps to the end of this labelled block with id left at the missing view,
    // so only the first absent view in this order is reported, even when several are missing.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelAdjust;
      Button btnCancelAdjust = rootView.findViewById(id);
      if (btnCancelAdjust == null) {
        break missingId;
      }

      id = R.id.btnStartAdjust;
      Button btnStartAdjust = rootView.findViewById(id);
      if (btnStartAdjust == null) {
        break missingId;
      }

      id = R.id.layoutBottomButton;
      LinearLayout layoutBottomButton = rootView.findViewById(id);
      if (layoutBottomButton == null) {
        break missingId;
      }

      id = R.id.layoutMagneticAdjust;
      LinearLayout layoutMagneticAdjust = rootView.findViewById(id);
      if (layoutMagneticAdjust == null) {
        break missingId;
      }

      id = R.id.pbAdjust;
      // The generic findViewById result is cast to the local's type on assignment, so a view with
      // this id but another class throws ClassCastException instead of breaking out.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSensorAdjustStatus;
      TextView sensorAdjustStatus = rootView.findViewById(id);
      if (sensorAdjustStatus == null) {
        break missingId;
      }

      return new RtkMagneticAdjustBinding((LinearLayout) rootView, btnCancel, btnCancelAdjust,
          btnStartAdjust, layoutBottomButton, layoutMagneticAdjust, progressBar, titleBar,
          sensorAdjustStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
