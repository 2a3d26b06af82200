/*
 * Binds the line_type_item layout, a LinearLayout with two TextViews, nameText and commentText.
 * Inflating never attaches at once; the root is added to the parent afterwards only on request,
 * then bind checks both children by id and builds the binding or throws naming the first one
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_cad.R;

/**
 * View binding for line_type_item (the form the view binding generator writes).
 */
public final class LineTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView commentText;

  private LineTypeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView commentText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.commentText = commentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor; id then still holds the id that
    // failed, which the message turns into its resource name.
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayout fails here.
      return new LineTypeItemBinding((LinearLayout) rootView, nameText, commentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
