/*
 * Binds the layout_share_fragment layout to typed fields. inflate builds the tree and hands its
 * root to bind. bind checks eight child views by id, in field order, and returns a binding only
 * when all exist; otherwise it throws NullPointerException naming the first missing one.
 * containerLayout is not looked up but is the root itself, so it and getRoot refer to one view.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class ShareFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReturnPreDir;

  /**
   * A LinearLayout, distinct from the Button btnReturnPreDir; bind requires both.
   */
  @NonNull
  public final LinearLayout btnReturnPreDirFolder;

  /**
   * Assigned from the root in bind, not found as a child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout layoutSpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewFolder;

  @NonNull
  public final Spinner spinnerSourceClient;

  @NonNull
  public final Spinner spinnerTargetClien;

  @NonNull
  public final TextView tvError;

  private ShareFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnReturnPreDir,
      @NonNull LinearLayout btnReturnPreDirFolder, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout layoutSpinner, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerviewFolder, @NonNull Spinner spinnerSourceClient,
      @NonNull Spinner spinnerTargetClien, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnReturnPreDir = btnReturnPreDir;
    this.btnReturnPreDirFolder = btnReturnPreDirFolder;
    this.containerLayout = containerLayout;
    this.layoutSpinner = layoutSpinner;
    this.progressBar = progressBar;
    this.recyclerviewFolder = recyclerviewFolder;
    this.spinnerSourceClient = spinnerSourceClient;
    this.spinnerTargetClien = spinnerTargetClien;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so bind receives the layout's own root; a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_share_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it names the view that failed; if
      // only progressBar were missing, the message would name progressBar.
      id = R.id.btnReturnPreDir;
      Button btnReturnPreDir = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnPreDir == null) {
        break missingId;
      }

      id = R.id.btnReturnPreDirFolder;
      LinearLayout btnReturnPreDirFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnPreDirFolder == null) {
        break missingId;
      }

      // Cannot cause the missing-view exit since there is no lookup; the cast throws
      // ClassCastException if the root is not a LinearLayout, after the two checks above have
      // passed.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.layoutSpinner;
      LinearLayout layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerviewFolder;
      RecyclerView recyclerviewFolder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFolder == null) {
        break missingId;
      }

      id = R.id.spinnerSourceClient;
      Spinner spinnerSourceClient = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSourceClient == null) {
        break missingId;
      }

      id = R.id.spinnerTargetClien;
      Spinner spinnerTargetClien = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTargetClien == null) {
        break missingId;
      }

      // Last required check: reaching it with tvError absent means the seven earlier views were
      // all found.
      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast again, so the first and fourth constructor arguments are the same view.
      return new ShareFragmentBinding((LinearLayout) rootView, btnReturnPreDir,
          btnReturnPreDirFolder, containerLayout, layoutSpinner, progressBar, recyclerviewFolder,
          spinnerSourceClient, spinnerTargetClien, tvError);
    }
    // Runs only after a break; getResourceName turns the id into package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
