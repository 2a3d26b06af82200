/*
 * Binds the dialog_input_slope_params layout: a start-mileage field, two radio-button pairs with a
 * radio group, two spinners and two linear layouts, all held as final typed fields. inflate
 * creates the tree and always routes it through bind. bind resolves each of the eleven ids in turn
 * and builds the binding only once all of them are found; otherwise it throws, naming the first
 * missing id. Callers read the public fields directly, and the root is available through getRoot.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.daldelin_road.R;

public final class DialogInputSlopeParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDeleteButton edtStartMil;

  @NonNull
  public final LinearLayout lyRoadDesignDig;

  @NonNull
  public final LinearLayout lyRoadDesignFill;

  @NonNull
  public final RadioButton rbGradual;

  @NonNull
  public final RadioButton rbRoadDesignDig;

  @NonNull
  public final RadioButton rbRoadDesignFill;

  @NonNull
  public final RadioButton rbSudden;

  @NonNull
  public final RadioGroup rgRoadDesignModuleType;

  @NonNull
  public final Spinner spDigTemplate;

  @NonNull
  public final Spinner spFillTemplate;

  @NonNull
  public final TextView textView1;

  /**
   * Reachable only from bind, which guarantees every argument is non-null before calling it.
   */
  private DialogInputSlopeParamsBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDeleteButton edtStartMil, @NonNull LinearLayout lyRoadDesignDig,
      @NonNull LinearLayout lyRoadDesignFill, @NonNull RadioButton rbGradual,
      @NonNull RadioButton rbRoadDesignDig, @NonNull RadioButton rbRoadDesignFill,
      @NonNull RadioButton rbSudden, @NonNull RadioGroup rgRoadDesignModuleType,
      @NonNull Spinner spDigTemplate, @NonNull Spinner spFillTemplate,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.edtStartMil = edtStartMil;
    this.lyRoadDesignDig = lyRoadDesignDig;
    this.lyRoadDesignFill = lyRoadDesignFill;
    this.rbGradual = rbGradual;
    this.rbRoadDesignDig = rbRoadDesignDig;
    this.rbRoadDesignFill = rbRoadDesignFill;
    this.rbSudden = rbSudden;
    this.rgRoadDesignModuleType = rgRoadDesignModuleType;
    this.spDigTemplate = spDigTemplate;
    this.spFillTemplate = spFillTemplate;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputSlopeParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; that is the usual case when
    // the view becomes a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputSlopeParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always this layout's
    // root, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_input_slope_params, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding, so the view is already in the parent
      // when the binding is returned. A null parent with attachToParent set fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputSlopeParamsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always names the lookup in progress. If the block is left
    // early, it identifies the missing view.
    int id;
    // The first null result jumps past the constructor call to the exception. For example, if
    // rbSudden is absent, rgRoadDesignModuleType and the later ids are never searched.
    missingId: {
      id = R.id.edtStartMil;
      EditTextWithDeleteButton edtStartMil = ViewBindings.findChildViewById(rootView, id);
      if (edtStartMil == null) {
        break missingId;
      }

      id = R.id.lyRoadDesignDig;
      LinearLayout lyRoadDesignDig = ViewBindings.findChildViewById(rootView, id);
      if (lyRoadDesignDig == null) {
        break missingId;
      }

      id = R.id.lyRoadDesignFill;
      LinearLayout lyRoadDesignFill = ViewBindings.findChildViewById(rootView, id);
      if (lyRoadDesignFill == null) {
        break missingId;
      }

      id = R.id.rbGradual;
      RadioButton rbGradual = ViewBindings.findChildViewById(rootView, id);
      if (rbGradual == null) {
        break missingId;
      }

      id = R.id.rbRoadDesignDig;
      RadioButton rbRoadDesignDig = ViewBindings.findChildViewById(rootView, id);
      if (rbRoadDesignDig == null) {
        break missingId;
      }

      id = R.id.rbRoadDesignFill;
      RadioButton rbRoadDesignFill = ViewBindings.findChildViewById(rootView, id);
      if (rbRoadDesignFill == null) {
        break missingId;
      }

      id = R.id.rbSudden;
      RadioButton rbSudden = ViewBindings.findChildViewById(rootView, id);
      if (rbSudden == null) {
        break missingId;
      }

      id = R.id.rgRoadDesignModuleType;
      RadioGroup rgRoadDesignModuleType = ViewBindings.findChildViewById(rootView, id);
      if (rgRoadDesignModuleType == null) {
        break missingId;
      }

      id = R.id.spDigTemplate;
      Spinner spDigTemplate = ViewBindings.findChildViewById(rootView, id);
      if (spDigTemplate == null) {
        break missingId;
      }

      id = R.id.spFillTemplate;
      Spinner spFillTemplate = ViewBindings.findChildViewById(rootView, id);
      if (spFillTemplate == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The root is cast here, at the end. A layout whose root is not a LinearLayout passes every
      // lookup but then throws a ClassCastException.
      return new DialogInputSlopeParamsBinding((LinearLayout) rootView, edtStartMil, lyRoadDesignDig,
          lyRoadDesignFill, rbGradual, rbRoadDesignDig, rbRoadDesignFill, rbSudden,
          rgRoadDesignModuleType, spDigTemplate, spFillTemplate, textView1);
    }
    // Converts the failed id into its full resource name, so the message reads like "Missing
    // required view with ID: " followed by package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
