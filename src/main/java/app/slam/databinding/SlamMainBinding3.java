/*
 * Gives typed access to the views of the activity_slam_main_ztme layout, whose root is a
 * RelativeLayout. Either inflate overload builds the tree and hands its root to bind. bind finds
 * each of the 27 child views by id in a fixed order, then either passes them all to the private
 * constructor or throws for the first one it cannot find. The resulting object holds only final
 * references to that one tree, so it has no state to reset and needs no call order beyond creating
 * it through inflate or bind.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.map.ar.IjkPlayerLayout;
import com.garnovex.daldelin_slam.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private.
 */
public final class SlamMainBinding3 implements ViewBinding {
  /**
   * Same object as the view given to bind; the cast there means the layout's top element has to be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, which bind reaches only after
   * every lookup returned a view, so none of them is null in a built instance.
   */
  @NonNull
  public final ProgressBar barVideoPrepare;

  @NonNull
  public final ImageView btnRecordSwitch;

  @NonNull
  public final ImageView btnTakePhoto;

  /**
   * The generic lookup in bind is cast to this declared class at the assignment, so a view of
   * another class under this id ends in ClassCastException.
   */
  @NonNull
  public final IjkPlayerLayout ijkPlayerLayout;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout layMeasureBottom;

  @NonNull
  public final LinearLayout layProjectList;

  @NonNull
  public final LinearLayout layRecordSwitch;

  @NonNull
  public final LinearLayout laySlamState;

  @NonNull
  public final LinearLayout laySlamState2;

  @NonNull
  public final LinearLayout layTakePhoto;

  /**
   * Typed as TitleBarContainer, so the layout element with id titleBar must be that class or a
   * subclass of it.
   */
  @NonNull
  public final TitleBarContainer titleBar;

  /**
   * The fifteen TextView fields from here on are looked up in declaration order, after all the
   * other children, so a missing text view is reported only when every view before it was found.
   */
  @NonNull
  public final TextView txtGGA;

  @NonNull
  public final TextView txtIndicator;

  @NonNull
  public final TextView txtOffsetGGA;

  @NonNull
  public final TextView txtOffsetPos;

  @NonNull
  public final TextView txtPSX;

  @NonNull
  public final TextView txtPosAntenna;

  @NonNull
  public final TextView txtPosCrossing;

  @NonNull
  public final TextView txtPosLidar;

  @NonNull
  public final TextView txtPosPoint;

  @NonNull
  public final TextView txtQuality;

  @NonNull
  public final TextView txtRecordProject;

  @NonNull
  public final TextView txtRecordState;

  @NonNull
  public final TextView txtRecordSwitch;

  @NonNull
  public final TextView txtRecordTime;

  @NonNull
  public final TextView txtTakePhoto;

