/*
 * Supplies the static data-binding adapters that layouts use for custom attributes and for a few
 * overridden android attributes. The general adapters push a resource id, a dimension, a gravity
 * or a text straight into a view. The ts* adapters take the whole InstViewModel, read one of its
 * observable fields (robot type, EDM type, face, lock mode or survey type) and turn it into an
 * icon or a label through private mapping helpers. The helpers keep no state, so binding code can
 * call the adapters again on every change. @Keep stops code shrinking from removing the adapters,
 * which generated binding classes reach by name.
 */
package com.garnovex.daldelin.bradeLio.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.MinSizeSimpleTextView;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;

public final class BradeLioBindingTool {
    public static final String TAG = "BradeLioBindingTool";

    /**
     * Any exception from an invalid id is swallowed, so a bad value leaves the view's previous
     * background in place.
     */
    @Keep
    @BindingAdapter("customBackgroundId")
    public static void setBackgroundResource(View v, int resId) {
        try {
            v.setBackgroundResource(resId);
        } catch (Exception ignored) {
        }
    }

    /**
     * A failing id is ignored in the same way, and the button keeps its current image.
     */
    @Keep
    @BindingAdapter("customDrawableId")
    public static void setImageResource(ImageButton iv, int resId) {
        try {
            iv.setImageResource(resId);
        } catch (Exception ignored) {
        }
    }

