/*
 * Binds the views of the activity_slam_earthwork_wq layout to typed fields, so callers reach each
 * widget without repeated lookups. inflate builds the view tree and hands its root to bind. bind
 * finds every child by id, wraps the included bottom-function layout in its own binding, and
 * passes all results to the private constructor. A missing required view stops binding with a
 * NullPointerException that names the first id not found, while the four views marked @Nullable
 * may simply end up null. The root must be a RelativeLayout, and getRoot returns it.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.view.realtimePointCloud.RealtimePointCloudViewV3;
import com.garnovex.customwidget.vertical.VerticalRangeSeekBar;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin_slam.R;
import com.garnovex.daldelin_slam.wq.view.SelectIndicatorView;

/**
 * Every field is final and set once in the constructor, so a binding keeps the references it found
 * at bind time and does not follow later replacements of child views.
 */
public final class SlamEarthworkWqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRecordSwitch;

  /**
   * Optional: bind looks this up without a null check, so it is null when the tree has no view
   * with this id, and callers must test it before use; the same holds for btnSave, layCloudBottom
   * and layTest.
   */
  @Nullable
  public final Button btnRecovery;

  @Nullable
  public final Button btnSave;

  @NonNull
  public final ImageView btnVolCalculate;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imgChangeColor;

  @NonNull
  public final ImageView imgChangeOrientation;

  @NonNull
  public final ImageView imgChangeVision;

  @NonNull
  public final ImageView imgHideImage;

  @NonNull
  public final ImageView imgMaxHeightAdd;

  @NonNull
  public final ImageView imgMaxHeightDec;

  @NonNull
  public final ImageView imgMinHeightAdd;

  @NonNull
  public final ImageView imgMinHeightDec;

  @NonNull
  public final ImageView imgRecordState;

  @NonNull
  public final ImageView imgShowImage;

  @NonNull
  public final LinearLayout layBottomRecord;

  @Nullable
  public final RelativeLayout layCloudBottom;

  /**
   * This is not a view but a nested binding built from the included layout's root view, so the
   * included children are reached through this object's own fields.
   */
  @NonNull
  public final EarthworkBottomFunctionBinding layEarthworkFunction;

  @NonNull
  public final RelativeLayout layHeightBar;

  @NonNull
  public final LinearLayout layImage;

  @NonNull
  public final LinearLayout layRecordSwitch;

  @NonNull
  public final LinearLayout layResetOpenGl;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View laySlamState;

  @Nullable
  public final LinearLayout layTest;

  @NonNull
  public final LinearLayout layVolCalculate;

  @NonNull
  public final VerticalRangeSeekBar sbHeightRange;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TextView txtChooseTip;

  @NonNull
  public final TextView txtQuality;

  @NonNull
  public final TextView txtRecordProject;

  @NonNull
  public final TextView txtRecordState;

  @NonNull
  public final TextView txtRecordSwitch;

  @NonNull
  public final TextView txtRecordTime;

  @NonNull
  public final TextView txtVolCalculate;

  @NonNull
  public final SelectIndicatorView viewArrow;

  @NonNull
  public final RealtimePointCloudViewV3 viewPoint;

  /**
   * Private so that instances come only from bind, after every required view has been found; the
   * constructor stores the references without further checks.
   */
  private SlamEarthworkWqBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRecordSwitch, @Nullable Button btnRecovery, @Nullable Button btnSave,
      @NonNull ImageView btnVolCalculate, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull ImageView imgChangeColor,
      @NonNull ImageView imgChangeOrientation, @NonNull ImageView imgChangeVision,
      @NonNull ImageView imgHideImage, @NonNull ImageView imgMaxHeightAdd,
      @NonNull ImageView imgMaxHeightDec, @NonNull ImageView imgMinHeightAdd,
      @NonNull ImageView imgMinHeightDec, @NonNull ImageView imgRecordState,
      @NonNull ImageView imgShowImage, @NonNull LinearLayout layBottomRecord,
      @Nullable RelativeLayout layCloudBottom,
      @NonNull EarthworkBottomFunctionBinding layEarthworkFunction,
      @NonNull RelativeLayout layHeightBar, @NonNull LinearLayout layImage,
      @NonNull LinearLayout layRecordSwitch, @NonNull LinearLayout layResetOpenGl,
      @NonNull View laySlamState, @Nullable LinearLayout layTest,
      @NonNull LinearLayout layVolCalculate, @NonNull VerticalRangeSeekBar sbHeightRange,
      @NonNull TitleBarContainer titleBar, @NonNull TextView txtChooseTip,
      @NonNull TextView txtQuality, @NonNull TextView txtRecordProject,
      @NonNull TextView txtRecordState, @NonNull TextView txtRecordSwitch,
      @NonNull TextView txtRecordTime, @NonNull TextView txtVolCalculate,
      @NonNull SelectIndicatorView viewArrow, @NonNull RealtimePointCloudViewV3 viewPoint) {
    this.rootView = rootView;
    this.btnRecordSwitch = btnRecordSwitch;
    this.btnRecovery = btnRecovery;
    this.btnSave = btnSave;
    this.btnVolCalculate = btnVolCalculate;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imgChangeColor = imgChangeColor;
    this.imgChangeOrientation = imgChangeOrientation;
    this.imgChangeVision = imgChangeVision;
    this.imgHideImage = imgHideImage;
    this.imgMaxHeightAdd = imgMaxHeightAdd;
    this.imgMaxHeightDec = imgMaxHeightDec;
    this.imgMinHeightAdd = imgMinHeightAdd;
    this.imgMinHeightDec = imgMinHeightDec;
    this.imgRecordState = imgRecordState;
    this.imgShowImage = imgShowImage;
    this.layBottomRecord = layBottomRecord;
    this.layCloudBottom = layCloudBottom;
    this.layEarthworkFunction = layEarthworkFunction;
    this.layHeightBar = layHeightBar;
    this.layImage = layImage;
    this.layRecordSwitch = layRecordSwitch;
    this.layResetOpenGl = layResetOpenGl;
    this.laySlamState = laySlamState;
    this.layTest = layTest;
    this.layVolCalculate = layVolCalculate;
    this.sbHeightRange = sbHeightRange;
    this.titleBar = titleBar;
    this.txtChooseTip = txtChooseTip;
    this.txtQuality = txtQuality;
    this.txtRecordProject = txtRecordProject;
    this.txtRecordState = txtRecordState;
    this.txtRecordSwitch = txtRecordSwitch;
    this.txtRecordTime = txtRecordTime;
    this.txtVolCalculate = txtVolCalculate;
    this.viewArrow = viewArrow;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamEarthworkWqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamEarthworkWqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards, so the value handed to
    // bind is the layout's own root rather than the parent; passing parent still lets the inflater
    // build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_slam_earthwork_wq, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamEarthworkWqBinding bind(@NonNull View rootView) {
    // Leaving the block means id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.btnRecordSwitch;
      ImageView btnRecordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordSwitch == null) {
        break missingId;
      }

      // btnRecovery and btnSave update id but have no check, and the next required lookup
      // overwrites id before any break can happen, so a missing optional view is never reported.
      id = R.id.btnRecovery;
      Button btnRecovery = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnVolCalculate;
      ImageView btnVolCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnVolCalculate == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.imgChangeColor;
      ImageView imgChangeColor = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeColor == null) {
        break missingId;
      }

      id = R.id.imgChangeOrientation;
      ImageView imgChangeOrientation = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeOrientation == null) {
        break missingId;
      }

      id = R.id.imgChangeVision;
      ImageView imgChangeVision = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeVision == null) {
        break missingId;
      }

      id = R.id.imgHideImage;
      ImageView imgHideImage = ViewBindings.findChildViewById(rootView, id);
      if (imgHideImage == null) {
        break missingId;
      }

      id = R.id.imgMaxHeightAdd;
      ImageView imgMaxHeightAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgMaxHeightAdd == null) {
        break missingId;
      }

      id = R.id.imgMaxHeightDec;
      ImageView imgMaxHeightDec = ViewBindings.findChildViewById(rootView, id);
      if (imgMaxHeightDec == null) {
        break missingId;
      }

      id = R.id.imgMinHeightAdd;
      ImageView imgMinHeightAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgMinHeightAdd == null) {
        break missingId;
      }

      id = R.id.imgMinHeightDec;
      ImageView imgMinHeightDec = ViewBindings.findChildViewById(rootView, id);
      if (imgMinHeightDec == null) {
        break missingId;
      }

      id = R.id.imgRecordState;
      ImageView imgRecordState = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordState == null) {
        break missingId;
      }

      id = R.id.imgShowImage;
      ImageView imgShowImage = ViewBindings.findChildViewById(rootView, id);
      if (imgShowImage == null) {
        break missingId;
      }

      id = R.id.layBottomRecord;
      LinearLayout layBottomRecord = ViewBindings.findChildViewById(rootView, id);
      if (layBottomRecord == null) {
        break missingId;
      }

      // The id is passed directly here and id keeps the previous value; no break follows before id
      // is reassigned, so the error message is unaffected.
      RelativeLayout layCloudBottom = ViewBindings.findChildViewById(rootView, R.id.layCloudBottom);

      id = R.id.layEarthworkFunction;
      View layEarthworkFunction = ViewBindings.findChildViewById(rootView, id);
      if (layEarthworkFunction == null) {
        break missingId;
      }
      // Only the included layout's root is checked here; binding of its children is left to
      // EarthworkBottomFunctionBinding.bind.
      EarthworkBottomFunctionBinding binding_layEarthworkFunction = EarthworkBottomFunctionBinding.bind(layEarthworkFunction);

      id = R.id.layHeightBar;
      RelativeLayout layHeightBar = ViewBindings.findChildViewById(rootView, id);
      if (layHeightBar == null) {
        break missingId;
      }

      id = R.id.layImage;
      LinearLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.layRecordSwitch;
      LinearLayout layRecordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layRecordSwitch == null) {
        break missingId;
      }

      id = R.id.layResetOpenGl;
      LinearLayout layResetOpenGl = ViewBindings.findChildViewById(rootView, id);
      if (layResetOpenGl == null) {
        break missingId;
      }

      id = R.id.laySlamState;
      View laySlamState = ViewBindings.findChildViewById(rootView, id);
      if (laySlamState == null) {
        break missingId;
      }

      LinearLayout layTest = ViewBindings.findChildViewById(rootView, R.id.layTest);

      id = R.id.layVolCalculate;
      LinearLayout layVolCalculate = ViewBindings.findChildViewById(rootView, id);
      if (layVolCalculate == null) {
        break missingId;
      }

      id = R.id.sbHeightRange;
      VerticalRangeSeekBar sbHeightRange = ViewBindings.findChildViewById(rootView, id);
      if (sbHeightRange == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtChooseTip;
      TextView txtChooseTip = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseTip == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      TextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      id = R.id.txtRecordProject;
      TextView txtRecordProject = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordProject == null) {
        break missingId;
      }

      id = R.id.txtRecordState;
      TextView txtRecordState = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordState == null) {
        break missingId;
      }

      id = R.id.txtRecordSwitch;
      TextView txtRecordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordSwitch == null) {
        break missingId;
      }

      id = R.id.txtRecordTime;
      TextView txtRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordTime == null) {
        break missingId;
      }

      id = R.id.txtVolCalculate;
      TextView txtVolCalculate = ViewBindings.findChildViewById(rootView, id);
      if (txtVolCalculate == null) {
        break missingId;
      }

      id = R.id.viewArrow;
      SelectIndicatorView viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      RealtimePointCloudViewV3 viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new SlamEarthworkWqBinding((RelativeLayout) rootView, btnRecordSwitch, btnRecovery,
          btnSave, btnVolCalculate, imageLeft, imageRight, imgChangeColor, imgChangeOrientation,
          imgChangeVision, imgHideImage, imgMaxHeightAdd, imgMaxHeightDec, imgMinHeightAdd,
          imgMinHeightDec, imgRecordState, imgShowImage, layBottomRecord, layCloudBottom,
          binding_layEarthworkFunction, layHeightBar, layImage, layRecordSwitch, layResetOpenGl,
          laySlamState, layTest, layVolCalculate, sbHeightRange, titleBar, txtChooseTip, txtQuality,
          txtRecordProject, txtRecordState, txtRecordSwitch, txtRecordTime, txtVolCalculate,
          viewArrow, viewPoint);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
