/*
 * Gives callers direct, typed references to the views of the R.layout.item_operation_slam layout,
 * so they can reach its two buttons, image, text views, containers and two divider views without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind finds ten
 * child views by id, casts the root to RelativeLayout and stores everything in final fields
 * through the private constructor. Nothing is reassigned after construction, so a binding stays
 * tied to the one view tree it was made from.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.daldelin_slam.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOperationSlamBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is reached through getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLast;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final LinearLayout llBtnList;

  @NonNull
  public final RelativeLayout llNum;

  @NonNull
  public final RelativeLayout rvInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private, so the only way to get an instance is through bind, which passes a view only after
   * its lookup returned non-null.
   */
  private ItemOperationSlamBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLast,
      @NonNull Button btnNext, @NonNull ImageView ivNum, @NonNull LinearLayout llBtnList,
      @NonNull RelativeLayout llNum, @NonNull RelativeLayout rvInfo, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.ivNum = ivNum;
    this.llBtnList = llBtnList;
    this.llNum = llNum;
    this.rvInfo = rvInfo;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until some caller
   * adds it to one.
   */
  @NonNull
  public static ItemOperationSlamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the root's LayoutParams are built
   * for the parent's type. Attaching is then done by addView, and only when attachToParent is
   * true.
   */
  @NonNull
  public static ItemOperationSlamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_operation_slam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a RelativeLayout that holds every id below. A missing id ends in a
   * NullPointerException naming it, and a root of another type fails the cast at the constructor
   * call.
   */
  @NonNull
  public static ItemOperationSlamBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves its id in "id".
    int id;
    // The lookup order decides which id gets reported. If btn_next and tv_info are both absent,
    // only btn_next is named, because the block is left at the first null.
    missingId: {
      id = R.id.btn_last;
      Button btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.ll_btn_list;
      LinearLayout llBtnList = ViewBindings.findChildViewById(rootView, id);
      if (llBtnList == null) {
        break missingId;
      }

      id = R.id.ll_num;
      RelativeLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RelativeLayout rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      return new ItemOperationSlamBinding((RelativeLayout) rootView, btnLast, btnNext, ivNum,
          llBtnList, llNum, rvInfo, tvInfo, tvTitle, vLine1, vLine2);
    }
    // Reached only through a break. It turns the numeric id left in "id" into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
