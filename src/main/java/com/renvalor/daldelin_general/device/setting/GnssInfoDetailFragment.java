/*
 * Shows a text panel of the current GNSS fix: solution status, differential age, latitude,
 * longitude, heights, grid coordinates, bearing, speed, fix time and PDOP/HDOP/VDOP/HRMS/VRMS
 * figures. onCreateView inflates the layout, initUI caches the TextViews into two fixed arrays,
 * and only then is viewReady set. onRefresh, called through WifiRefreshListener, does nothing
 * until that flag is set. Each refresh reads the SouthLocation and TopDeviceManage singletons,
 * formats one string per value and writes it into a fixed array slot. The slot order follows the
 * layout ids, not the order in which values are computed.
 */
package com.renvalor.daldelin_general.device.setting;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.renvalor.daldelin_general.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GnssInfoDetailFragment extends CustomFragment implements WifiRefreshListener, View.OnClickListener {

    private View rootView = null;
    /**
     * Becomes true only after initUI has filled both arrays in onCreateView, so onRefresh cannot
     * write to a null TextView before the layout exists.
     */
    private boolean viewReady = false;

    /**
     * Slots 0 to 8 hold textInfo11 to textInfo19, and slots 9 and 10 hold textInfo120 and
     * textInfo121. onRefresh writes each value to a fixed index here.
     */
    private TextView[] infoTexts = new TextView[11];
    /**
     * Holds textInfo31 to textInfo36, which show the precision figures. Slot 5 is blanked on every
     * refresh.
     */
    private TextView[] coordTexts = new TextView[6];

    /**
     * Must run after rootView is inflated. Changing which id goes into which index changes which
     * label shows which value in onRefresh.
     */
    private void initUI() {

        infoTexts[0] = rootView.findViewById(R.id.textInfo11);
        infoTexts[1] = rootView.findViewById(R.id.textInfo12);
        infoTexts[2] = rootView.findViewById(R.id.textInfo13);
        infoTexts[3] = rootView.findViewById(R.id.textInfo14);
        infoTexts[4] = rootView.findViewById(R.id.textInfo15);
        infoTexts[5] = rootView.findViewById(R.id.textInfo16);
        infoTexts[6] = rootView.findViewById(R.id.textInfo17);
        infoTexts[7] = rootView.findViewById(R.id.textInfo18);
        infoTexts[8] = rootView.findViewById(R.id.textInfo19);
        infoTexts[9] = rootView.findViewById(R.id.textInfo120);
        infoTexts[10] = rootView.findViewById(R.id.textInfo121);

        coordTexts[0] = rootView.findViewById(R.id.textInfo31);
        coordTexts[1] = rootView.findViewById(R.id.textInfo32);
        coordTexts[2] = rootView.findViewById(R.id.textInfo33);

        coordTexts[3] = rootView.findViewById(R.id.textInfo34);
        coordTexts[4] = rootView.findViewById(R.id.textInfo35);
        coordTexts[5] = rootView.findViewById(R.id.textInfo36);
    }

    @Override
    public void onRefresh() {
        // Refreshes that arrive before onCreateView has finished are dropped.
        if (!viewReady)
            return;

        // While the fix time is not valid, the whole refresh is skipped and the previously shown
        // text stays.
        if (!SouthLocation.GetInstance().isTimeVaild()) {
            return;
        }

        try {

            TopDeviceManage manage = TopDeviceManage.getInstance();

            String statusInfo = getString(R.string.solution_status) + ":" + SouthLocation.GetInstance().getStatus();

            SpannableString ss = new SpannableString(statusInfo);

            // The first colon splits the text into two colours: the label and colon use the text
            // colour, and the value uses the brand colour. For example, "Status:Fixed" gives index
            // 6, so the span 0..7 colours "Status:" and the span 7..12 colours "Fixed".
            int index = statusInfo.indexOf(':');

            if(index != -1){
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getContext().getColor(R.color.color_text_6));
                ss.setSpan(colorSpan1,0, index+1,0);
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getContext().getColor(R.color.color_brand1_10));
                ss.setSpan(foregroundColorSpan2,index+1, statusInfo.length(),0);
            }

            infoTexts[0].setText(ss);

            AngleData latData = new AngleData(SouthLocation.GetInstance().getLatitude(), AngleData.AngleType.LAT);
            String latInfo = getString(R.string.latitude) + ":" + latData.toSysFormatStr(false);
            infoTexts[2].setText(latInfo);

            AngleData lonData = new AngleData(SouthLocation.GetInstance().getLongitude(), AngleData.AngleType.LON);
            String lonInfo = getString(R.string.longitude) + ":" + lonData.toSysFormatStr(false);
            infoTexts[4].setText(lonInfo);


            // The antenna-height setting chooses between the corrected altitude and the original
            // altitude. The English locale makes the decimal separator a dot whatever the device
            // locale is, e.g. "12.3456".
            boolean isShowReality = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().isShowReality();

            String altitudeInfo = getString(R.string.earth_high) + ":" + String.format(Locale.ENGLISH, "%.4f", isShowReality ? SouthLocation.GetInstance().getAltitude() : SouthLocation.GetInstance().getOriginalAltitude());
            infoTexts[6].setText(altitudeInfo);

            // The bearing uses AngleType NONE, so it is formatted as a plain angle rather than as
            // latitude or longitude.
            String bearingInfo = getString(R.string.direction) + ": " + new AngleData(manage.getBearing(), AngleData.AngleType.NONE).toSysFormatStr(false);
            infoTexts[8].setText(bearingInfo);

            String speedInfo = getString(R.string.speed) + ": " + String.format(Locale.ENGLISH, "%.3f", manage.getSpeed());
            infoTexts[9].setText(speedInfo);


            // getLocalTime is passed to Date as epoch milliseconds. The formatter uses the
            // device's default locale and time zone.
            String timeInfo = getString(R.string.GeoInfoTime) + ":" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(SouthLocation.GetInstance().getLocalTime()));
            infoTexts[10].setText(timeInfo);

            // The differential age gets the same two-colour colon split as the status line.
            String diffInfo = getContext().getString(R.string.GeoInfoDiffAge) + ":" + SouthLocation.GetInstance().getAgeOfDiff();

            SpannableString diffInfoSpan = new SpannableString(diffInfo);

            int index1 = diffInfo.indexOf(':');

            if(index1 != -1){
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getContext().getColor(R.color.color_text_6));
                diffInfoSpan.setSpan(colorSpan1,0, index1+1,0);
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getContext().getColor(R.color.color_brand1_10));
                diffInfoSpan.setSpan(foregroundColorSpan2,index1+1, diffInfo.length(),0);
            }


            infoTexts[1].setText(diffInfoSpan);


            // The NorthEast display setting only decides which of slots 3 and 5 gets the north
            // value and which gets the east value. Both branches build the same two strings.
            if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                String easting = getString(R.string.north_coordinate) + ": " + ConverterUtils.getLengthFromMeterByConfigValue(SouthLocation.GetInstance().getNorth());
                infoTexts[3].setText(easting);

                String northing = getString(R.string.earth_coordinate) + ": " + ConverterUtils.getLengthFromMeterByConfigValue(SouthLocation.GetInstance().getEast());
                infoTexts[5].setText(northing);
            }  else {
                String easting = getString(R.string.north_coordinate) + ": " + ConverterUtils.getLengthFromMeterByConfigValue(SouthLocation.GetInstance().getNorth());
                infoTexts[5].setText(easting);

                String northing = getString(R.string.earth_coordinate) + ": " + ConverterUtils.getLengthFromMeterByConfigValue(SouthLocation.GetInstance().getEast());
                infoTexts[3].setText(northing);
            }


            // Like the plane coordinates, the height is converted from metres into the configured
            // length unit.
            String altitude = getString(R.string.high_coordinate) + ": " + ConverterUtils.getLengthFromMeterByConfigValue(SouthLocation.GetInstance().getHight());
            infoTexts[7].setText(altitude);

            // All precision figures use three decimals. Slots are 0 PDOP, 1 HRMS, 2 VDOP, 3 VRMS,
            // 4 HDOP, and 5 is empty.
            String textHRMS = "PDOP:" + String.format(Locale.ENGLISH, "%.3f", SouthLocation.GetInstance().getPdop());
            coordTexts[0].setText(textHRMS);

            String textRMS3D = "VRMS:" + String.format(Locale.ENGLISH, "%.3f", SouthLocation.GetInstance().getVrms());
            coordTexts[3].setText(textRMS3D);

            String textHDOP = "HDOP:" + String.format(Locale.ENGLISH, "%.3f", SouthLocation.GetInstance().getHdop());
            coordTexts[4].setText(textHDOP);

            String textHRMSInfo = "HRMS:" + String.format(Locale.ENGLISH, "%.3f", SouthLocation.GetInstance().getHrms());
            coordTexts[1].setText(textHRMSInfo);

            String textVDOP = "VDOP:" + String.format(Locale.ENGLISH, "%.3f", SouthLocation.GetInstance().getVdop());
            coordTexts[2].setText(textVDOP);

            // Slot 5 is set to an empty string on every refresh.
            String textDaRMS = "";

            coordTexts[5].setText(textDaRMS);

        } catch (Exception e) {
            // After an exception, fields written earlier in this pass keep their new text and the
            // later fields keep their old text.
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so the arrays and flag
        // outlive the activity being recreated.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_setting_gnss_info_detail, container, false);

        initUI();

        // Set only after initUI, so the first refresh that passes the guard finds every array slot
        // filled.
        viewReady = true;

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {

    }
}
