/*
 * Binds the four required child views of the second list-header layout. inflate creates the layout
 * and passes its root to bind, which finds the horizontal scroll view, the text-items row, the
 * scroll container and the index label by ID. bind throws if any of them is absent, so a returned
 * binding holds only non-null views. The root must be a LinearLayout, because the constructor call
 * casts it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.ui.R;
import com.garnovex.ui.widget.CustomHScrollView;
import com.garnovex.customwidget.widget.CustomScrollContainer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class CommonFeatureManagerPageListHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHScrollView headScrollView;

  @NonNull
  public final LinearLayout textItemsLayout;

  @NonNull
  public final CustomScrollContainer scrollContainer;

  @NonNull
  public final TextView textIndex;

  private CommonFeatureManagerPageListHeader2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomHScrollView headScrollView, @NonNull LinearLayout textItemsLayout,
      @NonNull CustomScrollContainer scrollContainer, @NonNull TextView textIndex) {
    this.rootView = rootView;
    this.headScrollView = headScrollView;
    this.textItemsLayout = textItemsLayout;
    this.scrollContainer = scrollContainer;
    this.textIndex = textIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFeatureManagerPageListHeader2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFeatureManagerPageListHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params; attaching, if
    // asked, is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_common_feature_manager_page_list_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFeatureManagerPageListHeader2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block, with id naming the missing view;
    // lookups run in the order shown, so the first absent ID is the one reported.
    missingId: {
      id = R.id.headHorizontalScrollView;
      CustomHScrollView headScrollView = rootView.findViewById(id);
      if (headScrollView == null) {
        break missingId;
      }

      id = R.id.layoutTextItems;
      LinearLayout textItemsLayout = rootView.findViewById(id);
      if (textItemsLayout == null) {
        break missingId;
      }

      // Looked up as R.id.scollContainer; a layout that gives this view any other ID makes bind
      // throw.
      id = R.id.scollContainer;
      CustomScrollContainer scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.textIndex;
      TextView textIndex = rootView.findViewById(id);
      if (textIndex == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a root that is not a LinearLayout
      // but holds all the IDs throws ClassCastException here.
      return new CommonFeatureManagerPageListHeader2Binding((LinearLayout) rootView, headScrollView,
          textItemsLayout, scrollContainer, textIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
