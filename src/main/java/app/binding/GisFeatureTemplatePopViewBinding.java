/*
 * Binds a template picker layout containing a search field, a layer image, a RecyclerView and a
 * no-data text. inflate builds the tree and bind resolves the four children in order, stopping at
 * the first missing id with an exception that names it. Field names differ from their layout ids,
 * which are visible only in bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.widget.EditTextHasDeleteButton;
import com.garnovex.gissurvey.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GisFeatureTemplatePopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the edtKey id and typed as EditTextHasDeleteButton, so the layout must declare that
   * class for the cast to succeed.
   */
  @NonNull
  public final EditTextHasDeleteButton keyEdit;

  @NonNull
  public final ImageView layerImage;

  /**
   * Bound from the rv id; it comes from androidx RecyclerView, unlike the other fields, which are
   * framework or custom widgets.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the tvNoData id.
   */
  @NonNull
  public final TextView noDataText;

  private GisFeatureTemplatePopViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextHasDeleteButton keyEdit, @NonNull ImageView layerImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.keyEdit = keyEdit;
    this.layerImage = layerImage;
    this.recyclerView = recyclerView;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GisFeatureTemplatePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisFeatureTemplatePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attachment is left to the addView below.
    View root = inflater.inflate(R.layout.gis_feature_template_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GisFeatureTemplatePopViewBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block so the missing id can be reported by name.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break reports edtKey if the search field is
      // absent.
      id = R.id.edtKey;
      EditTextHasDeleteButton keyEdit = (EditTextHasDeleteButton) ViewBindings.findChildViewById(rootView, id);
      if (keyEdit == null) {
        break missingId;
      }

      id = R.id.ivLayer;
      ImageView layerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layerImage == null) {
        break missingId;
      }

      // The short id rv is looked up as is; a layout that declares the list under another id fails
      // here.
      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView noDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // All four children are non-null at this point; the root cast requires a LinearLayout root
      // element.
      return new GisFeatureTemplatePopViewBinding((LinearLayout) rootView, keyEdit, layerImage,
          recyclerView, noDataText);
    }
    // getResourceName converts the failing id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
