/*
 * Binds the views of the activity_img_mark layout to typed fields. Unlike an all-or-nothing
 * binding, bind looks up each view on its own and keeps whatever it finds, including null. The
 * inflate overloads build the view tree and hand it to bind, and the private constructor only
 * stores what bind passes in. Callers must null-check every field except drawView and the root
 * before using it.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SketchView;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

public final class ImgMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout2;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout3;

  /**
   * The buttons are only looked up by ID; this class attaches no listeners to them, so that is
   * left to whoever holds the binding.
   */
  @Nullable
  public final Button btnCancel;

  @Nullable
  public final Button btnComplete;

  @Nullable
  public final Button btnDelete;

  @Nullable
  public final Button btnDraw;

  @Nullable
  public final Button btnDrawComplete;

  @Nullable
  public final Button btnPhoto;

  @Nullable
  public final Button btnPointInfo;

  @Nullable
  public final Button btnRollBack;

  @Nullable
  public final Button btnRotate;

  @Nullable
  public final Button btnScale;

  @Nullable
  public final Button btnSure;

  @Nullable
  public final Button btnTranslate;

  /**
   * bind throws rather than build a binding when this view is absent, so it is never null on a
   * constructed instance.
   */
  @NonNull
  public final SketchView drawView;

  /**
   * Typed as HorizontalScrollView, so a view found under this ID must be one. Otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @Nullable
  public final HorizontalScrollView layoutActionBar;

  @Nullable
  public final LinearLayout layoutBottomBtnBar;

  @Nullable
  public final LinearLayout layoutDrawAction;

  /**
   * Private, so only bind creates instances; it passes nulls straight through for optional views
   * that are absent.
   */
  private ImgMarkBinding(@NonNull LinearLayout root,
      @Nullable BottomLinearlayout bottomLinearlayout,
      @Nullable BottomLinearlayout bottomLinearlayout2,
      @Nullable BottomLinearlayout bottomLinearlayout3, @Nullable Button btnCancel,
      @Nullable Button btnComplete, @Nullable Button btnDelete, @Nullable Button btnDraw,
      @Nullable Button btnDrawComplete, @Nullable Button btnPhoto, @Nullable Button btnPointInfo,
      @Nullable Button btnRollBack, @Nullable Button btnRotate, @Nullable Button btnScale,
      @Nullable Button btnSure, @Nullable Button btnTranslate, @NonNull SketchView drawView,
      @Nullable HorizontalScrollView layoutActionBar, @Nullable LinearLayout layoutBottomBtnBar,
      @Nullable LinearLayout layoutDrawAction) {
    this.root = root;
    this.bottomLinearlayout = bottomLinearlayout;
    this.bottomLinearlayout2 = bottomLinearlayout2;
    this.bottomLinearlayout3 = bottomLinearlayout3;
    this.btnCancel = btnCancel;
    this.btnComplete = btnComplete;
    this.btnDelete = btnDelete;
    this.btnDraw = btnDraw;
    this.btnDrawComplete = btnDrawComplete;
    this.btnPhoto = btnPhoto;
    this.btnPointInfo = btnPointInfo;
    this.btnRollBack = btnRollBack;
    this.btnRotate = btnRotate;
    this.btnScale = btnScale;
    this.btnSure = btnSure;
    this.btnTranslate = btnTranslate;
    this.drawView = drawView;
    this.layoutActionBar = layoutActionBar;
    this.layoutBottomBtnBar = layoutBottomBtnBar;
    this.layoutDrawAction = layoutDrawAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImgMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is returned detached, with no layout parameters
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so bind runs on the standalone root. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_img_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgMarkBinding bind(@NonNull View rootView) {
    // Only drawView is required; the other views may be absent in some layout variants.
    BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    // Each optional lookup returns null on a miss and binding continues; nothing is thrown for
    // these IDs.
    BottomLinearlayout bottomLinearlayout2 = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout2);
    BottomLinearlayout bottomLinearlayout3 = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout3);
    Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
    Button btnComplete = ViewBindings.findChildViewById(rootView, R.id.btnComplete);
    Button btnDelete = ViewBindings.findChildViewById(rootView, R.id.btnDelete);
    Button btnDraw = ViewBindings.findChildViewById(rootView, R.id.btnDraw);
    Button btnDrawComplete = ViewBindings.findChildViewById(rootView, R.id.btnDrawComplete);
    Button btnPhoto = ViewBindings.findChildViewById(rootView, R.id.btnPhoto);
    Button btnPointInfo = ViewBindings.findChildViewById(rootView, R.id.btnPointInfo);
    Button btnRollBack = ViewBindings.findChildViewById(rootView, R.id.btnRollBack);
    Button btnRotate = ViewBindings.findChildViewById(rootView, R.id.btnRotate);
    Button btnScale = ViewBindings.findChildViewById(rootView, R.id.btnScale);
    Button btnSure = ViewBindings.findChildViewById(rootView, R.id.btnSure);
    Button btnTranslate = ViewBindings.findChildViewById(rootView, R.id.btnTranslate);

    // The ID is kept in a variable so the same value feeds both the lookup and the resource-name
    // lookup for the error message.
    int id = R.id.drawView;
    SketchView drawView = ViewBindings.findChildViewById(rootView, id);
    // Runs only after the fifteen earlier lookups, whose results are dropped if this check throws.
    if (drawView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // These three lookups run only once drawView has been found.
    HorizontalScrollView layoutActionBar = ViewBindings.findChildViewById(rootView, R.id.layoutActionBar);
    LinearLayout layoutBottomBtnBar = ViewBindings.findChildViewById(rootView, R.id.layoutBottomBtnBar);
    LinearLayout layoutDrawAction = ViewBindings.findChildViewById(rootView, R.id.layoutDrawAction);

    // The root cast throws ClassCastException if the root is not a LinearLayout. Unlike the
    // drawView check, this happens only after every lookup has run.
    return new ImgMarkBinding((LinearLayout) rootView, bottomLinearlayout, bottomLinearlayout2,
        bottomLinearlayout3, btnCancel, btnComplete, btnDelete, btnDraw, btnDrawComplete, btnPhoto,
        btnPointInfo, btnRollBack, btnRotate, btnScale, btnSure, btnTranslate, drawView,
        layoutActionBar, layoutBottomBtnBar, layoutDrawAction);
  }
}
