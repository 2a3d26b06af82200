/*
 * Binds the photo manager layout, a LinearLayout root, to five typed children: a horizontal
 * scroller, a grid and three LinearLayouts. inflate builds the tree from the layout resource and
 * delegates to bind. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent. Every field is assigned once in the private constructor. A returned instance
 * therefore always holds non-null views, and a missing view surfaces as an exception rather than a
 * null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;

public final class PhotoManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HorizontalScrollView hroScrTemplateImg;

  @NonNull
  public final GridView gridViewTemplateImg;

  @NonNull
  public final LinearLayout layoutBtnPhoto;

  @NonNull
  public final LinearLayout layoutBtnVideo;

  @NonNull
  public final LinearLayout layoutMeasureResultImage;

  /**
   * The parameter HroScrTemplateImg keeps the capitalised spelling of its view id, while the field
   * it fills, hroScrTemplateImg, starts lower-case.
   */
  private PhotoManagerBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView HroScrTemplateImg, @NonNull GridView gridViewTemplateImg,
      @NonNull LinearLayout layoutBtnPhoto, @NonNull LinearLayout layoutBtnVideo,
      @NonNull LinearLayout layoutMeasureResultImage) {
    this.root = rootView;
    this.hroScrTemplateImg = HroScrTemplateImg;
    this.gridViewTemplateImg = gridViewTemplateImg;
    this.layoutBtnPhoto = layoutBtnPhoto;
    this.layoutBtnVideo = layoutBtnVideo;
    this.layoutMeasureResultImage = layoutMeasureResultImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is a separate addView call, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_pn_photo_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id holding the id of the lookup that failed, and the code after the block
    // turns it into a name. A new lookup must assign id before its break, or the message names the
    // previous view. Example: if layoutBtnPhoto is absent, the scroller and grid lookups succeed,
    // the third breaks, and the exception names layoutBtnPhoto.
    missingId: {
      id = R.id.HroScrTemplateImg;
      HorizontalScrollView HroScrTemplateImg = ViewBindings.findChildViewById(rootView, id);
      if (HroScrTemplateImg == null) {
        break missingId;
      }

      id = R.id.gridViewTemplateImg;
      GridView gridViewTemplateImg = ViewBindings.findChildViewById(rootView, id);
      if (gridViewTemplateImg == null) {
        break missingId;
      }

      id = R.id.layoutBtnPhoto;
      LinearLayout layoutBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnPhoto == null) {
        break missingId;
      }

      id = R.id.layoutBtnVideo;
      LinearLayout layoutBtnVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnVideo == null) {
        break missingId;
      }

      id = R.id.layoutMeasureResultImage;
      LinearLayout layoutMeasureResultImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeasureResultImage == null) {
        break missingId;
      }

      return new PhotoManagerBinding((LinearLayout) rootView, HroScrTemplateImg,
          gridViewTemplateImg, layoutBtnPhoto, layoutBtnVideo, layoutMeasureResultImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
