/*
 * A custom-drawn toggle switch in which the float process (0 off, 1 on) drives the thumb position
 * and the track color and alpha. process is changed by touch handling, by setChecked through an
 * ObjectAnimator bound to the "process" property, and by setProcess directly. setProcess also sets
 * checked once process reaches either end. A tap flips the state, while a move past the touch slop
 * drags the thumb and snaps it to the nearer end on release. The two track colors are static, so
 * every construction overwrites them for all instances.
 */
package com.garnovex.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Checkable;

import com.garnovex.ui.R;

public class BaseUISwitch extends View implements Checkable{
    /**
     * Receives the checked state after a touch release, or after setChecked(boolean, true) changes
     * it.
     */
    public interface OnChangedListener {
        void onChanged(boolean isCheck);
    }

    //Touch Event State
    private static final int STATE_IDLE = 0; // normal state
    private static final int STATE_PRESSED = 1; // pressed down state
    private static final int STATE_DRAGGING = 2; // dragging state

    /**
     * Static fields are shared by every instance; each constructor's readAttributes replaces them.
     */
    private static int uncheckedTrackColor;
    private static int checkedTrackColor;

    private static final int ANIMATION_DURATION = 200; //in millisecond
    private static final int TRACK_INSET = 12; // in pixels

    private boolean checked;
    private int touchState;
    private float downX;
    private float downY;
    private boolean pressed;
    /**
     * Despite its name, this holds the raw x coordinate at touch down; drag distance is measured
     * from it.
     */
    private float downProcess = 0;
    /**
     * The process value at touch down; a drag adds its width-relative offset to this.
     */
    private float startProcess = 0;
    private int touchSlop;
    private int trackColor;
    private float process = 0; //ON: 1;  OFF: 0; between 0-1 in touching dragging state
    /**
     * Built from the view size at first draw and reused afterwards.
     */
    private RectF trackRect = null; // the drawing rect of the track

    /**
     * ObjectAnimator calls setProcess(float) on each frame through the "process" property name.
     */
    private ObjectAnimator animator;

    private Paint trackPaint, borderPaint, thumbPaint;

    private OnChangedListener listener;

    public BaseUISwitch(Context context) {
        super(context);
        readAttributes(context, null);
        initState();
    }

