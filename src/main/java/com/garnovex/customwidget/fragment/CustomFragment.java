package com.garnovex.customwidget.fragment;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Base of the setting pages: a Fragment that can show a short tip.
 */
public class CustomFragment extends Fragment {
    public void showTipsInfo(@StringRes int resId) {
        if (getContext() != null) {
            showTipsInfo(getString(resId));
        }
    }

    public void showTipsInfo(String tips) {
        ToastUtils.showShort(tips);
    }
}
