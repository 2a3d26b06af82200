/*
 * Shows one horizontal ProgressDialog while a device starts up, and moves it forward from status
 * text sent in from elsewhere. Calls must come in order: setTimes, then showDialog on a thread
 * with a Looper because it creates Handlers, then any number of setStatus calls. Each status is
 * split into lines, each line swaps the dialog text for the next string-array entry, and the bar
 * grows by a rising step. When the bar reaches 100, or 6 seconds after showing, the listener gets
 * true, or the dialog is hidden if no listener is set.
 */
package com.garnovex.library.device.util;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.garnovex.baseLibrary.R;

/**
 * 仪器的连接进度条管理器
 */
public class DeviceConnectProgressManager {

    private ProgressDialog mDialog;
    private static volatile DeviceConnectProgressManager mProgressManager;
    private static final Object mLock = new Object();

    private Handler mHandler = null;
    private Handler mCountdownHandler = null;
    private Runnable mCountdownRunnable;
    /**
     * Amount added to the bar for each status message; seeded by setTimes, raised by 5 for each
     * line, capped at 100.
     */
    private int mIncrement = 0;
    /**
     * Makes each showDialog need a fresh setTimes call; cleared when the dialog is shown.
     */
    private boolean mTimesSet = false;
    private Context mContext = null;
    private onStatueListener statueListener = null;

    public interface onStatueListener {
        void onStatueCallback(boolean statue);
    }

    public static DeviceConnectProgressManager GetInstance() {
        if (mProgressManager == null) {
            synchronized (DeviceConnectProgressManager.class) {
                if (mProgressManager == null) {
                    mProgressManager = new DeviceConnectProgressManager();
                }
            }
        }
        return mProgressManager;
    }

    public void setStatueListener(onStatueListener listener) {
        statueListener = listener;
    }

    private DeviceConnectProgressManager() {
    }

    //6秒后取消显示
    private void countDown(final int second) {
        // Handler() binds to the calling thread's Looper; the callback fires once unless
        // hideDialog removes it while the dialog is showing.
        mCountdownHandler = new Handler();
        mCountdownRunnable = new Runnable() {
            @Override
            public void run() {
                // With a listener set, the timeout only reports true and leaves dismissing to the
                // listener.
                if (statueListener != null) {
                    statueListener.onStatueCallback(true);
                } else {
                    hideDialog();
                }
            }
        };
        mCountdownHandler.postDelayed(mCountdownRunnable, 1000L * second);
    }

    /**
     * Position in the string array; reset to 0 by showDialog and moved up to 15 entries, after
     * which the incoming line is shown unchanged.
     */
    private int index = 0;

    /**
     * 接收信息重新处理下显示格式
     */
    private String getConnectProgress(String info) {
        if (mContext == null)
            return "";
        String[] initializeTask = mContext.getResources().getStringArray(R.array.sic_commands);
        // Each line adds 5 to the step: after setTimes(10), a two-line status moves the step to 15
        // then 20, so the bar gains 20.
        mIncrement = mIncrement + 5;
        if (index < 15) {
            // Incoming text is replaced by the resource entry, so the array needs at least 15
            // entries.
            info = initializeTask[index];
            index++;
        }
        if (mIncrement > 100) {
            mIncrement = 100;
        }
        return info;
    }

    public int getProgress() {
        // Needs showDialog to have run first; mDialog is null before that and after onDestroy.
        return mDialog.getProgress();
    }

    public void hideDialog() {
        synchronized (mLock) {
            if (mHandler != null) {
                // Without the handler, later setStatus calls do nothing until the next showDialog.
                mHandler = null;
            }
            // With no context, a message already queued sets an empty dialog text.
            mContext = null;
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
                if (mCountdownHandler != null && mCountdownRunnable != null) {
                    mCountdownHandler.removeCallbacks(mCountdownRunnable);
                }
            }
        }
    }

    public void onDestroy() {
        statueListener = null;
        hideDialog();
        mDialog = null;
    }


    public void setStatus(String status) {
        synchronized (mLock) {
            // Status is dropped when no listener is set, even while the dialog is showing.
            if (statueListener == null)
                return;
            if (mHandler != null) {
                Bundle bundle = new Bundle();
                // This key must match the one read in handleMessage.
                bundle.putCharSequence("Progress", status);
                Message message = new Message();
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * Sets the starting step, not a count, and must be called before each showDialog.
     */
    public void setTimes(int times) {
        mIncrement = times;
        mTimesSet = true;
    }

    @SuppressLint("HandlerLeak")
    public void showDialog(Context context) {
        if (!mTimesSet)
            return;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            // Replacing a visible dialog also cancels its pending timeout, so the old timeout
            // cannot fire against the new dialog.
            mCountdownHandler.removeCallbacks(mCountdownRunnable);
        }
        index = 0;
        mContext = context;
        mTimesSet = false;
        mDialog = new ProgressDialog(context);
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setIndeterminate(false);
        mDialog.setMessage(context.getResources().getString(R.string.InitialDevice));
        mDialog.show();
        countDown(6);
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String data = msg.getData().getString("Progress");
                // One status may carry several CRLF-separated lines; each raises the step and the
                // array index, and only the last line's text stays visible.
                String[] values = data.split("\\r\\n");
                if (mDialog != null) {
                    for (String line : values) {
                        mDialog.setMessage(getConnectProgress(line));
                    }
                    mDialog.incrementProgressBy(mIncrement);
                    // The bar or the step has reached 100. The extra 100 fills the bar, and the
                    // 500 ms sleep blocks the handler's thread before reporting, so the full bar
                    // shows first.
                    if (mDialog.getProgress() >= 100 || mIncrement >= 100) {
                        mDialog.incrementProgressBy(100);
                        SystemClock.sleep(500);
                        if (statueListener != null) {
                            statueListener.onStatueCallback(true);
                        } else {
                            hideDialog();
                        }
                    }
                }
            }
        };
    }
}
