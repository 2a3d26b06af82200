/*
 * Binds the views of the activity_data_export layout to typed fields. inflate inflates that layout
 * detached and optionally adds it to a parent, then hands the root to bind. bind looks up each
 * view by id and either builds the immutable holder or throws, naming the first required id it
 * could not find. Six views are required; the bottom bar and three buttons may be null, so callers
 * must check them before use.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class DataExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar angleFormatBar;

  /**
   * Null when the inflated layout has no view with this id; the same holds for the three buttons
   * below.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button buttonExport;

  @Nullable
  public final Button buttonFilter;

  @Nullable
  public final Button buttonFormatManage;

  @NonNull
  public final FragmentContainerView cadConfigFragmentContainer;

  @NonNull
  public final SettingItemSelectDialogBar fileFormatBar;

  @NonNull
  public final ImageView fileFormatManagerImageView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvFormatDetail;

  private DataExportBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar angleFormatBar,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button buttonExport,
      @Nullable Button buttonFilter, @Nullable Button buttonFormatManage,
      @NonNull FragmentContainerView cadConfigFragmentContainer,
      @NonNull SettingItemSelectDialogBar fileFormatBar,
      @NonNull ImageView fileFormatManagerImageView, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvFormatDetail) {
    this.rootView = rootView;
    this.angleFormatBar = angleFormatBar;
    this.bottomLinearlayout = bottomLinearlayout;
    this.buttonExport = buttonExport;
    this.buttonFilter = buttonFilter;
    this.buttonFormatManage = buttonFormatManage;
    this.cadConfigFragmentContainer = cadConfigFragmentContainer;
    this.fileFormatBar = fileFormatBar;
    this.fileFormatManagerImageView = fileFormatManagerImageView;
    this.titleBar = titleBar;
    this.tvFormatDetail = tvFormatDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static DataExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets parent shape the layout
    // params while bind still receives the inflated root rather than the parent; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_data_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataExportBinding bind(@NonNull View rootView) {
    // Required views break out to the error below when missing; nullable ones are not checked.
    int id;
    // id always holds the last id tried, so a break leaves it pointing at the view that was
    // missing.
    missingId: {
      id = R.id.angleFormatBar;
      SettingItemSelectDialogBar angleFormatBar = ViewBindings.findChildViewById(rootView, id);
      if (angleFormatBar == null) {
        break missingId;
      }

      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.buttonExport;
      Button buttonExport = ViewBindings.findChildViewById(rootView, id);

      id = R.id.buttonFilter;
      Button buttonFilter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.buttonFormatManage;
      Button buttonFormatManage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cadConfigFragmentContainer;
      FragmentContainerView cadConfigFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cadConfigFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fileFormatBar;
      SettingItemSelectDialogBar fileFormatBar = ViewBindings.findChildViewById(rootView, id);
      if (fileFormatBar == null) {
        break missingId;
      }

      id = R.id.fileFormatManagerImageView;
      ImageView fileFormatManagerImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileFormatManagerImageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFormatDetail;
      TextView tvFormatDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatDetail == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new DataExportBinding((LinearLayout) rootView, angleFormatBar, bottomLinearlayout,
          buttonExport, buttonFilter, buttonFormatManage, cadConfigFragmentContainer, fileFormatBar,
          fileFormatManagerImageView, titleBar, tvFormatDetail);
    }
    // For example, a layout without fileFormatBar ends here with id set to R.id.fileFormatBar, and
    // getResourceName yields a name of the form package:id/fileFormatBar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
