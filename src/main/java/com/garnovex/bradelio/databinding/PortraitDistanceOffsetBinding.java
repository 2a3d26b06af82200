/*
 * Gives typed access to the fragment_portait_distance_offset layout: three LinearLayout
 * containers, three SkinCustomEdittext fields, three RadioGroups, six RadioButtons and three unit
 * TextViews, all held alongside the root LinearLayout. inflate builds the view tree and hands it
 * to bind. bind resolves every field by id in a fixed order inside one labeled block, then either
 * constructs the binding with all eighteen views or throws naming the first absent id. The fields
 * are only references; how buttons are grouped and which listeners are attached are decided by the
 * layout and the caller.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.bradelio.R;

public final class PortraitDistanceOffsetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final SkinCustomEdittext lvfb;

  @NonNull
  public final SkinCustomEdittext lvlr;

  @NonNull
  public final SkinCustomEdittext lvud;

  @NonNull
  public final RadioGroup radioGroupFB;

  @NonNull
  public final RadioGroup radioGroupLR;

  @NonNull
  public final RadioGroup radioGroupUD;

  @NonNull
  public final RadioButton rdLeft;

  @NonNull
  public final RadioButton rdRight;

  @NonNull
  public final RadioButton rdback;

  @NonNull
  public final RadioButton rddown;

  @NonNull
  public final RadioButton rdfront;

  @NonNull
  public final RadioButton rdup;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  private PortraitDistanceOffsetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container1, @NonNull LinearLayout container2,
      @NonNull LinearLayout container3, @NonNull SkinCustomEdittext lvfb,
      @NonNull SkinCustomEdittext lvlr, @NonNull SkinCustomEdittext lvud,
      @NonNull RadioGroup radioGroupFB, @NonNull RadioGroup radioGroupLR,
      @NonNull RadioGroup radioGroupUD, @NonNull RadioButton rdLeft, @NonNull RadioButton rdRight,
      @NonNull RadioButton rdback, @NonNull RadioButton rddown, @NonNull RadioButton rdfront,
      @NonNull RadioButton rdup, @NonNull TextView tvUnit1, @NonNull TextView tvUnit2,
      @NonNull TextView tvUnit3) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.lvfb = lvfb;
    this.lvlr = lvlr;
    this.lvud = lvud;
    this.radioGroupFB = radioGroupFB;
    this.radioGroupLR = radioGroupLR;
    this.radioGroupUD = radioGroupUD;
    this.rdLeft = rdLeft;
    this.rdRight = rdRight;
    this.rdback = rdback;
    this.rddown = rddown;
    this.rdfront = rdfront;
    this.rdup = rdup;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitDistanceOffsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout parameters are not adjusted to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortraitDistanceOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself; the parent
    // only supplies layout parameters, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_portait_distance_offset, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortraitDistanceOffsetBinding bind(@NonNull View rootView) {
    int id;
    // Every step first writes the id it is about to look for into id, then breaks out of this
    // block if that view is absent, so reaching the end of the block means all eighteen lookups
    // succeeded. For example, if the layout lacked lvud, the lookups for container1 through lvlr
    // would succeed, id would equal R.id.lvud at the break, and the exception would name that id.
    missingId: {
      id = R.id.container1;
      // findChildViewById searches the root's descendants, and its result is cast to the declared
      // type, so an id carried by a view of another class throws ClassCastException instead of
      // breaking out.
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      LinearLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.lvfb;
      SkinCustomEdittext lvfb = ViewBindings.findChildViewById(rootView, id);
      if (lvfb == null) {
        break missingId;
      }

      id = R.id.lvlr;
      SkinCustomEdittext lvlr = ViewBindings.findChildViewById(rootView, id);
      if (lvlr == null) {
        break missingId;
      }

      id = R.id.lvud;
      SkinCustomEdittext lvud = ViewBindings.findChildViewById(rootView, id);
      if (lvud == null) {
        break missingId;
      }

      id = R.id.radioGroupFB;
      RadioGroup radioGroupFB = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFB == null) {
        break missingId;
      }

      id = R.id.radioGroupLR;
      RadioGroup radioGroupLR = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLR == null) {
        break missingId;
      }

      id = R.id.radioGroupUD;
      RadioGroup radioGroupUD = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupUD == null) {
        break missingId;
      }

      // The six radio buttons are looked up on their own, apart from the radio groups, so each
      // button must carry its own id in the layout.
      id = R.id.rdLeft;
      RadioButton rdLeft = ViewBindings.findChildViewById(rootView, id);
      if (rdLeft == null) {
        break missingId;
      }

      id = R.id.rdRight;
      RadioButton rdRight = ViewBindings.findChildViewById(rootView, id);
      if (rdRight == null) {
        break missingId;
      }

      id = R.id.rdback;
      RadioButton rdback = ViewBindings.findChildViewById(rootView, id);
      if (rdback == null) {
        break missingId;
      }

      id = R.id.rddown;
      RadioButton rddown = ViewBindings.findChildViewById(rootView, id);
      if (rddown == null) {
        break missingId;
      }

      id = R.id.rdfront;
      RadioButton rdfront = ViewBindings.findChildViewById(rootView, id);
      if (rdfront == null) {
        break missingId;
      }

      id = R.id.rdup;
      RadioButton rdup = ViewBindings.findChildViewById(rootView, id);
      if (rdup == null) {
        break missingId;
      }

      id = R.id.tvUnit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tvUnit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.tvUnit3;
      TextView tvUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast throws
      // ClassCastException if bind was given a view that is not a LinearLayout.
      return new PortraitDistanceOffsetBinding((LinearLayout) rootView, container1, container2,
          container3, lvfb, lvlr, lvud, radioGroupFB, radioGroupLR, radioGroupUD, rdLeft, rdRight,
          rdback, rddown, rdfront, rdup, tvUnit1, tvUnit2, tvUnit3);
    }
    // Runs only after a break; getResourceName converts the stored id into a package:type/entry
    // string for the message, and throws Resources.NotFoundException instead if the resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
