/*
 * Each BradeLioCommands method returns a "TS,..." frame ending in CR LF and keeps its bytes in
 * commandBytes. It also writes the values it sent into DeviceSettings. The tests check both the
 * frame text and the settings afterwards.
 */
package leica.command;

import static org.junit.Assert.assertEquals;

import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.utils.content.MemoryKeyValueStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.survey2.DeviceSettings;

/** The vendor's "TS,..." command set: the frames it builds and the settings it keeps. */
@RunWith(RobolectricTestRunner.class)
public class BradeLioCommandsTest {
    private final DeviceSettings settings = new DeviceSettings(new MemoryKeyValueStore());
    private final BradeLioCommands commands = new BradeLioCommands(settings);

    @Test
    public void stationSetupSendsStationInfoAndKeepsItInTheSettings() {
        // Doubles go out with four decimals, so 1000.5 becomes 1000.5000.
        String cmd = commands.setCoordinates(new double[]{1000.5, 2000.25, 50.125, 1.5, 90.0});
        assertEquals("TS,SET,STATION_INFO,1000.5000,2000.2500,50.1250,1.5000,90.0000\r\n", cmd);
        // commandBytes holds the bytes of the last frame built.
        assertEquals(cmd, new String(commands.commandBytes));
        assertEquals(1000.5, settings.getSurveyPointNorth(), 0);
        assertEquals(2000.25, settings.getSurveyPointEast(), 0);
        assertEquals(50.125, settings.getSurveyPointHeight(), 0);
        assertEquals(1.5, settings.getSurveyDeviceHeight(), 0);
        // the fifth value is the orientation (the sessions send it as the azimuth)
        assertEquals(90.0, settings.getSurveyAzimuth(), 0);
    }

    @Test
    public void surveyParamsGoOutInTheInstrumentsFieldOrder() {
        String cmd = commands.setSurveyParams(1f, 2f, 3f, 20f, 1013f, 5f, 0.14f);
        // The arguments, in call order (1, 2, 3, 20, 1013, 5, 0.14), go out as the third, sixth,
        // seventh, first, second, fourth and fifth. Each has three decimals.
        assertEquals("TS,SET,INST,COOR_PARAM,3.000,5.000,0.140,1.000,2.000,20.000,1013.000\r\n", cmd);
        assertEquals(20f, settings.getTemp(), 0);
        assertEquals(1013f, settings.getPress(), 0);
        assertEquals(5f, settings.getPpm(), 0);
        assertEquals(0.14f, settings.getCorrect2Value(), 0);
    }

    @Test
    public void singleAndRepeatMeasurementSetTheModeAndCount() {
        // A single measurement sends mode Q with the count and sets the least distance to 1. A
        // repeat measurement sends mode P, sets the least distance to 2 and sets the survey mode
        // to survey_n.
        assertEquals("TS,SET,S_MODE,Q,3\r\n", commands.startSurveyOnce(3));
        assertEquals(3, settings.getSurveyTimes());
        assertEquals(1, settings.getDistanceLeast());
        assertEquals("TS,SET,S_MODE,P,5\r\n", commands.startSurveyRepeat(5));
        assertEquals(2, settings.getDistanceLeast());
        assertEquals(BradeLioEnum.surveyTypeEnum.survey_n.getValue(), settings.getSurveyMode());
    }

    @Test
    public void settingsCommandsSendTheEnumCodes() {
        assertEquals("TS,SET,EDM," + BradeLioEnum.edmTypeEnum.prism.getValue() + "\r\n",
                commands.setEdmType(BradeLioEnum.edmTypeEnum.prism));
        assertEquals(BradeLioEnum.edmTypeEnum.prism.getValue(), settings.getEdm());
        // The prism constant keeps its sign and goes out with three decimals.
        assertEquals("TS,SET,PRISM_CONST,-30.000\r\n", commands.setPrismConstant(-30f));
        assertEquals(-30f, settings.getPrismConstance(), 0);
    }
}
