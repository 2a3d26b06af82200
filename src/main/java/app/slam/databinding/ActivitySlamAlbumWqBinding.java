/*
 * Builds typed, non-null references to the views of the activity_slam_album_wq layout: a back
 * image, a title bar, a title text, an album RecyclerView and a nested binding for the no-data
 * tips block. Both inflate overloads end in bind, and bind can also be called on a root that is
 * already inflated. bind looks up the children in a fixed order and throws at the first one that
 * is absent, so an instance always holds every view.
 */
package app.slam.databinding;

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
import com.garnovex.daldelin_slam.R;

public final class ActivitySlamAlbumWqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Holds the included layoutDataTips view wrapped in its own binding, not as a raw View.
   */
  @NonNull
  public final LayoutNoDataTipsBinding noDataTips;

  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final TextView title;

  private ActivitySlamAlbumWqBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull RelativeLayout titleBar,
      @NonNull LayoutNoDataTipsBinding noDataTips, @NonNull RecyclerView albumList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleBar = titleBar;
    this.noDataTips = noDataTips;
    this.albumList = albumList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlamAlbumWqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlamAlbumWqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params for that
    // parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_slam_album_wq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlamAlbumWqBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves this block with id still naming the view that was not found, so
    // the error below reports the first missing view in lookup order.
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layTitleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.layoutDataTips;
      View noDataTips = ViewBindings.findChildViewById(rootView, id);
      if (noDataTips == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the remaining lookups
      // run.
      LayoutNoDataTipsBinding binding_noDataTips = LayoutNoDataTipsBinding.bind(noDataTips);

      id = R.id.rcv_album;
      RecyclerView albumList = ViewBindings.findChildViewById(rootView, id);
      if (albumList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, the type that getRoot returns.
      return new ActivitySlamAlbumWqBinding((RelativeLayout) rootView, backButton, titleBar,
          binding_noDataTips, albumList, title);
    }
    // For example, if R.id.back is absent, the message ends with that id's full resource name in
    // the form package:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