    public BaseUISwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initState();
    }

    public BaseUISwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        initState();
    }

    /**
     * Cancels any running animation and animates from the current process, so a reversal
     * mid-animation starts from where the thumb is.
     */
    private void animateTo(boolean checked) {
        if (animator.isRunning()) {
            animator.cancel();
        }
        if (checked) {
            animator.setFloatValues(process, 1f);
        } else {
            animator.setFloatValues(process, 0f);
        }
        animator.start();
    }

    /**
     * Rounds to the nearest pixel, e.g. 54dp at density 2.0 gives 108.
     */
    private int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Thumb centre x = h/2 - 12 + process*(w - h + 24). For w=108 and h=80 it moves from 28 to 80.
     * Radius is (h - h/3)/2 = 27, and 3px less when not pressed.
     */
    private void drawThumb(Canvas canvas) {//canvas
        if (pressed) {
            //draw thumb circle
            canvas.drawCircle(getHeight() / 2 - TRACK_INSET + process * (getWidth() - getHeight() + 2 * TRACK_INSET), getHeight() / 2, (getHeight() - getHeight() / 3) / 2, thumbPaint);
        } else {
            canvas.drawCircle(getHeight() / 2 - TRACK_INSET + process * (getWidth() - getHeight() + 2 * TRACK_INSET), getHeight() / 2, (getHeight() - getHeight() / 3) / 2 - 3, thumbPaint);
        }
    }

    private void drawBorder(Canvas canvas) {
        //draw track border
        if (trackRect == null) { //optimization
            trackRect = new RectF(0, TRACK_INSET, getWidth(), getHeight() - TRACK_INSET);
        }
        canvas.drawRoundRect(trackRect, (getHeight() - TRACK_INSET) / 2, (getHeight() - TRACK_INSET) / 2, borderPaint);

    }

    /**
     * Takes RGB from trackColor and alpha from getColorAlpha. The rect spans the full width and is
     * inset 12px at the top and bottom.
     */
    private void drawTrack(Canvas canvas) {
        //draw track
        trackPaint.setARGB(getColorAlpha(), Color.red(trackColor), Color.green(trackColor), Color.blue(trackColor));

        if (trackRect == null) {
            trackRect = new RectF(0, TRACK_INSET, getWidth(), getHeight() - TRACK_INSET);
        }
        canvas.drawRoundRect(trackRect, (getHeight() - TRACK_INSET) / 2, (getHeight() - TRACK_INSET) / 2, trackPaint);
    }

    /**
     * Compares only against width and height, so negative coordinates also count as inside.
     */
    private boolean isWithinBounds(float x, float y) {
        if (x > getWidth() || y > getHeight()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Must run after readAttributes, since it reads checked and uncheckedTrackColor. The final
     * setProcess syncs process and track color with the XML checked attribute.
     */
    private void initState() {
        pressed = false;
        process = 0;
        trackColor = uncheckedTrackColor;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();//给予用户模糊不清晰操作的识别临界点
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);// If hardware acceleration(硬件加速) is enabled, then some of your graphics won't yield expected results. Immediately after you disable hardware acceleration for the view, the results will be what you expect.
        initAnimator();
        initPaints();
        setProcess(checked ? 1 : 0);
    }


    /**
     * Example: at process 0.25, processAlpha = 255*0.75 = 191, so an opaque trackColor yields
     * alpha 191; at 0.5 it drops to 127.
     */
    private int getColorAlpha() {
        //processAlpha is 255 at both ends (process 0 or 1) and lowest around the middle
        int processAlpha = (int) ((getProcess() >= 0 && getProcess() < 0.5) ? (255 * (1 - getProcess())) : (255 * getProcess()));
        //final alpha should be processAlpha * customized alpha
        return Color.alpha(trackColor) * processAlpha / 255;
    }

    private void initAnimator() {
        animator = ObjectAnimator.ofFloat(this, "process", 0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * The android:checked attribute sets the initial state; the color defaults come from resources
     * when the attributes are absent.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.sthlib_ui_custom_switch);
        checked = a.getBoolean(R.styleable.sthlib_ui_custom_switch_android_checked, false);
        uncheckedTrackColor = a.getColor(R.styleable.sthlib_ui_custom_switch_sthlib_ui_switch_track_unchecked_color, getResources().getColor(R.color.sthlib_ui_band_grey_0));
        checkedTrackColor = a.getColor(R.styleable.sthlib_ui_custom_switch_sthlib_ui_switch_track_checked_color, getResources().getColor(R.color.sthlib_ui_shape_gradient_start));
    }

    /**
     * trackPaint gets no color here because drawTrack sets its ARGB on every draw.
     */
    private void initPaints() {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeWidth(0);
        trackPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.parseColor("#BDBDBD"));
        borderPaint.setAlpha(255);
        borderPaint.setStrokeWidth(1);
        borderPaint.setStyle(Paint.Style.STROKE);

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        thumbPaint.setStrokeWidth(1);
        thumbPaint.setColor(Color.WHITE);
    }

    public float getProcess() {
        return process;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTrack(canvas);
        drawThumb(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * An EXACTLY spec uses the given size; any other mode uses 54x40dp, e.g. 108x80px at density
     * 2.0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int desiredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : dpToPx(getContext(), 54);
        int desiredHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : dpToPx(getContext(), 40);
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float y = event.getY();
                downProcess = event.getX();
                startProcess = getProcess();
                // pressed enlarges the thumb in drawThumb until release.
                pressed = true;
                if (isEnabled() && isWithinBounds(x, y)) {
                    touchState = STATE_PRESSED;
                    downX = x;
                    downY = y;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                switch (touchState) {
                    case STATE_PRESSED: { // 判断是否滑动临界点
                        float x = event.getX();
                        float y = event.getY();
                        if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) {
                            touchState = STATE_DRAGGING;
                            getParent().requestDisallowInterceptTouchEvent(true);//As you touch left or right in the area of the button, you mustn't scroll.
                            return true; //Careful. Consume it (don't let others consume it again) in scrolling case.
                        }
                        break;
                    }
                    case STATE_DRAGGING: {
                        // Example: width 108, startProcess 0, finger moved 54px right gives 0.5.
                        // setProcess clamps the value and sets checked once it reaches either end.
                        setProcess(startProcess + (event.getX() - downProcess) / getWidth());
                        return true; //Careful. We assume the drag state at this case should always consume down/move/up MotionEvent.
                    }
                    default:
                        break;
                }
                break;
            }
            // A release after dragging snaps to the nearer end, with exactly 0.5 going on. Any
            // other release flips the previous state at once, without animation. Both paths notify
            // the listener.
            case MotionEvent.ACTION_UP: {
                pressed = false;
                boolean isChecked = this.checked;
                if (touchState == STATE_DRAGGING) { //增加滑动过渡
                    if (getProcess() >= 0.5) {
                        setProcess(1);
                    } else {
                        setProcess(0);
                    }
                    if (listener != null) {//触发监听事件
                        listener.onChanged(this.checked);
                    }
                } else {
                    if (isChecked) {
                        setProcess(0);
                    } else {
                        setProcess(1);
                    }
                    if (listener != null) {
                        listener.onChanged(this.checked);
                    }
                    // Only the tap path resets touchState here; the next ACTION_DOWN inside the
                    // bounds sets it to pressed again.
                    touchState = STATE_IDLE;
                }
                break;
            }
        }
        return true;
    }

    @Override
    public void setChecked(boolean checked) {
        boolean isChecked = this.checked;
        if (isChecked != checked) {
            if (isChecked) {
                setProcess(0);
            } else {
                setProcess(1);
            }
            this.checked = checked;
            animateTo(checked);
        }
    }

    /**
     * Same as setChecked, but it also notifies the listener when isVoice is true and the state
     * actually changed.
     */
    public void setChecked(boolean checked, boolean isVoice) {
        boolean isChecked = this.checked;
        if (isChecked != checked) {
            if (isChecked) {
                setProcess(0);
            } else {
                setProcess(1);
            }
            this.checked = checked;
            animateTo(checked);
            if (listener != null && isVoice) {
                listener.onChanged(this.checked);
            }
        }
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Values at or past an end clamp and set checked; values in between leave checked as it was.
     * postInvalidate lets this run off the UI thread, as happens under the animator.
     */
    public void setProcess(float process) {
        if (process >= 1) {
            this.process = 1;
            checked = true;
        } else if (process <= 0) {
            this.process = 0;
            checked = false;
        } else {
            this.process = process;
        }
        //change track color based on the thumb position
        if (this.process > 0.5) {
            trackColor = checkedTrackColor;
        } else {
            trackColor = uncheckedTrackColor;
        }
        postInvalidate();
    }

    @Override
    public void toggle() {
       setChecked(!checked);
    }
}
