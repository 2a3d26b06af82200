/*
 * Binds the activity_slam_cloud_zt layout under a RelativeLayout root, exposing fourteen child
 * views as final public fields: two ImageViews, five LinearLayouts, a title bar, five TextViews
 * and a point-cloud view. inflate creates the tree without attaching it, optionally adds it to a
 * parent, then hands it to bind. bind checks each id in order and either calls the private
 * constructor with all of them or throws a NullPointerException naming the first absent one.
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

public final class SlamCloudZtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnControlPoint;

  @NonNull
  public final ImageView btnRecordSwitch;

  @NonNull
  public final LinearLayout layCloudBottom;

  @NonNull
  public final LinearLayout layControlPoint;

  @NonNull
  public final LinearLayout layRecordSwitch;

  @NonNull
  public final LinearLayout layResetOpenGl;

  /**
   * Typed LinearLayout here, so the view with this id must be a LinearLayout; otherwise the lookup
   * in bind throws ClassCastException rather than reporting the view missing.
   */
  @NonNull
  public final LinearLayout laySlamState;

  @NonNull
  public final TitleBarContainer titleBar;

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
  public final RealtimePointCloudViewV3 viewPoint;

  /**
   * Parameters include runs of five LinearLayout and five TextView slots, so a reordering in
   * bind's call would still compile but bind views to the wrong fields.
   */
  private SlamCloudZtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnControlPoint,
      @NonNull ImageView btnRecordSwitch, @NonNull LinearLayout layCloudBottom,
      @NonNull LinearLayout layControlPoint, @NonNull LinearLayout layRecordSwitch,
      @NonNull LinearLayout layResetOpenGl, @NonNull LinearLayout laySlamState,
      @NonNull TitleBarContainer titleBar, @NonNull TextView txtControlPoint,
      @NonNull TextView txtRecordProject, @NonNull TextView txtRecordState,
      @NonNull TextView txtRecordSwitch, @NonNull TextView txtRecordTime,
      @NonNull RealtimePointCloudViewV3 viewPoint) {
    this.rootView = rootView;
    this.btnControlPoint = btnControlPoint;
    this.btnRecordSwitch = btnRecordSwitch;
    this.layCloudBottom = layCloudBottom;
    this.layControlPoint = layControlPoint;
    this.layRecordSwitch = layRecordSwitch;
    this.layResetOpenGl = layResetOpenGl;
    this.laySlamState = laySlamState;
    this.titleBar = titleBar;
    this.txtControlPoint = txtControlPoint;
    this.txtRecordProject = txtRecordProject;
    this.txtRecordState = txtRecordState;
    this.txtRecordSwitch = txtRecordSwitch;
    this.txtRecordTime = txtRecordTime;
    this.viewPoint = viewPoint;
  }

  /**
   * Returns the root passed to bind, which is the searched container rather than any child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamCloudZtBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamCloudZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, which bind
    // needs. The requested attachment is done by the addView that follows, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_slam_cloud_zt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamCloudZtBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A failed check breaks out of this block, skipping the constructor call and leaving id at the
    // failed lookup's constant for the throw below.
    missingId: {
      // Checked in field-name order: if both layCloudBottom and txtRecordTime were absent, only
      // layCloudBottom is reported, since the search stops at the first gap.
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
      LinearLayout laySlamState = ViewBindings.findChildViewById(rootView, id);
      if (laySlamState == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.viewPoint;
      RealtimePointCloudViewV3 viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups succeed, so a wrong root class
      // surfaces as ClassCastException, never as the missing-view error.
      return new SlamCloudZtBinding((RelativeLayout) rootView, btnControlPoint, btnRecordSwitch,
          layCloudBottom, layControlPoint, layRecordSwitch, layResetOpenGl, laySlamState, titleBar,
          txtControlPoint, txtRecordProject, txtRecordState, txtRecordSwitch, txtRecordTime,
          viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when viewPoint is absent, the message is the fixed prefix followed by a
    // resource name ending in id/viewPoint.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
