/*
 * Binds fragment_monitor_learning and exposes ten views. These are a bottom bar, three
 * AppCompatImageView buttons, the etInterval edit box, three TextViews (etLoopTimes,
 * tvCurrentLoop, tvStartTime), a station-name row and the scroll container. Each static entry
 * point resolves to ViewDataBinding.bind or inflateInternal with that layout id. When no component
 * is passed, it falls back to the default component from DataBindingUtil. The view references are
 * final and are assigned only in the constructor.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class MonitorLearningBinding extends ViewDataBinding {
    @NonNull
    public final BottomLinearlayout bottomLinearLayout;

    @NonNull
    public final AppCompatImageView btnAddTime;

    @NonNull
    public final AppCompatImageView btnStartTime;

    @NonNull
    public final AppCompatImageView btnSubTime;

    @NonNull
    public final SkinCustomEdittext etInterval;

    @NonNull
    public final TextView etLoopTimes;

    @NonNull
    public final LinearLayout llStationName;

    @NonNull
    public final NestedScrollView scrollViewContainer;

    @NonNull
    public final TextView tvCurrentLoop;

    @NonNull
    public final TextView tvStartTime;

    /**
     * The views are received already resolved. Three parameters are AppCompatImageView and three
     * are TextView, so passing them in a different order would still compile but would store the
     * wrong view in a field.
     */
    protected MonitorLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     BottomLinearlayout bottomLinearLayout, AppCompatImageView btnAddTime,
                                     AppCompatImageView btnStartTime, AppCompatImageView btnSubTime,
                                     SkinCustomEdittext etInterval, TextView etLoopTimes, LinearLayout llStationName,
                                     NestedScrollView scrollViewContainer, TextView tvCurrentLoop, TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLinearLayout = bottomLinearLayout;
        this.btnAddTime = btnAddTime;
        this.btnStartTime = btnStartTime;
        this.btnSubTime = btnSubTime;
        this.etInterval = etInterval;
        this.etLoopTimes = etLoopTimes;
        this.llStationName = llStationName;
        this.scrollViewContainer = scrollViewContainer;
        this.tvCurrentLoop = tvCurrentLoop;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Expects a view from fragment_monitor_learning. The cast in bindViewWithComponent relies on
     * the data-binding mapper returning this type for that layout id.
     */
    public static MonitorLearningBinding bindView(@NonNull View root) {
      return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MonitorLearningBinding bindViewWithComponent(@NonNull View root,
                                                               @Nullable Object component) {
      return (MonitorLearningBinding)bind(component, root, R.layout.fragment_monitor_learning);
    }

    @NonNull
    public static MonitorLearningBinding inflateView(@NonNull LayoutInflater inflater) {
      // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
      // Layout params on the XML root are not applied until then.
      return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MonitorLearningBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                       @Nullable ViewGroup parent, boolean attachToRoot) {
      // When attachToRoot is true, parent must be non-null, since the inflated layout is attached
      // to it.
      return inflateViewWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MonitorLearningBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                       @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
      // The layout id appears in bind and in both inflateInternal calls. All three must change
      // together, or the binding and the inflated layout will differ.
      return (MonitorLearningBinding)inflateInternal(inflater, R.layout.fragment_monitor_learning, parent, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MonitorLearningBinding inflateViewNoParent(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
      // Detached inflation: the result has no parent until the caller attaches it.
      return (MonitorLearningBinding)inflateInternal(inflater, R.layout.fragment_monitor_learning, null, false, component);
    }

}
