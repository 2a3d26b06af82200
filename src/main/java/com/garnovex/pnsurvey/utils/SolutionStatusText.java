/*
 * Turns an integer solution type code into a display label, reading string resources through
 * whichever activity is currently on top.
 */
package com.garnovex.pnsurvey.utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.garnovex.pnsurvey.R;

public class SolutionStatusText {

    /**
     * Maps a solution type code to a localized label. Codes 2 and 3 share the differential label.
     * Unlisted codes such as 0, 6 or 9 give the invalid-fix text. If ActivityUtils.getTopActivity() returns null, the
     * result is "".
     */
    public static String getSolutionStatus(int SolutionType){
        String SolutionStatus = "";

        // getTopActivity is called again for each lookup, so each string comes from the activity
        // on top at that moment.
        if (ActivityUtils.getTopActivity() != null) {
            // The invalid-fix text is assigned before the switch, which has no default, so any
            // code without a case keeps it.
            SolutionStatus = ActivityUtils.getTopActivity().getString(R.string.ST_INVALID_FIX);
            switch (SolutionType) {
                case 1:
                    SolutionStatus = ActivityUtils.getTopActivity().getString(R.string.setting_item_collect_condition_status_limit_3d);
                    break;
                case 2:
                case 3:
                    SolutionStatus = ActivityUtils.getTopActivity().getString(R.string.setting_item_collect_condition_status_limit_diff);
                    break;
                case 4:
                    SolutionStatus = ActivityUtils.getTopActivity().getString(R.string.setting_item_collect_condition_status_limit_fix);
                    break;
                case 5:
                    SolutionStatus = ActivityUtils.getTopActivity().getString(R.string.setting_item_collect_condition_status_limit_float);
                    break;
                case 7:
                    SolutionStatus = ActivityUtils.getTopActivity().getString(R.string.setting_item_collect_condition_status_fixedpos);
                    break;
                case 8:
                    SolutionStatus = ActivityUtils.getTopActivity().getString(R.string.setting_item_collect_condition_status_rtx);
                    break;
            }
        }
        return SolutionStatus;
    }

}
