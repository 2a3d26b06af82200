/*
 * Gives typed access to the two views of the layout_ar_ijkplayer layout, a SurfaceView and a
 * TextView, both required. inflate builds the tree and hands its root to bind. bind looks up
 * surface_view, then textTip1, and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class LayoutArIjkplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView textTip1;

  private LayoutArIjkplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView surfaceView, @NonNull TextView textTip1) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
    this.textTip1 = textTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArIjkplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArIjkplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens next, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_ar_ijkplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArIjkplayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID surface_view maps to the surfaceView field; if that view is missing, the message
      // ends in id/surface_view.
      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.textTip1;
      TextView textTip1 = ViewBindings.findChildViewById(rootView, id);
      if (textTip1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutArIjkplayerBinding((RelativeLayout) rootView, surfaceView, textTip1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
