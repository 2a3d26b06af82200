/*
 * Bridges file-name callbacks for the common coordinate system list. A resolved name goes to a
 * static method of CommonUseCoordSysListActivity, together with the activity held here. A delete
 * failure goes to DeleteFailToast, with the activity that the callback itself receives.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.commonusecoordsys;

import androidx.fragment.app.FragmentActivity;

import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.DeleteFailToast;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.ExportFileNameResolver;

public final class CommonUseCoordSysListCallback implements ExportFileNameResolver.FileNameCallback {
    public final CommonUseCoordSysListActivity activity;

    public CommonUseCoordSysListCallback(CommonUseCoordSysListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNameResolved(String fileName) {
        CommonUseCoordSysListActivity.onFileNameResolved(activity, fileName);
    }

    @Override
    public void onDeleteFailed(FragmentActivity activity) {
        DeleteFailToast.runDeleteFailToastOnUi(this, activity);
    }
}
