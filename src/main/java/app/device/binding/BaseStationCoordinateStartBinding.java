/*
 * Gives typed access to the views of one layout whose root is a FrameLayout. Both inflate
 * overloads end in bind, and bind can also be called on a view inflated elsewhere. bind looks up
 * each view by ID and stops at the first one absent; otherwise it hands all of them to the private
 * constructor. A binding therefore only exists when every lookup succeeded, and getRoot hands back
 * the root for use as a content view or child.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding never changes which views it points at.
 */
public final class BaseStationCoordinateStartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to FrameLayout, so a layout with
   * another root class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar baseStationModeBar;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSure;

  @NonNull
  public final CheckBox checkChange;

  @NonNull
  public final SettingItemEditTextBar inputValueBar1;

  @NonNull
  public final SettingItemEditTextBar inputValueBar2;

  @NonNull
  public final SettingItemEditTextBar inputValueBar3;

  @NonNull
  public final LinearLayout layoutModeEnterPoint;

  @NonNull
  public final LinearLayout layoutRadioGroup;

  @NonNull
  public final LinearLayout linearExternalAcquisition;

  @NonNull
  public final RadioGroup radioGroupSelect;

  /**
   * Bound from the ID radioRourceBLH, and radioSourceNeh from radioRourceNEH, so search the layout
   * by those IDs rather than by these field names.
   */
  @NonNull
  public final RadioButton radioSourceBlh;

  @NonNull
  public final RadioButton radioSourceNeh;

  @NonNull
  public final TextView textViewTitleExt;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Only stores the references and checks nothing itself; it relies on bind having already
   * rejected every null lookup.
   */
  private BaseStationCoordinateStartBinding(@NonNull FrameLayout rootView,
      @NonNull SettingItemSelectDialogBar baseStationModeBar, @NonNull Button buttonCancel,
      @NonNull Button buttonSure, @NonNull CheckBox checkChange,
      @NonNull SettingItemEditTextBar inputValueBar1, @NonNull SettingItemEditTextBar inputValueBar2,
      @NonNull SettingItemEditTextBar inputValueBar3, @NonNull LinearLayout layoutModeEnterPoint,
      @NonNull LinearLayout layoutRadioGroup, @NonNull LinearLayout linearExternalAcquisition,
      @NonNull RadioGroup radioGroupSelect, @NonNull RadioButton radioSourceBlh,
      @NonNull RadioButton radioSourceNeh, @NonNull TextView textViewTitleExt,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.baseStationModeBar = baseStationModeBar;
    this.buttonCancel = buttonCancel;
    this.buttonSure = buttonSure;
    this.checkChange = checkChange;
    this.inputValueBar1 = inputValueBar1;
    this.inputValueBar2 = inputValueBar2;
    this.inputValueBar3 = inputValueBar3;
    this.layoutModeEnterPoint = layoutModeEnterPoint;
    this.layoutRadioGroup = layoutRadioGroup;
    this.linearExternalAcquisition = linearExternalAcquisition;
    this.radioGroupSelect = radioGroupSelect;
    this.radioSourceBlh = radioSourceBlh;
    this.radioSourceNeh = radioSourceNeh;
    this.textViewTitleExt = textViewTitleExt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams from the root's layout attributes, and
   * the root is left unattached for the caller to place.
   */
  @NonNull
  public static BaseStationCoordinateStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseStationCoordinateStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // passed only so LayoutParams can be built for the root, and attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.sthlib_app_activity_base_station_coordinate_start, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * The argument must be the layout's root FrameLayout itself, not one of its children, because
   * the root is cast and kept as the binding's root.
   */
  @NonNull
  public static BaseStationCoordinateStartBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its ID.
    int id;
    // id always holds the ID of the latest lookup, so a break names exactly the view that was not
    // found. For example, if buttonSure is absent, baseStationModeBar and buttonCancel are found,
    // id becomes R.id.buttonSure, the break skips the return, and the message below names that ID.
    missingId: {
      id = R.id.baseStationModeBar;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type. A view with this ID but another class therefore throws ClassCastException
      // here, not a missing-view error.
      SettingItemSelectDialogBar baseStationModeBar = rootView.findViewById(id);
      if (baseStationModeBar == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSure;
      Button buttonSure = rootView.findViewById(id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.checkChange;
      CheckBox checkChange = rootView.findViewById(id);
      if (checkChange == null) {
        break missingId;
      }

      id = R.id.inputValueBar1;
      SettingItemEditTextBar inputValueBar1 = rootView.findViewById(id);
      if (inputValueBar1 == null) {
        break missingId;
      }

      id = R.id.inputValueBar2;
      SettingItemEditTextBar inputValueBar2 = rootView.findViewById(id);
      if (inputValueBar2 == null) {
        break missingId;
      }

      id = R.id.inputValueBar3;
      SettingItemEditTextBar inputValueBar3 = rootView.findViewById(id);
      if (inputValueBar3 == null) {
        break missingId;
      }

      id = R.id.layout_mode_enter_point;
      LinearLayout layoutModeEnterPoint = rootView.findViewById(id);
      if (layoutModeEnterPoint == null) {
        break missingId;
      }

      id = R.id.layoutRadioGroup;
      LinearLayout layoutRadioGroup = rootView.findViewById(id);
      if (layoutRadioGroup == null) {
        break missingId;
      }

      id = R.id.linearExternalAcquisition;
      LinearLayout linearExternalAcquisition = rootView.findViewById(id);
      if (linearExternalAcquisition == null) {
        break missingId;
      }

      id = R.id.radioGroupSelect;
      RadioGroup radioGroupSelect = rootView.findViewById(id);
      if (radioGroupSelect == null) {
        break missingId;
      }

      id = R.id.radioRourceBLH;
      RadioButton radioSourceBlh = rootView.findViewById(id);
      if (radioSourceBlh == null) {
        break missingId;
      }

      id = R.id.radioRourceNEH;
      RadioButton radioSourceNeh = rootView.findViewById(id);
      if (radioSourceNeh == null) {
        break missingId;
      }

      id = R.id.textViewTitleExt;
      TextView textViewTitleExt = rootView.findViewById(id);
      if (textViewTitleExt == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed, and the root is cast to FrameLayout only at
      // this point.
      return new BaseStationCoordinateStartBinding((FrameLayout) rootView, baseStationModeBar,
          buttonCancel, buttonSure, checkChange, inputValueBar1, inputValueBar2, inputValueBar3,
          layoutModeEnterPoint, layoutRadioGroup, linearExternalAcquisition, radioGroupSelect,
          radioSourceBlh, radioSourceNeh, textViewTitleExt, titleBar);
    }
    // getResourceName gives the full package:type/entry name, which is easier to trace in the
    // layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception instead of a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
