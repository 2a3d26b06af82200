package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "sjz_data_table")
public class SjzDataEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private Long rowId;

    /**
     * A boxed Long, so this column accepts null. No foreign key is declared, so the schema does
     * not tie it to any other table.
     */
    @ColumnInfo(name = "SurveyBaseId")
    private Long surveyBaseId;

    @ColumnInfo(name = "Frequency")
    private int frequency;       // 频率

    @ColumnInfo(name = "Depth")
    private double depth;        // 检测深度

    @ColumnInfo(name = "Current")
    private double current;      // 电流

    @ColumnInfo(name = "Mode")
    private int mode;         // 模式

    @ColumnInfo(name = "Gain")
    private double  gain;      //增益

    @ColumnInfo(name = "ptName")
    private String ptName;     //点号名称

    /**
     * Room ignores this constructor and uses the no-argument constructor below. A null rowId lets
     * the database generate the key on insert.
     */
    @Ignore
    public SjzDataEntity(Long rowId,
                         Long surveyBaseId,
                         int frequency
                        ,double depth
                        ,double current
                        ,int mode
                        , double  gain
                        , String ptName){
        this.rowId = rowId;
        this.surveyBaseId = surveyBaseId;
        this.frequency = frequency;
        this.depth = depth;
        this.current = current;
        this.mode = mode;
        this.gain = gain;
        this.ptName = ptName;
    }

    public double getCurrent() {
        return current;
    }

    public double getDepth() {
        return depth;
    }

    public int getFrequency() {
        return frequency;
    }

    public double getGain() {
        return gain;
    }

    public Long getRowId() {
        return rowId;
    }

    public int getMode() {
        return mode;
    }

    public String getPtName() {
        return ptName;
    }

    public Long getSurveyBaseId() {
        return surveyBaseId;
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    public void setDepth(double depth) {
        this.depth = depth;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setGain(double gain) {
        this.gain = gain;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPtName(String ptName) {
        this.ptName = ptName;
    }

    public void setSurveyBaseId(Long surveyBaseId) {
        this.surveyBaseId = surveyBaseId;
    }

    /**
     * This is the constructor Room calls when it reads rows. Without it the entity would have no
     * constructor Room can use.
     */
    public SjzDataEntity() {
    }
}
