/*
 * Binds the activity_slam_photo_edit layout, rooted at a RelativeLayout, to thirteen typed views,
 * among them a RecyclerView, a Button and a CheckBox. The inflate overloads build the view tree
 * and pass it to bind, which looks up every view by id in declaration order. Only when all are
 * found does bind call the private constructor. Every view is required, so a missing one makes
 * bind throw, and a returned binding has no null fields.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_slam.R;

public final class SlamPhotoEditBinding implements ViewBinding {
  /**
   * The view given to bind; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnPhotogrammetryDelete;

  @NonNull
  public final CheckBox cbPhotogrammetryChooseAll;

  @NonNull
  public final LinearLayout layPhotoMessage;

  @NonNull
  public final RelativeLayout layPhotogrammetryDelete;

  @NonNull
  public final RelativeLayout layTitleBar;

  /**
   * Found under id listPhoto; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listPhoto;

  @NonNull
  public final TextView title;

  /**
   * Filled from id tv_photo_group_name; tvPhotoGroupNumber and tvPhotoGroupSize likewise come from
   * snake_case ids.
   */
  @NonNull
  public final TextView tvPhotoGroupName;

  @NonNull
  public final TextView tvPhotoGroupNumber;

  @NonNull
  public final TextView tvPhotoGroupSize;

  @NonNull
  public final TextView txtMutChoose;

  @NonNull
  public final TextView txtPhotoGroupDate;

  /**
   * Private, so bind is the only way to build one, and only with all thirteen views non-null.
   */
  private SlamPhotoEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btnPhotogrammetryDelete, @NonNull CheckBox cbPhotogrammetryChooseAll,
      @NonNull LinearLayout layPhotoMessage, @NonNull RelativeLayout layPhotogrammetryDelete,
      @NonNull RelativeLayout layTitleBar, @NonNull RecyclerView listPhoto, @NonNull TextView title,
      @NonNull TextView tvPhotoGroupName, @NonNull TextView tvPhotoGroupNumber,
      @NonNull TextView tvPhotoGroupSize, @NonNull TextView txtMutChoose,
      @NonNull TextView txtPhotoGroupDate) {
    this.rootView = rootView;
    this.back = back;
    this.btnPhotogrammetryDelete = btnPhotogrammetryDelete;
    this.cbPhotogrammetryChooseAll = cbPhotogrammetryChooseAll;
    this.layPhotoMessage = layPhotoMessage;
    this.layPhotogrammetryDelete = layPhotogrammetryDelete;
    this.layTitleBar = layTitleBar;
    this.listPhoto = listPhoto;
    this.title = title;
    this.tvPhotoGroupName = tvPhotoGroupName;
    this.tvPhotoGroupNumber = tvPhotoGroupNumber;
    this.tvPhotoGroupSize = tvPhotoGroupSize;
    this.txtMutChoose = txtMutChoose;
    this.txtPhotoGroupDate = txtPhotoGroupDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false: the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlamPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind needs; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_slam_photo_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    // Runs after addView, so a missing view is reported with root already in parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the final cast, or ClassCastException is thrown once
   * every lookup succeeds.
   */
  @NonNull
  public static SlamPhotoEditBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first missing id in this
      // order; if listPhoto and title were both absent, listPhoto is reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnPhotogrammetryDelete;
      Button btnPhotogrammetryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotogrammetryDelete == null) {
        break missingId;
      }

      id = R.id.cbPhotogrammetryChooseAll;
      CheckBox cbPhotogrammetryChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (cbPhotogrammetryChooseAll == null) {
        break missingId;
      }

      id = R.id.layPhotoMessage;
      LinearLayout layPhotoMessage = ViewBindings.findChildViewById(rootView, id);
      if (layPhotoMessage == null) {
        break missingId;
      }

      id = R.id.layPhotogrammetryDelete;
      RelativeLayout layPhotogrammetryDelete = ViewBindings.findChildViewById(rootView, id);
      if (layPhotogrammetryDelete == null) {
        break missingId;
      }

      id = R.id.layTitleBar;
      RelativeLayout layTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layTitleBar == null) {
        break missingId;
      }

      id = R.id.listPhoto;
      RecyclerView listPhoto = ViewBindings.findChildViewById(rootView, id);
      if (listPhoto == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The id is tv_photo_group_name, while the field is tvPhotoGroupName; a failure reports the
      // snake_case name.
      id = R.id.tv_photo_group_name;
      TextView tvPhotoGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoGroupName == null) {
        break missingId;
      }

      id = R.id.tv_photo_group_number;
      TextView tvPhotoGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoGroupNumber == null) {
        break missingId;
      }

      id = R.id.tv_photo_group_size;
      TextView tvPhotoGroupSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoGroupSize == null) {
        break missingId;
      }

      id = R.id.txtMutChoose;
      TextView txtMutChoose = ViewBindings.findChildViewById(rootView, id);
      if (txtMutChoose == null) {
        break missingId;
      }

      id = R.id.txtPhotoGroupDate;
      TextView txtPhotoGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoGroupDate == null) {
        break missingId;
      }

      // All thirteen checks passed, so every argument is non-null.
      return new SlamPhotoEditBinding((RelativeLayout) rootView, back, btnPhotogrammetryDelete,
          cbPhotogrammetryChooseAll, layPhotoMessage, layPhotogrammetryDelete, layTitleBar,
          listPhoto, title, tvPhotoGroupName, tvPhotoGroupNumber, tvPhotoGroupSize,
          txtMutChoose, txtPhotoGroupDate);
    }
    // Yields a name such as "com.garnovex.daldelin_slam:id/listPhoto". An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
