/*
 * Gives typed access to a layout holding five numbered groups, each a LinearLayout, an ImageView
 * and a TextView, plus two buttons, a tips text and a title bar, all under a LinearLayout root.
 * The inflate overloads create the sthlib_app_activity_net_apn_connect layout and pass the root to
 * bind. bind looks up all twenty children in a fixed order and stops at the first missing one,
 * throwing with its resource name; otherwise it passes them to the private constructor, so every
 * field of a returned instance is set.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class NetApnConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSure;

  /**
   * firstLayout, firstImage and firstText come from the ids LinearLayout1, imageView1 and
   * textView1; the second to fifth fields follow the same pattern with suffixes 2 to 5.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  /**
   * Found under LinearLayout5; the fifth group is declared before the fourth, and the constructor
   * keeps that same order.
   */
  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView textViewTips;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Parameters run first, fifth, fourth, second, third within the numbered groups; bind passes its
   * locals in exactly this order, so swapping two same-typed arguments would still compile and
   * bind the wrong views.
   */
  private NetApnConnectBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonSure, @NonNull LinearLayout firstLayout, @NonNull ImageView firstImage,
      @NonNull TextView firstText, @NonNull LinearLayout fifthLayout,
      @NonNull ImageView fifthImage, @NonNull TextView fifthText, @NonNull LinearLayout fourthLayout,
      @NonNull ImageView fourthImage, @NonNull TextView fourthText,
      @NonNull LinearLayout secondLayout, @NonNull ImageView secondImage,
      @NonNull TextView secondText, @NonNull LinearLayout thirdLayout,
      @NonNull ImageView thirdImage, @NonNull TextView thirdText, @NonNull TextView textViewTips,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSure = buttonSure;
    this.firstLayout = firstLayout;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.fifthLayout = fifthLayout;
    this.fifthImage = fifthImage;
    this.fifthText = fifthText;
    this.fourthLayout = fourthLayout;
    this.fourthImage = fourthImage;
    this.fourthText = fourthText;
    this.secondLayout = secondLayout;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.thirdLayout = thirdLayout;
    this.thirdImage = thirdImage;
    this.thirdText = thirdText;
    this.textViewTips = textViewTips;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetApnConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no parent and no container layout params; the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetApnConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done by hand below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sthlib_app_activity_net_apn_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetApnConnectBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order is all five layouts, both buttons, the five images, the five texts, then tips and
      // title bar. If imageView3 and textView1 are both missing, the first ten lookups pass, id
      // stops at imageView3, and only that id is reported.
      id = R.id.LinearLayout1;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.LinearLayout2;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.LinearLayout3;
      LinearLayout thirdLayout = rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.LinearLayout4;
      LinearLayout fourthLayout = rootView.findViewById(id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.LinearLayout5;
      LinearLayout fifthLayout = rootView.findViewById(id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSure;
      Button buttonSure = rootView.findViewById(id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView fourthImage = rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView fifthImage = rootView.findViewById(id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.textViewTips;
      TextView textViewTips = rootView.findViewById(id);
      if (textViewTips == null) {
        break missingId;
      }

      // Twentieth and last lookup; passing it means the return below runs.
      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // even when every child was found.
      return new NetApnConnectBinding((LinearLayout) rootView, buttonCancel, buttonSure,
          firstLayout, firstImage, firstText, fifthLayout, fifthImage, fifthText, fourthLayout,
          fourthImage, fourthText, secondLayout, secondImage, secondText, thirdLayout, thirdImage,
          thirdText, textViewTips, titleBar);
    }
    // Reached only through a break; id still holds the id that failed, and getResourceName turns
    // it into a name such as one ending in id/textView4.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
