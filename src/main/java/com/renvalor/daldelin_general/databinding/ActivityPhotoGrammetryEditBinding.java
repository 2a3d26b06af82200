/*
 * Holds typed, final references to the photo grammetry edit layout, whose root is a
 * RelativeLayout, in thirteen view fields plus the root. A binding comes either from inflate,
 * which builds the layout and passes its root to bind, or from bind on an existing view tree. bind
 * requires every child view and throws on the first one it cannot find, in lookup order. Any
 * binding it returns therefore has no null fields.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.renvalor.daldelin_general.R;

/**
 * Each field is assigned once in the private constructor; getRoot returns the same RelativeLayout
 * that bind received.
 */
public final class ActivityPhotoGrammetryEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnPhotogrammetryDelete;

  @NonNull
  public final CheckBox cbPhotogrammetryChooseAll;

  @NonNull
  public final LinearLayout layPhotoMessage;

  @NonNull
  public final RelativeLayout layPhotogrammetryDelete;

  @NonNull
  public final RelativeLayout layTitleBar;

  @NonNull
  public final RecyclerView listPhoto;

  @NonNull
  public final TextView title;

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
   * Private so that bind, which has checked all thirteen views for null, is the only way to build
   * an instance.
   */
  private ActivityPhotoGrammetryEditBinding(@NonNull RelativeLayout root, @NonNull ImageView back,
      @NonNull TextView btnPhotogrammetryDelete, @NonNull CheckBox cbPhotogrammetryChooseAll,
      @NonNull LinearLayout layPhotoMessage, @NonNull RelativeLayout layPhotogrammetryDelete,
      @NonNull RelativeLayout layTitleBar, @NonNull RecyclerView listPhoto,
      @NonNull TextView title, @NonNull TextView tvPhotoGroupName,
      @NonNull TextView tvPhotoGroupNumber, @NonNull TextView tvPhotoGroupSize,
      @NonNull TextView txtMutChoose, @NonNull TextView txtPhotoGroupDate) {
    this.root = root;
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
    return root;
  }

  /**
   * Inflates unattached and without parent layout params; the caller adds getRoot() to the screen
   * itself.
   */
  @NonNull
  public static ActivityPhotoGrammetryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityPhotoGrammetryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; with true it would return
    // parent, which is not the view bind is meant to receive.
    View root = inflater.inflate(R.layout.activity_photo_grammetry_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a view is missing the break leaves
   * id on that view's id. For example, if tv_photo_group_size is absent, the checks from back
   * through tv_photo_group_number pass. The break then fires with id equal to
   * R.id.tv_photo_group_size, and the exception message names that resource.
   */
  @NonNull
  public static ActivityPhotoGrammetryEditBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the code after it can still read the failing id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnPhotogrammetryDelete;
      TextView btnPhotogrammetryDelete = ViewBindings.findChildViewById(rootView, id);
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

      // The ids from here to tv_photo_group_size use underscores while the fields use camel case,
      // so searching the layout for a field name alone will not find these ids.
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityPhotoGrammetryEditBinding((RelativeLayout) rootView, back,
          btnPhotogrammetryDelete, cbPhotogrammetryChooseAll, layPhotoMessage,
          layPhotogrammetryDelete, layTitleBar, listPhoto, title, tvPhotoGroupName,
          tvPhotoGroupNumber, tvPhotoGroupSize, txtMutChoose, txtPhotoGroupDate);
    }
    // getResourceName gives the readable package:type/entry form of the id. NullPointerException
    // is the single exception type thrown for any missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
