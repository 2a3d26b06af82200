/*
 * Binds the ly_stakeout_buzzer_setting layout, whose root must be a LinearLayout, to four required
 * setting widgets: three SettingItemEditTextBar rows and one SettingItemSwitchBar. Both inflate
 * overloads end in bind. bind looks each widget up by id in a fixed order and builds the binding
 * only when all four exist. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.R;

public final class StakeoutBuzzerSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.edtHeightLevelDistance; the low and mid bars come from edtLowLevelDistance and
   * edtMidLevelDistance.
   */
  @NonNull
  public final SettingItemEditTextBar heightLevelDistanceBar;

  @NonNull
  public final SettingItemEditTextBar lowLevelDistanceBar;

  @NonNull
  public final SettingItemEditTextBar midLevelDistanceBar;

  /**
   * Bound from R.id.swbBuzzerEnable, the only switch-type widget in this binding.
   */
  @NonNull
  public final SettingItemSwitchBar buzzerEnableSwitch;

  private StakeoutBuzzerSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar heightLevelDistanceBar,
      @NonNull SettingItemEditTextBar lowLevelDistanceBar,
      @NonNull SettingItemEditTextBar midLevelDistanceBar,
      @NonNull SettingItemSwitchBar buzzerEnableSwitch) {
    this.rootView = rootView;
    this.heightLevelDistanceBar = heightLevelDistanceBar;
    this.lowLevelDistanceBar = lowLevelDistanceBar;
    this.midLevelDistanceBar = midLevelDistanceBar;
    this.buzzerEnableSwitch = buzzerEnableSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakeoutBuzzerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakeoutBuzzerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params; attachment follows, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ly_stakeout_buzzer_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakeoutBuzzerSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run height, low, mid, then the switch. If edtLowLevelDistance and swbBuzzerEnable
      // were both absent, the break happens at the low bar, so only edtLowLevelDistance is named.
      id = R.id.edtHeightLevelDistance;
      SettingItemEditTextBar heightLevelDistanceBar = ViewBindings.findChildViewById(rootView, id);
      if (heightLevelDistanceBar == null) {
        break missingId;
      }

      id = R.id.edtLowLevelDistance;
      SettingItemEditTextBar lowLevelDistanceBar = ViewBindings.findChildViewById(rootView, id);
      if (lowLevelDistanceBar == null) {
        break missingId;
      }

      id = R.id.edtMidLevelDistance;
      SettingItemEditTextBar midLevelDistanceBar = ViewBindings.findChildViewById(rootView, id);
      if (midLevelDistanceBar == null) {
        break missingId;
      }

      id = R.id.swbBuzzerEnable;
      // A view with this id of an unrelated class fails the implicit cast with ClassCastException
      // instead of breaking out.
      SettingItemSwitchBar buzzerEnableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buzzerEnableSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new StakeoutBuzzerSettingBinding((LinearLayout) rootView, heightLevelDistanceBar,
          lowLevelDistanceBar, midLevelDistanceBar, buzzerEnableSwitch);
    }
    // Converts the last id assigned above into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
