/*
 * Wraps a layout whose root is a single TextView and exposes that view both as the root and as
 * tvMsg. Both inflate methods end in bindView, which searches for no children and only checks and
 * casts the root.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.bradelio.R;

import java.util.Objects;

public final class MonitorItemCollectMsgBinding implements ViewBinding {
    private MonitorItemCollectMsgBinding(@NonNull TextView rootView, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.tvMsg = tvMsg;
    }

    @NonNull
    public final TextView tvMsg;
    @NonNull
    private final TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MonitorItemCollectMsgBinding bindView(@NonNull View rootView) {
        // A null root fails here with a NullPointerException carrying the message rootView. A root
        // that is not a TextView fails at the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        // 根布局本身即为消息文本
        TextView textView = (TextView) rootView;
        // rootView and tvMsg are the same object, so a change made through either reference
        // affects the one view.
        return new MonitorItemCollectMsgBinding(textView, textView);
    }


    @NonNull
    public static MonitorItemCollectMsgBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithParent(inflater, null, false);
    }

    @NonNull
    public static MonitorItemCollectMsgBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent gives layout params without attaching. If attachToRoot is true, the parent
        // must be non-null for the addView call.
        View root = inflater.inflate(R.layout.layout_monitor_item_collect_msg, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bindView(root);
    }
}
