/*
 * Holds typed references to the views of the Bluetooth activity layout, so callers reach them
 * without repeated id lookups. Callers either use one of the two inflate overloads, which both end
 * in bind, or call bind on a view already inflated from that layout. bind resolves ten views below
 * the root in a fixed order and builds the instance only if every one is found. The first absent
 * id ends the search with an exception that names it. All fields are final and are set once in the
 * private constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.pipeline.R;

public final class BluetoothActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView blueConnected;

  @NonNull
  public final AppCompatTextView blueSearchStatus;

  @NonNull
  public final Button buttonBlueConnect;

  @NonNull
  public final Button buttonBlueDisconnect;

  @NonNull
  public final Button buttonBlueSearch;

  @NonNull
  public final Button buttonBlueStopSearch;

  @NonNull
  public final AppCompatImageView imageViewLoading;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SettingItemSelectDialogBar textViewBlueSelect;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private BluetoothActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView blueConnected, @NonNull AppCompatTextView blueSearchStatus,
      @NonNull Button buttonBlueConnect, @NonNull Button buttonBlueDisconnect,
      @NonNull Button buttonBlueSearch, @NonNull Button buttonBlueStopSearch,
      @NonNull AppCompatImageView imageViewLoading, @NonNull CustomRecyclerView recyclerView,
      @NonNull SettingItemSelectDialogBar textViewBlueSelect, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.blueConnected = blueConnected;
    this.blueSearchStatus = blueSearchStatus;
    this.buttonBlueConnect = buttonBlueConnect;
    this.buttonBlueDisconnect = buttonBlueDisconnect;
    this.buttonBlueSearch = buttonBlueSearch;
    this.buttonBlueStopSearch = buttonBlueStopSearch;
    this.imageViewLoading = imageViewLoading;
    this.recyclerView = recyclerView;
    this.textViewBlueSelect = textViewBlueSelect;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent, and
    // bind would then search the wrong view. The parent is still passed so the root receives
    // layout params generated by it.
    View root = inflater.inflate(R.layout.activity_bluetooth_guanxianyi, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the inflated root as the view given to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure names the missing view.
    int id;
    // Labeled block: a failed lookup breaks straight to the throw below with id still holding the
    // failing id, and reaching the return means all ten views were found. For example, if
    // buttonBlueSearch is absent, the four earlier views are found, id stays
    // R.id.buttonBlueSearch, and the last five are never searched.
    missingId: {
      id = R.id.blueConnected;
      // findChildViewById searches the root's descendants and yields null when no view carries the
      // id.
      AppCompatTextView blueConnected = ViewBindings.findChildViewById(rootView, id);
      if (blueConnected == null) {
        break missingId;
      }

      id = R.id.blueSearchStatus;
      AppCompatTextView blueSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (blueSearchStatus == null) {
        break missingId;
      }

      id = R.id.buttonBlueConnect;
      Button buttonBlueConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlueConnect == null) {
        break missingId;
      }

      id = R.id.buttonBlueDisconnect;
      Button buttonBlueDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlueDisconnect == null) {
        break missingId;
      }

      id = R.id.buttonBlueSearch;
      Button buttonBlueSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlueSearch == null) {
        break missingId;
      }

      id = R.id.buttonBlueStopSearch;
      Button buttonBlueStopSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlueStopSearch == null) {
        break missingId;
      }

      id = R.id.imageViewLoading;
      AppCompatImageView imageViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewBlueSelect;
      // The field is named like a text view but is typed as a SettingItemSelectDialogBar, so the
      // layout must use that widget for this id.
      SettingItemSelectDialogBar textViewBlueSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlueSelect == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new BluetoothActivityBinding((LinearLayout) rootView, blueConnected, blueSearchStatus,
          buttonBlueConnect, buttonBlueDisconnect, buttonBlueSearch, buttonBlueStopSearch,
          imageViewLoading, recyclerView, textViewBlueSelect, titleBar);
    }
    // Turns the numeric id into its full resource name, package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every public field of a returned instance
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
