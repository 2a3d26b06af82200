/*
 * Binds the activity_photo_grammetry_album layout, whose root is a RelativeLayout, to typed
 * fields: a back ImageView, a title text, a RelativeLayout title bar, a filter text, a
 * RecyclerView and an included no-data tips layout. The inflate methods create the tree and bind
 * looks up all six ids under the root, so bind either returns a binding with every field set or
 * throws.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.renvalor.daldelin_general.R;

public final class PhotoGrammetryAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Several field names differ from their ids: backButton comes from R.id.back, titleText from
   * R.id.title and rcvAlbum from R.id.rcv_album.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LayoutNoDataTipsBinding layoutDataTips;

  @NonNull
  public final RecyclerView rcvAlbum;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView txtPhotoFilter;

  private PhotoGrammetryAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull LayoutNoDataTipsBinding layoutDataTips,
      @NonNull RecyclerView rcvAlbum, @NonNull TextView titleText, @NonNull RelativeLayout titleBar,
      @NonNull TextView txtPhotoFilter) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.layoutDataTips = layoutDataTips;
    this.rcvAlbum = rcvAlbum;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.txtPhotoFilter = txtPhotoFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGrammetryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGrammetryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent; with
    // attachToParent true the view is added by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_photo_grammetry_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGrammetryAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layoutDataTips;
      // Found as a plain View and, after the null check, wrapped in LayoutNoDataTipsBinding so its
      // children are reachable through layoutDataTips.
      View layoutDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataTips == null) {
        break missingId;
      }
      LayoutNoDataTipsBinding binding_layoutDataTips = LayoutNoDataTipsBinding.bind(layoutDataTips);

      id = R.id.rcv_album;
      RecyclerView rcvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtPhotoFilter;
      TextView txtPhotoFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoFilter == null) {
        break missingId;
      }

      return new PhotoGrammetryAlbumBinding((RelativeLayout) rootView, backButton,
          binding_layoutDataTips, rcvAlbum, titleText, titleBar, txtPhotoFilter);
    }
    // Reached only through a break. For example, with rcv_album and titleBar both missing, the
    // checks stop at rcv_album, and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
