/*
 * Binds the views of activity_stake_out_set to typed fields, and each of these views is required.
 * bind looks each view up by its layout id, and several ids differ from the field names; for
 * example, activity_line_stake_mileage fills stakeMileage. It throws with the name of the first
 * absent view. Both inflate methods end in bind, and because no field is optional, a constructed
 * instance never holds null.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin_road.R;

public final class StakeOutSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar stakeMileage;

  @NonNull
  public final Button btComplete;

  @NonNull
  public final SettingItemSelectDialogBar stakeModeCalculate;

  @NonNull
  public final SettingItemSelectDialogBar stakeModeSpace;

  @NonNull
  public final CustomSwitch nearbySwitch;

  @NonNull
  public final SettingItemEditTextBar stakeOffset;

  /**
   * A plain TextView, unlike the setting bars around it, so any other class under
   * activity_line_stake_range makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView stakeRange;

  @NonNull
  public final SettingItemSelectDialogBar leftStakeSpacing;

  @NonNull
  public final SettingItemSelectDialogBar rightStakeSpacing;

  /**
   * Filled from the id textview_transect_normal; the field type decides the class check, so the
   * layout must hold a SettingItemSelectDialogBar under that id.
   */
  @NonNull
  public final SettingItemSelectDialogBar transectNormal;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Reached only from bind, once all eleven views have been found.
   */
  private StakeOutSetBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar stakeMileage, @NonNull Button btComplete,
      @NonNull SettingItemSelectDialogBar stakeModeCalculate,
      @NonNull SettingItemSelectDialogBar stakeModeSpace, @NonNull CustomSwitch nearbySwitch,
      @NonNull SettingItemEditTextBar stakeOffset, @NonNull TextView stakeRange,
      @NonNull SettingItemSelectDialogBar leftStakeSpacing,
      @NonNull SettingItemSelectDialogBar rightStakeSpacing,
      @NonNull SettingItemSelectDialogBar transectNormal, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.stakeMileage = stakeMileage;
    this.btComplete = btComplete;
    this.stakeModeCalculate = stakeModeCalculate;
    this.stakeModeSpace = stakeModeSpace;
    this.nearbySwitch = nearbySwitch;
    this.stakeOffset = stakeOffset;
    this.stakeRange = stakeRange;
    this.leftStakeSpacing = leftStakeSpacing;
    this.rightStakeSpacing = rightStakeSpacing;
    this.transectNormal = transectNormal;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakeOutSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakeOutSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. The parent only shapes
    // the root's layout params and is attached afterwards by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_stake_out_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakeOutSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_line_stake_mileage;
      SettingItemEditTextBar stakeMileage = ViewBindings.findChildViewById(rootView, id);
      if (stakeMileage == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_mode_btComplete;
      Button btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_mode_calculate;
      SettingItemSelectDialogBar stakeModeCalculate = ViewBindings.findChildViewById(rootView, id);
      if (stakeModeCalculate == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_mode_space;
      SettingItemSelectDialogBar stakeModeSpace = ViewBindings.findChildViewById(rootView, id);
      if (stakeModeSpace == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_nearby;
      CustomSwitch nearbySwitch = ViewBindings.findChildViewById(rootView, id);
      if (nearbySwitch == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_offset;
      SettingItemEditTextBar stakeOffset = ViewBindings.findChildViewById(rootView, id);
      if (stakeOffset == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_range;
      TextView stakeRange = ViewBindings.findChildViewById(rootView, id);
      if (stakeRange == null) {
        break missingId;
      }

      id = R.id.left_stake_spacing;
      SettingItemSelectDialogBar leftStakeSpacing = ViewBindings.findChildViewById(rootView, id);
      if (leftStakeSpacing == null) {
        break missingId;
      }

      id = R.id.right_stake_spacing;
      SettingItemSelectDialogBar rightStakeSpacing = ViewBindings.findChildViewById(rootView, id);
      if (rightStakeSpacing == null) {
        break missingId;
      }

      id = R.id.textview_transect_normal;
      SettingItemSelectDialogBar transectNormal = ViewBindings.findChildViewById(rootView, id);
      if (transectNormal == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another type gives
      // ClassCastException instead of the missing-view message.
      return new StakeOutSetBinding((LinearLayout) rootView, stakeMileage, btComplete,
          stakeModeCalculate, stakeModeSpace, nearbySwitch, stakeOffset, stakeRange,
          leftStakeSpacing, rightStakeSpacing, transectNormal, titleBar);
    }
    // Converts the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
