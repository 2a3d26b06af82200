/*
 * Inflates a layout without a parent and gives access to its views by id. Each found view is
 * cached in a weak reference, so repeated lookups skip findViewById while the view can still be
 * collected. The setters look a view up by id and do nothing when the id is not found.
 */
package com.garnovex.app.component.device.setting.template.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

class TemplateViewHolder {

    private View itemView = null;
    private SparseArray<WeakReference<View>> viewCache = new SparseArray<>();

    public TemplateViewHolder(Context context, int layoutId){
        super();
        // With a null root, the top view's layout attributes are not turned into LayoutParams from
        // a parent.
        itemView = LayoutInflater.from(context).inflate(layoutId, null);

    }

    public View getItemView() {
        return itemView;
    }

    /**
     * The caller picks the return type through an unchecked cast, so asking for the wrong view
     * type fails with ClassCastException at the caller's assignment. A cleared or missing
     * reference falls back to findViewById, and only found views are cached, so an absent id is
     * searched for again on every call.
     */
    public <T extends View> T findView(int vid) {
        T view = null;
        WeakReference<View> reference = viewCache.get(vid);
        if (reference != null) {
            view = (T) reference.get();
        }
        if (view == null) {
            view = itemView.findViewById(vid);
            if (view != null) {
                viewCache.put(vid, new WeakReference<View>(view));
            }
        }
        return view;
    }

    public void setItemView(View itemView) {
        this.itemView = itemView;
    }


    public void setOnClick(int viewId, View.OnClickListener onClickListener) {
        View view = findView(viewId);
        if(view != null){
            view.setOnClickListener(onClickListener);
        }
    }


    public void setText(int viewId, CharSequence value) {
        TextView view = findView(viewId);
        if(view != null){
            view.setText(value);
        }
    }

    /**
     * The Integer is unboxed for setVisibility, so it must be non-null; pass View.VISIBLE,
     * INVISIBLE or GONE.
     */
    public void setVisibility(int viewId, Integer visivble) {
        View view = findView(viewId);
        if(view != null){
            view.setVisibility(visivble);
        }
    }

    /**
     * This leaves itemView null, so setItemView must be called before findView or any setter,
     * because findView calls itemView.findViewById.
     */
    public TemplateViewHolder() {
    }
}
