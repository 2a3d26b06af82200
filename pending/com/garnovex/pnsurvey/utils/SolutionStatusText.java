package com.garnovex.pnsurvey.utils;

import com.blankj.utilcode.util.a_2;
import com.garnovex.pnsurvey.R;

public class SolutionStatusText {

    /**
     * Maps a solution type code to a localized label. Codes 2 and 3 share the differential label.
     * Unlisted codes such as 0, 6 or 9 give the invalid-fix text. If a_2.P() returns null, the
     * result is "".
     */
    public static String getSolutionStatus(int SolutionType){
        String SolutionStatus = "";

        if (a_2.P() != null) {
            SolutionStatus = a_2.P().getString(R.string.ST_INVALID_FIX);
            switch (SolutionType) {
                case 1:
                    SolutionStatus = a_2.P().getString(R.string.setting_item_collect_condition_status_limit_3d);
                    break;
                case 2:
                case 3:
                    SolutionStatus = a_2.P().getString(R.string.setting_item_collect_condition_status_limit_diff);
                    break;
                case 4:
                    SolutionStatus = a_2.P().getString(R.string.setting_item_collect_condition_status_limit_fix);
                    break;
                case 5:
                    SolutionStatus = a_2.P().getString(R.string.setting_item_collect_condition_status_limit_float);
                    break;
                case 7:
                    SolutionStatus = a_2.P().getString(R.string.setting_item_collect_condition_status_fixedpos);
                    break;
                case 8:
                    SolutionStatus = a_2.P().getString(R.string.setting_item_collect_condition_status_rtx);
                    break;
            }
        }
        return SolutionStatus;
    }

}
