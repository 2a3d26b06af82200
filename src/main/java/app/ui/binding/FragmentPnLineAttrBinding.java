/*
 * Binds the line attribute fragment layout to three typed child views: inflate creates the tree,
 * bind finds each required child by id, and the private constructor stores them with the root. A
 * missing child makes bind throw, so a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.common.view.SelectItemTextBar;

public final class FragmentPnLineAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attrTypeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SelectItemTextBar sitbLine;

  private FragmentPnLineAttrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attrTypeLayout, @NonNull RecyclerView recyclerView,
      @NonNull SelectItemTextBar sitbLine) {
    this.rootView = rootView;
    this.attrTypeLayout = attrTypeLayout;
    this.recyclerView = recyclerView;
    this.sitbLine = sitbLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPnLineAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPnLineAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent for layout params, but attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_pn_line_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after attaching, so a missing child throws with the view already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPnLineAttrBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its id.
    int id;
    // id is assigned before each lookup, so a break leaves it on the first missing child; with
    // recycler_view absent, id ends as R.id.recycler_view and sitb_line is never looked up.
    missingId: {
      id = R.id.attr_type_layout;
      LinearLayout attrTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (attrTypeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sitb_line;
      SelectItemTextBar sitbLine = ViewBindings.findChildViewById(rootView, id);
      if (sitbLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentPnLineAttrBinding((LinearLayout) rootView, attrTypeLayout, recyclerView,
          sitbLine);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
