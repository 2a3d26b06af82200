/*
 * Holds the views of a title row: a title text, two image views named icon and pen, and the
 * title_template container. Use inflate to create and bind the layout in one call, or bind on an
 * existing root. Either way every field is non-null once a binding is returned, because bind
 * throws otherwise.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;

import androidx.viewbinding.ViewBinding;

public final class CustomAlertTitleWithEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView pen;

  @NonNull
  public final LinearLayout titleTemplate;

  private CustomAlertTitleWithEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTitle, @NonNull ImageView icon, @NonNull ImageView pen,
      @NonNull LinearLayout titleTemplate) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.icon = icon;
    this.pen = pen;
    this.titleTemplate = titleTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertTitleWithEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertTitleWithEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve layout parameters. With attachToParent true the view is added
    // to parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.sthlib_ui_custom_alert_title_with_edit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertTitleWithEditBinding bind(@NonNull View rootView) {
    int id;
    // Each found view is kept in a local and id is updated before each lookup, so the break leaves
    // id pointing at the missing view. The checks run in the order alertTitle, icon, pen, then
    // title_template.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = (TextView) rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pen;
      ImageView pen = (ImageView) rootView.findViewById(id);
      if (pen == null) {
        break missingId;
      }

      id = R.id.title_template;
      LinearLayout titleTemplate = (LinearLayout) rootView.findViewById(id);
      if (titleTemplate == null) {
        break missingId;
      }

      return new CustomAlertTitleWithEditBinding((LinearLayout) rootView, alertTitle, icon, pen,
          titleTemplate);
    }
    // Builds the message from the resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
