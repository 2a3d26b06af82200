/*
 * Binds the Bluetooth connection screen layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up ten required children by id and passes them with the root to
 * the private constructor. Either a complete binding comes back or bind throws, so callers never
 * see a null field. Views are found once, and the fields keep those references for the binding's
 * life.
 */
package app.ui.binding;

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
import com.garnovex.pnsurvey.R;

public final class ActivityBluetoothGuanxianyiBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed only through getRoot.
   */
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

  private ActivityBluetoothGuanxianyiBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBluetoothGuanxianyiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not generated and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is then used to add the view.
   */
  @NonNull
  public static ActivityBluetoothGuanxianyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so matching layout params are generated, but always false so the view is
    // attached only by the branch below.
    View root = inflater.inflate(R.layout.activity_bluetooth_guanxianyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing child throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothGuanxianyiBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its id.
    int id;
    // Labelled block: each step stores id before its lookup, so a break leaves id on the first
    // missing view, checked in field order; if blueConnected exists but blueSearchStatus is
    // missing, id ends as R.id.blueSearchStatus and no later view is looked up.
    missingId: {
      id = R.id.blueConnected;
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
      SettingItemSelectDialogBar textViewBlueSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlueSelect == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityBluetoothGuanxianyiBinding((LinearLayout) rootView, blueConnected,
          blueSearchStatus, buttonBlueConnect, buttonBlueDisconnect, buttonBlueSearch,
          buttonBlueStopSearch, imageViewLoading, recyclerView, textViewBlueSelect, titleBar);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
