/*
 * Wraps the views of the layout_pn_list_header layout so callers reach them as typed fields
 * instead of repeated ID lookups. inflate builds the view tree and hands its root to bind. bind
 * finds every required child and throws if one is absent, and only then calls the private
 * constructor, so any instance that exists has all fields non-null. The root itself must be a
 * LinearLayout, since bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;
import com.garnovex.ui.widget.CustomHScrollView;
import com.garnovex.customwidget.widget.CustomScrollContainer;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomHScrollView headHorizontalScrollView;

  @NonNull
  public final CheckBox layoutListHeaderCheck;

  @NonNull
  public final LinearLayout layoutListHeaderCheckView;

  @NonNull
  public final LinearLayout layoutListHeaderTextItems;

  @NonNull
  public final CustomScrollContainer scrollContainer;

  private ListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHScrollView headHorizontalScrollView,
      @NonNull CheckBox layoutListHeaderCheck,
      @NonNull LinearLayout layoutListHeaderCheckView,
      @NonNull LinearLayout layoutListHeaderTextItems,
      @NonNull CustomScrollContainer scrollContainer) {
    this.root = rootView;
    this.headHorizontalScrollView = headHorizontalScrollView;
    this.layoutListHeaderCheck = layoutListHeaderCheck;
    this.layoutListHeaderCheckView = layoutListHeaderCheckView;
    this.layoutListHeaderTextItems = layoutListHeaderTextItems;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the explicit addView below instead, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_pn_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.headHorizontalScrollView;
      // findChildViewById is generic, so its result is cast to the declared type here; a view of
      // another class under this ID throws ClassCastException rather than taking the break.
      CustomHScrollView headHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (headHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layout_list_header_check;
      CheckBox layoutListHeaderCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutListHeaderCheck == null) {
        break missingId;
      }

      id = R.id.layout_list_header_checkView;
      LinearLayout layoutListHeaderCheckView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListHeaderCheckView == null) {
        break missingId;
      }

      id = R.id.layout_list_header_textItems;
      LinearLayout layoutListHeaderTextItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutListHeaderTextItems == null) {
        break missingId;
      }

      // The field scrollContainer is found under the ID scollContainer; renaming one does not
      // rename the other.
      id = R.id.scollContainer;
      CustomScrollContainer scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      return new ListHeaderBinding((LinearLayout) rootView, headHorizontalScrollView,
          layoutListHeaderCheck, layoutListHeaderCheckView, layoutListHeaderTextItems,
          scrollContainer);
    }
    // Reached only through a break, with id still holding the ID that failed; getResourceName
    // turns that integer into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
