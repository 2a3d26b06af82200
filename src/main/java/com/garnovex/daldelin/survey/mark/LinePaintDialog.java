/*
 * Dialog for choosing a line colour and stroke width. It previews the line on a 200×30 bitmap and,
 * on OK, passes its Paint to the listener. The preview bitmap and canvas are created in onCreate,
 * before onViewCreated draws on them, and the colour picker and seek bar redraw the preview on
 * every change.
 */
package com.garnovex.daldelin.survey.mark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.databinding.DrawLineDialogBinding;

public class LinePaintDialog extends BaseCommonDialogFragment {

    public interface PaintSelectedListener {
        void onPaintSelected(Paint paint);
    }

    private DrawLineDialogBinding binding;
    private PaintSelectedListener listener;

    /**
     * Off-screen preview surface that the ImageView displays. Redrawing it and invalidating the
     * view refreshes the preview.
     */
    private Canvas canvas;
    private Bitmap bitmap;
    private Paint paint = new Paint();

    /**
     * Fills the preview with white and redraws the line across the bitmap at y=15, its vertical
     * middle.
     */
    private void updatePreviewColor(int selectColor) {
        paint.setColor(selectColor);
        canvas.drawColor(Color.WHITE);
        canvas.drawLine(0, 15, 200, 15, paint);
        binding.iv.invalidate();
    }

    /**
     * Hands over this dialog's own Paint object, not a copy, then closes.
     */
    private void onOkClicked(View v) {
        if (listener != null) {
            listener.onPaintSelected(paint);
        }
        dismiss();
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    public static LinePaintDialog newInstance() {
        return new LinePaintDialog();
    }

    public void setOnPaintSelectedListener(PaintSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_draw_line;
    }

    @Override
    public void initDialogView(@NonNull View dialogView) {
        super.initDialogView(dialogView);
        binding = DrawLineDialogBinding.bind(dialogView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bitmap = Bitmap.createBitmap(200, 30, Bitmap.Config.ARGB_4444);
        canvas = new Canvas(bitmap);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.colorPicker.addValueBar(binding.valuebar);
        binding.colorPicker.setShowOldCenterColor(false);
        binding.colorPicker.setOnColorChangedListener(this::updatePreviewColor);

        // Progress 3 matches the initial stroke width set below. Each later change sets the stroke
        // width in pixels equal to the progress.
        binding.sb.setProgress(3);
        binding.sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                paint.setStrokeWidth(progress);
                canvas.drawColor(Color.WHITE);
                canvas.drawLine(0, 15, 200, 15, paint);
                binding.iv.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Initial paint state. setProgress above ran before the listener existed, so it did not
        // set the width.
        paint.setStrokeWidth(3);
        paint.setColor(binding.colorPicker.getColor());

        binding.iv.setImageBitmap(bitmap);
        canvas.drawLine(0, 15, 200, 15, paint);
        binding.iv.invalidate();

        binding.bottomButtonBar.getButtonOk().setOnClickListener(this::onOkClicked);
        binding.bottomButtonBar.getButtonCancel().setOnClickListener(this::onCancelClicked);

    }
    @NonNull
    @Override
    public String getTitle() {
        return "";
    }
}
