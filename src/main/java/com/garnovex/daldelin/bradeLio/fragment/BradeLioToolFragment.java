/*
 * Builds a horizontal strip in code with three icons and a text view, then keeps it drawn from the
 * instrument view model. onViewCreated registers one callback on five model fields and draws once.
 * Each later change posts a redraw to the view. onDestroyView removes the callback from the same
 * fields.
 */
package com.garnovex.daldelin.bradeLio.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.garnovex.daldelin.bradeLio.utils.BradeLioBindingTool;
import com.garnovex.daldelin.bradeLio.view.MinSizeSimpleTextView;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * The total-station status strip of the survey screens: ATR/tracking, face, EDM (prism or
 * reflectorless) and the survey mode letter, drawn by BradeLioBindingTool from InstViewModel and
 * redrawn whenever one of those fields changes.
 */
public class BradeLioToolFragment extends InstFragment {
    private ImageView atrView;
    private ImageView faceView;
    private ImageView edmView;
    private MinSizeSimpleTextView modeView;
    /**
     * Posting runs render later on the view's message queue; with no view, the change is dropped.
     */
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (getView() != null) {
                getView().post(BradeLioToolFragment.this::render);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout strip = new LinearLayout(inflater.getContext());
        strip.setOrientation(LinearLayout.HORIZONTAL);
        strip.setGravity(Gravity.CENTER_VERTICAL);
        // The order of adding fixes the strip's layout from left to right: ATR, face, EDM, then
        // the mode text.
        atrView = addIcon(strip);
        faceView = addIcon(strip);
        edmView = addIcon(strip);
        modeView = new MinSizeSimpleTextView(inflater.getContext());
        strip.addView(modeView);
        return strip;
    }

    private static ImageView addIcon(LinearLayout strip) {
        ImageView icon = new ImageView(strip.getContext());
        strip.addView(icon);
        return icon;
    }

    /**
     * Both registration and removal use this one list, so every field that gets the callback also
     * loses it.
     */
    private List<ObservableField<?>> watched(InstViewModel vm) {
        return Arrays.asList(vm.robotTypeState, vm.edmTypeState, vm.faceState, vm.surveyTypeState, vm.numericValue);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (ObservableField<?> field : watched(getModel())) {
            field.addOnPropertyChangedCallback(callback);
        }
        // Registration alone draws nothing until a field changes, so the first draw is done here.
        render();
    }

    @Override
    public void onDestroyView() {
        // Removal comes before super so that the model's fields stop calling back into a fragment
        // without a view.
        for (ObservableField<?> field : watched(getModel())) {
            field.removeOnPropertyChangedCallback(callback);
        }
        super.onDestroyView();
    }

    /**
     * This needs the views from onCreateView and runs only after it.
     */
    private void render() {
        InstViewModel vm = getModel();
        BradeLioBindingTool.setTsAtrDrawable(atrView, vm);
        BradeLioBindingTool.setTsBubbleDrawable(faceView, vm);
        BradeLioBindingTool.setTsEmdDrawable(edmView, vm);
        BradeLioBindingTool.setTsSurveyModeTypeText(modeView, vm);
    }
}
