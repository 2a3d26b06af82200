/*
 * Binds the address-input dialog layout: a LinearLayout root with three edit texts that have a
 * delete button, for company, name and phone number. bind resolves edCompany, edName and
 * edPhoneNum in that order and builds the binding only when all three exist. If one is missing,
 * the first missing id is named in a NullPointerException. Field names differ from ids:
 * companyInput is edCompany, nameInput is edName and phoneNumInput is edPhoneNum.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.renvalor.daldelin_general.R;

public final class LayoutDialogAddressInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDeleteButton companyInput;

  @NonNull
  public final EditTextWithDeleteButton nameInput;

  @NonNull
  public final EditTextWithDeleteButton phoneNumInput;

  private LayoutDialogAddressInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDeleteButton companyInput, @NonNull EditTextWithDeleteButton nameInput,
      @NonNull EditTextWithDeleteButton phoneNumInput) {
    this.rootView = rootView;
    this.companyInput = companyInput;
    this.nameInput = nameInput;
    this.phoneNumInput = phoneNumInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root element are not applied, and the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below, and only on
    // request.
    View root = inflater.inflate(R.layout.layout_dialog_address_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAddressInputBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Company is checked first, so a layout missing all three inputs reports edCompany.
      id = R.id.edCompany;
      EditTextWithDeleteButton companyInput = ViewBindings.findChildViewById(rootView, id);
      if (companyInput == null) {
        break missingId;
      }

      id = R.id.edName;
      EditTextWithDeleteButton nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.edPhoneNum;
      EditTextWithDeleteButton phoneNumInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumInput == null) {
        break missingId;
      }

      // The root is cast last, so a root of another ViewGroup type that has all three inputs
      // throws ClassCastException.
      return new LayoutDialogAddressInputBinding((LinearLayout) rootView, companyInput, nameInput,
          phoneNumInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
