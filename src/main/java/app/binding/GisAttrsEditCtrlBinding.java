/*
 * Wraps the attribute-editing control layout: a LinearLayout root with a no-data tip, a scroll
 * view and an inner LinearLayout container. Callers get a binding from inflate, which builds the
 * tree and delegates to bind, or call bind on a tree they already have; bind resolves the three
 * children in the order noDataTip, parentView, scrollView and stops at the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.gissurvey.R;

public final class GisAttrsEditCtrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataTip;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ScrollView scrollView;

  private GisAttrsEditCtrlBinding(@NonNull LinearLayout rootView, @NonNull TextView noDataTip,
      @NonNull LinearLayout parentView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.noDataTip = noDataTip;
    this.parentView = parentView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GisAttrsEditCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, so its
    // size is settled by whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisAttrsEditCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gis_attrs_edit_ctrl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GisAttrsEditCtrlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.noDataTip;
      TextView noDataTip = ViewBindings.findChildViewById(rootView, id);
      if (noDataTip == null) {
        break missingId;
      }

      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new GisAttrsEditCtrlBinding((LinearLayout) rootView, noDataTip, parentView,
          scrollView);
    }
    // Reached only by a break, so id holds the first absent child; getResourceName turns it into a
    // "package:id/name" string, for example one ending in id/parentView when only the tip was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
