/*
 * Gives typed access to the nineteen setting rows of the fragment_point_survey_collect_setting
 * layout: two SettingItemSwitchBar rows, one SettingItemColorSelectDialogBar and sixteen
 * SettingItemSelectDialogBar rows. inflate builds the view tree and passes its root to bind, which
 * looks up every row by ID in a fixed order. Every row is required, so bind either returns a
 * binding with all fields non-null or throws a NullPointerException naming the first absent ID.
 * All fields are final and filled once by the private constructor.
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

import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.R;

public final class FragmentPointSurveyCollectSettingBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it, and it is never one of the looked-up rows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSwitchBar barAllowRepeatName;

  /**
   * The field name and the ID name differ here: bind fills this field from
   * R.id.bar_code_quick_collect, so renaming that ID in the layout must be matched in bind.
   */
  @NonNull
  public final SettingItemSwitchBar barCodeQuickCollect;

  @NonNull
  public final SettingItemSelectDialogBar barDefaultCode;

  @NonNull
  public final SettingItemSelectDialogBar barDefaultPtName;

  /**
   * barDelay and delayTimeKeyBar share a type but come from separate IDs, so each one is checked
   * and reported on its own.
   */
  @NonNull
  public final SettingItemSelectDialogBar barDelay;

  @NonNull
  public final SettingItemSelectDialogBar barDiffAgeLimit;

  @NonNull
  public final SettingItemSelectDialogBar barHorizontalDiffLimit;

  @NonNull
  public final SettingItemSelectDialogBar barHrmsLimit;

  @NonNull
  public final SettingItemSelectDialogBar barPdopLimit;

  @NonNull
  public final SettingItemSelectDialogBar barPtNameInterval;

  @NonNull
  public final SettingItemSelectDialogBar barSmoothInterval;

  @NonNull
  public final SettingItemSelectDialogBar barSmoothPointCount;

  @NonNull
  public final SettingItemSelectDialogBar barSmoothTimes;

  @NonNull
  public final SettingItemSelectDialogBar barStateLimit;

  @NonNull
  public final SettingItemSelectDialogBar barVerticalDiffLimit;

  @NonNull
  public final SettingItemSelectDialogBar barVrmsLimit;

  @NonNull
  public final SettingItemSelectDialogBar delayTimeKeyBar;

  /**
   * This is the only field of type SettingItemColorSelectDialogBar; if the view with this ID has
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SettingItemColorSelectDialogBar locationColorBar;

  @NonNull
  public final SettingItemSelectDialogBar locationSizeBar;

  /**
   * Takes the nineteen rows in the same order as the fields; because sixteen of them share one
   * type, swapping two of those arguments would still compile and mis-wire the fields.
   */
  private FragmentPointSurveyCollectSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitchBar barAllowRepeatName,
      @NonNull SettingItemSwitchBar barCodeQuickCollect,
      @NonNull SettingItemSelectDialogBar barDefaultCode,
      @NonNull SettingItemSelectDialogBar barDefaultPtName,
      @NonNull SettingItemSelectDialogBar barDelay,
      @NonNull SettingItemSelectDialogBar barDiffAgeLimit,
      @NonNull SettingItemSelectDialogBar barHorizontalDiffLimit,
      @NonNull SettingItemSelectDialogBar barHrmsLimit,
      @NonNull SettingItemSelectDialogBar barPdopLimit,
      @NonNull SettingItemSelectDialogBar barPtNameInterval,
      @NonNull SettingItemSelectDialogBar barSmoothInterval,
      @NonNull SettingItemSelectDialogBar barSmoothPointCount,
      @NonNull SettingItemSelectDialogBar barSmoothTimes,
      @NonNull SettingItemSelectDialogBar barStateLimit,
      @NonNull SettingItemSelectDialogBar barVerticalDiffLimit,
      @NonNull SettingItemSelectDialogBar barVrmsLimit,
      @NonNull SettingItemSelectDialogBar delayTimeKeyBar,
      @NonNull SettingItemColorSelectDialogBar locationColorBar,
      @NonNull SettingItemSelectDialogBar locationSizeBar) {
    // These are plain assignments with no checks; bind has already rejected any null before
    // getting here.
    this.rootView = rootView;
    this.barAllowRepeatName = barAllowRepeatName;
    this.barCodeQuickCollect = barCodeQuickCollect;
    this.barDefaultCode = barDefaultCode;
    this.barDefaultPtName = barDefaultPtName;
    this.barDelay = barDelay;
    this.barDiffAgeLimit = barDiffAgeLimit;
    this.barHorizontalDiffLimit = barHorizontalDiffLimit;
    this.barHrmsLimit = barHrmsLimit;
    this.barPdopLimit = barPdopLimit;
    this.barPtNameInterval = barPtNameInterval;
    this.barSmoothInterval = barSmoothInterval;
    this.barSmoothPointCount = barSmoothPointCount;
    this.barSmoothTimes = barSmoothTimes;
    this.barStateLimit = barStateLimit;
    this.barVerticalDiffLimit = barVerticalDiffLimit;
    this.barVrmsLimit = barVrmsLimit;
    this.delayTimeKeyBar = delayTimeKeyBar;
    this.locationColorBar = locationColorBar;
    this.locationSizeBar = locationSizeBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentPointSurveyCollectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointSurveyCollectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done by hand just after,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_point_survey_collect_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointSurveyCollectSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the block ends only
    // through return or break.
    missingId: {
      id = R.id.barAllowRepeatName;
      // findChildViewById is generic, so the row type comes from the assignment; a view of another
      // class under this ID throws ClassCastException instead of returning null.
      SettingItemSwitchBar barAllowRepeatName = ViewBindings.findChildViewById(rootView, id);
      if (barAllowRepeatName == null) {
        break missingId;
      }

      id = R.id.bar_code_quick_collect;
      SettingItemSwitchBar barCodeQuickCollect = ViewBindings.findChildViewById(rootView, id);
      if (barCodeQuickCollect == null) {
        break missingId;
      }

      id = R.id.barDefaultCode;
      SettingItemSelectDialogBar barDefaultCode = ViewBindings.findChildViewById(rootView, id);
      if (barDefaultCode == null) {
        break missingId;
      }

      id = R.id.barDefaultPtName;
      SettingItemSelectDialogBar barDefaultPtName = ViewBindings.findChildViewById(rootView, id);
      if (barDefaultPtName == null) {
        break missingId;
      }

      id = R.id.barDelay;
      SettingItemSelectDialogBar barDelay = ViewBindings.findChildViewById(rootView, id);
      if (barDelay == null) {
        break missingId;
      }

      // Order decides which ID is reported: if both barDiffAgeLimit and locationSizeBar are
      // absent, bind breaks here and the message names barDiffAgeLimit.
      id = R.id.barDiffAgeLimit;
      SettingItemSelectDialogBar barDiffAgeLimit = ViewBindings.findChildViewById(rootView, id);
      if (barDiffAgeLimit == null) {
        break missingId;
      }

      // The horizontal and vertical diff rows are separate required lookups; if only
      // barVerticalDiffLimit is missing, this lookup succeeds and the failure is reported further
      // down.
      id = R.id.barHorizontalDiffLimit;
      SettingItemSelectDialogBar barHorizontalDiffLimit = ViewBindings.findChildViewById(rootView, id);
      if (barHorizontalDiffLimit == null) {
        break missingId;
      }

      id = R.id.barHrmsLimit;
      SettingItemSelectDialogBar barHrmsLimit = ViewBindings.findChildViewById(rootView, id);
      if (barHrmsLimit == null) {
        break missingId;
      }

      id = R.id.barPdopLimit;
      SettingItemSelectDialogBar barPdopLimit = ViewBindings.findChildViewById(rootView, id);
      if (barPdopLimit == null) {
        break missingId;
      }

      id = R.id.barPtNameInterval;
      SettingItemSelectDialogBar barPtNameInterval = ViewBindings.findChildViewById(rootView, id);
      if (barPtNameInterval == null) {
        break missingId;
      }

      id = R.id.barSmoothInterval;
      SettingItemSelectDialogBar barSmoothInterval = ViewBindings.findChildViewById(rootView, id);
      if (barSmoothInterval == null) {
        break missingId;
      }

      id = R.id.barSmoothPointCount;
      SettingItemSelectDialogBar barSmoothPointCount = ViewBindings.findChildViewById(rootView, id);
      if (barSmoothPointCount == null) {
        break missingId;
      }

      id = R.id.barSmoothTimes;
      SettingItemSelectDialogBar barSmoothTimes = ViewBindings.findChildViewById(rootView, id);
      if (barSmoothTimes == null) {
        break missingId;
      }

      id = R.id.barStateLimit;
      SettingItemSelectDialogBar barStateLimit = ViewBindings.findChildViewById(rootView, id);
      if (barStateLimit == null) {
        break missingId;
      }

      id = R.id.barVerticalDiffLimit;
      SettingItemSelectDialogBar barVerticalDiffLimit = ViewBindings.findChildViewById(rootView, id);
      if (barVerticalDiffLimit == null) {
        break missingId;
      }

      id = R.id.barVrmsLimit;
      SettingItemSelectDialogBar barVrmsLimit = ViewBindings.findChildViewById(rootView, id);
      if (barVrmsLimit == null) {
        break missingId;
      }

      id = R.id.delayTimeKeyBar;
      SettingItemSelectDialogBar delayTimeKeyBar = ViewBindings.findChildViewById(rootView, id);
      if (delayTimeKeyBar == null) {
        break missingId;
      }

      id = R.id.locationColorBar;
      SettingItemColorSelectDialogBar locationColorBar = ViewBindings.findChildViewById(rootView, id);
      if (locationColorBar == null) {
        break missingId;
      }

      id = R.id.locationSizeBar;
      SettingItemSelectDialogBar locationSizeBar = ViewBindings.findChildViewById(rootView, id);
      if (locationSizeBar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded; a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new FragmentPointSurveyCollectSettingBinding((LinearLayout) rootView,
          barAllowRepeatName, barCodeQuickCollect, barDefaultCode, barDefaultPtName, barDelay,
          barDiffAgeLimit, barHorizontalDiffLimit, barHrmsLimit, barPdopLimit, barPtNameInterval,
          barSmoothInterval, barSmoothPointCount, barSmoothTimes, barStateLimit,
          barVerticalDiffLimit, barVrmsLimit, delayTimeKeyBar, locationColorBar, locationSizeBar);
    }
    // id still holds the ID of the failed lookup, for example R.id.locationSizeBar when only that
    // row is absent, and getResourceName turns it into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
