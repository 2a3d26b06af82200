/*
 * Plays the survey beep in three ways: a one-shot fast beep through SoundPool, a single
 * MediaPlayer play that a one-second timer repeats after a quiet gap, and continuous MediaPlayer
 * looping. isSinglePlaying, isLooping and isStopped record the active mode and block starting a
 * mode twice. isTimerSuppressed keeps the timer task from restarting playback while looping or
 * paused. The mode methods, the timer task and onCompletion all lock the instance, because the
 * timer runs on its own thread and completion arrives through the MediaPlayer callback.
 */
package com.garnovex.daldelin.bradeLio.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;

import com.garnovex.daldelin.R;

import java.util.Timer;
import java.util.TimerTask;

public class SurveyBeepPlayer implements MediaPlayer.OnCompletionListener {
    private static volatile SurveyBeepPlayer instance = null;
    private MediaPlayer mediaPlayer;
    private SoundPool soundPool;
    private boolean completed = false;
    private long completionTime = 0L;
    private long repeatDelay = 0L;
    private Timer timer = null;
    private boolean isStopped = true;
    private boolean isLooping = false;
    private boolean isSinglePlaying = false;
    private boolean isTimerSuppressed = false;
    private int soundStreamId = -1;

    private static Context appContext;


    private SurveyBeepPlayer() {
        this.mediaPlayer = MediaPlayer.create(appContext, R.raw.savedone);
        this.mediaPlayer.setOnCompletionListener(this);
        // At most one SoundPool stream plays at a time.
        this.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // load returns a sound id, which play expects. SoundPool loads asynchronously, so a play
        // made right after construction may be silent.
        this.soundStreamId = this.soundPool.load(appContext, R.raw.savedone, 1);
    }

    public static SurveyBeepPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (SurveyBeepPlayer.class) {
                if (instance == null) {
                    // The sounds are loaded with the first caller's context (the application's
                    // when it passes none, as the angle path does); later contexts are ignored.
                    appContext = context != null ? context : Utils.getApp();
                    instance = new SurveyBeepPlayer();
                }
            }
        }
        return instance;
    }




    public void stop() {
        pause();
    }

    public void playBeep() {
        soundPool.play(soundStreamId, 1.0f, 1.0f, 1, 0, 2.0f); // 这里的0表示循环次数，2.0f表示播放速率
    }

    private TimerTask repeatTask = new TimerTask() {

        @Override
        public void run() {
            synchronized (SurveyBeepPlayer.this) {
                // Restarts only after a completed play, once more than repeatDelay ms have passed
                // since it ended. completed is never cleared, so the gap rests on completionTime,
                // which each later completion refreshes. With a completion at 10000 ms and a 3000
                // ms delay, ticks up to 13000 do nothing and the first tick after restarts.
                if (completed && (SystemClock.elapsedRealtime() - completionTime) > repeatDelay && !isTimerSuppressed) {
                    mediaPlayer.start();
                }
            }
        }
    };

    public void setRepeatDelay(long mDelayMilliseconds) {
        this.repeatDelay = mDelayMilliseconds;
    }

    public synchronized void startRepeat() {
        isTimerSuppressed = false;
        if (!isSinglePlaying) {
            mediaPlayer.setLooping(false);
            // This fixed 3000 ms gap overrides any value given to setRepeatDelay.
            repeatDelay = 3000L;
            mediaPlayer.start();

            // The timer is created once and never cancelled. After pause it keeps ticking but
            // starts nothing while isTimerSuppressed is set.
            if (timer == null) {
                timer = new Timer();
                timer.schedule(repeatTask, 0, 1000L);
            }
            isSinglePlaying = true;
            isStopped = false;
            isLooping = false;
        }
    }

    public synchronized void startLoop() {
        // Acts only when the configured beep mode is 1. Suppressing the timer stops the repeat
        // task from also starting playback.
        if (!isLooping && (StationSettings.unitConfig.surveyBeepMode) == 1) {
            mediaPlayer.start();
            mediaPlayer.setLooping(true);

            isLooping = true;
            isStopped = false;
            isSinglePlaying = false;
            isTimerSuppressed = true;
        }
    }

    public synchronized void pause() {
        // Does nothing when already stopped, and stop() is this same call.
        if (!isStopped) {
            mediaPlayer.pause();
            isTimerSuppressed = true;
            isStopped = true;
            isLooping = false;
            isSinglePlaying = false;
        }
    }

    @Override
    public synchronized void onCompletion(MediaPlayer mp) {
        // Records the end time that the repeat task measures its gap from.
        if (!mp.isPlaying()) {
            completed = true;
            completionTime = SystemClock.elapsedRealtime();
        }
    }

}
