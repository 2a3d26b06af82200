/*
 * Holds typed references to the views of the activity_slam_main_wq layout so callers can reach
 * them without repeated id lookups. Callers either use one of the inflate overloads, which inflate
 * the layout and pass the result to bind, or call bind directly on a view that already holds this
 * layout. bind resolves every required child by id in a fixed order and builds an instance only if
 * all of them are present; otherwise it throws NullPointerException naming the first missing id.
 * The root, expected to be a RelativeLayout, is kept privately and returned by getRoot.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.map.ar.IjkPlayerLayout;
import com.garnovex.daldelin_slam.R;

/**
 * Every field except the root is public and final, so callers read views directly, for example
 * binding.btnCalculate, and can never swap them after construction; all are non-null once an
 * instance exists.
 */
public final class SlamMainBinding implements ViewBinding {
  /**
   * The inflated layout root; it stays private and is reached only through getRoot, which also
   * satisfies the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ProgressBar barVideoPrepare;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnChangeImage;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ImageView btnRecordSwitch;

  @NonNull
  public final ImageView btnTakePhoto;

  /**
   * Typed as the project's own IjkPlayerLayout, so the view with id ijkPlayerLayout in the layout
   * must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final IjkPlayerLayout ijkPlayerLayout;

  /**
   * The view with id imgSelectPhoto must be a SubsamplingScaleImageView for the same reason; that
   * class comes from the subsampling-scale-image-view library.
   */
  @NonNull
  public final SubsamplingScaleImageView imgSelectPhoto;

  @NonNull
  public final ImageView ivCollimation;

  @NonNull
  public final RelativeLayout layCaptureArea;

  @NonNull
  public final RelativeLayout layMeasureArea;

  @NonNull
  public final LinearLayout layMeasureBottom;

  @NonNull
  public final LinearLayout layMeasureButton;

  @NonNull
  public final LinearLayout layProjectList;

  @NonNull
  public final LinearLayout layRecordSwitch;

  @NonNull
  public final LinearLayout laySlamState;

  @NonNull
  public final LinearLayout laySlamState2;

  @NonNull
  public final LinearLayout layTakePhoto;

  /**
   * titleBar must likewise be a TitleBarContainer from the commonview package, or the cast in bind
   * fails.
   */
  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TextView txtGGA;

  @NonNull
  public final TextView txtIndicator;

  @NonNull
  public final TextView txtOffsetGGA;

  @NonNull
  public final TextView txtOffsetPos;

  @NonNull
  public final TextView txtPSX;

  @NonNull
  public final TextView txtPosAntenna;

  @NonNull
  public final TextView txtPosCrossing;

  @NonNull
  public final TextView txtPosLidar;

  @NonNull
  public final TextView txtPosPoint;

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
  public final TextView txtTakePhoto;

