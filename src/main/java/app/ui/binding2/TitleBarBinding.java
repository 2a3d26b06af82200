/*
 * Gives typed access to a custom title bar layout: a back LinearLayout, help and menu
 * ImageButtons, an option Button, a title TextView, an option TextView, and rootLayout. bind finds
 * six views by ID. rootLayout is not found by ID but is the root cast to LinearLayout, so
 * rootLayout and getRoot return the same object. A missing ID stops bind with a
 * NullPointerException naming that ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * The same object as rootView, exposed as a public field; changes made through it apply to the
   * root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final Button optionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvOption;

  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLayout,
      @NonNull LinearLayout rootLayout, @NonNull ImageButton helpButton,
      @NonNull ImageButton menuButton, @NonNull Button optionButton, @NonNull TextView titleText,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.rootLayout = rootLayout;
    this.helpButton = helpButton;
    this.menuButton = menuButton;
    this.optionButton = optionButton;
    this.titleText = titleText;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_custom_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the exception names the view that failed. The rootLayout
    // step does not change it.
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout passes the back check
      // and then throws ClassCastException here, before help, menu, option, title or tv_option are
      // checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.helpButton;
      ImageButton helpButton = rootView.findViewById(id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageButton menuButton = rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.optionButton;
      Button optionButton = rootView.findViewById(id);
      if (optionButton == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so the title view may sit at any depth
      // under the root.
      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // rootView is passed as both the root and rootLayout, which is why those two fields share
      // one object.
      return new TitleBarBinding((LinearLayout) rootView, backLayout, rootLayout, helpButton,
          menuButton, optionButton, titleText, tvOption);
    }
    // Reached only after a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
