/*
 * Holds typed references to the views of a list-item layout whose root is a SwipeMenuLayout: a
 * check box, a content row, delete and detail panels with their labels, and a file name label.
 * Callers get an instance from inflate, which builds the layout and passes its root to bind, or
 * from bind on a view already inflated from that layout. bind finds each child by id once, so
 * afterwards the public fields can be read without further lookups or null checks. If any
 * looked-up id is absent, bind throws instead of returning a partial binding.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.SwipeMenuLayout;

public final class CommonCoordinateSysItemBinding implements ViewBinding {
  /**
   * Same object as swipeLayout, because bind passes the root view for both arguments.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CheckBox selectedCheckBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final FrameLayout detailLayout;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView fileNameText;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null for the
   * life of the binding.
   */
  private CommonCoordinateSysItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CheckBox selectedCheckBox, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout deleteLayout, @NonNull FrameLayout detailLayout,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView deleteText,
      @NonNull TextView detailText, @NonNull TextView fileNameText) {
    this.rootView = rootView;
    this.selectedCheckBox = selectedCheckBox;
    this.contentLayout = contentLayout;
    this.deleteLayout = deleteLayout;
    this.detailLayout = detailLayout;
    this.swipeLayout = swipeLayout;
    this.deleteText = deleteText;
    this.detailText = detailText;
    this.fileNameText = fileNameText;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCoordinateSysItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCoordinateSysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the addView below, which is why attachToRoot here is false.
    View root = inflater.inflate(R.layout.sthlib_app_item_common_use_coordinate_sys, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCoordinateSysItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkBoxIsSelected;
      CheckBox selectedCheckBox = rootView.findViewById(id);
      if (selectedCheckBox == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      FrameLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      FrameLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      // The root itself is the swipe layout, so no lookup is needed. A root of any other type
      // fails here with a ClassCastException, not the missing-view exception.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView fileNameText = rootView.findViewById(id);
      if (fileNameText == null) {
        break missingId;
      }

      return new CommonCoordinateSysItemBinding((SwipeMenuLayout) rootView, selectedCheckBox,
          contentLayout, deleteLayout, detailLayout, swipeLayout, deleteText, detailText,
          fileNameText);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
