/*
 * Holds typed references to the views of the activity_slam_message_wq layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass the result to bind, which
 * looks up each view by resource id in a fixed order and hands them all to the private
 * constructor. A caller may also call bind directly on a tree it has already inflated. Three
 * views, imgTop, layBottom and layTop, are not checked and may be null. A missing view among the
 * others makes bind throw instead of returning a binding.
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

public final class SlamMessageWqBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLoading;

  /**
   * One of the three views bind never checks, so it is null whenever the inflated tree has no view
   * with this id; test it before use.
   */
  @Nullable
  public final ImageView imgTop;

  /**
   * Unchecked like imgTop, so null when the tree lacks this id.
   */
  @Nullable
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layOpenLoading;

  @NonNull
  public final RelativeLayout layOpenSlam;

  @NonNull
  public final LinearLayout layProjectList;

  /**
   * Unchecked like imgTop, so null when the tree lacks this id.
   */
  @Nullable
  public final LinearLayout layTop;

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
  public final TextView txtSoftRegister;

  @NonNull
  public final TextView txtStartRecord;

  private SlamMessageWqBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgLoading, @Nullable ImageView imgTop, @Nullable LinearLayout layBottom,
      @NonNull LinearLayout layOpenLoading, @NonNull RelativeLayout layOpenSlam,
      @NonNull LinearLayout layProjectList, @Nullable LinearLayout layTop,
      @NonNull TextView txtLoadingTime, @NonNull TextView txtSlamBattery,
      @NonNull TextView txtSlamSN, @NonNull TextView txtSlamSetting,
      @NonNull TextView txtSlamStorage, @NonNull TextView txtSlamSwitch,
      @NonNull TextView txtSoftRegister, @NonNull TextView txtStartRecord) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgLoading = imgLoading;
    this.imgTop = imgTop;
    this.layBottom = layBottom;
    this.layOpenLoading = layOpenLoading;
    this.layOpenSlam = layOpenSlam;
    this.layProjectList = layProjectList;
    this.layTop = layTop;
    this.txtLoadingTime = txtLoadingTime;
    this.txtSlamBattery = txtSlamBattery;
    this.txtSlamSN = txtSlamSN;
    this.txtSlamSetting = txtSlamSetting;
    this.txtSlamStorage = txtSlamStorage;
    this.txtSlamSwitch = txtSlamSwitch;
    this.txtSoftRegister = txtSoftRegister;
    this.txtStartRecord = txtStartRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is not attached and gets no layout parameters from a container, so the
   * caller must place getRoot itself.
   */
  @NonNull
  public static SlamMessageWqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamMessageWqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
    // parent, which bind needs; parent still lets the inflater build layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.activity_slam_message_wq, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view is reported with root already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at the end throws ClassCastException once all
   * required views are found.
   */
  @NonNull
  public static SlamMessageWqBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the first required id not
      // found: with imgBack present but img_loading absent, the message names img_loading.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.imgTop;
      // No null check here or for layBottom and layTop; id moves past them and never stops on
      // them.
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.layTop;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);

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

      // Reached only when every required lookup succeeded; any optional view not found passes
      // through as null.
      return new SlamMessageWqBinding((RelativeLayout) rootView, imgBack, imgLoading, imgTop,
          layBottom, layOpenLoading, layOpenSlam, layProjectList, layTop, txtLoadingTime,
          txtSlamBattery, txtSlamSN, txtSlamSetting, txtSlamStorage, txtSlamSwitch,
          txtSoftRegister, txtStartRecord);
    }
    // Yields a name such as "com.garnovex.daldelin_slam:id/txtSlamSN". An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
