/*
 * Gives typed access to the rows of the fragment_auto_collect_setting layout: one switch row, one
 * colour selection row and eleven selection dialog rows under a LinearLayout root. The inflate
 * methods inflate that layout and pass the root to bind. bind requires all thirteen rows and
 * checks them one by one in a fixed order. It either returns a binding whose fields are all
 * non-null or throws NullPointerException naming the first id it could not find.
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

/**
 * A view binding class for the layout file R.layout.fragment_auto_collect_setting.
 */
public final class FragmentAutoCollectSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the incoming view to LinearLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only this row is a switch bar; the other rows are selection dialog bars apart from
   * locationColorBar. The view type in the layout must match the field type here for the lookup to
   * succeed.
   */
  @NonNull
  public final SettingItemSwitchBar barAllowRepeatName;

  @NonNull
  public final SettingItemSelectDialogBar barCollectMode;

  @NonNull
  public final SettingItemSelectDialogBar barCollectStepLength;

  @NonNull
  public final SettingItemSelectDialogBar barDefaultCode;

  @NonNull
  public final SettingItemSelectDialogBar barDefaultPtName;

  @NonNull
  public final SettingItemSelectDialogBar barDiffAgeLimit;

  @NonNull
  public final SettingItemSelectDialogBar barHrmsLimit;

  @NonNull
  public final SettingItemSelectDialogBar barPdopLimit;

  @NonNull
  public final SettingItemSelectDialogBar barPtNameInterval;

  @NonNull
  public final SettingItemSelectDialogBar barStateLimit;

  @NonNull
  public final SettingItemSelectDialogBar barVrmsLimit;

  /**
   * The only colour selection row; it is looked up and checked like the others.
   */
  @NonNull
  public final SettingItemColorSelectDialogBar locationColorBar;

  @NonNull
  public final SettingItemSelectDialogBar locationSizeBar;

  /**
   * Private: instances come only from bind, after every row has been found. The constructor just
   * stores the references.
   */
  private FragmentAutoCollectSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitchBar barAllowRepeatName,
      @NonNull SettingItemSelectDialogBar barCollectMode,
      @NonNull SettingItemSelectDialogBar barCollectStepLength,
      @NonNull SettingItemSelectDialogBar barDefaultCode,
      @NonNull SettingItemSelectDialogBar barDefaultPtName,
      @NonNull SettingItemSelectDialogBar barDiffAgeLimit,
      @NonNull SettingItemSelectDialogBar barHrmsLimit,
      @NonNull SettingItemSelectDialogBar barPdopLimit,
      @NonNull SettingItemSelectDialogBar barPtNameInterval,
      @NonNull SettingItemSelectDialogBar barStateLimit,
      @NonNull SettingItemSelectDialogBar barVrmsLimit,
      @NonNull SettingItemColorSelectDialogBar locationColorBar,
      @NonNull SettingItemSelectDialogBar locationSizeBar) {
    this.rootView = rootView;
    this.barAllowRepeatName = barAllowRepeatName;
    this.barCollectMode = barCollectMode;
    this.barCollectStepLength = barCollectStepLength;
    this.barDefaultCode = barDefaultCode;
    this.barDefaultPtName = barDefaultPtName;
    this.barDiffAgeLimit = barDiffAgeLimit;
    this.barHrmsLimit = barHrmsLimit;
    this.barPdopLimit = barPdopLimit;
    this.barPtNameInterval = barPtNameInterval;
    this.barStateLimit = barStateLimit;
    this.barVrmsLimit = barVrmsLimit;
    this.locationColorBar = locationColorBar;
    this.locationSizeBar = locationSizeBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoCollectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoCollectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root rather than parent.
    // Attaching is done afterwards by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_auto_collect_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoCollectSettingBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the throw after the block can name it.
    int id;
    // Each check that finds null breaks out of the labelled block and skips the return. Lookups
    // run in field order, so with barHrmsLimit and barVrmsLimit both missing, only barHrmsLimit is
    // reported.
    missingId: {
      id = R.id.barAllowRepeatName;
      SettingItemSwitchBar barAllowRepeatName = ViewBindings.findChildViewById(rootView, id);
      if (barAllowRepeatName == null) {
        break missingId;
      }

      id = R.id.barCollectMode;
      SettingItemSelectDialogBar barCollectMode = ViewBindings.findChildViewById(rootView, id);
      if (barCollectMode == null) {
        break missingId;
      }

      id = R.id.barCollectStepLength;
      SettingItemSelectDialogBar barCollectStepLength = ViewBindings.findChildViewById(rootView, id);
      if (barCollectStepLength == null) {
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

      id = R.id.barDiffAgeLimit;
      SettingItemSelectDialogBar barDiffAgeLimit = ViewBindings.findChildViewById(rootView, id);
      if (barDiffAgeLimit == null) {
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

      id = R.id.barStateLimit;
      SettingItemSelectDialogBar barStateLimit = ViewBindings.findChildViewById(rootView, id);
      if (barStateLimit == null) {
        break missingId;
      }

      id = R.id.barVrmsLimit;
      SettingItemSelectDialogBar barVrmsLimit = ViewBindings.findChildViewById(rootView, id);
      if (barVrmsLimit == null) {
        break missingId;
      }

      id = R.id.locationColorBar;
      SettingItemColorSelectDialogBar locationColorBar = ViewBindings.findChildViewById(rootView, id);
      if (locationColorBar == null) {
        break missingId;
      }

      // Last required row; once it is found, all thirteen lookups have succeeded.
      id = R.id.locationSizeBar;
      SettingItemSelectDialogBar locationSizeBar = ViewBindings.findChildViewById(rootView, id);
      if (locationSizeBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is the same order the lookups
      // ran in.
      return new FragmentAutoCollectSettingBinding((LinearLayout) rootView, barAllowRepeatName,
          barCollectMode, barCollectStepLength, barDefaultCode, barDefaultPtName, barDiffAgeLimit,
          barHrmsLimit, barPdopLimit, barPtNameInterval, barStateLimit, barVrmsLimit,
          locationColorBar, locationSizeBar);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is appended
    // to the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
