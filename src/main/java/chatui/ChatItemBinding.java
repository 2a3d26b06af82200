/*
 * Binds the views of one chat row layout: a FrameLayout root holding a left and a right container,
 * each with an avatar ImageView and a message TextView. Both inflate overloads inflate the layout
 * and pass the root to bind, which looks up every required child by ID and either builds the
 * immutable holder or throws, naming the first ID it could not find. Callers then reach the views
 * through the public final fields and getRoot.
 */
package chatui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnovex.voicecopilot.R;

public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout containerLeft;

  @NonNull
  public final ConstraintLayout containerRight;

  @NonNull
  public final ImageView ivAvatarLeft;

  @NonNull
  public final ImageView ivAvatarRight;

  @NonNull
  public final TextView tvMessageLeft;

  @NonNull
  public final TextView tvMessageRight;

  private ChatItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout containerLeft,
      @NonNull ConstraintLayout containerRight, @NonNull ImageView ivAvatarLeft,
      @NonNull ImageView ivAvatarRight, @NonNull TextView tvMessageLeft,
      @NonNull TextView tvMessageRight) {
    this.rootView = rootView;
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.tvMessageLeft = tvMessageLeft;
    this.tvMessageRight = tvMessageRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sthlib_copilot_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the current lookup, so when one returns null and the block is
    // left, the message names that view.
    int id;
    missingId: {
      id = R.id.container_left;
      ConstraintLayout containerLeft = (ConstraintLayout) rootView.findViewById(id);
      if (containerLeft == null) {
        break missingId;
      }

      id = R.id.container_right;
      ConstraintLayout containerRight = (ConstraintLayout) rootView.findViewById(id);
      if (containerRight == null) {
        break missingId;
      }

      id = R.id.iv_avatar_left;
      ImageView ivAvatarLeft = (ImageView) rootView.findViewById(id);
      if (ivAvatarLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar_right;
      ImageView ivAvatarRight = (ImageView) rootView.findViewById(id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.tv_message_left;
      TextView tvMessageLeft = (TextView) rootView.findViewById(id);
      if (tvMessageLeft == null) {
        break missingId;
      }

      id = R.id.tv_message_right;
      TextView tvMessageRight = (TextView) rootView.findViewById(id);
      if (tvMessageRight == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ChatItemBinding((FrameLayout) rootView, containerLeft, containerRight, ivAvatarLeft,
          ivAvatarRight, tvMessageLeft, tvMessageRight);
    }
    // Reached only through a break after a lookup returned null; getResourceName turns the numeric
    // ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
