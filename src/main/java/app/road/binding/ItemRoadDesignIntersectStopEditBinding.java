/*
 * Exposes the item_road_design_intersect_stop_edit row, a LinearLayout root holding a check box, a
 * frame layout and two text views, as typed fields. inflate passes the inflated root to bind. bind
 * looks the four views up in order and throws on the first absent one, naming its id, so a
 * returned binding always holds all four.
 */
package app.road.binding;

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
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_road.R;

public final class ItemRoadDesignIntersectStopEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkTemplate;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final TextView textAfter;

  @NonNull
  public final TextView textBefore;

  private ItemRoadDesignIntersectStopEditBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkTemplate, @NonNull FrameLayout layoutItem, @NonNull TextView textAfter,
      @NonNull TextView textBefore) {
    this.rootView = rootView;
    this.checkTemplate = checkTemplate;
    this.layoutItem = layoutItem;
    this.textAfter = textAfter;
    this.textBefore = textBefore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadDesignIntersectStopEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadDesignIntersectStopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params. If attachToParent
    // is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_road_design_intersect_stop_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadDesignIntersectStopEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // If checkTemplateIsSelected is absent, the break leaves id at that value and the message
    // names it; the other three ids are then not checked.
    missingId: {
      id = R.id.checkTemplateIsSelected;
      CheckBox checkTemplate = ViewBindings.findChildViewById(rootView, id);
      if (checkTemplate == null) {
        break missingId;
      }

      id = R.id.fl_layout_item;
      FrameLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.textViewAfter;
      TextView textAfter = ViewBindings.findChildViewById(rootView, id);
      if (textAfter == null) {
        break missingId;
      }

      id = R.id.textViewBefore;
      TextView textBefore = ViewBindings.findChildViewById(rootView, id);
      if (textBefore == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast needs a LinearLayout root, and any
      // other root type throws ClassCastException.
      return new ItemRoadDesignIntersectStopEditBinding((LinearLayout) rootView, checkTemplate,
          layoutItem, textAfter, textBefore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
