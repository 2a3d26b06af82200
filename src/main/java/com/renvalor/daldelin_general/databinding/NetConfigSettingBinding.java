/*
 * Binds the network-configuration settings layout so screens can reach its buttons, password box,
 * check box, layouts and setting bars as typed fields. There are twenty-three required child views
 * plus one optional text view. inflate creates the layout and always delegates to bind. bind
 * checks each required id in turn and either builds the binding through the private constructor or
 * throws, naming the first id it could not find. All fields are final and set once, so a binding
 * stays tied to the view tree it was built from.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.renvalor.daldelin_general.R;

public final class NetConfigSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button getFormRtkButton;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final CheckBox pswCheckBox;

  @NonNull
  public final EditTextWithDeleteButton passwordEdit;

  @NonNull
  public final LinearLayout netLayout;

  @NonNull
  public final LinearLayout acceptPointLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final SettingItemSelectDialogBar apnBar;

  @NonNull
  public final SettingItemSwitchBar autoConnectBar;

  @NonNull
  public final SettingItemEditTextBar ipBar;

  @NonNull
  public final SettingItemSelectDialogBar modeBar;

  @NonNull
  public final SettingItemEditTextBar nameBar;

  @NonNull
  public final SettingItemEditTextBar portBar;

  @NonNull
  public final SettingItemEditTextBar userBar;

  /**
   * Held as a plain View rather than a scroll container type, so callers needing scroll-specific
   * methods must cast it themselves.
   */
  @NonNull
  public final View scrollView;

  @NonNull
  public final SettingItemSelectDialogBar serverBar;

  @NonNull
  public final SettingItemSelectDialogBar simBar;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView acceptPointText;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * The only nullable field. It is null whenever the inflated layout has no view with the
   * tvAcPointSelect id, so every use must check it first.
   */
  @Nullable
  public final TextView acceptPointSelectText;

  /**
   * Private so that instances come only from bind, after every required view has been found; it
   * just stores the references in the order given.
   */
  private NetConfigSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull Button cancelButton,
      @NonNull Button getFormRtkButton, @NonNull Button sureButton,
      @NonNull CheckBox pswCheckBox, @NonNull EditTextWithDeleteButton passwordEdit,
      @NonNull LinearLayout netLayout, @NonNull LinearLayout acceptPointLayout,
      @NonNull LinearLayout passwordLayout, @NonNull SettingItemSelectDialogBar apnBar,
      @NonNull SettingItemSwitchBar autoConnectBar, @NonNull SettingItemEditTextBar ipBar,
      @NonNull SettingItemSelectDialogBar modeBar, @NonNull SettingItemEditTextBar nameBar,
      @NonNull SettingItemEditTextBar portBar, @NonNull SettingItemEditTextBar userBar,
      @NonNull View scrollView, @NonNull SettingItemSelectDialogBar serverBar,
      @NonNull SettingItemSelectDialogBar simBar, @NonNull Space spacer,
      @NonNull TextView acceptPointText, @NonNull CustomTitleBar titleBar,
      @Nullable TextView acceptPointSelectText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.cancelButton = cancelButton;
    this.getFormRtkButton = getFormRtkButton;
    this.sureButton = sureButton;
    this.pswCheckBox = pswCheckBox;
    this.passwordEdit = passwordEdit;
    this.netLayout = netLayout;
    this.acceptPointLayout = acceptPointLayout;
    this.passwordLayout = passwordLayout;
    this.apnBar = apnBar;
    this.autoConnectBar = autoConnectBar;
    this.ipBar = ipBar;
    this.modeBar = modeBar;
    this.nameBar = nameBar;
    this.portBar = portBar;
    this.userBar = userBar;
    this.scrollView = scrollView;
    this.serverBar = serverBar;
    this.simBar = simBar;
    this.spacer = spacer;
    this.acceptPointText = acceptPointText;
    this.titleBar = titleBar;
    this.acceptPointSelectText = acceptPointSelectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetConfigSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetConfigSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only lets the inflater create matching layout params for the root;
    // the view is never attached at this step.
    View root = inflater.inflate(R.layout.layout_setting_net_config, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetConfigSettingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that when a break leaves the labelled block it
    // still names the view that was missing.
    int id;
    // Each required lookup breaks out on null, and the order decides which id is reported. For
    // example, if both the cancel and sure buttons are missing, the message names buttonCancel
    // because it is checked first. After all lookups pass, the root is cast to LinearLayout, so a
    // root of another type throws ClassCastException instead.
    missingId: {
      id = R.id.ImageView02;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.TextView09;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.buttonGetFormRTK;
      Button getFormRtkButton = ViewBindings.findChildViewById(rootView, id);
      if (getFormRtkButton == null) {
        break missingId;
      }

      id = R.id.buttonSure;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.checkboxPSW;
      CheckBox pswCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pswCheckBox == null) {
        break missingId;
      }

      id = R.id.editTextSettingRtkNetConfigPasswordContent;
      EditTextWithDeleteButton passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.layoutSettingNet;
      LinearLayout netLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLayout == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigAcceptPoint;
      LinearLayout acceptPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptPointLayout == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigPassword;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.netConfigApnBar;
      SettingItemSelectDialogBar apnBar = ViewBindings.findChildViewById(rootView, id);
      if (apnBar == null) {
        break missingId;
      }

      id = R.id.netConfigAutoConnectBar;
      SettingItemSwitchBar autoConnectBar = ViewBindings.findChildViewById(rootView, id);
      if (autoConnectBar == null) {
        break missingId;
      }

      id = R.id.netConfigIPBar;
      SettingItemEditTextBar ipBar = ViewBindings.findChildViewById(rootView, id);
      if (ipBar == null) {
        break missingId;
      }

      id = R.id.netConfigModeBar;
      SettingItemSelectDialogBar modeBar = ViewBindings.findChildViewById(rootView, id);
      if (modeBar == null) {
        break missingId;
      }

      id = R.id.netConfigNameBar;
      SettingItemEditTextBar nameBar = ViewBindings.findChildViewById(rootView, id);
      if (nameBar == null) {
        break missingId;
      }

      id = R.id.netConfigPortBar;
      SettingItemEditTextBar portBar = ViewBindings.findChildViewById(rootView, id);
      if (portBar == null) {
        break missingId;
      }

      id = R.id.netConfigUserBar;
      SettingItemEditTextBar userBar = ViewBindings.findChildViewById(rootView, id);
      if (userBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serverSelectBar;
      SettingItemSelectDialogBar serverBar = ViewBindings.findChildViewById(rootView, id);
      if (serverBar == null) {
        break missingId;
      }

      id = R.id.simSelectBar;
      SettingItemSelectDialogBar simBar = ViewBindings.findChildViewById(rootView, id);
      if (simBar == null) {
        break missingId;
      }

      id = R.id.space1;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.textViewSettingRtkNetConfigAcceptPointContent;
      TextView acceptPointText = ViewBindings.findChildViewById(rootView, id);
      if (acceptPointText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Uses the id constant directly instead of the shared id variable, since no break follows
      // that would need to report it. A missing view here yields a null field rather than an
      // exception.
      TextView acceptPointSelectText = ViewBindings.findChildViewById(rootView, R.id.tvAcPointSelect);
      // Optional view: not required to be present, so it is not checked for null

      return new NetConfigSettingBinding((LinearLayout) rootView, imageView, textView,
          cancelButton, getFormRtkButton, sureButton, pswCheckBox, passwordEdit, netLayout,
          acceptPointLayout, passwordLayout, apnBar, autoConnectBar, ipBar, modeBar, nameBar,
          portBar, userBar, scrollView, serverBar, simBar, spacer, acceptPointText, titleBar,
          acceptPointSelectText);
    }
    // Reached only via a break from the labelled block; getResourceName converts the numeric id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a binding with every required
    // field filled or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
