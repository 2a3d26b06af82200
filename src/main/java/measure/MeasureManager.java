/*
 * Holds one shared record in progress: callers fill it through getEntity, and saveMeasurement adds
 * survey id, point name and depth, inserts it and starts a fresh one. It also formats frequencies,
 * names modes and stores the measurement count in preferences.
 */
package measure;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase;

import app.db.entity.SjzDataEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class MeasureManager {
    private static MeasureManager instance;
    private SjzDataEntity entity = new SjzDataEntity();

    private MeasureManager() {
    }

    /**
     * The second check inside the class lock stops two first callers from both constructing an
     * instance.
     */
    public static MeasureManager getInstance() {
        if (instance == null) {
            synchronized (MeasureManager.class) {
                if (instance == null) {
                    instance = new MeasureManager();
                }
            }
        }
        return instance;
    }

    public SjzDataEntity getEntity() {
        return entity;
    }

    public String formatFrequency(String f) {
        if (TextUtils.isEmpty(f)) return "";
        else {
            BigDecimal d = new BigDecimal(f);
            // Divides by 1000 and formats with the default locale pattern, rounding half up, so
            // "12345" gives "12.345KHz". A non-numeric string throws NumberFormatException.
            d = d.divide(new BigDecimal(1000));
            DecimalFormat df = new DecimalFormat();
            df.setRoundingMode(RoundingMode.HALF_UP);
            return df.format(d) + "KHz";
        }
    }

    public int getMeasureTimes() {
        // Shares its preferences key with setMeasureTimes and defaults to 5 when unset.
        return SPStaticUtils.getInt("MeasureTimes", 5);
    }

    public void setEntity(SjzDataEntity entity) {
        this.entity = entity;
    }

    public void saveMeasurement(long id, String ptName, double depth){
        entity.setSurveyBaseId(id);
        entity.setPtName(ptName);
        entity.setDepth(depth);
        PnSurveyDatabase.getInstance().sjzDataDao().insert(entity);
        // After this reset, references taken from getEntity before the save still point at the
        // inserted record.
        entity = new SjzDataEntity();
    }

    public void setMeasureTimes(int times) {
        SPStaticUtils.put("MeasureTimes", times);
    }

    public String getModeName(int mode) {
        // Modes outside 0 to 3 give an empty string.
        switch (mode) {
            case 0:
                return "宽峰";
            case 1:
                return "窄峰";
            case 2:
                return "音谷";
            case 3:
                return " 历史曲线";
            default:
                return "";
        }
    }
}
