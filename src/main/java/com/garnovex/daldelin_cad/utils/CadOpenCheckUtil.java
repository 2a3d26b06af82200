/*
 * Checks run against the currently opened CAD drawing. checkTangentTip shows a one-button tip
 * dialog on the UI thread when the reported tangent version and the current file name both fail
 * the T3 tests. checkOutRefs collects external references that are not loaded and lists their file
 * names in an OutRefDialog. Neither method returns anything; each only decides whether to show its
 * dialog.
 */
package com.garnovex.daldelin_cad.utils;

import com.garnovex.cadx.ScContext;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.XrefInfo;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin_cad.R;
import com.garnovex.daldelin_cad.dialog.OutRefDialog;

import java.util.ArrayList;
import java.util.List;

public class CadOpenCheckUtil {
    public static final String TAG = "CadOpenCheckUtil";

    public static void checkTangentTip(final SurveyBaseActivity activity) {
        // Both tests must hold, so a null or empty version, or a file name marked T3, suppresses
        // the tip.
        if (isNotT3Version(ScContext.getTangentVersion())
                && isNotT3File(ScFunction.getCurrentDatabase().getCurrentFileName())) {
            activity.runOnUiThread(() -> showTianzhenTip(activity));
        }
    }

    public static void checkOutRefs(final SurveyBaseActivity activity) {
        final XrefInfo[] xrefInfoArray = ScContext.getXrefInfoArray()
                .toArray(new XrefInfo[0]);

        final List<XrefInfo> outRefs = new ArrayList<>();
        if (xrefInfoArray.length > 0) {
            for (XrefInfo refInfo : xrefInfoArray) {
                if (!refInfo.getBLoaded()) {
                    outRefs.add(refInfo);
                }
            }
        }
        // Nothing is shown when there are no references or every one is loaded.
        if (outRefs.isEmpty()) {
            return;
        }

        List<String> strOutRefs = new ArrayList<>();
        for (XrefInfo refInfo : outRefs) {
            String path = refInfo.getStrPath();
            // Keeps only the text after the last backslash, so dir\sub\a.dwg is listed as a.dwg.
            // Paths with only forward slashes stay whole.
            if (path.contains("\\")) {
                String[] arr = path.split("\\\\");
                path = arr[arr.length - 1];
            }
            strOutRefs.add(path);
        }
        OutRefDialog dialog = new OutRefDialog(strOutRefs);
        dialog.show(activity.getSupportFragmentManager(), "OUTREF");
    }

    private static boolean isNotT3Version(String version) {
        // Only a non-empty value other than T3, in any letter case, counts as not T3.
        return version != null && !version.isEmpty() && !version.equalsIgnoreCase("T3");
    }

    private static boolean isNotT3File(String fileName) {
        boolean isT3File = false;
        if (fileName != null && !fileName.isEmpty()) {
            // The extension is dropped first. For example, Plan_T3.dwg becomes Plan_T3, which ends
            // with _t3 once lowercased and so counts as a T3 file.
            if (fileName.lastIndexOf('.') >= 0) {
                fileName = fileName.substring(0, fileName.lastIndexOf('.'));
            }
            if ((fileName.toLowerCase().contains("_t3_") || fileName.toLowerCase().endsWith("_t3"))) {
                isT3File = true;
            }
        }
        return !isT3File;
    }

    private static void showTianzhenTip(final SurveyBaseActivity activity) {
        new CustomTipDialog.Builder(activity).setContent(AppContextHelper.getStringById(R.string.cad_tianzhen_tip))
                .setConfirmText(AppContextHelper.getStringById(R.string.global_sure)).setShowCancel(false).show();
    }

}
