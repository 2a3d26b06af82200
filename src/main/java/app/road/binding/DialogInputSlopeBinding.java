/*
 * Gives typed access to the views of the dialog_input_slope layout. The inflate overloads build
 * the view tree and hand it to bind, which finds eleven child views by id and passes them, with
 * the root, to the private constructor. Every field is final and set once, so a binding always
 * describes the one tree it was built from. If any child is missing, bind throws an exception
 * naming the first absent id instead of returning a partly filled binding.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.daldelin_road.R;

public final class DialogInputSlopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDeleteButton editText1;

  @NonNull
  public final EditTextWithDeleteButton editText2;

  @NonNull
  public final EditTextWithDeleteButton editText3;

  @NonNull
  public final EditTextWithDeleteButton editText4;

  @NonNull
  public final EditTextWithDeleteButton editText5;

  @NonNull
  public final EditTextWithDeleteButton edtName;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout lyRoadDesignFill;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView5;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded. It stores the references without checking them again.
   */
  private DialogInputSlopeBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDeleteButton editText1, @NonNull EditTextWithDeleteButton editText2,
      @NonNull EditTextWithDeleteButton editText3, @NonNull EditTextWithDeleteButton editText4,
      @NonNull EditTextWithDeleteButton editText5, @NonNull EditTextWithDeleteButton edtName,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout lyRoadDesignFill, @NonNull TextView textView1,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.edtName = edtName;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.lyRoadDesignFill = lyRoadDesignFill;
    this.textView1 = textView1;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputSlopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without parent layout
    // params and the caller must place it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputSlopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater uses parent only to build layout params and
    // returns the layout's own root. Attaching is done separately below so that bind still
    // receives that root and not the parent.
    View root = inflater.inflate(R.layout.dialog_input_slope, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent combined with true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputSlopeBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it identifies the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out of it, which skips the return and reaches the
    // exception below. Lookups run in field order and stop at the first miss, so later ids are
    // never checked.
    missingId: {
      id = R.id.editText1;
      EditTextWithDeleteButton editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditTextWithDeleteButton editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditTextWithDeleteButton editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditTextWithDeleteButton editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      EditTextWithDeleteButton editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditTextWithDeleteButton edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.lyRoadDesignFill;
      LinearLayout lyRoadDesignFill = ViewBindings.findChildViewById(rootView, id);
      if (lyRoadDesignFill == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws a ClassCastException here, even after every child was found.
      return new DialogInputSlopeBinding((LinearLayout) rootView, editText1, editText2, editText3,
          editText4, editText5, edtName, linearLayout2, linearLayout3, lyRoadDesignFill, textView1,
          textView5);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing edtName
    // is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
