/*
 * Draws a bubble level: a background image with a ball bitmap that moves away from the centre as
 * the device tilts. onChangeXY2 turns the y and z tilt components into a pixel offset, fixes it at
 * the edge once the tilt reaches SENSITIVITY, and stores the ball's top-left corner. onDraw shows
 * a green ball when it is within 5 pixels of rest on both axes and a red one otherwise.
 * onSizeChanged rescales both bitmaps and puts the ball back at rest.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import com.garnovex.customwidget.R;

public class LevelView extends View {
    /**
     * Tilt magnitude, in the units of the values passed to onChangeXY2, at which the ball reaches
     * the edge.
     */
    int SENSITIVITY = 30;

    Bitmap mBall;
    Bitmap mCenterBall;
    int ballX;
    int ballY;

    int cx;
    int cy;
    int backCx;
    int backCy;

    double distance = 0;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes the images at their own pixel size, without density scaling.
        options.inScaled = false;
        mBall = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_bubble_ball_red, options);
        mCenterBall = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_bubble_ball_green, options);
        // The view has no size yet during construction, so onSizeChanged computes these again.
        cx = (getWidth() - mBall.getWidth()) / 2;
        cy = (getHeight() - mBall.getHeight()) / 2;
        backCx = getWidth() / 2;
        backCy = getWidth() / 2;
        setBackgroundResource(R.mipmap.icon_bubble_bg);
    }

    /**
     * Returns the y/z tilt magnitude from the last onChangeXY2 call, not a distance in pixels.
     */
    public double getDistance() {
        return distance;
    }

    /**
     * The x argument is not read, and cx serves as the travel radius on both axes. Below
     * SENSITIVITY the offset grows linearly: cx 100, y 0 and z 15 give y1 = 50. From SENSITIVITY
     * on, the offset is fixed at cx along the tilt direction: y 30 and z 40 give sin 0.8 and cos
     * 0.6, so y1 = 80 and x1 = 60.
     */
    public void onChangeXY2(double x, double y, double z) {
        /*cx,cy代表小球初始位置，也就是画布中心位置；小球坐标=中心位置-偏移量，包含方向*/
        int cx = this.cx;
        int cy = this.cy;
        /*x轴分离开，在本例中代表上下方向*/
        double alpha;
        double x1;
        double y1;
        /*y轴和z轴在本例中代表左右方向、前后方向。distance表示平面距离，也就是小球到中心店距离*/
        distance = Math.sqrt(y * y + z * z);
        /*如果此距离小于最大极限值*/
        if (distance < SENSITIVITY) {
            /*偏移量=半径*实时偏移分量/SENSITIVITY，偏移量包含方向信息*/
            y1 = cx * z / SENSITIVITY;
            x1 = cx * y / SENSITIVITY;
        } else {
            // When y is 0 the tilt lies straight along z, so alpha is taken as 90 degrees instead
            // of dividing by zero.
            if (y != 0) {
                alpha = Math.atan(z / y);
            } else {
                alpha = Math.PI / 2;
            }
            if (z != 0) {
                // The absolute sine and cosine give the length, and the sign of z or y gives the
                // direction, because atan(z/y) alone does not keep the quadrant.
                y1 = cx * Math.abs(Math.sin(alpha)) * z / Math.abs(z);
            } else {
                y1 = 0;
            }
            if (y != 0) {
                x1 = cx * Math.abs(Math.cos(alpha)) * y / Math.abs(y);
            } else {
                x1 = 0;
            }
        }
        /*根据小球坐标=中心坐标-偏移量得到的值x1,y1是正负的，这里需要注意*/
        ballX = (int) (cx - y1);
        ballY = (int) (cy + x1);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Within 5 pixels of rest on both axes counts as level.
        if (Math.abs(ballX - cx) <= 5 && Math.abs(ballY - cy) <= 5) {
            canvas.drawBitmap(mCenterBall, ballX, ballY, null);
        } else {
            canvas.drawBitmap(mBall, ballX, ballY, null);
        }
    }

    @Override
    protected void onSizeChanged(int newW, int h, int oldW, int oldH) {
        super.onSizeChanged(newW, h, oldW, oldH);
        // On the first layout oldW is 0, so the scale is 1 and the bitmaps keep their decoded
        // size. Later, a width change from 400 to 600 enlarges them by 1.5, and since each change
        // scales the current bitmaps, the factors compound.
        float scale = oldW > 0 && newW > 0 ? (float) newW / oldW : 1f;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        mBall = Bitmap.createBitmap(mBall, 0, 0, mBall.getWidth(), mBall.getHeight(), matrix, false);
        mCenterBall = Bitmap.createBitmap(mCenterBall, 0, 0, mCenterBall.getWidth(), mCenterBall.getHeight(), matrix, false);

        cx = (getWidth() - mBall.getWidth()) / 2;
        cy = (getHeight() - mBall.getHeight()) / 2;
        backCx = getWidth() / 2;
        backCy = getWidth() / 2;
        // Puts the ball back at rest until the next tilt reading arrives.
        ballX = cx;
        ballY = cy;
    }

}
