/*
 * Binds the activity_slam_message_zt_me layout, rooted at a RelativeLayout, to sixteen typed view
 * fields plus the root. inflate builds the tree and passes it to bind. bind resolves each view by
 * id in the order the fields are declared and calls the private constructor only once all of them
 * are found. None of the sixteen views is optional, so a layout lacking any of them makes bind
 * throw NullPointerException naming the first one missing. A returned binding therefore never
 * holds a null field.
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

public final class SlamMessageZtMeBinding implements ViewBinding {
  /**
   * The view given to bind; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Filled from the view whose id is img_loading.
   */
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout layBottomFunction;

  @NonNull
  public final LinearLayout layOpenLoading;

  @NonNull
  public final RelativeLayout layOpenSlam;

  @NonNull
  public final LinearLayout layProjectList;

  @NonNull
  public final TextView txtLoadingTime;

  @NonNull
  public final TextView txtSlamBattery;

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
   * Reachable only from bind, after all sixteen lookups returned non-null views.
   */
  private SlamMessageZtMeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgLoading, @NonNull ImageView imgTop,
      @NonNull LinearLayout layBottomFunction, @NonNull LinearLayout layOpenLoading,
      @NonNull RelativeLayout layOpenSlam, @NonNull LinearLayout layProjectList,
      @NonNull TextView txtLoadingTime, @NonNull TextView txtSlamBattery,
      @NonNull TextView txtSlamSN, @NonNull TextView txtSlamSetting,
      @NonNull TextView txtSlamStorage, @NonNull TextView txtSlamSwitch,
      @NonNull TextView txtSlamVersion, @NonNull TextView txtSoftRegister,
      @NonNull TextView txtStartRecord) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgLoading = imgLoading;
    this.imgTop = imgTop;
    this.layBottomFunction = layBottomFunction;
    this.layOpenLoading = layOpenLoading;
    this.layOpenSlam = layOpenSlam;
    this.layProjectList = layProjectList;
    this.txtLoadingTime = txtLoadingTime;
    this.txtSlamBattery = txtSlamBattery;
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
  public static SlamMessageZtMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot itself and the root gets no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamMessageZtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind needs; parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_slam_message_zt_me, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes with root already in
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the final cast, or ClassCastException is thrown after
   * every lookup succeeds.
   */
  @NonNull
  public static SlamMessageZtMeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id holds the first required view not
      // found; if txtSlamBattery and txtStartRecord were both absent, txtSlamBattery is reported.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The id is spelled img_loading, unlike the camel-case field it fills. A failure here
      // reports "com.garnovex.daldelin_slam:id/img_loading".
      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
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

      id = R.id.layOpenLoading;
      LinearLayout layOpenLoading = ViewBindings.findChildViewById(rootView, id);
      if (layOpenLoading == null) {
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

      id = R.id.txtLoadingTime;
      TextView txtLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingTime == null) {
        break missingId;
      }

      id = R.id.txtSlamBattery;
      TextView txtSlamBattery = ViewBindings.findChildViewById(rootView, id);
      if (txtSlamBattery == null) {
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

      // Every check passed, so all sixteen arguments are non-null.
      return new SlamMessageZtMeBinding((RelativeLayout) rootView, imgBack, imgLoading, imgTop,
          layBottomFunction, layOpenLoading, layOpenSlam, layProjectList, txtLoadingTime,
          txtSlamBattery, txtSlamSN, txtSlamSetting, txtSlamStorage, txtSlamSwitch, txtSlamVersion,
          txtSoftRegister, txtStartRecord);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; an id
    // these resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
