/*
 * Binds the activity_photo_oneselect layout to typed fields under a LinearLayout root. The fields
 * are six buttons, an ImageView, a SubsamplingScaleImageView, two button rows, a RecyclerView, a
 * CustomTitleBar and three result texts. inflate creates the view tree and hands it to bind. bind
 * looks up each child in a fixed order and builds the object only when all fifteen are present.
 * Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.renvalor.daldelin_general.databinding;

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
import com.renvalor.daldelin_general.R;

public final class PhotoOneselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnPointLib;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSolveAgain;

  @NonNull
  public final Button btnSolveOffline;

  @NonNull
  public final Button btnSolveOnline;

  @NonNull
  public final ImageView ivCollimation;

  /**
   * The lookup for this field is assigned straight to SubsamplingScaleImageView. If the layout
   * puts a view of another class at iv_img, that assignment in bind fails with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final SubsamplingScaleImageView ivImg;

  @NonNull
  public final LinearLayout laySelectButton;

  @NonNull
  public final LinearLayout laySolveButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  /**
   * Private, so only bind creates instances. That keeps all fifteen child fields non-null.
   */
  private PhotoOneselectBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnPointLib, @NonNull Button btnSave, @NonNull Button btnSolveAgain,
      @NonNull Button btnSolveOffline, @NonNull Button btnSolveOnline,
      @NonNull ImageView ivCollimation, @NonNull SubsamplingScaleImageView ivImg,
      @NonNull LinearLayout laySelectButton, @NonNull LinearLayout laySolveButton,
      @NonNull RecyclerView recyclerView, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvResult, @NonNull TextView tvResult1, @NonNull TextView tvResult2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnPointLib = btnPointLib;
    this.btnSave = btnSave;
    this.btnSolveAgain = btnSolveAgain;
    this.btnSolveOffline = btnSolveOffline;
    this.btnSolveOnline = btnSolveOnline;
    this.ivCollimation = ivCollimation;
    this.ivImg = ivImg;
    this.laySelectButton = laySelectButton;
    this.laySolveButton = laySolveButton;
    this.recyclerView = recyclerView;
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

  @NonNull
  public static PhotoOneselectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without a container's layout parameters, so the caller must
    // add it somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoOneselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind casts. Attaching, when asked
    // for, is done on the next line instead.
    View root = inflater.inflate(R.layout.activity_photo_oneselect, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoOneselectBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    // A break leaves id set to the lookup that failed. For example, if btn_ok through
    // btnSolveOnline resolve but iv_collimation does not, id is R.id.iv_collimation. The order of
    // the lookups decides which missing view gets reported when several are absent.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_pointLib;
      Button btnPointLib = ViewBindings.findChildViewById(rootView, id);
      if (btnPointLib == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSolveAgain;
      Button btnSolveAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveAgain == null) {
        break missingId;
      }

      id = R.id.btnSolveOffline;
      Button btnSolveOffline = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveOffline == null) {
        break missingId;
      }

      id = R.id.btnSolveOnline;
      Button btnSolveOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveOnline == null) {
        break missingId;
      }

      id = R.id.iv_collimation;
      ImageView ivCollimation = ViewBindings.findChildViewById(rootView, id);
      if (ivCollimation == null) {
        break missingId;
      }

      id = R.id.iv_img;
      SubsamplingScaleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.laySelectButton;
      LinearLayout laySelectButton = ViewBindings.findChildViewById(rootView, id);
      if (laySelectButton == null) {
        break missingId;
      }

      id = R.id.laySolveButton;
      LinearLayout laySolveButton = ViewBindings.findChildViewById(rootView, id);
      if (laySolveButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout. It
      // runs only after every lookup has succeeded.
      return new PhotoOneselectBinding((LinearLayout) rootView, btnOk, btnPointLib, btnSave,
          btnSolveAgain, btnSolveOffline, btnSolveOnline, ivCollimation, ivImg, laySelectButton,
          laySolveButton, recyclerView, titleBar, tvResult, tvResult1, tvResult2);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    // It throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
