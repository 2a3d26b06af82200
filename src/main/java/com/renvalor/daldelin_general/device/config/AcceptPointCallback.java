/*
 * Relays the access-point dialog's callbacks into the owning RtkDataLinkConfigFragment. A typed
 * name or a picked list entry is written both into the rover's CORS item and onto the accept-point
 * bar. A refresh request shows a loading dialog and asks the CORS client to update its mount
 * points.
 */
package com.renvalor.daldelin_general.device.config;

import android.text.TextUtils;

import com.garnovex.library.device.gnss.cors.CorsClientManage;
import com.garnovex.library.device.gnss.cors.point.AccessPoint;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.device.setting.SelectTemplateWithAcceptPointRefreshDialog3;

import java.util.ArrayList;

/**
 * 接入点选择弹窗的回调
 */
class AcceptPointCallback implements SelectTemplateWithAcceptPointRefreshDialog3.AcceptPointDialogListener {
    final RtkDataLinkConfigFragment fragment;

    AcceptPointCallback(RtkDataLinkConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextConfirmed(int which, String input) {
        // Empty typed input leaves the stored access point and the bar untouched.
        if (TextUtils.isEmpty(input)) return;
        fragment.roverBean.getCorsConfigBean().setAcceptPoint(input);
        fragment.binding4.acceptPointBar.setValue(input);
    }

    @Override
    public void onItemSelected(int which, int position, ArrayList<AccessPoint> data) {
        AccessPoint point = data.get(position);
        fragment.roverBean.getCorsConfigBean().setAcceptPoint(point.mName);
        fragment.binding4.acceptPointBar.setValue(point.mName);
    }

    @Override
    public void onRefreshRequested() {
        // The fragment's cached list changes only when its access-point event handler receives new
        // data, not directly from this call.
        fragment.showLoadingDialogWithCode(-1, 10000, fragment.getString(R.string.AcceptIsRefreshingGetData));
        CorsClientManage.getInstance().onUpdateMountPoint();
    }
}
