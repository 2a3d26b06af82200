package app.typeface;

import android.graphics.Typeface;

import androidx.annotation.IntRange;
import androidx.annotation.p0_2;

import com.naver.maps.map.internal.c_2;

@c_2
public interface TypefaceFactory {

    /**
     * styleNumber must be zero or more, as the IntRange annotation requires.
     */
    @p0_2
    Typeface createTypeface(boolean isForLabel, @IntRange(from = 0) int styleNumber);
}
