/*
 * Hosts BasicPointCloudRenderer on an OpenGL ES 2 surface that draws only on request. updatePoints
 * and setScale both hand their values to the renderer and then queue a render request on the GL
 * thread.
 */
package com.peldeno.view.realtimePointCloud;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.peldeno.view.realtimePointCloud.renderer.BasicPointCloudRenderer;

@Deprecated
public class RealtimePointCloudView extends GLSurfaceView {
    
    private BasicPointCloudRenderer renderer;
    
    public RealtimePointCloudView(Context context) {
        this(context, null);
    }

    public RealtimePointCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGl();
    }

    private void initGl() {
        setEGLContextClientVersion(2);
        renderer = new BasicPointCloudRenderer();
        setRenderer(renderer);
        // With RENDERMODE_WHEN_DIRTY a frame is drawn only after requestRender, so each setter
        // below must request one or the change stays invisible.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * 更新点云数据
     */
    public void updatePoints(float[] coords, int stride, float[] heightData) {
        renderer.updatePoints(coords, stride, heightData);
        // 切换到GL线程执行渲染请求
        queueEvent(new Runnable() {
            @Override
            public void run() {
                requestRender();
            }
        });
    }
    
    /**
     * GLSurfaceView needs the host to forward pause and resume; these overrides only delegate.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }

    
    /**
     * Same flow as updatePoints: the renderer takes the scale, then a render is queued on the GL
     * thread.
     */
    public void setScale(float scale) {
        renderer.setScale(scale);
        queueEvent(new Runnable() {
            @Override
            public void run() {
                requestRender();
            }
        });
    }
}
