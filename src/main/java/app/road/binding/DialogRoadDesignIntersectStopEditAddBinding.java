/*
 * Binds the dialog_road_design_intersect_stop_edit_add layout: a button bar, two DialogEditText
 * inputs and a container. Unlike the other fields, the container is not looked up. inflate builds
 * the tree and passes it to bind. bind finds the button bar, takes the container from the root,
 * then finds the two inputs, and throws naming the first missing id.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.DialogEditText;
import com.garnovex.daldelin_road.R;

public final class DialogRoadDesignIntersectStopEditAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DialogEditText textViewControlCollectValue1;

  @NonNull
  public final DialogEditText textViewControlCollectValue2;

  private DialogRoadDesignIntersectStopEditAddBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull LinearLayout container,
      @NonNull DialogEditText textViewControlCollectValue1,
      @NonNull DialogEditText textViewControlCollectValue2) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.container = container;
    this.textViewControlCollectValue1 = textViewControlCollectValue1;
    this.textViewControlCollectValue2 = textViewControlCollectValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoadDesignIntersectStopEditAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoadDesignIntersectStopEditAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that bind receives this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_road_design_intersect_stop_edit_add, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoadDesignIntersectStopEditAddBinding bind(@NonNull View rootView) {
    // Remembers the id being searched so the exception can name it.
    int id;
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      // The container is the root layout itself
      LinearLayout container = (LinearLayout) rootView;

      // The underscore in the resource id is dropped in the field name, giving
      // textViewControlCollectValue1.
      id = R.id.textViewControlCollectValue_1;
      DialogEditText textViewControlCollectValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewControlCollectValue1 == null) {
        break missingId;
      }

      id = R.id.textViewControlCollectValue_2;
      DialogEditText textViewControlCollectValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewControlCollectValue2 == null) {
        break missingId;
      }

      // rootView and container are passed as separate arguments but are the same instance.
      return new DialogRoadDesignIntersectStopEditAddBinding((LinearLayout) rootView,
          bottomButtonBar, container, textViewControlCollectValue1, textViewControlCollectValue2);
    }
    // Only reached by a break, when id is one of the three looked-up ids; the container never
    // causes this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
