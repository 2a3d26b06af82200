package locator;

/**
 * One real-time record of the pipe locator as the pipeline survey screen shows it: frequency (kHz
 * text), gain and signal strength (text with their units), work mode (an index into the screen's
 * work-mode names), real-time depth and current, and the record's time and temperature.
 */
public class Measurement2 {
    private String frequency;
    private String gain;
    private String signalStrength;
    private int workMode;
    private String depth;
    private String current;
    private String time;
    private String temperature;
    // The reading's raw position and the four further signal values that handlePipeMessage builds a
    // pipe point from; neither locator parser reads them from a record, so they stay 0 and empty.
    private double rawX;
    private double rawY;
    private String gaoCheng = "";
    private String qiangGu = "";
    private String zhongXing = "";
    private String xianBiaoDingWei = "";

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getGain() {
        return gain;
    }

    public void setGain(String gain) {
        this.gain = gain;
    }

    public String getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(String signalStrength) {
        this.signalStrength = signalStrength;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public double rawX() {
        return rawX;
    }

    public double rawY() {
        return rawY;
    }

    public String gaoCheng() {
        return gaoCheng;
    }

    public String qiangGu() {
        return qiangGu;
    }

    public String zhongXing() {
        return zhongXing;
    }

    public String xianBiaoDingWei() {
        return xianBiaoDingWei;
    }
}
