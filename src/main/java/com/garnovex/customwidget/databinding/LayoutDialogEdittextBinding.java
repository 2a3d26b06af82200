/*
 * Wraps a dialog input row whose views are inflated straight into a caller-supplied parent: a
 * title, a SkinCustomEdittext value field, a unit label and a menu image. inflate attaches the
 * layout's children to that parent and binds the parent. bind looks up the four children by id in
 * order menu, title, unit, value, and throws with the resource name of the first one absent.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.widget.SkinCustomEdittext;

public final class LayoutDialogEdittextBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, because the layout's children are added into it and
   * bind is called with parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView unit;

  /**
   * Typed as SkinCustomEdittext, so the view at this id must be that class or a subclass or bind
   * throws ClassCastException.
   */
  @NonNull
  public final SkinCustomEdittext value;

  private LayoutDialogEdittextBinding(@NonNull View rootView, @NonNull AppCompatImageView menu,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView unit,
      @NonNull SkinCustomEdittext value) {
    this.rootView = rootView;
    this.menu = menu;
    this.title = title;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The children are attached to parent and searched in parent, so a null parent is rejected
    // with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which is why parent, not a returned
    // view, is bound next.
    inflater.inflate(R.layout.layout_dialog_edittext, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDialogEdittextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If title and value were both absent, id would hold title's id at the break, since menu is
      // checked first and title second.
      id = R.id.menu;
      AppCompatImageView menu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      AppCompatTextView unit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      // The last lookup; reaching the constructor means all four views were found with the
      // expected types.
      SkinCustomEdittext value = (SkinCustomEdittext) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new LayoutDialogEdittextBinding(rootView, menu, title, unit, value);
    }
    // id still holds the failed lookup's id, turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
