package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding subclass of FragmentLandWireInfoBinding that declares its own view-id table and no
 * included layouts.
 */
public class MeasureInfoBinding extends FragmentLandWireInfoBinding  {

    /**
     * Null here means this class binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludesHolder sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are binding slot indices 1 through 17. Each index must stay
        // unique, and this table leaves 0 unused.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftContainer, 1);
        sViewsWithIds.put(R.id.tlMeasureName, 2);
        sViewsWithIds.put(R.id.etMeasureName, 3);
        sViewsWithIds.put(R.id.tlOperator, 4);
        sViewsWithIds.put(R.id.etOperator, 5);
        sViewsWithIds.put(R.id.tlNote, 6);
        sViewsWithIds.put(R.id.etNote, 7);
        sViewsWithIds.put(R.id.rightContainer, 8);
        sViewsWithIds.put(R.id.tilMeasureOrder, 9);
        sViewsWithIds.put(R.id.etMeasureOrder, 10);
        sViewsWithIds.put(R.id.viewMeasureOrder, 11);
        sViewsWithIds.put(R.id.tilMeasureAngle, 12);
        sViewsWithIds.put(R.id.etMeasureAngle, 13);
        sViewsWithIds.put(R.id.viewMeasureAngle, 14);
        sViewsWithIds.put(R.id.lyEnd, 15);
        sViewsWithIds.put(R.id.etTime, 16);
        sViewsWithIds.put(R.id.bottom_linearlayout, 17);
    }
    // views
    @NonNull
    private final ConstraintLayoutHolder unusedPlaceholderDoNotUse = null;
}
