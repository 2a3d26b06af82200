/*
 * Gives typed access to a form screen rooted in a LinearLayout. The form holds cancel and correct
 * buttons, two check boxes, eight edit-text bars, a select-dialog bar, six linear-layout sections,
 * a scroll container, two coordinate selectors, two tip texts and a title bar. The inflate methods
 * build the tree from layout_tool_calculate_correction_param_add and pass its root to bind. bind
 * treats all twenty-five views as required: it looks them up one by one in declaration order and
 * either builds a fully populated holder or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SelectCoordinateView;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.renvalor.daldelin_general.R;

public final class CorrectionParamAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field in this class, this is non-null after bind. bind has no optional lookups
   * and throws before construction if any of the twenty-five IDs is absent.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button correctButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox smoothCollectCheckBox;

  @NonNull
  public final SettingItemEditTextBar destCoorHBar;

  @NonNull
  public final SettingItemEditTextBar destCoorXBar;

  @NonNull
  public final SettingItemEditTextBar destCoorYBar;

  @NonNull
  public final SettingItemEditTextBar srcCoorBBar;

  @NonNull
  public final SettingItemEditTextBar srcCoorHBar;

  @NonNull
  public final SettingItemEditTextBar srcCoorLBar;

  @NonNull
  public final SettingItemEditTextBar antennaHeightBar;

  @NonNull
  public final SettingItemEditTextBar pointNameBar;

  @NonNull
  public final LinearLayout antennaHighLayout;

  @NonNull
  public final SettingItemSelectDialogBar antennaHighModeBar;

  @NonNull
  public final LinearLayout objectLayout;

  @NonNull
  public final LinearLayout smoothLayout;

  @NonNull
  public final LinearLayout smoothCollectLayout;

  @NonNull
  public final LinearLayout sourceParamLayout;

  @NonNull
  public final LinearLayout sourceLayout;

  /**
   * Typed as plain View, so this field exposes no scrolling methods; callers must cast it to reach
   * them. The lookup accepts a view of any type under that ID.
   */
  @NonNull
  public final View scrollView;

  @NonNull
  public final SelectCoordinateView objectCoordinateView;

  @NonNull
  public final SelectCoordinateView sourceCoordinateView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView topTipText;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances exist only after bind has confirmed every required view.
   */
  private CorrectionParamAddBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button correctButton, @NonNull CheckBox checkBox,
      @NonNull CheckBox smoothCollectCheckBox, @NonNull SettingItemEditTextBar destCoorHBar,
      @NonNull SettingItemEditTextBar destCoorXBar, @NonNull SettingItemEditTextBar destCoorYBar,
      @NonNull SettingItemEditTextBar srcCoorBBar, @NonNull SettingItemEditTextBar srcCoorHBar,
      @NonNull SettingItemEditTextBar srcCoorLBar, @NonNull SettingItemEditTextBar antennaHeightBar,
      @NonNull SettingItemEditTextBar pointNameBar, @NonNull LinearLayout antennaHighLayout,
      @NonNull SettingItemSelectDialogBar antennaHighModeBar, @NonNull LinearLayout objectLayout,
      @NonNull LinearLayout smoothLayout, @NonNull LinearLayout smoothCollectLayout,
      @NonNull LinearLayout sourceParamLayout, @NonNull LinearLayout sourceLayout,
      @NonNull View scrollView, @NonNull SelectCoordinateView objectCoordinateView,
      @NonNull SelectCoordinateView sourceCoordinateView, @NonNull TextView tipText,
      @NonNull TextView topTipText, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.correctButton = correctButton;
    this.checkBox = checkBox;
    this.smoothCollectCheckBox = smoothCollectCheckBox;
    this.destCoorHBar = destCoorHBar;
    this.destCoorXBar = destCoorXBar;
    this.destCoorYBar = destCoorYBar;
    this.srcCoorBBar = srcCoorBBar;
    this.srcCoorHBar = srcCoorHBar;
    this.srcCoorLBar = srcCoorLBar;
    this.antennaHeightBar = antennaHeightBar;
    this.pointNameBar = pointNameBar;
    this.antennaHighLayout = antennaHighLayout;
    this.antennaHighModeBar = antennaHighModeBar;
    this.objectLayout = objectLayout;
    this.smoothLayout = smoothLayout;
    this.smoothCollectLayout = smoothCollectLayout;
    this.sourceParamLayout = sourceParamLayout;
    this.sourceLayout = sourceLayout;
    this.scrollView = scrollView;
    this.objectCoordinateView = objectCoordinateView;
    this.sourceCoordinateView = sourceCoordinateView;
    this.tipText = tipText;
    this.topTipText = topTipText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Every view lookup in this method is inside the checked block, so a layout variant that drops
   * any one of these IDs makes bind throw instead of returning a partial holder.
   */
  @NonNull
  public static CorrectionParamAddBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing required view can be reported.
    int id;
    // The code after this block is reached only through a break, because the block ends in a
    // return.
    missingId: {
      // Checks follow the same order as the fields and stop at the first null. For example, if
      // checkBox and titleBar are both missing, the walk stops at the third check, id holds
      // R.id.checkBox, and titleBar is never looked up. Later missing views show up only after
      // earlier ones are restored.
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnCorrect;
      Button correctButton = ViewBindings.findChildViewById(rootView, id);
      if (correctButton == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkSmoothCollect;
      CheckBox smoothCollectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (smoothCollectCheckBox == null) {
        break missingId;
      }

      // The lookups for the six coordinate edit bars are independent, so one missing bar stops the
      // walk even when the other five exist.
      id = R.id.editTextDestCoorH;
      SettingItemEditTextBar destCoorHBar = ViewBindings.findChildViewById(rootView, id);
      if (destCoorHBar == null) {
        break missingId;
      }

      id = R.id.editTextDestCoorX;
      SettingItemEditTextBar destCoorXBar = ViewBindings.findChildViewById(rootView, id);
      if (destCoorXBar == null) {
        break missingId;
      }

      id = R.id.editTextDestCoorY;
      SettingItemEditTextBar destCoorYBar = ViewBindings.findChildViewById(rootView, id);
      if (destCoorYBar == null) {
        break missingId;
      }

      id = R.id.editTextSrcCoorB;
      SettingItemEditTextBar srcCoorBBar = ViewBindings.findChildViewById(rootView, id);
      if (srcCoorBBar == null) {
        break missingId;
      }

      id = R.id.editTextSrcCoorH;
      SettingItemEditTextBar srcCoorHBar = ViewBindings.findChildViewById(rootView, id);
      if (srcCoorHBar == null) {
        break missingId;
      }

      id = R.id.editTextSrcCoorL;
      SettingItemEditTextBar srcCoorLBar = ViewBindings.findChildViewById(rootView, id);
      if (srcCoorLBar == null) {
        break missingId;
      }

      id = R.id.edtAntennaHeight;
      SettingItemEditTextBar antennaHeightBar = ViewBindings.findChildViewById(rootView, id);
      if (antennaHeightBar == null) {
        break missingId;
      }

      id = R.id.edtPointName;
      SettingItemEditTextBar pointNameBar = ViewBindings.findChildViewById(rootView, id);
      if (pointNameBar == null) {
        break missingId;
      }

      // The antenna container and its mode bar have separate IDs and separate checks; having one
      // present does not satisfy the other.
      id = R.id.layoutAntennaHigh;
      LinearLayout antennaHighLayout = ViewBindings.findChildViewById(rootView, id);
      if (antennaHighLayout == null) {
        break missingId;
      }

      id = R.id.layoutAntennaHighMode;
      SettingItemSelectDialogBar antennaHighModeBar = ViewBindings.findChildViewById(rootView, id);
      if (antennaHighModeBar == null) {
        break missingId;
      }

      id = R.id.layoutObject;
      LinearLayout objectLayout = ViewBindings.findChildViewById(rootView, id);
      if (objectLayout == null) {
        break missingId;
      }

      id = R.id.layoutSmooth;
      LinearLayout smoothLayout = ViewBindings.findChildViewById(rootView, id);
      if (smoothLayout == null) {
        break missingId;
      }

      id = R.id.layoutSmoothCollect;
      LinearLayout smoothCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (smoothCollectLayout == null) {
        break missingId;
      }

      id = R.id.layoutSourceParam;
      LinearLayout sourceParamLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceParamLayout == null) {
        break missingId;
      }

      // The field is named sourceLayout, but the lookup uses the resource ID layoutSourse. The
      // layout must keep that exact ID, or bind throws and names it.
      id = R.id.layoutSourse;
      LinearLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      // Found under the ID scrollView1. Because the local variable is typed View, a view of any
      // class with this ID passes the check.
      id = R.id.scrollView1;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectCoordinateObject;
      SelectCoordinateView objectCoordinateView = ViewBindings.findChildViewById(rootView, id);
      if (objectCoordinateView == null) {
        break missingId;
      }

      id = R.id.selectCoordinateSource;
      SelectCoordinateView sourceCoordinateView = ViewBindings.findChildViewById(rootView, id);
      if (sourceCoordinateView == null) {
        break missingId;
      }

      id = R.id.textViewTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.textViewTopTip;
      TextView topTipText = ViewBindings.findChildViewById(rootView, id);
      if (topTipText == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all twenty-four earlier views were found.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every lookup succeeds, so a root of another
      // type fails here with a ClassCastException rather than with the missing-view message.
      return new CorrectionParamAddBinding((LinearLayout) rootView, cancelButton, correctButton,
          checkBox, smoothCollectCheckBox, destCoorHBar, destCoorXBar, destCoorYBar, srcCoorBBar,
          srcCoorHBar, srcCoorLBar, antennaHeightBar, pointNameBar, antennaHighLayout,
          antennaHighModeBar, objectLayout, smoothLayout, smoothCollectLayout, sourceParamLayout,
          sourceLayout, scrollView, objectCoordinateView, sourceCoordinateView, tipText,
          topTipText, titleBar);
    }
    // getResourceName expands the numeric ID into its full package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here so that no holder ever carries a null in a field
    // marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CorrectionParamAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectionParamAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself and uses parent only to derive
    // layout params. Attaching by hand below keeps bind working on that root.
    View root = inflater.inflate(R.layout.layout_tool_calculate_correction_param_add, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
