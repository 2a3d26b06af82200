/*
 * Holds how point labels are drawn: a color for each of name, code and height, a text size level,
 * and a visibility flag for each label. The defaults are blue for all three colors, level 2, and
 * only the name shown. Two static helpers turn a level into a size: getCustomTextSize computes one
 * from the screen dimensions, and getScaleTextSize looks one up in a fixed ten-entry table.
 */
package com.garnovex.library.configure;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;

//点信息显示配置
public class ShowInformationConfig implements Serializable {

    /**
     * 支持的SCALE size
     */
    private static final int[] SCALE_TEXT_SIZE_ARRAY = {
            6, 8, 10, 12, 14, 15, 16, 17, 18, 19};

    /**
     * All three label colors default to Color.BLUE.
     */
    @ColorInt
    private int mColorPointName = Color.BLUE;
    @ColorInt
    private int mColorPointCode = Color.BLUE;
    @ColorInt
    private int mColorPointHeight = Color.BLUE;

    //显示信息字体大小等级
    private int mTextSizeLevel = 2;
    //是否显示点名
    private boolean mShowPointName = true;
    //是否显示点编码
    private boolean mShowPointCode = false;
    //是否显示点高
    private boolean mShowPointHeight = false;


    /**
     * Leaves the field defaults in place: name shown, code and height hidden, level 2.
     */
    public ShowInformationConfig() {

    }

    /**
     * Shows exactly one label. Flag 1 turns on only the code, flag 2 only the height. Any other value,
     * including 0, shows only the name.
     */
    public ShowInformationConfig(int showFlag) {
        mShowPointName = false;
        mShowPointCode = false;
        mShowPointHeight = false;
        if (showFlag == 1) {
            mShowPointCode = true;
        }else if(showFlag == 2){
            mShowPointHeight = true;
        }else{
            mShowPointName = true;
        }
    }

    public int getColorPointCode() {
        return mColorPointCode;
    }

    public int getColorPointHeight() {
        return mColorPointHeight;
    }

    public int getColorPointName() {
        return mColorPointName;
    }

    /**
     * The stored level is passed as-is to the static size helpers; at the default of 2 the table
     * gives 10.
     */
    public int getTextSizeLevel() {
        return mTextSizeLevel;
    }


    public boolean isShowPointCode() {
        return mShowPointCode;
    }

    public boolean isShowPointHeight() {
        return mShowPointHeight;
    }

    public boolean isShowPointName() {
        return mShowPointName;
    }

    public void setColorPointCode(int colorPointCode) {
        mColorPointCode = colorPointCode;
    }

    public void setColorPointHeight(int colorPointHeight) {
        mColorPointHeight = colorPointHeight;
    }

    public void setColorPointName(int colorPointName) {
        mColorPointName = colorPointName;
    }

    public void setShowPointCode(boolean showPointCode) {
        mShowPointCode = showPointCode;
    }

    public void setShowPointHeight(boolean showPointHeight) {
        mShowPointHeight = showPointHeight;
    }

    public void setShowPointName(boolean showPointName) {
        mShowPointName = showPointName;
    }

    /**
     * The value is stored unchecked. getScaleTextSize falls back to 8 when it is outside 0 to 9,
     * while getCustomTextSize uses any value directly, so a negative level shrinks the result.
     */
    public void setTextSizeLevel(int textSizeLevel) {
        mTextSizeLevel = textSizeLevel;
    }

    @NonNull
    @Override
    public String toString() {
        return "ShowInformationConfig{" +
                "mColorPointName=" + mColorPointName +
                ", mColorPointCode=" + mColorPointCode +
                ", mColorPointHeight=" + mColorPointHeight +
                ", mTextSizeLevel=" + mTextSizeLevel +
                ", mShowPointName=" + mShowPointName +
                ", mShowPointCode=" + mShowPointCode +
                ", mShowPointHeight=" + mShowPointHeight +
                '}';
    }

    /**
     * Text size grows linearly with level, based on the smaller of the two values ScreenUtils returns.
     * With 1080 and 1920: 1080/40 = 27 and the step is 1080/120 = 9, so level 2 gives 45. Level is
     * not range-checked.
     */
    public static float getCustomTextSize(int level) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        // Because the smaller side is used, swapping width and height on rotation gives the same
        // size.
        float screenSize = (float) Math.min(screenWidth, screenHeight);
        float increment = screenSize / 120;
        return screenSize / 40 + increment * level;
    }

    /**
     * 将字体大小等级转换成Scale的字号，等级超出0-9时返回8
     */
    public static int getScaleTextSize(int level) {
        // Keeps the index inside the ten-entry table, whose last valid index is 9.
        if (level < 0 || level > 9) {
            return 8;
        }
        // For example, level 4 returns 14 and level 9 returns 19.
        return SCALE_TEXT_SIZE_ARRAY[level];
    }
}
