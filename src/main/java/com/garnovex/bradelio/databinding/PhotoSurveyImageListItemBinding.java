/*
 * Wraps the item_photo_survey_image_list layout with direct references to its root LinearLayout,
 * one ImageView and three TextViews, using view binding with no variables. inflate creates the
 * views and then calls bind, which looks each child up by id and fails fast on the first one
 * missing, so a binding is never built with a null view.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

public final class PhotoSurveyImageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView fileNameView;

  @NonNull
  public final TextView fileSizeView;

  @NonNull
  public final TextView timeView;

  private PhotoSurveyImageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView fileNameView, @NonNull TextView fileSizeView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.fileNameView = fileNameView;
    this.fileSizeView = fileSizeView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSurveyImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSurveyImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach, so bind receives the layout's
    // own root; the attaching is done by hand on the next lines. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_photo_survey_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSurveyImageListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it still holds the id that was not found; the
    // lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.iv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView fileNameView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameView == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView fileSizeView = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new PhotoSurveyImageListItemBinding((LinearLayout) rootView, imageView, fileNameView,
          fileSizeView, timeView);
    }
    // getResourceName turns the numeric id into a readable name, for example one ending in
    // id/tvTime, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
