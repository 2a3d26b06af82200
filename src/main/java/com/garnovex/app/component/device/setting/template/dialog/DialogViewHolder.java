/*
 * Holds a dialog's root view and finds child views by id. Each found view is remembered through a
 * weak reference, so later lookups skip the tree search. The root comes from inflating a layout or
 * from setRootView, and it must be set before any lookup.
 */
package com.garnovex.app.component.device.setting.template.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

class DialogViewHolder {
    private View rootView = null;
    private SparseArray<WeakReference<View>> viewCache;

    public DialogViewHolder() {
        viewCache = new SparseArray<>();
    }

    public DialogViewHolder(Context context, int contentViewId) {
        this();
        // Inflating with no parent leaves the layout_ attributes of the layout's root element
        // unapplied.
        rootView = LayoutInflater.from(context).inflate(contentViewId, null);
    }

    public View getRootView() {
        return rootView;
    }

    public <T extends View> T findView(int viewId) {
        View view = null;
        WeakReference<View> viewRef = viewCache.get(viewId);
        if (viewRef != null) {
            view = viewRef.get();
        }
        // A missing entry and a cleared reference both fall back to a search; ids that are not
        // found are not cached.
        if (view == null) {
            view = rootView.findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, new WeakReference<>(view));
            }
        }
        return (T) view;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setClickListener(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * 设置文本
     *
     * @param viewId 文本view的ID
     * @param value  设置的文本
     */
    public void setViewText(int viewId, CharSequence value) {
        // The id must name a TextView, or this assignment throws ClassCastException.
        TextView textView = findView(viewId);
        if (textView != null) {
            textView.setText(value);
        }
    }

    public void setViewVisibility(int viewId, Integer visibility) {
        View view = findView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

}
