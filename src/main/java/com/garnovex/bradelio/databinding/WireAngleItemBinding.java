/*
 * Binds the layout_wire_angle_item layout, rooted at a LinearLayout, to 26 typed fields: seven
 * LinearLayouts, three ImageViews and sixteen TextViews. inflate builds the view tree and hands it
 * to bind. bind looks up every child by id in a fixed order and constructs the binding only when
 * all are present; otherwise it throws with the resource name of the first missing id. Field names
 * differ from the view ids: the constructor stores each id-named argument under another name, for
 * example btnLeftName1 becomes leftName1Layout.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.bradelio.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WireAngleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with id btnLeftName1, which is read as a LinearLayout despite the btn
   * prefix. The other three name layouts follow the same pattern, while the four btn...Survey ids
   * are read as TextViews.
   */
  @NonNull
  public final LinearLayout leftName1Layout;

  @NonNull
  public final LinearLayout leftName2Layout;

  @NonNull
  public final TextView leftSurvey1Text;

  @NonNull
  public final TextView leftSurvey2Text;

  @NonNull
  public final LinearLayout rightName1Layout;

  @NonNull
  public final LinearLayout rightName2Layout;

  @NonNull
  public final TextView rightSurvey1Text;

  @NonNull
  public final TextView rightSurvey2Text;

  @NonNull
  public final ImageView openOrCloseImage;

  /**
   * formLayout, operationLayout and angleLayout are containers found by the ids layoutForm,
   * layoutOperation and llAngle.
   */
  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final LinearLayout angleLayout;

  /**
   * Holds the view with id tvAdd, which bind reads as an ImageView despite the tv prefix;
   * deleteImage likewise comes from tvDelete.
   */
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView backAverageText;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView leftAngle1Text;

  @NonNull
  public final TextView leftAngle2Text;

  @NonNull
  public final TextView leftAverageText;

  /**
   * Comes from id tvLeftName11, while the other three name texts use single-digit ids such as
   * tvLeftName2 and tvRightName1.
   */
  @NonNull
  public final TextView leftName11Text;

  @NonNull
  public final TextView leftName2Text;

  @NonNull
  public final TextView rightAngle1Text;

  @NonNull
  public final TextView rightAngle2Text;

  @NonNull
  public final TextView rightAverageText;

  @NonNull
  public final TextView rightName1Text;

  @NonNull
  public final TextView rightName2Text;

  @NonNull
  public final TextView roundTitleText;

  /**
   * Parameters keep the view ids as names and arrive in bind's lookup order, which is alphabetical
   * by id. Each is stored under a different field name, so the pairing between a parameter and its
   * field is visible only in the assignments below.
   */
  private WireAngleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLeftName1, @NonNull LinearLayout btnLeftName2,
      @NonNull TextView btnLeftSurvey1, @NonNull TextView btnLeftSurvey2,
      @NonNull LinearLayout btnRightName1, @NonNull LinearLayout btnRightName2,
      @NonNull TextView btnRightSurvey1, @NonNull TextView btnRightSurvey2,
      @NonNull ImageView ivOpenOrClose, @NonNull LinearLayout layoutForm,
      @NonNull LinearLayout layoutOperation, @NonNull LinearLayout llAngle,
      @NonNull ImageView tvAdd, @NonNull TextView tvBackAverage, @NonNull ImageView tvDelete,
      @NonNull TextView tvLeftAngle1, @NonNull TextView tvLeftAngle2,
      @NonNull TextView tvLeftAverage, @NonNull TextView tvLeftName11,
      @NonNull TextView tvLeftName2, @NonNull TextView tvRightAngle1,
      @NonNull TextView tvRightAngle2, @NonNull TextView tvRightAverage,
      @NonNull TextView tvRightName1, @NonNull TextView tvRightName2,
      @NonNull TextView tvRoundTitle) {
    this.rootView = rootView;
    this.leftName1Layout = btnLeftName1;
    this.leftName2Layout = btnLeftName2;
    this.leftSurvey1Text = btnLeftSurvey1;
    this.leftSurvey2Text = btnLeftSurvey2;
    this.rightName1Layout = btnRightName1;
    this.rightName2Layout = btnRightName2;
    this.rightSurvey1Text = btnRightSurvey1;
    this.rightSurvey2Text = btnRightSurvey2;
    this.openOrCloseImage = ivOpenOrClose;
    this.formLayout = layoutForm;
    this.operationLayout = layoutOperation;
    this.angleLayout = llAngle;
    this.addImage = tvAdd;
    this.backAverageText = tvBackAverage;
    this.deleteImage = tvDelete;
    this.leftAngle1Text = tvLeftAngle1;
    this.leftAngle2Text = tvLeftAngle2;
    this.leftAverageText = tvLeftAverage;
    this.leftName11Text = tvLeftName11;
    this.leftName2Text = tvLeftName2;
    this.rightAngle1Text = tvRightAngle1;
    this.rightAngle2Text = tvRightAngle2;
    this.rightAverageText = tvRightAverage;
    this.rightName1Text = tvRightName1;
    this.rightName2Text = tvRightName2;
    this.roundTitleText = tvRoundTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WireAngleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WireAngleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item's own root, not parent, for bind
    // to search. The parent, when given, still supplies layout params before the manual addView.
    View root = inflater.inflate(R.layout.layout_wire_angle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WireAngleItemBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name
    int id;
    // A break from any of the 26 checks skips the constructor. With both tvAdd and tvRoundTitle
    // missing, the block stops at tvAdd, the thirteenth lookup, so the message names tvAdd and the
    // later thirteen ids are never searched.
    missingId: {
      id = R.id.btnLeftName1;
      // findChildViewById returns null when no view below rootView has the id. Assigning its
      // result to LinearLayout throws ClassCastException if the view found has another class.
      LinearLayout btnLeftName1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftName1 == null) {
        break missingId;
      }

      id = R.id.btnLeftName2;
      LinearLayout btnLeftName2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftName2 == null) {
        break missingId;
      }

      id = R.id.btnLeftSurvey1;
      TextView btnLeftSurvey1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftSurvey1 == null) {
        break missingId;
      }

      id = R.id.btnLeftSurvey2;
      TextView btnLeftSurvey2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftSurvey2 == null) {
        break missingId;
      }

      id = R.id.btnRightName1;
      LinearLayout btnRightName1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRightName1 == null) {
        break missingId;
      }

      id = R.id.btnRightName2;
      LinearLayout btnRightName2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRightName2 == null) {
        break missingId;
      }

      id = R.id.btnRightSurvey1;
      TextView btnRightSurvey1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRightSurvey1 == null) {
        break missingId;
      }

      id = R.id.btnRightSurvey2;
      TextView btnRightSurvey2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRightSurvey2 == null) {
        break missingId;
      }

      id = R.id.ivOpenOrClose;
      ImageView ivOpenOrClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenOrClose == null) {
        break missingId;
      }

      id = R.id.layoutForm;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layoutOperation;
      LinearLayout layoutOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperation == null) {
        break missingId;
      }

      id = R.id.llAngle;
      LinearLayout llAngle = ViewBindings.findChildViewById(rootView, id);
      if (llAngle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      // The view under tvAdd must be an ImageView for this assignment to succeed.
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBackAverage;
      TextView tvBackAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAverage == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLeftAngle1;
      TextView tvLeftAngle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAngle1 == null) {
        break missingId;
      }

      id = R.id.tvLeftAngle2;
      TextView tvLeftAngle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAngle2 == null) {
        break missingId;
      }

      id = R.id.tvLeftAverage;
      TextView tvLeftAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAverage == null) {
        break missingId;
      }

      id = R.id.tvLeftName11;
      TextView tvLeftName11 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName11 == null) {
        break missingId;
      }

      id = R.id.tvLeftName2;
      TextView tvLeftName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName2 == null) {
        break missingId;
      }

      id = R.id.tvRightAngle1;
      TextView tvRightAngle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAngle1 == null) {
        break missingId;
      }

      id = R.id.tvRightAngle2;
      TextView tvRightAngle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAngle2 == null) {
        break missingId;
      }

      id = R.id.tvRightAverage;
      TextView tvRightAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAverage == null) {
        break missingId;
      }

      id = R.id.tvRightName1;
      TextView tvRightName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName1 == null) {
        break missingId;
      }

      id = R.id.tvRightName2;
      TextView tvRightName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName2 == null) {
        break missingId;
      }

      id = R.id.tvRoundTitle;
      TextView tvRoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view; the cast makes a root that is not a
      // LinearLayout throw ClassCastException.
      return new WireAngleItemBinding((LinearLayout) rootView, btnLeftName1, btnLeftName2,
          btnLeftSurvey1, btnLeftSurvey2, btnRightName1, btnRightName2, btnRightSurvey1,
          btnRightSurvey2, ivOpenOrClose, layoutForm, layoutOperation, llAngle, tvAdd,
          tvBackAverage, tvDelete, tvLeftAngle1, tvLeftAngle2, tvLeftAverage, tvLeftName11,
          tvLeftName2, tvRightAngle1, tvRightAngle2, tvRightAverage, tvRightName1, tvRightName2,
          tvRoundTitle);
    }
    // The package:type/entry resource name lets the message show which id was missing rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
