/*
 * Wraps the invite-input dialog layout so callers get its root LinearLayout and its single text
 * field as typed fields instead of looking them up by id. Both inflate overloads build the view
 * tree and hand it to bind, which does the lookup and check; bind can also be called on a view the
 * caller already holds.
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

public final class InviteInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDeleteButton inviteInput;

  private InviteInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDeleteButton inviteInput) {
    this.rootView = rootView;
    this.inviteInput = inviteInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_invite_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteInputDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edInvite;
      EditTextWithDeleteButton inviteInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteInput == null) {
        break missingId;
      }

      return new InviteInputDialogBinding((LinearLayout) rootView, inviteInput);
    }
    // Reached only through the break, with id still holding the missing view's id; getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
