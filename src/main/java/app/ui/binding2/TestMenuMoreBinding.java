/*
 * Binds a layout with a LinearLayout root and one MenuEditMoreView child exposed as moreView. The
 * inflate overloads load the layout and pass the view to bind, which can also take an existing
 * view. bind makes a single lookup by id and either returns a binding holding that child or throws
 * naming the missing id.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;
import com.garnovex.ui.drawer.view.MenuEditMoreView;

public final class TestMenuMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuEditMoreView moreView;

  private TestMenuMoreBinding(@NonNull LinearLayout rootView, @NonNull MenuEditMoreView moreView) {
    this.rootView = rootView;
    this.moreView = moreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only sets layout params; the
    // addView below then attaches the view once, and only when attachToParent is true, with parent
    // required to be non-null.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_test_menu_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestMenuMoreBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      // findViewById also matches rootView itself, not only its descendants. This is the only
      // lookup, so a failure always reports the moreView id.
      id = R.id.moreView;
      MenuEditMoreView moreView = rootView.findViewById(id);
      if (moreView == null) {
        break missingId;
      }

      // The root is cast only after moreView is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new TestMenuMoreBinding((LinearLayout) rootView, moreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
