/*
 * Exposes the item_section_mileage_line_list row, whose RelativeLayout root is also published as
 * contentLayout, together with two text views. inflate passes the root to bind, which checks
 * tvIndex and then tvName and throws naming the first id it cannot find.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_road.R;

public final class ItemSectionMileageLineListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView nameText;

  private ItemSectionMileageLineListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView indexText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indexText = indexText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionMileageLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionMileageLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_mileage_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionMileageLineListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // contentLayout is the root itself, not a child lookup, so it and getRoot return the same
      // object. This cast runs before any lookup, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tvIndex;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemSectionMileageLineListBinding((RelativeLayout) rootView, contentLayout,
          indexText, nameText);
    }
    // Reached only through a break. id then holds tvIndex if that lookup failed, otherwise tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
