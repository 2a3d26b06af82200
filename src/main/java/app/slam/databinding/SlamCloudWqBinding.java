/*
 * Binds the activity_slam_cloud_wq layout, exposing thirty-four child views as final public fields
 * under a RelativeLayout root: image views, linear-layout panels, text views, a title bar, an
 * indicator and a point-cloud view. The two inflate methods and bind form one path. inflate
 * creates the view tree, and bind looks up each required id beneath the root in a fixed order and
 * passes them all to the private constructor. Lookup stops at the first absent view and throws a
 * NullPointerException carrying that id's resource name, so a returned binding always has every
 * child field set.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.view.realtimePointCloud.RealtimePointCloudViewV3;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin_slam.R;
import com.garnovex.daldelin_slam.wq.view.SelectIndicatorView;

public final class SlamCloudWqBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; typed RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnChoosePoint;

  @NonNull
  public final ImageView btnControlPoint;

  @NonNull
  public final ImageView btnRecordSwitch;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imgChangeColor;

  @NonNull
  public final ImageView imgChangeOrientation;

  @NonNull
  public final ImageView imgHideImage;

  @NonNull
  public final ImageView imgRecordState;

  @NonNull
  public final ImageView imgShowImage;

  /**
   * The eleven LinearLayout fields are cast to LinearLayout during lookup, so changing any of them
   * in the layout to another container class makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout layChooseCancel;

  @NonNull
  public final LinearLayout layChooseConfirm;

  @NonNull
  public final LinearLayout layChooseFunction;

  @NonNull
  public final LinearLayout layChoosePoint;

  @NonNull
  public final LinearLayout layChooseSave;

  @NonNull
  public final LinearLayout layChooseTip;

  @NonNull
  public final LinearLayout layCloudBottom;

  @NonNull
  public final LinearLayout layControlPoint;

  @NonNull
  public final LinearLayout layImage;

  @NonNull
  public final LinearLayout layRecordSwitch;

  @NonNull
  public final LinearLayout layResetOpenGl;

  /**
   * Declared as a plain View, unlike the LinearLayout-typed panels, so bind accepts whatever view
   * class the layout uses for this id. Callers needing layout-specific methods must cast it
   * themselves.
   */
  @NonNull
  public final View laySlamState;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TextView txtChoosePoint;

  @NonNull
  public final TextView txtChooseResult;

  @NonNull
  public final TextView txtChooseTip;

  @NonNull
  public final TextView txtControlPoint;

  @NonNull
  public final TextView txtRecordProject;

  @NonNull
  public final TextView txtRecordState;

  @NonNull
  public final TextView txtRecordSwitch;

  @NonNull
  public final TextView txtRecordTime;

  @NonNull
  public final TextView txtSpeed;

  /**
   * This field and the point-cloud view below use classes from other packages; bind only locates
   * and stores them and calls none of their methods.
   */
  @NonNull
  public final SelectIndicatorView viewArrow;

  @NonNull
  public final RealtimePointCloudViewV3 viewPoint;

  /**
   * Only bind calls this, and only after all thirty-four lookups returned non-null. Many
   * parameters share a type, so a reordering in bind's argument list would still compile but wire
   * the wrong view to a field; the two orders must match exactly.
   */
  private SlamCloudWqBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnChoosePoint,
      @NonNull ImageView btnControlPoint, @NonNull ImageView btnRecordSwitch,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull ImageView imgChangeColor,
      @NonNull ImageView imgChangeOrientation, @NonNull ImageView imgHideImage,
      @NonNull ImageView imgRecordState, @NonNull ImageView imgShowImage,
      @NonNull LinearLayout layChooseCancel, @NonNull LinearLayout layChooseConfirm,
      @NonNull LinearLayout layChooseFunction, @NonNull LinearLayout layChoosePoint,
      @NonNull LinearLayout layChooseSave, @NonNull LinearLayout layChooseTip,
      @NonNull LinearLayout layCloudBottom, @NonNull LinearLayout layControlPoint,
      @NonNull LinearLayout layImage, @NonNull LinearLayout layRecordSwitch,
      @NonNull LinearLayout layResetOpenGl, @NonNull View laySlamState,
      @NonNull TitleBarContainer titleBar, @NonNull TextView txtChoosePoint,
      @NonNull TextView txtChooseResult, @NonNull TextView txtChooseTip,
      @NonNull TextView txtControlPoint, @NonNull TextView txtRecordProject,
      @NonNull TextView txtRecordState, @NonNull TextView txtRecordSwitch,
      @NonNull TextView txtRecordTime, @NonNull TextView txtSpeed,
      @NonNull SelectIndicatorView viewArrow, @NonNull RealtimePointCloudViewV3 viewPoint) {
    this.rootView = rootView;
    this.btnChoosePoint = btnChoosePoint;
    this.btnControlPoint = btnControlPoint;
    this.btnRecordSwitch = btnRecordSwitch;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imgChangeColor = imgChangeColor;
    this.imgChangeOrientation = imgChangeOrientation;
    this.imgHideImage = imgHideImage;
    this.imgRecordState = imgRecordState;
    this.imgShowImage = imgShowImage;
    this.layChooseCancel = layChooseCancel;
    this.layChooseConfirm = layChooseConfirm;
    this.layChooseFunction = layChooseFunction;
    this.layChoosePoint = layChoosePoint;
    this.layChooseSave = layChooseSave;
    this.layChooseTip = layChooseTip;
    this.layCloudBottom = layCloudBottom;
    this.layControlPoint = layControlPoint;
    this.layImage = layImage;
    this.layRecordSwitch = layRecordSwitch;
    this.layResetOpenGl = layResetOpenGl;
    this.laySlamState = laySlamState;
    this.titleBar = titleBar;
    this.txtChoosePoint = txtChoosePoint;
    this.txtChooseResult = txtChooseResult;
    this.txtChooseTip = txtChooseTip;
    this.txtControlPoint = txtControlPoint;
    this.txtRecordProject = txtRecordProject;
    this.txtRecordState = txtRecordState;
    this.txtRecordSwitch = txtRecordSwitch;
    this.txtRecordTime = txtRecordTime;
    this.txtSpeed = txtSpeed;
    this.viewArrow = viewArrow;
    this.viewPoint = viewPoint;
  }

  /**
   * Returns the same RelativeLayout instance on every call, the one whose subtree bind searched.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with a null parent and no attachment; the root has no parent-derived
   * layout params until it is added somewhere.
   */
  @NonNull
  public static SlamCloudWqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamCloudWqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, even when attachToParent is true. Attaching through
    // inflate would make it return the parent instead of the layout root, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.activity_slam_cloud_wq, parent, false);
    // Parent is dereferenced only in this branch, so attachToParent true with a null parent fails
    // here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child view throws only after the root has already
    // been attached to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not just ones from inflate. rootView must
   * be a RelativeLayout whose descendants carry all thirty-four ids.
   */
  @NonNull
  public static SlamCloudWqBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // The block has exactly one normal exit, the return at its end; every break lands on the code
    // that turns id into a resource name for the exception.
    missingId: {
      // Lookups run in field-name order, which fixes which id gets reported. If both imageLeft and
      // txtSpeed were absent, imageLeft is checked first and is the one named, and txtSpeed is
      // never searched.
      id = R.id.btnChoosePoint;
      // findChildViewById is generic, so this assignment casts the result to ImageView. A view of
      // the wrong class under this id throws ClassCastException here instead of the missing-view
      // error.
      ImageView btnChoosePoint = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePoint == null) {
        break missingId;
      }

      id = R.id.btnControlPoint;
      ImageView btnControlPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnControlPoint == null) {
        break missingId;
      }

      id = R.id.btnRecordSwitch;
      ImageView btnRecordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordSwitch == null) {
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

      id = R.id.imgHideImage;
      ImageView imgHideImage = ViewBindings.findChildViewById(rootView, id);
      if (imgHideImage == null) {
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

      id = R.id.layChooseCancel;
      LinearLayout layChooseCancel = ViewBindings.findChildViewById(rootView, id);
      if (layChooseCancel == null) {
        break missingId;
      }

      id = R.id.layChooseConfirm;
      LinearLayout layChooseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layChooseConfirm == null) {
        break missingId;
      }

      id = R.id.layChooseFunction;
      LinearLayout layChooseFunction = ViewBindings.findChildViewById(rootView, id);
      if (layChooseFunction == null) {
        break missingId;
      }

      id = R.id.layChoosePoint;
      LinearLayout layChoosePoint = ViewBindings.findChildViewById(rootView, id);
      if (layChoosePoint == null) {
        break missingId;
      }

      id = R.id.layChooseSave;
      LinearLayout layChooseSave = ViewBindings.findChildViewById(rootView, id);
      if (layChooseSave == null) {
        break missingId;
      }

      id = R.id.layChooseTip;
      LinearLayout layChooseTip = ViewBindings.findChildViewById(rootView, id);
      if (layChooseTip == null) {
        break missingId;
      }

      id = R.id.layCloudBottom;
      LinearLayout layCloudBottom = ViewBindings.findChildViewById(rootView, id);
      if (layCloudBottom == null) {
        break missingId;
      }

      id = R.id.layControlPoint;
      LinearLayout layControlPoint = ViewBindings.findChildViewById(rootView, id);
      if (layControlPoint == null) {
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
      // Assigned to View, so any view class passes this lookup; only absence fails it.
      View laySlamState = ViewBindings.findChildViewById(rootView, id);
      if (laySlamState == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtChoosePoint;
      TextView txtChoosePoint = ViewBindings.findChildViewById(rootView, id);
      if (txtChoosePoint == null) {
        break missingId;
      }

      id = R.id.txtChooseResult;
      TextView txtChooseResult = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseResult == null) {
        break missingId;
      }

      id = R.id.txtChooseTip;
      TextView txtChooseTip = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseTip == null) {
        break missingId;
      }

      id = R.id.txtControlPoint;
      TextView txtControlPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtControlPoint == null) {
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

      id = R.id.txtSpeed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.viewArrow;
      SelectIndicatorView viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      // Last lookup; getting past it means every required view exists, so construction cannot fail
      // on absence.
      RealtimePointCloudViewV3 viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // This cast is the only check on the root's own type. A root of another class throws
      // ClassCastException after all lookups have succeeded.
      return new SlamCloudWqBinding((RelativeLayout) rootView, btnChoosePoint, btnControlPoint,
          btnRecordSwitch, imageLeft, imageRight, imgChangeColor, imgChangeOrientation,
          imgHideImage, imgRecordState, imgShowImage, layChooseCancel, layChooseConfirm,
          layChooseFunction, layChoosePoint, layChooseSave, layChooseTip, layCloudBottom,
          layControlPoint, layImage, layRecordSwitch, layResetOpenGl, laySlamState, titleBar,
          txtChoosePoint, txtChooseResult, txtChooseTip, txtControlPoint, txtRecordProject,
          txtRecordState, txtRecordSwitch, txtRecordTime, txtSpeed, viewArrow, viewPoint);
    }
    // id still holds the constant from the failed step, and getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that resource name; for example, it ends in
    // id/viewArrow when that lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
