/*
 * Gives typed access to the views of R.layout.item_slam_album, whose root is a SwipeMenuLayout.
 * Inside it are a thumbnail image, two RelativeLayout content areas, three FrameLayouts and six
 * TextViews. Both inflate overloads feed the tree to bind. bind looks up the twelve children by
 * id, takes the root itself as the swipe menu, and hands everything to the private constructor,
 * which stores it in final fields. The root is kept twice, as rootView and as swipeMenu, so those
 * two references always point at the same object.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.daldelin_slam.R;
import com.garnovex.ui.widget.SwipeMenuLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSlamAlbumBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as swipeMenu.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final RelativeLayout layPhotoContent;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final FrameLayout layoutDelete;

  @NonNull
  public final FrameLayout layoutDetailed;

  @NonNull
  public final FrameLayout layoutEdit;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it can never be the view reported
   * as missing.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetailed;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGroupDate;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPhotoSize;

  /**
   * Private, so every instance comes from bind after all twelve lookups have returned non-null.
   */
  private ItemSlamAlbumBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView imgThumbnail,
      @NonNull RelativeLayout layPhotoContent, @NonNull RelativeLayout layoutContent,
      @NonNull FrameLayout layoutDelete, @NonNull FrameLayout layoutDetailed,
      @NonNull FrameLayout layoutEdit, @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvDelete,
      @NonNull TextView tvDetailed, @NonNull TextView tvEdit, @NonNull TextView tvGroupDate,
      @NonNull TextView tvGroupName, @NonNull TextView tvPhotoSize) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.layPhotoContent = layPhotoContent;
    this.layoutContent = layoutContent;
    this.layoutDelete = layoutDelete;
    this.layoutDetailed = layoutDetailed;
    this.layoutEdit = layoutEdit;
    this.swipeMenu = swipeMenu;
    this.tvDelete = tvDelete;
    this.tvDetailed = tvDetailed;
    this.tvEdit = tvEdit;
    this.tvGroupDate = tvGroupDate;
    this.tvGroupName = tvGroupName;
    this.tvPhotoSize = tvPhotoSize;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's LayoutParams are not set up for any container.
   */
  @NonNull
  public static ItemSlamAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so LayoutParams match its type. The actual attach
   * happens through addView, and only when attachToParent is true.
   */
  @NonNull
  public static ItemSlamAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slam_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a SwipeMenuLayout root. For any other root type the cast at the swipeMenu step throws
   * ClassCastException, but only after the six lookups before it have succeeded. A missing earlier
   * id is reported as a NullPointerException first.
   */
  @NonNull
  public static ItemSlamAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves its id in "id".
    int id;
    // Ids are checked in this fixed order, and the block is left at the first null. So if
    // layout_edit and tv_delete are both missing, the message names only layout_edit.
    missingId: {
      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.lay_photo_content;
      RelativeLayout layPhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (layPhotoContent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      FrameLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_detailed;
      FrameLayout layoutDetailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailed == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      FrameLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      // No null check is needed here, because the root is the swipe menu. This step cannot break
      // out of the block.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detailed;
      TextView tvDetailed = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailed == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_group_date;
      TextView tvGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDate == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_photo_size;
      TextView tvPhotoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSize == null) {
        break missingId;
      }

      return new ItemSlamAlbumBinding((SwipeMenuLayout) rootView, imgThumbnail, layPhotoContent,
          layoutContent, layoutDelete, layoutDetailed, layoutEdit, swipeMenu, tvDelete, tvDetailed,
          tvEdit, tvGroupDate, tvGroupName, tvPhotoSize);
    }
    // Runs only after a break. It converts the id still held in "id" to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
