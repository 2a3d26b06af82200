/*
 * Binds the dialog_cogo_result_save layout: a LinearLayout holding point name and code edit
 * fields, E, N and H value views with their key and unit labels, a code image, a divider, and
 * cancel and confirm text views. Inflation ends in bind, which looks up all seventeen child views
 * by id in a fixed order and stops at the first one missing. A built binding therefore always has
 * every field non-null, since only bind calls the private constructor and only after every check
 * passes.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class CogoResultSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText codeEdit;

  /**
   * This view is looked up under the etE id and is typed only as TextView. hLabel and nLabel pair
   * with etH and etN in the same way.
   */
  @NonNull
  public final TextView eLabel;

  @NonNull
  public final TextView hLabel;

  @NonNull
  public final TextView nLabel;

  @NonNull
  public final AppCompatEditText pointNameEdit;

  @NonNull
  public final AppCompatImageView codeImage;

  @NonNull
  public final TextView codeKeyLabel;

  @NonNull
  public final TextView eKeyLabel;

  @NonNull
  public final TextView hKeyLabel;

  @NonNull
  public final TextView nKeyLabel;

  @NonNull
  public final TextView keyNameLabel;

  /**
   * Typed as TextView rather than Button. The cancel and confirm views are found under the
   * txtCornerDialogCancel and txtCornerDialogConfirm ids.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView unit1Label;

  @NonNull
  public final TextView unit2Label;

  @NonNull
  public final TextView unit3Label;

  @NonNull
  public final View dividerView;

  private CogoResultSaveBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText codeEdit,
      @NonNull TextView eLabel, @NonNull TextView hLabel, @NonNull TextView nLabel,
      @NonNull AppCompatEditText pointNameEdit, @NonNull AppCompatImageView codeImage,
      @NonNull TextView codeKeyLabel, @NonNull TextView eKeyLabel, @NonNull TextView hKeyLabel,
      @NonNull TextView nKeyLabel, @NonNull TextView keyNameLabel, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView unit1Label, @NonNull TextView unit2Label,
      @NonNull TextView unit3Label, @NonNull View dividerView) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.eLabel = eLabel;
    this.hLabel = hLabel;
    this.nLabel = nLabel;
    this.pointNameEdit = pointNameEdit;
    this.codeImage = codeImage;
    this.codeKeyLabel = codeKeyLabel;
    this.eKeyLabel = eKeyLabel;
    this.hKeyLabel = hKeyLabel;
    this.nKeyLabel = nKeyLabel;
    this.keyNameLabel = keyNameLabel;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.unit1Label = unit1Label;
    this.unit2Label = unit2Label;
    this.unit3Label = unit3Label;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CogoResultSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CogoResultSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind must receive; a
    // parent, if given, still supplies layout params. If attachToParent is true and the parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cogo_result_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CogoResultSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // naming that view. For example, if etPointName is absent, the four lookups before it succeed
    // and id holds R.id.etPointName when the break fires.
    missingId: {
      // The order matters only for which id is reported when several views are missing: the first
      // absent one in this sequence wins.
      id = R.id.etCode;
      AppCompatEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.etE;
      TextView eLabel = ViewBindings.findChildViewById(rootView, id);
      if (eLabel == null) {
        break missingId;
      }

      id = R.id.etH;
      TextView hLabel = ViewBindings.findChildViewById(rootView, id);
      if (hLabel == null) {
        break missingId;
      }

      id = R.id.etN;
      TextView nLabel = ViewBindings.findChildViewById(rootView, id);
      if (nLabel == null) {
        break missingId;
      }

      id = R.id.etPointName;
      AppCompatEditText pointNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (pointNameEdit == null) {
        break missingId;
      }

      id = R.id.imbCode;
      AppCompatImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.tvKeyCode;
      TextView codeKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeKeyLabel == null) {
        break missingId;
      }

      id = R.id.tvKeyE;
      TextView eKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (eKeyLabel == null) {
        break missingId;
      }

      id = R.id.tvKeyH;
      TextView hKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (hKeyLabel == null) {
        break missingId;
      }

      id = R.id.tvKeyN;
      TextView nKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (nKeyLabel == null) {
        break missingId;
      }

      id = R.id.tvKeyName;
      TextView keyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (keyNameLabel == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogCancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogConfirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.unit1;
      TextView unit1Label = ViewBindings.findChildViewById(rootView, id);
      if (unit1Label == null) {
        break missingId;
      }

      id = R.id.unit2;
      TextView unit2Label = ViewBindings.findChildViewById(rootView, id);
      if (unit2Label == null) {
        break missingId;
      }

      id = R.id.unit3;
      TextView unit3Label = ViewBindings.findChildViewById(rootView, id);
      if (unit3Label == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new CogoResultSaveBinding((LinearLayout) rootView, codeEdit, eLabel, hLabel, nLabel,
          pointNameEdit, codeImage, codeKeyLabel, eKeyLabel, hKeyLabel, nKeyLabel, keyNameLabel,
          cancelButton, confirmButton, unit1Label, unit2Label, unit3Label, dividerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException instead of returning a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
