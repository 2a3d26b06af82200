/*
 * Plays short cues and records or plays audio files through one shared instance. getInstance
 * creates, on its first call, a SoundPool that can play up to five streams at once, plus a map
 * from fixed slot numbers to the sound IDs that SoundPool.load returns. The load methods fill
 * slots and the play methods look them up, returning quietly when a slot is empty, so sounds must
 * be loaded before they can play. One MediaPlayer and one MediaRecorder are kept at a time, each
 * old one released before a new one replaces it; stopRecording closes what startRecording opened.
 */
package com.garnovex.daldelin.survey;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 通过SoundPool播放音效
 */
public class SoundEffectPlayer {

    //音效类
    private static SoundEffectPlayer instance;

    //SoundPool
    private SoundPool soundPool;

    //音效集合
    private Map<Integer,Integer> soundIds;

    //MediaPlayer
    private MediaPlayer mediaPlayer = null;

    //MediaRecorder
    private MediaRecorder mediaRecorder = null;

    //上次播放时间
    private long lastPlayTime;

    //插槽定义
    private final int slotDefault = 0;
    /**
     * Slots 0 to 8 are keys into soundIds. Each load method writes its own fixed subset of them,
     * so loading again replaces only that subset's IDs.
     */
    private final int slotOne = 1;
    private final int slotTwo = 2;
    private final int slotThree = 3;
    private final int slotFour = 4;
    private final int slotFive = 5;
    private final int slotSix = 6;
    private final int slotSeven = 7;
    private final int slotEight = 8;

    /**
     * An instance made here has no pool or map, since only getInstance fills them; the soundIds
     * null checks in the play methods make such an instance return early.
     */
    public SoundEffectPlayer() {
    }

