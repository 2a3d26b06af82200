/*
 * Fills the create-point screen from the point passed in the intent. On confirm it writes the
 * user's name, code and grid height back onto that point, stores it and closes the screen with
 * RESULT_OK. The constructor builds CreatePointData and binds the views at once, so the activity
 * must have found its bars before creating this presenter. Both methods work on the one
 * CreatePoint held by CreatePointData.
 */
package com.renvalor.daldelin_general.calculationtool.createpoint;

import android.app.Activity;
import android.text.TextUtils;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.base.ActivityEventHandler;
import com.renvalor.daldelin_general.R;

import java.lang.ref.WeakReference;

public class CreatePointPresenter extends ActivityEventHandler {
    public CreatePointPresenter(WeakReference<CreatePointActivity> activityWeakReference) {
        this.activityRef = activityWeakReference;
        data = new CreatePointData(activityWeakReference);
        bindView();
    }

    private void bindView() {
        Coordinate coordinate = data.getPoint();
        CreatePointActivity activity = activityRef.get();
        SettingItemEditTextBar inputBar1 = activity.getInputBar1(), inputBar2 = activity.getInputBar2();
        SettingItemSelectDialogBar coordType, coordmode;

        // Names are used as they stand. coordType holds the mode bar and receives modeOfCoor,
        // while coordmode holds the type bar and receives typeOfCoor.
        coordType = activity.getModeBar();
        coordmode = activity.getTypeBar();

        switch (data.getPointType()) {
            case coordinates_conversion_type1: {
                String name = coordinate.getPointName();
                // A null or empty name leaves the name bar at its layout default.
                if (name != null && !name.isEmpty())
                    activity.getNameBar().setValue(coordinate.getPointName());

                String north = ValueUtils.DoubleToString(coordinate.getNorth());
                String east = ValueUtils.DoubleToString(coordinate.getEast());
                // In this case north, east and height are shown read-only.
                inputBar1.setInputEnabled(false);
                inputBar2.setInputEnabled(false);
                // The display setting chooses the order. North-first puts north in bar 1 and east
                // in bar 2; otherwise the two values swap bars, and their key labels move with
                // them.
                if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                    inputBar1.setContent(north).setKey(activity.getString(R.string.SurfaceManagerIteInfoCoorType1Head0));
                    inputBar2.setContent(east).setKey(activity.getString(R.string.SurfaceManagerIteInfoCoorType1Head1));
                } else {
                    inputBar2.setContent(north).setKey(activity.getString(R.string.SurfaceManagerIteInfoCoorType1Head0));
                    inputBar1.setContent(east).setKey(activity.getString(R.string.SurfaceManagerIteInfoCoorType1Head1));
                }
                activity.getInputBar3().setContent(ValueUtils.DoubleToString(coordinate.getHigh()));
                activity.getInputBar3().setInputEnabled(false);
                coordType.setIndex(coordinate.getModeOfCoor());
                coordType.setEnabled(false);
                coordmode.setIndex(coordinate.getTypeOfCoor());
                coordmode.setEnabled(false);
            }
            break;
            case coordinates_conversion_type2:
                // This case falls through into default at its end, which only breaks.
                String name = coordinate.getPointName();
                if (name != null && !name.isEmpty())
                    activity.getNameBar().setValue(coordinate.getPointName());

                inputBar1.setKey(activity.getString(R.string.latitude));
                inputBar2.setKey(activity.getString(R.string.longitude));
                activity.getInputBar3().setKey(activity.getString(R.string.earth_high));

                inputBar1.setMode(SettingItemEditTextBar.Mode.NUMERAL);
                inputBar2.setMode(SettingItemEditTextBar.Mode.NUMERAL);
                AngleData latitudeStr = new AngleData(coordinate.getLatitude(), AngleData.AngleType.NONE);
                AngleData longitudeStr = new AngleData(coordinate.getLongitude(), AngleData.AngleType.NONE);
                // Latitude and longitude are formatted as decimal degrees through AngleData.
                inputBar1.setContent(latitudeStr.toStr(AngleData.AngleStyle.DecimalDegree, false, 10));
                inputBar2.setContent(longitudeStr.toStr(AngleData.AngleStyle.DecimalDegree, false, 10));
                inputBar2.setInputEnabled(false);
                activity.getInputBar3().setContent(ValueUtils.DoubleToString(coordinate.getAltitude()));
                activity.getInputBar3().setInputEnabled(false);
                coordType.setIndex(coordinate.getModeOfCoor());
                coordType.setEnabled(false);
                coordmode.setIndex(coordinate.getTypeOfCoor());
                coordmode.setEnabled(false);
            default:
                break;
        }
    }

    private CreatePointData data;
    private WeakReference<CreatePointActivity> activityRef;

    /**
     * Checks the point name, takes the entered values and stores the point.
     */
    public void confirm() {
        Coordinate coordinate = data.getPoint();
        String name = activityRef.get().getNameBar().getValue();
        // Without a name, a tip is shown, nothing is stored and the screen stays open.
        if (TextUtils.isEmpty(name)) {
            activityRef.get().showTipsInfo(activityRef.get().getString(R.string.input_tips));
            return;
        }
        coordinate.setPointName(name);
        coordinate.setCode(activityRef.get().getCodeView().getValue());
        switch (data.getPointType()) {
            case coordinates_conversion_type1:
                // For grid points the height is read back from bar 3, while north and east keep
                // the values from the intent.
                coordinate.setHigh(activityRef.get().getInputBar3().getDoubleValue());
                break;
            // Geodetic points take nothing from the bars besides name and code.
            case coordinates_conversion_type2:
                break;
            default:
                break;
        }

        // Saves the same object edited above. For type none this inserts nothing, yet the screen
        // still closes with RESULT_OK.
        data.savePoint();
        // The result is set before finish so the caller of startForResult receives RESULT_OK.
        activityRef.get().setResult(Activity.RESULT_OK);
        activityRef.get().finish();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onOptionButtonPressed() {

    }
}
