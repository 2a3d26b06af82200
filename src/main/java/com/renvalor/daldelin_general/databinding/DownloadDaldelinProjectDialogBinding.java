/*
 * Builds a binding for the project download dialog layout, whose root must be a RelativeLayout and
 * whose eight child views must all be present. inflate creates the layout and passes it to bind.
 * bind resolves each child by ID and either returns a fully populated binding or throws with the
 * resource name of the first absent view, so no field of a returned instance is null.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class DownloadDaldelinProjectDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Non-null for every instance, since bind only constructs the binding after all eight lookups
   * succeed.
   */
  @NonNull
  public final Button btComplete;

  @NonNull
  public final Button buttonSaveCancel;

  @NonNull
  public final CheckBox cbProjectSetting;

  @NonNull
  public final CheckBox cbProjectSurveyPoint;

  @NonNull
  public final LinearLayout llProjectSetting;

  @NonNull
  public final LinearLayout llProjectSurveyPoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private DownloadDaldelinProjectDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button btComplete, @NonNull Button buttonSaveCancel,
      @NonNull CheckBox cbProjectSetting, @NonNull CheckBox cbProjectSurveyPoint,
      @NonNull LinearLayout llProjectSetting, @NonNull LinearLayout llProjectSurveyPoint,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootLayout = rootLayout;
    this.btComplete = btComplete;
    this.buttonSaveCancel = buttonSaveCancel;
    this.cbProjectSetting = cbProjectSetting;
    this.cbProjectSurveyPoint = cbProjectSurveyPoint;
    this.llProjectSetting = llProjectSetting;
    this.llProjectSurveyPoint = llProjectSurveyPoint;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received as its root.
    return rootLayout;
  }

  @NonNull
  public static DownloadDaldelinProjectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDaldelinProjectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the view is added exactly once below; a non-null
    // parent still supplies layout parameters to the inflated root.
    View root = inflater.inflate(R.layout.dialog_download_daldelin_project, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDaldelinProjectDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the view that was
    // not found. For example, if cb_project_setting is absent, the two buttons resolve, id becomes
    // R.id.cb_project_setting, and the exception below names that ID.
    missingId: {
      id = R.id.btComplete;
      Button btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.buttonSaveCancel;
      Button buttonSaveCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveCancel == null) {
        break missingId;
      }

      id = R.id.cb_project_setting;
      CheckBox cbProjectSetting = ViewBindings.findChildViewById(rootView, id);
      if (cbProjectSetting == null) {
        break missingId;
      }

      id = R.id.cb_project_survey_point;
      CheckBox cbProjectSurveyPoint = ViewBindings.findChildViewById(rootView, id);
      if (cbProjectSurveyPoint == null) {
        break missingId;
      }

      id = R.id.ll_project_setting;
      LinearLayout llProjectSetting = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSetting == null) {
        break missingId;
      }

      id = R.id.ll_project_survey_point;
      LinearLayout llProjectSurveyPoint = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSurveyPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new DownloadDaldelinProjectDialogBinding((RelativeLayout) rootView, btComplete,
          buttonSaveCancel, cbProjectSetting, cbProjectSurveyPoint, llProjectSetting,
          llProjectSurveyPoint, tvTitle, viewDivider);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
