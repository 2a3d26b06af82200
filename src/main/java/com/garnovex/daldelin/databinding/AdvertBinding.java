/*
 * Wraps the advert fragment layout, a FrameLayout root holding a banner, an image, three text
 * views and a video view, so callers reach each child through a typed final field. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up every child by ID and throws a
 * NullPointerException naming the first ID it cannot find. The constructor runs only once all six
 * children were found.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomVideoView;
import com.garnovex.daldelin.R;
import com.youth.banner.Banner;

public final class AdvertBinding implements ViewBinding {
  /**
   * The same view that bind received, returned by getRoot already typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNotShow;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final CustomVideoView videoView;

  private AdvertBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imageView, @NonNull TextView tvDetail, @NonNull TextView tvNotShow,
      @NonNull TextView tvSkip, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageView = imageView;
    this.tvDetail = tvDetail;
    this.tvNotShow = tvNotShow;
    this.tvSkip = tvSkip;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes go unused and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it; attaching is left to the
    // next step, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_advert, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvNotShow;
      TextView tvNotShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotShow == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.videoView;
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new AdvertBinding((FrameLayout) rootView, banner, imageView, tvDetail, tvNotShow,
          tvSkip, videoView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so if both banner and videoView are absent, only banner's name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
