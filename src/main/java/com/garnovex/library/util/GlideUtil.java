/*
 * Glide-based helpers: one checks whether a raw drawable resource starts with the "GIF" signature,
 * and the other loads a GIF into an ImageView and sets how many times it loops.
 */
package com.garnovex.library.util;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garnovex.library.common.AppContextHelper;

import java.io.InputStream;

import org.jetbrains.annotations.Nullable;

public class GlideUtil {
    /**
     * Reads the first three bytes of the resource through the app-wide Resources. A resource
     * shorter than three bytes, or any exception, gives false, and the finally block closes the
     * stream.
     */
    public static   boolean isGifDrawable(@DrawableRes int drawId) {
        try {
            Resources res= AppContextHelper.getResources();
            InputStream is = res.openRawResource(drawId);
            try {
                byte[] bArray = new byte[3];
                if (is.read(bArray, 0, 3) < 3) {
                    return false;
                }
                return bArray[0] == (byte) 'G' && bArray[1] == (byte) 'I' && bArray[2] == (byte) 'F';
            } finally {
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Forces Glide to decode loadObj as an animated GIF.
     */
    public static void loadGif(Context context,Object loadObj,final ImageView imageView,final int time ) {

        Glide.with(context)
                .asGif()
                .load(loadObj)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> p, boolean b) {
                        // Returning false lets Glide continue its normal failure handling for the
                        // target.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(GifDrawable gifDrawable, Object o, Target<GifDrawable> p, DataSource d, boolean b) {
                        try {
                            // time is passed to GifDrawable.setLoopCount, which sets how many
                            // times the animation plays; an exception here is printed and the
                            // image is still shown.
                            gifDrawable.setLoopCount(time);
                        }catch (Exception e)
                        {    e.printStackTrace();}
                        // Returning false lets Glide put the drawable into imageView itself.
                        return false;
                    }
                }).into(imageView);
    }
}
