/*
 * Sizes a single-line, centred TextView column to a pixel width worked out from the screen width,
 * less a 60dp margin, and the number of columns.
 */
package com.garnovex.pnsurvey.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.TextView;

/**
 * @desc 动态设置TextView宽度辅助类
 */
public class ColumnWidthUtils {

    /**
     * Scales dp by display density and adds 0.5 before the int cast so the result rounds to
     * nearest; 60dp at density 3.0 gives 180px.
     */
    private static int dpToPx(Context context, float f) {
        return (int) (context.getResources().getDisplayMetrics().density * f + 0.5f);
}

    /**
     * 设置TextView的宽度，根据屏幕大小及TextView的个数，动态调整TextView的宽度
     */
    public static void setColumnWidth(Context context, TextView textView, int colNum) {
        if (colNum==0) return; // 避免除数为 0
        textView.setMaxLines(1);
        textView.setPadding(1, 0, 1, 0);
        textView.setGravity(Gravity.CENTER);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // Example at 1080x2400 and density 3: 1080-180 leaves 900, so 2 columns give 450+40=490,
        // and 6 columns in portrait give 900/3+40=340.
        screenWidth=screenWidth - dpToPx(context, 60);  // 间隔部分
        if (colNum<=3){
            screenWidth=(screenWidth/colNum) + 40;
        } else {
            // The landscape test compares the already reduced width with the height.
            if (screenWidth>screenHeight) { // 横屏
                if (colNum>5){
                    screenWidth=screenWidth / 5+20;
                }else{
                    screenWidth=(screenWidth / colNum)+20;
                }
            }else{
                screenWidth=(screenWidth/3) + 40;   //竖屏，只显示3列
            }

        }

        textView.setWidth(screenWidth);
    }


}
