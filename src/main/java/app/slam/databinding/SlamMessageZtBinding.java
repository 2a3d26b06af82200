/*
 * Binds the activity_slam_message_zt layout, rooted at a RelativeLayout, to twelve typed view
 * fields plus the root. The inflate overloads build the view tree and pass it to bind, which looks
 * up each view by id in declaration order and only then calls the private constructor. Every view
 * here is required: if any lookup returns null, bind throws instead of returning a binding. Code
 * holding a SlamMessageZtBinding can therefore use all fields without null checks.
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

import com.garnovex.daldelin_slam.R;

public final class SlamMessageZtBinding implements ViewBinding {
  /**
   * The view given to bind; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout layBottomFunction;

  @NonNull
  public final RelativeLayout layOpenSlam;

  @NonNull
  public final LinearLayout layProjectList;

  @NonNull
  public final TextView txtSlamSN;

  @NonNull
  public final TextView txtSlamSetting;

  @NonNull
  public final TextView txtSlamStorage;

  @NonNull
  public final TextView txtSlamSwitch;

  @NonNull
  public final TextView txtSlamVersion;

  @NonNull
  public final TextView txtSoftRegister;

  @NonNull
  public final TextView txtStartRecord;

  /**
   * Private, so bind is the only way to build one, and it arrives here only with all twelve views
   * non-null.
   */
  private SlamMessageZtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgTop, @NonNull LinearLayout layBottomFunction,
      @NonNull RelativeLayout layOpenSlam, @NonNull LinearLayout layProjectList,
      @NonNull TextView txtSlamSN, @NonNull TextView txtSlamSetting,
      @NonNull TextView txtSlamStorage, @NonNull TextView txtSlamSwitch,
      @NonNull TextView txtSlamVersion, @NonNull TextView txtSoftRegister,
      @NonNull TextView txtStartRecord) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgTop = imgTop;
    this.layBottomFunction = layBottomFunction;
    this.layOpenSlam = layOpenSlam;
    this.layProjectList = layProjectList;
    this.txtSlamSN = txtSlamSN;
    this.txtSlamSetting = txtSlamSetting;
    this.txtSlamStorage = txtSlamStorage;
    this.txtSlamSwitch = txtSlamSwitch;
    this.txtSlamVersion = txtSlamVersion;
    this.txtSoftRegister = txtSoftRegister;
    this.txtStartRecord = txtStartRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamMessageZtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false: the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamMessageZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root itself; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_slam_message_zt, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    // Runs after addView, so a missing view is reported with root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the cast at the end, or ClassCastException follows once
   * every view is found.
   */
  @NonNull
  public static SlamMessageZtBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the first missing view in this
      // order; if imgTop and txtSlamVersion were both absent, only imgTop is reported.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.layBottomFunction;
      LinearLayout layBottomFunction = ViewBindings.findChildViewById(rootView, id);
      if (layBottomFunction == null) {
        break missingId;
      }

      id = R.id.layOpenSlam;
      RelativeLayout layOpenSlam = ViewBindings.findChildViewById(rootView, id);
      if (layOpenSlam == null) {
        break missingId;
      }

      id = R.id.layProjectList;
      LinearLayout layProjectList = ViewBindings.findChildViewById(rootView, id);
      if (layProjectList == null) {
        break missingId;
      }

      id = R.id.txtSlamSN;
      TextView txtSlamSN = ViewBindings.findChildViewById(rootView, id);
      if (txtSlamSN == null) {
        break missingId;
      }

      id = R.id.txtSlamSetting;
      TextView txtSlamSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSlamSetting == null) {
        break missingId;
      }

      id = R.id.txtSlamStorage;
      TextView txtSlamStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtSlamStorage == null) {
        break missingId;
      }

      id = R.id.txtSlamSwitch;
      TextView txtSlamSwitch = ViewBindings.findChildViewById(rootView, id);
      if (txtSlamSwitch == null) {
        break missingId;
      }

      id = R.id.txtSlamVersion;
      TextView txtSlamVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtSlamVersion == null) {
        break missingId;
      }

      id = R.id.txtSoftRegister;
      TextView txtSoftRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtSoftRegister == null) {
        break missingId;
      }

      id = R.id.txtStartRecord;
      TextView txtStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtStartRecord == null) {
        break missingId;
      }

      // All twelve checks passed, so each argument is non-null.
      return new SlamMessageZtBinding((RelativeLayout) rootView, imgBack, imgTop,
          layBottomFunction, layOpenSlam, layProjectList, txtSlamSN, txtSlamSetting,
          txtSlamStorage, txtSlamSwitch, txtSlamVersion, txtSoftRegister, txtStartRecord);
    }
    // A missing txtSlamVersion, for example, is reported as
    // "com.garnovex.daldelin_slam:id/txtSlamVersion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