  /**
   * Private so that the only way to get an instance is through bind, which passes each argument
   * only after checking it is non-null; the parameter order here must match the argument order in
   * bind exactly, since many parameters share a type and a swap would still compile.
   */
  private SlamMainBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ProgressBar barVideoPrepare, @NonNull Button btnCalculate,
      @NonNull Button btnChangeImage, @NonNull Button btnComplete,
      @NonNull ImageView btnRecordSwitch, @NonNull ImageView btnTakePhoto,
      @NonNull IjkPlayerLayout ijkPlayerLayout, @NonNull SubsamplingScaleImageView imgSelectPhoto,
      @NonNull ImageView ivCollimation, @NonNull RelativeLayout layCaptureArea,
      @NonNull RelativeLayout layMeasureArea, @NonNull LinearLayout layMeasureBottom,
      @NonNull LinearLayout layMeasureButton, @NonNull LinearLayout layProjectList,
      @NonNull LinearLayout layRecordSwitch, @NonNull LinearLayout laySlamState,
      @NonNull LinearLayout laySlamState2, @NonNull LinearLayout layTakePhoto,
      @NonNull TitleBarContainer titleBar, @NonNull TextView txtGGA, @NonNull TextView txtIndicator,
      @NonNull TextView txtOffsetGGA, @NonNull TextView txtOffsetPos, @NonNull TextView txtPSX,
      @NonNull TextView txtPosAntenna, @NonNull TextView txtPosCrossing,
      @NonNull TextView txtPosLidar, @NonNull TextView txtPosPoint, @NonNull TextView txtQuality,
      @NonNull TextView txtRecordProject, @NonNull TextView txtRecordState,
      @NonNull TextView txtRecordSwitch, @NonNull TextView txtRecordTime,
      @NonNull TextView txtTakePhoto) {
    this.rootLayout = rootLayout;
    this.barVideoPrepare = barVideoPrepare;
    this.btnCalculate = btnCalculate;
    this.btnChangeImage = btnChangeImage;
    this.btnComplete = btnComplete;
    this.btnRecordSwitch = btnRecordSwitch;
    this.btnTakePhoto = btnTakePhoto;
    this.ijkPlayerLayout = ijkPlayerLayout;
    this.imgSelectPhoto = imgSelectPhoto;
    this.ivCollimation = ivCollimation;
    this.layCaptureArea = layCaptureArea;
    this.layMeasureArea = layMeasureArea;
    this.layMeasureBottom = layMeasureBottom;
    this.layMeasureButton = layMeasureButton;
    this.layProjectList = layProjectList;
    this.layRecordSwitch = layRecordSwitch;
    this.laySlamState = laySlamState;
    this.laySlamState2 = laySlamState2;
    this.layTakePhoto = layTakePhoto;
    this.titleBar = titleBar;
    this.txtGGA = txtGGA;
    this.txtIndicator = txtIndicator;
    this.txtOffsetGGA = txtOffsetGGA;
    this.txtOffsetPos = txtOffsetPos;
    this.txtPSX = txtPSX;
    this.txtPosAntenna = txtPosAntenna;
    this.txtPosCrossing = txtPosCrossing;
    this.txtPosLidar = txtPosLidar;
    this.txtPosPoint = txtPosPoint;
    this.txtQuality = txtQuality;
    this.txtRecordProject = txtRecordProject;
    this.txtRecordState = txtRecordState;
    this.txtRecordSwitch = txtRecordSwitch;
    this.txtRecordTime = txtRecordTime;
    this.txtTakePhoto = txtTakePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received; the covariant return type lets callers
    // use it as a RelativeLayout without a cast.
    return rootLayout;
  }

  @NonNull
  public static SlamMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so layout_*
    // attributes on the root element of the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params from the root's
    // XML attributes; attaching is done by hand below, so the returned view is always the layout
    // root itself rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_slam_main_wq, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child id is missing the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view that already holds this layout, for example one inflated elsewhere; rootView
   * must be a RelativeLayout, since the constructor call casts it, and must contain all 34 child
   * ids looked up below.
   */
  @NonNull
  public static SlamMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the earliest one is
      // reported; reordering these steps changes the message but not whether bind fails.
      id = R.id.barVideoPrepare;
      // findChildViewById returns a generic type, so the result is cast to ProgressBar at this
      // assignment; a view with this id but another class throws ClassCastException here instead
      // of reaching the missing-id path.
      ProgressBar barVideoPrepare = ViewBindings.findChildViewById(rootView, id);
      if (barVideoPrepare == null) {
        break missingId;
      }

      id = R.id.btnCalculate;
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btnChangeImage;
      Button btnChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeImage == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnRecordSwitch;
      ImageView btnRecordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordSwitch == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      ImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.ijkPlayerLayout;
      IjkPlayerLayout ijkPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ijkPlayerLayout == null) {
        break missingId;
      }

      id = R.id.imgSelectPhoto;
      SubsamplingScaleImageView imgSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectPhoto == null) {
        break missingId;
      }

      id = R.id.ivCollimation;
      ImageView ivCollimation = ViewBindings.findChildViewById(rootView, id);
      if (ivCollimation == null) {
        break missingId;
      }

      id = R.id.layCaptureArea;
      RelativeLayout layCaptureArea = ViewBindings.findChildViewById(rootView, id);
      if (layCaptureArea == null) {
        break missingId;
      }

      id = R.id.layMeasureArea;
      RelativeLayout layMeasureArea = ViewBindings.findChildViewById(rootView, id);
      if (layMeasureArea == null) {
        break missingId;
      }

      id = R.id.layMeasureBottom;
      LinearLayout layMeasureBottom = ViewBindings.findChildViewById(rootView, id);
      if (layMeasureBottom == null) {
        break missingId;
      }

      id = R.id.layMeasureButton;
      LinearLayout layMeasureButton = ViewBindings.findChildViewById(rootView, id);
      if (layMeasureButton == null) {
        break missingId;
      }

      id = R.id.layProjectList;
      LinearLayout layProjectList = ViewBindings.findChildViewById(rootView, id);
      if (layProjectList == null) {
        break missingId;
      }

      id = R.id.layRecordSwitch;
      LinearLayout layRecordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layRecordSwitch == null) {
        break missingId;
      }

      id = R.id.laySlamState;
      LinearLayout laySlamState = ViewBindings.findChildViewById(rootView, id);
      if (laySlamState == null) {
        break missingId;
      }

      id = R.id.laySlamState2;
      LinearLayout laySlamState2 = ViewBindings.findChildViewById(rootView, id);
      if (laySlamState2 == null) {
        break missingId;
      }

      id = R.id.layTakePhoto;
      LinearLayout layTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layTakePhoto == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtGGA;
      TextView txtGGA = ViewBindings.findChildViewById(rootView, id);
      if (txtGGA == null) {
        break missingId;
      }

      id = R.id.txtIndicator;
      TextView txtIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicator == null) {
        break missingId;
      }

      id = R.id.txtOffsetGGA;
      TextView txtOffsetGGA = ViewBindings.findChildViewById(rootView, id);
      if (txtOffsetGGA == null) {
        break missingId;
      }

      id = R.id.txtOffsetPos;
      TextView txtOffsetPos = ViewBindings.findChildViewById(rootView, id);
      if (txtOffsetPos == null) {
        break missingId;
      }

      id = R.id.txtPSX;
      TextView txtPSX = ViewBindings.findChildViewById(rootView, id);
      if (txtPSX == null) {
        break missingId;
      }

      id = R.id.txtPosAntenna;
      TextView txtPosAntenna = ViewBindings.findChildViewById(rootView, id);
      if (txtPosAntenna == null) {
        break missingId;
      }

      id = R.id.txtPosCrossing;
      TextView txtPosCrossing = ViewBindings.findChildViewById(rootView, id);
      if (txtPosCrossing == null) {
        break missingId;
      }

      id = R.id.txtPosLidar;
      TextView txtPosLidar = ViewBindings.findChildViewById(rootView, id);
      if (txtPosLidar == null) {
        break missingId;
      }

      id = R.id.txtPosPoint;
      TextView txtPosPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPosPoint == null) {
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

      id = R.id.txtTakePhoto;
      TextView txtTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtTakePhoto == null) {
        break missingId;
      }

      // Reached only when all 34 lookups found a view; the cast of rootView throws
      // ClassCastException if the layout root is not a RelativeLayout, even though every child was
      // found.
      return new SlamMainBinding((RelativeLayout) rootView, barVideoPrepare, btnCalculate,
          btnChangeImage, btnComplete, btnRecordSwitch, btnTakePhoto, ijkPlayerLayout,
          imgSelectPhoto, ivCollimation, layCaptureArea, layMeasureArea, layMeasureBottom,
          layMeasureButton, layProjectList, layRecordSwitch, laySlamState, laySlamState2,
          layTakePhoto, titleBar, txtGGA, txtIndicator, txtOffsetGGA, txtOffsetPos, txtPSX,
          txtPosAntenna, txtPosCrossing, txtPosLidar, txtPosPoint, txtQuality, txtRecordProject,
          txtRecordState, txtRecordSwitch, txtRecordTime, txtTakePhoto);
    }
    // id still holds the value set just before the failing break, so getResourceName yields the
    // full name of that view's id, for example <package>:id/txtQuality when txtQuality is the
    // first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers of bind or inflate get either a
    // complete binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
