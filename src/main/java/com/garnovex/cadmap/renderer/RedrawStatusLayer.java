/*
 * Paints a render-status text overlay onto the canvas between START and FINISHED listener
 * notifications. When the app is in debug mode or the engine asks for debug info, it draws timing
 * lines in the top-right area. While the engine is busy, it draws a localized redrawing notice
 * near the centre. openProgress is public and only read here, so callers set it before a draw.
 */
package com.garnovex.cadmap.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import app.core.AppBootstrap;
import com.garnovex.cadmap.R;
import com.garnovex.cadx.ScContext;
import com.garnovex.cadx.ScFunction;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;

public class RedrawStatusLayer extends BaseLayer {


    Paint textPaint;
    String redrawingTip;
    public int openProgress;
    public RedrawStatusLayer(){
        textPaint = new Paint();
        textPaint.setColor(Color.RED);
        textPaint.setTextSize(50);
        openProgress = 0;
    }

    @Override
    public void draw(RendererContext ctx) {
        notifyListener(RendererContext.RendererState.START, ctx);
        if(redrawingTip == null){
            // This is loaded on the first draw because the string needs the Android Context that
            // only the renderer context supplies, and it is cached afterwards.
            redrawingTip = ctx.getContext().getString(R.string.southcad_map_redrawing_tip);
        }

        if(AppBootstrap.isDebug() || ScFunction.isShowDebugInfo()){
            // Each engine time is divided by 1000 and shown with three decimals. All four lines
            // share an x that is 600 px left of the right edge.
            String redrawTime = String.format("Redraw Time：%.3f ms",ScContext.getLastRedrawTime()/1000.0);
            String regenTime = String.format("RegenTime：%.3f ms",ScContext.getLastRegenTime()/1000.0);
            String openTime = String.format("OpenTime：%.3f ms",ScContext.getOpenDatabaseTime()/1000.0);
            String progress = String.format("OpenProgress：%d%%",openProgress);
            ctx.getCanvas().drawText(redrawTime,
                    (float)(ctx.getCanvas().getWidth() - 600),
                    65,
                    textPaint);
            ctx.getCanvas().drawText(regenTime,
                    (float)(ctx.getCanvas().getWidth() - 600),
                    105,
                    textPaint);

            ctx.getCanvas().drawText(openTime,
                    (float)(ctx.getCanvas().getWidth() - 600),
                    145,
                    textPaint);


            ctx.getCanvas().drawText(progress,
                    (float)(ctx.getCanvas().getWidth() - 600),
                    195,
                    textPaint);
        }

        // The notice appears while regenerating, or while drawing if the previous redraw exceeded
        // 2,000,000 in the engine's units, so quick redraws show nothing. It sits 100 px left of
        // and above the canvas centre.
        if((ScContext.getInDrawing()&&ScContext.getLastRedrawTime()>2000000)||ScContext.getInRegening()) {
            ctx.getCanvas().drawText(redrawingTip,
                    ctx.getCanvas().getWidth() / 2 - 100,
                    ctx.getCanvas().getHeight() / 2 - 100,
                    textPaint);
        }

        notifyListener(RendererContext.RendererState.FINISHED, ctx);
    }
}
