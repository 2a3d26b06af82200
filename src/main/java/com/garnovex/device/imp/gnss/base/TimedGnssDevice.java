/*
 * Adds a periodic refresh: a java.util.Timer fires every updateInterval milliseconds and posts
 * notifyDataChanged of getGnssData to the main looper, so listeners run on the main thread.
 * setUpdateInterval restarts the timer and disconnect stops it. RTCM input goes to the parsers and
 * then to the receiver. setDataRate stores a validated NMEA parse mode.
 */
package com.garnovex.device.imp.gnss.base;

import android.os.Handler;
import android.os.Looper;

import com.garnovex.device.Device;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.imp.gnss.data.GnssData;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public abstract class TimedGnssDevice extends BaseGnssDevice {

    protected int updateInterval = 1000;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Timer timer = new Timer();
    private TimerTask timerTask = new UpdateTask();

    protected void startTimer(){
        if(updateInterval > 0) {
            // A fresh Timer and task are created each time because a cancelled Timer and an
            // already scheduled TimerTask cannot be scheduled again; the first run is immediate.
            timer = new Timer();
            timerTask = new UpdateTask();
            timer.schedule(timerTask, 0, updateInterval);
        }else{
            // An interval of zero or less turns updates off.
            stopTimer();
        }
    }

    protected void stopTimer(){
        if(timer != null) {
            timer.cancel();
            timerTask = null;
            timer = null;
        }
    }

    @Override
    public void setUpdateInterval(int updateInterval){
        this.updateInterval = updateInterval;
        // Stopping first keeps only one timer running.
        stopTimer();
        startTimer();
    }

    @Override
    public void disconnect(){
        stopTimer();
        super.disconnect();
    }

    @Override
    public void feedRtcm(byte[] data) {
        // Iterates a snapshot so parsers added or removed meanwhile don't disturb the loop.
        // Parsers that want RTCM see the data before the main parser, and the raw bytes are then
        // written to the receiver.
        for (DataParser p : new ArrayList<>(dataParsers))
            if (p.isUsefulRTCM())
                p.parseRTCM(data,data.length);

        parser.parseRTCM(data,data.length);
        write(data);
    }

    // 定时在主线程通知数据更新
    protected class UpdateTask extends TimerTask{
        @Override
        public void run() {
            // run is called on the Timer's background thread; posting moves the notification to
            // the main thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    GnssData gnssData = getGnssData();
                    gnssData.notifyDataChanged();
                }
            });
        }
    }

    @Override
    public void setDataRate(int rate){
        if (content != null){

            // Only 10 and 94 to 99 are accepted: 96 is kept, while 5 falls back to the stored
            // mode, which is then written back unchanged.
            if (rate != 10 && (rate < 94 || rate > 99))
                rate = content.getNmeaParseType();

            content.setNmeaParseType(rate);
            if(parser != null)
                parser.setNmeaMode(rate);
        }
    }

    protected Device device;
}
