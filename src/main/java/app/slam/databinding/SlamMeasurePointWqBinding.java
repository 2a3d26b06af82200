/*
 * Gives typed access to the eleven child views of the activity_slam_measure_point_wq layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which looks the children up by id in
 * field order. It then either builds the object through the private constructor or throws for the
 * first id it cannot find. The object keeps only final references to that tree and changes none of
 * them.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin_slam.R;

public final class SlamMeasurePointWqBinding implements ViewBinding {
  /**
   * Stored root returned by getRoot; bind casts the passed view to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnChangeImage;

  @NonNull
  public final Button btnPointLib;

  /**
   * The lookup result is cast to this image view class on assignment, so a view of another class
   * under this id would end in ClassCastException.
   */
  @NonNull
  public final SubsamplingScaleImageView imgSelectPhoto;

  @NonNull
  public final ImageView ivCollimation;

  @NonNull
  public final LinearLayout laySelectButton;

  /**
   * Filled from the id list_wait_select_photo, not an id matching the field's spelling, so a
   * missing-view error for it shows that snake_case name.
   */
  @NonNull
  public final RecyclerView listWaitSelectPhoto;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  /**
   * No checks here; bind calls it only after all eleven lookups returned views, so every field is
   * non-null.
   */
  private SlamMeasurePointWqBinding(@NonNull LinearLayout rootView, @NonNull Button btnCalculate,
      @NonNull Button btnChangeImage, @NonNull Button btnPointLib,
      @NonNull SubsamplingScaleImageView imgSelectPhoto, @NonNull ImageView ivCollimation,
      @NonNull LinearLayout laySelectButton, @NonNull RecyclerView listWaitSelectPhoto,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvResult, @NonNull TextView tvResult1,
      @NonNull TextView tvResult2) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnChangeImage = btnChangeImage;
    this.btnPointLib = btnPointLib;
    this.imgSelectPhoto = imgSelectPhoto;
    this.ivCollimation = ivCollimation;
    this.laySelectButton = laySelectButton;
    this.listWaitSelectPhoto = listWaitSelectPhoto;
    this.titleBar = titleBar;
    this.tvResult = tvResult;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params and has to be attached by the caller.
   */
  @NonNull
  public static SlamMeasurePointWqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamMeasurePointWqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params; attaching is done by addView afterwards so that
    // inflate returns the new root, which bind needs, instead of parent. A true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_slam_measure_point_wq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlamMeasurePointWqBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves the failing one in it; e.g.
      // with tvResult missing, eight lookups succeed and the message names tvResult.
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

      id = R.id.btnPointLib;
      Button btnPointLib = ViewBindings.findChildViewById(rootView, id);
      if (btnPointLib == null) {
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

      id = R.id.laySelectButton;
      LinearLayout laySelectButton = ViewBindings.findChildViewById(rootView, id);
      if (laySelectButton == null) {
        break missingId;
      }

      id = R.id.list_wait_select_photo;
      RecyclerView listWaitSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (listWaitSelectPhoto == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResult1;
      TextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = R.id.tvResult2;
      TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      return new SlamMeasurePointWqBinding((LinearLayout) rootView, btnCalculate, btnChangeImage,
          btnPointLib, imgSelectPhoto, ivCollimation, laySelectButton, listWaitSelectPhoto,
          titleBar, tvResult, tvResult1, tvResult2);
    }
    // getResourceName gives the package:id/name form of the id so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
