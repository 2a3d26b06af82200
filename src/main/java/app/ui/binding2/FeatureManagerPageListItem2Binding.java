/*
 * Binds the second feature-manager list-item layout by looking up a selection check box, a custom
 * horizontal scroll view, a point-style image, a text-items layout, a custom scroll container and
 * an index text, and exposing each as a final public field. Both inflate overloads funnel into
 * bind. bind looks the views up in a fixed order and either returns an instance with every field
 * filled or throws naming the first id it could not find. A built binding keeps nothing but these
 * view references.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;
import com.garnovex.ui.widget.CustomHScrollView;
import com.garnovex.customwidget.widget.CustomScrollContainer;

public final class FeatureManagerPageListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CustomHScrollView headScroll;

  @NonNull
  public final ImageView pointStyleImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout textItemsLayout;

  @NonNull
  public final CustomScrollContainer scrollContainer;

  @NonNull
  public final TextView indexText;

  private FeatureManagerPageListItem2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull CustomHScrollView headScroll,
      @NonNull ImageView pointStyleImage, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout textItemsLayout, @NonNull CustomScrollContainer scrollContainer,
      @NonNull TextView indexText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.headScroll = headScroll;
    this.pointStyleImage = pointStyleImage;
    this.contentLayout = contentLayout;
    this.textItemsLayout = textItemsLayout;
    this.scrollContainer = scrollContainer;
    this.indexText = indexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureManagerPageListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureManagerPageListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so parent only supplies layout params. The
    // addView below performs the attach, and only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_common_feature_manager_page_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureManagerPageListItem2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. If both the check box and the index text are absent, the
      // exception names checkBoxIsSelected, because the block is left at the first null.
      id = R.id.checkBoxIsSelected;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.headHorizontalScrollView;
      CustomHScrollView headScroll = rootView.findViewById(id);
      if (headScroll == null) {
        break missingId;
      }

      id = R.id.imageviewPointStyle;
      ImageView pointStyleImage = rootView.findViewById(id);
      if (pointStyleImage == null) {
        break missingId;
      }

      // contentLayout is not found by id: it is the root itself, so contentLayout and getRoot()
      // return the same LinearLayout object. This cast throws ClassCastException if the inflated
      // root is another type.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.layoutTextItems;
      LinearLayout textItemsLayout = rootView.findViewById(id);
      if (textItemsLayout == null) {
        break missingId;
      }

      id = R.id.scollContainer;
      CustomScrollContainer scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.textIndex;
      TextView indexText = rootView.findViewById(id);
      if (indexText == null) {
        break missingId;
      }

      // Reaching this line means all five id lookups returned a view. The root is cast again for
      // the rootView field, so it is the same object as contentLayout.
      return new FeatureManagerPageListItem2Binding((LinearLayout) rootView, checkBox, headScroll,
          pointStyleImage, contentLayout, textItemsLayout, scrollContainer, indexText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
