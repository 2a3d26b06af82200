/*
 * Binds the views of one item_photo_grammetry_album row, whose root is a SwipeMenuLayout, to typed
 * final fields. bind finds each required child by ID and fails fast if any of them is absent. The
 * inflate overloads create the row from the layout and then route through bind, so both paths
 * produce a fully populated binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.SwipeMenuLayout;
import com.renvalor.daldelin_general.R;

public final class ItemPhotoGrammetryAlbumBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final RelativeLayout layPhotoContent;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Holds the same object as rootView, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvGroupDate;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupStatue;

  @NonNull
  public final TextView tvPhotoSize;

  private ItemPhotoGrammetryAlbumBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView imgThumbnail, @NonNull RelativeLayout layPhotoContent,
      @NonNull RelativeLayout layoutContent, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView tvGroupDate, @NonNull TextView tvGroupName, @NonNull TextView tvGroupStatue,
      @NonNull TextView tvPhotoSize) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.layPhotoContent = layPhotoContent;
    this.layoutContent = layoutContent;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvGroupDate = tvGroupDate;
    this.tvGroupName = tvGroupName;
    this.tvGroupStatue = tvGroupStatue;
    this.tvPhotoSize = tvPhotoSize;
  }

  @NonNull
  public static ItemPhotoGrammetryAlbumBinding bind(@NonNull View view) {
    // i always holds the ID of the lookup in progress, so when a lookup returns null the exception
    // below names the view that was missing. For example, if tv_group_name is absent, i has just
    // been set to R.id.tv_group_name, and the message ends with that resource name.
    int i = R.id.img_thumbnail;
    ImageView imgThumbnail = (ImageView) ViewBindings.findChildViewById(view, i);
    if (imgThumbnail != null) {
      i = R.id.lay_photo_content;
      RelativeLayout layPhotoContent = (RelativeLayout) ViewBindings.findChildViewById(view, i);
      if (layPhotoContent != null) {
        i = R.id.layout_content;
        RelativeLayout layoutContent = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (layoutContent != null) {
          // The root itself is cast rather than looked up, so a root that is not a SwipeMenuLayout
          // fails here with a ClassCastException.
          SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) view;
          i = R.id.tv_group_date;
          TextView tvGroupDate = (TextView) ViewBindings.findChildViewById(view, i);
          if (tvGroupDate != null) {
            i = R.id.tv_group_name;
            TextView tvGroupName = (TextView) ViewBindings.findChildViewById(view, i);
            if (tvGroupName != null) {
              i = R.id.tv_group_statue;
              TextView tvGroupStatue = (TextView) ViewBindings.findChildViewById(view, i);
              if (tvGroupStatue != null) {
                i = R.id.tv_photo_size;
                TextView tvPhotoSize = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvPhotoSize != null) {
                  return new ItemPhotoGrammetryAlbumBinding(swipeMenuLayout, imgThumbnail, layPhotoContent, layoutContent, swipeMenuLayout, tvGroupDate, tvGroupName, tvGroupStatue, tvPhotoSize);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of the seven child lookups returned null. getResourceName turns the
    // numeric ID in i into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @NonNull
  public static ItemPhotoGrammetryAlbumBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemPhotoGrammetryAlbumBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflates against viewGroup without attaching, so the root takes layout parameters from the
    // parent, and then attaches it by hand. With attachToParent true, viewGroup must not be null.
    View root = layoutInflater.inflate(R.layout.item_photo_grammetry_album, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return this.rootView;
  }
}
