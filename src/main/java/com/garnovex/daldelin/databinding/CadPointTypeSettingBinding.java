/*
 * Holds the four child views of the CAD point-type settings layout, whose root is a LinearLayout.
 * inflate creates the tree from R.layout.ly_cad_point_type_setting and adds it to a parent only on
 * request, then bind resolves each child by id. bind returns a complete holder, or throws
 * NullPointerException with the name of the first missing id, so no holder has a null field.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.R;

public final class CadPointTypeSettingBinding implements ViewBinding {

  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final AppCompatCheckBox absoluteUnitCheckBox;

  @NonNull
  public final SettingItemEditTextBar pointSizeBar;

  @NonNull
  public final RecyclerView recyclerView;

  private CadPointTypeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar,
      @NonNull AppCompatCheckBox absoluteUnitCheckBox,
      @NonNull SettingItemEditTextBar pointSizeBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.absoluteUnitCheckBox = absoluteUnitCheckBox;
    this.pointSizeBar = pointSizeBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadPointTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadPointTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root. The manual addView afterwards
    // means a null parent with attachToParent set to true throws NullPointerException.
    View root = inflater.inflate(R.layout.ly_cad_point_type_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadPointTypeSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // DialogBottomButtonBar and SettingItemEditTextBar are custom widgets. A view with a
      // matching id but a different class makes this assignment throw ClassCastException, not the
      // missing-view error.
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.cbAbsoluteUnit;
      AppCompatCheckBox absoluteUnitCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (absoluteUnitCheckBox == null) {
        break missingId;
      }

      id = R.id.pointSizeView;
      SettingItemEditTextBar pointSizeBar = ViewBindings.findChildViewById(rootView, id);
      if (pointSizeBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed, and in the same order as the constructor's
      // parameters.
      return new CadPointTypeSettingBinding((LinearLayout) rootView, bottomButtonBar,
          absoluteUnitCheckBox, pointSizeBar, recyclerView);
    }
    // For example, if cbAbsoluteUnit is missing, the loop breaks with id equal to
    // R.id.cbAbsoluteUnit, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
