/*
 * Binds a list item layout with an ImageView and a TextView under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind resolves imageView and then textView, and throws
 * naming whichever one is first missing; otherwise it returns the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.gissurvey.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GisFeatureTemplateItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private GisFeatureTemplateItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GisFeatureTemplateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root gets no container LayoutParams until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisFeatureTemplateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying a parent without attaching lets the root's layout attributes become LayoutParams
    // of the parent's type; for list items the parent is typically passed with attachToParent
    // false.
    View root = inflater.inflate(R.layout.gis_feature_template_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GisFeatureTemplateItemViewBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block so the missing id can be reported by name.
    int id;
    missingId: {
      // Only descendants of rootView are searched, so the root element itself cannot carry this
      // id.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new GisFeatureTemplateItemViewBinding((LinearLayout) rootView, imageView, textView);
    }
    // getResourceName turns the numeric id held at the break point into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