    public static SoundEffectPlayer getInstance(){
        if (instance == null){
            instance = new SoundEffectPlayer();
            // The arguments are five simultaneous streams on the system audio stream, with source
            // quality 0.
            instance.soundPool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 0);
            instance.soundIds = new HashMap<>();
        }
        return instance;
    }

    /**
     * 加载5个音效
     *
     * @param context
     * @param soundRes1
     * @param soundRes2
     * @param soundRes3
     * @param soundRes4
     * @param soundRes5
     */
    public void loadSoundSet(Context context, int soundRes1,int soundRes2,int soundRes3,int soundRes4,int soundRes5) {
        // Slots two through six are written only here and always together, which is why
        // playSoundForType checks slotTwo alone before reading the others.
        soundIds.put(slotTwo,soundPool.load(context, soundRes1, 1));
        soundIds.put(slotThree,soundPool.load(context, soundRes2, 1));
        soundIds.put(slotFour,soundPool.load(context, soundRes3, 1));
        soundIds.put(slotFive,soundPool.load(context, soundRes4, 1));
        soundIds.put(slotSix,soundPool.load(context, soundRes5, 1));
    }

    /**
     * 加载2个音效
     *
     * @param context
     * @param soundRes1
     * @param soundRes2
     */
    public void loadSoundPair(Context context, int soundRes1,int soundRes2) {
        soundIds.put(slotOne,soundPool.load(context, soundRes1, 1));
        // This load passes priority 2, where every other load passes 1.
        soundIds.put(slotSeven,soundPool.load(context, soundRes2, 2));
    }

    /***
     * 加载告警音效
     */
    public void loadAlertSound(Context context, int soundRes) {
        soundIds.put(slotEight,soundPool.load(context, soundRes, 1));
    }

    /***
     * 加载默认音效
     */
    public void loadDefaultSound(Context context, int soundRes) {
        soundIds.put(slotDefault,soundPool.load(context, soundRes, 1));
    }

    /**
     * 播放音效, 每次都播放
     *
     * @param measureResult 测量结果;
     */
    public void playSoundForType(int measureResult){
        if (soundIds == null)
            return;

        if (!soundIds.containsKey(slotTwo))
            return;

        //播放对应的音效
        int id = 0;
        // Results map as 0 to slot two, 1 to slot three, 2 to slot four, 5 to slot five, and both
        // 4 and 8 to slot six; any other value, such as 3, leaves id at 0.
        switch (measureResult){
            case 0:
                id = soundIds.get(slotTwo);
                break;
            case 1:
                id = soundIds.get(slotThree);
                break;
            case 2:
                id = soundIds.get(slotFour);
                break;
            case 4:
            case 8:
                id = soundIds.get(slotSix);
                break;
            case 5:
                id = soundIds.get(slotFive);
                break;
        }

        // An id of 0 here means the result had no mapped sound, so nothing is played.
        if (id <= 0)
            return;

        // Full volume on both channels, priority 0, no loop, normal playback rate.
        soundPool.play(id, 1.0f, 1.0f, 0, 0, 1.0f);
    }

    /**
     * 播放辅控音效
     */
    public void playSecondarySound(){
        if (soundIds == null)
            return;

        if (!soundIds.containsKey(slotEight))
            return;

        int id = soundIds.get(slotEight);

        //播放
        soundPool.play(id, 1.0f, 1.0f, 0, 0, 1.0f);
    }

    /**
     * Plays the prompt sound (the one loadDefaultSound loaded), e.g. once when a stake target comes
     * within the prompt distance.
     */
    public void playPromptSound() {
        playSoundZero();
    }

    /***
     * 播放录音或视频
     * @param fileName
     */
    public void playMediaFile(String fileName){
        if (fileName == null || fileName.isEmpty())
            return;

        // Releasing the previous player first means starting a new file cuts off one that is still
        // playing.
        if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
        //播放音频
        mediaPlayer = new MediaPlayer();
        // setDataSource, prepare and start must run in this order, and prepare blocks until the
        // file is ready. An IOException ends the method with the player created but not started.
        try {
            mediaPlayer.setDataSource(fileName);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
        }
    }

    /**
     * 播放限流的音效
     */
    public void playThrottledSound(){
        if (soundIds == null)
            return;

        if (!soundIds.containsKey(slotOne))
            return;

        //播放音效大于500毫秒
        if (System.currentTimeMillis() - lastPlayTime < 500)
            return;

        // The gate measures only from the last play: with a play at 1000 ms, a call at 1300 is
        // skipped and one at 1500 plays, since 500 is not under 500. lastPlayTime starts at 0, so
        // the first call passes the gate.
        lastPlayTime = System.currentTimeMillis();

        soundPool.play(soundIds.get(slotOne), 1.0f, 1.0f, 0, 0, 1.0f);
    }

    /**
     * 播放槽位7的音效
     */
    public void playSoundSeven(){
        if (soundIds == null)
            return;

        if (!soundIds.containsKey(slotSeven))
            return;

        soundPool.play(soundIds.get(slotSeven), 1.0f, 1.0f, 0, 0, 1.0f);
    }

    /**
     * 播放默认音效
     */
    public void playSoundZero(){
        if (soundIds == null)
            return;

        if (!soundIds.containsKey(slotDefault))
            return;

        soundPool.play(soundIds.get(slotDefault), 1.0f, 1.0f, 0, 0, 1.0f);
    }

    /**
     * 开启录音
     *
     * @param fileName 存储文件名
     */
    public void startRecording(String fileName) {
        if (fileName == null || fileName.isEmpty())
            return;

        // An earlier recorder is released before a new one is built, so only one recorder exists
        // at a time.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        // MediaRecorder needs the source set before the output format, and the format before the
        // output file and encoder. This sequence keeps that order, then calls prepare, then start.
        mediaRecorder = new MediaRecorder();

        //设置音频录入源
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //设置音频输出格式
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        //设置音频输出文件

        mediaRecorder.setOutputFile(fileName);
        //设置音频的编码格式
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // If prepare fails, the recorder is released and cleared so that stopRecording finds
        // nothing to stop, and the error reaches the caller as an IllegalStateException.
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            mediaRecorder.release();
            mediaRecorder = null;
            throw new IllegalStateException(e);
        }
        //开始录音
        mediaRecorder.start();
    }

    /**
     * 结束录音
     */
    public void stopRecording() {
        // Calling this with no active recording does nothing. The recorder is stopped before it is
        // released and cleared.
        if (mediaRecorder == null)
            return;
        //停止录音
        mediaRecorder.stop();
        //释放多媒体资源
        mediaRecorder.release();
        mediaRecorder = null;
    }
}
