/*
 * Static helpers for theme colors: resolving a color attribute from a Context or View, either with
 * a fallback or by throwing, scaling a color's alpha, judging lightness, and compositing an
 * overlay onto a background. The View-and-attribute layer overloads resolve both colors and pass
 * them to the progress overload, which scales the overlay's alpha before the two-color layer
 * composites the pair with ColorUtils.
 */
package app.ui.color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public class MaterialColors {
   public static final float ALPHA_DISABLED = 0.38F;
   public static final float ALPHA_LOW = 0.32F;
   public static final float ALPHA_MEDIUM = 0.54F;
   public static final float ALPHA_FULL = 1.0F;
   public static final float TONAL_ALPHA = 0.12F;

   private MaterialColors() {
   }

   @ColorInt
   public static int compositeARGBWithAlpha(@ColorInt int color, @IntRange(from = 0L, to = 255L) int alpha) {
      int originalAlpha = Color.alpha(color);
      // Multiplies the existing alpha instead of replacing it: alpha 200 with 128 gives 200 * 128
      // / 255 = 100 after integer division, and 255 leaves the alpha unchanged.
      return ColorUtils.setAlphaComponent(color, originalAlpha * alpha / 255);
   }

   @ColorInt
   public static int getColor(@NonNull Context context, @AttrRes int colorAttributeResId, @ColorInt int defaultColorValue) {
      TypedValue typedValue = MaterialAttributes.resolve(context, colorAttributeResId);
      // defaultColorValue is used only when the attribute does not resolve in the context's theme.
      return typedValue != null ? typedValue.data : defaultColorValue;
   }

   @ColorInt
   public static int getColor(Context context, @AttrRes int colorAttributeResId, String errorMsg) {
      // Throws with errorMsg when the attribute is missing, instead of falling back.
      return MaterialAttributes.resolveOrThrow(context, colorAttributeResId, errorMsg);
   }

   @ColorInt
   public static int getColor(@NonNull View view, @AttrRes int colorAttributeResId) {
      return MaterialAttributes.resolveOrThrow(view, colorAttributeResId);
   }

   @ColorInt
   public static int getColor(@NonNull View view, @AttrRes int colorAttributeResId, @ColorInt int defaultColorValue) {
      return getColor(view.getContext(), colorAttributeResId, defaultColorValue);
   }

   public static boolean isColorLight(@ColorInt int color) {
      // Color 0 is never light; any other color is light when its luminance, which ignores alpha,
      // exceeds 0.5, e.g. white 1.0 but gray 0x808080 about 0.22.
      return color != 0 && ColorUtils.calculateLuminance(color) > 0.5;
   }

   @ColorInt
   public static int layer(@ColorInt int backgroundColor, @ColorInt int overlayColor) {
      // ColorUtils.compositeColors takes the foreground first, so the overlay is drawn over the
      // background.
      return ColorUtils.compositeColors(overlayColor, backgroundColor);
   }

   @ColorInt
   public static int layer(@ColorInt int colorFrom, @ColorInt int colorTo, @FloatRange(from = 0.0, to = 1.0) float progress) {
      // Only the overlay's alpha is scaled: an opaque overlay at progress 0.5 gets alpha
      // round(127.5) = 128, and progress 0 makes it fully transparent.
      return layer(colorFrom, ColorUtils.setAlphaComponent(colorTo, Math.round((float)Color.alpha(colorTo) * progress)));
   }

   /**
    * Full overlay strength. Both attributes must resolve or getColor throws.
    */
   @ColorInt
   public static int layer(@NonNull View view, @AttrRes int backgroundAttributeId, @AttrRes int overlayAttributeId) {
      return layer(view, backgroundAttributeId, overlayAttributeId, 1.0F);
   }

   @ColorInt
   public static int layer(@NonNull View view, @AttrRes int backgroundAttributeId, @AttrRes int overlayAttributeId, @FloatRange(from = 0.0, to = 1.0) float progress) {
      // Both colors come from the view's theme and must exist there, since getColor throws otherwise.
      int backgroundColor = getColor(view, backgroundAttributeId);
      int overlayColor = getColor(view, overlayAttributeId);
      return layer(backgroundColor, overlayColor, progress);
   }
}
