package com.garnovex.pnsurvey;

import android.app.Application;

import com.garnovex.component.ModuleInfo;
import com.garnovex.daldelin.base.BaseModule;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;

import app.entity.NamedRecord;
import app.entity.OrderedName;

/**
 * Module entry of the pipe survey: init registers the map cover items that its screen's
 * PnCoverManager looks up, the toolbar buttons of PnBtnType and its own bottom-info items (bury
 * depth and top height are the pipe locator's, which PipelineModule registers).
 */
public final class PnSurveyModule implements BaseModule {

    private static final int[] BUTTON_LABELS = {
            R.string.pn_btn_show_text, R.string.pn_btn_point_detail, R.string.pn_btn_line_detail,
            R.string.pn_btn_add_line, R.string.pn_btn_point_copy, R.string.pn_btn_bolt_point,
            R.string.pn_btn_add_point, R.string.pn_btn_mid_point, R.string.pn_btn_data_manage};

    @Override
    public String name() {
        return "PnSurveyModule";
    }

    @Override
    public ModuleInfo info() {
        return null;
    }

    @Override
    public void init(Application application) {
        // each record is stored under the name it carries, in PnBtnType's order
        for (PnBtnType type : PnBtnType.values()) {
            MapCoverItemManager.buttonItems.put(type.name(),
                    new NamedRecord(type.name(), BUTTON_LABELS[type.ordinal()], R.drawable.icon_toolbar_pn_survey));
        }
        putInfo(PnInfoKeys.names.getKeyNameI(), R.string.pn_info_this_point_name);
        putInfo(PnInfoKeys.names.getKeyNameE(), R.string.pn_info_last_point_name);
        putInfo(PnInfoKeys.names.getKeyNameD(), R.string.pn_ground_height);
    }

    private static void putInfo(String key, int label) {
        MapCoverItemManager.dataItems.put(key, new OrderedName(key, label));
    }

    @Override
    public void unInit(Application application) {
    }
}
