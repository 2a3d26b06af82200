/*
 * Binds a file-import list item made of a LinearLayout root with an icon ImageView and a label
 * TextView. Both inflate overloads load the layout and pass the resulting view to bind. bind
 * resolves the icon and then the text by id, and either returns a binding holding both or throws
 * an exception naming the first id it failed to find.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;

public final class StakeFileImportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private StakeFileImportItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakeFileImportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakeFileImportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only yields layout params. The row is attached by the
    // explicit addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_stake_file_import_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakeFileImportItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The icon is checked before the text, so when both are missing the exception names
      // stake_file_import_item_icon.
      id = R.id.stake_file_import_item_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.stake_file_import_item_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new StakeFileImportItemBinding((LinearLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
