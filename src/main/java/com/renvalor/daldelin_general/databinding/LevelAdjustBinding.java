/*
 * Gives typed access to the views of the level bubble adjustment screen. The inflate overloads
 * load the layout and hand the root to bind. bind finds nine required child views by id, one after
 * another, and builds the binding from them. The first id that cannot be found is reported through
 * a NullPointerException carrying its resource name. All fields are final and set once in the
 * private constructor, so a binding always holds a complete set of views.
 */
package com.renvalor.daldelin_general.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.LevelView;
import com.renvalor.daldelin_general.R;

public final class LevelAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the id R.id.LevelView, whose capital first letter differs from this field
   * name.
   */
  @NonNull
  public final LevelView levelView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelAdjust;

  @NonNull
  public final Button btnStartAdjust;

  @NonNull
  public final LinearLayout layoutBottomButton;

  @NonNull
  public final LinearLayout layoutMagneticAdjust;

  @NonNull
  public final ProgressBar pbAdjust;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvSensorAdjustStatus;

  /**
   * Only bind calls this, after each argument has passed its null check, which is what backs the
   * NonNull markers.
   */
  private LevelAdjustBinding(@NonNull LinearLayout rootView, @NonNull LevelView levelView,
      @NonNull Button btnCancel, @NonNull Button btnCancelAdjust, @NonNull Button btnStartAdjust,
      @NonNull LinearLayout layoutBottomButton, @NonNull LinearLayout layoutMagneticAdjust,
      @NonNull ProgressBar pbAdjust, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvSensorAdjustStatus) {
    this.rootView = rootView;
    this.levelView = levelView;
    this.btnCancel = btnCancel;
    this.btnCancelAdjust = btnCancelAdjust;
    this.btnStartAdjust = btnStartAdjust;
    this.layoutBottomButton = layoutBottomButton;
    this.layoutMagneticAdjust = layoutMagneticAdjust;
    this.pbAdjust = pbAdjust;
    this.titleBar = titleBar;
    this.tvSensorAdjustStatus = tvSensorAdjustStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root then has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done by hand below, so bind receives the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_setting_item_page_level_bubble_adjust, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelAdjustBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so if both titleBar and pbAdjust are missing, the error names
      // pbAdjust, the earlier one.
      id = R.id.LevelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelAdjust;
      Button btnCancelAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAdjust == null) {
        break missingId;
      }

      id = R.id.btnStartAdjust;
      Button btnStartAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAdjust == null) {
        break missingId;
      }

      id = R.id.layoutBottomButton;
      LinearLayout layoutBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButton == null) {
        break missingId;
      }

      id = R.id.layoutMagneticAdjust;
      LinearLayout layoutMagneticAdjust = ViewBindings.findChildViewById(rootView, id);
      if (layoutMagneticAdjust == null) {
        break missingId;
      }

      id = R.id.pbAdjust;
      ProgressBar pbAdjust = ViewBindings.findChildViewById(rootView, id);
      if (pbAdjust == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSensorAdjustStatus;
      TextView tvSensorAdjustStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorAdjustStatus == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; binding any other view type throws
      // ClassCastException on this cast.
      return new LevelAdjustBinding((LinearLayout) rootView, levelView, btnCancel, btnCancelAdjust,
          btnStartAdjust, layoutBottomButton, layoutMagneticAdjust, pbAdjust, titleBar,
          tvSensorAdjustStatus);
    }
    // getResourceName turns the int id into a readable name in the package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
