/*
 * Connects the ellipsoid screen to EllipsoidParamModel. Each UI event, an RTCM toggle or a name
 * pick, updates the model, and refreshData then pushes the model's values, name list and selection
 * back to the activity. confirm either stores only the RTCM flag, or reads the typed values for a
 * user-defined ellipsoid and persists the model through saveEllipsoid before closing. The activity
 * is held weakly and dereferenced on every call, so it must still exist when any handler runs.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.ellipsoid;

import com.renvalor.daldelin_general.R;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.daldelin.base.ActivityEventHandler;

import java.lang.ref.WeakReference;

/**
 * 椭球参数页面逻辑。
 */
public class EllipsoidParamPresenter extends ActivityEventHandler {

    private WeakReference<EllipsoidParameterActivity> activityRef;
    private EllipsoidParamModel model;

    public EllipsoidParamPresenter(EllipsoidParameterActivity activity) {
        activityRef = new WeakReference(activity);
        model = new EllipsoidParamModel(activityRef);
    }

    @Override
    public void onOptionButtonPressed() {
    }

    @Override
    public void onBackPressed() {
        // Leaves without saving, so nothing from the model reaches the config.
        activityRef.get().finish();
    }

    public void refreshData() {
        CoordinateReferenceSystem.Ellipsoid ellipsoid = model.getEllipsoid();
        // Values are shown through String.valueOf, so an axis of 6378137 appears as "6378137.0".
        activityRef.get().setAxisValue(String.valueOf(ellipsoid.getA()));
        activityRef.get().setFlatteningValue(String.valueOf(ellipsoid.getF()));
        activityRef.get().setEllipsoidList(model.getNameList(), model.getSelectedIndex());
        // With no matching list entry, setEllipsoidList has already unlocked the fields, so the
        // name-based enabling below is skipped.
        if (model.getSelectedIndex() == -1) {
            return;
        }
        if (!activityRef.get().isUseRtcmEllipsoid()) {
            // Fields become editable only for the "User Define" entry, the same text as
            // EllipsoidParamModel.USER_DEFINE.
            activityRef.get().setInputEnabled(model.getNameList().get(model.getSelectedIndex()).equals("User Define"));
        }
    }

    public void onRtcmToggled(boolean checked) {
        model.reloadEllipsoid(checked);
        refreshData();
    }

    public void onNameSelected(int position) {
        model.selectIndex(position);
        refreshData();
    }

    public void confirm(boolean rtcmMode, boolean useRtcmEllipsoid) {
        // In RTCM mode the switch state is stored first. When the RTCM ellipsoid is chosen, the
        // screen closes without touching the ellipsoid config; otherwise control falls through to
        // the normal save.
        if (rtcmMode) {
            SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().setIsUseRTCMEllipsoid(useRtcmEllipsoid);
            if (useRtcmEllipsoid) {
                activityRef.get().finish();
                return;
            }
        }
        CoordinateReferenceSystem.Ellipsoid ellipsoid = model.getEllipsoid();
        // Typed values apply only to "User Define". If either value does not parse, nothing is
        // saved and an input error is shown.
        if (ellipsoid.getName().equals("User Define")) {
            try {
                double a = Double.parseDouble(activityRef.get().getAxisValue());
                double f = Double.parseDouble(activityRef.get().getFlatteningValue());
                ellipsoid.setA(a);
                ellipsoid.setF(f);
            } catch (Exception e) {
                e.printStackTrace();
                activityRef.get().showTipsInfo(R.string.input_error);
                return;
            }
        }
        model.saveEllipsoid();
        activityRef.get().finish();
    }

    public String getEllipsoidName() {
        return model.getEllipsoid().getName();
    }
}
