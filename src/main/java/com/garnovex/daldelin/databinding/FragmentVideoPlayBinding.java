/*
 * Binds the views of the fragment_video_play layout: a VideoView, an ImageView, a LinearLayout
 * named bottomButtonBar and two Buttons. inflate inflates the layout, optionally adds it to a
 * parent, and passes it to bind, which finds the five children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.daldelin.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain LinearLayout here, unlike the DialogBottomButtonBar bound under the same id name in
   * DialogPointNameRepeatBinding.
   */
  @NonNull
  public final LinearLayout bottomButtonBar;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView thumbnails;

  @NonNull
  public final VideoView videoView;

  private FragmentVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonBar, @NonNull Button buttonDelete, @NonNull Button buttonOk,
      @NonNull ImageView thumbnails, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.buttonDelete = buttonDelete;
    this.buttonOk = buttonOk;
    this.thumbnails = thumbnails;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent; attaching through
    // addView with true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomButtonBar;
      // A view with this id but another class throws ClassCastException here instead of being
      // reported as missing.
      LinearLayout bottomButtonBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      Button buttonDelete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.thumbnails;
      ImageView thumbnails = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnails == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentVideoPlayBinding((LinearLayout) rootView, bottomButtonBar, buttonDelete,
          buttonOk, thumbnails, videoView);
    }
    // id holds the lookup that failed, and bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