  /**
   * Does no checking of its own and relies on bind's lookups; several neighbouring parameters
   * share a type, so swapping two in the call at the end of bind would still compile but bind the
   * wrong views.
   */
  private SlamMainBinding3(@NonNull RelativeLayout rootView, @NonNull ProgressBar barVideoPrepare,
      @NonNull ImageView btnRecordSwitch, @NonNull ImageView btnTakePhoto,
      @NonNull IjkPlayerLayout ijkPlayerLayout, @NonNull ImageView imgMenu,
      @NonNull LinearLayout layMeasureBottom, @NonNull LinearLayout layProjectList,
      @NonNull LinearLayout layRecordSwitch, @NonNull LinearLayout laySlamState,
      @NonNull LinearLayout laySlamState2, @NonNull LinearLayout layTakePhoto,
      @NonNull TitleBarContainer titleBar, @NonNull TextView txtGGA, @NonNull TextView txtIndicator,
      @NonNull TextView txtOffsetGGA, @NonNull TextView txtOffsetPos, @NonNull TextView txtPSX,
      @NonNull TextView txtPosAntenna, @NonNull TextView txtPosCrossing,
      @NonNull TextView txtPosLidar, @NonNull TextView txtPosPoint, @NonNull TextView txtQuality,
      @NonNull TextView txtRecordProject, @NonNull TextView txtRecordState,
      @NonNull TextView txtRecordSwitch, @NonNull TextView txtRecordTime,
      @NonNull TextView txtTakePhoto) {
    this.rootView = rootView;
    this.barVideoPrepare = barVideoPrepare;
    this.btnRecordSwitch = btnRecordSwitch;
    this.btnTakePhoto = btnTakePhoto;
    this.ijkPlayerLayout = ijkPlayerLayout;
    this.imgMenu = imgMenu;
    this.layMeasureBottom = layMeasureBottom;
    this.layProjectList = layProjectList;
    this.layRecordSwitch = layRecordSwitch;
    this.laySlamState = laySlamState;
    this.laySlamState2 = laySlamState2;
    this.layTakePhoto = layTakePhoto;
    this.titleBar = titleBar;
    this.txtGGA = txtGGA;
    this.txtIndicator = txtIndicator;
    this.txtOffsetGGA = txtOffsetGGA;
    this.txtOffsetPos = txtOffsetPos;
    this.txtPSX = txtPSX;
    this.txtPosAntenna = txtPosAntenna;
    this.txtPosCrossing = txtPosCrossing;
    this.txtPosLidar = txtPosLidar;
    this.txtPosPoint = txtPosPoint;
    this.txtQuality = txtQuality;
    this.txtRecordProject = txtRecordProject;
    this.txtRecordState = txtRecordState;
    this.txtRecordSwitch = txtRecordSwitch;
    this.txtRecordTime = txtRecordTime;
    this.txtTakePhoto = txtTakePhoto;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and hands back the stored root itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into layout
   * params and the caller has to attach getRoot to a container later.
   */
  @NonNull
  public static SlamMainBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static SlamMainBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attach stays false:
    // attaching inside inflate would make it return parent instead of the new root, and bind must
    // receive the root.
    View root = inflater.inflate(R.layout.activity_slam_main_ztme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first child id it cannot find, and ClassCastException
   * if the root or a found child has a different class than its field.
   */
  @NonNull
  public static SlamMainBinding3 bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the failing one; e.g.
      // if txtQuality is absent, the 21 lookups before it succeeded, the block is left there and
      // the message names txtQuality's resource.
      id = R.id.barVideoPrepare;
      ProgressBar barVideoPrepare = ViewBindings.findChildViewById(rootView, id);
      if (barVideoPrepare == null) {
        break missingId;
      }

      id = R.id.btnRecordSwitch;
      ImageView btnRecordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordSwitch == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      ImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.ijkPlayerLayout;
      IjkPlayerLayout ijkPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ijkPlayerLayout == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.layMeasureBottom;
      LinearLayout layMeasureBottom = ViewBindings.findChildViewById(rootView, id);
      if (layMeasureBottom == null) {
        break missingId;
      }

      id = R.id.layProjectList;
      LinearLayout layProjectList = ViewBindings.findChildViewById(rootView, id);
      if (layProjectList == null) {
        break missingId;
      }

      id = R.id.layRecordSwitch;
      LinearLayout layRecordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layRecordSwitch == null) {
        break missingId;
      }

      id = R.id.laySlamState;
      LinearLayout laySlamState = ViewBindings.findChildViewById(rootView, id);
      if (laySlamState == null) {
        break missingId;
      }

      id = R.id.laySlamState2;
      LinearLayout laySlamState2 = ViewBindings.findChildViewById(rootView, id);
      if (laySlamState2 == null) {
        break missingId;
      }

      id = R.id.layTakePhoto;
      LinearLayout layTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layTakePhoto == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtGGA;
      TextView txtGGA = ViewBindings.findChildViewById(rootView, id);
      if (txtGGA == null) {
        break missingId;
      }

      id = R.id.txtIndicator;
      TextView txtIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicator == null) {
        break missingId;
      }

      id = R.id.txtOffsetGGA;
      TextView txtOffsetGGA = ViewBindings.findChildViewById(rootView, id);
      if (txtOffsetGGA == null) {
        break missingId;
      }

      id = R.id.txtOffsetPos;
      TextView txtOffsetPos = ViewBindings.findChildViewById(rootView, id);
      if (txtOffsetPos == null) {
        break missingId;
      }

      id = R.id.txtPSX;
      TextView txtPSX = ViewBindings.findChildViewById(rootView, id);
      if (txtPSX == null) {
        break missingId;
      }

      id = R.id.txtPosAntenna;
      TextView txtPosAntenna = ViewBindings.findChildViewById(rootView, id);
      if (txtPosAntenna == null) {
        break missingId;
      }

      id = R.id.txtPosCrossing;
      TextView txtPosCrossing = ViewBindings.findChildViewById(rootView, id);
      if (txtPosCrossing == null) {
        break missingId;
      }

      id = R.id.txtPosLidar;
      TextView txtPosLidar = ViewBindings.findChildViewById(rootView, id);
      if (txtPosLidar == null) {
        break missingId;
      }

      id = R.id.txtPosPoint;
      TextView txtPosPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPosPoint == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      TextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      id = R.id.txtRecordProject;
      TextView txtRecordProject = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordProject == null) {
        break missingId;
      }

      id = R.id.txtRecordState;
      TextView txtRecordState = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordState == null) {
        break missingId;
      }

      id = R.id.txtRecordSwitch;
      TextView txtRecordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordSwitch == null) {
        break missingId;
      }

      id = R.id.txtRecordTime;
      TextView txtRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordTime == null) {
        break missingId;
      }

      id = R.id.txtTakePhoto;
      TextView txtTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtTakePhoto == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the arguments follow the constructor's
      // parameter order exactly.
      return new SlamMainBinding3((RelativeLayout) rootView, barVideoPrepare, btnRecordSwitch,
          btnTakePhoto, ijkPlayerLayout, imgMenu, layMeasureBottom, layProjectList, layRecordSwitch,
          laySlamState, laySlamState2, layTakePhoto, titleBar, txtGGA, txtIndicator, txtOffsetGGA,
          txtOffsetPos, txtPSX, txtPosAntenna, txtPosCrossing, txtPosLidar, txtPosPoint, txtQuality,
          txtRecordProject, txtRecordState, txtRecordSwitch, txtRecordTime, txtTakePhoto);
    }
    // getResourceName turns the int id into the package:id/name form, so the error shows which
    // view is missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
