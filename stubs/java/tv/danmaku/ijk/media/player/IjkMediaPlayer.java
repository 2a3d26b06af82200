// Stand-in for ijkplayer 0.8.x (tv.danmaku.ijk.media.player; not served by any registry): keeps the
// options, and on prepareAsync opens a TCP connection to the stream's host and port (554 for rtsp
// when none is given). A stream that cannot be reached is reported to the error listener with
// MEDIA_ERROR_IO, as the native player does; a reachable one counts as prepared and starts when
// "start-on-prepared" is set. No video is decoded, so no size change is ever reported.
package tv.danmaku.ijk.media.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private final Map<String, Object> options = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private volatile boolean prepared;
    private volatile boolean playing;
    private volatile boolean released;
    private OnErrorListener onErrorListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;

    public static void native_profileEnd() {
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    /** No frames are decoded, so there is no playback rate to change. */
    public void setSpeed(float speed) {
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
    }

    @Override
    public void setDataSource(String path) throws IOException {
        if (path == null || path.isEmpty()) {
            throw new IOException("no data source");
        }
        dataSource = path;
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        if (dataSource == null) {
            throw new IllegalStateException("setDataSource was not called");
        }
        final Uri uri = Uri.parse(dataSource);
        final int port = uri.getPort() > 0 ? uri.getPort() : ("rtsp".equals(uri.getScheme()) ? 554 : 80);
        Thread thread = new Thread(() -> {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(uri.getHost(), port), 3000);
                prepared = true;
                Object startOnPrepared = options.get(OPT_CATEGORY_PLAYER + ":start-on-prepared");
                if (!(startOnPrepared instanceof Long) || (Long) startOnPrepared != 0) {
                    playing = !released;
                }
            } catch (Exception e) {
                handler.post(() -> {
                    if (!released && onErrorListener != null) {
                        onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                    }
                });
            }
        }, "IjkMediaPlayer-prepare");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void start() throws IllegalStateException {
        if (prepared) {
            playing = true;
        }
    }

    @Override
    public void stop() throws IllegalStateException {
        playing = false;
        prepared = false;
    }

    @Override
    public void pause() throws IllegalStateException {
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /**
     * Back to the idle state, so a new data source can be set. As the native player is rebuilt,
     * the options are dropped too; the listeners stay.
     */
    public void reset() {
        options.clear();
        playing = false;
        prepared = false;
        dataSource = null;
    }

    @Override
    public void release() {
        released = true;
        playing = false;
        prepared = false;
        onErrorListener = null;
        onVideoSizeChangedListener = null;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public void setAudioStreamType(int streamtype) {
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }
}
