/*
 * Gives typed access to the views of layout sthlib_app_activity_rtk_cmcc. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first one it cannot find; otherwise it hands every view
 * to the private constructor. An instance only holds these references, and callers read the public
 * fields directly.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.ui.widget.ProcessView;

/**
 * All 21 child views are required, so a layout variant that leaves any of them out cannot be bound
 * by this class.
 */
public final class RtkCmccBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Found under R.id.LinearLayoutConnectStatue, whose spelling differs from this field name, so
   * search the layout for that id when editing this view.
   */
  @NonNull
  public final LinearLayout layoutConnectStatus;

  @NonNull
  public final LinearLayout layoutRegisterSn;

  @NonNull
  public final TextView textView06;

  @NonNull
  public final TextView textView13;

  /**
   * The lookup assigns the found view to EditTextWithDeleteButton, so the layout element with this
   * id must be that type or a subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final EditTextWithDeleteButton autoCompleteTextViewRegisterSn;

  @NonNull
  public final Button btnPromotionRequest;

  @NonNull
  public final Button buttonConnect;

  @NonNull
  public final Button buttonDisConnect;

  @NonNull
  public final Button buttonOnline;

  /**
   * Typed as TextView despite the editText prefix, so an EditText in the layout satisfies the
   * lookup, since it is a TextView subclass.
   */
  @NonNull
  public final TextView editTextSourceNode;

  @NonNull
  public final TextView editTextSystem;

  @NonNull
  public final LinearLayout layoutCmcc;

  @NonNull
  public final LinearLayout layoutSourceNode;

  @NonNull
  public final LinearLayout layoutSystem;

  @NonNull
  public final LinearLayout lyPromotion;

  @NonNull
  public final ProcessView processView;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textViewTips;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Found under R.id.tv_permit_time, the one snake_case id in this class.
   */
  @NonNull
  public final TextView tvPermitTime;

  @NonNull
  public final TextView tvPromotionContent;

  private RtkCmccBinding(@NonNull LinearLayout root, @NonNull LinearLayout layoutConnectStatus,
      @NonNull LinearLayout layoutRegisterSn, @NonNull TextView textView06,
      @NonNull TextView textView13, @NonNull EditTextWithDeleteButton autoCompleteTextViewRegisterSn,
      @NonNull Button btnPromotionRequest, @NonNull Button buttonConnect,
      @NonNull Button buttonDisConnect, @NonNull Button buttonOnline,
      @NonNull TextView editTextSourceNode, @NonNull TextView editTextSystem,
      @NonNull LinearLayout layoutCmcc, @NonNull LinearLayout layoutSourceNode,
      @NonNull LinearLayout layoutSystem, @NonNull LinearLayout lyPromotion,
      @NonNull ProcessView processView, @NonNull ScrollView scrollView1,
      @NonNull TextView textViewTips, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvPermitTime, @NonNull TextView tvPromotionContent) {
    this.root = root;
    this.layoutConnectStatus = layoutConnectStatus;
    this.layoutRegisterSn = layoutRegisterSn;
    this.textView06 = textView06;
    this.textView13 = textView13;
    this.autoCompleteTextViewRegisterSn = autoCompleteTextViewRegisterSn;
    this.btnPromotionRequest = btnPromotionRequest;
    this.buttonConnect = buttonConnect;
    this.buttonDisConnect = buttonDisConnect;
    this.buttonOnline = buttonOnline;
    this.editTextSourceNode = editTextSourceNode;
    this.editTextSystem = editTextSystem;
    this.layoutCmcc = layoutCmcc;
    this.layoutSourceNode = layoutSourceNode;
    this.layoutSystem = layoutSystem;
    this.lyPromotion = lyPromotion;
    this.processView = processView;
    this.scrollView1 = scrollView1;
    this.textViewTips = textViewTips;
    this.titleBar = titleBar;
    this.tvPermitTime = tvPermitTime;
    this.tvPromotionContent = tvPromotionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RtkCmccBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkCmccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent; a non-null parent still supplies the LayoutParams for it.
    View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_cmcc, parent, false);
    // Attaching by hand keeps root as the inflated view; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkCmccBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // The labelled block lets a failed lookup jump to the error code below with id still set; only
    // a pass that finds all views reaches the return inside.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent only the earliest is
      // reported; with both buttonConnect and titleBar missing, the message names buttonConnect.
      id = R.id.LinearLayoutConnectStatue;
      LinearLayout layoutConnectStatus = rootView.findViewById(id);
      if (layoutConnectStatus == null) {
        break missingId;
      }

      id = R.id.LinearLayoutRegisterSn;
      LinearLayout layoutRegisterSn = rootView.findViewById(id);
      if (layoutRegisterSn == null) {
        break missingId;
      }

      id = R.id.TextView06;
      TextView textView06 = rootView.findViewById(id);
      if (textView06 == null) {
        break missingId;
      }

      id = R.id.TextView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextViewRegisterSn;
      EditTextWithDeleteButton autoCompleteTextViewRegisterSn = rootView.findViewById(id);
      if (autoCompleteTextViewRegisterSn == null) {
        break missingId;
      }

      id = R.id.btnPromotionRequest;
      Button btnPromotionRequest = rootView.findViewById(id);
      if (btnPromotionRequest == null) {
        break missingId;
      }

      id = R.id.buttonConnect;
      Button buttonConnect = rootView.findViewById(id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.buttonDisConnect;
      Button buttonDisConnect = rootView.findViewById(id);
      if (buttonDisConnect == null) {
        break missingId;
      }

      id = R.id.buttonOnline;
      Button buttonOnline = rootView.findViewById(id);
      if (buttonOnline == null) {
        break missingId;
      }

      id = R.id.editTextSourceNode;
      TextView editTextSourceNode = rootView.findViewById(id);
      if (editTextSourceNode == null) {
        break missingId;
      }

      id = R.id.editTextSystem;
      TextView editTextSystem = rootView.findViewById(id);
      if (editTextSystem == null) {
        break missingId;
      }

      id = R.id.layoutCmcc;
      LinearLayout layoutCmcc = rootView.findViewById(id);
      if (layoutCmcc == null) {
        break missingId;
      }

      id = R.id.layoutSourceNode;
      LinearLayout layoutSourceNode = rootView.findViewById(id);
      if (layoutSourceNode == null) {
        break missingId;
      }

      id = R.id.layoutSystem;
      LinearLayout layoutSystem = rootView.findViewById(id);
      if (layoutSystem == null) {
        break missingId;
      }

      id = R.id.lyPromotion;
      LinearLayout lyPromotion = rootView.findViewById(id);
      if (lyPromotion == null) {
        break missingId;
      }

      id = R.id.processView;
      ProcessView processView = rootView.findViewById(id);
      if (processView == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.textViewTips;
      TextView textViewTips = rootView.findViewById(id);
      if (textViewTips == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_permit_time;
      TextView tvPermitTime = rootView.findViewById(id);
      if (tvPermitTime == null) {
        break missingId;
      }

      id = R.id.tvPromotionContent;
      TextView tvPromotionContent = rootView.findViewById(id);
      if (tvPromotionContent == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root that is not a LinearLayout, which fails here with ClassCastException.
      return new RtkCmccBinding((LinearLayout) rootView, layoutConnectStatus, layoutRegisterSn,
          textView06, textView13, autoCompleteTextViewRegisterSn, btnPromotionRequest, buttonConnect,
          buttonDisConnect, buttonOnline, editTextSourceNode, editTextSystem, layoutCmcc,
          layoutSourceNode, layoutSystem, lyPromotion, processView, scrollView1, textViewTips,
          titleBar, tvPermitTime, tvPromotionContent);
    }
    // getResourceName returns the package:type/entry form, so a missing TextView13 produces
    // "Missing required view with ID: <package>:id/TextView13".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: any absent view ends in this exception instead of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
