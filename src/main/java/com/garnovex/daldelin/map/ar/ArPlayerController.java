package com.garnovex.daldelin.map.ar;

import android.media.AudioManager;

import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The one player of the receiver camera's RTSP stream, shared by the AR views: the bound view is
 * told the frame size and when playback stops. The stream is opened only while the receiver is
 * connected over Wi-Fi, as ARFrameLayout does with its own player.
 */
public class ArPlayerController {
    public static final ArPlayerController instance = new ArPlayerController();

    /** The receiver camera's stream on the receiver's own Wi-Fi network (as ARFrameLayout names it). */
    private static final String STREAM_URL = "rtsp://10.1.1.1:8554/south0";

    private IjkMediaPlayer player;
    private ArFrameCallback view;
    private int videoWidth;
    private int videoHeight;

    private ArPlayerController() {
    }

    public void bindView(ArFrameCallback view) {
        this.view = view;
    }

    /** Never null: a stopped and released player is replaced by a new, unprepared one. */
    public IjkMediaPlayer getPlayer() {
        if (player == null) {
            player = new IjkMediaPlayer();
        }
        return player;
    }

    public void startPlayback() {
        if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS
                || TopDeviceManage.getInstance().getSelectedDataLinker() != TopDataIOFactory.DataLinkerType.WIFI) {
            return;
        }
        IjkMediaPlayer p = getPlayer();
        if (p.isPlaying()) {
            return;
        }
        p.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
        p.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp");
        p.setAudioStreamType(AudioManager.STREAM_MUSIC);
        p.setOnVideoSizeChangedListener((mp, width, height, sarNum, sarDen) -> {
            videoWidth = width;
            videoHeight = height;
            if (view != null) {
                view.setVideoSize(width, height);
            }
        });
        try {
            p.setDataSource(STREAM_URL);
            p.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /** Re-sends the last frame size, so a view whose surface changed lays itself out again. */
    public void onSurfaceChanged() {
        if (view != null && videoWidth > 0 && videoHeight > 0) {
            view.setVideoSize(videoWidth, videoHeight);
        }
    }

    public void stop(boolean release) {
        if (player != null) {
            player.stop();
            if (release) {
                player.release();
                player = null;
            } else {
                player.reset();
            }
        }
        if (view != null) {
            view.onPause();
        }
    }
}
