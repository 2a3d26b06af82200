/*
 * Wraps one inflated attribute-row layout, a LinearLayout root holding an edit-text bar and an
 * arrow image, and keeps typed references to those two children. Both inflate overloads build the
 * view tree and hand its root to bind, which looks up each child by id and either returns a filled
 * binding or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.gissurvey.R;

public final class GisAttrItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar editInput;

  @NonNull
  public final ImageView attrArrowImage;

  private GisAttrItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar editInput, @NonNull ImageView attrArrowImage) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.attrArrowImage = attrArrowImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GisAttrItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisAttrItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be resolved against it, while false
    // makes inflate return the new root rather than the parent, so bind always gets the row
    // itself.
    View root = inflater.inflate(R.layout.gis_attr_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GisAttrItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.edtInput;
      SettingItemEditTextBar editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.ivAttrArrow;
      ImageView attrArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (attrArrowImage == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new GisAttrItemViewBinding((LinearLayout) rootView, editInput, attrArrowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
