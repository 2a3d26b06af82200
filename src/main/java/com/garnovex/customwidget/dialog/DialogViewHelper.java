/*
 * Caches child-view lookups for one content view. getView runs findViewById once per id and keeps
 * the result as a weak reference in a SparseArray, looking it up again if the reference was
 * cleared. The setters all go through getView and do nothing when the id is not found. A content
 * view must be set first, through the layout constructor or setContentView, or getView fails on
 * the null mContentView.
 */
package com.garnovex.customwidget.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

class DialogViewHelper {

    /**
     * Weak references keep the cache from holding views alive on its own.
     */
    private SparseArray<WeakReference<View>> mViews = new SparseArray<>();

    private View mContentView = null;

    public DialogViewHelper() {
    }

    public DialogViewHelper(Context context,int viewLayoutResId)
    {
        this();
        // Inflated with no parent, so the root's XML layout parameters are not resolved against a
        // container.
        mContentView=LayoutInflater.from(context).inflate(viewLayoutResId,null);
    }

    public View getContentView(){
        return mContentView;
    }

    /**
     * The cast to T is unchecked; asking for the wrong type fails with ClassCastException where
     * the caller assigns the result.
     */
    public <T extends View> T getView(int viewId){
        WeakReference<View> viewWeakReference = mViews.get(viewId);
        View view = null;

        if (viewWeakReference != null){
            view = viewWeakReference.get();
        }
        if (view == null){
            view = mContentView.findViewById(viewId);
            if (view != null){
                mViews.put(viewId,new WeakReference<>(view));
            }
        }
        return (T) view;
    }

    /**
     * Does not clear mViews, so ids resolved earlier can still return views from the previous
     * content view while those stay reachable.
     */
    public void setContentView(View view) {
        mContentView = view;
    }

    public void setOnclickListener(int viewId, View.OnClickListener onClickListener){
        View view = getView(viewId);
        if (view != null){
            view.setOnClickListener(onClickListener);
        }
    }

    public void setText(int viewId, CharSequence charSequence){
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        TextView view = getView(viewId);
        if (view != null){
            view.setText(charSequence);
        }
    }

    /**
     * The Integer is unboxed, so passing null throws.
     */
    public void setVisible(int viewId, Integer visibility){
        View view = getView(viewId);
        if (view != null){
            view.setVisibility(visibility);
        }
    }



}
