/*
 * Binds a header bar layout with a back area and its icon, a title text and a right-side frame,
 * exposed as fields next to the RelativeLayout root. The inflate overloads inflate the layout and
 * delegate to bind. bind checks the four children in order and throws for the first one it cannot
 * find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;

import androidx.viewbinding.ViewBinding;

public final class BaseHeadBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBaseHeadRight;

  @NonNull
  public final ImageView ivBaseHeadBack;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final TextView tvBaseHeadTitle;

  private BaseHeadBarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBaseHeadRight, @NonNull ImageView ivBaseHeadBack,
      @NonNull RelativeLayout layoutBack, @NonNull TextView tvBaseHeadTitle) {
    this.rootView = rootView;
    this.flBaseHeadRight = flBaseHeadRight;
    this.ivBaseHeadBack = ivBaseHeadBack;
    this.layoutBack = layoutBack;
    this.tvBaseHeadTitle = tvBaseHeadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHeadBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root itself, which bind
    // needs. Adding it to parent is a separate step.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_base_head_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHeadBarBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control jumps past the return to the error code with id still set to the
    // view that failed. layoutBack, for instance, is searched only after flBaseHeadRight and
    // ivBaseHeadBack were found.
    missingId: {
      id = R.id.flBaseHeadRight;
      FrameLayout flBaseHeadRight = (FrameLayout) rootView.findViewById(id);
      if (flBaseHeadRight == null) {
        break missingId;
      }

      id = R.id.ivBaseHeadBack;
      ImageView ivBaseHeadBack = (ImageView) rootView.findViewById(id);
      if (ivBaseHeadBack == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      RelativeLayout layoutBack = (RelativeLayout) rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.tvBaseHeadTitle;
      TextView tvBaseHeadTitle = (TextView) rootView.findViewById(id);
      if (tvBaseHeadTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the return type of getRoot.
      return new BaseHeadBarBinding((RelativeLayout) rootView, flBaseHeadRight, ivBaseHeadBack,
          layoutBack, tvBaseHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
