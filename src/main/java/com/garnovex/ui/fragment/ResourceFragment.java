/*
 * Base for fragments whose layout comes from a resource id passed in their arguments. Subclasses
 * report through isReady whether they can be used.
 */
package com.garnovex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@Deprecated
public abstract class ResourceFragment extends BaseFragment {
    public static final String RESOURCE_KEY = "resource";

    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments Bundle must hold RESOURCE_KEY before the view is created. The inflated
        // view is kept in rootView for subclasses.
        rootView = inflater.inflate(getArguments().getInt(RESOURCE_KEY), container, false);
        return rootView;
    }

    //决定Fragment是否准备好
    public abstract boolean isReady();
}
