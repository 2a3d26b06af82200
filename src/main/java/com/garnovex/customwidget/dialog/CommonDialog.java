package com.garnovex.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.garnovex.customwidget.R;

/**
 * A plain dialog around a layout: the Builder inflates the layout and fills texts; the dialog then
 * hands out its views by id and wires click listeners to them.
 */
public class CommonDialog extends Dialog {

    private final View contentView;
    private final SparseArray<View> views = new SparseArray<>();

    private CommonDialog(Context context, View contentView) {
        super(context, R.style.DialogBlackBgStyle);
        this.contentView = contentView;
        setContentView(contentView);
    }

    /** The view with the given id inside the content layout, or null. */
    public View getView(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = contentView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public void setOnclickListener(@IdRes int id, View.OnClickListener listener) {
        View view = getView(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private final SparseArray<CharSequence> texts = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(@LayoutRes int layoutId) {
            this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        /** Sets the text of a TextView of the content layout (set the content view first). */
        public Builder setText(@IdRes int viewId, CharSequence text) {
            texts.put(viewId, text);
            return this;
        }

        public CommonDialog create() {
            if (contentView == null) {
                throw new IllegalStateException("CommonDialog needs a content view");
            }
            CommonDialog dialog = new CommonDialog(context, contentView);
            for (int i = 0; i < texts.size(); i++) {
                View view = dialog.getView(texts.keyAt(i));
                if (view instanceof TextView) {
                    ((TextView) view).setText(texts.valueAt(i));
                }
            }
            return dialog;
        }
    }
}
