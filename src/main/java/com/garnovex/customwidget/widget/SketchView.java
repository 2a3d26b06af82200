/*
 * Lets the user place a photo, freehand strokes and multi-line text on a white canvas as blocks,
 * then select one and move, pinch-scale or rotate it, with an undo stack. Each block keeps its
 * untransformed bounds in rect and a matrix that maps them to view coordinates; hit testing runs
 * the touch through the inverted matrix, and drawing runs the content through the matrix. Callers
 * switch modes with startDraw, onTranslate, onScale, onRotate and onCancel, and strokes collected
 * in DRAW mode become a block only when completeDraw is called. Adds, deletes and finished
 * transforms push an ActionInfo that rollback pops, and because selectIndex and those entries hold
 * positions in blockInfos, any removal must shift them.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.locationtech.jts.algorithm.Angle;
import org.locationtech.jts.geom.Coordinate;

public class SketchView extends View {

    public final static String TAG = "SketchView";
    /**
     * Reused by onDraw for both the selection outline and the strokes, and reset before each use.
     */
    private final Path path = new Path();
    /**
     * Strokes in progress, in view coordinates, one inner list per finger-down; completeDraw moves
     * them into a block and empties this list.
     */
    private ArrayList<ArrayList<Point>> lineList = new ArrayList<>();
    /**
     * tempX/tempY hold the previous touch position and are updated after every event;
     * tempX2/tempY2 hold the second pointer's previous position while scaling, with 0 treated as
     * not yet recorded.
     */
    private float tempX, tempY, tempX2, tempY2;
    /**
     * The stroke that ACTION_MOVE extends; it is the same list object as the last entry of
     * lineList.
     */
    private ArrayList<Point> points;
    /**
     * Red outline for the selected block, also passed when drawing photo bitmaps.
     */
    private final Paint paint = new Paint();
    /**
     * Draw order: later entries are painted on top, and hit testing keeps the last block that
     * contains the touch.
     */
    private final ArrayList<BlockInfo> blockInfos = new ArrayList<>();
    private State state = State.SELECT;
    /**
     * Position in blockInfos, or -1 for no selection.
     */
    private int selectIndex = -1;
    /**
     * Undo stack, newest entry last.
     */
    private final ArrayList<ActionInfo> actionInfos = new ArrayList<>();
    /**
     * Snapshot of the hit block's matrix taken at touch-down, pushed at ACTION_UP only if the
     * block was transformed.
     */
    private ActionInfo currentActionInfo;
    /**
     * Replaced by startDraw with a copy of the caller's paint; used for strokes both while drawing
     * and once they become a block.
     */
    private Paint linePaint = new Paint();

    /**
     * Changes what isEdit counts as an edit.
     */
    private boolean mIsHasPhoto = false;

    private BlockInfo mLastTextInfo = null;  //用于输入文本时，删除上一次文字输入结果

    /**
     * Set when the selected block is transformed or a new photo is auto-selected, cleared when a
     * touch hits a block; gates the ACTION_UP push and isEdit.
     */
    private boolean addActionFlag = false;

    public SketchView(Context context) {
        super(context);
        init();
    }

    public SketchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SketchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Removes the text block from the previous addText call along with its ADD entry, so each
     * addText replaces the earlier text instead of stacking it.
     */
    private void removeLastTextInfo()
    {
        if(mLastTextInfo == null) { return;}

        for(ActionInfo actionInfo : actionInfos)
        {
            if(actionInfo != null && actionInfo.blockInfo == mLastTextInfo && actionInfo.actionType == ActionType.ADD)
            {
                // Breaking right after the removal keeps the for-each loop from continuing over a
                // list it has just changed.
                actionInfos.remove(actionInfo);
                break;
            }
        }

        int index = blockInfos.indexOf(mLastTextInfo);
        if (index != -1) {
            blockInfos.remove(index);
            // Called after the removal so undo entries and the selection above this position shift
            // down to match the shorter list.
            forgetBlockActions(mLastTextInfo, index);
        }
    }

    /**
     * Drops the ADD entry of a block removed at the given position and moves later positions in
     * the undo stack and the selection down by one.
     */
    private void forgetBlockActions(BlockInfo removed, int index) {
        // For example, removing position 1 from [A, B, C] turns an entry with index 2 into index
        // 1; entries with an index equal to the removed position keep it.
        for (int i = actionInfos.size() - 1; i >= 0; --i) {
            ActionInfo actionInfo = actionInfos.get(i);
            if (actionInfo.blockInfo == removed && actionInfo.actionType == ActionType.ADD) {
                actionInfos.remove(i);
            } else if (actionInfo.index > index) {
                actionInfo.index--;
            }
        }
        if (selectIndex == index) {
            selectIndex = -1;
        } else if (selectIndex > index) {
            selectIndex--;
        }
    }

    public void addPhoto(Bitmap bitmap) {
        // Before layout the view has no size to fit the photo to.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;

        final int photoWidth = bitmap.getWidth(), photoHeight = bitmap.getHeight();
        final int viewWidth = getWidth(), viewHeight = getHeight();
        // Fits the photo inside the view, then enlarges it by 1.2 unless the fit is exact: a
        // 1000x500 photo in a 500x500 view gives 0.5 × 1.2 = 0.6, so 600x300.
        float scale = Math.min((float) viewWidth / photoWidth, (float) viewHeight / photoHeight);
        if (scale != 1) scale *= 1.2;
        int scaledWidth = Math.round(photoWidth * scale);
        int scaledHeight = Math.round(photoHeight * scale);
        Bitmap scaledBitmap;
        try {
            // Throws IllegalArgumentException when a scaled side rounds to 0 or less, in which
            // case no photo is added.
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        } catch (IllegalArgumentException e) {
            return;
        }
        // Earlier photos are replaced only on API 24 and up, where removeIf exists; on older
        // versions the new photo is added beside them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Undo entries are fixed from the highest position down, before the list changes, so
            // each shift uses positions that are still valid.
            for (int i = blockInfos.size() - 1; i >= 0; --i) {
                if (blockInfos.get(i).blockType == BlockType.PHOTO) forgetBlockActions(blockInfos.get(i), i);
            }
            blockInfos.removeIf(blockInfo ->
            {
                if (blockInfo.blockType == BlockType.PHOTO) {
                    // Recycling frees the pixel memory, and nulling the field makes onDraw skip
                    // the block.
                    if (blockInfo.bitmap != null && !blockInfo.bitmap.isRecycled()) {
                        blockInfo.bitmap.recycle();
                        blockInfo.bitmap = null;
                    }

                    return true;
                }
                return false;
            });
        }
        BlockInfo blockInfo = new BlockInfo(BlockType.PHOTO);
        blockInfo.bitmap = scaledBitmap;
        // The new photo starts at the top-left corner with an identity matrix and bounds covering
        // its scaled size.
        blockInfo.matrix.reset();
        blockInfo.rect.set(0, 0, scaledWidth, scaledHeight);
        blockInfo.rect.union(0, 0, scaledWidth, scaledHeight);
        blockInfos.add(blockInfo);
        invalidate();

        ActionInfo actionInfo = new ActionInfo(ActionType.ADD, blockInfos.size() - 1);
        actionInfo.blockInfo = blockInfo;
        actionInfos.add(actionInfo);
        // The photo is selected only if nothing else is, and the flag makes isEdit count it as a
        // change.
        if (selectIndex == -1) {
            selectIndex = actionInfo.index;
            addActionFlag = true;
        }

        // When scaling produced a separate bitmap, the caller's bitmap is recycled and can no
        // longer be drawn.
        if (bitmap != scaledBitmap && !bitmap.isRecycled())
            bitmap.recycle();
    }

    public void addText(TextPaint textPaint, ArrayList<String> textList, boolean isChinese) {
        removeLastTextInfo();
        BlockInfo blockInfo = new BlockInfo(BlockType.TEXT);
        blockInfo.textList = textList;
        Rect rect = new Rect();
        for(int i = 0; i < textList.size(); ++i) {
            textPaint.getTextBounds(textList.get(i), 0, textList.get(i).length(), rect);
            // The rect starts at 0,0,0,0, so union widens the right edge to the widest line, and
            // bottom accumulates the line heights.
            blockInfo.rect.union(rect.width(), 0);
            blockInfo.rect.bottom += rect.height();
        }
        blockInfos.add(blockInfo);
        blockInfo.textPaint = textPaint;
        ActionInfo actionInfo = new ActionInfo(ActionType.ADD, blockInfos.size() - 1);
        actionInfo.blockInfo = blockInfo;
        actionInfos.add(actionInfo);
        mLastTextInfo = blockInfo;
        invalidate();
    }

    private void init() {
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setAntiAlias(true);
    }

    /**
     * With the photo flag set, a single block with no pending transform (such as an untouched
     * photo) is not an edit; without the flag, any block counts.
     */
    public boolean isEdit() {
        if(mIsHasPhoto) {
            return !(blockInfos.size() == 1 && !addActionFlag);
        }
        return !blockInfos.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn before the blocks, so they paint over it.
        canvas.drawColor(Color.WHITE);
        if (selectIndex != -1 && selectIndex < blockInfos.size()) {
            BlockInfo blockInfo = blockInfos.get(selectIndex);
            path.reset();
            // Transforming the rectangle as a path makes the outline follow rotation, which an
            // axis-aligned mapRect box would not.
            path.addRect(blockInfo.rect.left, blockInfo.rect.top, blockInfo.rect.right, blockInfo.rect.bottom, Path.Direction.CW);
            path.transform(blockInfo.matrix);
            canvas.drawPath(path, paint);
        }
        for (BlockInfo blockInfo : blockInfos) {
            switch (blockInfo.blockType) {
                case PHOTO:
                    if (blockInfo.bitmap != null)
                        canvas.drawBitmap(blockInfo.bitmap, blockInfo.matrix, paint);
                    break;
                case LINES:
                    path.reset();
                    for (int i = 0; i < blockInfo.lineList.size(); i++) {
                        ArrayList<Point> points = blockInfo.lineList.get(i);
                        for (int j = 0; j < points.size(); j++) {
                            Point point = points.get(j);

                            // Each point is mapped to view coordinates on its own, so the stroke
                            // width stays the same however the block is scaled.
                            float[] points2 = new float[]{point.x, point.y};
                            blockInfo.matrix.mapPoints(points2);
                            if (j == 0) {
                                path.moveTo(points2[0], points2[1]);
                            } else {
                                path.lineTo(points2[0], points2[1]);
                            }
                        }
                    }
                    canvas.drawPath(path, blockInfo.paint);
                    break;
                case TEXT:
                    canvas.save();
                    // Each line gets an equal share of the rect's height, with its baseline at the
                    // bottom of that share.
                    float lineHeight = blockInfo.rect.height() / blockInfo.textList.size();
                    canvas.concat(blockInfo.matrix);
                    for (int i = 0; i < blockInfo.textList.size(); ++i) {
                        canvas.drawText(blockInfo.textList.get(i), 0, blockInfo.textList.get(i).length(), 0, (i + 1) * lineHeight, blockInfo.textPaint);
                    }
                    canvas.restore();
                    break;
            }
        }
        // Strokes still being drawn are already in view coordinates and are painted on top of
        // every block.
        if (lineList.isEmpty()) {
            return;
        }
        path.reset();
        for (int i = 0; i < lineList.size(); i++) {
            ArrayList<Point> points = lineList.get(i);
            for (int j = 0; j < points.size(); j++) {
                Point point = points.get(j);
                if (j == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
        }
        canvas.drawPath(path, linePaint);
    }

    public void startDraw(Paint drawPaint) {
        state = State.DRAW;
        // Copied so that later changes to the caller's Paint don't alter these strokes; the style
        // is forced to stroke.
        linePaint = new Paint(drawPaint);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Undoes the newest entry. An entry whose position is out of range throws inside
     * ActionInfo.rollback; the exception is swallowed, so that entry is dropped with no visible
     * change.
     */
    public void rollback() {
        if (actionInfos.isEmpty()) return;
        try {
            ActionInfo actionInfo = actionInfos.remove(actionInfos.size() - 1);
            actionInfo.rollback();
            if (selectIndex == actionInfo.index) {
                selectIndex = -1;
            }
            invalidate();
        } catch (IndexOutOfBoundsException e) {
        }
    }

    public void delete() {
        if (selectIndex == -1) return;
        BlockInfo blockInfo = blockInfos.remove(selectIndex);
        invalidate();
        // Records the block and its old position so rollback can reinsert it in the same place.
        ActionInfo actionInfo = new ActionInfo(ActionType.DELETE, selectIndex);
        actionInfo.blockInfo = blockInfo;
        actionInfos.add(actionInfo);
        selectIndex = -1;
    }

    public void onTranslate() {
        state = State.TRANSLATE;
    }

    public void onScale() {
        state = State.SCALE;
    }

    public void onRotate() {
        state = State.ROTATE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();
        float[] inversePoints = new float[2];
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (state) {
                    case DRAW:
                        points = new ArrayList<>();
                        points.add(new Point((int) eventX, (int) eventY));
                        lineList.add(points);
                        break;
                    default:
                        // Every block is tested, and a later hit overwrites an earlier one, so the
                        // topmost block under the finger is selected. The touch is mapped through
                        // the inverse matrix so it can be compared against the untransformed rect.
                        for (int i = 0; i < blockInfos.size(); ++i) {
                            Matrix cm = new Matrix();
                            BlockInfo blockInfo = blockInfos.get(i);
                            blockInfo.matrix.invert(cm);

                            inversePoints[0] = eventX;
                            inversePoints[1] = eventY;
                            cm.mapPoints(inversePoints);
                            if (blockInfo.rect.contains(inversePoints[0], inversePoints[1])) {
                                selectIndex = i;
                                addActionFlag = false;

                                // Only the matrix is copied, because a MOVE undo restores nothing
                                // else.
                                currentActionInfo = new ActionInfo(ActionType.MOVE, selectIndex);
                                currentActionInfo.blockInfo = new BlockInfo(blockInfo.blockType);
                                currentActionInfo.blockInfo.matrix = new Matrix(blockInfo.matrix);
                            }
                        }
                        break;
                }
                break;
            case MotionEvent.ACTION_POINTER_2_DOWN:
                switch (state) {
                    case SCALE:
                        // Records where the second finger starts, as the base for the next
                        // distance ratio.
                        tempX2 = event.getX(1);
                        tempY2 = event.getY(1);
                        break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                switch (state) {
                    case DRAW:
                        points.add(new Point((int) eventX, (int) eventY));
                        break;
                    case SCALE:
                        if (event.getPointerCount() == 2 && selectIndex != -1) {
                            BlockInfo blockInfo = blockInfos.get(selectIndex);
                            float tempX21 = event.getX(1), tempY21 = event.getY(1);
                            // A zero coordinate is taken as no previous position, so the first
                            // move only records one.
                            if (tempX2 != 0 && tempY2 != 0) {
                                RectF transformedRect = new RectF();//获得变化后矩形的宽高
                                blockInfo.matrix.mapRect(transformedRect, blockInfo.rect);
                                // The ratio of the current distance between the fingers to the
                                // previous one, capped at 2: a change from 100 px to 120 px scales
                                // by 1.2 about the fingers' midpoint.
                                float scale = Math.min((float) (Math.sqrt(Math.pow(eventX - tempX21, 2) + Math.pow(eventY - tempY21, 2)) / Math.sqrt(Math.pow(tempX - tempX2, 2) + Math.pow(tempY - tempY2, 2))), 2);
                                scale = Math.max(scale, 0.1f);//minimum 0.1
                                // Because && binds before ||, shrinking is allowed only while both
                                // transformed sides stay above 10 px, while growing is always
                                // allowed.
                                if (transformedRect.width() * scale > 10 && transformedRect.height() * scale > 10 || scale > 1) {
                                    blockInfo.matrix.postScale(scale, scale, (tempX21 + eventX) / 2, (tempY21 + eventY) / 2);
                                }
                            }
                            tempX2 = event.getX(1);
                            tempY2 = event.getY(1);

                            addActionFlag = true;
                        }
                        break;
                    case TRANSLATE:
                        if (selectIndex != -1) {
                            BlockInfo blockInfo = blockInfos.get(selectIndex);
                            // Only single-finger moves drag the block, using the change since the
                            // previous event.
                            if (event.getPointerCount() == 1) {
                                RectF transformedRect = new RectF();//获得变化后矩形的宽高
                                blockInfo.matrix.mapRect(transformedRect, blockInfo.rect);
                                float centerX = transformedRect.centerX() + eventX - tempX;
                                float centerY = transformedRect.centerY() + eventY - tempY;
                                // Each axis is applied only if it keeps the block's center inside
                                // the view: in a 500 px wide view, a center at 490 moved by +20
                                // would reach 510, so x is skipped while y can still move.
                                if (centerX > 0 && centerX < getWidth()) {
                                    blockInfo.matrix.postTranslate(eventX - tempX, 0);
                                }
                                if (centerY > 0 && centerY < getHeight()) {
                                    blockInfo.matrix.postTranslate(0, eventY - tempY);
                                }

                                addActionFlag = true;
                            }
                        }
                        break;
                    case ROTATE:
                        if (selectIndex != -1) {
                            BlockInfo blockInfo = blockInfos.get(selectIndex);
                            // The pivot is the center of the untransformed rect, mapped to view
                            // coordinates.
                            inversePoints[0] = blockInfo.rect.centerX();
                            inversePoints[1] = blockInfo.rect.centerY();
                            blockInfo.matrix.mapPoints(inversePoints);
                            // Signed angle, in radians, at the pivot from the previous touch to
                            // the current one; it is converted to degrees for postRotate.
                            double angle = Angle.angleBetweenOriented(new Coordinate(tempX, tempY), new Coordinate(inversePoints[0], inversePoints[1]), new Coordinate(eventX, eventY));
                            blockInfo.matrix.postRotate((float) Angle.toDegrees(angle), inversePoints[0], inversePoints[1]);

                            addActionFlag = true;
                        }
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Pushes the touch-down snapshot so undo returns the matrix to where it was before
                // the gesture; a tap that hits a block without transforming it leaves the flag
                // false and adds no entry.
                if (addActionFlag && selectIndex != -1) {
                    if (currentActionInfo != null) {
                        actionInfos.add(currentActionInfo);
                        currentActionInfo = null;
                    }
                }
                break;
        }
        // Kept as the previous position for the next event's deltas.
        tempX = eventX;
        tempY = eventY;
        invalidate();
        return true;
    }

    /**
     * Turns the collected strokes into one LINES block with an identity matrix, since the points
     * are already in view coordinates. The ADD entry has no blockInfo because rollback of ADD uses
     * only the index.
     */
    public void completeDraw() {
        state = State.SELECT;
        if (lineList.isEmpty()) {
            return;
        }
        BlockInfo blockInfo = new BlockInfo(BlockType.LINES);
        // Copying the outer list keeps the strokes in the block after lineList is cleared.
        blockInfo.lineList = new ArrayList<>(lineList);
        blockInfo.paint = new Paint(linePaint);
        for (int i = 0; i < lineList.size(); i++) {
            ArrayList<Point> points = lineList.get(i);
            for (int j = 0; j < points.size(); j++) {
                Point point = points.get(j);
                if (i == 0 && j == 0) {
                    // The empty rect is moved onto the first point, and union grows it from there:
                    // points (10,20) and (50,5) give left 10, top 5, right 50, bottom 20.
                    blockInfo.rect.offset(point.x, point.y);
                } else {
                    blockInfo.rect.union(point.x, point.y);
                }
            }
        }
        blockInfos.add(blockInfo);
        lineList.clear();
        ActionInfo actionInfo = new ActionInfo(ActionType.ADD, blockInfos.size() - 1);
        actionInfos.add(actionInfo);
    }

    public void onCancel() {
        state = State.SELECT;
    }

    public void setSelectedIndex(int index)
    {
        // No range check here; onDraw ignores an out-of-range index, but the touch transforms call
        // blockInfos.get with it directly.
        selectIndex = index;
        invalidate();
    }

    public void setIsHasPhoto(boolean isHasPhoto)
    {
        mIsHasPhoto = isHasPhoto;
    }

    enum BlockType {
        PHOTO, LINES, TEXT
    }

    enum State {
        DRAW, SELECT, ROTATE, TRANSLATE, SCALE
    }

    enum ActionType {
        ADD, DELETE, MOVE
    }

    /**
     * The rect is in the block's own coordinates and matrix maps it to the view. Which fields are
     * used depends on blockType: bitmap for PHOTO, lineList and paint for LINES, textList and
     * textPaint for TEXT.
     */
    static class BlockInfo {
        public BlockType blockType;
        public ArrayList<ArrayList<Point>> lineList;
        public Matrix matrix = new Matrix();
        public RectF rect = new RectF();
        public Paint paint;
        public String text;
        public ArrayList<String> textList;
        public Bitmap bitmap;
        public TextPaint textPaint;
        public float textSize;
        public float width;
        public int color;

        public BlockInfo(BlockType blockType) {
            this.blockType = blockType;
        }
    }

    /**
     * An inner class so that rollback can edit the view's blockInfos. index is the block's
     * position when the entry was recorded, kept current by forgetBlockActions; blockInfo is the
     * removed block for DELETE and a holder of the matrix snapshot for MOVE.
     */
    private class ActionInfo {
        public ActionType actionType;
        public int index;
        public BlockInfo blockInfo;

        public ActionInfo(ActionType actionType, int index) {
            this.actionType = actionType;
            this.index = index;
        }

        public void rollback() {
            switch (actionType) {
                case ADD:
                    // Removes whatever block is now at the recorded position.
                    blockInfos.remove(index);
                    break;
                case DELETE:
                    blockInfos.add(index, blockInfo);
                    // A restored text block is no longer treated as the previous text, so the next
                    // addText does not remove it.
                    if(blockInfo == mLastTextInfo)
                    {
                        mLastTextInfo = null;
                    }
                    break;
                case MOVE:
                    // A copy, so later transforms don't alter the snapshot.
                    blockInfos.get(index).matrix = new Matrix(blockInfo.matrix);
                    break;
            }
        }
    }
}
