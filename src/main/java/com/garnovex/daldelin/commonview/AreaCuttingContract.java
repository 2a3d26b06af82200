package com.garnovex.daldelin.commonview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing for a tile grid of spanCount columns (the geometry tools' grid): a one-pixel gap
 * right of every tile but the last in its row and below every tile, so the grid's background shows
 * as lines between the tiles.
 */
public class AreaCuttingContract extends RecyclerView.ItemDecoration {
    private final int spanCount;

    public AreaCuttingContract(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean lastColumn = position % spanCount == spanCount - 1;
        outRect.set(0, 0, lastColumn ? 0 : 1, 1);
    }
}
