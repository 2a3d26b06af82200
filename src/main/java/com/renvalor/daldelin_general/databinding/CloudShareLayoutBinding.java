/*
 * Binds the cloud share layout's views to typed, final fields so callers can reach each widget
 * without their own lookups. Both inflate methods end in bind, and bind can also be called
 * directly on a tree that is already inflated. bind looks up every required child by resource ID
 * in a fixed order. It either builds the object with all references set, or throws naming the
 * first ID it could not find. The fields never change after construction, so one instance stays
 * tied to the tree it was bound to.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.renvalor.daldelin_general.R;

/**
 * Holds view references only and attaches no listeners, so callers wire up behavior after bind
 * returns.
 */
public final class CloudShareLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the same rootView into layoutRoot, so both fields
   * refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditTextWithDeleteButton editTextBackupFileName;

  @NonNull
  public final EditTextWithDeleteButton editTextExportFileName;

  @NonNull
  public final EditText editTextShareName;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final LinearLayout layoutBackup;

  @NonNull
  public final LinearLayout layoutBackupFileName;

  @NonNull
  public final LinearLayout layoutFileName;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutShareName;

  @NonNull
  public final LinearLayout layoutShareTime;

  @NonNull
  public final LinearLayout llFileTypeContainer;

  @NonNull
  public final RadioButton radioAnonymous;

  @NonNull
  public final RadioButton radioBackupProject;

  @NonNull
  public final RadioButton radioGroup;

  @NonNull
  public final RadioGroup radioGroupShareType;

  @NonNull
  public final RadioButton radioUser;

  @NonNull
  public final Spinner spinnerShareTime;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvAccoutTitle;

  /**
   * Private, so every instance comes from bind, which calls it only after every required lookup
   * returned non-null; the arguments are stored as given, with no further checks.
   */
  private CloudShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull EditTextWithDeleteButton editTextBackupFileName,
      @NonNull EditTextWithDeleteButton editTextExportFileName,
      @NonNull EditText editTextShareName, @NonNull ImageView ivContact,
      @NonNull LinearLayout layoutBackup, @NonNull LinearLayout layoutBackupFileName,
      @NonNull LinearLayout layoutFileName, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutShareName,
      @NonNull LinearLayout layoutShareTime, @NonNull LinearLayout llFileTypeContainer,
      @NonNull RadioButton radioAnonymous, @NonNull RadioButton radioBackupProject,
      @NonNull RadioButton radioGroup, @NonNull RadioGroup radioGroupShareType,
      @NonNull RadioButton radioUser, @NonNull Spinner spinnerShareTime,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvAccoutTitle) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.editTextBackupFileName = editTextBackupFileName;
    this.editTextExportFileName = editTextExportFileName;
    this.editTextShareName = editTextShareName;
    this.ivContact = ivContact;
    this.layoutBackup = layoutBackup;
    this.layoutBackupFileName = layoutBackupFileName;
    this.layoutFileName = layoutFileName;
    this.layoutRoot = layoutRoot;
    this.layoutShare = layoutShare;
    this.layoutShareName = layoutShareName;
    this.layoutShareTime = layoutShareTime;
    this.llFileTypeContainer = llFileTypeContainer;
    this.radioAnonymous = radioAnonymous;
    this.radioBackupProject = radioBackupProject;
    this.radioGroup = radioGroup;
    this.radioGroupShareType = radioGroupShareType;
    this.radioUser = radioUser;
    this.spinnerShareTime = spinnerShareTime;
    this.titleBar = titleBar;
    this.tvAccoutTitle = tvAccoutTitle;
  }

  /**
   * Returns the LinearLayout that bind cast from rootView; it is never null once an instance
   * exists.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Same as passing no parent and false, so the root gets no LayoutParams from a container and the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static CloudShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so a non-null parent still
    // supplies LayoutParams for the root while the add happens below.
    View root = inflater.inflate(R.layout.layout_cloud_share, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout, whether inflate produced it or it was inflated
   * elsewhere; any other root type makes the casts throw ClassCastException.
   */
  @NonNull
  public static CloudShareLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so after a break id still names the view
    // that came back null. The order of steps decides which ID is reported: with both btnSure and
    // tvAccoutTitle absent, the message names btnSure.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID; a match of another class fails here with ClassCastException rather than reaching the
      // missing-view message.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.editTextBackupFileName;
      EditTextWithDeleteButton editTextBackupFileName = ViewBindings.findChildViewById(rootView, id);
      if (editTextBackupFileName == null) {
        break missingId;
      }

      id = R.id.editTextExportFileName;
      EditTextWithDeleteButton editTextExportFileName = ViewBindings.findChildViewById(rootView, id);
      if (editTextExportFileName == null) {
        break missingId;
      }

      id = R.id.editTextShareName;
      EditText editTextShareName = ViewBindings.findChildViewById(rootView, id);
      if (editTextShareName == null) {
        break missingId;
      }

      id = R.id.iv_Contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.layoutBackup;
      LinearLayout layoutBackup = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackup == null) {
        break missingId;
      }

      id = R.id.layoutBackupFileName;
      LinearLayout layoutBackupFileName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackupFileName == null) {
        break missingId;
      }

      id = R.id.layoutFileName;
      LinearLayout layoutFileName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileName == null) {
        break missingId;
      }

      // The root view itself is taken by a cast rather than a child lookup, because the lookups
      // search only below rootView; there is no null check because rootView is required to be
      // non-null.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutShareName;
      LinearLayout layoutShareName = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareName == null) {
        break missingId;
      }

      id = R.id.layoutShareTime;
      LinearLayout layoutShareTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareTime == null) {
        break missingId;
      }

      id = R.id.llFileTypeContainer;
      LinearLayout llFileTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFileTypeContainer == null) {
        break missingId;
      }

      id = R.id.radioAnonymous;
      RadioButton radioAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (radioAnonymous == null) {
        break missingId;
      }

      id = R.id.radioBackupProject;
      RadioButton radioBackupProject = ViewBindings.findChildViewById(rootView, id);
      if (radioBackupProject == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioButton radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroupShareType;
      RadioGroup radioGroupShareType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupShareType == null) {
        break missingId;
      }

      id = R.id.radioUser;
      RadioButton radioUser = ViewBindings.findChildViewById(rootView, id);
      if (radioUser == null) {
        break missingId;
      }

      id = R.id.spinnerShareTime;
      Spinner spinnerShareTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShareTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAccoutTitle;
      TextView tvAccoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccoutTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; rootView is cast a second time for the
      // root field, so root and layoutRoot hold the same object.
      return new CloudShareLayoutBinding((LinearLayout) rootView, btnCancel, btnSure,
          editTextBackupFileName, editTextExportFileName, editTextShareName, ivContact,
          layoutBackup, layoutBackupFileName, layoutFileName, layoutRoot, layoutShare,
          layoutShareName, layoutShareTime, llFileTypeContainer, radioAnonymous, radioBackupProject,
          radioGroup, radioGroupShareType, radioUser, spinnerShareTime, titleBar, tvAccoutTitle);
    }
    // Reached only through a break; getResourceName turns the int ID into its readable
    // package:type/entry name, and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces from bind or inflate with the resource name appended, never later when
    // a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