    /**
     * resId names a dimension resource, not a pixel value. getDimension returns pixels as a float
     * and the cast truncates it, so 12.75 px becomes a 12 px end margin.
     */
    @Keep
    @BindingAdapter("customMarginEnd")
    public static void setCustomMarginEnd(View view, int resId) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view whose layout params carry no margins is left untouched, and so is a view whose
        // dimension id does not resolve.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            try {
                Context context = view.getContext();
                int newMargin = (int) context.getResources().getDimension(resId);
                ((ViewGroup.MarginLayoutParams) lp).setMarginEnd(newMargin);
                // Setting the params again is what makes the changed margin take effect in the
                // next layout pass.
                view.setLayoutParams(lp);
            } catch (Resources.NotFoundException ignored) {
            }
        }
    }

    /**
     * Replaces the stock layout_gravity binding. Only views holding FrameLayout.LayoutParams
     * change; any other view ignores the value.
     */
    @Keep
    @BindingAdapter("android:layout_gravity")
    public static void setGravity(View view, int gravity) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = gravity;
            view.setLayoutParams(lp);
            view.requestLayout();
        }
    }

    /**
     * Lets binding expressions assign android:text on the custom text view.
     */
    @Keep
    @BindingAdapter("android:text")
    public static void setText(MinSizeSimpleTextView tv, String text) {
        tv.setText(text);
    }

    @Keep
    @BindingAdapter("tsAtrSrc")
    public static void setTsAtrDrawable(@Nullable ImageView iv, @Nullable InstViewModel vm) {
        // A null view or view model leaves the image unchanged.
        if (null == iv || null == vm) {
            return;
        }

        iv.setImageResource(getTsAtrImageRes(vm));
    }

    @Keep
    @BindingAdapter("tsLockSrc")
    public static void setTsLockDrawable(@Nullable ImageView iv, @Nullable InstViewModel vm) {
        if (null == iv || null == vm) {
            return;
        }

        // modeValue holds the raw locking status. A null value leaves whatever image is already
        // shown.
        Integer statue = vm.modeValue.get();
        if (null == statue) {
            return;
        }

        // locking_target shows the static track icon, target_in_view and predicting share an
        // animated GIF, and every other status shows the lock icon.
        BradeLioEnum.RobotLockingStatue lockingStatue = BradeLioEnum.RobotLockingStatue.fromValue(statue);
        switch (lockingStatue) {
            case locking_target:
                Glide.with(iv.getContext())
                        .load(R.drawable.icon_nav_atr_track)
                        .override(Target.SIZE_ORIGINAL, 0)
                        .into(iv);
                break;
            case target_in_view:
            case predicting:
                // If the GIF cannot be loaded, Glide shows the static move-start icon instead.
                // DiskCacheStrategy.ALL keeps both the source and the decoded result cached for
                // redraws.
                Glide.with(iv.getContext())
                        .asGif()
                        .load(R.drawable.icon_nav_atr_move_new)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(Target.SIZE_ORIGINAL, 0)
                        .error(R.drawable.icon_nav_atr_move_start_new)
                        .into(iv);
                break;
            default:
                Glide.with(iv.getContext())
                        .load(R.drawable.icon_nav_atr_lock)
                        .override(Target.SIZE_ORIGINAL, 0)
                        .into(iv);
                break;
        }
    }

    @Keep
    @BindingAdapter("tsBubbleSrc")
    public static void setTsBubbleDrawable(@Nullable ImageView iv, @Nullable InstViewModel vm) {
        if (null == iv || null == vm) {
            return;
        }

        iv.setImageResource(getTsBubbleImageRes(vm));
    }

    @Keep
    @BindingAdapter("tsEdmSrc")
    public static void setTsEmdDrawable(@Nullable ImageView iv, @Nullable InstViewModel vm) {
        if (null == iv || null == vm) {
            return;
        }

        iv.setImageResource(getTsEdmImageRes(vm));
    }

    @DrawableRes
    private static int getTsAtrImageRes(@NonNull InstViewModel vm) {
        // atr_lock maps to ATR on with tracking on, lock to ATR off with tracking on, and atr to
        // ATR on with tracking off. A null state, or any enum value the switch does not list,
        // reaches the manual sighting icon.
        InstViewModel.robotType robotType = vm.robotTypeState.get();
        if (null == robotType) {
            return R.drawable.icon_nav_manual_sighting;
        }

        switch (robotType) {
            case atr_lock:
                return R.drawable.icon_nav_atr_on_track_on;
            case lock:
                return R.drawable.icon_nav_atr_off_track_on;
            case atr:
                return R.drawable.icon_nav_atr_on_track_off;
            case close:
                // With the robot closed, the EDM type decides the icon. no gives manual sighting;
                // prism, null or any other value gives the off/off icon.
                InstViewModel.edmType edmType = vm.edmTypeState.get();
                if (edmType == InstViewModel.edmType.no) {
                    return R.drawable.icon_nav_manual_sighting;
                } else {
                    return R.drawable.icon_nav_atr_off_track_off;
                }
        }

        return R.drawable.icon_nav_manual_sighting;
    }

    @DrawableRes
    private static int getTsBubbleImageRes(@NonNull InstViewModel vm) {
        // Only F1 selects the F1 icon. F2, null or any other value shows the F2 icon.
        InstViewModel.switchFace switchFace = vm.faceState.get();
        if (switchFace == InstViewModel.switchFace.F1) {
            return R.drawable.icon_nav_f1;
        } else {
            return R.drawable.icon_nav_f2;
        }
    }

    @DrawableRes
    private static int getTsEdmImageRes(@NonNull InstViewModel vm) {
        // Any robot type other than close, including null, shows the prism icon. Only under close
        // does the EDM type matter: prism gives the prism icon, no gives main_cooperation_no, and
        // anything else, null included, gives the reflect icon.
        InstViewModel.robotType robotType = vm.robotTypeState.get();
        if (robotType != InstViewModel.robotType.close) {
            return R.drawable.icon_nav_edm_mode_prism;
        }
        InstViewModel.edmType edmType = vm.edmTypeState.get();
        if (edmType == InstViewModel.edmType.prism) {
            return R.drawable.icon_nav_edm_mode_prism;
        } else if (edmType == InstViewModel.edmType.no) {
            return R.drawable.main_cooperation_no;
        } else {
            return R.drawable.main_cooperation_reflect;
        }
    }

    @Keep
    @BindingAdapter("tsSurveyMode")
    public static void setTsSurveyModeTypeText(@Nullable MinSizeSimpleTextView tv, @Nullable InstViewModel vm) {
        if (null == tv || null == vm) {
            return;
        }

        tv.setText(getSurveyTypeText(vm));
    }

    @NonNull
    private static String getSurveyTypeText(@NonNull InstViewModel vm) {
        // t, s and c show their capital letter, and any other survey type shows numericValue
        // converted with String.valueOf. A null survey type gives an empty label.
        InstViewModel.surveyType surveyType = vm.surveyTypeState.get();
        if (null == surveyType) {
            return "";
        }

        switch (surveyType) {
            case t:
                return "T";
            case s:
                return "S";
            case c:
                return "C";
            default:
                return String.valueOf(vm.numericValue.get());
        }
    }

    // Lock mode 3 shows the tracking icon, 1 the moving icon
    @DrawableRes
    private static int getTsLockImageRes(@NonNull InstViewModel vm)
    {
        // A null mode, or any value other than 3 or 1, yields the lock icon.
        Integer lockMode = vm.modeValue.get();
        if (null != lockMode) {
            if (3 == lockMode.intValue())
                return R.drawable.icon_nav_atr_track;
            else if (1 == lockMode.intValue())
                return R.drawable.icon_nav_atr_move_new;
        }

        return R.drawable.icon_nav_atr_lock;
    }
}
