/*
 * Binds the views of the dialog_cogo_limit_input layout to one object with a typed final field for
 * each child. Callers get three edit fields, their label and unit texts, the cancel and confirm
 * texts and a divider without doing their own lookups. A caller either calls inflate, which builds
 * the view tree and passes it to bind, or calls bind on a tree it already has. bind finds every
 * child before it constructs the object, so every instance it returns has all fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class CogoLimitInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etE;

  @NonNull
  public final AppCompatEditText etH;

  @NonNull
  public final AppCompatEditText etN;

  @NonNull
  public final TextView tvKeyE;

  @NonNull
  public final TextView tvKeyH;

  @NonNull
  public final TextView tvKeyN;

  @NonNull
  public final TextView txtCornerDialogCancel;

  @NonNull
  public final TextView txtCornerDialogConfirm;

  @NonNull
  public final TextView unit1;

  @NonNull
  public final TextView unit2;

  @NonNull
  public final TextView unit3;

  @NonNull
  public final View vDivider;

  /**
   * Private, so bind is the only way to create an instance. That keeps every field non-null,
   * because bind checks each view before it gets here.
   */
  private CogoLimitInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etE,
      @NonNull AppCompatEditText etH, @NonNull AppCompatEditText etN, @NonNull TextView tvKeyE,
      @NonNull TextView tvKeyH, @NonNull TextView tvKeyN,
      @NonNull TextView txtCornerDialogCancel, @NonNull TextView txtCornerDialogConfirm,
      @NonNull TextView unit1, @NonNull TextView unit2, @NonNull TextView unit3,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.etE = etE;
    this.etH = etH;
    this.etN = etN;
    this.tvKeyE = tvKeyE;
    this.tvKeyH = tvKeyH;
    this.tvKeyN = tvKeyN;
    this.txtCornerDialogCancel = txtCornerDialogCancel;
    this.txtCornerDialogConfirm = txtCornerDialogConfirm;
    this.unit1 = unit1;
    this.unit2 = unit2;
    this.unit3 = unit3;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CogoLimitInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CogoLimitInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind needs that root for its LinearLayout cast. parent is still used to build
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_cogo_limit_input, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CogoLimitInputBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the resource id
    // just tried, so the code after the block knows which view was absent. For example, if etE and
    // etH are found but etN is not, id equals R.id.etN when the break lands.
    missingId: {
      id = R.id.etE;
      AppCompatEditText etE = ViewBindings.findChildViewById(rootView, id);
      if (etE == null) {
        break missingId;
      }

      id = R.id.etH;
      AppCompatEditText etH = ViewBindings.findChildViewById(rootView, id);
      if (etH == null) {
        break missingId;
      }

      id = R.id.etN;
      AppCompatEditText etN = ViewBindings.findChildViewById(rootView, id);
      if (etN == null) {
        break missingId;
      }

      id = R.id.tvKeyE;
      TextView tvKeyE = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyE == null) {
        break missingId;
      }

      id = R.id.tvKeyH;
      TextView tvKeyH = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyH == null) {
        break missingId;
      }

      id = R.id.tvKeyN;
      TextView tvKeyN = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyN == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogCancel;
      TextView txtCornerDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCornerDialogCancel == null) {
        break missingId;
      }

      id = R.id.txtCornerDialogConfirm;
      TextView txtCornerDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtCornerDialogConfirm == null) {
        break missingId;
      }

      id = R.id.unit1;
      TextView unit1 = ViewBindings.findChildViewById(rootView, id);
      if (unit1 == null) {
        break missingId;
      }

      id = R.id.unit2;
      TextView unit2 = ViewBindings.findChildViewById(rootView, id);
      if (unit2 == null) {
        break missingId;
      }

      id = R.id.unit3;
      TextView unit3 = ViewBindings.findChildViewById(rootView, id);
      if (unit3 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It is reached only
      // after all twelve children have been found.
      return new CogoLimitInputBinding((LinearLayout) rootView, etE, etH, etN, tvKeyE, tvKeyH,
          tvKeyN, txtCornerDialogCancel, txtCornerDialogConfirm, unit1, unit2, unit3, vDivider);
    }
    // getResourceName returns the id in its full package:type/entry form. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
