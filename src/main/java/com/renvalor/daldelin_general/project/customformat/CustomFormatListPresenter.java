/*
 * Backs a list screen of custom file formats, working on either the export list or the point
 * import list as fixed by the constructor flag. Each action reads listType to pick the matching
 * CustomFormatManager call. It then talks back to the activity through a weak reference to refresh
 * the list, show a tip or start EditFormatActivity. Deletions pass through a confirmation dialog
 * before touching the stored formats, and imports read a file path out of a returned Intent.
 */
package com.renvalor.daldelin_general.project.customformat;

import android.content.Intent;
import android.text.TextUtils;

import com.garnovex.daldelin.base.ActivityEventHandler;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.renvalor.daldelin_general.R;

import java.lang.ref.WeakReference;

public class CustomFormatListPresenter extends ActivityEventHandler {

    public CustomFormatListPresenter(CustomFormatListActivity activity, boolean isFromFileExport) {
        activityRef = new WeakReference<>(activity);
        formatManager = new CustomFormatManager();
        // An export screen maps to 0 and anything else maps to 1; every branch below tests only
        // for 0.
        listType = isFromFileExport ? 0 : 1;
    }

    private final CustomFormatManager formatManager;

    // 0表示导出格式列表，1表示导入格式列表
    private final int listType;
    // Activity引用
    private final WeakReference<CustomFormatListActivity> activityRef;

    private void deleteFormatAt(int pos) {
        if (listType == 0) {
            formatManager.deleteFormat(pos);
        } else {
            formatManager.deletePointFormat(pos);
        }
        // The list is redrawn after the delete so its rows stay in step with the stored formats;
        // this happens even when the manager skipped the delete.
        activityRef.get().refreshList();
    }

    public int getFormatCount() {
        if (listType == 0) {
            return formatManager.getFormatCount();
        } else {
            return formatManager.getPointFormatCount();
        }
    }

    public FileFormatBean getFormat(int pos) {
        return formatManager.getFormat(pos);
    }

    public FileFormatBean getPointFormat(int pos) {
        return formatManager.getPointFormat(pos);
    }

    public int getListType() {
        return listType;
    }

    @Override
    public void onBackPressed() {
    }


    @Override
    public void onOptionButtonPressed() {

    }

    public void startEditFormat() {
        Intent intent = new Intent(activityRef.get(), EditFormatActivity.class);
        // Passes SelectModel 0 with no Format Selection position, the pair used here for a new
        // format, while editFormat passes 1 together with a position.
        intent.putExtra("ImportOutputType", listType);
        intent.putExtra("SelectModel", 0);
        activityRef.get().startActivity(intent);

    }

    public void confirmDeleteFormat(final int pos) {
        // Any negative position, not only -1, counts as no selection and only shows a tip.
        if (pos < 0) {
            activityRef.get().showTipsInfo(R.string.error_tips_no_format_selected);
        } else {
            // The delete runs only from the dialog's confirm callback, using pos as it was when
            // the dialog opened.
            CustomTipDialog.show(new CustomTipDialog.Builder(activityRef.get()).setContent(R.string.AreYouDeleteThe).setOnConfirmListener(() -> deleteFormatAt(pos)));
        }
    }

    public void editFormat(int pos) {
        // Only -1 is treated as no selection here; any other value is passed on as the position.
        if (pos != -1) {
            Intent intent = new Intent(activityRef.get(), EditFormatActivity.class);

            intent.putExtra("Format Selection", pos);
            intent.putExtra("ImportOutputType", listType);
            intent.putExtra("SelectModel", 1);
            activityRef.get().startActivity(intent);
        } else {
            activityRef.get().showTipsInfo(R.string.error_tips_no_format_selected);
        }
    }

    public void importFile(Intent data) {
        String filePath = data.getStringExtra("filePath");
        // An empty or missing path returns with no tip and no refresh.
        if (TextUtils.isEmpty(filePath)) return;
        boolean isOK;
        if (listType == 0) {
            String arr[] = activityRef.get().getResources().getStringArray(R.array.PointProperty);
            // The highest allowed data index is the last position of the matching name array, e.g.
            // 12 names give 11, so imported indices beyond the names in this array are dropped.
            int maxDataIndex = arr.length - 1;
            isOK = formatManager.importFormat(filePath, maxDataIndex);
        } else {
            String arr[] = activityRef.get().getResources().getStringArray(R.array.PointImport);
            int maxDataIndex = arr.length - 1;
            isOK = formatManager.importPointFormat(filePath, maxDataIndex);
        }
        // The list refreshes before the tip whether or not the import succeeded.
        activityRef.get().refreshList();
        if (isOK) {
            activityRef.get().showTipsInfo(R.string.import_success_tips);
        } else {
            activityRef.get().showTipsInfo(R.string.import_fail_tips);
        }
    }
}
