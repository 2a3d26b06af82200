package standin.camera;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host stand-in for the phone's texture views (Robolectric's TextureView shadow, extended): a
 * texture view gets its SurfaceTexture once it is attached to a window (the phone's renderer makes
 * one when it first draws the view; Robolectric's makes none, so the view never became available),
 * and it shows, under its transform, what the USB camera stand-in ({@link ShadowUsbCamera}) posts to
 * a surface made from that texture; getBitmap copies it. Nothing else is drawn into texture views.
 */
@Implements(TextureView.class)
public class ShadowCameraTextureView extends ShadowTextureView {
    @RealObject
    private TextureView view;

    @Implementation
    protected void onAttachedToWindow() {
        reflector(TextureViewReflector.class, view).onAttachedToWindow();
        if (view.getSurfaceTexture() == null) reflector(TextureViewReflector.class, view).setSurface(new SurfaceTexture(false));
    }

    @Implementation
    protected void draw(Canvas canvas) {
        reflector(TextureViewReflector.class, view).draw(canvas);
        show(canvas, view.getWidth(), view.getHeight());
    }

    @Implementation
    protected Bitmap getBitmap(Bitmap bitmap) {
        if (bitmap != null) show(new Canvas(bitmap), bitmap.getWidth(), bitmap.getHeight());
        return bitmap;
    }

    private void show(Canvas canvas, int width, int height) {
        Bitmap frame = ShadowUsbCamera.frameShownOn(view.getSurfaceTexture());
        if (frame == null) return;
        canvas.save();
        canvas.concat(view.getTransform(null));
        canvas.drawBitmap(frame, null, new Rect(0, 0, width, height), null);
        canvas.restore();
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onAttachedToWindow();

        @Direct
        void draw(Canvas canvas);

        @Accessor("mSurface")
        void setSurface(SurfaceTexture surface);
    }
}
