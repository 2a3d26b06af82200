package com.renvalor.daldelin_general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The landscape variant of the layout: with no layout-land file of its own it binds as the default one. */
public class ThreePointCircleViewBindingLandImpl extends ThreePointCircleViewBindingImpl {
    public ThreePointCircleViewBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
