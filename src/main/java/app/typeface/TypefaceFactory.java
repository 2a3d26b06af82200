/*
 * Contract for creating a non-null Typeface from a label flag and a non-negative style number.
 */
package app.typeface;

import android.graphics.Typeface;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.naver.maps.map.internal.PublicApi;

@PublicApi
public interface TypefaceFactory {

    @NonNull
    Typeface createTypeface(boolean isForLabel, @IntRange(from = 0) int styleNumber);
}
