/*
 * Runs automatic point collection on one background thread. start() reads the auto-survey config
 * and submits a SeaRunnable loop. The loop polls the current location, filters it by distance or
 * quality limits, and calls back save() or error() on this object. save() names the coordinate,
 * inserts it into the database, writes RW5 and RAW records, plays a sound and shows a tip. stop()
 * cancels the loop and clears the saved lists, which the loop reads under this object's lock.
 */
package com.garnovex.depthsounderlibrary;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.depthsounderlibrary.config.SeaStarProjectConfigInfo;
import com.garnovex.depthsounderlibrary.manager.SeaStarProjectConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.RAWUtil;
import com.garnovex.library.util.RW5Util;
import com.garnovex.daldelin.survey.SoundEffectPlayer;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class SeaSaveRunnable implements ISeaPoint.SeaRun{

    private ISeaPoint.UI mIUi;
    private SeaStarProjectConfigInfo.AutoSurveyConfig mAutoSurveyConfig;
    /**
     * Set by start and cleared by stop and read only by isRun; the loop itself ends through
     * interruption or a null listener.
     */
    private boolean mRun = false;
    /**
     * Grows in step with mCoordinates, one entry per save; its last element is the reference for
     * the elevation tolerance check.
     */
    private List<SeaPoint> mSeaPoint = new ArrayList<>();
    /**
     * Its last element is the reference for the distance filter, and the whole list is passed to
     * the RW5 writer.
     */
    private List<Coordinate> mCoordinates = new ArrayList<>();
    private int index = 0;
    private ExecutorService mThreadPool;
    private SeaRunnable mThread;
    private Future<?> mFuture;
    private FragmentActivity mActivity;


    public SeaSaveRunnable(ISeaPoint.UI iUi,@NonNull FragmentActivity activity) {
        // A single thread means a loop submitted by a restart only begins after the cancelled one
        // has returned from run().
        this.mThreadPool = Executors.newSingleThreadExecutor();
        this.mIUi = iUi;
        this.mActivity = activity;
    }

    @Override
    public void error(String error) {
        mIUi.tips(error);
    }

    public boolean isRun() {
        return mRun;
    }

    @Override
    public void save(SeaPoint seaPoint) {
        if (mIUi == null)return;
        // The next free name is fetched before the insert, so each saved point takes a new name
        // from the database.
        String PName = GreenDaoManager.getInstance().getNextPtName();
        Coordinate coordinate = seaPoint.getCoordinate();
        coordinate.setPointName(PName);
        coordinate.setCode(GreenDaoManager.getInstance().GetLastPtCode());
        coordinate.setTypeOfSave(SavePointType.SaveType.Auto.getDbMethod());
        coordinate.setOceanography(true);
        GreenDaoManager.getInstance().insertPointData(coordinate);
        // Appended before the RW5 string is built, so the list passed there already ends with this
        // point.
        mCoordinates.add(seaPoint.getCoordinate());
        mSeaPoint.add(seaPoint);
        RW5Util.writeString(RW5Util.getPointStringV2(coordinate, mCoordinates));
        RAWUtil.writeString(RAWUtil.getPointString(coordinate));
        SoundEffectPlayer.getInstance().playThrottledSound();
        // The count shown is mSeaPoint.size() after adding, so the first saved point reports 1.
        mIUi.tips(mActivity.getString(R.string.auto_collect_point_tips, mSeaPoint.size(), PName));
    }

    public SeaSaveRunnable start(){
        // Cancels any running loop and clears the old lists without showing the error tip, so a
        // restart begins with empty history.
        stop(false);
        mRun = true;
        // Read once per start; the loop keeps this snapshot until the next start, while the
        // tolerance settings are read anew on each pass.
        mAutoSurveyConfig = SeaStarProjectConfigManager.getInstance().getConfig().getAutoSurveyConfig();
        mThread = new SeaRunnable(this);
        // The pool thread runs run(); mFuture.cancel(true) in stop interrupts that thread.
        mFuture = mThreadPool.submit(mThread);
        mIUi.tips(mActivity.getString(R.string.SeaTips_1));
        return this;
    }

    /**
     * Synchronized on this object, so the lists cannot be cleared while the loop is inside one of
     * its locked blocks.
     */
    public synchronized void stop(boolean error){
        mRun = false;
        if (mFuture != null){
            mFuture.cancel(true);
        }
        if (mThread != null){
            mThread.cancel();
        }
        mThread = null;
        mSeaPoint.clear();
        mCoordinates.clear();
        if (error)
            mIUi.tips(mActivity.getString(R.string.SeaError_2));
    }


    private class SeaRunnable extends Thread {

        private ISeaPoint.SeaRun listener;

        public SeaRunnable(ISeaPoint.SeaRun listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // Runs until the pool thread is interrupted; the catch block re-sets the flag, so an
            // interrupt during sleep also ends the loop.
            while (!Thread.currentThread().isInterrupted()){
                try {
                    // cancel() sets listener to null, so a cancelled loop returns here on its next
                    // pass even if it missed the interrupt.
                    if (listener == null)return;
                    Coordinate coordinate = SouthLocation.GetInstance().toCoordinate();
                    synchronized (SeaSaveRunnable.this) {
                    // Mode 0 is the distance mode: a position closer than the interval to the last
                    // saved one is skipped with no sleep. Example: with interval 5 and last point
                    // (N100, E200), a new point at (N103, E204) is exactly 5 away, is not below 5,
                    // and goes on.
                    if (mAutoSurveyConfig.getCollectMode() == 0 && mCoordinates.size() != 0){
                        Coordinate coordinate1 = mCoordinates.get(mCoordinates.size()-1);
                        if (GeoUtils.distance2D(coordinate.getNorth(),coordinate.getEast(),coordinate1.getNorth(),coordinate1.getEast()) < mAutoSurveyConfig.getDistanceInterval()){
                            continue;
                        }
                    }
                    }
                    // An empty string means every quality limit passed; anything else is an error
                    // message.
                    String error = SeaUtils.checkLimit(coordinate,
                            mAutoSurveyConfig.getLimitState(),
                            mAutoSurveyConfig.getLimitHrms(),
                            mAutoSurveyConfig.getLimitVrms(),
                            mAutoSurveyConfig.getLimitPDOP(),
                            mAutoSurveyConfig.getLimitAge());
                    if (error.length() != 0){
                        // The last two characters of the message are dropped before it is
                        // reported.
                        String errorInfo = error.substring(0, error.length() - 2);
                        // Only mode 1 reports the failure and waits; in other modes the loop
                        // retries at once without a tip.
                        if (mAutoSurveyConfig.getCollectMode() == 1){
                            if (listener != null){
                                listener.error(errorInfo);
                            }
                            // The interval is multiplied by 1000 for Thread.sleep, so a value of 2
                            // waits 2000 ms.
                            Thread.sleep(mAutoSurveyConfig.getTimeInterval() * 1000);
                        }
                        continue;
                    }
                    synchronized (SeaSaveRunnable.this) {
                    if (listener != null){
                            SeaPoint seaPoint = SeaUtils.setSeaData(coordinate);
                            // With the tolerance switch off, every point that passes the filters
                            // is saved. With it on, the first point is saved, and after that only
                            // points whose LF elevation differs from the last saved one by more
                            // than the tolerance. Example: tolerance 0.5 and last 10.0, so 10.3 is
                            // skipped and 10.6 is saved.
                            if (!SeaStarProjectConfigManager.getInstance().getConfig().getSurveyConfig().isToleranceSwitch()){
                                listener.save(seaPoint);
                            }else if (SeaStarProjectConfigManager.getInstance().getConfig().getSurveyConfig().isToleranceSwitch() && mSeaPoint.size() == 0){
                                listener.save(seaPoint);
                            }else if (SeaStarProjectConfigManager.getInstance().getConfig().getSurveyConfig().isToleranceSwitch()
                                    && mSeaPoint.size() > 0
                                    && Math.abs(mSeaPoint.get(mSeaPoint.size()-1).getLFUnderwaterElevation() - seaPoint.getLFUnderwaterElevation()) > SeaStarProjectConfigManager.getInstance().getConfig().getSurveyConfig().getTolerance()){
                                listener.save(seaPoint);
                            }

                    }
                    }
                    // Mode 1 waits a fixed time after each pass, whether or not a point was saved.
                    if (mAutoSurveyConfig.getCollectMode() == 1){
                        Thread.sleep(mAutoSurveyConfig.getTimeInterval() * 1000);
                    }
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that the exception cleared, so the while
                    // condition stops the loop.
                    Thread.currentThread().interrupt();
                }
            }
        }

        public void cancel() {
            interrupt();
            // Cleared after interrupting, so the loop's null checks stop it from calling back into
            // a stopped collector.
            listener = null;
        }
    }



}
