/*
 * Plays a low-latency RTSP video stream inside a SurfaceView, and shows a text tip instead when no
 * device is connected or the device is not flagged as two-camera. The constructor inflates the
 * layout, sets the two-camera flag, creates and prepares the player, and attaches it to the
 * surface once the surface exists. After that, start, pause, restart and release drive the single
 * player instance. Video size changes are passed on to an optional PlayerListener.
 */
package com.garnovex.daldelin.map.ar;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.daldelin.R;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayerLayout extends RelativeLayout {

    private PlayerListener playerListener = null;

    public interface PlayerListener {
        void onVideoSizeChanged2(IMediaPlayer mp);
    }

    /**
     * Stream source; the low-latency option block in configureAndPrepare is applied only when it
     * starts with "rtsp".
     */
    private String url = "rtsp://10.1.1.1:8554/south0";
    private SurfaceView surfaceView;
    private IjkMediaPlayer player;
    private TextView tipText;

    public IjkPlayerLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public IjkPlayerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IjkPlayerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public IjkPlayerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Does nothing unless the device reports a successful connection over the Wi-Fi data link, so
     * a player created without that connection stays unprepared. Otherwise it reuses or creates
     * the player, sets the options and the source, and calls prepareAsync.
     */
    private void configureAndPrepare() {
        if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS
        || TopDeviceManage.getInstance().getSelectedDataLinker() != TopDataIOFactory.DataLinkerType.WIFI) {
            return;
        }
        // 避免重复
        if (player == null) {
            player = new IjkMediaPlayer();
        }
        player.setSpeed(0.0f);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        if (url.startsWith("rtsp")) {
            // These options cut buffering and startup delay: TCP transport, short probing and
            // analysis, no packet buffering, software decoding, frame dropping, audio disabled,
            // stream-info lookup skipped and reconnect enabled.
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fast", 1);
            player.setVolume(1f, 1f);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp");
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fast", 1);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "max-buffer-size", 0);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 2);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", 0);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 1);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer");

            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 200L);

            // 重连
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 1);

            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
            // 关闭环路滤波
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_frame", 0);
            // 丢帧设置
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 5);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 30);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fps", 10);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probsize", 0);

            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1L);

            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "an", 1L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "find_stream_info", 0L);

            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "render-wait-start", 1);
        }

        try {
            player.setDataSource(url);
            // The size listener logs the new dimensions and forwards the player to playerListener
            // when one is set.
            player.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(IMediaPlayer mediaPlayer, int width, int height, int sarNum, int sarDen) {
                    LogUtils.e(width, height, sarNum, sarDen);
                    if (playerListener != null) playerListener.onVideoSizeChanged2(mediaPlayer);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        player.prepareAsync();
    }

    /**
     * Builds and prepares a player only when none exists, so repeated calls keep the current
     * instance.
     */
    private void ensurePlayer() {
        if (player == null) {
            player = new IjkMediaPlayer();
            configureAndPrepare();
        }
    }

    /**
     * setTwoCamera runs before the player is built, so a later updateTipVisibility sees the flag
     * set. The surface is sized to the full screen width, with height width × 640 / 960; for
     * example, a 1080-pixel-wide screen gives 720. The cast requires the surface's parent in the
     * layout to be a FrameLayout.
     */
    private void initView(Context context) {
        inflate(context, R.layout.layout_ar_ijkplayer, this);
        surfaceView = findViewById(R.id.surface_view);
        tipText = findViewById(R.id.textTip1);

        DeviceParManage.GetInstance().setTwoCamera();

        ensurePlayer();

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // The display and error listener are attached only once the surface exists; player
                // is non-null here unless release ran before the surface was created.
                player.setOnErrorListener(errorListener);
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {

            }
        });

        FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        mLayoutParams.width = ScreenUtils.getScreenWidth();
        mLayoutParams.height = ScreenUtils.getScreenWidth() * 640 / 960;
        surfaceView.setLayoutParams(mLayoutParams);
    }

    /**
     * Returning true reports every player error as handled.
     */
    private final IMediaPlayer.OnErrorListener errorListener = IjkPlayerLayout::onPlayerError;

    private static boolean onPlayerError(IMediaPlayer mediaPlayer, int what, int extra) {
        return true;
    }

    public void start() {
        // Tip and surface visibility are refreshed first, so they match the current connection
        // even when no player exists.
        updateTipVisibility();
        if (null != player) {
            player.start();
        }
    }

    public void pause() {
        IMediaPlayer mediaPlayer = player;
        if (null != mediaPlayer) {
            mediaPlayer.pause();
        }
    }


    /**
     * Resets the current player and rebinds the display only if the surface is still valid, then
     * reconfigures and starts. When release has already cleared the player, configureAndPrepare
     * creates a new one, but only if the Wi-Fi connection check passes.
     */
    public void restart() {
        DeviceParManage.GetInstance().setTwoCamera();
        if (null != player) {
            player.reset();
            if (surfaceView.getHolder().getSurface().isValid()) {
                player.setDisplay(surfaceView.getHolder());
            }
        }
        configureAndPrepare();
        start();
    }

    public void release() {
        // Stops and frees the native player and clears the reference, so later start and pause
        // calls do nothing until restart creates a new one; native_profileEnd runs only when a
        // player existed.
        if (null != player) {
            player.stop();
            player.release();
            player = null;
            IjkMediaPlayer.native_profileEnd();
        }
    }

    public void updateTipVisibility() {
        // Three states: not connected shows tip 2 and hides the video; connected but not
        // two-camera shows tip 3; connected and two-camera shows the video and hides the tip.
        if (TopDeviceManage.getInstance().isConnectSuccess()) {
            if (!DeviceParManage.GetInstance().isTwoCamera) {
                surfaceView.setVisibility(GONE);
                tipText.setVisibility(VISIBLE);
                tipText.setText(getResources().getString(R.string.device_connect_tip_3));
            } else {
                surfaceView.setVisibility(VISIBLE);
                tipText.setVisibility(GONE);
            }
        } else {
            surfaceView.setVisibility(GONE);
            tipText.setVisibility(VISIBLE);
            tipText.setText(getResources().getString(R.string.device_connect_tip_2));
        }

    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }
}
