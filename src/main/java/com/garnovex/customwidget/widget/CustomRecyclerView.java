package com.garnovex.customwidget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView for keyboard-driven lists: it reports which row has focus and can give the focus
 * back to the selected row after the visible rows were rebound.
 */
public class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Adapter position of the row holding the focus, or -1 when no row has it.
     */
    public int getFocusedIndex() {
        View focused = getFocusedChild();
        if (focused == null) {
            return -1;
        }
        ViewHolder holder = getChildViewHolder(focused);
        return holder == null ? -1 : holder.getAdapterPosition();
    }

    /**
     * Rebinds the rows on screen and, if the selected row is among them, gives it the focus.
     */
    public void updateVisibleItems(int selectedIndex) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || getChildCount() == 0) {
            return;
        }
        int first = getChildAdapterPosition(getChildAt(0));
        int last = getChildAdapterPosition(getChildAt(getChildCount() - 1));
        if (first != NO_POSITION && last >= first) {
            adapter.notifyItemRangeChanged(first, last - first + 1);
        }
        if (selectedIndex >= first && selectedIndex <= last) {
            post(() -> {
                ViewHolder holder = findViewHolderForAdapterPosition(selectedIndex);
                if (holder != null) {
                    holder.itemView.requestFocus();
                }
            });
        }
    }
}
