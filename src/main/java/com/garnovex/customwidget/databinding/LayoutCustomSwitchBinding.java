/*
 * Wraps a switch layout whose views are inflated straight into a caller-supplied parent, keeping
 * typed references to a SwitchCompat and its title text. inflate adds the layout's children to the
 * parent and then hands that parent to bind. bind can also be called on any view that already
 * holds these ids; it looks each child up in turn and throws as soon as one is absent.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.garnovex.customwidget.R;

public final class LayoutCustomSwitchBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view made by this class, because bind is
   * called with the parent itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final AppCompatTextView switchTitle;

  private LayoutCustomSwitchBinding(@NonNull View rootView, @NonNull SwitchCompat switchCompat,
      @NonNull AppCompatTextView switchTitle) {
    this.rootView = rootView;
    this.switchCompat = switchCompat;
    this.switchTitle = switchTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The children are attached to parent and the binding is built on parent, so without one there
    // is nothing to search; failing here gives a clear message instead of a later error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why the next line binds
    // parent rather than a returned root.
    inflater.inflate(R.layout.layout_custom_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the id of the view being looked up, so if switchTitle is absent the break
      // leaves id set to its id and the exception names it.
      id = R.id.switchCompat;
      SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.switchTitle;
      AppCompatTextView switchTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      return new LayoutCustomSwitchBinding(rootView, switchCompat, switchTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
